package com.callador.cs.dbold.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.callador.cs.dbold.entity.HtPhotoUseCaseOld;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HtPhotoUseCaseDaoOld_Impl implements HtPhotoUseCaseDaoOld {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<HtPhotoUseCaseOld> __deletionAdapterOfHtPhotoUseCaseOld;

  public HtPhotoUseCaseDaoOld_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfHtPhotoUseCaseOld = new EntityDeletionOrUpdateAdapter<HtPhotoUseCaseOld>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ht_photo_use_case` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtPhotoUseCaseOld entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object delete(final HtPhotoUseCaseOld[] dbInfo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfHtPhotoUseCaseOld.handleMultiple(dbInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllData(final Continuation<? super List<HtPhotoUseCaseOld>> $completion) {
    final String _sql = "select * from ht_photo_use_case";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoUseCaseOld>>() {
      @Override
      @NonNull
      public List<HtPhotoUseCaseOld> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsePlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_type");
          final int _cursorIndexOfUsePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "use_place_id");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final List<HtPhotoUseCaseOld> _result = new ArrayList<HtPhotoUseCaseOld>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoUseCaseOld _item;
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
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            _item = new HtPhotoUseCaseOld(_tmpId,_tmpUsePlaceType,_tmpUsePlaceId,_tmpPhotoId,_tmpCreateTime,_tmpCreateBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
