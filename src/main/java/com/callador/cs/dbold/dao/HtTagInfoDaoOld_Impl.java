/*
 * Deletes and reads rows of the ht_tag_info table through Room, with each call run as suspending
 * work by CoroutinesRoom.execute on the RoomDatabase given to the constructor. The constructor
 * builds one deletion adapter keyed on the id column. delete passes the whole array to that
 * adapter inside one transaction and returns how many rows were removed. getAllData runs an
 * unfiltered select and turns every cursor row into an HtTagInfoOld, finding each column by name.
 */
package com.callador.cs.dbold.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callador.cs.dbold.entity.HtTagInfoOld;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class HtTagInfoDaoOld_Impl implements HtTagInfoDaoOld {
  private final RoomDatabase db;

  private final EntityDeletionOrUpdateAdapter<HtTagInfoOld> __deletionAdapterOfHtTagInfoOld;

  public HtTagInfoDaoOld_Impl(RoomDatabase db) {
    this.db = db;
    // Deletes by primary key only: bind puts the entity id into the single placeholder and ignores
    // every other field. A null id is bound as SQL NULL, and `id = NULL` is never true in SQL, so
    // that entity matches no row.
    this.__deletionAdapterOfHtTagInfoOld = new EntityDeletionOrUpdateAdapter<HtTagInfoOld>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ht_tag_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HtTagInfoOld entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object delete(final HtTagInfoOld[] dbInfo, final Continuation<? super Integer> $completion) {
    // The true flag tells CoroutinesRoom that the callable does transactional work. handleMultiple
    // runs the DELETE once per array element and adds up the changed-row counts. Three entities of
    // which two are stored give 2, and an empty array gives 0.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__deletionAdapterOfHtTagInfoOld.handleMultiple(dbInfo);
          // This is reached only after every delete has returned. If one throws, it is skipped and
          // endTransaction rolls back the deletes already done.
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllData(
      final Continuation<? super List<HtTagInfoOld>> $completion) {
    final String _sql = "select * from ht_tag_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom.execute, which cancels it when the calling coroutine is
    // cancelled. The false flag runs this read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<HtTagInfoOld>>() {
      @Override
      public List<HtTagInfoOld> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Because columns are found by name, the table's column order does not matter. A missing
          // column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCType = CursorUtil.getColumnIndexOrThrow(_cursor, "c_type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<HtTagInfoOld> _result = new ArrayList<HtTagInfoOld>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfoOld _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpCType;
            if (_cursor.isNull(_cursorIndexOfCType)) {
              _tmpCType = null;
            } else {
              _tmpCType = _cursor.getString(_cursorIndexOfCType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            // del_flag is stored as an integer: 0 maps to false and any other value, such as 1 or
            // 2, maps to true.
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item = new HtTagInfoOld(_tmpId,_tmpServerId,_tmpAddTime,_tmpContent,_tmpCType,_tmpDelFlag,_tmpCreateBy,_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This runs on success and on exceptions alike. It closes the cursor and gives the query
          // object back to RoomSQLiteQuery's pool, so _statement must not be used after this
          // point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because every column maps straight to a String, long, int or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
