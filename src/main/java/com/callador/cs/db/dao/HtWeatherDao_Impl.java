/*
 * Stores and reads weather records in the ht_weather_info table through a Room database, with each
 * data method run as a suspending call. Each of those methods hands its work to
 * CoroutinesRoom.execute, opens a transaction, runs one statement, and marks the transaction
 * successful before ending it, so an exception rolls the change back. Writes use three paths: an
 * insert-or-replace adapter, an update adapter matched on id, and three reusable statements that
 * reassign create_by or fill in app_dept_id in bulk. Reads bind a query and map cursor columns
 * back into HtWeatherInfo. All of these share the one RoomDatabase and the adapters built in the
 * constructor, and the 19-column order must agree across the insert, the update, the cursor
 * mapping and the HtWeatherInfo constructor.
 */
package com.callador.cs.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callador.cs.db.entity.HtWeatherInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements HtWeatherDao on top of one RoomDatabase. Every statement object is created once in
 * the constructor and reused on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HtWeatherDao_Impl implements HtWeatherDao {
  // Database that every method runs its transaction and statements against.
  private final RoomDatabase __db;

  // Binds an HtWeatherInfo into the insert-or-replace statement for both add overloads.
  private final EntityInsertionAdapter<HtWeatherInfo> __insertionAdapterOfHtWeatherInfo;

  // Binds an HtWeatherInfo into the UPDATE used by update, with the row picked by its id.
  private final EntityDeletionOrUpdateAdapter<HtWeatherInfo> __updateAdapterOfHtWeatherInfo;

  // Reusable statement that moves every row from one create_by value to another. Used only by
  // updateBySql.
  private final SharedSQLiteStatement __updateBySqlStatement;

  // Reusable statement that fills a missing department for rows of a given create_by. Used only by
  // updateDeptIdBySql.
  private final SharedSQLiteStatement __updateDeptIdBySqlStatement;

  // Reusable statement that gives rows with create_by 0 and no department both a department and an
  // owner. Used only by updateDeptUIdBySql.
  private final SharedSQLiteStatement __updateDeptUIdBySqlStatement;

  // Builds all adapters and shared statements against the given database, so the instance is ready
  // before any DAO method is called.
  public HtWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtWeatherInfo = new EntityInsertionAdapter<HtWeatherInfo>(__db) {
      @Override
      public String createQuery() {
        // On a key or uniqueness conflict the existing row is replaced instead of failing, so add
        // behaves as an upsert. The column list fixes parameter positions 1 to 19 for bind below.
        return "INSERT OR REPLACE INTO `ht_weather_info` (`id`,`server_id`,`report_time`,`weather`,`temperature`,`wind_direction`,`wind_power`,`max_temperature`,`min_temperature`,`area_code`,`create_by`,`create_time`,`last_update_time`,`delete_time`,`del_flag`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`db_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtWeatherInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportTime());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeather());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTemperature());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWindDirection());
        }
        if (value.getWindPower() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWindPower());
        }
        if (value.getMaxTemperature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaxTemperature());
        }
        if (value.getMinTemperature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMinTemperature());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAreaCode());
        }
        stmt.bindLong(11, value.getCreateBy());
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getLastUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeleteTime());
        }
        // SQLite has no boolean type, so del_flag is stored as an integer: true becomes 1 and
        // false becomes 0. getHtWeather reads it back as nonzero means true.
        final int _tmp = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLastUploadTime());
        }
        if (value.getAppTenantId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppDeptId());
        }
        stmt.bindLong(19, value.getDbType());
      }
    };
    this.__updateAdapterOfHtWeatherInfo = new EntityDeletionOrUpdateAdapter<HtWeatherInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement, unlike the insert's REPLACE.
        // The row is chosen by parameter 20, the entity's own id. A null id binds NULL, and `id =
        // NULL` is never true in SQL, so such an update changes 0 rows.
        return "UPDATE OR ABORT `ht_weather_info` SET `id` = ?,`server_id` = ?,`report_time` = ?,`weather` = ?,`temperature` = ?,`wind_direction` = ?,`wind_power` = ?,`max_temperature` = ?,`min_temperature` = ?,`area_code` = ?,`create_by` = ?,`create_time` = ?,`last_update_time` = ?,`delete_time` = ?,`del_flag` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`db_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtWeatherInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportTime());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeather());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTemperature());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWindDirection());
        }
        if (value.getWindPower() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWindPower());
        }
        if (value.getMaxTemperature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaxTemperature());
        }
        if (value.getMinTemperature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMinTemperature());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAreaCode());
        }
        stmt.bindLong(11, value.getCreateBy());
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getLastUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeleteTime());
        }
        final int _tmp = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLastUploadTime());
        }
        if (value.getAppTenantId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppDeptId());
        }
        stmt.bindLong(19, value.getDbType());
        // Parameter 20 feeds WHERE `id` = ?. It repeats the value bound at position 1, so the row
        // keeps its id and is found by it.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    this.__updateBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new create_by and parameter 2 is the value to replace. For example,
        // uid 42 and defaultId 0 move every row with create_by 0 to 42.
        final String _query = "update  ht_weather_info SET create_by =?  WHERE create_by=?";
        return _query;
      }
    };
    this.__updateDeptIdBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Treats both NULL and the empty string as having no department. Rows that already have a
        // department are left alone, and only rows owned by the create_by in parameter 3 are
        // touched.
        final String _query = "update  ht_weather_info SET  app_dept_id=?    , last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
        return _query;
      }
    };
    this.__updateDeptUIdBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the statement above, this one matches rows with create_by 0 and sets create_by to
        // parameter 3. Here the uid is the new owner rather than a filter.
        final String _query = "update  ht_weather_info SET  app_dept_id=?    , last_update_time=? ,create_by=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtWeatherInfo htWeatherInfo, final Continuation<? super Long> $completion) {
    // The second argument, true, asks Room to run inside a transaction. The returned Object
    // follows the Kotlin suspend convention and carries the Long row id once the continuation
    // resumes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the row just written.
          final Long _result = __insertionAdapterOfHtWeatherInfo.insertAndReturnId(htWeatherInfo);
          // Marking success before endTransaction commits the write. If insertAndReturnId throws,
          // this line is skipped and endTransaction in the finally block rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final HtWeatherInfo[] htWeatherInfo,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows in the array go into one transaction, so a failure part-way rolls back the
          // earlier rows as well. The returned ids follow the array order.
          final List<Long> _result = __insertionAdapterOfHtWeatherInfo.insertAndReturnIdsList(htWeatherInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtWeatherInfo htWeatherInfo, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed. The result is 0 when no row has the
          // entity's id.
          final int _total = __updateAdapterOfHtWeatherInfo.handle(htWeatherInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBySql(final long uid, final long defaultId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is bound before the transaction starts. The finally block releases
        // it so the next call can reuse it; without that release the next acquire cannot reuse it.
        final SupportSQLiteStatement _stmt = __updateBySqlStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows matched the WHERE clause and were changed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction has ended, so it is not returned
          // for reuse while still in use here.
          __updateBySqlStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDeptIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeptIdBySqlStatement.acquire();
        int _argIndex = 1;
        // A null deptId writes NULL, which leaves those rows still matching the missing-department
        // filter on a later call.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // Position 3 is the create_by filter in WHERE. Only rows owned by uid that lack a
        // department get deptId and updateTime.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __updateDeptIdBySqlStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDeptUIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeptUIdBySqlStatement.acquire();
        int _argIndex = 1;
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // Position 3 here is SET create_by, not a filter. Rows with create_by 0 and no department
        // are handed to uid and receive deptId and updateTime.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __updateDeptUIdBySqlStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getNoUidCount(final Continuation<? super Integer> $completion) {
    // An aggregate without GROUP BY always yields exactly one row. The result is the number of
    // rows with create_by 0, including 0 when there are none.
    final String _sql = "select count(*) from ht_weather_info where create_by=0";
    // The query takes no arguments. The pooled query object is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute so that cancelling the calling coroutine can cancel this
    // read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Reading inside a transaction gives a consistent snapshot for the count.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // Covers a cursor with no row or a NULL value by returning null instead of throwing.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the statement goes back to the pool, and both steps run
            // even if reading throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHtWeather(final String id, final Continuation<? super HtWeatherInfo> $completion) {
    // An id of null binds NULL, and `id = ?` then matches nothing, so the method returns null.
    final String _sql = "select * from ht_weather_info where id = ?";
    // The query holds one argument slot, filled below before execute runs the work.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtWeatherInfo>() {
      @Override
      public HtWeatherInfo call() throws Exception {
        __db.beginTransaction();
        try {
          // The query runs in a transaction like the other methods, so its read sees a state not
          // changed part-way by another writer.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Every column index is looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if select * does not return that column, for example
            // when the table schema and this mapping disagree.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
            final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
            final int _cursorIndexOfWindPower = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_power");
            final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temperature");
            final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temperature");
            final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
            final HtWeatherInfo _result;
            // Only the first row is read. If several rows share the id, the others are ignored.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              // Each nullable column is checked with isNull before reading, so SQL NULL becomes
              // Java null and not a default value.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final Long _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              }
              final String _tmpReportTime;
              if (_cursor.isNull(_cursorIndexOfReportTime)) {
                _tmpReportTime = null;
              } else {
                _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
              }
              final String _tmpWeather;
              if (_cursor.isNull(_cursorIndexOfWeather)) {
                _tmpWeather = null;
              } else {
                _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              }
              final String _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
              }
              final String _tmpWindDirection;
              if (_cursor.isNull(_cursorIndexOfWindDirection)) {
                _tmpWindDirection = null;
              } else {
                _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
              }
              final String _tmpWindPower;
              if (_cursor.isNull(_cursorIndexOfWindPower)) {
                _tmpWindPower = null;
              } else {
                _tmpWindPower = _cursor.getString(_cursorIndexOfWindPower);
              }
              final String _tmpMaxTemperature;
              if (_cursor.isNull(_cursorIndexOfMaxTemperature)) {
                _tmpMaxTemperature = null;
              } else {
                _tmpMaxTemperature = _cursor.getString(_cursorIndexOfMaxTemperature);
              }
              final String _tmpMinTemperature;
              if (_cursor.isNull(_cursorIndexOfMinTemperature)) {
                _tmpMinTemperature = null;
              } else {
                _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
              }
              final String _tmpAreaCode;
              if (_cursor.isNull(_cursorIndexOfAreaCode)) {
                _tmpAreaCode = null;
              } else {
                _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
              }
              // create_by, create_time and last_update_time are read as primitives with no null
              // check, matching the primitive getters and constructor parameters of HtWeatherInfo.
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              // Reverses the insert binding: any nonzero integer becomes true. For example, 1
              // gives true and 0 gives false.
              _tmpDelFlag = _tmp != 0;
              final Long _tmpLastUploadTime;
              if (_cursor.isNull(_cursorIndexOfLastUploadTime)) {
                _tmpLastUploadTime = null;
              } else {
                _tmpLastUploadTime = _cursor.getLong(_cursorIndexOfLastUploadTime);
              }
              final String _tmpAppTenantId;
              if (_cursor.isNull(_cursorIndexOfAppTenantId)) {
                _tmpAppTenantId = null;
              } else {
                _tmpAppTenantId = _cursor.getString(_cursorIndexOfAppTenantId);
              }
              final String _tmpAppDeptId;
              if (_cursor.isNull(_cursorIndexOfAppDeptId)) {
                _tmpAppDeptId = null;
              } else {
                _tmpAppDeptId = _cursor.getString(_cursorIndexOfAppDeptId);
              }
              final int _tmpDbType;
              // db_type is read as an int to match the primitive bound by getDbType when writing.
              _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
              // The argument order must match both the HtWeatherInfo constructor and the 19-column
              // order used when binding. Moving a column in one place without the others would
              // place values in the wrong fields.
              _result = new HtWeatherInfo(_tmpId,_tmpServerId,_tmpReportTime,_tmpWeather,_tmpTemperature,_tmpWindDirection,_tmpWindPower,_tmpMaxTemperature,_tmpMinTemperature,_tmpAreaCode,_tmpCreateBy,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpDelFlag,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
            } else {
              // No matching row yields null, not an exception.
              _result = null;
            }
            // The read changes nothing, but marking success lets endTransaction close the
            // transaction normally rather than as a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps straight to String, Long, long, int or
  // boolean, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
