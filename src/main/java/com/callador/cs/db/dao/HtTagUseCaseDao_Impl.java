/*
 * Stores and reads HtTagUseCase rows in the ht_tag_use_case table of a Room database, each call
 * running on Room's executors and delivering its result to a Kotlin continuation. Writes go
 * through three entity adapters (insert-or-replace, delete by id, update by id) and three shared
 * UPDATE statements that are borrowed with acquire and handed back with release. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, walk a cursor, and rebuild each row through the
 * 16-argument HtTagUseCase constructor in table column order. Most list queries keep only rows
 * with del_flag=0 for one create_by value and sort newest create_time first. Apart from the two
 * distinct tag_id lookups near the end, each call wraps its SQL in beginTransaction,
 * setTransactionSuccessful and endTransaction, and frees cursors, queries and statements in
 * finally blocks.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callador.cs.db.entity.HtTagUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/**
 * Implements HtTagUseCaseDao against one RoomDatabase. The only state is the final fields set in
 * the constructor, so no call leaves data behind for the next one: each method builds its own
 * query object or borrows a shared statement and returns it before finishing.
 */
@SuppressWarnings("unchecked")
public final class HtTagUseCaseDao_Impl implements HtTagUseCaseDao {
  /**
   * Each instance method routes through this database. It opens and ends the transactions, runs
   * the cursors, and backs every adapter and shared statement created in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 16 columns of an entity. Because the SQL says OR REPLACE, inserting an entity whose
   * key already exists removes the old row and stores the new one instead of throwing a constraint
   * error.
   */
  private final EntityInsertionAdapter<HtTagUseCase> __insertionAdapterOfHtTagUseCase;

  /**
   * Removes rows outright by id. The del_flag column that the queries below filter on is left
   * untouched by this path, because the row itself disappears.
   */
  private final EntityDeletionOrUpdateAdapter<HtTagUseCase> __deletionAdapterOfHtTagUseCase;

  /**
   * Rewrites every column of the row whose id matches. OR ABORT means a constraint violation makes
   * the statement fail and throw, leaving the row as it was, rather than replacing anything.
   */
  private final EntityDeletionOrUpdateAdapter<HtTagUseCase> __updateAdapterOfHtTagUseCase;

  /**
   * Moves rows from one create_by value to another. It is compiled once and lent out to
   * updateBySql through acquire and release.
   */
  private final SharedSQLiteStatement __updateBySqlStatement;

  /**
   * Fills in a missing app_dept_id for one owner's rows. It is borrowed by updateDeptIdBySql.
   */
  private final SharedSQLiteStatement __updateDeptIdBySqlStatement;

  /**
   * Fills in a missing app_dept_id for rows whose create_by is 0, and sets their create_by at the
   * same time. It is borrowed by updateDeptUIdBySql.
   */
  private final SharedSQLiteStatement __updateDeptUIdBySqlStatement;

