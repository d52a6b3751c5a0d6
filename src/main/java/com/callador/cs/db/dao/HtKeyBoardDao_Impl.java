package com.callador.cs.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.callador.cs.db.entity.KeyBoardEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class HtKeyBoardDao_Impl implements HtKeyBoardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyBoardEntity> __insertionAdapterOfKeyBoardEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HtKeyBoardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyBoardEntity = new EntityInsertionAdapter<KeyBoardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `key_board` (`id`,`level`,`cols`,`label_name`,`keyword`,`text_content`,`type`,`imagePath`,`sorts`,`parent_sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeyBoardEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLevel());
        statement.bindLong(3, entity.getCols());
        if (entity.getLabelName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabelName());
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKeyword());
        }
        if (entity.getTextContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTextContent());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImagePath());
        }
        statement.bindLong(9, entity.getSort());
        statement.bindLong(10, entity.getParentSort());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from key_board";
        return _query;
      }
    };
  }

  @Override
  public Object add(final KeyBoardEntity htAddressInfo,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfKeyBoardEntity.insertAndReturnId(htAddressInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final KeyBoardEntity[] htAddressInfo,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfKeyBoardEntity.insertAndReturnIdsList(htAddressInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getParentList(final Continuation<? super List<KeyBoardEntity>> $completion) {
    final String _sql = "select * from key_board where level = 0 order by sorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeyBoardEntity>>() {
      @Override
      @NonNull
      public List<KeyBoardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCols = CursorUtil.getColumnIndexOrThrow(_cursor, "cols");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
          final int _cursorIndexOfParentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sort");
          final List<KeyBoardEntity> _result = new ArrayList<KeyBoardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeyBoardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpCols;
            _tmpCols = _cursor.getInt(_cursorIndexOfCols);
            final String _tmpLabelName;
            if (_cursor.isNull(_cursorIndexOfLabelName)) {
              _tmpLabelName = null;
            } else {
              _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpTextContent;
            if (_cursor.isNull(_cursorIndexOfTextContent)) {
              _tmpTextContent = null;
            } else {
              _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpParentSort;
            _tmpParentSort = _cursor.getInt(_cursorIndexOfParentSort);
            _item = new KeyBoardEntity(_tmpId,_tmpLevel,_tmpCols,_tmpLabelName,_tmpKeyword,_tmpTextContent,_tmpType,_tmpImagePath,_tmpSort,_tmpParentSort);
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
  public Object getChildList(final Continuation<? super List<KeyBoardEntity>> $completion) {
    final String _sql = "select * from key_board where level != 0 order by parent_sort, sorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeyBoardEntity>>() {
      @Override
      @NonNull
      public List<KeyBoardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCols = CursorUtil.getColumnIndexOrThrow(_cursor, "cols");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
          final int _cursorIndexOfParentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sort");
          final List<KeyBoardEntity> _result = new ArrayList<KeyBoardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeyBoardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpCols;
            _tmpCols = _cursor.getInt(_cursorIndexOfCols);
            final String _tmpLabelName;
            if (_cursor.isNull(_cursorIndexOfLabelName)) {
              _tmpLabelName = null;
            } else {
              _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpTextContent;
            if (_cursor.isNull(_cursorIndexOfTextContent)) {
              _tmpTextContent = null;
            } else {
              _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpParentSort;
            _tmpParentSort = _cursor.getInt(_cursorIndexOfParentSort);
            _item = new KeyBoardEntity(_tmpId,_tmpLevel,_tmpCols,_tmpLabelName,_tmpKeyword,_tmpTextContent,_tmpType,_tmpImagePath,_tmpSort,_tmpParentSort);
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
  public Object getList(final Continuation<? super List<KeyBoardEntity>> $completion) {
    final String _sql = "select * from key_board order by parent_sort, sorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeyBoardEntity>>() {
      @Override
      @NonNull
      public List<KeyBoardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCols = CursorUtil.getColumnIndexOrThrow(_cursor, "cols");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
          final int _cursorIndexOfParentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sort");
          final List<KeyBoardEntity> _result = new ArrayList<KeyBoardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeyBoardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpCols;
            _tmpCols = _cursor.getInt(_cursorIndexOfCols);
            final String _tmpLabelName;
            if (_cursor.isNull(_cursorIndexOfLabelName)) {
              _tmpLabelName = null;
            } else {
              _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpTextContent;
            if (_cursor.isNull(_cursorIndexOfTextContent)) {
              _tmpTextContent = null;
            } else {
              _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpParentSort;
            _tmpParentSort = _cursor.getInt(_cursorIndexOfParentSort);
            _item = new KeyBoardEntity(_tmpId,_tmpLevel,_tmpCols,_tmpLabelName,_tmpKeyword,_tmpTextContent,_tmpType,_tmpImagePath,_tmpSort,_tmpParentSort);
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
  public Object getDetail(final String id, final Continuation<? super KeyBoardEntity> $completion) {
    final String _sql = "select * from key_board where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyBoardEntity>() {
      @Override
      @NonNull
      public KeyBoardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCols = CursorUtil.getColumnIndexOrThrow(_cursor, "cols");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sorts");
          final int _cursorIndexOfParentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sort");
          final KeyBoardEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpCols;
            _tmpCols = _cursor.getInt(_cursorIndexOfCols);
            final String _tmpLabelName;
            if (_cursor.isNull(_cursorIndexOfLabelName)) {
              _tmpLabelName = null;
            } else {
              _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpTextContent;
            if (_cursor.isNull(_cursorIndexOfTextContent)) {
              _tmpTextContent = null;
            } else {
              _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpParentSort;
            _tmpParentSort = _cursor.getInt(_cursorIndexOfParentSort);
            _result = new KeyBoardEntity(_tmpId,_tmpLevel,_tmpCols,_tmpLabelName,_tmpKeyword,_tmpTextContent,_tmpType,_tmpImagePath,_tmpSort,_tmpParentSort);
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
