/*
 * Stores and reads rows of the ht_photo_use_case table, each linking a photo id to a use place id
 * and type along with server ids, timestamps, a creator id, a soft-delete flag and tenant and
 * department ids. Every public method is a suspend entry point that hands a Callable to
 * CoroutinesRoom.execute. Inside it the method opens its own transaction, marks it successful only
 * after the work returns, and ends it in finally, so an exception rolls the work back.
 * Whole-entity writes use three adapters built in the constructor, and column rewrites and soft
 * deletes use shared prepared statements that are acquired, bound, run and released per call.
 * Reads bind a RoomSQLiteQuery, walk the cursor and rebuild HtPhotoUseCase objects by column name.
 * One soft delete writes the ht_storey_use_case table instead.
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

import com.callador.cs.db.entity.HtPhotoUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/**
 * Implements HtPhotoUseCaseDao over one RoomDatabase. Every field is final and set once in the
 * constructor, and per-call values live only inside each method's Callable, so one instance can
 * serve all callers.
 */
public final class HtPhotoUseCaseDao_Impl implements HtPhotoUseCaseDao {
    /**
     * Database shared by every adapter, statement and query here; the transactions that each
     * method begins and ends are opened on it.
     */
    private final RoomDatabase __db;
    /**
     * Deletes by primary key only: its bind sets just the id, so the other fields of the passed
     * entity play no part in choosing the row.
     */
    private final EntityDeletionOrUpdateAdapter<HtPhotoUseCase> __deletionAdapterOfHtPhotoUseCase;
    /**
     * Inserts under INSERT OR REPLACE, so writing an entity whose id is already stored replaces
     * that row instead of failing.
     */
    private final EntityInsertionAdapter<HtPhotoUseCase> __insertionAdapterOfHtPhotoUseCase;
    /**
     * Rewrites all 15 columns of the row whose id equals the entity's id, under UPDATE OR ABORT.
     */
    private final EntityDeletionOrUpdateAdapter<HtPhotoUseCase> __updateAdapterOfHtPhotoUseCase;
    /**
     * Moves rows from one create_by value to another; used only by updateBySql.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;
    /**
     * Fills app_dept_id on rows of a given creator that have none; used only by updateDeptIdBySql.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;
    /**
     * Fills app_dept_id and create_by on rows whose create_by is 0; used only by
     * updateDeptUIdBySql.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;
    /**
     * Soft delete against ht_storey_use_case; used only by deleteStoreyPhotosByBossId.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStoreyPhotosByBossId;
    /**
     * Soft delete of one place-photo link in this table; used only by deleteByUsePlacePhotoId.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUsePlacePhotoId;

    /**
     * Only builds adapters and statements holding SQL text; nothing here runs SQL, so construction
     * does no database I/O.
     */
    public HtPhotoUseCaseDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfHtPhotoUseCase = new EntityInsertionAdapter<HtPhotoUseCase>(roomDatabase) {
            // Binds the 15 placeholders in the same order as the column list in createQuery, id at
            // index 1 through db_type at index 15. Nullable Long and String fields get bindNull
            // when absent; createTime, lastUpdateTime, createBy and dbType are primitives and
            // bound directly. Adding or reordering a column needs the same change here, in
            // createQuery, in the update adapter and in every cursor mapping below.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, HtPhotoUseCase value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                // serverId is a boxed Long: the null check picks bindNull, and only otherwise does
                // longValue unbox it, so a null never reaches longValue.
                if (value.getServerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getServerId().longValue());
                }
                if (value.getUsePlaceType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUsePlaceType());
                }
                if (value.getUsePlaceId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUsePlaceId());
                }
                if (value.getServerUsePlaceId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getServerUsePlaceId().longValue());
                }
                if (value.getPhotoId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPhotoId());
                }
                statement.bindLong(7, value.getCreateTime());
                statement.bindLong(8, value.getLastUpdateTime());
                statement.bindLong(9, value.getCreateBy());
                // SQLite has no boolean type, so delFlag is stored as 1 for true and 0 for false;
                // readers turn it back with getInt != 0.
                statement.bindLong(10, value.getDelFlag() ? 1L : 0L);
                if (value.getDeleteTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getDeleteTime().longValue());
                }
                if (value.getLastUploadTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getLastUploadTime().longValue());
                }
                if (value.getAppTenantId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAppTenantId());
                }
                if (value.getAppDeptId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getAppDeptId());
                }
                // db_type comes from an int getter and is widened by bindLong; readers fetch it
                // with getInt.
                statement.bindLong(15, value.getDbType());
            }

            // SQL compiled for this adapter; its placeholder order is the contract bind above
            // follows.
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE: on a uniqueness conflict SQLite removes the conflicting row and
                // inserts the new one, so add does not fail on a duplicate id and returns the
                // rowid of the newly written row.
                return "INSERT OR REPLACE INTO `ht_photo_use_case` (`id`,`server_id`,`use_place_type`,`use_place_id`,`server_use_place_id`,`photo_id`,`create_time`,`last_update_time`,`create_by`,`del_flag`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`db_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Delete adapter: handle and handleMultiple call bind once per entity and run the
        // statement.
        this.__deletionAdapterOfHtPhotoUseCase = new EntityDeletionOrUpdateAdapter<HtPhotoUseCase>(roomDatabase) {
            // Binds only the primary key. A null id binds NULL, and `id = NULL` is never true in
            // SQL, so such a delete removes 0 rows.
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, HtPhotoUseCase value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `ht_photo_use_case` WHERE `id` = ?";
            }
        };
        // Update adapter: same column set as the insert adapter plus a 16th placeholder for the
        // WHERE clause.
        this.__updateAdapterOfHtPhotoUseCase = new EntityDeletionOrUpdateAdapter<HtPhotoUseCase>(roomDatabase) {
            // Binds the same 15 values as the insert adapter, then the id again at index 16 for
            // `WHERE id = ?`. The row is found by the entity's id and its id column is set to that
            // same value, so the key never changes through this path.
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, HtPhotoUseCase value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getServerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getServerId().longValue());
                }
                if (value.getUsePlaceType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUsePlaceType());
                }
                if (value.getUsePlaceId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUsePlaceId());
                }
                if (value.getServerUsePlaceId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getServerUsePlaceId().longValue());
                }
                if (value.getPhotoId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPhotoId());
                }
                statement.bindLong(7, value.getCreateTime());
                statement.bindLong(8, value.getLastUpdateTime());
                statement.bindLong(9, value.getCreateBy());
                statement.bindLong(10, value.getDelFlag() ? 1L : 0L);
                if (value.getDeleteTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getDeleteTime().longValue());
                }
                if (value.getLastUploadTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getLastUploadTime().longValue());
                }
                if (value.getAppTenantId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAppTenantId());
                }
                if (value.getAppDeptId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getAppDeptId());
                }
                statement.bindLong(15, value.getDbType());
                // With a null id the WHERE clause matches nothing and handle reports 0 changed
                // rows.
                if (value.getId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT: a constraint violation stops this statement with an exception;
                // setTransactionSuccessful is then skipped, so the whole enclosing transaction
                // rolls back, including earlier entities of an array update.
                return "UPDATE OR ABORT `ht_photo_use_case` SET `id` = ?,`server_id` = ?,`use_place_type` = ?,`use_place_id` = ?,`server_use_place_id` = ?,`photo_id` = ?,`create_time` = ?,`last_update_time` = ?,`create_by` = ?,`del_flag` = ?,`delete_time` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`db_type` = ? WHERE `id` = ?";
            }
        };
        // Shared statements hold only SQL text here; values are bound per call after acquire.
        this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Rows whose create_by equals the second argument get the first. Example: binding
                // (42, 0) moves every row with create_by 0 to 42 and returns how many moved.
                return "update  ht_photo_use_case SET create_by =?  WHERE create_by=?";
            }
        };
        this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only rows whose app_dept_id is NULL or the empty string and whose create_by
                // equals the third argument get the new department and update time; rows that
                // already carry a department keep it.
                return "update  ht_photo_use_case SET  app_dept_id=?  , last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
            }
        };
        this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same fill as the statement above, but for rows whose create_by is the literal 0,
                // and it also writes the third argument into create_by, so afterwards those rows
                // no longer count in getNoUidCount.
                return "update  ht_photo_use_case SET  app_dept_id=?  , last_update_time=?,create_by=?  WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
            }
        };
        this.__preparedStmtOfDeleteStoreyPhotosByBossId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Writes ht_storey_use_case, not ht_photo_use_case: sets del_flag 1 plus both
                // timestamps on rows matching relation_use_place_id, storey_id and use_place_type.
                // The `del_flag = 0` condition keeps rows already flagged from getting a new
                // delete_time, so the count returned covers newly flagged rows only.
                final String _query = "update ht_storey_use_case set del_flag = 1, delete_time = ?, last_update_time = ? where relation_use_place_id = ? AND storey_id = ? AND use_place_type = ? AND del_flag = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUsePlacePhotoId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Soft delete: the row stays, flagged with del_flag 1. Because of `del_flag = 0`,
                // repeating the call with the same keys changes 0 rows and keeps the first
                // delete_time.
                final String _query = "update ht_photo_use_case set del_flag = 1, delete_time = ?, last_update_time = ? where use_place_id = ? AND use_place_type = ? AND photo_id = ? AND del_flag = 0";
                return _query;
            }
        };
    }

    /**
     * Inserts one entity and returns its SQLite rowid. The Object return type is the Java view of
     * a Kotlin suspend function: execute either returns the value at once or suspends and later
     * resumes continuation with it.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object add(final HtPhotoUseCase useCase, Continuation<? super Long> continuation) {
        // The true argument tells CoroutinesRoom this work runs in a transaction; the Callable
        // still begins its own transaction below, and the insert only commits if insertAndReturnId
        // returns normally.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    long _result = HtPhotoUseCaseDao_Impl.this.__insertionAdapterOfHtPhotoUseCase.insertAndReturnId(useCase);
                    // Must follow the write and precede endTransaction; if the insert throws, this
                    // line is skipped and endTransaction in finally rolls the insert back.
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts every entity in one transaction and returns their rowids in input order. If any
     * insert throws, none of them stay, because the transaction is never marked successful.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object add(final HtPhotoUseCase[] useCase, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    List<Long> _result = HtPhotoUseCaseDao_Impl.this.__insertionAdapterOfHtPhotoUseCase.insertAndReturnIdsList(useCase);
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the number of rows removed, 0 when no row has the entity's id.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object delete(final HtPhotoUseCase useCase, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the affected-row count of the single DELETE; the trailing + 0
                    // leaves it unchanged.
                    int _total = HtPhotoUseCaseDao_Impl.this.__deletionAdapterOfHtPhotoUseCase.handle(useCase) + 0;
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes all given entities in one transaction.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object delete(final HtPhotoUseCase[] useCase, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per entity and sums the counts; for
                    // three entities of which one is not stored, the result is 2.
                    int _total = HtPhotoUseCaseDao_Impl.this.__deletionAdapterOfHtPhotoUseCase.handleMultiple(useCase) + 0;
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns 1 when a row with the entity's id exists and was rewritten, 0 otherwise; update
     * never inserts a missing row.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object update(final HtPhotoUseCase useCase, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    int _total = HtPhotoUseCaseDao_Impl.this.__updateAdapterOfHtPhotoUseCase.handle(useCase) + 0;
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Rewrites each entity by id in one transaction and returns the summed counts; after an
     * exception such as an OR ABORT conflict, none of the rewrites commit.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object update(final HtPhotoUseCase[] useCase, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    // Same summing as the array delete: counts from each entity's UPDATE are added
                    // together.
                    int _total = HtPhotoUseCaseDao_Impl.this.__updateAdapterOfHtPhotoUseCase.handleMultiple(useCase) + 0;
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Moves rows from creator remoteUid to creator uid and returns the number of rows changed.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object updateBySql(final long uid, final long remoteUid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire hands out the shared compiled statement, or a new one if it is already
                // in use; it must be paired with release, done in finally after the transaction
                // ends.
                SupportSQLiteStatement _stmt = HtPhotoUseCaseDao_Impl.this.__preparedStmtOfUpdateBySql.acquire();
                // Index 1 is the new value in SET, index 2 the old value in WHERE; swapping them
                // would move rows in the opposite direction.
                _stmt.bindLong(1, uid);
                _stmt.bindLong(2, remoteUid);
                // Binding happens before the transaction starts; only executeUpdateDelete runs
                // inside it.
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction so the statement is back in the pool whether
                    // the update succeeded or threw.
                    HtPhotoUseCaseDao_Impl.this.__preparedStmtOfUpdateBySql.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns how many rows of creator uid lacked a department and received deptId and updateTime.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object updateDeptIdBySql(final String deptId, final long updateTime, final long uid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = HtPhotoUseCaseDao_Impl.this.__preparedStmtOfUpdateDeptIdBySql.acquire();
                // A null deptId binds NULL, so matching rows keep a NULL app_dept_id yet still get
                // the new last_update_time and are counted as changed.
                String str = deptId;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                _stmt.bindLong(2, updateTime);
                // uid binds the WHERE create_by=? placeholder, limiting the fill to that creator's
                // rows.
                _stmt.bindLong(3, uid);
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                    HtPhotoUseCaseDao_Impl.this.__preparedStmtOfUpdateDeptIdBySql.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Gives rows with create_by 0 and no department both deptId and creator uid, with updateTime
     * in last_update_time; returns the changed-row count.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object updateDeptUIdBySql(final String deptId, final long updateTime, final long uid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = HtPhotoUseCaseDao_Impl.this.__preparedStmtOfUpdateDeptUIdBySql.acquire();
                String str = deptId;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                _stmt.bindLong(2, updateTime);
                // uid binds the SET create_by=? placeholder; the WHERE side is the literal 0 in
                // the SQL, so the caller cannot choose which creator's rows are picked.
                _stmt.bindLong(3, uid);
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                    HtPhotoUseCaseDao_Impl.this.__preparedStmtOfUpdateDeptUIdBySql.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Counts rows whose create_by is 0, the rows updateDeptUIdBySql later assigns.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object getNoUidCount(Continuation<? super Integer> continuation) {
        // Zero arguments: this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from ht_photo_use_case where create_by=0", 0);
        // Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled;
        // the write methods pass no such signal.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(HtPhotoUseCaseDao_Impl.this.__db, _statement, false, null);
                    try {
                        Integer _result = null;
                        // count(*) always yields exactly one row, so the result is that number, 0
                        // for an empty table; the null path is reached only if no row or a NULL
                        // comes back.
                        if (_cursor.moveToFirst()) {
                            if (!_cursor.isNull(0)) {
                                _result = Integer.valueOf(_cursor.getInt(0));
                            }
                        }
                        // A read still marks its transaction successful so endTransaction ends it
                        // normally.
                        HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads the row with the given id whatever its del_flag, or null when none exists; a null id
     * binds NULL and so finds nothing.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object getDetail(final String id, Continuation<? super HtPhotoUseCase> continuation) {
        // Built and bound on the caller's thread before execute; the Callable releases it after
        // closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ht_photo_use_case where id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<HtPhotoUseCase>() {
            @Override
            public HtPhotoUseCase call() throws Exception {
                HtPhotoUseCase _result;
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(HtPhotoUseCaseDao_Impl.this.__db, _statement, false, null);
                    try {
                        // Column positions are resolved by name once per query.
                        // getColumnIndexOrThrow throws if a column is missing from the result, so
                        // a schema mismatch surfaces as an exception rather than misread data.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                        int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
                        int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
                        int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
                        int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                        int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                        int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
                        int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                        int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
                        int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
                        int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
                        int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
                        // Only the first row is used; any further rows are ignored, and an empty
                        // result gives null.
                        if (_cursor.moveToFirst()) {
                            // Arguments follow the entity constructor's order. Nullable columns
                            // are checked with isNull first, because getLong on a NULL column
                            // returns 0, which could not be told apart from a stored 0;
                            // create_time, last_update_time, create_by and db_type are read
                            // unchecked and give 0 for NULL.
                            _result = new HtPhotoUseCase(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId)), _cursor.isNull(_cursorIndexOfUsePlaceType) ? null : _cursor.getString(_cursorIndexOfUsePlaceType), _cursor.isNull(_cursorIndexOfUsePlaceId) ? null : _cursor.getString(_cursorIndexOfUsePlaceId), _cursor.isNull(_cursorIndexOfServerUsePlaceId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerUsePlaceId)), _cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getString(_cursorIndexOfPhotoId), _cursor.getLong(_cursorIndexOfCreateTime), _cursor.getLong(_cursorIndexOfLastUpdateTime), _cursor.getLong(_cursorIndexOfCreateBy), _cursor.getInt(_cursorIndexOfDelFlag) != 0, _cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime)), _cursor.isNull(_cursorIndexOfLastUploadTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUploadTime)), _cursor.isNull(_cursorIndexOfAppTenantId) ? null : _cursor.getString(_cursorIndexOfAppTenantId), _cursor.isNull(_cursorIndexOfAppDeptId) ? null : _cursor.getString(_cursorIndexOfAppDeptId), _cursor.getInt(_cursorIndexOfDbType));
                        } else {
                            _result = null;
                        }
                        HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row linked to photo id pid, soft-deleted ones included since the SQL has no
     * del_flag condition; no match gives an empty list, not null.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object getListByPhotoId(final String pid, Continuation<? super List<HtPhotoUseCase>> continuation) {
        // One placeholder, bound just below before the work is handed to execute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ht_photo_use_case where photo_id = ?", 1);
        if (pid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pid);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<HtPhotoUseCase>>() {
            @Override
            public List<HtPhotoUseCase> call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(HtPhotoUseCaseDao_Impl.this.__db, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                        int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
                        int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
                        int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
                        int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                        int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                        int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
                        int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                        int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
                        int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
                        int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
                        int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
                        // Presized to the cursor's row count so the list does not grow during the
                        // loop.
                        List<HtPhotoUseCase> _result = new ArrayList<>(_cursor.getCount());
                        // moveToNext starts before the first row, so the loop visits each row once
                        // and ends immediately on an empty result.
                        while (_cursor.moveToNext()) {
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            Long _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId));
                            String _tmpUsePlaceType = _cursor.isNull(_cursorIndexOfUsePlaceType) ? null : _cursor.getString(_cursorIndexOfUsePlaceType);
                            String _tmpUsePlaceId = _cursor.isNull(_cursorIndexOfUsePlaceId) ? null : _cursor.getString(_cursorIndexOfUsePlaceId);
                            Long _tmpServerUsePlaceId = _cursor.isNull(_cursorIndexOfServerUsePlaceId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerUsePlaceId));
                            String _tmpPhotoId = _cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getString(_cursorIndexOfPhotoId);
                            long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                            long _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                            // Any nonzero del_flag reads as true; only 0 reads as not deleted.
                            boolean _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag) != 0;
                            Long _tmpDeleteTime = _cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime));
                            Long _tmpLastUploadTime = _cursor.isNull(_cursorIndexOfLastUploadTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUploadTime));
                            String _tmpAppTenantId = _cursor.isNull(_cursorIndexOfAppTenantId) ? null : _cursor.getString(_cursorIndexOfAppTenantId);
                            String _tmpAppDeptId = _cursor.isNull(_cursorIndexOfAppDeptId) ? null : _cursor.getString(_cursorIndexOfAppDeptId);
                            // db_type is read inline as the last constructor argument, matching
                            // index 15 of the insert binding.
                            _result.add(new HtPhotoUseCase(_tmpId, _tmpServerId, _tmpUsePlaceType, _tmpUsePlaceId, _tmpServerUsePlaceId, _tmpPhotoId, _tmpCreateTime, _tmpLastUpdateTime, _tmpCreateBy, _tmpDelFlag, _tmpDeleteTime, _tmpLastUploadTime, _tmpAppTenantId, _tmpAppDeptId, _cursor.getInt(_cursorIndexOfDbType)));
                        }
                        HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Finds the live (del_flag 0) link of photo pid to place upid of type type; null when there is
     * none, the first row when several match.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object getPhotoByPidPlaceType(final String pid, final String upid, final String type, Continuation<? super HtPhotoUseCase> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ht_photo_use_case where use_place_id = ? AND photo_id =? AND use_place_type=? AND del_flag=0 ", 3);
        // Bind order follows the SQL, not the parameter list: upid goes to index 1 and pid to
        // index 2, although pid comes first in the signature.
        if (upid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, upid);
        }
        if (pid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, pid);
        }
        // type fills the third placeholder, use_place_type; a null type matches no row.
        if (type == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, type);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<HtPhotoUseCase>() {
            @Override
            public HtPhotoUseCase call() throws Exception {
                HtPhotoUseCase _result;
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(HtPhotoUseCaseDao_Impl.this.__db, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                        int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
                        int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
                        int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
                        int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                        int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                        int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
                        int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                        int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
                        int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
                        int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
                        int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
                        // Same single-row rule as getDetail: one HtPhotoUseCase from the first
                        // row, or null.
                        if (_cursor.moveToFirst()) {
                            _result = new HtPhotoUseCase(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId)), _cursor.isNull(_cursorIndexOfUsePlaceType) ? null : _cursor.getString(_cursorIndexOfUsePlaceType), _cursor.isNull(_cursorIndexOfUsePlaceId) ? null : _cursor.getString(_cursorIndexOfUsePlaceId), _cursor.isNull(_cursorIndexOfServerUsePlaceId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerUsePlaceId)), _cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getString(_cursorIndexOfPhotoId), _cursor.getLong(_cursorIndexOfCreateTime), _cursor.getLong(_cursorIndexOfLastUpdateTime), _cursor.getLong(_cursorIndexOfCreateBy), _cursor.getInt(_cursorIndexOfDelFlag) != 0, _cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime)), _cursor.isNull(_cursorIndexOfLastUploadTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUploadTime)), _cursor.isNull(_cursorIndexOfAppTenantId) ? null : _cursor.getString(_cursorIndexOfAppTenantId), _cursor.isNull(_cursorIndexOfAppDeptId) ? null : _cursor.getString(_cursorIndexOfAppDeptId), _cursor.getInt(_cursorIndexOfDbType));
                        } else {
                            _result = null;
                        }
                        HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the live rows of place upid and type type whose photo_id is any element of pidList;
     * the SQL is assembled per call because the IN list length varies.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object getPhotosByPidPlaceType(final List<String> pidList, final String upid, final String type, Continuation<? super List<HtPhotoUseCase>> continuation) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from ht_photo_use_case where use_place_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND photo_id in (");
        // pidList must be non-null, since size() is called on it directly.
        int _inputSize = pidList.size();
        // appendPlaceholders writes one ? per element, comma separated; for three ids the clause
        // reads `in (?,?,?)`, and for an empty list it writes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND use_place_type=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND del_flag=0 ");
        // Total placeholders: one for upid, one per id, one for type. With three ids that is 3 + 2
        // = 5: upid at 1, ids at 2 to 4, type at 5. Because type is last, the same number is also
        // its index.
        int _paramIndex = _inputSize + 2;
        // The query is sized to exactly _paramIndex arguments, matching the placeholders built
        // above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _paramIndex);
        if (upid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, upid);
        }
        // Ids start at index 2 because upid took index 1; a null element binds NULL, which matches
        // no photo_id.
        int _argIndex = 2;
        for (String _item : pidList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Bound at _paramIndex, the last slot; with an empty pidList that is index 2.
        if (type == null) {
            _statement.bindNull(_paramIndex);
        } else {
            _statement.bindString(_paramIndex, type);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<HtPhotoUseCase>>() {
            @Override
            public List<HtPhotoUseCase> call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(HtPhotoUseCaseDao_Impl.this.__db, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                        int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
                        int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
                        int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
                        int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                        int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                        int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
                        int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                        int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
                        int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
                        int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
                        int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
                        // Every matching row becomes one entity; no match gives an empty list.
                        List<HtPhotoUseCase> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            Long _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId));
                            String _tmpUsePlaceType = _cursor.isNull(_cursorIndexOfUsePlaceType) ? null : _cursor.getString(_cursorIndexOfUsePlaceType);
                            String _tmpUsePlaceId = _cursor.isNull(_cursorIndexOfUsePlaceId) ? null : _cursor.getString(_cursorIndexOfUsePlaceId);
                            Long _tmpServerUsePlaceId = _cursor.isNull(_cursorIndexOfServerUsePlaceId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerUsePlaceId));
                            String _tmpPhotoId = _cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getString(_cursorIndexOfPhotoId);
                            long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                            long _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                            boolean _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag) != 0;
                            Long _tmpDeleteTime = _cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime));
                            Long _tmpLastUploadTime = _cursor.isNull(_cursorIndexOfLastUploadTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUploadTime));
                            String _tmpAppTenantId = _cursor.isNull(_cursorIndexOfAppTenantId) ? null : _cursor.getString(_cursorIndexOfAppTenantId);
                            String _tmpAppDeptId = _cursor.isNull(_cursorIndexOfAppDeptId) ? null : _cursor.getString(_cursorIndexOfAppDeptId);
                            _result.add(new HtPhotoUseCase(_tmpId, _tmpServerId, _tmpUsePlaceType, _tmpUsePlaceId, _tmpServerUsePlaceId, _tmpPhotoId, _tmpCreateTime, _tmpLastUpdateTime, _tmpCreateBy, _tmpDelFlag, _tmpDeleteTime, _tmpLastUploadTime, _tmpAppTenantId, _tmpAppDeptId, _cursor.getInt(_cursorIndexOfDbType)));
                        }
                        HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Lists all live rows of place upid and type type, in the order SQLite returns them, since
     * there is no ORDER BY.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object getPhotosUseByPlaceId(final String upid, final String type, Continuation<? super List<HtPhotoUseCase>> continuation) {
        // Two placeholders: use_place_id at 1, use_place_type at 2; a null for either binds NULL
        // and matches nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ht_photo_use_case where use_place_id = ? AND  use_place_type=? AND del_flag=0 ", 2);
        if (upid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, upid);
        }
        if (type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, type);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<HtPhotoUseCase>>() {
            @Override
            public List<HtPhotoUseCase> call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(HtPhotoUseCaseDao_Impl.this.__db, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                        int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
                        int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
                        int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
                        int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                        int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                        int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
                        int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                        int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
                        int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
                        int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
                        int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
                        List<HtPhotoUseCase> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            Long _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId));
                            String _tmpUsePlaceType = _cursor.isNull(_cursorIndexOfUsePlaceType) ? null : _cursor.getString(_cursorIndexOfUsePlaceType);
                            String _tmpUsePlaceId = _cursor.isNull(_cursorIndexOfUsePlaceId) ? null : _cursor.getString(_cursorIndexOfUsePlaceId);
                            Long _tmpServerUsePlaceId = _cursor.isNull(_cursorIndexOfServerUsePlaceId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerUsePlaceId));
                            String _tmpPhotoId = _cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getString(_cursorIndexOfPhotoId);
                            long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                            long _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                            boolean _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag) != 0;
                            Long _tmpDeleteTime = _cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime));
                            Long _tmpLastUploadTime = _cursor.isNull(_cursorIndexOfLastUploadTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUploadTime));
                            String _tmpAppTenantId = _cursor.isNull(_cursorIndexOfAppTenantId) ? null : _cursor.getString(_cursorIndexOfAppTenantId);
                            String _tmpAppDeptId = _cursor.isNull(_cursorIndexOfAppDeptId) ? null : _cursor.getString(_cursorIndexOfAppDeptId);
                            _result.add(new HtPhotoUseCase(_tmpId, _tmpServerId, _tmpUsePlaceType, _tmpUsePlaceId, _tmpServerUsePlaceId, _tmpPhotoId, _tmpCreateTime, _tmpLastUpdateTime, _tmpCreateBy, _tmpDelFlag, _tmpDeleteTime, _tmpLastUploadTime, _tmpAppTenantId, _tmpAppDeptId, _cursor.getInt(_cursorIndexOfDbType)));
                        }
                        HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Lists rows of place upid and type type whose photo_id is not among pids; the SQL has no
     * del_flag condition, so rows of any del_flag are returned. By SQL rules, a NULL inside a NOT
     * IN list makes the test never true, so one null element in pids yields an empty list, and
     * rows with a NULL photo_id are never returned.
     */
    @Override // com.callador.cs.db.dao.HtPhotoUseCaseDao
    public Object getNotUseInList(final String upid, final List<String> pids, final String type, Continuation<? super List<HtPhotoUseCase>> continuation) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Assembled per call like getPhotosByPidPlaceType, since the NOT IN list length depends on
        // pids.
        _stringBuilder.append("SELECT * FROM ht_photo_use_case where  use_place_id=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND photo_id not in(");
        int _inputSize = pids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND use_place_type=");
        _stringBuilder.append("?");
        // Same counting: two pids give 2 + 2 = 4 placeholders, upid at 1, pids at 2 and 3, type at
        // 4.
        int _paramIndex = _inputSize + 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _paramIndex);
        if (upid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, upid);
        }
        int _argIndex = 2;
        // Each pid takes the next index after upid, in list order.
        for (String _item : pids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // type always sits at the final index, after all pids.
        if (type == null) {
            _statement.bindNull(_paramIndex);
        } else {
            _statement.bindString(_paramIndex, type);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<HtPhotoUseCase>>() {
            @Override
            public List<HtPhotoUseCase> call() throws Exception {
                HtPhotoUseCaseDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(HtPhotoUseCaseDao_Impl.this.__db, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                        int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
                        int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
                        int _cursorIndexOfServerUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_use_place_id");
                        int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                        int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                        int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
                        int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                        int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
                        int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
                        int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
                        int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
                        List<HtPhotoUseCase> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            Long _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId));
                            String _tmpUsePlaceType = _cursor.isNull(_cursorIndexOfUsePlaceType) ? null : _cursor.getString(_cursorIndexOfUsePlaceType);
                            String _tmpUsePlaceId = _cursor.isNull(_cursorIndexOfUsePlaceId) ? null : _cursor.getString(_cursorIndexOfUsePlaceId);
                            Long _tmpServerUsePlaceId = _cursor.isNull(_cursorIndexOfServerUsePlaceId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerUsePlaceId));
                            String _tmpPhotoId = _cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getString(_cursorIndexOfPhotoId);
                            long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                            long _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                            boolean _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag) != 0;
                            Long _tmpDeleteTime = _cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime));
                            Long _tmpLastUploadTime = _cursor.isNull(_cursorIndexOfLastUploadTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUploadTime));
                            String _tmpAppTenantId = _cursor.isNull(_cursorIndexOfAppTenantId) ? null : _cursor.getString(_cursorIndexOfAppTenantId);
                            String _tmpAppDeptId = _cursor.isNull(_cursorIndexOfAppDeptId) ? null : _cursor.getString(_cursorIndexOfAppDeptId);
                            _result.add(new HtPhotoUseCase(_tmpId, _tmpServerId, _tmpUsePlaceType, _tmpUsePlaceId, _tmpServerUsePlaceId, _tmpPhotoId, _tmpCreateTime, _tmpLastUpdateTime, _tmpCreateBy, _tmpDelFlag, _tmpDeleteTime, _tmpLastUploadTime, _tmpAppTenantId, _tmpAppDeptId, _cursor.getInt(_cursorIndexOfDbType)));
                        }
                        HtPhotoUseCaseDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    HtPhotoUseCaseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Soft-deletes rows of ht_storey_use_case whose relation_use_place_id is bossId, storey_id is
     * storeyId and use_place_type is usedType, stamping deleteTime; returns the number of rows
     * newly flagged.
     */
    @Override
    public Object deleteStoreyPhotosByBossId(final String bossId, final String storeyId,
            final String usedType, final long deleteTime,
            final Continuation<? super Integer> $completion) {
        // No cancellation signal is passed here, unlike the query methods.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // Shared statement from the pool; released in the outer finally below.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoreyPhotosByBossId.acquire();
                int _argIndex = 1;
                // deleteTime fills delete_time at index 1 and, below, last_update_time at index 2,
                // so both carry the same value.
                _stmt.bindLong(_argIndex, deleteTime);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, deleteTime);
                _argIndex = 3;
                // Indexes 3 to 5 follow the WHERE order relation_use_place_id, storey_id,
                // use_place_type; a null binds NULL and matches no row.
                if (bossId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, bossId);
                }
                _argIndex = 4;
                if (storeyId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, storeyId);
                }
                _argIndex = 5;
                if (usedType == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, usedType);
                }
                // Two nested finally blocks: the inner ends the transaction, the outer releases
                // the statement even when beginTransaction or the update throws, keeping the
                // shared statement reusable.
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the count of rows changed, boxed into the
                        // Integer result.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteStoreyPhotosByBossId.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Soft-deletes the live link of photoId to place usePlaceId of type usedType, setting del_flag
     * 1 and deleteTime in both timestamps; returns 1 per row newly flagged, 0 if none matched.
     */
    @Override
    public Object deleteByUsePlacePhotoId(final String usePlaceId, final String usedType,
            final String photoId, final long deleteTime,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // Acquired inside the Callable, so binding and release happen on the thread that
                // runs the write.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUsePlacePhotoId.acquire();
                int _argIndex = 1;
                // The same deleteTime goes to delete_time here and to last_update_time at index 2.
                _stmt.bindLong(_argIndex, deleteTime);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, deleteTime);
                _argIndex = 3;
                // Indexes 3 to 5 follow the WHERE order use_place_id, use_place_type, photo_id,
                // which here matches the parameter order.
                if (usePlaceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, usePlaceId);
                }
                _argIndex = 4;
                if (usedType == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, usedType);
                }
                _argIndex = 5;
                if (photoId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, photoId);
                }
                // Transaction ends in the inner finally; the statement returns to the pool in the
                // outer one.
                try {
                    __db.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteByUsePlacePhotoId.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list: every column here is read and written with built-in cursor and
     * statement types, so no type converter has to be supplied for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
