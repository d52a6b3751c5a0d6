/*
 * Deletes and reads rows of the ht_watermark_detail table through Room as suspending operations,
 * each submitted to CoroutinesRoom.execute on the database given to the constructor. Deletion goes
 * through one adapter, built in the constructor, that matches rows by id. delete drives it over
 * the whole input array in a single transaction. The read path selects every row and maps it field
 * by field into an HtWatermarkDetailOld. Most columns are read as nullable strings, and
 * switch_status is turned into a boolean.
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

import com.callador.cs.dbold.entity.HtWatermarkDetailOld;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class HtWatermarkDetailDaoOld_Impl implements HtWatermarkDetailDaoOld {
  private final RoomDatabase db;

  private final EntityDeletionOrUpdateAdapter<HtWatermarkDetailOld> __deletionAdapterOfHtWatermarkDetailOld;

  public HtWatermarkDetailDaoOld_Impl(RoomDatabase db) {
    this.db = db;
    // The adapter matches rows on id alone; the entity's other fields never reach the statement. A
    // null id is bound as SQL NULL, and because `id = NULL` is never true, no row is removed for
    // that entity.
    this.__deletionAdapterOfHtWatermarkDetailOld = new EntityDeletionOrUpdateAdapter<HtWatermarkDetailOld>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ht_watermark_detail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HtWatermarkDetailOld entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object delete(final HtWatermarkDetailOld[] dbInfo,
      final Continuation<? super Integer> $completion) {
    // The true flag marks this as transactional work for CoroutinesRoom. The transaction itself is
    // opened inside call, around the adapter's batch.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple executes the DELETE once per element and returns the total of rows
          // changed. Passing four details where three exist gives 3, and an empty array gives 0.
          _total +=__deletionAdapterOfHtWatermarkDetailOld.handleMultiple(dbInfo);
          // This is reached only when every delete returned normally. If any threw, endTransaction
          // rolls back the whole batch, so the table is either fully updated or unchanged.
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
      final Continuation<? super List<HtWatermarkDetailOld>> $completion) {
    final String _sql = "select * from ht_watermark_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is given to CoroutinesRoom.execute, which cancels it when the awaiting coroutine
    // is cancelled. The false flag runs the select outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<HtWatermarkDetailOld>>() {
      @Override
      public List<HtWatermarkDetailOld> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop, and reused for every row.
          // A missing column throws immediately.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfPartType = CursorUtil.getColumnIndexOrThrow(_cursor, "part_type");
          final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_status");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          // The list is presized to the row count, and an empty table gives an empty list.
          final List<HtWatermarkDetailOld> _result = new ArrayList<HtWatermarkDetailOld>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtWatermarkDetailOld _item;
            final String _tmpId;
            // Each text column is tested with isNull first, so an SQL NULL reaches the entity as
            // Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final String _tmpPartType;
            if (_cursor.isNull(_cursorIndexOfPartType)) {
              _tmpPartType = null;
            } else {
              _tmpPartType = _cursor.getString(_cursorIndexOfPartType);
            }
            final boolean _tmpSwitchStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSwitchStatus);
            // switch_status is the only non-string column. It is read as an int, so 0 becomes
            // false and anything else, such as 1 or -1, becomes true.
            _tmpSwitchStatus = _tmp != 0;
            final String _tmpLabelName;
            if (_cursor.isNull(_cursorIndexOfLabelName)) {
              _tmpLabelName = null;
            } else {
              _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
            // The arguments are positional and must follow the HtWatermarkDetailOld constructor's
            // parameter order.
            _item = new HtWatermarkDetailOld(_tmpId,_tmpWatermarkId,_tmpPartType,_tmpSwitchStatus,_tmpLabelName,_tmpContent,_tmpWeatherId,_tmpAddressId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // On success or failure, the cursor is closed and the query object is returned to
          // RoomSQLiteQuery's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty: the columns map to String and boolean without converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
