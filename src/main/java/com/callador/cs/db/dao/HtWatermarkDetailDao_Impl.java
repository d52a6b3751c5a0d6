/*
 * Stores and reads rows of the ht_watermark_detail table through Room by implementing
 * HtWatermarkDetailDao with suspend-style methods, each taking a Kotlin Continuation and handing a
 * Callable to CoroutinesRoom.execute. The constructor builds reusable statement holders once: an
 * insert-or-replace adapter, a delete-by-id adapter, a full-row update adapter, and four fixed SQL
 * statements for bulk deletes and creator or department rewrites. Write methods bind their values,
 * begin a transaction on the shared RoomDatabase, run the statement, mark success and end the
 * transaction in a finally block, so a thrown exception leaves nothing committed. Read methods
 * bind a pooled RoomSQLiteQuery, run it inside a transaction, map each cursor row field by field
 * into an HtWatermarkDetail, then close the cursor and release the query.
 */
package com.callador.cs.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callador.cs.db.entity.HtWatermarkDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All methods share the one __db instance and the statement holders built in the constructor, so
 * the holders live as long as this object and are reused across calls rather than rebuilt.
 */
public final class HtWatermarkDetailDao_Impl implements HtWatermarkDetailDao {
  /**
   * Database that every adapter and statement is tied to; each method begins and ends its own
   * transaction on it, so no transaction spans two method calls.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so inserting a row whose key already exists
   * replaces the stored row instead of failing the statement.
   */
  private final EntityInsertionAdapter<HtWatermarkDetail> __insertionAdapterOfHtWatermarkDetail;

