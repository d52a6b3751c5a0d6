/*
 * Stores, updates, deletes and reads `ht_dept_project` rows through Room, converting each
 * `HtDeptProject` to and from twenty SQL columns. The constructor builds one insert adapter, one
 * update adapter and three reusable SQL statements, and every DAO method uses one of them inside a
 * write transaction run by `CoroutinesRoom.execute`. Each method takes a `Continuation` and
 * returns `Object`, so Kotlin callers see suspend functions. Rows are scoped by `create_by`:
 * deletes, `app_dept_id` fills and reads all filter on the caller's uid. `updateDeptUIdBySql`
 * moves rows whose `create_by` is 0 to a given uid.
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

import com.callador.cs.db.entity.HtDeptProject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and set once in the constructor, so one instance can be shared by all
 * callers of the database it was built with.
 */
@SuppressWarnings("unchecked")
public final class HtDeptProjectDao_Impl implements HtDeptProjectDao {
  /**
   * Database that owns the transactions and connections used by every method below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row whose id already exists is replaced
   * rather than causing a failure.
   */
  private final EntityInsertionAdapter<HtDeptProject> __insertionAdapterOfHtDeptProject;

  /**
   * Rewrites every column of the row matched by the entity's id; `update` uses it for one entity
   * and for arrays.
   */
  private final EntityDeletionOrUpdateAdapter<HtDeptProject> __updateAdapterOfHtDeptProject;

