/*
 * Deletes and reads rows of the ht_watermark_info table through Room, with both operations run as
 * suspending work by CoroutinesRoom.execute on the RoomDatabase given to the constructor. delete
 * sends an entity array through a deletion adapter keyed on id, inside one transaction, and
 * returns the number of rows removed. getAllData selects all rows and builds an HtWatermarkInfoOld
 * from each, finding columns by name and turning two integer flag columns into booleans.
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

import com.callador.cs.dbold.entity.HtWatermarkInfoOld;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class HtWatermarkInfoDaoOld_Impl implements HtWatermarkInfoDaoOld {
  private final RoomDatabase db;

  private final EntityDeletionOrUpdateAdapter<HtWatermarkInfoOld> __deletionAdapterOfHtWatermarkInfoOld;

  public HtWatermarkInfoDaoOld_Impl(RoomDatabase db) {
    this.db = db;
    // Rows are matched by id only. A null id binds SQL NULL, which equals no stored id, so such an
    // entity removes nothing.
    this.__deletionAdapterOfHtWatermarkInfoOld = new EntityDeletionOrUpdateAdapter<HtWatermarkInfoOld>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ht_watermark_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HtWatermarkInfoOld entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object delete(final HtWatermarkInfoOld[] dbInfo,
      final Continuation<? super Integer> $completion) {
    // The true flag marks this callable as transactional for CoroutinesRoom. handleMultiple issues
    // one DELETE per element and the changed-row counts are summed, so an empty array returns 0.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__deletionAdapterOfHtWatermarkInfoOld.handleMultiple(dbInfo);
          // If any delete throws, this line is skipped and endTransaction rolls back every delete
          // made so far.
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
      final Continuation<? super List<HtWatermarkInfoOld>> $completion) {
    final String _sql = "select * from ht_watermark_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled. The false
    // flag keeps the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<HtWatermarkInfoOld>>() {
      @Override
      public List<HtWatermarkInfoOld> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Lookup by column name keeps the mapping independent of the table's column order.
          // getColumnIndexOrThrow throws if a column is absent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWatermarkSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_switch");
          final int _cursorIndexOfWatermarkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_location");
          final int _cursorIndexOfIsCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "is_camera");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
          final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          // The list starts at the cursor's row count, and no rows yields an empty list.
          final List<HtWatermarkInfoOld> _result = new ArrayList<HtWatermarkInfoOld>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtWatermarkInfoOld _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpWatermarkSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatermarkSwitch);
            // watermark_switch is stored as an integer, and any nonzero value, for example 1,
            // reads as true.
            _tmpWatermarkSwitch = _tmp != 0;
            final int _tmpWatermarkLocation;
            // watermark_location is passed through as a raw int, with no null check and no
            // mapping.
            _tmpWatermarkLocation = _cursor.getInt(_cursorIndexOfWatermarkLocation);
            final boolean _tmpIsCamera;
            // A second temporary is needed because _tmp is final and already holds
            // watermark_switch's value. is_camera uses the same nonzero-is-true rule.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCamera);
            _tmpIsCamera = _tmp_1 != 0;
            final long _tmpCreateAt;
            // create_at and last_modify_time are read as primitive longs with no null check.
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpLastModifyTime;
            _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
            _item = new HtWatermarkInfoOld(_tmpId,_tmpWatermarkSwitch,_tmpWatermarkLocation,_tmpIsCamera,_tmpCreateAt,_tmpLastModifyTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen even if mapping throws. The
          // released query object goes back to the pool and must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because id, the flags and the numeric columns all map without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
