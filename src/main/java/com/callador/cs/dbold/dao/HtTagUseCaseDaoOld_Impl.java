/*
 * Deletes and lists rows of the ht_tag_use_case table through Room, running both operations as
 * suspending work through CoroutinesRoom.execute on the RoomDatabase given to the constructor.
 * delete hands the entity array to an id-keyed deletion adapter within one transaction and reports
 * how many rows went. getAllData selects every row and rebuilds each as an HtTagUseCaseOld,
 * finding columns by name. The adapter is created once and reused by every delete call.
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

import com.callador.cs.dbold.entity.HtTagUseCaseOld;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class HtTagUseCaseDaoOld_Impl implements HtTagUseCaseDaoOld {
  private final RoomDatabase db;

  private final EntityDeletionOrUpdateAdapter<HtTagUseCaseOld> __deletionAdapterOfHtTagUseCaseOld;

  public HtTagUseCaseDaoOld_Impl(RoomDatabase db) {
    this.db = db;
    // Only the id reaches the statement, bound to its one placeholder. A null id binds SQL NULL,
    // which compares equal to nothing, so that entity deletes no row.
    this.__deletionAdapterOfHtTagUseCaseOld = new EntityDeletionOrUpdateAdapter<HtTagUseCaseOld>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ht_tag_use_case` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HtTagUseCaseOld entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object delete(final HtTagUseCaseOld[] dbInfo,
      final Continuation<? super Integer> $completion) {
    // handleMultiple runs the DELETE per element and returns the summed affected-row count.
    // Deleting [a, b] when only a is stored gives 1.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__deletionAdapterOfHtTagUseCaseOld.handleMultiple(dbInfo);
          // This runs only if no delete threw. Otherwise endTransaction in the finally block rolls
          // back the deletes already applied, and the exception reaches the caller.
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
      final Continuation<? super List<HtTagUseCaseOld>> $completion) {
    final String _sql = "select * from ht_tag_use_case";
    // The select has no placeholders, so zero bind arguments are needed. The query object comes
    // from RoomSQLiteQuery's pool and goes back there in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag keeps this read out of a transaction. The signal is handed to
    // CoroutinesRoom.execute, which cancels it if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<HtTagUseCaseOld>>() {
      @Override
      public List<HtTagUseCaseOld> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each index is found by column name, so the code works whatever the table's column
          // order. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
          final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          // The list is sized to the cursor's row count. A table with no rows gives an empty list.
          final List<HtTagUseCaseOld> _result = new ArrayList<HtTagUseCaseOld>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagUseCaseOld _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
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
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            // server_id is the only column read into a boxed Long, so SQL NULL survives as null
            // and a stored 42 becomes 42L. create_time and create_by, by contrast, are read as
            // primitive longs with no null check.
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            // The values are passed by position, so their order must follow the HtTagUseCaseOld
            // constructor's parameters, not the table's column order.
            _item = new HtTagUseCaseOld(_tmpId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpTagId,_tmpCreateTime,_tmpCreateBy,_tmpServerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether mapping succeeds or throws.
          // _statement must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This is empty because every column maps to String, long or Long without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
