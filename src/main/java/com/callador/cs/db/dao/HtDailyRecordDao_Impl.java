/*
 * Reads and writes HtDailyRecord objects in the ht_daily_record table through Room, with each
 * operation exposed as a suspending call that CoroutinesRoom.execute runs against one shared
 * RoomDatabase. The constructor builds reusable insert, delete and update adapters plus
 * pre-compiled UPDATE statements, and every one binds positionally in the column order id,
 * server_id, weather_id, address_id, del_flag, create_time, last_update_time, create_by, db_type,
 * delete_time, last_upload_time, app_tenant_id, app_dept_id. Writers bind their arguments, begin a
 * transaction, execute, mark it successful and end it, so a thrown error ends the transaction
 * without the success mark and rolls it back. Readers bind a RoomSQLiteQuery, walk a Cursor into
 * new HtDailyRecord instances, and close the cursor and release the query on both the success and
 * the failure path. Most reads skip rows whose del_flag is set, and many limit rows to one owner
 * through create_by.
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

import com.callador.cs.db.entity.HtDailyRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/**
 * Every field is final and set once in the constructor, so per-call data lives only in each
 * method's locals and in the query objects it acquires and releases.
 */
public final class HtDailyRecordDao_Impl implements HtDailyRecordDao {
    /**
     * The same database the adapters and shared statements were built on; each method uses it to
     * begin and end transactions and to open cursors, so all of them work against one connection
     * pool.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole record with INSERT OR REPLACE; used by both add overloads.
     */
    private final EntityInsertionAdapter<HtDailyRecord> __insertionAdapterOfHtDailyRecord;
    /**
     * Deletes by primary key only; the other fields of the record passed in are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<HtDailyRecord> __deletionAdapterOfHtDailyRecord;
    /**
     * Rewrites every column of the row whose id matches the record's id.
     */
    private final EntityDeletionOrUpdateAdapter<HtDailyRecord> __updateAdapterOfHtDailyRecord;
    /**
     * The four shared statements below each hold one compiled UPDATE that a method acquires,
     * binds, executes and releases on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastTime;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

    /**
     * Builds the adapters and statements up front so each call only binds values and runs an
     * already prepared statement.
     */
    public HtDailyRecordDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The bind order here must match the column list in createQuery exactly, because values go
        // in by position: position 1 is id and position 13 is app_dept_id.
        this.__insertionAdapterOfHtDailyRecord = new EntityInsertionAdapter<HtDailyRecord>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HtDailyRecord htDailyRecord) {
                // Each nullable field takes a null check: null binds SQL NULL, anything else binds
                // with the matching typed call. id is a String, so keys are text.
                if (htDailyRecord.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, htDailyRecord.getId());
                }
                if (htDailyRecord.getServerId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    // serverId is a boxed Long and is unboxed only after the null check, so a
                    // missing server id is stored as NULL and never throws a NullPointerException.
                    supportSQLiteStatement.bindLong(2, htDailyRecord.getServerId().longValue());
                }
                if (htDailyRecord.getWeatherId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, htDailyRecord.getWeatherId());
                }
                if (htDailyRecord.getAddressId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, htDailyRecord.getAddressId());
                }
                // del_flag is stored as an integer, so true is written as 1 and false as 0; the
                // readers turn any non-zero value back into true.
                supportSQLiteStatement.bindLong(5, htDailyRecord.getDelFlag() ? 1L : 0L);
                // create_time, last_update_time, create_by and db_type come from primitive
                // getters, so they take no null branch and always store a number.
                supportSQLiteStatement.bindLong(6, htDailyRecord.getCreateTime());
                supportSQLiteStatement.bindLong(7, htDailyRecord.getLastUpdateTime());
                supportSQLiteStatement.bindLong(8, htDailyRecord.getCreateBy());
                supportSQLiteStatement.bindLong(9, htDailyRecord.getDbType());
                // delete_time and last_upload_time are nullable; a record that has never been
                // uploaded keeps last_upload_time as NULL, which getAllNeedUploadData then picks
                // up.
                if (htDailyRecord.getDeleteTime() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, htDailyRecord.getDeleteTime().longValue());
                }
                if (htDailyRecord.getLastUploadTime() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, htDailyRecord.getLastUploadTime().longValue());
                }
                if (htDailyRecord.getAppTenantId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, htDailyRecord.getAppTenantId());
                }
                if (htDailyRecord.getAppDeptId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, htDailyRecord.getAppDeptId());
                }
            }

            // The statement text the adapter compiles; all thirteen placeholders are filled by
            // bind above in the same order.
            @Override
            public String createQuery() {
                // OR REPLACE means that inserting a record whose id already exists replaces the
                // stored row instead of failing on the key, so add also works as an upsert.
                return "INSERT OR REPLACE INTO `ht_daily_record` (`id`,`server_id`,`weather_id`,`address_id`,`del_flag`,`create_time`,`last_update_time`,`create_by`,`db_type`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The deletion adapter binds just the id into the single placeholder of its DELETE.
        this.__deletionAdapterOfHtDailyRecord = new EntityDeletionOrUpdateAdapter<HtDailyRecord>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HtDailyRecord htDailyRecord) {
                // A null id binds NULL, and `id = NULL` never holds in SQL, so such a record
                // deletes nothing and the returned count is 0.
                if (htDailyRecord.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, htDailyRecord.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ht_daily_record` WHERE `id` = ?";
            }
        };
        // The update adapter binds thirteen SET values and then a fourteenth value for the WHERE
        // clause.
        this.__updateAdapterOfHtDailyRecord = new EntityDeletionOrUpdateAdapter<HtDailyRecord>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HtDailyRecord htDailyRecord) {
                if (htDailyRecord.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, htDailyRecord.getId());
                }
                if (htDailyRecord.getServerId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, htDailyRecord.getServerId().longValue());
                }
                if (htDailyRecord.getWeatherId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, htDailyRecord.getWeatherId());
                }
                if (htDailyRecord.getAddressId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, htDailyRecord.getAddressId());
                }
                // Same 1/0 encoding of del_flag as the insert adapter, so a record round-trips
                // unchanged whichever adapter stored it.
                supportSQLiteStatement.bindLong(5, htDailyRecord.getDelFlag() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, htDailyRecord.getCreateTime());
                supportSQLiteStatement.bindLong(7, htDailyRecord.getLastUpdateTime());
                supportSQLiteStatement.bindLong(8, htDailyRecord.getCreateBy());
                supportSQLiteStatement.bindLong(9, htDailyRecord.getDbType());
                if (htDailyRecord.getDeleteTime() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, htDailyRecord.getDeleteTime().longValue());
                }
                if (htDailyRecord.getLastUploadTime() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, htDailyRecord.getLastUploadTime().longValue());
                }
                if (htDailyRecord.getAppTenantId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, htDailyRecord.getAppTenantId());
                }
                if (htDailyRecord.getAppDeptId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, htDailyRecord.getAppDeptId());
                }
                // Position 14 feeds `WHERE id = ?`. Because position 1 writes the same id, the key
                // column is rewritten with its own value, and a record can only update the row it
                // already names.
                if (htDailyRecord.getId() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, htDailyRecord.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and raise an error,
                // which reaches the calling method's catch and rolls its transaction back. A
                // record whose id is not stored matches no row and reports 0.
                return "UPDATE OR ABORT `ht_daily_record` SET `id` = ?,`server_id` = ?,`weather_id` = ?,`address_id` = ?,`del_flag` = ?,`create_time` = ?,`last_update_time` = ?,`create_by` = ?,`db_type` = ?,`delete_time` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ? WHERE `id` = ?";
            }
        };
        // Updates the timestamp of one record: argument 1 is the new last_update_time and argument
        // 2 is the id.
        this.__preparedStmtOfUpdateLastTime = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Only last_update_time changes; the other columns, del_flag included, stay as
                // they are, so a soft-deleted row still gets the new time.
                return "update  ht_daily_record SET last_update_time =?  WHERE id=?";
            }
        };
        // Moves ownership in bulk; this statement has no del_flag or db_type filter, so deleted
        // rows are moved too.
        this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Argument 1 is the new owner and argument 2 is the owner to replace. For example,
                // binding 42 and 0 reassigns every row with create_by 0 to 42.
                return "update  ht_daily_record SET create_by =?  WHERE create_by=?";
            }
        };
        // Gives a department to one owner's rows that have none: argument 1 is the department,
        // argument 2 the update time, argument 3 the owner.
        this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Both NULL and the empty string count as having no department, the same test
                // getAllByUser uses, so rows that query returns are the ones this statement fills.
                return "update  ht_daily_record SET  app_dept_id=? , last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=? ";
            }
        };
        // Claims rows that have neither an owner nor a department.
        this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Here argument 3 feeds `SET create_by`, not the WHERE clause, which is fixed to
                // create_by=0. One call therefore sets department, time and owner together on
                // every such row.
                return "update  ht_daily_record SET  app_dept_id=? , last_update_time=? , create_by=? WHERE (app_dept_id IS NULL OR app_dept_id ='') AND create_by=0 ";
            }
        };
    }

    /**
     * Inserts one record and returns, through the continuation, the SQLite row id of the new row
     * as a Long, not the record's text id.
     */
    @Override
    public Object add(final HtDailyRecord htDailyRecord, Continuation<? super Long> continuation) {
        // The true flag asks CoroutinesRoom to run the callable as a transaction on the database,
        // and the callable also opens its own transaction explicitly.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId runs the prepared INSERT OR REPLACE for this record and
                    // returns the row id SQLite reports for it.
                    long insertAndReturnId = HtDailyRecordDao_Impl.this.__insertionAdapterOfHtDailyRecord.insertAndReturnId(htDailyRecord);
                    // setTransactionSuccessful has to come before endTransaction; without it the
                    // insert would be rolled back when the transaction ends.
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    // The result is boxed before the transaction ends and returned only after the
                    // commit has happened.
                    Long valueOf = Long.valueOf(insertAndReturnId);
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    return valueOf;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Inserts a batch inside one transaction, so if any insert throws, the earlier ones in the
     * same call are rolled back too.
     */
    @Override
    public Object add(final HtDailyRecord[] htDailyRecord, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    // The returned list holds one row id per record, in array order; for three
                    // records it has three entries.
                    List<Long> insertAndReturnIdsList = HtDailyRecordDao_Impl.this.__insertionAdapterOfHtDailyRecord.insertAndReturnIdsList(htDailyRecord);
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    return insertAndReturnIdsList;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Deletes one record by id and returns how many rows went, 1 when the id was present and 0
     * otherwise.
     */
    @Override
    public Object delete(final HtDailyRecord dailyRecord, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                int i = 0;
                try {
                    // handle runs the DELETE for this record and returns the affected row count;
                    // adding it to the starting 0 just carries that count.
                    i = 0 + HtDailyRecordDao_Impl.this.__deletionAdapterOfHtDailyRecord.handle(dailyRecord);
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    Integer valueOf = Integer.valueOf(i);
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    return valueOf;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Replaces the stored columns of one record matched by id and returns the number of rows
     * changed, 0 when the id is absent.
     */
    @Override
    public Object update(final HtDailyRecord dailyRecord, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                int i = 0;
                try {
                    // handle binds through the update adapter, so every column, del_flag and the
                    // timestamps included, takes the record's current values.
                    i = 0 + HtDailyRecordDao_Impl.this.__updateAdapterOfHtDailyRecord.handle(dailyRecord);
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    Integer valueOf = Integer.valueOf(i);
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    return valueOf;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Updates several records in one transaction and returns the total rows changed.
     */
    @Override
    public Object update(final HtDailyRecord[] dailyRecord, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                int i = 0;
                try {
                    // handleMultiple runs the UPDATE once per record and adds up the counts; for
                    // example, three records of which two exist in the table give 2.
                    i = 0 + HtDailyRecordDao_Impl.this.__updateAdapterOfHtDailyRecord.handleMultiple(dailyRecord);
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    Integer valueOf = Integer.valueOf(i);
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    return valueOf;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Sets last_update_time for one id and returns the number of rows changed.
     */
    @Override
    public Object updateLastTime(final String dailyRecordId, final long lastUpdateTime, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire hands out the shared compiled statement; it must be released on both the
                // success and the failure path so later calls can reuse it.
                SupportSQLiteStatement acquire = HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateLastTime.acquire();
                // Values are bound before the transaction opens; binding only fills parameters and
                // does not touch the table.
                acquire.bindLong(1, lastUpdateTime);
                String recordId = dailyRecordId;
                // A null id binds NULL, which no row's id equals under `id=?`, so the update then
                // changes nothing and returns 0.
                if (recordId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, recordId);
                }
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows the UPDATE changed.
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    // The statement is released only after the transaction has ended, so it is not
                    // handed to another caller while this one still uses it.
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateLastTime.release(acquire);
                    return valueOf;
                } catch (Throwable throwable) {
                    // The failure path ends the transaction without the success mark, so the
                    // update rolls back, then releases the statement and rethrows.
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateLastTime.release(acquire);
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Reassigns every row owned by defaultId to uid and returns how many rows moved.
     */
    @Override
    public Object updateBySql(final long uid, final long defaultId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateBySql.acquire();
                // uid fills the SET value and defaultId the WHERE value; swapping these two lines
                // would move rows the opposite way.
                acquire.bindLong(1, uid);
                acquire.bindLong(2, defaultId);
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateBySql.release(acquire);
                    return valueOf;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateBySql.release(acquire);
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Gives deptId and updateTime to the rows owned by uid that have no department, and returns
     * the number of rows changed.
     */
    @Override
    public Object updateDeptIdBySql(final String deptId, final long updateTime, final long uid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateDeptIdBySql.acquire();
                String dept = deptId;
                // A null deptId writes NULL, so the changed rows still count as having no
                // department and match this statement and getAllByUser again afterwards.
                if (dept == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, dept);
                }
                // updateTime lands in last_update_time, so each changed row has last_update_time
                // later than its last_upload_time whenever updateTime is later, and
                // getAllNeedUploadData picks it up again.
                acquire.bindLong(2, updateTime);
                acquire.bindLong(3, uid);
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateDeptIdBySql.release(acquire);
                    return valueOf;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateDeptIdBySql.release(acquire);
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Claims unowned rows without a department for uid and deptId, and returns how many rows were
     * claimed.
     */
    @Override
    public Object updateDeptUIdBySql(final String deptId, final long updateTime, final long uid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateDeptUIdBySql.acquire();
                String dept = deptId;
                if (dept == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, dept);
                }
                acquire.bindLong(2, updateTime);
                // uid is bound into the SET create_by position; the WHERE clause needs no argument
                // because it tests create_by against the fixed 0.
                acquire.bindLong(3, uid);
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateDeptUIdBySql.release(acquire);
                    return valueOf;
                } catch (Throwable throwable) {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                    HtDailyRecordDao_Impl.this.__preparedStmtOfUpdateDeptUIdBySql.release(acquire);
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Counts rows whose create_by is 0, deleted or not and with or without a department;
     * updateBySql and updateDeptUIdBySql are the writes that reassign such rows.
     */
    @Override
    public Object getNoUidCount(Continuation<? super Integer> continuation) {
        // The second argument is 0 because the SQL has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from ht_daily_record where create_by=0", 0);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // Unlike the writers, this reader and the others that follow also pass a cancellation
        // signal to CoroutinesRoom.execute.
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                Integer num = null;
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        // count(*) always yields exactly one row, so the null branch is reached
                        // only when the column value itself is NULL; otherwise the count is
                        // returned, 0 included.
                        if (query.moveToFirst() && !query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                        Integer num2 = num;
                        // The transaction is marked successful even though it only reads; ending
                        // it commits nothing.
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        return num2;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one live record by id: it returns null when no row has that id or when the row's
     * del_flag is set.
     */
    @Override
    public Object getHtAddress(final String id, Continuation<? super HtDailyRecord> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ht_daily_record where id = ? AND del_flag=0", 1);
        // The id is bound at call time, outside the callable, so the query is fully prepared
        // before it is queued.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<HtDailyRecord>() {
            @Override
            public HtDailyRecord call() throws Exception {
                HtDailyRecord htDailyRecord;
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        // Columns are found by name, so the mapping does not depend on the order
                        // SELECT * returns; a missing column makes getColumnIndexOrThrow throw
                        // instead of reading the wrong data.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        // Only the first row is mapped; any further rows with the same id would be
                        // ignored.
                        if (query.moveToFirst()) {
                            String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            Long valueOf = query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2));
                            String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            // Any non-zero del_flag reads as true, matching the 1/0 the adapters
                            // write.
                            boolean delFlag = query.getInt(columnIndexOrThrow5) != 0;
                            long createTime = query.getLong(columnIndexOrThrow6);
                            long lastUpdateTime = query.getLong(columnIndexOrThrow7);
                            long createBy = query.getLong(columnIndexOrThrow8);
                            int dbType = query.getInt(columnIndexOrThrow9);
                            Long valueOf2 = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                            Long valueOf3 = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                            String string4 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                            String string5 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                            // The constructor takes the values in the same column order the insert
                            // adapter binds them.
                            htDailyRecord = new HtDailyRecord(string, valueOf, string2, string3, delFlag, createTime, lastUpdateTime, createBy, dbType, valueOf2, valueOf3, string4, string5);
                        } else {
                            // No matching row yields null rather than an exception, so callers
                            // must check the result.
                            htDailyRecord = null;
                        }
                        HtDailyRecord htDailyRecord2 = htDailyRecord;
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return htDailyRecord2;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fetches the live records whose ids are in idList, with one placeholder per id and in no
     * guaranteed order, since the SQL has no ORDER BY.
     */
    @Override
    public Object getAllListByIds(List<String> idList, Continuation<? super List<HtDailyRecord>> continuation) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM ht_daily_record  where del_flag = 0 AND id in (");
        int size = idList.size();
        // appendPlaceholders writes one comma-separated ? per element; for three ids the SQL ends
        // in `id in (?,?,?)`.
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // The argument count equals the list size, so an id list of three needs bindings 1 to 3.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), 0 + size);
        int i = 1;
        // Ids are bound in list order starting at index 1; a null entry binds NULL, which matches
        // no row.
        for (String recordId : idList) {
            if (recordId == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, recordId);
            }
            i++;
        }
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        // The list is sized from the cursor's row count and stays empty when
                        // nothing matches; it is never null.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the live, db_type 0 records owned by uid that have no department, NULL or empty
     * string; these are the rows updateDeptIdBySql would fill.
     */
    @Override
    public Object getAllByUser(final long uid, Continuation<? super List<HtDailyRecord>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ht_daily_record  where del_flag = 0 AND db_type=0 AND create_by=? AND (app_dept_id IS NULL OR app_dept_id ='')", 1);
        acquire.bindLong(1, uid);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Pages the owner's live db_type 0 records newest-created first.
     */
    @Override
    public Object getAllByUserForPersonCreateTime(final long uid, final int offset, final int size, Continuation<? super List<HtDailyRecord>> continuation) {
        // In SQLite's `limit ?,?` the first value is the offset and the second the page size;
        // offset 20 with size 10 returns rows 21 to 30 of the sorted set.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ht_daily_record  where del_flag = 0 AND db_type=0 AND create_by=? order by create_time DESC limit ?,? ", 3);
        acquire.bindLong(1, uid);
        // offset and size are ints widened to long for binding; a size of 0 returns an empty page.
        acquire.bindLong(2, offset);
        acquire.bindLong(3, size);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same filter and paging as the create-time query, ordered by last_update_time instead, so
     * recently edited records come first.
     */
    @Override
    public Object getAllByUserForPersonUpdateTime(final long uid, final int offset, final int size, Continuation<? super List<HtDailyRecord>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ht_daily_record  where del_flag = 0 AND db_type=0 AND create_by=? order by last_update_time DESC limit ?,? ", 3);
        acquire.bindLong(1, uid);
        acquire.bindLong(2, offset);
        acquire.bindLong(3, size);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Counts with exactly the filter of the two paged owner queries, minus ordering and limit, so
     * it gives the total those pages are drawn from.
     */
    @Override
    public Object getAllCountForPerson(final long uid, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT  count(*) FROM ht_daily_record  where del_flag = 0 AND db_type=0 AND create_by=? ", 1);
        acquire.bindLong(1, uid);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                Integer num = null;
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        // A count always returns one row, so the result here is 0 or more and is
                        // null only if the column value is NULL.
                        if (query.moveToFirst() && !query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                        Integer num2 = num;
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        return num2;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Pages the owner's live db_type 0 records that have at least one live ht_tag_use_case link of
     * use_place_type 1 to any tag in tagIdList, newest-created first.
     */
    @Override
    public Object getAllByUserForTagPageByCreateTime(final long uid, final List<String> tagIdList, final int offset, final int size, Continuation<? super List<HtDailyRecord>> continuation) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("select * from ht_daily_record dr where dr.create_by=");
        newStringBuilder.append("?");
        // EXISTS tests for at least one link instead of joining, so a record tagged with two of
        // the listed tags still appears once.
        newStringBuilder.append("   and dr.del_flag = 0 AND dr.db_type=0 and exists (select 1 from ht_tag_use_case tu where dr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 1 AND tag_id in (");
        int tagCount = tagIdList.size();
        // One placeholder per tag goes inside `tag_id in (...)`, between the owner placeholder and
        // the two limit placeholders.
        StringUtil.appendPlaceholders(newStringBuilder, tagCount);
        newStringBuilder.append(") )");
        newStringBuilder.append(" order by create_time DESC");
        newStringBuilder.append(" limit ");
        newStringBuilder.append("?");
        newStringBuilder.append(",");
        newStringBuilder.append("?");
        newStringBuilder.append(" ");
        // Owner, tags, offset and size: with three tags the count is 1 + 3 + 1 + 1 = 6.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), 1 + tagCount + 1 + 1);
        acquire.bindLong(1, uid);
        // Tag bindings start at 2 because index 1 holds uid.
        int index = 2;
        for (String tagId : tagIdList) {
            if (tagId == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindString(index, tagId);
            }
            index++;
        }
        // Offset and size follow the tags: with three tags they land at 5 and 6, which is 2 + 3
        // and 3 + 3.
        acquire.bindLong(2 + tagCount, offset);
        acquire.bindLong(3 + tagCount, size);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same tag filter and paging as the create-time tag query, ordered by last_update_time
     * instead.
     */
    @Override
    public Object getAllByUserForTagPageByUpdateTime(final long uid, final List<String> tagIdList, final int offset, final int size, Continuation<? super List<HtDailyRecord>> continuation) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("select * from ht_daily_record dr where dr.create_by=");
        newStringBuilder.append("?");
        newStringBuilder.append("   and dr.del_flag = 0 AND dr.db_type=0 and exists (select 1 from ht_tag_use_case tu where dr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 1 AND tag_id in (");
        int tagCount = tagIdList.size();
        StringUtil.appendPlaceholders(newStringBuilder, tagCount);
        newStringBuilder.append(") )");
        newStringBuilder.append(" order by last_update_time DESC");
        newStringBuilder.append(" limit ");
        newStringBuilder.append("?");
        newStringBuilder.append(",");
        newStringBuilder.append("?");
        newStringBuilder.append(" ");
        // The binding layout matches the create-time variant: uid at 1, tags from 2, then offset
        // and size at 2 + tagCount and 3 + tagCount.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), 1 + tagCount + 1 + 1);
        acquire.bindLong(1, uid);
        int index = 2;
        for (String tagId : tagIdList) {
            if (tagId == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindString(index, tagId);
            }
            index++;
        }
        acquire.bindLong(2 + tagCount, offset);
        acquire.bindLong(3 + tagCount, size);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Counts the records the two tag-page queries page over, with the same owner, del_flag,
     * db_type and EXISTS filter but no ordering or limit.
     */
    @Override
    public Object getAllCountForTagPage(final long uid, final List<String> tagIdList, Continuation<? super Integer> continuation) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("select count(*) from ht_daily_record dr where dr.create_by=");
        newStringBuilder.append("?");
        newStringBuilder.append("   and dr.del_flag = 0 AND dr.db_type=0 and exists (select 1 from ht_tag_use_case tu where dr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 1 AND tag_id in (");
        int size = tagIdList.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") )");
        newStringBuilder.append(" ");
        // Only the owner and the tags are bound here, so two tags give an argument count of 3.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), 1 + size);
        acquire.bindLong(1, uid);
        int i = 2;
        for (String tagId : tagIdList) {
            if (tagId == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, tagId);
            }
            i++;
        }
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                Integer num = null;
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        // Like the other counts, this yields a number whenever count(*) produces
                        // one, 0 included.
                        if (query.moveToFirst() && !query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                        Integer num2 = num;
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        return num2;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the owner's live db_type 0 records in one department.
     */
    @Override
    public Object getAllByUserDeptId(final long uid, final String deptId, Continuation<? super List<HtDailyRecord>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ht_daily_record  where del_flag = 0 AND db_type=0 AND app_dept_id=? AND create_by=?", 2);
        // A null deptId binds NULL, and `app_dept_id=NULL` never holds, so the list comes back
        // empty; rows without a department are reached through getAllByUser instead.
        if (deptId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, deptId);
        }
        acquire.bindLong(2, uid);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fetches one record by id with no del_flag test, so unlike getHtAddress it also returns
     * soft-deleted rows.
     */
    @Override
    public Object getHtDailyRecordById(final String id, Continuation<? super HtDailyRecord> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ht_daily_record where id = ? ", 1);
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<HtDailyRecord>() {
            @Override
            public HtDailyRecord call() throws Exception {
                HtDailyRecord htDailyRecord;
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        // Only the first row is mapped, and an unknown id gives null.
                        if (query.moveToFirst()) {
                            String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            Long valueOf = query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2));
                            String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            boolean delFlag = query.getInt(columnIndexOrThrow5) != 0;
                            long createTime = query.getLong(columnIndexOrThrow6);
                            long lastUpdateTime = query.getLong(columnIndexOrThrow7);
                            long createBy = query.getLong(columnIndexOrThrow8);
                            int dbType = query.getInt(columnIndexOrThrow9);
                            Long valueOf2 = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                            Long valueOf3 = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                            String string4 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                            String string5 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                            htDailyRecord = new HtDailyRecord(string, valueOf, string2, string3, delFlag, createTime, lastUpdateTime, createBy, dbType, valueOf2, valueOf3, string4, string5);
                        } else {
                            htDailyRecord = null;
                        }
                        HtDailyRecord htDailyRecord2 = htDailyRecord;
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return htDailyRecord2;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the owner's live db_type 0 records that still need uploading.
     */
    @Override
    public Object getAllNeedUploadData(final long uid, Continuation<? super List<HtDailyRecord>> continuation) {
        // A row qualifies when it has never been uploaded or has changed since: last_upload_time
        // 100 with last_update_time 150 qualifies, while equal values of 150 and 150 do not.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ht_daily_record where del_flag = 0 And db_type=0 AND create_by=? AND (last_upload_time is null Or (last_upload_time is not  null AND last_upload_time < last_update_time)) ", 1);
        acquire.bindLong(1, uid);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            public List<HtDailyRecord> call() throws Exception {
                HtDailyRecordDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(HtDailyRecordDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "server_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weather_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "del_flag");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_update_time");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "db_type");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delete_time");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "last_upload_time");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "app_tenant_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "app_dept_id");
                        // The result holds one new HtDailyRecord per qualifying row and is empty,
                        // not null, when everything is up to date.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HtDailyRecord(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        }
                        HtDailyRecordDao_Impl.this.__db.setTransactionSuccessful();
                        query.close();
                        acquire.release();
                        return arrayList;
                    } catch (Throwable throwable) {
                        query.close();
                        acquire.release();
                        throw throwable;
                    }
                } finally {
                    HtDailyRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns live records whose id is the use_place_id of a live ht_storey_use_case row for any
     * of the given storeys, newest-created first.
     */
    @Override
    public Object getRepairRecordsByStoreyIds(final List<String> storeyIds,
            final Continuation<? super List<HtDailyRecord>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM ht_daily_record WHERE del_flag = 0 AND id in (SELECT use_place_id FROM ht_storey_use_case WHERE del_flag = 0 AND storey_id in (");
        final int _inputSize = storeyIds.size();
        // One placeholder per storey id goes inside the inner `storey_id in (...)`, and the
        // argument count equals the list size.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")) ORDER BY create_time DESC");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Storey ids are bound from index 1 in list order; a null entry binds NULL and matches no
        // storey.
        for (String _item : storeyIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag and the absence of beginTransaction mean this read runs outside any
        // transaction, unlike the other readers here.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtDailyRecord>>() {
            @Override
            @NonNull
            public List<HtDailyRecord> call() throws Exception {
                // The cursor is opened directly, and the finally below closes it and releases the
                // statement whether mapping succeeds or throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                    final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
                    final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
                    final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                    final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
                    final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
                    final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                    final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
                    final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
                    final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
                    // The list is sized from the cursor's row count and filled in the create_time
                    // DESC order the SQL sets.
                    final List<HtDailyRecord> _result = new ArrayList<HtDailyRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HtDailyRecord _item_1;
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
                            // The long read from the cursor is boxed into the nullable Long only
                            // when the column is not NULL.
                            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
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
                        final boolean _tmpDelFlag;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
                        // The same non-zero test the other readers apply to del_flag.
                        _tmpDelFlag = _tmp != 0;
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final long _tmpLastUpdateTime;
                        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                        final long _tmpCreateBy;
                        _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                        final int _tmpDbType;
                        _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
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
                        // The arguments go in the same column order the adapters use for binding.
                        _item_1 = new HtDailyRecord(_tmpId,_tmpServerId,_tmpWeatherId,_tmpAddressId,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement happen together on both
                    // paths, so the pooled query object is handed back even when mapping fails.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list because every column maps directly to a String, Long, long, int or
     * boolean and no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
