/*
 * Stores and reads form-template rows in the SQLite table ht_form_template through Room,
 * implementing HtFormTemplateDao for Kotlin coroutine callers. The constructor builds entity
 * adapters for insert, delete and full-row update, plus four reusable statements for bulk updates
 * on the owner (create_by), del_flag and app_dept_id columns. Each public method wraps its work in
 * a Callable that CoroutinesRoom.execute runs as one database transaction, marking it successful
 * just before returning so that endTransaction commits. Read methods look up columns by name and
 * turn each cursor row into an HtFormTemplate through its 17-argument constructor, in the same
 * column order used for binding. All of them share the single RoomDatabase, and pooled statements
 * must be released after every use.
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

import com.callador.cs.db.entity.HtFormTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every DAO method takes a Continuation and returns Object, the Kotlin suspend calling form: the
 * value handed back by CoroutinesRoom.execute is either the finished result or the marker telling
 * the caller to suspend until the Callable completes on the database's executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HtFormTemplateDao_Impl implements HtFormTemplateDao {
  // The one database every adapter, shared statement and query in this class is bound to; each
  // method opens and ends its transaction on it.
  private final RoomDatabase db;

  // Writes whole rows using INSERT OR REPLACE, so an entity whose id already exists replaces the
  // stored row instead of failing; it is used only by add.
  private final EntityInsertionAdapter<HtFormTemplate> __insertionAdapterOfHtFormTemplate;

  // Deletes rows by primary key alone; the other fields of the entity passed in play no part in
  // the match.
  private final EntityDeletionOrUpdateAdapter<HtFormTemplate> __deletionAdapterOfHtFormTemplate;

  // Rewrites every column of the row whose id matches the entity; delete and both update overloads
  // each count rows touched through these adapters.
  private final EntityDeletionOrUpdateAdapter<HtFormTemplate> __updateAdapterOfHtFormTemplate;

  // Reusable statement that moves rows from one create_by owner to another; it is acquired and
  // released once per call to updateBySql.
  private final SharedSQLiteStatement __updateBySqlStatement;

  // Reusable statement with no parameters that sets del_flag on rows with a non-negative id.
  private final SharedSQLiteStatement __updateLogicDeleteSqlStatement;

  // Reusable statement that fills an empty or null app_dept_id for rows already owned by a given
  // user.
  private final SharedSQLiteStatement __updateDeptIdBySqlStatement;

  // Reusable statement that fills an empty or null app_dept_id and also sets the owner, for rows
  // whose create_by is 0.
  private final SharedSQLiteStatement __updateDeptUIdBySqlStatement;

  // Builds all adapters and shared statements once, each tied to the given database; the SQL text
  // from createQuery is compiled when a statement is acquired, not here, so the constructor itself
  // does no database work.
  public HtFormTemplateDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHtFormTemplate = new EntityInsertionAdapter<HtFormTemplate>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 17 placeholders must stay in the same order as the bind indexes
        // below; adding a column means adding a placeholder, a bind call and a cursor read in
        // every query method.
        return "INSERT OR REPLACE INTO `ht_form_template` (`id`,`is_open`,`name`,`image_url`,`province_ids`,`create_time`,`create_by`,`using_num`,`sorts`,`del_flag`,`status`,`last_update_time`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtFormTemplate value) {
        // Index N binds the Nth column in the list above; for example index 9 is `sorts`, filled
        // from getSort(), so a misplaced index would silently write a value into the wrong column.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so isOpen is stored as 1 for true and 0 for false; the read
        // methods turn any non-zero value back into true.
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Nullable String fields are checked first so that a null field is stored as SQL NULL;
        // bindString is only reached with a non-null value.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getProvinceIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvinceIds());
        }
        // create_time is written as text, while last_update_time, delete_time and last_upload_time
        // below are written as integers.
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        // id, createBy, usingNum and sort are bound directly with no null check, so the entity
        // getters are treated as never returning null here.
        stmt.bindLong(7, value.getCreateBy());
        stmt.bindLong(8, value.getUsingNum());
        stmt.bindLong(9, value.getSort());
        final int _tmp_1;
        // del_flag follows the same 1/0 mapping as is_open; the logic-delete statement later sets
        // it to 1 in bulk.
        _tmp_1 = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        // The three time fields are boxed Long values: a null one is stored as SQL NULL, otherwise
        // it is unboxed and bound as a 64-bit integer.
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastUpdateTime());
        }
        if (value.getDeleteTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleteTime());
        }
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastUploadTime());
        }
        if (value.getAppTenantId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppDeptId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
      }
    };
    this.__deletionAdapterOfHtFormTemplate = new EntityDeletionOrUpdateAdapter<HtFormTemplate>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is matched, so a row is deleted even if its other columns differ
        // from the entity passed in.
        return "DELETE FROM `ht_form_template` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtFormTemplate value) {
        // Binds the one placeholder of the delete query; the rest of the entity is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHtFormTemplate = new EntityDeletionOrUpdateAdapter<HtFormTemplate>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw; id appears in both
        // SET and WHERE, and since both receive the same value the matched row keeps its key.
        return "UPDATE OR ABORT `ht_form_template` SET `id` = ?,`is_open` = ?,`name` = ?,`image_url` = ?,`province_ids` = ?,`create_time` = ?,`create_by` = ?,`using_num` = ?,`sorts` = ?,`del_flag` = ?,`status` = ?,`last_update_time` = ?,`delete_time` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtFormTemplate value) {
        // Indexes 1 to 17 follow the same column order and null handling as the insertion adapter,
        // so both write a row identically.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getProvinceIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvinceIds());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        stmt.bindLong(7, value.getCreateBy());
        stmt.bindLong(8, value.getUsingNum());
        stmt.bindLong(9, value.getSort());
        final int _tmp_1;
        _tmp_1 = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastUpdateTime());
        }
        if (value.getDeleteTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleteTime());
        }
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastUploadTime());
        }
        if (value.getAppTenantId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppDeptId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        // Placeholder 18 is the WHERE id, filled with the same id as placeholder 1; if no row has
        // this id, nothing changes and the row count is 0.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__updateBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new owner, second the old one; every row owned by the old value
        // moves, and no other column changes.
        final String _query = "update  ht_form_template SET create_by =?  WHERE create_by=?";
        return _query;
      }
    };
    this.__updateLogicDeleteSqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets del_flag to 1 on every row whose id is zero or more; rows with a negative id keep
        // their flag.
        final String _query = "update  ht_form_template SET del_flag =1  WHERE id>=0";
        return _query;
      }
    };
    this.__updateDeptIdBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are department, update time and owner; a row is touched only if app_dept_id
        // is NULL or the empty string and create_by equals the owner given.
        final String _query = "update  ht_form_template SET  app_dept_id=? , last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=?";
        return _query;
      }
    };
    this.__updateDeptUIdBySqlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same condition on app_dept_id but limited to rows with create_by 0; the third
        // placeholder gives those rows the new owner, so after this call they no longer match
        // getNoUidCount.
        final String _query = "update  ht_form_template SET  app_dept_id=? , last_update_time=? ,create_by=? WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0";
        return _query;
      }
    };
  }

  // Inserts or replaces one template and returns the SQLite rowid of the written row as a Long.
  @Override
  public Object add(final HtFormTemplate htFormRecord,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful and end form the transaction pattern used throughout: if anything
        // throws before setTransactionSuccessful, endTransaction rolls back instead of committing.
        db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the insertion adapter, executes it and
          // yields the rowid; with OR REPLACE a clashing row is removed first, so the call does
          // not fail on a duplicate id.
          final long _result = __insertionAdapterOfHtFormTemplate.insertAndReturnId(htFormRecord);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row with the entity's id and returns how many rows went, 0 if no row had that id
  // and 1 otherwise, since id is the match key.
  @Override
  public Object delete(final HtFormTemplate htFormRecord,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle binds the entity, runs the DELETE and returns the affected row count, which is
          // added to the running total.
          _total += __deletionAdapterOfHtFormTemplate.handle(htFormRecord);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites one row in full and returns the number of rows changed, 0 when the id is not stored.
  @Override
  public Object update(final HtFormTemplate htFormRecord,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity and returns its affected row count.
          _total += __updateAdapterOfHtFormTemplate.handle(htFormRecord);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each element of the array in turn inside one transaction and returns the summed count;
  // for example three entities of which two ids exist yields 2, and a failure on any element rolls
  // all of them back.
  @Override
  public Object update(final HtFormTemplate[] htFormRecord,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per element and adds up the counts.
          _total += __updateAdapterOfHtFormTemplate.handleMultiple(htFormRecord);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reassigns create_by from defaultId to uid for all matching rows and returns how many changed;
  // for example defaultId 0 and uid 42 moves every row created with owner 0 to owner 42.
  @Override
  public Object updateBySql(final long uid, final long defaultId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound inside the Callable, so binding happens on
        // the executor thread that runs the transaction.
        final SupportSQLiteStatement _stmt = __updateBySqlStatement.acquire();
        _stmt.bindLong(1, uid);
        _stmt.bindLong(2, defaultId);
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE changed.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction and inside finally, so the statement goes back for
          // reuse even when the update throws.
          __updateBySqlStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks rows as logically deleted in bulk rather than removing them; getAll and getAllByCreate
  // then skip them because they require del_flag=0, while getAllList and the lookups by id do not
  // filter on it.
  @Override
  public Object updateLogicDeleteSql(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This statement has no placeholders, so it is executed straight after acquire without
        // binding.
        final SupportSQLiteStatement _stmt = __updateLogicDeleteSqlStatement.acquire();
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __updateLogicDeleteSqlStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Assigns a department id and update time to the given user's rows that still lack one and
  // returns the count; rows that already have a non-empty app_dept_id are left as they are.
  @Override
  public Object updateDeptIdBySql(final String deptId, final long updateTime,
      final long uid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeptIdBySqlStatement.acquire();
        // A null deptId is bound as SQL NULL, so matching rows keep a NULL department, still match
        // the condition and would be picked up again by a later call.
        if (deptId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, deptId);
        }
        _stmt.bindLong(2, updateTime);
        _stmt.bindLong(3, uid);
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __updateDeptIdBySqlStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Gives rows with create_by 0 and no department both a department id and the owner uid,
  // returning the number of rows changed; uid is written into create_by, not used to select rows.
  @Override
  public Object updateDeptUIdBySql(final String deptId, final long updateTime,
      final long uid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeptUIdBySqlStatement.acquire();
        if (deptId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, deptId);
        }
        _stmt.bindLong(2, updateTime);
        // Index 3 is create_by in the SET clause; row selection depends only on app_dept_id and
        // create_by=0, which are fixed in the SQL.
        _stmt.bindLong(3, uid);
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __updateDeptUIdBySqlStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts rows whose create_by is 0, the rows updateDeptUIdBySql and updateBySql with defaultId 0
  // would take over.
  @Override
  public Object getNoUidCount(final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from ht_form_template where create_by=0";
    // The pooled query is acquired with 0 arguments because the SQL has no placeholders; it is
    // released in the finally block inside the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This overload of execute also takes a cancellation signal; like the write methods, the read
    // runs inside a transaction because the second argument is true.
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final Integer _result;
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // count(*) always yields exactly one row with a non-null integer, so the result is the
            // count, for example 0 on an empty table; the null branches are the general handling
            // for a missing row or value.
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
            // Marking the read successful makes endTransaction commit rather than roll back;
            // nothing is written, so either way the table is unchanged.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Releasing returns the query object to Room's pool; after release it must not be
            // bound or run again, which is why this happens once the cursor is closed.
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the user's templates that are not logically deleted and have is_open set, ascending by
  // sorts; an empty list, never null, when none match.
  @Override
  public Object getAll(final long uid, final Continuation<? super List<HtFormTemplate>> continuation) {
    final String _sql = "SELECT * FROM ht_form_template where del_flag=0 AND create_by=? AND is_open=1 order by sorts";
    // The query is acquired and uid is bound on the calling thread before execute is invoked, so
    // the Callable only runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HtFormTemplate>>() {
      @Override
      public List<HtFormTemplate> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column positions are looked up by name once per query, not per row;
            // getColumnIndexOrThrow throws if the table lacks a column, so a schema change without
            // matching reads fails here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfProvinceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "province_ids");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfUsingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "using_num");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // getCount sizes the list to the number of result rows so it does not grow while rows
            // are added.
            final List<HtFormTemplate> _result = new ArrayList<HtFormTemplate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtFormTemplate _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsOpen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsopen);
              // Any non-zero stored value maps to true, so only exactly 0 reads back as false.
              _tmpIsOpen = _tmp != 0;
              final String _tmpName;
              // Each nullable column is tested with isNull first, so SQL NULL becomes Java null
              // rather than an empty string or 0.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpProvinceIds;
              if (_cursor.isNull(_cursorIndexOfProvinceIds)) {
                _tmpProvinceIds = null;
              } else {
                _tmpProvinceIds = _cursor.getString(_cursorIndexOfProvinceIds);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final long _tmpUsingNum;
              _tmpUsingNum = _cursor.getLong(_cursorIndexOfUsingNum);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              // Boxed Long keeps SQL NULL distinct from 0 for the time columns; getLong alone
              // would return 0 for NULL.
              final Long _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              // Argument order must match the HtFormTemplate constructor exactly; two adjacent
              // fields of the same type, such as name and imageUrl, would swap without any compile
              // error.
              _item = new HtFormTemplate(_tmpId,_tmpIsOpen,_tmpName,_tmpImageUrl,_tmpProvinceIds,_tmpCreateTime,_tmpCreateBy,_tmpUsingNum,_tmpSort,_tmpDelFlag,_tmpStatus,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpContent);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Like getAll but without the is_open condition, so it returns closed templates too, still
  // excluding rows with del_flag 1 and sorted by sorts.
  @Override
  public Object getAllByCreate(final long uid,
      final Continuation<? super List<HtFormTemplate>> continuation) {
    // Only del_flag and create_by filter rows here; with order by sorts, rows sharing a sorts
    // value come back in an order SQL does not fix.
    final String _sql = "SELECT * FROM ht_form_template where del_flag=0 AND create_by=? order by sorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HtFormTemplate>>() {
      @Override
      public List<HtFormTemplate> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfProvinceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "province_ids");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfUsingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "using_num");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final List<HtFormTemplate> _result = new ArrayList<HtFormTemplate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtFormTemplate _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsOpen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsopen);
              _tmpIsOpen = _tmp != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpProvinceIds;
              if (_cursor.isNull(_cursorIndexOfProvinceIds)) {
                _tmpProvinceIds = null;
              } else {
                _tmpProvinceIds = _cursor.getString(_cursorIndexOfProvinceIds);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final long _tmpUsingNum;
              _tmpUsingNum = _cursor.getLong(_cursorIndexOfUsingNum);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _item = new HtFormTemplate(_tmpId,_tmpIsOpen,_tmpName,_tmpImageUrl,_tmpProvinceIds,_tmpCreateTime,_tmpCreateBy,_tmpUsingNum,_tmpSort,_tmpDelFlag,_tmpStatus,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpContent);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every row owned by uid, including logically deleted and closed ones, with no ORDER BY,
  // so the row order is not fixed by the query.
  @Override
  public Object getAllList(final long uid,
      final Continuation<? super List<HtFormTemplate>> continuation) {
    final String _sql = "SELECT * FROM ht_form_template where create_by=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // One placeholder, the owner id, bound before execution.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HtFormTemplate>>() {
      @Override
      public List<HtFormTemplate> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfProvinceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "province_ids");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfUsingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "using_num");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final List<HtFormTemplate> _result = new ArrayList<HtFormTemplate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtFormTemplate _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsOpen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsopen);
              _tmpIsOpen = _tmp != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpProvinceIds;
              if (_cursor.isNull(_cursorIndexOfProvinceIds)) {
                _tmpProvinceIds = null;
              } else {
                _tmpProvinceIds = _cursor.getString(_cursorIndexOfProvinceIds);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final long _tmpUsingNum;
              _tmpUsingNum = _cursor.getLong(_cursorIndexOfUsingNum);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _item = new HtFormTemplate(_tmpId,_tmpIsOpen,_tmpName,_tmpImageUrl,_tmpProvinceIds,_tmpCreateTime,_tmpCreateBy,_tmpUsingNum,_tmpSort,_tmpDelFlag,_tmpStatus,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpContent);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one template by id restricted to the given owner and returns it, or null if no row
  // matches both conditions.
  @Override
  public Object getFormTemplateById(final String id, final long uid,
      final Continuation<? super HtFormTemplate> continuation) {
    final String _sql = "select * from ht_form_template where id = ? AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; `id = NULL` is never true in SQL, so the query then finds
    // nothing and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The owner id is placeholder 2, after the id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<HtFormTemplate>() {
      @Override
      public HtFormTemplate call() throws Exception {
        db.beginTransaction();
        try {
          final HtFormTemplate _result;
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfProvinceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "province_ids");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfUsingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "using_num");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // Only the first row is read; any further rows in the cursor are ignored.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsOpen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsopen);
              _tmpIsOpen = _tmp != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpProvinceIds;
              if (_cursor.isNull(_cursorIndexOfProvinceIds)) {
                _tmpProvinceIds = null;
              } else {
                _tmpProvinceIds = _cursor.getString(_cursorIndexOfProvinceIds);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final long _tmpUsingNum;
              _tmpUsingNum = _cursor.getLong(_cursorIndexOfUsingNum);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _result = new HtFormTemplate(_tmpId,_tmpIsOpen,_tmpName,_tmpImageUrl,_tmpProvinceIds,_tmpCreateTime,_tmpCreateBy,_tmpUsingNum,_tmpSort,_tmpDelFlag,_tmpStatus,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpContent);
            } else {
              // No matching row gives null rather than an exception, so callers must check for
              // null.
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Counts every row owned by uid, including logically deleted and closed ones, unlike getAll
  // which filters on del_flag and is_open.
  @Override
  public Object getFormTemplateCount(final long uid,
      final Continuation<? super Integer> continuation) {
    final String _sql = "select  count(*) from ht_form_template where  create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the owner id is bound; the count comes from the first column of the single result row,
    // as in getNoUidCount.
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final Integer _result;
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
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
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the owner's rows whose id is in the given list, whatever their del_flag or is_open;
  // ids missing from the table are skipped silently and no ORDER BY is applied.
  @Override
  public Object getIncludeFormTemplateByIds(final List<String> ids, final long uid,
      final Continuation<? super List<HtFormTemplate>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_form_template where id in (");
    // ids.size() is read on the calling thread, so a null list throws here before any database
    // work begins.
    final int _inputSize = ids.size();
    // appendPlaceholders writes one "?" per id, comma separated; for ids ["a","b"] the SQL becomes
    // "select * from ht_form_template where id in (?,?) AND create_by=?" with 3 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from index 1; a null element is bound as SQL NULL, which matches
    // no row in an IN list.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The owner always takes the last index, one past the ids; for two ids that is index 3.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HtFormTemplate>>() {
      @Override
      public List<HtFormTemplate> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfProvinceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "province_ids");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfUsingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "using_num");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // Rows are mapped to HtFormTemplate exactly as in getAll, one object per row.
            final List<HtFormTemplate> _result = new ArrayList<HtFormTemplate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtFormTemplate _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsOpen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsopen);
              _tmpIsOpen = _tmp != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpProvinceIds;
              if (_cursor.isNull(_cursorIndexOfProvinceIds)) {
                _tmpProvinceIds = null;
              } else {
                _tmpProvinceIds = _cursor.getString(_cursorIndexOfProvinceIds);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final long _tmpUsingNum;
              _tmpUsingNum = _cursor.getLong(_cursorIndexOfUsingNum);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _item_1 = new HtFormTemplate(_tmpId,_tmpIsOpen,_tmpName,_tmpImageUrl,_tmpProvinceIds,_tmpCreateTime,_tmpCreateBy,_tmpUsingNum,_tmpSort,_tmpDelFlag,_tmpStatus,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpContent);
              _result.add(_item_1);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the owner's rows whose id is not in the given list, again with no del_flag, is_open or
  // ordering conditions.
  @Override
  public Object getNotIncludeFormTemplateByIds(final List<String> ids, final long uid,
      final Continuation<? super List<HtFormTemplate>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_form_template where id not in (");
    final int _inputSize = ids.size();
    // Same placeholder building as the IN variant; for ids ["a"] the SQL is "select * from
    // ht_form_template where id not in (?) AND create_by=?" with uid at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element is bound as SQL NULL; in SQL, `id NOT IN (..., NULL)` is never true, so one
      // null in the list makes the query return no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // As in the IN variant, the owner id takes the index after the last list element.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HtFormTemplate>>() {
      @Override
      public List<HtFormTemplate> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfProvinceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "province_ids");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfUsingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "using_num");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // Result rows are mapped with the same column reads as every other list query.
            final List<HtFormTemplate> _result = new ArrayList<HtFormTemplate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtFormTemplate _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsOpen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsopen);
              _tmpIsOpen = _tmp != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpProvinceIds;
              if (_cursor.isNull(_cursorIndexOfProvinceIds)) {
                _tmpProvinceIds = null;
              } else {
                _tmpProvinceIds = _cursor.getString(_cursorIndexOfProvinceIds);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final long _tmpUsingNum;
              _tmpUsingNum = _cursor.getLong(_cursorIndexOfUsingNum);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpLastUpdateTime;
              if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmpLastUpdateTime = null;
              } else {
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              }
              final Long _tmpDeleteTime;
              if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
              }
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _item_1 = new HtFormTemplate(_tmpId,_tmpIsOpen,_tmpName,_tmpImageUrl,_tmpProvinceIds,_tmpCreateTime,_tmpCreateBy,_tmpUsingNum,_tmpSort,_tmpDelFlag,_tmpStatus,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpContent);
              _result.add(_item_1);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this DAO stores every field as a plain string, integer or 0/1
  // column and needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
