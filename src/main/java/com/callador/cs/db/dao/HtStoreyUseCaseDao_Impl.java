/*
 * Stores and reads HtStoreyUseCase rows in the SQLite table ht_storey_use_case through Room, and
 * exposes each operation as a Kotlin suspending call: a Continuation parameter and an Object
 * return. The constructor builds one insert adapter, one delete adapter, one update adapter and
 * four shared SQL statements, all tied to the single RoomDatabase in __db; the methods below only
 * borrow these objects. Each read binds its arguments on the caller's thread, then runs a Callable
 * that opens a cursor, maps the sixteen columns by name into new HtStoreyUseCase objects, and
 * frees the cursor and pooled query in finally blocks. Most reads keep only rows with del_flag=0
 * and a given create_by, so soft-deleted rows and rows of other creators stay hidden. The sync
 * queries instead select on server_id, del_flag and last_upload_time to find rows to push or clean
 * up.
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

import com.callador.cs.db.entity.HtStoreyUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HtStoreyUseCaseDao_Impl implements HtStoreyUseCaseDao {
  // The database that every adapter, shared statement and query runs against. Every method below
  // begins and ends its transaction on this instance, except the two reads that pass false to
  // CoroutinesRoom.execute.
  private final RoomDatabase __db;

  // Reused by both add overloads. Its INSERT OR REPLACE means that a new row whose id already
  // exists replaces the old row instead of failing with a constraint error.
  private final EntityInsertionAdapter<HtStoreyUseCase> __insertionAdapterOfHtStoreyUseCase;

  // Used by both delete overloads. It matches on the id column only, so every other field of the
  // entity passed in is ignored when choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<HtStoreyUseCase> __deletionAdapterOfHtStoreyUseCase;

  // Used by both update overloads. It rewrites all sixteen columns of the row whose id matches,
  // and it never inserts when no row matches.
  private final EntityDeletionOrUpdateAdapter<HtStoreyUseCase> __updateAdapterOfHtStoreyUseCase;

  // Compiled statement behind updateBySql. It moves rows from one create_by value to another and
  // is reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  // Compiled statement behind updateDeptIdBySql. It stamps a department and update time onto a
  // creator's rows that have no department yet.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  // Compiled statement behind updateDeptUIdBySql. It stamps a department, an update time and a
  // creator onto rows that still have create_by 0 and no department.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  // Compiled statement behind deleteStoreysByStoreyIdAndUsedId. It soft-deletes rows by setting
  // del_flag and timestamps instead of removing them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStoreysByStoreyIdAndUsedId;

  // Only prepares objects and runs no SQL. Each adapter and shared statement gets its SQL from
  // createQuery when it is first acquired, so a typo in a query string shows up on first use, not
  // here.
  public HtStoreyUseCaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies both the SQL text and the way one entity is bound.
    // insertAndReturnId and insertAndReturnIdsList later call bind once per entity before running
    // the statement.
    this.__insertionAdapterOfHtStoreyUseCase = new EntityInsertionAdapter<HtStoreyUseCase>(__db) {
      @Override
      public String createQuery() {
        // The column list and the sixteen placeholders map one to one, in order. The bind method
        // below must fill indices 1 to 16 in exactly this order, so adding or moving a column
        // means editing both places together.
        return "INSERT OR REPLACE INTO `ht_storey_use_case` (`id`,`server_id`,`use_place_type`,`use_place_id`,`server_use_place_id`,`storey_id`,`create_time`,`last_update_time`,`create_by`,`server_storey_id`,`last_upload_time`,`delete_time`,`del_flag`,`app_tenant_id`,`app_dept_id`,`relation_use_place_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtStoreyUseCase value) {
        // The id is the text primary key that the delete and update adapters match on. A null id
        // is bound as NULL here, and with OR REPLACE the row is still written.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          // server_id is a boxed Long, unboxed by bindLong. It stays NULL until it is set, and
          // getNoServerDataList and getDeleteHasSidList split rows on exactly that NULL versus
          // non-NULL state.
          stmt.bindLong(2, value.getServerId());
        }
        // use_place_type is stored as text. The list queries later compare it with an exact string
        // match, so case and spacing must match what was stored.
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
          // server_use_place_id is another nullable numeric key, bound with the same null check as
          // server_id.
          stmt.bindLong(5, value.getServerUsePlaceId());
        }
        if (value.getStoreyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStoreyId());
        }
        // create_time, last_update_time and create_by are bound without a null check. This matches
        // the read paths, which pass primitive long values for these three columns to the entity
        // constructor.
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getLastUpdateTime());
        stmt.bindLong(9, value.getCreateBy());
        if (value.getServerStoreyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServerStoreyId());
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
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The del_flag=0
        // and del_flag=1 filters in the queries below depend on exactly these two values.
        _tmp = value.getDelFlag() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // app_tenant_id is bound as text or NULL. No query in this class filters on it; it is only
        // written here and read back into the entity.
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
        // relation_use_place_id is the last column at index 16. getStoreyUseListByPid and the
        // relation-based lists match on it.
        if (value.getRelationUsePlaceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRelationUsePlaceId());
        }
      }
    };
    // The delete adapter binds only the key. handle and handleMultiple return how many rows the
    // DELETE removed.
    this.__deletionAdapterOfHtStoreyUseCase = new EntityDeletionOrUpdateAdapter<HtStoreyUseCase>(__db) {
      @Override
      public String createQuery() {
        // The primary key alone picks the row. An entity with a null id binds NULL, and id = NULL
        // is never true in SQL, so nothing is deleted and the count returned is 0.
        return "DELETE FROM `ht_storey_use_case` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtStoreyUseCase value) {
        // Index 1 is the only placeholder, so no other getter of the entity is consulted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update adapter writes every column back. A caller that changed one field still
    // overwrites the whole row with the entity's current values.
    this.__updateAdapterOfHtStoreyUseCase = new EntityDeletionOrUpdateAdapter<HtStoreyUseCase>(__db) {
      @Override
      public String createQuery() {
        // There are seventeen placeholders: sixteen SET values followed by the WHERE id. OR ABORT
        // makes a constraint conflict abort this statement instead of replacing other rows.
        return "UPDATE OR ABORT `ht_storey_use_case` SET `id` = ?,`server_id` = ?,`use_place_type` = ?,`use_place_id` = ?,`server_use_place_id` = ?,`storey_id` = ?,`create_time` = ?,`last_update_time` = ?,`create_by` = ?,`server_storey_id` = ?,`last_upload_time` = ?,`delete_time` = ?,`del_flag` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`relation_use_place_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtStoreyUseCase value) {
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
        if (value.getStoreyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStoreyId());
        }
        // The three primitive columns are bound directly, just as on insert, so an update can
        // never write NULL into them.
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getLastUpdateTime());
        stmt.bindLong(9, value.getCreateBy());
        if (value.getServerStoreyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServerStoreyId());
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
        // The same 1/0 boolean encoding as on insert keeps del_flag comparable across the insert,
        // update and soft-delete paths.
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
        // Index 17 repeats the id for WHERE. Because SET writes id from the same getter, the key
        // itself never changes through this adapter. A null id matches no row, so handle returns
        // 0.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    // The SQL has two placeholders; updateBySql binds the new creator to the first and the old
    // creator to the second.
    this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with ?1 = 42 and ?2 = 0, every row whose create_by is 0 becomes owned by 42,
        // whatever its del_flag, and rows of other creators are left alone.
        final String _query = "update  ht_storey_use_case SET create_by =?  WHERE create_by=?";
        return _query;
      }
    };
    // The SQL has three placeholders, in the order department, timestamp, creator.
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose app_dept_id is NULL or the empty string, and whose create_by equals ?3,
        // are stamped. Rows that already have a department keep it, so calling again with a new
        // dept changes nothing on them.
        final String _query = "update  ht_storey_use_case SET  app_dept_id=?   , last_update_time=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
        return _query;
      }
    };
    // The SQL has three placeholders, in the order department, timestamp, new creator.
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // create_by is the literal 0 in WHERE, so only rows without a creator are touched. ?3 is
        // written into create_by rather than compared, so those rows get a department, a timestamp
        // and an owner in one pass.
        final String _query = "update  ht_storey_use_case SET  app_dept_id=?   , last_update_time=? ,create_by=?   WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
        return _query;
      }
    };
    // The SQL has five placeholders; the first two both receive the same delete time.
    this.__preparedStmtOfDeleteStoreysByStoreyIdAndUsedId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is a soft delete: rows are flagged, not removed. The del_flag = 0 guard makes a
        // second call with the same keys return 0, and it keeps an earlier delete_time from being
        // overwritten.
        final String _query = "update ht_storey_use_case set del_flag = 1, delete_time = ?, last_update_time = ? where storey_id = ? AND use_place_id = ? AND use_place_type = ? AND del_flag = 0";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and resolves with the SQLite rowid of that row. The table's key is
  // the text id column, so this number is not the id.
  @Override
  public Object add(final HtStoreyUseCase htStoreyUseCase,
      final Continuation<? super Long> continuation) {
    // true asks Room to run the Callable on its transaction executor, which keeps the explicit
    // begin and end below on one thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Steps run in the order begin, work, setTransactionSuccessful, end. If the insert throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // With OR REPLACE, a row with the same id is deleted and the new one inserted, so the
          // rowid returned can differ from the old row's rowid.
          final Long _result = __insertionAdapterOfHtStoreyUseCase.insertAndReturnId(htStoreyUseCase);
          // Marks the transaction to commit. It must come before endTransaction, because ending an
          // unmarked transaction rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs in finally, so the transaction is closed even when the insert throws or the
          // coroutine is cancelled mid-call.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole array in one transaction, so either every element is written or, on an
  // exception, none is.
  @Override
  public Object add(final HtStoreyUseCase[] htStoreyUseCase,
      final Continuation<? super List<Long>> continuation) {
    // Resolves with a List of Long; an empty array commits nothing and yields an empty list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The list holds one rowid per element, in array order. Two elements with the same id
          // both run; the second replaces the first, so only one row remains, but two ids are
          // returned.
          final List<Long> _result = __insertionAdapterOfHtStoreyUseCase.insertAndReturnIdsList(htStoreyUseCase);
          // Commits only after every element has been inserted.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes at most one row, matched by id, and resolves with the count removed: 1 when found, 0
  // when not.
  @Override
  public Object delete(final HtStoreyUseCase htStoreyUseCase,
      final Continuation<? super Integer> continuation) {
    // The delete runs inside its own transaction, like the inserts, so a failure leaves the table
    // unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The accumulator starts at 0, so a missing row resolves to 0 rather than to null.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity's id into the DELETE and returns executeUpdateDelete's row
          // count.
          _total +=__deletionAdapterOfHtStoreyUseCase.handle(htStoreyUseCase);
          __db.setTransactionSuccessful();
          // The count is returned from inside try, so the finally still ends the transaction,
          // which was marked successful just before.
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each element by id in one transaction and resolves with the total count.
  @Override
  public Object delete(final HtStoreyUseCase[] htStoreyUseCase,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element and sums the counts. Two entries with
          // the same id give 1 + 0 = 1, because the second finds nothing left to delete.
          _total +=__deletionAdapterOfHtStoreyUseCase.handleMultiple(htStoreyUseCase);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites one row matched by id and resolves with 1, or with 0 if no row has that id. It never
  // inserts a missing row.
  @Override
  public Object update(final HtStoreyUseCase htStoreyUseCase,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Any exception, including an OR ABORT conflict, skips the commit, so the row keeps its
          // previous values.
          _total +=__updateAdapterOfHtStoreyUseCase.handle(htStoreyUseCase);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each element by id inside one transaction. The result is the sum of the per-element
  // counts, so a result smaller than the array length means some ids were absent.
  @Override
  public Object update(final HtStoreyUseCase[] htStoreyUseCase,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Example: updating [a, b, c] where only a and c exist gives 1 + 0 + 1 = 2.
          _total +=__updateAdapterOfHtStoreyUseCase.handleMultiple(htStoreyUseCase);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reassigns every row whose create_by equals defaultId to uid, including soft-deleted rows, and
  // resolves with how many rows changed.
  @Override
  public Object updateBySql(final long uid, final long defaultId,
      final Continuation<? super Integer> continuation) {
    // Unlike the adapter methods, this acquires the shared statement inside the Callable, so the
    // statement is only held while the work runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out Room's shared compiled statement for this SQL. release in the finally
        // below returns it for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBySql.acquire();
        int _argIndex = 1;
        // uid fills the SET value and defaultId fills the WHERE value. Swapping the two would move
        // rows in the opposite direction.
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        // Index 2 is the only WHERE argument, so every row with create_by equal to defaultId
        // matches.
        _stmt.bindLong(_argIndex, defaultId);
        // Binding happens before beginTransaction; only the execution needs to sit inside the
        // transaction.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed. It is autoboxed into the Integer
          // that resumes the coroutine.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ends the transaction before releasing, so the statement is returned only after the
          // work is committed or rolled back.
          __db.endTransaction();
          // Gives the shared statement back; skipping this would keep it marked in use.
          __preparedStmtOfUpdateBySql.release(_stmt);
        }
      }
    }, continuation);
  }

  // Gives a department to every row of one creator that has no department yet, sets their
  // last_update_time, and resolves with the count.
  @Override
  public Object updateDeptIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Takes the shared statement for this SQL; it is released after the transaction in the
        // finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptIdBySql.acquire();
        int _argIndex = 1;
        // A null deptId binds NULL, which sets those rows' department to NULL. They still pass the
        // IS NULL test afterwards, so a later call can stamp them again.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        // updateTime becomes each row's last_update_time. Raising it above last_upload_time makes
        // the row appear in getAllNeedUploadStoreyUseCase.
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // uid is compared with create_by. Rows of other creators, and rows that already have a
        // department, are left alone.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // Returns 0 when no row of this creator lacks a department.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, whether the update succeeded or threw.
          __preparedStmtOfUpdateDeptIdBySql.release(_stmt);
        }
      }
    }, continuation);
  }

  // Claims rows that have create_by 0 and no department: it sets department, update time and
  // creator together, and resolves with the count.
  @Override
  public Object updateDeptUIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Takes the shared statement for the claim SQL; it is released in the finally after
        // endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptUIdBySql.acquire();
        int _argIndex = 1;
        // As in updateDeptIdBySql, a null deptId writes NULL into app_dept_id.
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        // The new last_update_time goes to index 2, the same slot as in updateDeptIdBySql.
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // uid goes into the SET create_by slot, not into WHERE, which uses the literal 0. Example:
        // uid 42 turns rows with create_by 0 and empty department into rows owned by 42.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // After this, the same rows no longer count in getNoUidCount, because their create_by is
          // no longer 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Returns the shared statement once the transaction has ended.
          __preparedStmtOfUpdateDeptUIdBySql.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts the rows whose create_by is 0, whatever their del_flag or department. These are the
  // rows with no creator that updateBySql or updateDeptUIdBySql can reassign.
  @Override
  public Object getNoUidCount(final Continuation<? super Integer> continuation) {
    // This SQL has no placeholders; the 0 is part of the text.
    final String _sql = "select count(*) from ht_storey_use_case where create_by=0";
    // A pooled query object with zero arguments. It is still released in the finally once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read also asks for the transaction path and opens an explicit transaction around the
    // query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The transaction wraps a read only; it is marked successful after mapping, and a mapping
        // exception simply rolls back nothing.
        __db.beginTransaction();
        try {
          // false means the cursor is not copied; it is read directly and closed in the finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // count(*) always yields exactly one row with a non-null number, so the result is an
            // Integer such as 0. The two null branches only cover an unexpected empty or NULL
            // result.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            // Marked successful only after the value has been read, so the finally's
            // endTransaction commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes and the query returns to Room's pool in this finally, even if
            // reading threw.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one row by its text primary key. It has no del_flag or create_by filter, so
  // soft-deleted rows and rows of other creators are returned too. No match yields null.
  @Override
  public Object getStoreyUseById(final String id,
      final Continuation<? super HtStoreyUseCase> continuation) {
    // The one placeholder is the key; at most one row can match.
    final String _sql = "select * from ht_storey_use_case where id = ?";
    // Takes a pooled query sized for one argument; the argument is bound right below, before
    // dispatch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing, so the call resolves to null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Created before execute so that the coroutine's cancellation can be linked to this call.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable only executes and maps; every argument was bound above on the caller's thread.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtStoreyUseCase>() {
      @Override
      public HtStoreyUseCase call() throws Exception {
        // The explicit transaction brackets the read, as in every read that passes true to
        // execute.
        __db.beginTransaction();
        try {
          // Runs the bound query and opens the cursor that the try block below maps and closes.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indices are looked up by column name once per query, not once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
            // schema mismatch shows up here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Declared final and assigned on exactly one branch below: a mapped entity or null.
            final HtStoreyUseCase _result;
            // moveToFirst is false on an empty result, which gives null. With a primary-key match
            // there is at most one row to read.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final Long _tmpServerId;
              // Nullable numeric columns are checked with isNull first, so a NULL server_id
              // reaches the entity as null rather than as 0.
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              // The primitive columns are read without an isNull check, so the entity always gets
              // a number for create_time, last_update_time and create_by.
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              // create_by is read as long, although the list queries bind their uid argument as
              // text when they compare against it.
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // del_flag is read as an int and turned into a boolean: 0 gives false, and any other
              // value gives true, so a stored 2 would also read as deleted.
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
              // The arguments must follow the parameter order of the HtStoreyUseCase constructor:
              // id, the server and place fields, storey, three timestamps and creator, then server
              // storey, upload and delete times, flag, tenant, dept and relation.
              _result = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
            } else {
              // An empty cursor leads here, and the coroutine resumes with null.
              _result = null;
            }
            // Marks the read transaction successful before returning so that endTransaction does
            // not treat it as failed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor whether or not mapping threw; the pooled query is released on the
            // next line.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction on every path, after the cursor is already closed.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns live rows (del_flag=0) of one local storey for one creator. The SQL has no ORDER BY,
  // so row order is whatever SQLite returns. Returns an empty list, never null, when nothing
  // matches.
  @Override
  public Object getStoreyUsesByStoreyId(final String storeyId, final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // The two placeholders are storey_id and then create_by, bound in that order below.
    final String _sql = "select * from ht_storey_use_case where storey_id = ? AND del_flag=0 AND create_by=?";
    // Takes a pooled query sized for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null storeyId binds NULL, which matches no row, so the result is empty.
    if (storeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeyId);
    }
    _argIndex = 2;
    // uid is bound as text. A null uid binds NULL, and create_by=NULL is never true, so the list
    // comes back empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable resolves with a List; execute hands it to the continuation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved once here and reused for every row in the loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // getCount sizes the list before the loop, so the list does not grow while rows are
            // added.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once and
            // stops when it returns false.
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              // Every row here passed create_by=? in SQL, so this value always equals the uid that
              // was bound.
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // The WHERE clause keeps only del_flag=0, so _tmpDelFlag is always false in this
              // list.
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              // Rows are appended in cursor order; each one is a new entity, and nothing is cached
              // between calls.
              _result.add(_item);
            }
            // Marked successful after the whole list is built, so any mapping exception rolls back
            // instead.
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

  // Same filter as getStoreyUsesByStoreyId, but matches the storey by its numeric server_storey_id
  // instead of the local storey_id.
  @Override
  public Object getStoreyUsesByStoreyServerId(final long serverStoreyId, final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // server_storey_id is compared with a bound long, so storeys known only by their local id,
    // with NULL here, never match.
    final String _sql = "select * from ht_storey_use_case where server_storey_id = ? AND del_flag=0 AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // serverStoreyId is a primitive long, so there is no null branch. Passing 0 matches only rows
    // that store 0.
    _statement.bindLong(_argIndex, serverStoreyId);
    _argIndex = 2;
    // The creator goes to index 2, after the storey key, in the order of the WHERE clause.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The list is presized from the cursor, as in the other list reads.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              // Every returned row has server_storey_id equal to the bound value, so this is never
              // null here.
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // The del_flag=0 filter means every entity in this list reads false.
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              // Each mapped row is added in the order the cursor returns it.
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

  // Narrows getStoreyUsesByStoreyId to one department: live rows of one local storey and one
  // creator whose app_dept_id equals selectDeptId.
  @Override
  public Object getStoreyUsesByStoreySelectDeptId(final String storeyId, final String selectDeptId,
      final String uid, final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // The three placeholders are storey, department and creator, in this order, and the binds
    // below follow it.
    final String _sql = "select * from ht_storey_use_case where storey_id = ? AND del_flag=0 AND app_dept_id=?  AND create_by=?";
    // Takes a pooled query sized for three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (storeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeyId);
    }
    _argIndex = 2;
    // A null selectDeptId binds NULL, and app_dept_id=NULL excludes every row, including those
    // with no department. An empty string instead matches rows stamped with ''.
    if (selectDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectDeptId);
    }
    _argIndex = 3;
    // The creator is always the last placeholder in this query.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The department filter can only shrink the storey's list, so this list is never
            // larger than the storey-only result for the same arguments.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // app_dept_id always equals the bound selectDeptId in these rows, because SQL
              // already required equality.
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              // Appends the mapped row; there is no ORDER BY, so the order of this list is not
              // defined.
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

  // The server-key form of the department query: live rows matching server_storey_id, department
  // and creator.
  @Override
  public Object getStoreyUsesByServerStoreySelectDeptId(final long serverStoreyId,
      final String selectDeptId, final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // Placeholder order is server storey, department, creator, the same as the local-storey form.
    final String _sql = "select * from ht_storey_use_case where server_storey_id = ? AND del_flag=0 AND app_dept_id=?  AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The storey key is bound as a long at index 1, with no null case.
    _statement.bindLong(_argIndex, serverStoreyId);
    _argIndex = 2;
    // The same null rule as the local form applies: a null department returns an empty list.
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
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The list is presized from the cursor's row count before mapping.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              // Here the server storey id always equals the bound serverStoreyId.
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // The department column always equals selectDeptId in these rows.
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Returns every live row of one use-place type for one creator, newest create_time first, across
  // all storeys.
  @Override
  public Object getAllStoreyUseList(final String usedType, final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // order by create_time desc puts the newest row first. Rows with equal create_time come back
    // in no guaranteed order.
    final String _sql = "select * from ht_storey_use_case where  use_place_type=?  AND del_flag=0 AND create_by=? order by create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // usedType is matched exactly. A null type binds NULL and returns an empty list.
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list; the rows already arrive sorted, so no sorting happens in Java.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              // These create_time values are non-increasing from one row to the next, because of
              // the ORDER BY.
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
              // Appending keeps the database order, so the first element is the newest row.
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

  // Like getAllStoreyUseList, but also requires app_dept_id to equal selectDeptId. The Java
  // parameters list uid before selectDeptId, while the SQL wants the department before the
  // creator.
  @Override
  public Object getAllStoreyUseListBySelectId(final String usedType, final String uid,
      final String selectDeptId,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // The binding order must follow these placeholders (type, department, creator), not the Java
    // parameter order.
    final String _sql = "select * from ht_storey_use_case where  use_place_type=? AND app_dept_id=? AND del_flag=0 AND create_by=? order by create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // usedType fills index 1, the use_place_type placeholder.
    int _argIndex = 1;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // selectDeptId goes to index 2 even though it is the third Java parameter.
    _argIndex = 2;
    if (selectDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectDeptId);
    }
    // uid goes last, at index 3, matching create_by=?.
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list; the order comes from create_time desc in SQL.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // Every row here carries the selected department.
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Returns the live rows of one creator for one place id and type, newest first. This can be
  // several rows when the place is linked to more than one storey.
  @Override
  public Object getStoreyUseList(final String use_place_id, final String usedType, final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // The placeholders are place id, type and creator, in that order.
    final String _sql = "select * from ht_storey_use_case where use_place_id=? AND use_place_type=?  AND create_by=? AND del_flag=0 order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null place id binds NULL and returns no rows.
    if (use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_id);
    }
    _argIndex = 2;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    _argIndex = 3;
    // The creator is bound last, at index 3.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized from the cursor, then filled in SQL order.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              // use_place_id always equals the bound place id here.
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Live rows for one place id under one relation id, newest first. The Java parameters are
  // photoId, relationUseId, uid, usedType, but the bind indices follow the SQL order: place,
  // relation, type, creator.
  @Override
  public Object getStoreyUseListByPid(final String photoId, final String relationUseId,
      final String uid, final String usedType,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // The four placeholders are use_place_id, relation_use_place_id, use_place_type and create_by,
    // in that order.
    final String _sql = "select * from ht_storey_use_case where use_place_id=? AND relation_use_place_id=? AND use_place_type=?  AND create_by=? AND del_flag=0  order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // photoId fills use_place_id at index 1.
    int _argIndex = 1;
    if (photoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoId);
    }
    // relationUseId fills index 2; a null value returns no rows.
    _argIndex = 2;
    if (relationUseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationUseId);
    }
    // usedType goes to index 3, ahead of uid, even though uid comes earlier in the parameter list.
    _argIndex = 3;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // uid is the last placeholder.
    _argIndex = 4;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized result list; the order comes from the SQL.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // relation_use_place_id always equals the bound relationUseId in these rows.
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // The list form of getStoreyUseListByPid: one IN placeholder per place id, followed by relation,
  // type and creator. The SQL text depends on the list size, so it is built on every call rather
  // than kept as a constant.
  @Override
  public Object getStoreyUseListByPidList(final List<String> photoIds, final String relationUseId,
      final String uid, final String usedType,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // StringUtil builds the SQL piece by piece, because the number of IN placeholders is only
    // known at call time.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_storey_use_case where use_place_id in (");
    // size() fixes the placeholder count. A null list throws NullPointerException here, before any
    // SQL runs.
    final int _inputSize = photoIds.size();
    // Appends _inputSize comma-separated question marks. An empty list leaves IN (), which SQLite
    // accepts and which matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The fixed clauses follow the IN list, so their placeholder positions shift with the list
    // size.
    _stringBuilder.append(") AND relation_use_place_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND use_place_type=");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND del_flag=0  order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Example: 3 place ids give 1 + 3 + 1 + 1 = 6 arguments. The leading 1 and the list size
    // together place relation at index 4.
    final int _argCount = 1 + _inputSize + 1 + 1;
    // The pooled query is sized to the exact argument count just computed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Place ids take indices 1 to _inputSize in list order. A null element binds NULL and matches
    // nothing, though the other ids still match.
    for (String _item : photoIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances once per element, so after the loop the index points just past the last list
      // placeholder.
      _argIndex ++;
    }
    // Sets the index explicitly: with 3 ids, relation goes to 4, type to 5 and uid to 6.
    _argIndex = 1 + _inputSize;
    if (relationUseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationUseId);
    }
    // usedType takes the slot right after relation.
    _argIndex = 1 + _inputSize + 1;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // uid takes the final slot, which equals _argCount.
    _argIndex = 1 + _inputSize + 1 + 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // From here on the body is the same as the single-id version; only the SQL and the binding
    // differ.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // The list is presized; duplicate ids in the input do not duplicate rows, because IN
            // matches each row once.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item_1;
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
              // use_place_id here is always one of the ids passed in.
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item_1 = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Like getStoreyUseListByPidList, with one more filter on the local storey_id, placed after type
  // and before the creator.
  @Override
  public Object getStoreyUseListByStoreyPidList(final List<String> photoIds,
      final String relationUseId, final String storeyId, final String uid, final String usedType,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_storey_use_case where use_place_id in (");
    // The list size again decides where every later placeholder lands.
    final int _inputSize = photoIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND relation_use_place_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND use_place_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND storey_id=");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND del_flag=0  order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Example: 2 place ids give 1 + 2 + 1 + 1 + 1 = 6. Ids take 1 and 2, relation 3, type 4,
    // storey 5 and uid 6.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Place ids are bound first, in list order, starting at index 1.
    for (String _item : photoIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // relationUseId sits at index 1 + size, directly after the last id.
    _argIndex = 1 + _inputSize;
    if (relationUseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationUseId);
    }
    // usedType comes next, one slot later.
    _argIndex = 1 + _inputSize + 1;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // storeyId takes the slot before the creator, matching the storey_id=? clause in the SQL.
    _argIndex = 1 + _inputSize + 1 + 1;
    if (storeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeyId);
    }
    // uid takes the last slot, equal to the total argument count.
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized result; the rows arrive newest first.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item_1;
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
              // storey_id always equals the bound storeyId in these rows.
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item_1 = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Returns the live rows of one relation id in one local storey, newest first, without naming any
  // particular place id.
  @Override
  public Object getStoreyUseListByRelationId(final String relationUseId, final String storeyId,
      final String uid, final String usedType,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // The placeholders are relation, type, creator, storey, in that order. storeyId is the second
    // Java parameter but is bound last.
    final String _sql = "select * from ht_storey_use_case where relation_use_place_id=? AND use_place_type=?  AND create_by=? AND del_flag=0 AND storey_id=? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // relationUseId fills index 1.
    int _argIndex = 1;
    if (relationUseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationUseId);
    }
    // usedType fills index 2, even though it is the last Java parameter.
    _argIndex = 2;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // uid fills index 3.
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // storeyId fills index 4, matching storey_id=? at the end of the WHERE clause.
    _argIndex = 4;
    if (storeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list filled in create_time desc order.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // The relation column always equals relationUseId here.
              final String _tmpRelationUsePlaceId;
              if (_cursor.isNull(_cursorIndexOfRelationUsePlaceId)) {
                _tmpRelationUsePlaceId = null;
              } else {
                _tmpRelationUsePlaceId = _cursor.getString(_cursorIndexOfRelationUsePlaceId);
              }
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // One of two overloads with this name. This one filters by use-place type and creator over
  // several local storey ids; here the fixed placeholders come before the IN list.
  @Override
  public Object getStoreyUseByStoreyList(final String usedType, final List<String> storeyIdLists,
      final String uid, final Continuation<? super List<HtStoreyUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Type and creator come first, so their indices do not depend on the list size.
    _stringBuilder.append("select * from ht_storey_use_case where  use_place_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  storey_id in (");
    // The list size only affects the IN placeholders. A null list throws NullPointerException
    // here, and an empty list matches nothing.
    final int _inputSize = storeyIdLists.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND del_flag=0");
    _stringBuilder.append(" order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Example: 3 storey ids give 1 + 1 + 3 = 5 arguments: type at 1, uid at 2, storeys at 3 to 5.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // usedType is bound at index 1.
    int _argIndex = 1;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // uid is bound at index 2, before any storey id.
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The storey ids start at index 3 and go up by one per element.
    _argIndex = 3;
    for (String _item : storeyIdLists) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list; rows from all the storeys are merged and ordered by create_time desc,
            // not grouped by storey.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item_1;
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
              // storey_id here is always one of the ids in storeyIdLists.
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item_1 = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // The overload without a type filter: all live rows of one creator across several local storeys,
  // newest first.
  @Override
  public Object getStoreyUseByStoreyList(final List<String> storeyIdLists, final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the creator placeholder comes before the IN list in this form.
    _stringBuilder.append("select * from ht_storey_use_case where   create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  storey_id in (");
    // A null list throws NullPointerException at size(); an empty list gives IN () and no rows.
    final int _inputSize = storeyIdLists.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND del_flag=0");
    _stringBuilder.append(" order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Example: 4 storey ids give 1 + 4 = 5 arguments: uid at 1 and storeys at 2 to 5.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // uid is bound first, at index 1.
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Storey ids start at index 2.
    _argIndex = 2;
    for (String _item : storeyIdLists) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list of the matching rows in create_time desc order.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item_1;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item_1 = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Like the typeless getStoreyUseByStoreyList, but matches server_storey_id against a list of
  // server storey ids given as strings.
  @Override
  public Object getStoreyUseByServerStoreyList(final List<String> serverStoreyIdLists,
      final String uid, final Continuation<? super List<HtStoreyUseCase>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_storey_use_case where   create_by=");
    _stringBuilder.append("?");
    // The IN list compares server_storey_id with each bound value.
    _stringBuilder.append(" AND  server_storey_id in (");
    final int _inputSize = serverStoreyIdLists.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND del_flag=0");
    _stringBuilder.append(" order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Example: 2 server ids give 1 + 2 = 3 arguments: uid at 1 and ids at 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The ids follow the creator, starting at index 2, and each is bound as text.
    _argIndex = 2;
    for (String _item : serverStoreyIdLists) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list; the order comes from create_time desc.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item_1;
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              // server_storey_id is read back as a number, with a NULL check, like everywhere
              // else.
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item_1 = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Returns a single live row for one place id, type, creator and local storey. If several rows
  // match, the one with the latest create_time wins; if none match, the result is null.
  @Override
  public Object getStoreyUseByPlaceId(final String storeyId, final String use_place_id,
      final String usedType, final String uid,
      final Continuation<? super HtStoreyUseCase> continuation) {
    // The placeholders are place, creator, type, storey. This order differs from the Java
    // parameters (storeyId first, uid last).
    final String _sql = "select * from ht_storey_use_case where use_place_id=? AND  create_by=? AND use_place_type=? AND storey_id=?  AND del_flag=0  order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // use_place_id goes to index 1, although it is the second Java parameter.
    int _argIndex = 1;
    if (use_place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, use_place_id);
    }
    // uid goes to index 2, right after the place id.
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // storeyId, the first Java parameter, is bound last, at index 4.
    _argIndex = 4;
    if (storeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtStoreyUseCase>() {
      @Override
      public HtStoreyUseCase call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            final HtStoreyUseCase _result;
            // Only the first row is read. Because the SQL sorts by create_time desc, that row is
            // the newest match, and any older duplicates are ignored.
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // A single entity is built from the first row; the cursor is not moved further.
              _result = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
            } else {
              // No matching live row gives null rather than an exception.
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

  // The server-storey form of getStoreyUseByPlaceId, returning the newest live match or null. Here
  // serverStoreyId is a String and is bound as text.
  @Override
  public Object getStoreyUseByServerPlaceId(final String serverStoreyId, final String use_place_id,
      final String usedType, final String uid,
      final Continuation<? super HtStoreyUseCase> continuation) {
    // The placeholders are place, creator, type, server storey, the same order as the local form.
    final String _sql = "select * from ht_storey_use_case where use_place_id=? AND create_by=? AND use_place_type=? AND server_storey_id=? AND del_flag=0  order by create_time desc";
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
    if (usedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usedType);
    }
    // serverStoreyId goes to index 4; a null value binds NULL and yields null.
    _argIndex = 4;
    if (serverStoreyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverStoreyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<HtStoreyUseCase>() {
      @Override
      public HtStoreyUseCase call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            final HtStoreyUseCase _result;
            // As in the local form, the first row of the create_time desc result is the newest
            // one.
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              // server_storey_id is read with a NULL check into a nullable Long, though every
              // matched row has a value.
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _result = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Lists one creator's live rows that have no server_id yet, i.e. rows that have never been given
  // a server key.
  @Override
  public Object getNoServerDataList(final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // The filter is del_flag=0 and server_id IS NULL. Soft-deleted rows without a server id are
    // left out, so they are never listed here.
    final String _sql = "SELECT * FROM ht_storey_use_case where del_flag=0 ANd server_id is null  AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // uid is the only placeholder; a null uid returns an empty list.
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list; the SQL has no ORDER BY, so the order is not defined.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              // server_id is always null in this result, because of the IS NULL filter.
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Lists one creator's soft-deleted rows (del_flag=1) that do have a server_id. This is the
  // counterpart of getNoServerDataList.
  @Override
  public Object getDeleteHasSidList(final String uid,
      final Continuation<? super List<HtStoreyUseCase>> continuation) {
    // del_flag=1 matches only rows stored as exactly 1. The boolean binding always writes 1 for
    // true, so every soft-deleted row qualifies.
    final String _sql = "SELECT * FROM ht_storey_use_case where del_flag=1 And server_id is not null AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      public List<HtStoreyUseCase> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
            final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
            final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
            final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
            final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
            final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
            final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
            final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
            // Presized list; the order is not defined, because there is no ORDER BY.
            final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HtStoreyUseCase _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              // server_id is never null here, because of the IS NOT NULL filter.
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
              final String _tmpStoreyId;
              if (_cursor.isNull(_cursorIndexOfStoreyId)) {
                _tmpStoreyId = null;
              } else {
                _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
              }
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final long _tmpCreateBy;
              _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
              final Long _tmpServerStoreyId;
              if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
                _tmpServerStoreyId = null;
              } else {
                _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
              // Every row here has del_flag=1, so _tmpDelFlag is always true.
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
              _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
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

  // Soft-deletes the live rows matching storey, place id and type, and resolves with how many were
  // flagged. It has no creator filter, so matching rows of every creator are flagged.
  @Override
  public Object deleteStoreysByStoreyIdAndUsedId(final String storeyId, final String usedPlaceId,
      final String usedType, final long deleteTime,
      final Continuation<? super Integer> $completion) {
    // Uses the transaction path; the statement is acquired and bound inside the Callable, so
    // nothing is held before dispatch.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Takes the shared soft-delete statement; the outer finally releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoreysByStoreyIdAndUsedId.acquire();
        int _argIndex = 1;
        // deleteTime fills delete_time at index 1.
        _stmt.bindLong(_argIndex, deleteTime);
        _argIndex = 2;
        // The same value also fills last_update_time at index 2. This moves the row past its last
        // upload so that getAllNeedUploadStoreyUseCase picks it up.
        _stmt.bindLong(_argIndex, deleteTime);
        _argIndex = 3;
        // The storey, place and type filters take indices 3 to 5. A null for any of them binds
        // NULL and flags nothing.
        if (storeyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storeyId);
        }
        _argIndex = 4;
        if (usedPlaceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, usedPlaceId);
        }
        _argIndex = 5;
        if (usedType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, usedType);
        }
        // The outer try makes sure release runs whether beginTransaction, the update or
        // endTransaction throws.
        try {
          __db.beginTransaction();
          try {
            // Returns 0 when every matching row was already flagged, because of the del_flag = 0
            // guard.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the transaction before the outer finally releases the
            // statement.
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement for the next call.
          __preparedStmtOfDeleteStoreysByStoreyIdAndUsedId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists one creator's rows that still need to be sent to the server: rows never uploaded, or
  // changed since the last upload. Deleted rows are included only if they already have a
  // server_id.
  @Override
  public Object getAllNeedUploadStoreyUseCase(final String uid,
      final Continuation<? super List<HtStoreyUseCase>> $completion) {
    // Example: last_upload_time 100 and last_update_time 200 qualifies, while equal times do not.
    // A deleted row with a NULL server_id fails both parts of the last clause and is skipped.
    final String _sql = "select * from ht_storey_use_case where create_by = ? AND (last_upload_time is null OR last_upload_time < last_update_time) AND (del_flag = 0 OR server_id is not null)";
    // Takes a pooled query with one argument, the creator.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query without a wrapping transaction, so this body has no begin or commit,
    // and only the cursor and query need cleanup.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      @NonNull
      public List<HtStoreyUseCase> call() throws Exception {
        // The cursor is opened directly and closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
          final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
          final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
          final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
          // Presized list; the SQL has no ORDER BY, so the upload order is not defined.
          final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtStoreyUseCase _item;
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
            final String _tmpStoreyId;
            if (_cursor.isNull(_cursorIndexOfStoreyId)) {
              _tmpStoreyId = null;
            } else {
              _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final Long _tmpServerStoreyId;
            if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
              _tmpServerStoreyId = null;
            } else {
              _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
            }
            // A NULL last_upload_time stays null here. That is one of the two ways a row
            // qualifies.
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
            _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
            _result.add(_item);
          }
          // Returned straight from the try; the finally still closes the cursor and releases the
          // query.
          return _result;
        } finally {
          // Cleanup runs on every path, including cancellation or a mapping exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the live rows for one place id and type, restricted to one department and one creator,
  // newest first.
  @Override
  public Object getStoreyUsesByDeptIdAndUse(final String usePlaceId, final String usePlaceType,
      final String selectDeptId, final String uid,
      final Continuation<? super List<HtStoreyUseCase>> $completion) {
    // The placeholders are place, type, department, creator; the Java parameters come in the same
    // order.
    final String _sql = "select * from ht_storey_use_case where use_place_id = ? AND use_place_type = ? AND app_dept_id = ? AND create_by = ? AND del_flag = 0 order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // usePlaceId fills index 1; a null value returns no rows.
    int _argIndex = 1;
    if (usePlaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usePlaceId);
    }
    _argIndex = 2;
    if (usePlaceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usePlaceType);
    }
    // selectDeptId fills index 3. As in the other department queries, a null value excludes every
    // row.
    _argIndex = 3;
    if (selectDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectDeptId);
    }
    _argIndex = 4;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in getAllNeedUploadStoreyUseCase, false skips the explicit transaction around this single
    // read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtStoreyUseCase>>() {
      @Override
      @NonNull
      public List<HtStoreyUseCase> call() throws Exception {
        // The cursor is opened directly, with no surrounding beginTransaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
          final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
          final int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
          final int _cursorIndexOfStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "storey_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerStoreyId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_storey_id");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfRelationUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_use_place_id");
          // Presized list, filled newest first.
          final List<HtStoreyUseCase> _result = new ArrayList<HtStoreyUseCase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtStoreyUseCase _item;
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
            final String _tmpStoreyId;
            if (_cursor.isNull(_cursorIndexOfStoreyId)) {
              _tmpStoreyId = null;
            } else {
              _tmpStoreyId = _cursor.getString(_cursorIndexOfStoreyId);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final Long _tmpServerStoreyId;
            if (_cursor.isNull(_cursorIndexOfServerStoreyId)) {
              _tmpServerStoreyId = null;
            } else {
              _tmpServerStoreyId = _cursor.getLong(_cursorIndexOfServerStoreyId);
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
            // Only del_flag=0 rows pass the filter, so every entity here reads false.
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
            _item = new HtStoreyUseCase(_tmpId,_tmpServerId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpServerUsePlaceId,_tmpStoreyId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpServerStoreyId,_tmpLastUploadTime,_tmpDeleteTime,_tmpDelFlag,_tmpAppTenantId,_tmpAppDeptId,_tmpRelationUsePlaceId);
            _result.add(_item);
          }
          // No commit step is needed; the list goes straight back to the coroutine.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Tells Room which type converter classes this DAO depends on.
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column maps to a String, Long, long or boolean that Room binds
    // directly.
    return Collections.emptyList();
  }
}
