package com.callador.cs.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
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
import com.callador.cs.db.entity.HtPhotoAlbum;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HtPhotoAlbumDao_Impl implements HtPhotoAlbumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HtPhotoAlbum> __insertionAdapterOfHtPhotoAlbum;

  private final EntityDeletionOrUpdateAdapter<HtPhotoAlbum> __deletionAdapterOfHtPhotoAlbum;

  private final EntityDeletionOrUpdateAdapter<HtPhotoAlbum> __updateAdapterOfHtPhotoAlbum;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  public HtPhotoAlbumDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtPhotoAlbum = new EntityInsertionAdapter<HtPhotoAlbum>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ht_photo_album` (`id`,`server_id`,`take_photo_time`,`add_time`,`file_name`,`file_size`,`file_width`,`file_height`,`watermark_id`,`del_flag`,`create_by`,`server_url`,`last_update_time`,`db_type`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtPhotoAlbum entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServerId());
        }
        statement.bindLong(3, entity.getTakePhotoTime());
        statement.bindLong(4, entity.getAddTime());
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        statement.bindLong(6, entity.getFileSize());
        statement.bindLong(7, entity.getFileWidth());
        statement.bindLong(8, entity.getFileHeight());
        if (entity.getWatermarkId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWatermarkId());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getCreateBy());
        if (entity.getServerUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getServerUrl());
        }
        statement.bindLong(13, entity.getLastUpdateTime());
        statement.bindLong(14, entity.getDbType());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppDeptId());
        }
      }
    };
    this.__deletionAdapterOfHtPhotoAlbum = new EntityDeletionOrUpdateAdapter<HtPhotoAlbum>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ht_photo_album` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtPhotoAlbum entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHtPhotoAlbum = new EntityDeletionOrUpdateAdapter<HtPhotoAlbum>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ht_photo_album` SET `id` = ?,`server_id` = ?,`take_photo_time` = ?,`add_time` = ?,`file_name` = ?,`file_size` = ?,`file_width` = ?,`file_height` = ?,`watermark_id` = ?,`del_flag` = ?,`create_by` = ?,`server_url` = ?,`last_update_time` = ?,`db_type` = ?,`delete_time` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtPhotoAlbum entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServerId());
        }
        statement.bindLong(3, entity.getTakePhotoTime());
        statement.bindLong(4, entity.getAddTime());
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        statement.bindLong(6, entity.getFileSize());
        statement.bindLong(7, entity.getFileWidth());
        statement.bindLong(8, entity.getFileHeight());
        if (entity.getWatermarkId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWatermarkId());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getCreateBy());
        if (entity.getServerUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getServerUrl());
        }
        statement.bindLong(13, entity.getLastUpdateTime());
        statement.bindLong(14, entity.getDbType());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppDeptId());
        }
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_photo_album SET create_by=? WHERE create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_photo_album SET app_dept_id=?, last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_photo_album SET app_dept_id=?, last_update_time=?, create_by=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtPhotoAlbum htPhotoAlbum, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtPhotoAlbum.insertAndReturnId(htPhotoAlbum);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final HtPhotoAlbum[] htPhotoAlbum,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHtPhotoAlbum.insertAndReturnIdsList(htPhotoAlbum);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HtPhotoAlbum htPhotoAlbum,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfHtPhotoAlbum.handle(htPhotoAlbum);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtPhotoAlbum[] htPhotoAlbum,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtPhotoAlbum.handleMultiple(htPhotoAlbum);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBySql(final long uid, final long defaultId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBySql.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultId);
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
          __preparedStmtOfUpdateBySql.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDeptIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptIdBySql.acquire();
        int _argIndex = 1;
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, uid);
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
          __preparedStmtOfUpdateDeptIdBySql.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDeptUIdBySql(final String deptId, final long updateTime, final long uid,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeptUIdBySql.acquire();
        int _argIndex = 1;
        if (deptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deptId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, uid);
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
          __preparedStmtOfUpdateDeptUIdBySql.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllListByIds(final List<String> idList,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_photo_album where id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by add_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item_1;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item_1 = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
            _result.add(_item_1);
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
  public Object getAllNeedUploadData(final long uid,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final String _sql = "select * from ht_photo_album where del_flag=0 AND create_by=? AND (last_upload_time is null OR last_upload_time < last_update_time) order by add_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllNeedUploadData(final List<String> idList, final long uid,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_photo_album where del_flag=0 AND create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (last_upload_time is null OR last_upload_time < last_update_time) AND id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by add_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item_1;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item_1 = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
            _result.add(_item_1);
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
  public Object getAllByAddTime(final long uid, final int offset, final int size,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final String _sql = "select * from ht_photo_album where del_flag=0 AND create_by=? order by add_time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllCount(final long uid, final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from ht_photo_album where del_flag=0 AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object getAllBySingleUser(final long uid,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final String _sql = "select * from ht_photo_album where del_flag=0 AND create_by=? order by add_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllBySingleUserIdOrderByAddTime(final long uid,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final String _sql = "select * from ht_photo_album where del_flag=0 AND create_by=? order by add_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllByTakeTime(final long uid, final int offset, final int size,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final String _sql = "select * from ht_photo_album where del_flag=0 AND create_by=? order by take_photo_time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllByTagTakeTime(final long uid, final List<String> tagIdList, final int offset,
      final int size, final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_photo_album pa where pa.del_flag=0 AND pa.create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND exists (select 1 from ht_tag_use_case tu where tu.use_place_id = pa.id AND tu.del_flag = 0 AND tu.tag_id in (");
    final int _inputSize = tagIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) order by pa.take_photo_time desc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    for (String _item : tagIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item_1;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item_1 = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
            _result.add(_item_1);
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
  public Object getAllByTagAddTime(final long uid, final List<String> tagIdList, final int offset,
      final int size, final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_photo_album pa where pa.del_flag=0 AND pa.create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND exists (select 1 from ht_tag_use_case tu where tu.use_place_id = pa.id AND tu.del_flag = 0 AND tu.tag_id in (");
    final int _inputSize = tagIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) order by pa.add_time desc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    for (String _item : tagIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item_1;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item_1 = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
            _result.add(_item_1);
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
  public Object getAllTagCount(final long uid, final List<String> tagIdList,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from ht_photo_album pa where pa.del_flag=0 AND pa.create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND exists (select 1 from ht_tag_use_case tu where tu.use_place_id = pa.id AND tu.del_flag = 0 AND tu.tag_id in (");
    final int _inputSize = tagIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    for (String _item : tagIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object getPhotoAlbumById(final String id,
      final Continuation<? super HtPhotoAlbum> $completion) {
    final String _sql = "select * from ht_photo_album where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtPhotoAlbum>() {
      @Override
      @NonNull
      public HtPhotoAlbum call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final HtPhotoAlbum _result;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _result = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getPhotoAlbumByFileName(final String fileName,
      final Continuation<? super HtPhotoAlbum> $completion) {
    final String _sql = "select * from ht_photo_album where file_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtPhotoAlbum>() {
      @Override
      @NonNull
      public HtPhotoAlbum call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final HtPhotoAlbum _result;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _result = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getPhotoAlbumByFileNames(final List<String> fileNameList,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_photo_album where file_name in (");
    final int _inputSize = fileNameList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : fileNameList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item_1;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item_1 = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
            _result.add(_item_1);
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
  public List<String> getPhotoAlbumIdsByFileNames(final List<String> fileNameList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select id from ht_photo_album where file_name in (");
    final int _inputSize = fileNameList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : fileNameList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getNoUidCount(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from ht_photo_album where create_by=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object getStoreyAttachsByStoreyIds(final List<String> storeyIds,
      final Continuation<? super List<HtPhotoAlbum>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_photo_album where del_flag=0 AND id in (select use_place_id from ht_storey_use_case where del_flag=0 AND storey_id in (");
    final int _inputSize = storeyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) order by add_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : storeyIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtPhotoAlbum>>() {
      @Override
      @NonNull
      public List<HtPhotoAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTakePhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "take_photo_time");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_width");
          final int _cursorIndexOfFileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_height");
          final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_id");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtPhotoAlbum> _result = new ArrayList<HtPhotoAlbum>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtPhotoAlbum _item_1;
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
            final long _tmpTakePhotoTime;
            _tmpTakePhotoTime = _cursor.getLong(_cursorIndexOfTakePhotoTime);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileWidth;
            _tmpFileWidth = _cursor.getInt(_cursorIndexOfFileWidth);
            final int _tmpFileHeight;
            _tmpFileHeight = _cursor.getInt(_cursorIndexOfFileHeight);
            final String _tmpWatermarkId;
            if (_cursor.isNull(_cursorIndexOfWatermarkId)) {
              _tmpWatermarkId = null;
            } else {
              _tmpWatermarkId = _cursor.getString(_cursorIndexOfWatermarkId);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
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
            _item_1 = new HtPhotoAlbum(_tmpId,_tmpServerId,_tmpTakePhotoTime,_tmpAddTime,_tmpFileName,_tmpFileSize,_tmpFileWidth,_tmpFileHeight,_tmpWatermarkId,_tmpDelFlag,_tmpCreateBy,_tmpServerUrl,_tmpLastUpdateTime,_tmpDbType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
            _result.add(_item_1);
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