  /**
   * Wires each adapter and shared statement to the given database. No SQL runs here; each
   * anonymous class only supplies the SQL text and binding logic that the Room base classes call
   * when a statement is needed.
   */
  public HtTagUseCaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's bind fills placeholders in the same order as the column list in
    // createQuery. Adding or moving a column means changing both together.
    this.__insertionAdapterOfHtTagUseCase = new EntityInsertionAdapter<HtTagUseCase>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n receives column n of this list. For example, slot 6 is tag_id, slot 10 is
        // server_tag_id, slot 13 is del_flag and slot 16 is relation_use_place_id.
        return "INSERT OR REPLACE INTO `ht_tag_use_case` (`id`,`server_id`,`use_place_type`,`use_place_id`,`server_use_place_id`,`tag_id`,`create_time`,`last_update_time`,`create_by`,`server_tag_id`,`last_upload_time`,`delete_time`,`del_flag`,`app_tenant_id`,`app_dept_id`,`relation_use_place_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtTagUseCase value) {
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
        if (value.getUsePlaceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsePlaceType());
        }
        if (value.getUsePlaceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsePlaceId());
        }
        if (value.getServerUsePlaceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerUsePlaceId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagId());
        }
        // create_time, last_update_time and create_by come from primitive getters. They are always
        // bound as numbers and can never be stored as NULL through this adapter.
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getLastUpdateTime());
        stmt.bindLong(9, value.getCreateBy());
        if (value.getServerTagId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServerTagId());
        }
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLastUploadTime());
        }
        if (value.getDeleteTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDeleteTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The del_flag=0 and
        // del_flag=1 filters in the queries depend on exactly these two values.
        _tmp = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getAppTenantId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppDeptId());
        }
        if (value.getRelationUsePlaceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRelationUsePlaceId());
        }
      }
    };
    // Deletion binds only the key column. None of the entity's other fields need to match the
    // stored row for it to be removed.
    this.__deletionAdapterOfHtTagUseCase = new EntityDeletionOrUpdateAdapter<HtTagUseCase>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause compares id alone. A row is deleted even if its tag or place fields
        // differ from those in the passed entity.
        return "DELETE FROM `ht_tag_use_case` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtTagUseCase value) {
        // A null id binds NULL, and id = NULL is never true in SQL. Such an entity deletes
        // nothing, and the adapter reports 0 affected rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Builds the full-row update. It shares its column order with the insert adapter, plus one
    // extra slot for the WHERE clause.
    this.__updateAdapterOfHtTagUseCase = new EntityDeletionOrUpdateAdapter<HtTagUseCase>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 16 carry the new values and slot 17 selects the row. Both the first and the
        // last slot come from getId, so the id column is written back with its own value.
        return "UPDATE OR ABORT `ht_tag_use_case` SET `id` = ?,`server_id` = ?,`use_place_type` = ?,`use_place_id` = ?,`server_use_place_id` = ?,`tag_id` = ?,`create_time` = ?,`last_update_time` = ?,`create_by` = ?,`server_tag_id` = ?,`last_upload_time` = ?,`delete_time` = ?,`del_flag` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`relation_use_place_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtTagUseCase value) {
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
        if (value.getUsePlaceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsePlaceType());
        }
        if (value.getUsePlaceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsePlaceId());
        }
        if (value.getServerUsePlaceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerUsePlaceId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagId());
        }
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getLastUpdateTime());
        stmt.bindLong(9, value.getCreateBy());
        if (value.getServerTagId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServerTagId());
        }
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLastUploadTime());
        }
        if (value.getDeleteTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDeleteTime());
        }
        final int _tmp;
        // The boolean flag again becomes 1 or 0, so an update that sets delFlag to true makes the
        // row invisible to every query here that filters on del_flag=0.
        _tmp = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getAppTenantId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppDeptId());
        }
        if (value.getRelationUsePlaceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRelationUsePlaceId());
        }
        // The id is bound a second time, for the WHERE clause. With a null id the condition
        // matches no row, and the reported update count is 0.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    this.__updateBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new create_by and the second is the value being replaced.
        // For example, binding 42 then 0 turns every row with create_by 0 into a row with
        // create_by 42.
        final String _query = "update  ht_tag_use_case SET create_by =?  WHERE create_by=?";
        return _query;
      }
    };
    this.__updateDeptIdBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose app_dept_id is NULL or the empty string are touched, so rows that
        // already have a department keep it. last_update_time is stamped only on the rows that
        // change.
        final String _query = "update  ht_tag_use_case SET  app_dept_id=?   , last_update_time=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
        return _query;
      }
    };
    this.__updateDeptUIdBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Picks rows with create_by 0 and no department, and gives them both a department and an
        // owner. After one run those rows no longer have create_by 0, so repeating the same call
        // updates 0 rows.
        final String _query = "update  ht_tag_use_case SET  app_dept_id=?   , last_update_time=? ,create_by=? WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtTagUseCase htTagUseCase, Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable as a transaction on its transaction executor.
    // The caller is suspended until call returns, and then resumes with that value through the
    // continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first. If the insert throws,
        // the success mark is skipped and the finally block rolls the work back.
        __db.beginTransaction();
        try {
          // With OR REPLACE, an entity whose key is already stored still yields a rowid here,
          // because the old row is removed and a new one is inserted in its place.
          long _result = __insertionAdapterOfHtTagUseCase.insertAndReturnId(htTagUseCase);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object add(final HtTagUseCase[] htTagUseCase,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty array inserts nothing and produces an empty list. A duplicate key inside the
          // same array makes the later entity replace the earlier one.
          List<Long> _result = __insertionAdapterOfHtTagUseCase.insertAndReturnIdsList(htTagUseCase);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final HtTagUseCase entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total starts at 0 and adds handle's affected-row count, which becomes the Integer
          // delivered to the caller.
          int _total = 0;
          _total += __deletionAdapterOfHtTagUseCase.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final HtTagUseCase[] entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple adds up each element's count. An exception part-way through skips the
          // success mark, so the deletes already done are undone by endTransaction.
          _total += __deletionAdapterOfHtTagUseCase.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final HtTagUseCase entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // An update that breaks a table constraint throws here because of OR ABORT. The
          // transaction is then ended without the success mark.
          _total += __updateAdapterOfHtTagUseCase.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final HtTagUseCase[] entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfHtTagUseCase.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateBySql(final long uid, final long defaultId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire lends out the shared compiled statement. It is bound before the transaction
        // opens, and it must be released in the finally block so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __updateBySqlStatement.acquire();
        int _argIndex = 1;
        // uid fills the SET placeholder and defaultId fills the WHERE placeholder. Swapping them
        // would move rows in the opposite direction.
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE changed. That number is
          // boxed to the Integer the caller receives.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // release runs after endTransaction and even when the update throws, so the borrowed
          // statement is always handed back.
          __updateBySqlStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDeptIdBySql(final String deptId, final long updateTime, final long uid,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeptIdBySqlStatement.acquire();
        int _argIndex = 1;
        // A null deptId stores NULL. The changed rows then still pass the IS NULL test, so a later
        // call picks them up again.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        // updateTime goes into last_update_time only on rows that match the WHERE clause. All
        // other rows keep their old timestamp.
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // uid is the only filter value here: it selects rows by create_by and changes nothing
        // about their owner.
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
    }, continuation);
  }

  @Override
  public Object updateDeptUIdBySql(final String deptId, final long updateTime, final long uid,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeptUIdBySqlStatement.acquire();
        int _argIndex = 1;
        // As in the owner-filtered variant, a null deptId writes NULL. Here, though, the row's
        // create_by has changed, so the same call will not match it again.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // Slot 3 is the new create_by value, not a filter. The binding order follows the
        // placeholders in the SET list.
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
    }, continuation);
  }

  @Override
  public Object getNoUidCount(Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from ht_tag_use_case where create_by=0";
    // The SQL has no placeholders, so the pooled query is acquired for 0 arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh cancellation signal is created for each call and handed to CoroutinesRoom.execute
    // together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs this read on the transaction executor as well, matching the explicit
    // transaction opened inside call.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // false tells DBUtil not to copy the cursor into memory first. The cursor is read in
          // place and closed in the finally block below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // count(*) returns one row even on an empty table; for example, it yields 0 when no
            // row has create_by 0. So the first row holds the answer.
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
            // Closing the cursor and releasing the pooled query happen in this inner finally,
            // before endTransaction runs in the outer one.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTagUseById(final String id,
      Continuation<? super HtTagUseCase> continuation) {
    final String _sql = "select * from ht_tag_use_case where id = ?";
    // The query object is taken from Room's pool sized for one argument. It is bound here on the
    // calling thread, before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because id = NULL is never true, the call then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtTagUseCase>() {
      @Override
      public HtTagUseCase call() throws Exception {
        __db.beginTransaction();
        try {
          // The query runs inside the explicit transaction, so the cursor is read between the same
          // begin and end as the success mark below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacked one of
            // these names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            final HtTagUseCase _result;
            // moveToFirst is false on an empty result, which leads to the null return. When rows
            // exist, only the first one is read.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              // Each nullable column is tested with isNull first. getLong returns a primitive and
              // has no way to report NULL, so this test is what turns SQL NULL into a Java null.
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              // The three primitive columns are read with no NULL test, matching the entity's
              // primitive fields for them, which have no null form.
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              // Any non-zero integer reads as true, so the 1 that bind writes comes back as true
              // and 0 comes back as false.
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The arguments follow the table's column order. Their position, not their name,
              // decides which constructor field each value lands in.
              _result = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
            } else {
              _result = null;
            }
            // Marking the read successful before returning lets endTransaction commit rather than
            // roll back. An exception while mapping the row skips the mark.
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
    }, continuation);
  }

  @Override
  public Object getTagUsesByTagId(final String tag_id, final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    // del_flag=0 hides rows whose flag was set through the adapters, and create_by limits the
    // result to one owner.
    final String _sql = "select * from ht_tag_use_case where tag_id = ? AND del_flag=0 AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tag_id binds NULL, and tag_id = NULL matches no row, so the result is an empty list
    // rather than every untagged row.
    if (tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_id);
    }
    _argIndex = 2;
    // uid arrives as a String and is bound as text, whereas the adapters write create_by through
    // bindLong. SQLite compares the two according to the column's declared affinity.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The sixteen column indexes are resolved once and reused for every row in the loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The list is sized to the cursor's row count. An empty result gives an empty list,
            // never null.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and does
            // not run at all when there are zero rows.
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              // use_place_id is a String column like tag_id. A NULL there becomes a null field on
              // the entity rather than an empty string.
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              // del_flag is always 0 here because of the WHERE clause, so every entity in this
              // list has delFlag false.
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // Each row becomes a new entity that is appended in cursor order. Rows are never
              // merged, so two stored rows with equal values give two entries.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled query are freed even if building an entity throws. The
            // outer finally then ends the transaction without the success mark.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTagUsesByTagServerId(final long server_tag_id, final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    final String _sql = "select * from ht_tag_use_case where server_tag_id = ? AND del_flag=0 AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // server_tag_id is bound with bindLong and cannot be null. The uid in slot 2 is still bound as
    // text.
    _statement.bindLong(_argIndex, server_tag_id);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // As in the other list readers, the capacity comes from getCount, and the loop below
            // fills the list one row at a time.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              // The stored flag is turned back into a boolean; for this query it is false for
              // every row returned.
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The constructor receives server_tag_id as a Long, even though the filter value
              // arrived as a primitive long.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUsesByTagSelectDeptId(final String tag_id, final String selectDeptId,
      final String uid, Continuation<? super List<HtTagUseCase>> continuation) {
    // Three placeholders in order tag_id, app_dept_id, create_by. The slots bound below follow the
    // same order as the parameters.
    final String _sql = "select * from ht_tag_use_case where tag_id = ? AND del_flag=0 AND app_dept_id=?  AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_id);
    }
    _argIndex = 2;
    // An empty-string selectDeptId is bound as text and matches only rows whose app_dept_id is
    // exactly the empty string.
    if (selectDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectDeptId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Rows of other departments or other owners have already been excluded by SQLite, so
            // every row read here is kept.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              // Any stored non-zero flag would read as true, but the filter admits only rows with
              // del_flag 0.
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The fields are filled positionally from the cursor values read above, and the new
              // entity is appended to the result.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUsesByServerTagSelectDeptId(final long server_tag_id,
      final String selectDeptId, final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    final String _sql = "select * from ht_tag_use_case where server_tag_id = ? AND del_flag=0 AND app_dept_id=?  AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The primitive server id takes slot 1; the two String arguments follow in slots 2 and 3.
    _statement.bindLong(_argIndex, server_tag_id);
    _argIndex = 2;
    if (selectDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectDeptId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The list is filled in cursor order. With no ORDER BY in the SQL, that order is not
            // fixed by the query.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The mapping is identical to the other readers, so a change in the entity's
              // constructor must be made in every one of them.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getAllTagUseList(final String use_place_type, final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    // order by create_time desc puts the largest timestamp first. Rows with equal create_time have
    // no defined order among themselves.
    final String _sql = "select * from ht_tag_use_case where  use_place_type=?  AND del_flag=0 AND create_by=? order by create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null use_place_type matches no rows, because equality with NULL is never true.
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Rows already arrive sorted from SQLite, and the loop preserves that order in the
            // list.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // Entities are appended in cursor order, so index 0 of the result holds the newest
              // row.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getAllTagUseListBySelectId(final String use_place_type, final String uid,
      final String selectDeptId, Continuation<? super List<HtTagUseCase>> continuation) {
    // The placeholder order is use_place_type, app_dept_id, create_by. It differs from the Java
    // parameter order, which is why the binding below reorders the arguments.
    final String _sql = "select * from ht_tag_use_case where  use_place_type=? AND app_dept_id=? AND del_flag=0 AND create_by=? order by create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 2;
    // selectDeptId goes into slot 2 and uid into slot 3. Binding them in parameter order would
    // compare the department against create_by.
    if (selectDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectDeptId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The capacity comes from the cursor's row count, and the result is empty rather than
            // null when nothing matches.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // Each entity keeps the app_dept_id it was matched on, so every element of this list
              // carries the same department value.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseList(final String use_place_id, final String use_place_type,
      final String uid, Continuation<? super List<HtTagUseCase>> continuation) {
    // Placeholder order is use_place_id, use_place_type, create_by, and the binding follows the
    // parameter order exactly.
    final String _sql = "select * from ht_tag_use_case where use_place_id=? AND use_place_type=?  AND create_by=? AND del_flag=0 order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null use_place_id binds NULL and yields an empty list.
    if (use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_id);
    }
    _argIndex = 2;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // For a fixed place and type, the list may still hold several rows, for example one
            // for each tag_id attached there.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // Each entity is built from the row the cursor currently points at; moveToNext above
              // has already advanced to it.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseListByPid(final String use_place_id, final String relation_use_place_id,
      final String uid, final String use_place_type,
      Continuation<? super List<HtTagUseCase>> continuation) {
    // There are four placeholders: use_place_id, relation_use_place_id, use_place_type, create_by.
    // The two String arguments uid and use_place_type trade places when bound.
    final String _sql = "select * from ht_tag_use_case where use_place_id=? AND relation_use_place_id=? AND use_place_type=?  AND create_by=? AND del_flag=0  order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_id);
    }
    _argIndex = 2;
    if (relation_use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation_use_place_id);
    }
    _argIndex = 3;
    // use_place_type is bound to slot 3 and uid to slot 4, following the SQL rather than the
    // parameter order.
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 4;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The sort is newest create_time first, as in the other place-scoped lists.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The relation_use_place_id read back from the row equals the one used as the
              // filter, so every element shares it.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseListByPidList(final List<String> use_place_id_list,
      final String relation_use_place_id, final String uid, final String use_place_type,
      Continuation<? super List<HtTagUseCase>> continuation) {
    // The SQL is built per call because the number of placeholders in the IN list depends on the
    // list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_use_case where use_place_id in (");
    // A null list would throw a NullPointerException here. An empty list appends no placeholders,
    // and SQLite accepts an empty IN list that matches no row, giving an empty result.
    final int _inputSize = use_place_id_list.size();
    // appendPlaceholders writes one ? per element, separated by commas; for example, 3 elements
    // give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND relation_use_place_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND use_place_type=");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND del_flag=0  order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the list size plus the three fixed filters; for example, 2
    // places give 5 bind slots.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // List elements fill slots 1 to n in iteration order. A null element binds NULL, which never
    // matches inside IN.
    for (String _item : use_place_id_list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The fixed arguments follow the list. With n = 2, relation goes to slot 3, type to slot 4 and
    // uid to slot 5.
    _argIndex = 1 + _inputSize;
    if (relation_use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation_use_place_id);
    }
    _argIndex = 2 + _inputSize;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 3 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Each row is mapped into a separate local, _item_1, because _item is already the loop
            // variable over the input list.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item_1;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // Rows from any of the requested places are mixed in one list, ordered only by
              // create_time descending.
              _item_1 = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item_1);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseListByTagPidList(final List<String> use_place_id_list,
      final String relation_use_place_id, final String tag_id, final String uid,
      final String use_place_type, Continuation<? super List<HtTagUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_use_case where use_place_id in (");
    // As before, a null list throws and an empty list yields no rows. The size also decides where
    // the fixed arguments start.
    final int _inputSize = use_place_id_list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND relation_use_place_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND use_place_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND tag_id=");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND del_flag=0  order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments plus one slot per place; for example, 3 places give 7 slots.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : use_place_id_list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With n places, relation goes to slot n+1, type to n+2, tag_id to n+3 and uid to n+4,
    // matching the order the SQL text was appended in.
    _argIndex = 1 + _inputSize;
    if (relation_use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation_use_place_id);
    }
    _argIndex = 2 + _inputSize;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 3 + _inputSize;
    if (tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_id);
    }
    _argIndex = 4 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The capacity comes from getCount, and the loop below reads each matching row once.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item_1;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // With tag_id fixed by the filter, each element differs only in its place, its row
              // id and the other stored fields.
              _item_1 = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item_1);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseListByRelationId(final String relation_use_place_id,
      final String tag_id, final String uid, final String use_place_type,
      Continuation<? super List<HtTagUseCase>> continuation) {
    // Placeholder order: relation_use_place_id, use_place_type, create_by, tag_id. tag_id comes
    // last even though it is the second parameter.
    final String _sql = "select * from ht_tag_use_case where relation_use_place_id=? AND use_place_type=?  AND create_by=? AND del_flag=0 AND tag_id=? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (relation_use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation_use_place_id);
    }
    _argIndex = 2;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 4;
    // tag_id is bound to slot 4, after uid in slot 3, so the order of the Java arguments does not
    // decide the slots.
    if (tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Here too, an empty result gives an empty list and the loop body never runs.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The use_place_id column is not filtered by this query, so rows for different
              // places under the same relation can appear together.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseByTagList(final String use_place_type,
      final List<String> tag_id_lists, final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_use_case where  use_place_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  tag_id in (");
    // A null list throws here. An empty list leaves "tag_id in ()", which matches nothing.
    final int _inputSize = tag_id_lists.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("  AND del_flag=0 order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per tag; for example, 4 tags give 6 slots.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The tags start at slot 3, after type in slot 1 and uid in slot 2, because the IN list comes
    // last in the SQL.
    _argIndex = 3;
    for (String _item : tag_id_lists) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The list is filled from the cursor in the SQL's create_time descending order.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item_1;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // A row whose tag_id appears twice in the input list is still returned only once,
              // because IN matches each row once.
              _item_1 = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item_1);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseByTagList(final List<String> tag_id_lists, final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_use_case where   create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  tag_id in (");
    final int _inputSize = tag_id_lists.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("  AND del_flag=0 order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // One slot for uid plus one per tag; for example, 3 tags give 4 slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The tags fill slots 2 to n+1; uid keeps slot 1 because create_by precedes the IN list in the
    // SQL.
    _argIndex = 2;
    for (String _item : tag_id_lists) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // An empty tag list reaches this point with a cursor of zero rows and returns an empty
            // list.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item_1;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // Each entity is built with the same positional mapping used throughout this class.
              _item_1 = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item_1);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseByServerTagList(final List<String> serverTagIdLists, final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_use_case where   create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  server_tag_id in (");
    // A null list throws and an empty list yields no rows, as with the local tag_id version.
    final int _inputSize = serverTagIdLists.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("  AND del_flag=0 order by create_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // Each id string takes one slot from 2 upward, and a null entry binds NULL. SQLite compares
    // these text values against the stored server_tag_id according to the column's affinity.
    for (String _item : serverTagIdLists) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Rows are read in create_time descending order and appended in that order.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item_1;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // server_tag_id is read back as a Long, whatever text form the filter values had.
              _item_1 = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item_1);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseByPlaceId(final String tag_id, final String use_place_id,
      final String use_place_type, final String uid,
      Continuation<? super HtTagUseCase> continuation) {
    // Because of the descending sort, when several rows match, the one with the largest
    // create_time is first; moveToFirst below then returns that row.
    final String _sql = "select * from ht_tag_use_case where use_place_id=? AND  create_by=? AND use_place_type=? AND tag_id=?  AND del_flag=0  order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_id);
    }
    _argIndex = 2;
    // uid goes into slot 2 and tag_id into slot 4, following the placeholder order rather than the
    // parameter list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 4;
    if (tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtTagUseCase>() {
      @Override
      public HtTagUseCase call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            final HtTagUseCase _result;
            // Only the first row is mapped; any older matching rows are left unread when the
            // cursor closes.
            if(_cursor.moveToFirst()) {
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The single result is built from the newest matching row. With no match, the else
              // branch returns null instead.
              _result = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
            } else {
              _result = null;
            }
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
    }, continuation);
  }

  @Override
  public Object getTagUseByServerPlaceId(final String server_tag_id,
      final String use_place_id, final String use_place_type, final String uid,
      Continuation<? super HtTagUseCase> continuation) {
    // The placeholder order is use_place_id, create_by, use_place_type, server_tag_id; a null in
    // any slot makes the result null.
    final String _sql = "select * from ht_tag_use_case where use_place_id=? AND create_by=? AND use_place_type=? AND server_tag_id=? AND del_flag=0  order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_id);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    if (use_place_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_type);
    }
    _argIndex = 4;
    // server_tag_id goes into slot 4. A null value binds NULL and matches no row.
    if (server_tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, server_tag_id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtTagUseCase>() {
      @Override
      public HtTagUseCase call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            final HtTagUseCase _result;
            // An empty cursor means no row matches, and the method returns null rather than
            // throwing.
            if(_cursor.moveToFirst()) {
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // The mapping matches getTagUseByPlaceId, so both lookups return equal entities for
              // the same stored row.
              _result = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
            } else {
              _result = null;
            }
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
    }, continuation);
  }

  @Override
  public Object getNoServerDataList(final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    // IS NULL is the only SQL test that matches NULL; server_id = NULL would match nothing. There
    // is no ORDER BY, so the order is not defined by the query.
    final String _sql = "SELECT * FROM ht_tag_use_case where del_flag=0 ANd server_id is null  AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The rows collected here all have a null server_id, so each entity's serverId field
            // is null.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // Every other field is mapped as in the other list queries, including nullable
              // server_tag_id and the timestamps.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getDeleteHasSidList(final String uid,
      Continuation<? super List<HtTagUseCase>> continuation) {
    // del_flag=1 matches exactly the value bind writes for true. IS NOT NULL keeps only rows whose
    // server_id has been set.
    final String _sql = "SELECT * FROM ht_tag_use_case where del_flag=1 And server_id is not null AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtTagUseCase>>() {
      @Override
      public List<HtTagUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_tag_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The result may be empty when no flagged row with a server_id exists; it is never
            // null.
            final List<HtTagUseCase> _result = new ArrayList<HtTagUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtTagUseCase _item;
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
              final String _tmpUsePlaceType;
              if (_cursor.isNull(_cursorIndexOfUsePlaceType)) {
                _tmpUsePlaceType = null;
              } else {
                _tmpUsePlaceType = _cursor.getString(_cursorIndexOfUsePlaceType);
              }
              final String _tmpUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfUsePlaceId)) {
                _tmpUsePlaceId = null;
              } else {
                _tmpUsePlaceId = _cursor.getString(_cursorIndexOfUsePlaceId);
              }
              final Long _tmpServerUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfServerUsePlaceId)) {
                _tmpServerUsePlaceId = null;
              } else {
                _tmpServerUsePlaceId = _cursor.getLong(_cursorIndexOfServerUsePlaceId);
              }
              final String _tmpTagId;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
              } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerTagId;
              if (_cursor.isNull(_cursorIndexOfServerTagId)) {
                _tmpServerTagId = null;
              } else {
                _tmpServerTagId = _cursor.getLong(_cursorIndexOfServerTagId);
              }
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              // Every entity in this list reads back with delFlag true, because the WHERE clause
              // requires del_flag 1.
              _tmpDelFlag = _tmp != 0;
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
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              // serverId is non-null for each returned entity, since the query filters on IS NOT
              // NULL.
              _item = new HtTagUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerTagId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              _result.add(_item);
            }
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
    }, continuation);
  }

  @Override
  public Object getTagIdsByCurrentRecordUsed(final String usedType,
      final Continuation<? super List<String>> $completion) {
    // DISTINCT collapses repeats; for example, three rows tagged 'a' and one tagged 'b' give two
    // elements. The order is not fixed by the query.
    final String _sql = "select distinct tag_id from ht_tag_use_case where use_place_type = ? AND del_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read on Room's query executor. Unlike the methods above, call opens
    // no explicit transaction and has no success mark.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        // The single selected column is read by position 0, since the query returns only tag_id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count and holds one String per distinct value.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL tag_id becomes a null list element instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes and the pooled query is released even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTagIdsByCurrentFormUsed(final String usedType,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "select distinct tag_id from ht_tag_use_case where use_place_type = ? AND del_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like its sibling, it runs on the query executor without a transaction, passing false to
    // CoroutinesRoom.execute.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The only column is tag_id at position 0. A NULL there adds a null element to the
            // list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because none of the column types here needs a type converter: the fields
   * are only strings, longs and the boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