  /**
   * Deletes by the id column alone; used by both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<HtWatermarkDetail> __deletionAdapterOfHtWatermarkDetail;

  /**
   * Rewrites every column of an existing row, matched by id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<HtWatermarkDetail> __updateAdapterOfHtWatermarkDetail;

  /**
   * Holder for the delete-by-watermark statement; acquire() hands out a statement that must be
   * given back with release(), which casDeleteDetails does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfCasDeleteDetails;

  /**
   * Holder for the creator reassignment statement used by updateBySql.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  /**
   * Holder for the department fill statement used by updateDeptIdBySql.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  /**
   * Holder for the department and creator fill statement used by updateDeptUIdBySql.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  /**
   * Only builds the holders and keeps the database reference; each holder supplies its SQL through
   * createQuery() when a statement is needed, so no query runs here.
   */
  public HtWatermarkDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtWatermarkDetail = new EntityInsertionAdapter<HtWatermarkDetail>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 19 placeholders follow the column list order, and bind() below must fill the same
        // positions: 1 is id, 5 is switch_status, 11 to 13 are create_time, last_update_time and
        // create_by, 16 is del_flag and 19 is db_type; adding a column means changing both this
        // text and every index below.
        return "INSERT OR REPLACE INTO `ht_watermark_detail` (`id`,`server_id`,`watermark_id`,`part_type`,`switch_status`,`label_name`,`content`,`logo_url`,`weather_id`,`address_id`,`create_time`,`last_update_time`,`create_by`,`last_upload_time`,`delete_time`,`del_flag`,`app_tenant_id`,`app_dept_id`,`db_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtWatermarkDetail entity) {
        // Each nullable field binds SQL NULL when absent, because bindString and bindLong take no
        // null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServerId());
        }
        if (entity.getWatermarkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWatermarkId());
        }
        if (entity.getPartType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPartType());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the read methods turn any
        // nonzero value back into true.
        final int _tmp = entity.getSwitchStatus() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLabelName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabelName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContent());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLogoUrl());
        }
        if (entity.getWeatherId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWeatherId());
        }
        if (entity.getAddressId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressId());
        }
        // These three getters return primitives, so the columns always get a number and never
        // NULL; the readers likewise read them with no isNull check.
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getLastUpdateTime());
        statement.bindLong(13, entity.getCreateBy());
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastUploadTime());
        }
        if (entity.getDeleteTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDeleteTime());
        }
        // del_flag is stored the same way as switch_status, so the queries filtering on del_flag=0
        // select the entities whose getDelFlag() was false when written.
        final int _tmp_1 = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (entity.getAppTenantId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppDeptId());
        }
        // db_type comes from an int getter and is widened to long for binding; the readers narrow
        // it back with getInt.
        statement.bindLong(19, entity.getDbType());
      }
    };
    this.__deletionAdapterOfHtWatermarkDetail = new EntityDeletionOrUpdateAdapter<HtWatermarkDetail>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id of the passed entity matters here; all its other fields are ignored when
        // deleting.
        return "DELETE FROM `ht_watermark_detail` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtWatermarkDetail entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
        // nothing and adds 0 to the count.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHtWatermarkDetail = new EntityDeletionOrUpdateAdapter<HtWatermarkDetail>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict, and because the calling
        // method then never reaches setTransactionSuccessful, the whole batch in that transaction
        // rolls back. The twentieth placeholder is the WHERE id, so the id column is rewritten
        // with the same value it is matched on.
        return "UPDATE OR ABORT `ht_watermark_detail` SET `id` = ?,`server_id` = ?,`watermark_id` = ?,`part_type` = ?,`switch_status` = ?,`label_name` = ?,`content` = ?,`logo_url` = ?,`weather_id` = ?,`address_id` = ?,`create_time` = ?,`last_update_time` = ?,`create_by` = ?,`last_upload_time` = ?,`delete_time` = ?,`del_flag` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`db_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtWatermarkDetail entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServerId());
        }
        if (entity.getWatermarkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWatermarkId());
        }
        if (entity.getPartType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPartType());
        }
        // Same 1 and 0 encoding as in the insert adapter, so updated rows read back identically.
        final int _tmp = entity.getSwitchStatus() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLabelName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabelName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContent());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLogoUrl());
        }
        if (entity.getWeatherId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWeatherId());
        }
        if (entity.getAddressId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressId());
        }
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getLastUpdateTime());
        statement.bindLong(13, entity.getCreateBy());
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastUploadTime());
        }
        if (entity.getDeleteTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDeleteTime());
        }
        final int _tmp_1 = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (entity.getAppTenantId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppDeptId());
        }
        statement.bindLong(19, entity.getDbType());
        // Binds the id a second time for the WHERE clause; an entity whose id matches no stored
        // row updates nothing, counts 0 and is not inserted.
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getId());
        }
      }
    };
    this.__preparedStmtOfCasDeleteDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row with the given watermark_id in one statement, whatever its del_flag,
        // instead of deleting entities one by one by id.
        final String _query = "DELETE FROM ht_watermark_detail WHERE watermark_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Moves rows from one create_by value to another: for example uid 42 and defaultId 0 turn
        // every row with create_by 0 into create_by 42, and rows with any other creator stay as
        // they are.
        final String _query = "update  ht_watermark_detail SET create_by =?  WHERE create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Gives a department to one creator's rows that have none: a row matches when app_dept_id
        // is NULL or the empty string and create_by equals the third argument, and its
        // last_update_time is set in the same statement.
        final String _query = "update  ht_watermark_detail SET  app_dept_id=?   , last_update_time=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Like the statement above, but the creator filter is fixed at create_by=0 and the third
        // placeholder is the new create_by value, so matching rows get a department, an update
        // time and a creator in one pass.
        final String _query = "update  ht_watermark_detail SET  app_dept_id=?   , last_update_time=?,create_by=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity and yields the row id SQLite reports for the written row; a replaced row is
   * removed and the new one written in its place.
   */
  @Override
  public Object add(final HtWatermarkDetail htWatermarkDetail,
      final Continuation<? super Long> arg1) {
    // CoroutinesRoom.execute runs the Callable with its in-transaction flag set and resumes the
    // Continuation with the result; the method returns Object because a Kotlin suspend function
    // either returns its value directly or signals that it suspended.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The order is fixed: begin, do the work, mark success, then end in finally; if the work
        // throws, success is never marked and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtWatermarkDetail.insertAndReturnId(htWatermarkDetail);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Inserts all entities in one transaction and yields their row ids in array order, so element 0
   * of the result belongs to element 0 of the input; if any insert throws, none of them are kept.
   */
  @Override
  public Object add(final HtWatermarkDetail[] htWatermarkDetail,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHtWatermarkDetail.insertAndReturnIdsList(htWatermarkDetail);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Does the same work as the array overload of add: one transaction, one row id per element in
   * input order, and nothing kept if any insert throws.
   */
  @Override
  public Object addAll(final HtWatermarkDetail[] arr,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHtWatermarkDetail.insertAndReturnIdsList(arr);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes the row matching the entity's id and yields the number of rows removed, which is 0
   * when no stored row has that id.
   */
  @Override
  public Object delete(final HtWatermarkDetail htWatermarkDetail,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id, runs the delete and returns the changed row count that
          // becomes the method's result.
          final int _total = __deletionAdapterOfHtWatermarkDetail.handle(htWatermarkDetail);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes each entity by id within one transaction and yields the summed count of removed rows;
   * an empty array runs no delete and yields 0.
   */
  @Override
  public Object delete(final HtWatermarkDetail[] arr, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfHtWatermarkDetail.handleMultiple(arr);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Rewrites each entity's row by id within one transaction and yields the total of rows changed;
   * entities whose id matches nothing add 0, and a constraint conflict on any element aborts and
   * rolls back the whole batch.
   */
  @Override
  public Object update(final HtWatermarkDetail[] arr, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfHtWatermarkDetail.handleMultiple(arr);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes all rows of one watermark and yields how many were removed; a null waterMarkId binds
   * NULL, which matches no row, so the result is 0.
   */
  @Override
  public Object casDeleteDetails(final String waterMarkId, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction starts and released only in
        // the finally after endTransaction, so it goes back to its holder even when execution
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCasDeleteDetails.acquire();
        int _argIndex = 1;
        if (waterMarkId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, waterMarkId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the DELETE removed, which is boxed into
          // the Integer result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCasDeleteDetails.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Yields the number of rows whose create_by was defaultId and is now uid; when both values are
   * equal the matching rows are still rewritten and counted.
   */
  @Override
  public Object updateBySql(final long uid, final long defaultId,
      final Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBySql.acquire();
        int _argIndex = 1;
        // uid fills the SET placeholder at 1 and defaultId the WHERE placeholder at 2; swapping
        // the two arguments would rewrite the opposite set of rows.
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBySql.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Yields the number of rows that received a department; rows that already hold a non-empty
   * app_dept_id are skipped, so calling again for the same creator with another department changes
   * only rows still lacking one.
   */
  @Override
  public Object updateDeptIdBySql(final String appDeptId, final long lastUpdateTime,
      final long createBy, final Continuation<? super Integer> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptIdBySql.acquire();
        int _argIndex = 1;
        // A null appDeptId writes NULL, which leaves those rows matching the empty-department
        // filter again on a later call.
        if (appDeptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appDeptId);
        }
        _argIndex = 2;
        // lastUpdateTime fills the second SET placeholder and createBy the WHERE placeholder at 3,
        // matching the statement text.
        _stmt.bindLong(_argIndex, lastUpdateTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, createBy);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDeptIdBySql.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Targets only rows with create_by 0 and an empty department, giving them appDeptId,
   * lastUpdateTime and createBy; once it has run with a nonzero createBy those rows no longer
   * count in getNoUidCount.
   */
  @Override
  public Object updateDeptUIdBySql(final String appDeptId, final long lastUpdateTime,
      final long createBy, final Continuation<? super Integer> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptUIdBySql.acquire();
        int _argIndex = 1;
        if (appDeptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appDeptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastUpdateTime);
        _argIndex = 3;
        // Unlike updateDeptIdBySql, which takes the same parameters, createBy here fills the SET
        // list rather than the WHERE clause.
        _stmt.bindLong(_argIndex, createBy);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDeptUIdBySql.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Counts rows whose create_by is 0; an aggregate without GROUP BY returns exactly one row, so an
   * empty table yields 0 through the first branch below.
   */
  @Override
  public Object getNoUidCount(final Continuation<? super Integer> arg0) {
    final String _sql = "select count(*) from ht_watermark_detail where create_by=0";
    // The pooled query has no placeholders, hence the 0; it is acquired here and released inside
    // the Callable's finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The read is wrapped in a transaction like the writes, and setTransactionSuccessful is
        // reached only after the value has been read from the cursor.
        __db.beginTransaction();
        try {
          // The false argument keeps the cursor as SQLite returns it instead of copying it into
          // memory first.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // moveToFirst is false only when the query produced no row; the isNull branch only
            // guards the boxed Integer.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query is released, so the pooled query goes back
            // only after nothing reads through it.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg0);
  }

  /**
   * Looks up one row by id and yields it, or null when no row has that id; a null id binds NULL
   * and therefore also yields null.
   */
  @Override
  public Object getWatermarkDetail(final String id,
      final Continuation<? super HtWatermarkDetail> arg1) {
    final String _sql = "select * from ht_watermark_detail where id = ?";
    // The second argument is the number of placeholders in the SQL, 1 here; it must match the
    // binds that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Binding happens before execute, so the Callable only runs the already prepared query and
    // maps its result.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtWatermarkDetail>() {
      @Override
      @Nullable
      public HtWatermarkDetail call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved by name once per call; getColumnIndexOrThrow throws if
            // the result lacks a named column, which fails the call before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
            final int _cursorIndexOfPartType = CursorUtil.getColumnIndexOrThrow(_cursor, "part_type");
            final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_status");
            final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
            final HtWatermarkDetail _result;
            // Only the first row is mapped; any further rows the query returns are never read.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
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
              final String _tmpWatermarkId;
              if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
                _tmpWatermarkId = null;
              } else {
                _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
              }
              final String _tmpPartType;
              if (_cursor.isNull(_cursorIndexOfPartType)) {
                _tmpPartType = null;
              } else {
                _tmpPartType = _cursor.getString(_cursorIndexOfPartType);
              }
              // switch_status is read as an int and any nonzero value becomes true, mirroring the
              // 1 and 0 written by the adapters.
              final boolean _tmpSwitchStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSwitchStatus);
              _tmpSwitchStatus = _tmp != 0;
              final String _tmpLabelName;
              if (_cursor.isNull(_cursorIndexOfLabelName)) {
                _tmpLabelName = null;
              } else {
                _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpWeatherId;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpWeatherId = null;
              } else {
                _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
              }
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              // These three columns are read as primitives with no isNull check, matching the
              // adapters, which always bind a number for them.
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpLastUploadTime;
              if (_cursor.isNull(_cursorIndexOfLastUploadTime)) {
                _tmpLastUploadTime = null;
              } else {
                _tmpLastUploadTime = _cursor.getLong(_cursorIndexOfLastUploadTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
              // Same nonzero-is-true rule as switch_status above.
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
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
              _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
              // Constructor arguments follow the table's column order; a change to
              // HtWatermarkDetail's constructor parameters must be mirrored here and in each of
              // the other readers.
              _result = new HtWatermarkDetail(_tmpId,_tmpServerId,_tmpWatermarkId,_tmpPartType,_tmpSwitchStatus,_tmpLabelName,_tmpContent,_tmpLogoUrl,_tmpWeatherId,_tmpAddressId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
            } else {
              _result = null;
            }
            // Success is marked only after mapping completes, so an exception while reading a
            // column ends the transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor before releasing the query keeps the pooled query out of reuse
            // while the cursor still reads from it.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Yields every row of one watermark in the order SQLite returns them, including rows whose
   * del_flag is set, unlike the del_flag=0 queries below; no match gives an empty list, never
   * null.
   */
  @Override
  public Object getAllWatermarkDetails(final String waterMarkId,
      final Continuation<? super List<HtWatermarkDetail>> arg1) {
    final String _sql = "select * from ht_watermark_detail where watermark_id = ? ";
    // One placeholder for the watermark id, bound just below with NULL when waterMarkId is null,
    // which then matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (waterMarkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waterMarkId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtWatermarkDetail>>() {
      @Override
      @NonNull
      public List<HtWatermarkDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the already bound query inside the transaction; the cursor is closed in the inner
          // finally whether or not mapping succeeds.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
            final int _cursorIndexOfPartType = CursorUtil.getColumnIndexOrThrow(_cursor, "part_type");
            final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_status");
            final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
            // getCount sizes the list up front to the number of result rows, so adding items never
            // grows it.
            final List<HtWatermarkDetail> _result = new ArrayList<HtWatermarkDetail>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row once and
            // stops after the last.
            while (_cursor.moveToNext()) {
              final HtWatermarkDetail _item;
              final String _tmpId;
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
              final String _tmpWatermarkId;
              if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
                _tmpWatermarkId = null;
              } else {
                _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
              }
              final String _tmpPartType;
              if (_cursor.isNull(_cursorIndexOfPartType)) {
                _tmpPartType = null;
              } else {
                _tmpPartType = _cursor.getString(_cursorIndexOfPartType);
              }
              final boolean _tmpSwitchStatus;
              final int _tmp;
              // switch_status again becomes true for any nonzero stored value.
              _tmp = _cursor.getInt(_cursorIndexOfSwitchStatus);
              _tmpSwitchStatus = _tmp != 0;
              final String _tmpLabelName;
              if (_cursor.isNull(_cursorIndexOfLabelName)) {
                _tmpLabelName = null;
              } else {
                _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpWeatherId;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpWeatherId = null;
              } else {
                _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
              }
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              // The primitive columns are read straight into longs, as in getWatermarkDetail.
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpLastUploadTime;
              if (_cursor.isNull(_cursorIndexOfLastUploadTime)) {
                _tmpLastUploadTime = null;
              } else {
                _tmpLastUploadTime = _cursor.getLong(_cursorIndexOfLastUploadTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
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
              _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
              // One entity is built per row with the same argument order as in getWatermarkDetail.
              _item = new HtWatermarkDetail(_tmpId,_tmpServerId,_tmpWatermarkId,_tmpPartType,_tmpSwitchStatus,_tmpLabelName,_tmpContent,_tmpLogoUrl,_tmpWeatherId,_tmpAddressId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
              _result.add(_item);
            }
            // Marked successful only after the loop finishes; a failure on any row leaves the
            // transaction unmarked and no partial list is returned.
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
    }, arg1);
  }

  /**
   * Uses the same filter as getCustomWatermarkDetails, matching watermark, part type and
   * del_flag=0, but yields only the first matching row, or null when none match.
   */
  @Override
  public Object getSingleWatermarkDetails(final String waterMarkId, final String partType,
      final Continuation<? super HtWatermarkDetail> arg2) {
    final String _sql = "select * from ht_watermark_detail where watermark_id = ? AND part_type =? AND del_flag=0";
    // Two placeholders, bound in order: the watermark id at 1 and the part type at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (waterMarkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waterMarkId);
    }
    _argIndex = 2;
    // A null partType binds NULL, and part_type = NULL is never true, so the call then yields
    // null.
    if (partType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtWatermarkDetail>() {
      @Override
      @Nullable
      public HtWatermarkDetail call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the already bound two-argument query inside the transaction before mapping.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
            final int _cursorIndexOfPartType = CursorUtil.getColumnIndexOrThrow(_cursor, "part_type");
            final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_status");
            final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
            final HtWatermarkDetail _result;
            // Only the first matching row is mapped; when several rows share this watermark and
            // part type, the rest are not read.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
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
              final String _tmpWatermarkId;
              if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
                _tmpWatermarkId = null;
              } else {
                _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
              }
              final String _tmpPartType;
              if (_cursor.isNull(_cursorIndexOfPartType)) {
                _tmpPartType = null;
              } else {
                _tmpPartType = _cursor.getString(_cursorIndexOfPartType);
              }
              final boolean _tmpSwitchStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSwitchStatus);
              _tmpSwitchStatus = _tmp != 0;
              final String _tmpLabelName;
              if (_cursor.isNull(_cursorIndexOfLabelName)) {
                _tmpLabelName = null;
              } else {
                _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpWeatherId;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpWeatherId = null;
              } else {
                _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
              }
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpLastUploadTime;
              if (_cursor.isNull(_cursorIndexOfLastUploadTime)) {
                _tmpLastUploadTime = null;
              } else {
                _tmpLastUploadTime = _cursor.getLong(_cursorIndexOfLastUploadTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
              // del_flag is still read and mapped even though the query only returns rows where it
              // is 0, so the result's flag is false.
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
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
              _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
              // Same argument order as the other readers; keep it in step with the
              // HtWatermarkDetail constructor.
              _result = new HtWatermarkDetail(_tmpId,_tmpServerId,_tmpWatermarkId,_tmpPartType,_tmpSwitchStatus,_tmpLabelName,_tmpContent,_tmpLogoUrl,_tmpWeatherId,_tmpAddressId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
            } else {
              _result = null;
            }
            // Success is marked after the row has been mapped, or after finding none.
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
    }, arg2);
  }

  /**
   * Yields all rows of one watermark with the given part type and del_flag=0; no match gives an
   * empty list, and a null argument binds NULL, which matches nothing.
   */
  @Override
  public Object getCustomWatermarkDetails(final String waterMarkId, final String partType,
      final Continuation<? super List<HtWatermarkDetail>> arg2) {
    final String _sql = "select * from ht_watermark_detail where watermark_id = ? AND part_type =? AND del_flag=0";
    // Two placeholders, as in getSingleWatermarkDetails, with waterMarkId bound at 1 and partType
    // at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (waterMarkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waterMarkId);
    }
    _argIndex = 2;
    if (partType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtWatermarkDetail>>() {
      @Override
      @NonNull
      public List<HtWatermarkDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the already bound two-argument query inside the transaction before the rows are
          // mapped.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
            final int _cursorIndexOfPartType = CursorUtil.getColumnIndexOrThrow(_cursor, "part_type");
            final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_status");
            final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
            // Sized to the row count before the loop, as in getAllWatermarkDetails.
            final List<HtWatermarkDetail> _result = new ArrayList<HtWatermarkDetail>(_cursor.getCount());
            // Every matching row is mapped, not just the first, which is the only difference from
            // getSingleWatermarkDetails.
            while (_cursor.moveToNext()) {
              final HtWatermarkDetail _item;
              final String _tmpId;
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
              final String _tmpWatermarkId;
              if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
                _tmpWatermarkId = null;
              } else {
                _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
              }
              final String _tmpPartType;
              if (_cursor.isNull(_cursorIndexOfPartType)) {
                _tmpPartType = null;
              } else {
                _tmpPartType = _cursor.getString(_cursorIndexOfPartType);
              }
              final boolean _tmpSwitchStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSwitchStatus);
              _tmpSwitchStatus = _tmp != 0;
              final String _tmpLabelName;
              if (_cursor.isNull(_cursorIndexOfLabelName)) {
                _tmpLabelName = null;
              } else {
                _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpWeatherId;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpWeatherId = null;
              } else {
                _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
              }
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpLastUploadTime;
              if (_cursor.isNull(_cursorIndexOfLastUploadTime)) {
                _tmpLastUploadTime = null;
              } else {
                _tmpLastUploadTime = _cursor.getLong(_cursorIndexOfLastUploadTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
              final boolean _tmpDelFlag;
              final int _tmp_1;
              // del_flag maps to false for every row here because the query keeps only rows where
              // it is 0.
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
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
              _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
              // One entity per row, in the column order used by the other readers.
              _item = new HtWatermarkDetail(_tmpId,_tmpServerId,_tmpWatermarkId,_tmpPartType,_tmpSwitchStatus,_tmpLabelName,_tmpContent,_tmpLogoUrl,_tmpWeatherId,_tmpAddressId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
              _result.add(_item);
            }
            // Marked successful only after all rows are mapped.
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
    }, arg2);
  }

  /**
   * Yields the rows of one watermark with del_flag=0 whose part_type is not in notIncludeTypeList;
   * the SQL text is built on each call because its placeholder count depends on the list size.
   */
  @Override
  public Object getWatermarkDetails(final String waterMarkId,
      final List<String> notIncludeTypeList,
      final Continuation<? super List<HtWatermarkDetail>> continuation) {
    // The statement starts from the fixed prefix, then the placeholder list is spliced in between
    // the parentheses.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_watermark_detail where watermark_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND part_type not in (");
    // notIncludeTypeList is dereferenced here, so it must not be null.
    final int _inputSize = notIncludeTypeList.size();
    // Appends one comma-separated ? per list element: a list of two types gives the text part_type
    // not in (?,?) followed by AND del_flag=0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND del_flag=0");
    final String _sql = _stringBuilder.toString();
    // One slot for the watermark id plus one per listed type: two types give 3 arguments, bound at
    // indexes 1, 2 and 3.
    final int _argCount = 1 + _inputSize;
    // The query is sized to the computed argument count, so the binds below must fill exactly that
    // many slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (waterMarkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waterMarkId);
    }
    _argIndex = 2;
    // Binding walks the list in iteration order starting at index 2, right after the watermark id,
    // and advances one index per element.
    for (String _item : notIncludeTypeList) {
      if (_item == null) {
        // A null element binds NULL; under SQL's NOT IN rules the test is then never true for any
        // part_type, so the call yields no rows.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Created after binding; passed to execute so that cancelling the coroutine can cancel this
    // query too.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtWatermarkDetail>>() {
      @Override
      @NonNull
      public List<HtWatermarkDetail> call() throws Exception {
        // Reads inside a transaction like every other method here, marking success only after the
        // rows are mapped.
        __db.beginTransaction();
        try {
          // The bound query is run once; the cursor is closed and the query released in the inner
          // finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
            final int _cursorIndexOfPartType = CursorUtil.getColumnIndexOrThrow(_cursor, "part_type");
            final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_status");
            final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            // Column positions are resolved by name as in the other readers and throw if a column
            // is absent.
            final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
            // Sized to the number of rows the NOT IN filter kept.
            final List<HtWatermarkDetail> _result = new ArrayList<HtWatermarkDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtWatermarkDetail _item_1;
              final String _tmpId;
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
              final String _tmpWatermarkId;
              if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
                _tmpWatermarkId = null;
              } else {
                _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
              }
              final String _tmpPartType;
              if (_cursor.isNull(_cursorIndexOfPartType)) {
                _tmpPartType = null;
              } else {
                _tmpPartType = _cursor.getString(_cursorIndexOfPartType);
              }
              final boolean _tmpSwitchStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSwitchStatus);
              _tmpSwitchStatus = _tmp != 0;
              final String _tmpLabelName;
              if (_cursor.isNull(_cursorIndexOfLabelName)) {
                _tmpLabelName = null;
              } else {
                _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final String _tmpWeatherId;
              if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                _tmpWeatherId = null;
              } else {
                _tmpWeatherId = _cursor.getString(_cursorIndexOfWeatherId);
              }
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpLastUploadTime;
              if (_cursor.isNull(_cursorIndexOfLastUploadTime)) {
                _tmpLastUploadTime = null;
              } else {
                _tmpLastUploadTime = _cursor.getLong(_cursorIndexOfLastUploadTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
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
              _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
              // Built with the same argument order as the other readers; keep all of them in step
              // with the HtWatermarkDetail constructor.
              _item_1 = new HtWatermarkDetail(_tmpId,_tmpServerId,_tmpWatermarkId,_tmpPartType,_tmpSwitchStatus,_tmpLabelName,_tmpContent,_tmpLogoUrl,_tmpWeatherId,_tmpAddressId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
              _result.add(_item_1);
            }
            // Success is marked only after every row is mapped, so a read failure leaves the
            // transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed first, then the query built for this call is released.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reports the type converters this DAO needs; the list is empty because every column above is
   * bound and read directly as a String, long, int or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
