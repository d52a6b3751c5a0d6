package com.callador.cs.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.callador.cs.db.entity.CountyEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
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
public final class HtCountyDao_Impl implements HtCountyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountyEntity> __insertionAdapterOfCountyEntity;

  private final EntityInsertionAdapter<CountyEntity> __insertionAdapterOfCountyEntity_1;

  public HtCountyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountyEntity = new EntityInsertionAdapter<CountyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `county_entity` (`id`,`county_name`,`county_code`,`city_code`,`sorts`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountyEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCountyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountyName());
        }
        if (entity.getCountyCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountyCode());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCityCode());
        }
        statement.bindLong(5, entity.getSort());
      }
    };
    this.__insertionAdapterOfCountyEntity_1 = new EntityInsertionAdapter<CountyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `county_entity` (`id`,`county_name`,`county_code`,`city_code`,`sorts`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountyEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCountyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountyName());
        }
        if (entity.getCountyCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountyCode());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCityCode());
        }
        statement.bindLong(5, entity.getSort());
      }
    };
  }

  @Override
  public Object add(final CountyEntity htAddressInfo,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCountyEntity.insertAndReturnId(htAddressInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final CountyEntity[] htAddressInfo,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCountyEntity_1.insertAndReturnIdsList(htAddressInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getList(final Continuation<? super List<CountyEntity>> $completion) {
    final String _sql = "SELECT * FROM county_entity order by sorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountyEntity>>() {
      @Override
      @NonNull
      public List<CountyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "county_name");
          final int _cursorIndexOfCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "county_code");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
          final List<CountyEntity> _result = new ArrayList<CountyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountyEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCountyName;
            if (_cursor.isNull(_cursorIndexOfCountyName)) {
              _tmpCountyName = null;
            } else {
              _tmpCountyName = _cursor.getString(_cursorIndexOfCountyName);
            }
            final String _tmpCountyCode;
            if (_cursor.isNull(_cursorIndexOfCountyCode)) {
              _tmpCountyCode = null;
            } else {
              _tmpCountyCode = _cursor.getString(_cursorIndexOfCountyCode);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item = new CountyEntity(_tmpId,_tmpCountyName,_tmpCountyCode,_tmpCityCode,_tmpSort);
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

  @Override
  public Object getDetail(final String id, final Continuation<? super CountyEntity> $completion) {
    final String _sql = "SELECT * FROM county_entity where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CountyEntity>() {
      @Override
      @Nullable
      public CountyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "county_name");
          final int _cursorIndexOfCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "county_code");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
          final CountyEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCountyName;
            if (_cursor.isNull(_cursorIndexOfCountyName)) {
              _tmpCountyName = null;
            } else {
              _tmpCountyName = _cursor.getString(_cursorIndexOfCountyName);
            }
            final String _tmpCountyCode;
            if (_cursor.isNull(_cursorIndexOfCountyCode)) {
              _tmpCountyCode = null;
            } else {
              _tmpCountyCode = _cursor.getString(_cursorIndexOfCountyCode);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result = new CountyEntity(_tmpId,_tmpCountyName,_tmpCountyCode,_tmpCityCode,_tmpSort);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDetailByName(final String name,
      final Continuation<? super CountyEntity> $completion) {
    final String _sql = "SELECT * FROM county_entity where county_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CountyEntity>() {
      @Override
      @Nullable
      public CountyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "county_name");
          final int _cursorIndexOfCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "county_code");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
          final CountyEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCountyName;
            if (_cursor.isNull(_cursorIndexOfCountyName)) {
              _tmpCountyName = null;
            } else {
              _tmpCountyName = _cursor.getString(_cursorIndexOfCountyName);
            }
            final String _tmpCountyCode;
            if (_cursor.isNull(_cursorIndexOfCountyCode)) {
              _tmpCountyCode = null;
            } else {
              _tmpCountyCode = _cursor.getString(_cursorIndexOfCountyCode);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result = new CountyEntity(_tmpId,_tmpCountyName,_tmpCountyCode,_tmpCityCode,_tmpSort);
          } else {
            _result = null;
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