  /**
   * Reusable DELETE statement, bound with a uid on each call to `deleteAll`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that fills a missing `app_dept_id` on the rows of one uid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  /**
   * Reusable statement that fills a missing `app_dept_id` on rows whose `create_by` is 0 and gives
   * those rows a new `create_by`.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  /**
   * Only creates the adapters and statement holders; no SQL runs here, and each statement is
   * prepared the first time it is acquired.
   */
  public HtDeptProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order must match the column list in the query: slot 1 is `id` and slot 20 is
    // `create_by`.
    this.__insertionAdapterOfHtDeptProject = new EntityInsertionAdapter<HtDeptProject>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders line up one-to-one with the twenty columns listed before VALUES.
        return "INSERT OR REPLACE INTO `ht_dept_project` (`id`,`project_name`,`builder`,`construction_unit`,`control_unit`,`design_unit`,`survey_unit`,`dept_id`,`dept_name`,`parent_dept_id`,`parent_dept_name`,`dept_type`,`province_code`,`parent_province_code`,`order_num`,`parent_order_num`,`is_default`,`app_tenant_id`,`app_dept_id`,`create_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtDeptProject value) {
        // Each nullable field is bound as SQL NULL when absent; calling `bindString` with null is
        // not used here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getBuilder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuilder());
        }
        if (value.getConstructionUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConstructionUnit());
        }
        if (value.getControlUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getControlUnit());
        }
        if (value.getDesignUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignUnit());
        }
        if (value.getSurveyUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSurveyUnit());
        }
        // Department ids are nullable `Long` values and are stored as SQL integers.
        if (value.getDeptId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeptName());
        }
        if (value.getParentDeptId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentDeptId());
        }
        if (value.getParentDeptName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentDeptName());
        }
        if (value.getDeptType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeptType());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProvinceCode());
        }
        if (value.getParentProvinceCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParentProvinceCode());
        }
        // Order numbers are written with `bindLong`; `getAllList` reads them back with `getInt`.
        if (value.getOrderNum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOrderNum());
        }
        if (value.getParentOrderNum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getParentOrderNum());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.getAppTenantId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppDeptId());
        }
        // `getCreateBy()` is bound with no null check, so the owning uid is always written as a
        // number.
        stmt.bindLong(20, value.getCreateBy());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement and throw, instead of
    // skipping or replacing rows.
    this.__updateAdapterOfHtDeptProject = new EntityDeletionOrUpdateAdapter<HtDeptProject>(__db) {
      @Override
      public String createQuery() {
        // Twenty SET placeholders and a twenty-first for the WHERE clause; `id` appears in both,
        // so the row keeps its key.
        return "UPDATE OR ABORT `ht_dept_project` SET `id` = ?,`project_name` = ?,`builder` = ?,`construction_unit` = ?,`control_unit` = ?,`design_unit` = ?,`survey_unit` = ?,`dept_id` = ?,`dept_name` = ?,`parent_dept_id` = ?,`parent_dept_name` = ?,`dept_type` = ?,`province_code` = ?,`parent_province_code` = ?,`order_num` = ?,`parent_order_num` = ?,`is_default` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`create_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtDeptProject value) {
        // Slots 1 to 20 follow the same order and null handling as the insert adapter, so the two
        // bind blocks must be changed together.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getBuilder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuilder());
        }
        if (value.getConstructionUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConstructionUnit());
        }
        if (value.getControlUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getControlUnit());
        }
        if (value.getDesignUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignUnit());
        }
        if (value.getSurveyUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSurveyUnit());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeptName());
        }
        if (value.getParentDeptId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentDeptId());
        }
        if (value.getParentDeptName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentDeptName());
        }
        if (value.getDeptType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeptType());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProvinceCode());
        }
        if (value.getParentProvinceCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParentProvinceCode());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOrderNum());
        }
        if (value.getParentOrderNum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getParentOrderNum());
        }
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.getAppTenantId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppDeptId());
        }
        stmt.bindLong(20, value.getCreateBy());
        // Slot 21 binds the id again for `WHERE id = ?`; an entity with a null id binds NULL,
        // which `=` never matches, so it updates no rows.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    // `SharedSQLiteStatement` keeps one compiled statement that `acquire` hands out and `release`
    // returns for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows of the given uid that have a non-null id are removed.
        final String _query = "delete  from ht_dept_project where id is not null AND create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause reads the old values, so only rows of the uid with a NULL or empty
        // `app_dept_id` get the new value, and filled rows keep theirs.
        final String _query = "update  ht_dept_project SET  app_dept_id=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `create_by` is matched against a literal 0 and set to the bound uid, so with uid 7 the
        // unowned rows with no `app_dept_id` end up under `create_by` 7.
        final String _query = "update  ht_dept_project SET  app_dept_id=? ,create_by=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole array in one transaction, so if one insert throws, none of the rows stay.
   */
  @Override
  public Object add(final HtDeptProject[] htWeatherInfo,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Passing `true` to `CoroutinesRoom.execute` runs the callable off the caller's thread in
        // a transaction context, and the explicit begin/end here marks the unit to commit.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of each inserted entity, in the order of the input array.
          List<Long> _result = __insertionAdapterOfHtDeptProject.insertAndReturnIdsList(htWeatherInfo);
          // Without this call, `endTransaction` in the finally block rolls the inserts back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's id.
   */
  @Override
  public Object update(final HtDeptProject htWeatherInfo, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // `handle` runs the UPDATE for one entity and returns how many rows it changed; the
          // total starts at 0.
          _total +=__updateAdapterOfHtDeptProject.handle(htWeatherInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates every entity of the array in one transaction; an exception rolls back the earlier
   * updates of the same call.
   */
  @Override
  public Object update(final HtDeptProject[] htWeatherInfo, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // `handleMultiple` runs the UPDATE once per entity and sums the changed-row counts, e.g.
          // 3 entities of which 2 match give 2.
          _total +=__updateAdapterOfHtDeptProject.handleMultiple(htWeatherInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns how many rows were deleted for `uid`; rows of other uids are not touched.
   */
  @Override
  public Object deleteAll(final long uid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts and must be
        // released on every path, which the finally block does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // `executeUpdateDelete` returns the number of rows the DELETE affected.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Releasing after `endTransaction` returns the statement for reuse only when this call
          // no longer needs it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows that received `deptId`; a second call with the same uid finds
   * nothing left to fill unless `deptId` was null or empty.
   */
  @Override
  public Object updateDeptIdBySql(final String deptId, final long uid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptIdBySql.acquire();
        int _argIndex = 1;
        // A null `deptId` is bound as SQL NULL, which writes NULL into the matched rows so they
        // still count as missing a value.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // The count covers only rows that met both conditions: no `app_dept_id` and `create_by`
          // equal to `uid`.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDeptIdBySql.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Differs from `updateDeptIdBySql` in its target rows: the bound uid is written into `create_by`
   * instead of being used as a filter.
   */
  @Override
  public Object updateDeptUIdBySql(final String deptId, final long uid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Slot 1 is the new `app_dept_id` and slot 2 the new `create_by`; the query has no other
        // placeholders because the match on 0 is fixed in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptUIdBySql.acquire();
        int _argIndex = 1;
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // Returns how many formerly unowned rows were moved to `uid`.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDeptUIdBySql.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose `create_by` equals `uid`, as new `HtDeptProject` objects; no match
   * gives an empty list.
   */
  @Override
  public Object getAllList(final long uid, final Continuation<? super List<HtDeptProject>> continuation) {
    final String _sql = "SELECT * FROM ht_dept_project where create_by=?";
    // The query has one placeholder, so the pooled `RoomSQLiteQuery` is acquired with an argument
    // count of 1 and bound before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Lets cancelling the calling coroutine cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtDeptProject>>() {
      @Override
      public List<HtDeptProject> call() throws Exception {
        // The read runs in a transaction that is marked successful once the list is built, so all
        // rows come from one consistent view of the table.
        __db.beginTransaction();
        try {
          // Passing false asks for no copy of the cursor, and the null keeps the signal out of
          // this call; the cursor is closed in the inner finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop; a column missing from
            // the result throws instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
            final int _cursorIndexOfBuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "builder");
            final int _cursorIndexOfConstructionUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "construction_unit");
            final int _cursorIndexOfControlUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "control_unit");
            final int _cursorIndexOfDesignUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "design_unit");
            final int _cursorIndexOfSurveyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_unit");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfDeptType = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_type");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfParentProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_province_code");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfParentOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_order_num");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            // The list is sized from the cursor's row count so adding rows does not regrow it.
            final List<HtDeptProject> _result = new ArrayList<HtDeptProject>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtDeptProject _item;
              final String _tmpId;
              // Every nullable column is checked with `isNull` first, so a SQL NULL becomes Java
              // null rather than a default such as 0.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpProjectName;
              if (_cursor.isNull(_cursorIndexOfProjectName)) {
                _tmpProjectName = null;
              } else {
                _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
              }
              final String _tmpBuilder;
              if (_cursor.isNull(_cursorIndexOfBuilder)) {
                _tmpBuilder = null;
              } else {
                _tmpBuilder = _cursor.getString(_cursorIndexOfBuilder);
              }
              final String _tmpConstructionUnit;
              if (_cursor.isNull(_cursorIndexOfConstructionUnit)) {
                _tmpConstructionUnit = null;
              } else {
                _tmpConstructionUnit = _cursor.getString(_cursorIndexOfConstructionUnit);
              }
              final String _tmpControlUnit;
              if (_cursor.isNull(_cursorIndexOfControlUnit)) {
                _tmpControlUnit = null;
              } else {
                _tmpControlUnit = _cursor.getString(_cursorIndexOfControlUnit);
              }
              final String _tmpDesignUnit;
              if (_cursor.isNull(_cursorIndexOfDesignUnit)) {
                _tmpDesignUnit = null;
              } else {
                _tmpDesignUnit = _cursor.getString(_cursorIndexOfDesignUnit);
              }
              final String _tmpSurveyUnit;
              if (_cursor.isNull(_cursorIndexOfSurveyUnit)) {
                _tmpSurveyUnit = null;
              } else {
                _tmpSurveyUnit = _cursor.getString(_cursorIndexOfSurveyUnit);
              }
              // Department ids are read with `getLong` into boxed `Long` so NULL stays
              // distinguishable from 0.
              final Long _tmpDeptId;
              if (_cursor.isNull(_cursorIndexOfDeptId)) {
                _tmpDeptId = null;
              } else {
                _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
              }
              final String _tmpDeptName;
              if (_cursor.isNull(_cursorIndexOfDeptName)) {
                _tmpDeptName = null;
              } else {
                _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
              }
              final Long _tmpParentDeptId;
              if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
                _tmpParentDeptId = null;
              } else {
                _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
              }
              final String _tmpParentDeptName;
              if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
                _tmpParentDeptName = null;
              } else {
                _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
              }
              final String _tmpDeptType;
              if (_cursor.isNull(_cursorIndexOfDeptType)) {
                _tmpDeptType = null;
              } else {
                _tmpDeptType = _cursor.getString(_cursorIndexOfDeptType);
              }
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpParentProvinceCode;
              if (_cursor.isNull(_cursorIndexOfParentProvinceCode)) {
                _tmpParentProvinceCode = null;
              } else {
                _tmpParentProvinceCode = _cursor.getString(_cursorIndexOfParentProvinceCode);
              }
              // Order numbers are read with `getInt` into boxed `Integer`.
              final Integer _tmpOrderNum;
              if (_cursor.isNull(_cursorIndexOfOrderNum)) {
                _tmpOrderNum = null;
              } else {
                _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
              }
              final Integer _tmpParentOrderNum;
              if (_cursor.isNull(_cursorIndexOfParentOrderNum)) {
                _tmpParentOrderNum = null;
              } else {
                _tmpParentOrderNum = _cursor.getInt(_cursorIndexOfParentOrderNum);
              }
              // Any non-zero `is_default` reads as true, matching the 1 the adapters write for
              // true.
              final boolean _tmpIsDefault;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp != 0;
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
              // `create_by` is read without a null check, matching its non-null binding in the
              // adapters.
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              // Constructor arguments follow the table's column order; changing the entity's
              // constructor requires changing this call.
              _item = new HtDeptProject(_tmpId,_tmpProjectName,_tmpBuilder,_tmpConstructionUnit,_tmpControlUnit,_tmpDesignUnit,_tmpSurveyUnit,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpDeptType,_tmpProvinceCode,_tmpParentProvinceCode,_tmpOrderNum,_tmpParentOrderNum,_tmpIsDefault,_tmpAppTenantId,_tmpAppDeptId,_tmpCreateBy);
              _result.add(_item);
            }
            // Marking success only after the loop means an exception while reading leaves the
            // transaction to end without commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query returned to Room on every path, including
            // when reading throws.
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
   * The empty list means no type converter classes are needed to map these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
