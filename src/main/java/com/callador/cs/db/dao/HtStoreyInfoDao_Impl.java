/*
 * Stores, changes and reads rows of the SQLite table ht_storey_info as HtStoreyInfo objects on a
 * Room database. The constructor builds three adapters and three shared UPDATE statements. The
 * adapters insert-or-replace a whole row, delete a row by id, and update every column of a row
 * found by id; the shared statements reassign create_by and app_dept_id in bulk. Every overridden
 * DAO method wraps its work in a Callable passed to CoroutinesRoom.execute, so callers suspend on
 * the Continuation argument instead of blocking. The write methods, and the read methods with the
 * inTransaction flag set to true, open their own transaction inside that Callable and mark it
 * successful only after the statement or cursor work has finished, so any exception rolls the work
 * back. The read methods bind their arguments before the coroutine starts, look up each column by
 * name, and rebuild each row through the 26-argument HtStoreyInfo constructor, releasing the
 * pooled query in a finally block.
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

import com.callador.cs.db.entity.HtStoreyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements HtStoreyInfoDao against the one RoomDatabase passed to the constructor. Apart from
 * that database, the only state an instance holds is its adapters and shared statements, all built
 * once in the constructor and reused by every call. A SharedSQLiteStatement hands out its cached
 * compiled statement only while no other caller holds it, so concurrent calls on one instance each
 * get their own statement to bind.
 */
