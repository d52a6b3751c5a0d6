package com.callador.cs.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.callador.cs.db.entity.HtAudioUseCase;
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
public final class HtAudioUseCaseDao_Impl implements HtAudioUseCaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HtAudioUseCase> __insertionAdapterOfHtAudioUseCase;

  private final EntityDeletionOrUpdateAdapter<HtAudioUseCase> __deletionAdapterOfHtAudioUseCase;

  private final EntityDeletionOrUpdateAdapter<HtAudioUseCase> __updateAdapterOfHtAudioUseCase;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  public HtAudioUseCaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtAudioUseCase = new EntityInsertionAdapter<HtAudioUseCase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ht_audio_file_record` (`id`,`server_id`,`create_time`,`last_update_time`,`create_by`,`file_name`,`file_size`,`file_duration`,`del_flag`,`delete_time`,`server_url`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`db_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtAudioUseCase entity) {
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
        statement.bindLong(3, entity.getCreateTime());
        statement.bindLong(4, entity.getLastUpdateTime());
        statement.bindLong(5, entity.getCreateBy());
        if (entity.getFileName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFileName());
        }
        statement.bindLong(7, entity.getFileSize());
        statement.bindLong(8, entity.getFileDuration());
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getDeleteTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeleteTime());
        }
        if (entity.getServerUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getServerUrl());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppDeptId());
        }
        statement.bindLong(15, entity.getDbType());
      }
    };
    this.__deletionAdapterOfHtAudioUseCase = new EntityDeletionOrUpdateAdapter<HtAudioUseCase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ht_audio_file_record` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtAudioUseCase entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHtAudioUseCase = new EntityDeletionOrUpdateAdapter<HtAudioUseCase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ht_audio_file_record` SET `id` = ?,`server_id` = ?,`create_time` = ?,`last_update_time` = ?,`create_by` = ?,`file_name` = ?,`file_size` = ?,`file_duration` = ?,`del_flag` = ?,`delete_time` = ?,`server_url` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`db_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtAudioUseCase entity) {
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
        statement.bindLong(3, entity.getCreateTime());
        statement.bindLong(4, entity.getLastUpdateTime());
        statement.bindLong(5, entity.getCreateBy());
        if (entity.getFileName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFileName());
        }
        statement.bindLong(7, entity.getFileSize());
        statement.bindLong(8, entity.getFileDuration());
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getDeleteTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeleteTime());
        }
        if (entity.getServerUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getServerUrl());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppDeptId());
        }
        statement.bindLong(15, entity.getDbType());
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_audio_file_record SET create_by=? WHERE create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_audio_file_record SET app_dept_id=?, last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_audio_file_record SET app_dept_id=?, last_update_time=?, create_by=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtAudioUseCase htAudio, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtAudioUseCase.insertAndReturnId(htAudio);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HtAudioUseCase htAudio,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfHtAudioUseCase.handle(htAudio);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtAudioUseCase htAudio,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtAudioUseCase.handle(htAudio);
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
  public Object getVoById(final String id, final Continuation<? super HtAudioUseCase> $completion) {
    final String _sql = "SELECT * FROM ht_audio_file_record WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtAudioUseCase>() {
      @Override
      @NonNull
      public HtAudioUseCase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "file_duration");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final HtAudioUseCase _result;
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
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileDuration;
            _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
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
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            _result = new HtAudioUseCase(_tmpId,_tmpServerId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpFileName,_tmpFileSize,_tmpFileDuration,_tmpDelFlag,_tmpDeleteTime,_tmpServerUrl,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
  public Object getVoByServerId(final String sid,
      final Continuation<? super HtAudioUseCase> $completion) {
    final String _sql = "SELECT * FROM ht_audio_file_record WHERE server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtAudioUseCase>() {
      @Override
      @NonNull
      public HtAudioUseCase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "file_duration");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final HtAudioUseCase _result;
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
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileDuration;
            _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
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
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            _result = new HtAudioUseCase(_tmpId,_tmpServerId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpFileName,_tmpFileSize,_tmpFileDuration,_tmpDelFlag,_tmpDeleteTime,_tmpServerUrl,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
  public Object getAudioByFileName(final String fileName,
      final Continuation<? super HtAudioUseCase> $completion) {
    final String _sql = "SELECT * FROM ht_audio_file_record WHERE file_name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtAudioUseCase>() {
      @Override
      @Nullable
      public HtAudioUseCase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "file_duration");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final HtAudioUseCase _result;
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
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileDuration;
            _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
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
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            _result = new HtAudioUseCase(_tmpId,_tmpServerId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpFileName,_tmpFileSize,_tmpFileDuration,_tmpDelFlag,_tmpDeleteTime,_tmpServerUrl,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
  public Object getNoServerDataList(final long uid,
      final Continuation<? super List<HtAudioUseCase>> $completion) {
    final String _sql = "SELECT * FROM ht_audio_file_record where del_flag=0 AND server_id is null AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtAudioUseCase>>() {
      @Override
      @NonNull
      public List<HtAudioUseCase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "file_duration");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final List<HtAudioUseCase> _result = new ArrayList<HtAudioUseCase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtAudioUseCase _item;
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
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileDuration;
            _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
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
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            _item = new HtAudioUseCase(_tmpId,_tmpServerId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpFileName,_tmpFileSize,_tmpFileDuration,_tmpDelFlag,_tmpDeleteTime,_tmpServerUrl,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
  public Object getNoServerDataListById(final List<String> idList, final long uid,
      final Continuation<? super List<HtAudioUseCase>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ht_audio_file_record where id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND del_flag=0 AND server_id is null AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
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
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtAudioUseCase>>() {
      @Override
      @NonNull
      public List<HtAudioUseCase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "file_duration");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final List<HtAudioUseCase> _result = new ArrayList<HtAudioUseCase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtAudioUseCase _item_1;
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
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpFileDuration;
            _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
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
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            _item_1 = new HtAudioUseCase(_tmpId,_tmpServerId,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpFileName,_tmpFileSize,_tmpFileDuration,_tmpDelFlag,_tmpDeleteTime,_tmpServerUrl,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
  public Object getNoUidCount(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from ht_audio_file_record where create_by=0";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