@SuppressWarnings("unchecked")
public final class HtStoreyInfoDao_Impl implements HtStoreyInfoDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. The
   * transaction calls in each method (beginTransaction, setTransactionSuccessful, endTransaction)
   * all go to this one object.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole HtStoreyInfo with INSERT OR REPLACE; it is used by both add overloads, which
   * return the row ids it reports.
   */
  private final EntityInsertionAdapter<HtStoreyInfo> __insertionAdapterOfHtStoreyInfo;

  /**
   * Deletes by id only; it is used by both delete overloads, and the rest of the entity's fields
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<HtStoreyInfo> __deletionAdapterOfHtStoreyInfo;

  /**
   * Rewrites all 26 columns of the row whose id matches the entity; it is used by both update
   * overloads.
   */
  private final EntityDeletionOrUpdateAdapter<HtStoreyInfo> __updateAdapterOfHtStoreyInfo;

  /**
   * Cached statement that moves rows from one create_by value to another; it is used only by
   * updateBySql.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  /**
   * Cached statement that fills a missing app_dept_id for one creator's rows; it is used only by
   * updateDeptIdBySql.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  /**
   * Cached statement that fills a missing app_dept_id and assigns a creator to rows whose
   * create_by is 0; it is used only by updateDeptUIdBySql.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  /**
   * Builds every adapter and shared statement up front. Each one keeps only the SQL text here, so
   * building them does not touch the database; the statements are compiled when first used.
   */
  public HtStoreyInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose bind method fills placeholders 1 to 26 in the exact order of the column
    // list in createQuery.
    this.__insertionAdapterOfHtStoreyInfo = new EntityInsertionAdapter<HtStoreyInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 26 column names and the 26 placeholders line up by position with the bind indexes
        // below, so adding, removing or reordering a column means changing this list, both bind
        // methods and every cursor mapping together. With OR REPLACE, a row that conflicts with an
        // existing one on a unique key (such as the id the other adapters key on) replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `ht_storey_info` (`id`,`server_id`,`content`,`type`,`del_flag`,`create_by`,`sort`,`dept_id`,`dept_name`,`parent_dept_id`,`parent_dept_name`,`province_code`,`province_name`,`on_Off_Status`,`create_time`,`last_update_time`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`level`,`child_storey_ids`,`parent_server_id`,`parent_id`,`senior_server_ids`,`senior_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final HtStoreyInfo value) {
        // Nullable reference fields are bound as SQL NULL when absent, because binding a Java null
        // through bindString would throw; this pattern repeats for each boxed or String field.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // server_id is a boxed Long on the entity, so it can be NULL in the table as well as a
        // number; the cursor readers below map it back with the same null check.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // The boolean delete flag is stored as an integer: true becomes 1 and false becomes 0. The
        // queries below filter on del_flag=0 to skip soft-deleted rows, and deleteLocalByServer
        // sets it to 1.
        final int _tmp = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // create_by and sort are primitives on the entity, so they are bound without any null
        // check and can never be written as NULL by this adapter.
        stmt.bindLong(6, value.getCreateBy());
        stmt.bindLong(7, value.getSort());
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
        // province_code and province_name are independent nullable strings; one can be present
        // while the other is NULL.
        if (value.getProvinceCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvinceCode());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProvinceName());
        }
        // The getter's value goes into the column spelled on_Off_Status, which is the exact
        // spelling that the read methods look up with getColumnIndexOrThrow.
        if (value.getOnOffStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOnOffStatus());
        }
        // create_time and last_update_time are primitive longs, so every inserted row carries a
        // number in both, even when it is 0.
        stmt.bindLong(15, value.getCreateTime());
        stmt.bindLong(16, value.getLastUpdateTime());
        // delete_time and last_upload_time are boxed Longs and stay NULL until the entity holds a
        // value.
        if (value.getDeleteTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDeleteTime());
        }
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLastUploadTime());
        }
        if (value.getAppTenantId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAppDeptId());
        }
        // level is a boxed Integer bound through bindLong, which widens it to a long; a null level
        // stays NULL. A NULL level never matches the level filter in
        // getTypeListBySelectDeptIdWithLevel.
        if (value.getLevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLevel());
        }
        // child_storey_ids is stored as one string, not as related rows; this class never parses
        // it.
        if (value.getChildStoreyIds() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChildStoreyIds());
        }
        if (value.getParentServerId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getParentServerId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentId());
        }
        // The value of getAncestors fills placeholder 25, which the column list names
        // senior_server_ids. The read methods take senior_server_ids back into the constructor
        // argument that holds ancestors, so a value written here comes back in the same field.
        if (value.getAncestors() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAncestors());
        }
        // The last placeholder, 26, is senior_ids, which is the last column in the INSERT list.
        if (value.getSeniorIds() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSeniorIds());
        }
      }
    };
    // Delete adapter: it binds only the entity's id, so two objects with the same id delete the
    // same row whatever their other fields hold.
    this.__deletionAdapterOfHtStoreyInfo = new EntityDeletionOrUpdateAdapter<HtStoreyInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes the row outright. This differs from deleteLocalByServer, which only sets
        // del_flag to 1 and leaves the row in place.
        return "DELETE FROM `ht_storey_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final HtStoreyInfo value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes 0 rows instead of failing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter: it rewrites every column of the row found by the entity's current id.
    this.__updateAdapterOfHtStoreyInfo = new EntityDeletionOrUpdateAdapter<HtStoreyInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 27 placeholders: 26 for the SET list in the same order as the INSERT columns,
        // then one for WHERE id. OR ABORT makes a constraint violation throw and undo this
        // statement; the calling method then skips setTransactionSuccessful, so the whole
        // transaction rolls back.
        return "UPDATE OR ABORT `ht_storey_info` SET `id` = ?,`server_id` = ?,`content` = ?,`type` = ?,`del_flag` = ?,`create_by` = ?,`sort` = ?,`dept_id` = ?,`dept_name` = ?,`parent_dept_id` = ?,`parent_dept_name` = ?,`province_code` = ?,`province_name` = ?,`on_Off_Status` = ?,`create_time` = ?,`last_update_time` = ?,`delete_time` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`level` = ?,`child_storey_ids` = ?,`parent_server_id` = ?,`parent_id` = ?,`senior_server_ids` = ?,`senior_ids` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final HtStoreyInfo value) {
        // The first placeholder writes id back into the row; because the WHERE clause matches on
        // the same id, the row's key is left unchanged by an update.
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
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // The delete flag is converted to 1 or 0 in the same way as on insert, so an update can
        // mark a row deleted or restore it depending on getDelFlag.
        final int _tmp = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCreateBy());
        stmt.bindLong(7, value.getSort());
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
        if (value.getProvinceCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvinceCode());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProvinceName());
        }
        if (value.getOnOffStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOnOffStatus());
        }
        // The two primitive timestamps are copied as they are; this adapter does not stamp
        // last_update_time itself, so whatever value the entity holds is what gets stored.
        stmt.bindLong(15, value.getCreateTime());
        stmt.bindLong(16, value.getLastUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDeleteTime());
        }
        if (value.getLastUploadTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLastUploadTime());
        }
        if (value.getAppTenantId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppTenantId());
        }
        if (value.getAppDeptId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAppDeptId());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLevel());
        }
        if (value.getChildStoreyIds() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChildStoreyIds());
        }
        if (value.getParentServerId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getParentServerId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentId());
        }
        // As on insert, the ancestors value goes to the senior_server_ids column, at position 25
        // of the SET list.
        if (value.getAncestors() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAncestors());
        }
        if (value.getSeniorIds() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSeniorIds());
        }
        // Placeholder 27 is the WHERE id. A null id here matches no row, so the update reports 0
        // rows changed rather than throwing.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getId());
        }
      }
    };
    // Compiled once on first acquire and then reused. The two placeholders are, in order, the new
    // create_by value and the old create_by value to match.
    this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Moves rows from one creator to another in a single statement. Example: binding 42 then 0
        // rewrites every row with create_by 0 so that it has create_by 42, and leaves rows of any
        // other creator alone.
        final String _query = "update  ht_storey_info SET create_by =?  WHERE create_by=?";
        return _query;
      }
    };
    // Shared statement with three placeholders, in order: the new app_dept_id, the new
    // last_update_time, and the creator to match.
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows whose app_dept_id is NULL or the empty string change, so a row that already
        // has a department is never overwritten. Running the same call a second time with a
        // non-null deptId therefore changes 0 rows.
        final String _query = "update  ht_storey_info SET  app_dept_id=?   , last_update_time=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
        return _query;
      }
    };
    // Shared statement with three placeholders, in order: the new app_dept_id, the new
    // last_update_time, and the new create_by value. The creator to match is fixed in the SQL
    // instead of bound.
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows with create_by=0 and a NULL or empty app_dept_id, then gives them a
        // department, a timestamp and a creator in one statement. Once create_by is no longer 0,
        // the same rows do not match again.
        final String _query = "update  ht_storey_info SET  app_dept_id=?   , last_update_time=? ,create_by=?   WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity and yields the SQLite row id that the insert adapter reports for the new
   * row.
   */
  @Override
  public Object add(final HtStoreyInfo htStoreyInfo, final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the Callable in its transaction context. The Callable then
    // opens its own transaction as well, which nests inside that context.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE, an entity whose key already exists still succeeds: the old row is
          // replaced, and the id returned is that of the newly written row.
          final Long _result = __insertionAdapterOfHtStoreyInfo.insertAndReturnId(htStoreyInfo);
          // Marked successful only after the insert returns. If the insert throws, this line is
          // skipped and endTransaction in the finally block rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts a whole array in one transaction. The returned list has one id per element, in array
   * order.
   */
  @Override
  public Object add(final HtStoreyInfo[] htStoreyInfo,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure on any element throws out of this call before setTransactionSuccessful, so
          // the rows already inserted from earlier elements are rolled back too. An empty array
          // inserts nothing and yields an empty list.
          final List<Long> _result = __insertionAdapterOfHtStoreyInfo.insertAndReturnIdsList(htStoreyInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes one entity by its id and yields the number of rows removed: 1 when a row with that id
   * exists, otherwise 0.
   */
  @Override
  public Object delete(final HtStoreyInfo htStoreyInfo,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The counter starts at 0, and the adapter adds the number of rows its DELETE changed.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfHtStoreyInfo.handle(htStoreyInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every array element by id inside one transaction and yields the total row count.
   */
  @Override
  public Object delete(final HtStoreyInfo[] htStoreyInfo,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element and adds up the changes. Example:
          // three entities, of which only two ids exist in the table, yield 2.
          _total +=__deletionAdapterOfHtStoreyInfo.handleMultiple(htStoreyInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites one entity's row and yields the number of rows changed, which is 0 when no stored row
   * has the entity's id.
   */
  @Override
  public Object update(final HtStoreyInfo htStoreyInfo,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A constraint failure under OR ABORT throws here, before the success mark, so
          // endTransaction undoes the update.
          _total +=__updateAdapterOfHtStoreyInfo.handle(htStoreyInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each element of the array in turn inside one transaction and yields the summed count.
   */
  @Override
  public Object update(final HtStoreyInfo[] htStoreyInfo,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // If any element's update throws, every earlier update in the array is rolled back
          // together with it. Elements whose id matches no row add 0 and do not stop the loop.
          _total +=__updateAdapterOfHtStoreyInfo.handleMultiple(htStoreyInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reassigns every row owned by defaultId to uid and yields how many rows changed. For example,
   * uid 42 and defaultId 0 hand all of creator 0's rows to creator 42.
   */
  @Override
  public Object updateBySql(final long uid, final long defaultId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Takes the cached compiled statement if it is free, or compiles a fresh one if another
        // caller holds it. The statement is handed back in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBySql.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL: the first ? is the SET value (uid) and the second is the
        // WHERE value (defaultId). Swapping them would move rows in the opposite direction.
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE changed, and that count is
          // passed back as the coroutine's result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and inside the finally block, so the cached statement is
          // returned for reuse whether the update succeeded or threw.
          __preparedStmtOfUpdateBySql.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Gives creator uid's rows that have no department the id deptId and stamps them with
   * updateTime. Example: deptId "D1", time t and uid 42 set app_dept_id "D1" and last_update_time
   * t on every row where create_by is 42 and app_dept_id is NULL or empty.
   */
  @Override
  public Object updateDeptIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Acquires the shared department-fill statement. It is paired with the release in the
        // finally block at the end of the Callable.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptIdBySql.acquire();
        int _argIndex = 1;
        // A null deptId is bound as NULL, which writes NULL into app_dept_id; those rows still
        // match the NULL-or-empty condition on the next call.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        // updateTime is used exactly as passed in; this method does not read a clock.
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // The third placeholder is the creator filter in the WHERE clause.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // The yielded count counts only rows that were missing a department; rows that already
          // had one are not included.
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
   * Claims rows that have no creator (create_by 0) and no department for uid, giving them deptId
   * and updateTime at the same time, and yields how many rows changed.
   */
  @Override
  public Object updateDeptUIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptUIdBySql.acquire();
        int _argIndex = 1;
        // A null deptId is bound as NULL, so the rows get a creator but still have no department
        // afterwards.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // Unlike updateDeptIdBySql, the third placeholder here is the SET value for create_by. The
        // WHERE clause matches the literal 0 instead of a bound creator.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // After this statement, the claimed rows no longer count toward getNoUidCount, because
          // their create_by is no longer 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Returns the shared statement to its cache in the same finally block that ends the
          // transaction.
          __preparedStmtOfUpdateDeptUIdBySql.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Counts the rows whose create_by is 0, which are the rows that updateDeptUIdBySql could claim.
   */
  @Override
  public Object getNoUidCount(final Continuation<? super Integer> continuation) {
    // count(*) with no GROUP BY yields exactly one row holding a non-null number, so for this SQL
    // the result is the count itself, never null.
    final String _sql = "select count(*) from ht_storey_info where create_by=0";
    // Takes a query object from Room's pool with room for zero bind arguments. It must be released
    // exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which ties it to the calling coroutine so
    // that cancelling the coroutine can cancel it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result;
          // The query runs inside the transaction opened just above; committing it changes nothing
          // because this SQL only reads.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // For this SQL, moveToFirst always succeeds and column 0 is never NULL, so the null
            // branches are not reached here.
            if (_cursor.moveToFirst()) {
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
            // The cursor is closed and the pooled query released before endTransaction runs; after
            // release, _statement must not be used again.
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
   * Loads the row whose id equals the argument, or yields null when there is none. A soft-deleted
   * row is still returned, because this SQL has no del_flag filter.
   */
  @Override
  public Object getVoById(final String id, final Continuation<? super HtStoreyInfo> continuation) {
    final String _sql = "select * from ht_storey_info where id = ? ";
    // A pooled query with one bind slot, for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; `id = NULL` matches nothing, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtStoreyInfo>() {
      @Override
      @Nullable
      public HtStoreyInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final HtStoreyInfo _result;
          // maybeCopy is false, so the cursor is read directly in this Callable, and it is closed
          // in the finally block below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved by name once per query rather than assumed, so the
            // table's physical column order does not matter. A missing column throws
            // IllegalArgumentException, which ends the read before the success mark and rolls the
            // transaction back.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            // The on_Off_Status lookup uses the same spelling that the insert and update adapters
            // write to.
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            // The senior_server_ids position is stored under the ancestors name, matching the
            // write side, where getAncestors fills that column.
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // Only the first row is mapped; if none matched, the result is null.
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // del_flag is read as an int, and any non-zero value becomes true. For example, 1
              // reads back as true and 0 as false.
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
              // create_by is read with getLong and no null check, because the entity field it
              // feeds is a primitive long.
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
              // The two primitive timestamps are read without null checks, while the delete and
              // upload times just below keep SQL NULL as a Java null.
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
              // level keeps NULL as a null Integer rather than reading it as 0, so callers can
              // tell a missing level apart from level 0.
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              // Arguments are positional, and their order must match the HtStoreyInfo constructor.
              // They follow the same column order as the INSERT list, with the senior_server_ids
              // value in the ancestors position.
              _result = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
            } else {
              _result = null;
            }
            // Marked successful only after the row is fully mapped; a mapping exception rolls back
            // this read-only transaction without side effects.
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

  /**
   * Loads every row whose id appears in idList, including soft-deleted rows. A null list throws on
   * size() before any SQL is built.
   */
  @Override
  public Object getVoByIdList(final List<String> idList,
      final Continuation<? super List<HtStoreyInfo>> continuation) {
    // The SQL is built on each call because the number of placeholders depends on the size of the
    // list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_storey_info where id in (");
    final int _inputSize = idList.size();
    // Appends one "?" per element, separated by commas; for three ids the SQL becomes `... id in
    // (?,?,?) `.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The pooled query needs exactly one bind slot per element. For an empty list this is 0 slots
    // and `in ()`, which SQLite treats as matching no row, so the result is an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1. A null element binds NULL, which the IN
    // test never matches.
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // The capacity comes from the cursor's row count. Rows come back in SQLite's order,
            // not in idList's order, and an id listed twice still yields its row only once.
            final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop when the rows run out.
            while (_cursor.moveToNext()) {
              final HtStoreyInfo _item_1;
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // The flag's temporary is named _tmp_1 in this method, but the 1/0 to boolean rule
              // is the same as in getVoById.
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              // A NULL level stays null here too, so sorting or grouping by level in the caller
              // must allow for nulls.
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              // A fresh entity is built per row; none of the objects in the list share state.
              _item_1 = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            // The list is returned even when it is empty, so callers get an empty list rather than
            // null for no matches.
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

  /**
   * Takes only an id list and runs the same IN query and row mapping as getVoByIdList. It returns
   * every listed row whatever its type or del_flag, in SQLite's order.
   */
  @Override
  public Object getVoByIdListAndType(final List<String> idList,
      final Continuation<? super List<HtStoreyInfo>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_storey_info where id in (");
    final int _inputSize = idList.size();
    // Placeholders are built per call from the list size; an empty list again gives `in ()` and an
    // empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id fills the next slot starting at 1; _argIndex ends at one past the last bound slot.
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // The list starts sized to the cursor's row count, so no later growth is needed while
            // it is filled.
            final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtStoreyInfo _item_1;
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final boolean _tmpDelFlag;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp_1 != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              // Each mapped row is added in cursor order.
              _item_1 = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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

  /**
   * Finds one non-deleted row by server id, department and creator. It yields the first match, or
   * null when none matches or any argument is null.
   */
  @Override
  public Object getVoByServerAndDeptIdAndUid(final String sid, final String selectedDeptId,
      final String uid, final Continuation<? super HtStoreyInfo> continuation) {
    // del_flag=0 skips rows that deleteLocalByServer has soft-deleted. The other three conditions
    // must all hold at once.
    final String _sql = "select * from ht_storey_info where server_id = ? AND app_dept_id=? AND create_by=? AND del_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The server id arrives as a String and is bound with bindString, even though the write side
    // stores server_id through bindLong.
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    // The creator is also bound as a String; a null uid binds NULL, which `create_by = NULL` never
    // matches.
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtStoreyInfo>() {
      @Override
      @Nullable
      public HtStoreyInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final HtStoreyInfo _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // Only the first matching row is mapped; any further matches are ignored, and which
            // one comes first is up to SQLite when several match.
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // The delete flag read here is always false for a returned row, because the WHERE
              // clause already requires del_flag=0.
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              // The returned entity carries all 26 columns, not only the ones used in the WHERE
              // clause.
              _result = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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

  /**
   * Finds the first non-deleted row with the given content, type and creator, or yields null.
   */
  @Override
  public Object getPersonTagByName(final String name, final String type, final String uid,
      final Continuation<? super HtStoreyInfo> continuation) {
    // name is compared against the content column with plain `=`, so the match is exact text, not
    // a pattern.
    final String _sql = "select * from ht_storey_info where content=? AND type=? AND del_flag=0 AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each of the three arguments binds NULL when null, and any NULL argument makes the query
    // return no row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtStoreyInfo>() {
      @Override
      @Nullable
      public HtStoreyInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final HtStoreyInfo _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // If several rows share the same content, type and creator, only the first one the
            // cursor yields is returned.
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // Because del_flag=0 is in the WHERE clause, this flag reads back as false for any
              // row that is found.
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              _result = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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

  /**
   * Lists every non-deleted row for one department and creator, in SQLite's order. The result is
   * never null, only empty.
   */
  @Override
  public Object getListByUDept(final String selectedDeptId, final String uid,
      final Continuation<? super List<HtStoreyInfo>> continuation) {
    // The result has no ORDER BY, so callers that need level or sort order should use
    // getStoreyInfosByDeptIdAndUid, which sorts.
    final String _sql = "select * from ht_storey_info where app_dept_id=? AND del_flag=0 AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null department binds NULL and so matches nothing, even for rows whose app_dept_id is
    // NULL, because `= NULL` is never true.
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // All matching rows are loaded into memory at once; there is no paging here.
            final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtStoreyInfo _item;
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // The delete flag of each row in this list reads as false because of the del_flag=0
              // filter.
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              _item = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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

  /**
   * Lists non-deleted rows for a department and creator. The conditions are the same as
   * getListByUDept's, written in a different order, and there is also no ORDER BY.
   */
  @Override
  public Object getTypeListBySelectDeptId(final String selectedDeptId, final String uid,
      final Continuation<? super List<HtStoreyInfo>> continuation) {
    // The conditions are ANDed, so their order in the SQL does not change which rows match.
    final String _sql = "select * from ht_storey_info where  del_flag=0 AND app_dept_id=? AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // Rows are copied out one at a time; the cursor does not outlive this Callable.
            final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtStoreyInfo _item;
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              _item = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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

  /**
   * Like getTypeListBySelectDeptId, but only rows at exactly the given level. Example: level 2
   * returns the creator's non-deleted rows in that department whose level column is 2.
   */
  @Override
  public Object getTypeListBySelectDeptIdWithLevel(final String selectedDeptId, final String uid,
      final int level, final Continuation<? super List<HtStoreyInfo>> continuation) {
    // level comes first among the placeholders, so it takes bind index 1 and shifts the department
    // and creator to indexes 2 and 3.
    final String _sql = "select * from ht_storey_info where  del_flag=0 AND level=? AND app_dept_id=? AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The primitive int is widened to a long; it cannot be null, so rows whose level is NULL never
    // appear in this result.
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            // The result size is known from the cursor before any row is mapped.
            final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtStoreyInfo _item;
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              // Every returned row has this level equal to the requested one, because the WHERE
              // clause filtered on it.
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              _item = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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

  /**
   * Lists every row for a department and creator, including soft-deleted ones, because there is no
   * del_flag condition.
   */
  @Override
  public Object getAllTypeListByDeptId(final String selectedDeptId, final String uid,
      final Continuation<? super List<HtStoreyInfo>> continuation) {
    // Without del_flag in the WHERE clause, callers can tell deleted rows apart only through the
    // flag read into each entity.
    final String _sql = "select * from ht_storey_info where  app_dept_id=? AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
            final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
            final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
            final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
            final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
            final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
            final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HtStoreyInfo _item;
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
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // Unlike the filtered queries above, this flag can be true here, for rows that
              // deleteLocalByServer has marked.
              final boolean _tmpDelFlag;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
              _tmpDelFlag = _tmp != 0;
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
              final String _tmpProvinceCode;
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProvinceCode = null;
              } else {
                _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
              }
              final String _tmpProvinceName;
              if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                _tmpProvinceName = null;
              } else {
                _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
              }
              final String _tmpOnOffStatus;
              if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
                _tmpOnOffStatus = null;
              } else {
                _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
              }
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
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpChildStoreyIds;
              if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
                _tmpChildStoreyIds = null;
              } else {
                _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
              }
              final Long _tmpParentServerId;
              if (_cursor.isNull(_cursorIndexOfParentServerId)) {
                _tmpParentServerId = null;
              } else {
                _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpAncestors;
              if (_cursor.isNull(_cursorIndexOfAncestors)) {
                _tmpAncestors = null;
              } else {
                _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
              }
              final String _tmpSeniorIds;
              if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
                _tmpSeniorIds = null;
              } else {
                _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
              }
              _item = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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

  /**
   * Soft-deletes this creator's rows whose server_id is in serverTagIds by setting del_flag to 1,
   * and yields how many rows changed. The rows stay in the table and still appear in queries that
   * do not filter on del_flag.
   */
  @Override
  public Object deleteLocalByServer(final List<Long> serverTagIds, final long uid,
      final Continuation<? super Integer> continuation) {
    // Unlike the read methods, this builds and binds the SQL inside the Callable, on the worker
    // that runs it.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only del_flag changes; delete_time and last_update_time keep their old values.
        _stringBuilder.append("update   ht_storey_info  SET del_flag =1 WHERE server_id in (");
        final int _inputSize = serverTagIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The creator condition follows the IN list, so its placeholder comes after all the server
        // id placeholders.
        _stringBuilder.append(") AND create_by=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call rather than taken from a SharedSQLiteStatement, because the
        // SQL text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : serverTagIds) {
          // Server ids are bound as longs in list order; a null element binds NULL, which the IN
          // test never matches.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The creator takes the slot after the list. Example: three server ids fill slots 1 to 3,
        // so uid goes into slot 4. An empty list gives `in ()`, matches no row, and yields 0.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // The count includes rows that already had del_flag 1, because the WHERE clause does not
          // test the flag.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Lists a department's non-deleted rows for one creator, sorted by level and then by sort. The
   * false flag means no transaction is opened around this read.
   */
  @Override
  public Object getStoreyInfosByDeptIdAndUid(final String selectedDeptId, final String uid,
      final Continuation<? super List<HtStoreyInfo>> $completion) {
    // Ascending order in SQLite places rows whose level is NULL before every numeric level. Rows
    // with the same level are ordered by sort.
    final String _sql = "select * from ht_storey_info where app_dept_id = ? AND create_by = ? AND del_flag = 0 order by level ASC, sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction false, the Callable runs the query directly, with no beginTransaction or
    // endTransaction pair as in the methods above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        // The cursor is opened outside any explicit transaction and closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          // The list is filled in the ORDER BY order, and that order is preserved for the caller.
          final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtStoreyInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            // level may be null here, and null levels are the first rows of the sorted result.
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildStoreyIds;
            if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
              _tmpChildStoreyIds = null;
            } else {
              _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
            _result.add(_item);
          }
          // Returned directly, since there is no transaction to mark as successful.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one page of a department's non-deleted rows for a creator, limited to rows linked from
   * ht_storey_use_case with the given use-place type, sorted by level and then sort. pageIndex
   * counts from 0.
   */
  @Override
  public Object getStoreyInfosByDeptIdBySize(final String usePlaceType, final String uid,
      final String selectedDeptId, final int pageIndex, final int pageSize,
      final Continuation<? super List<HtStoreyInfo>> $completion) {
    // The IN subquery keeps rows whose id is the storey_id of a non-deleted use-case row of the
    // same creator and type. LIMIT is pageSize when pageSize is positive and -1 otherwise, which
    // SQLite reads as no limit; OFFSET is pageIndex times pageSize. Example: pageIndex 2 and
    // pageSize 20 give rows 41 to 60; pageSize 0 gives every row from offset 0.
    final String _sql = "select * from ht_storey_info where app_dept_id = ? AND create_by = ? AND del_flag = 0 AND id in (select storey_id from ht_storey_use_case where use_place_type = ? AND create_by = ? AND del_flag = 0) order by level ASC, sort ASC limit case when ? > 0 then ? else -1 end offset ? * ?";
    // Eight slots: department, creator, use-place type, creator again, then pageSize, pageSize,
    // pageIndex and pageSize for the paging expression.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // The binding order follows the SQL text rather than the parameter list, so selectedDeptId
    // fills slot 1 even though usePlaceType is the first parameter.
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    if (usePlaceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usePlaceType);
    }
    _argIndex = 4;
    // uid is bound a second time, for the creator filter inside the subquery.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 5;
    // pageSize fills both the test and the value of the LIMIT expression.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 7;
    // Slots 7 and 8 hold the two factors of the OFFSET product, pageIndex and pageSize.
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 8;
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          // The page is at most pageSize rows long when pageSize is positive.
          final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtStoreyInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildStoreyIds;
            if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
              _tmpChildStoreyIds = null;
            } else {
              _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
            _result.add(_item);
          }
          // Returned without a transaction, like getStoreyInfosByDeptIdAndUid.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads rows by a list of ids, including soft-deleted ones, without opening a transaction. Rows
   * come back in SQLite's order, not the list's order.
   */
  @Override
  public Object getStoreyInfosByIds(final List<String> storeyIds,
      final Continuation<? super List<HtStoreyInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_storey_info where id in (");
    final int _inputSize = storeyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The SQL is built per call; an empty list gives `in ()`, which matches nothing and yields an
    // empty list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id fills the next slot starting at 1; a null id binds NULL and matches no row.
    for (String _item : storeyIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs without the begin/end transaction pair that getVoByIdList
    // uses.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtStoreyInfo>>() {
      @Override
      @NonNull
      public List<HtStoreyInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildStoreyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_storey_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          // The list holds at most one entry per matching row, even if an id repeats in storeyIds.
          final List<HtStoreyInfo> _result = new ArrayList<HtStoreyInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtStoreyInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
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
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildStoreyIds;
            if (_cursor.isNull(_cursorIndexOfChildStoreyIds)) {
              _tmpChildStoreyIds = null;
            } else {
              _tmpChildStoreyIds = _cursor.getString(_cursorIndexOfChildStoreyIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            // The argument order is the same as in every other mapper in this class, with
            // senior_server_ids in the ancestors position.
            _item_1 = new HtStoreyInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildStoreyIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
            _result.add(_item_1);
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
   * Counts the rows whose id equals storeyId, so callers can test whether the row exists before
   * loading it.
   */
  @Override
  public Object getStoreyInfosCountById(final String storeyId,
      final Continuation<? super Integer> $completion) {
    // count(*) always yields one row, so the result is a number, 0 when no row has this id.
    final String _sql = "select count(*) from ht_storey_info where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null storeyId binds NULL and matches no row, so the count is 0.
    if (storeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction; only the single count column is read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // For this SQL moveToFirst succeeds and column 0 is never NULL, so the result is always
          // the number from the first column.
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
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether reading the count
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists the type converters this DAO needs. The list is empty because every column is bound and
   * read here as a string, long or int, with the boolean flag converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
