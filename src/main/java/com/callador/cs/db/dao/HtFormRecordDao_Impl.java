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
import com.callador.cs.db.entity.HtFormRecord;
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
public final class HtFormRecordDao_Impl implements HtFormRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HtFormRecord> __insertionAdapterOfHtFormRecord;

  private final EntityInsertionAdapter<HtFormRecord> __insertionAdapterOfHtFormRecord_1;

  private final EntityDeletionOrUpdateAdapter<HtFormRecord> __deletionAdapterOfHtFormRecord;

  private final EntityDeletionOrUpdateAdapter<HtFormRecord> __updateAdapterOfHtFormRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public HtFormRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtFormRecord = new EntityInsertionAdapter<HtFormRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ht_form_record` (`id`,`server_id`,`template_id`,`title`,`content`,`photo_ids`,`del_flag`,`create_time`,`last_update_time`,`create_by`,`upload_status_type`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtFormRecord entity) {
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
        statement.bindLong(3, entity.getTemplateId());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        if (entity.getPhotoIds() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoIds());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getCreateTime());
        statement.bindLong(9, entity.getLastUpdateTime());
        statement.bindLong(10, entity.getCreateBy());
        if (entity.getUploadStatusType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUploadStatusType());
        }
        if (entity.getDeleteTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAppDeptId());
        }
      }
    };
    this.__insertionAdapterOfHtFormRecord_1 = new EntityInsertionAdapter<HtFormRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ht_form_record` (`id`,`server_id`,`template_id`,`title`,`content`,`photo_ids`,`del_flag`,`create_time`,`last_update_time`,`create_by`,`upload_status_type`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtFormRecord entity) {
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
        statement.bindLong(3, entity.getTemplateId());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        if (entity.getPhotoIds() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoIds());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getCreateTime());
        statement.bindLong(9, entity.getLastUpdateTime());
        statement.bindLong(10, entity.getCreateBy());
        if (entity.getUploadStatusType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUploadStatusType());
        }
        if (entity.getDeleteTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAppDeptId());
        }
      }
    };
    this.__deletionAdapterOfHtFormRecord = new EntityDeletionOrUpdateAdapter<HtFormRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ht_form_record` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtFormRecord entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHtFormRecord = new EntityDeletionOrUpdateAdapter<HtFormRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ht_form_record` SET `id` = ?,`server_id` = ?,`template_id` = ?,`title` = ?,`content` = ?,`photo_ids` = ?,`del_flag` = ?,`create_time` = ?,`last_update_time` = ?,`create_by` = ?,`upload_status_type` = ?,`delete_time` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtFormRecord entity) {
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
        statement.bindLong(3, entity.getTemplateId());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        if (entity.getPhotoIds() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoIds());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getCreateTime());
        statement.bindLong(9, entity.getLastUpdateTime());
        statement.bindLong(10, entity.getCreateBy());
        if (entity.getUploadStatusType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUploadStatusType());
        }
        if (entity.getDeleteTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAppDeptId());
        }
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
        final String _query = "update ht_form_record SET create_by=? WHERE create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_form_record SET app_dept_id=?, last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_form_record SET app_dept_id=?, last_update_time=?, create_by=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ht_form_record SET title=?, last_update_time=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ht_form_record WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtFormRecord htFormRecord, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtFormRecord.insertAndReturnId(htFormRecord);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final HtFormRecord[] htFormRecord,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHtFormRecord.insertAndReturnIdsList(htFormRecord);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final HtFormRecord htFormRecord,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtFormRecord_1.insertAndReturnId(htFormRecord);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HtFormRecord htFormRecord,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfHtFormRecord.handle(htFormRecord);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtFormRecord[] htFormRecord,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtFormRecord.handleMultiple(htFormRecord);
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
  public Object updateTitle(final String newTitle, final String formId, final long updateTime,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
        int _argIndex = 1;
        if (newTitle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newTitle);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        if (formId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, formId);
        }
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
          __preparedStmtOfUpdateTitle.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllByUser(final long uid,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final String _sql = "SELECT * FROM ht_form_record where del_flag=0 AND create_by=? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllByUserDeptId(final long uid, final String deptId,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final String _sql = "SELECT * FROM ht_form_record where del_flag=0 AND app_dept_id=? AND create_by=? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deptId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getListByCreateTime(final long uid, final int offset, final int size,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final String _sql = "SELECT * FROM ht_form_record where del_flag=0 AND create_by=? ORDER BY create_time DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getListByUpdateTime(final long uid, final int offset, final int size,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final String _sql = "SELECT * FROM ht_form_record where del_flag=0 AND create_by=? ORDER BY last_update_time DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getListByUpdateTimeWithTag(final long uid, final List<String> tagIdList,
      final int offset, final int size,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ht_form_record fr where fr.del_flag=0 AND fr.create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND exists (select 1 from ht_tag_use_case tu where fr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 2 AND tu.tag_id in (");
    final int _inputSize = tagIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ORDER BY fr.last_update_time DESC limit ");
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item_1;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item_1 = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getListByCreateTimeWithTag(final long uid, final List<String> tagIdList,
      final int offset, final int size,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ht_form_record fr where fr.del_flag=0 AND fr.create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND exists (select 1 from ht_tag_use_case tu where fr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 2 AND tu.tag_id in (");
    final int _inputSize = tagIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ORDER BY fr.create_time DESC limit ");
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item_1;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item_1 = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllListByIds(final List<String> idList,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ht_form_record where del_flag=0 AND id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item_1;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item_1 = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getListCount(final long uid, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM ht_form_record where del_flag=0 AND create_by=?";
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
  public Object getListCountWithTag(final long uid, final List<String> tagIdList,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM ht_form_record fr where fr.del_flag=0 AND fr.create_by=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND exists (select 1 from ht_tag_use_case tu where fr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 2 AND tu.tag_id in (");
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
  public Object getAllByUserForPerson(final long uid,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final String _sql = "SELECT * FROM ht_form_record where del_flag=0 AND create_by=? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getAllNeedUploadData(final long uid,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final String _sql = "SELECT * FROM ht_form_record where del_flag=0 AND create_by=? AND (last_upload_time is null OR last_upload_time < last_update_time)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getHtFormRecordById(final String id,
      final Continuation<? super HtFormRecord> $completion) {
    final String _sql = "SELECT * FROM ht_form_record where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtFormRecord>() {
      @Override
      @Nullable
      public HtFormRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final HtFormRecord _result;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _result = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getNoUidCount(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from ht_form_record where create_by=0";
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
  public Object getById(final String id, final Continuation<? super HtFormRecord> $completion) {
    final String _sql = "SELECT * FROM ht_form_record WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtFormRecord>() {
      @Override
      @Nullable
      public HtFormRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final HtFormRecord _result;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _result = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getListByPhoto(final String picPath,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final String _sql = "SELECT * FROM ht_form_record WHERE del_flag=0 AND id in (SELECT pu.use_place_id FROM ht_photo_use_case pu JOIN ht_photo_album pa ON pu.photo_id = pa.id WHERE pu.del_flag=0 AND ? LIKE '%' || pa.file_name) ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (picPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, picPath);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
  public Object getFormRecordsByStoreyIds(final List<String> storeyIds,
      final Continuation<? super List<HtFormRecord>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ht_form_record WHERE del_flag=0 AND id in (SELECT use_place_id FROM ht_storey_use_case WHERE del_flag=0 AND storey_id in (");
    final int _inputSize = storeyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ORDER BY create_time DESC");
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtFormRecord>>() {
      @Override
      @NonNull
      public List<HtFormRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_ids");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfUploadStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_type");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final List<HtFormRecord> _result = new ArrayList<HtFormRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtFormRecord _item_1;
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
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPhotoIds;
            if (_cursor.isNull(_cursorIndexOfPhotoIds)) {
              _tmpPhotoIds = null;
            } else {
              _tmpPhotoIds = _cursor.getString(_cursorIndexOfPhotoIds);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final String _tmpUploadStatusType;
            if (_cursor.isNull(_cursorIndexOfUploadStatusType)) {
              _tmpUploadStatusType = null;
            } else {
              _tmpUploadStatusType = _cursor.getString(_cursorIndexOfUploadStatusType);
            }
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
            _item_1 = new HtFormRecord(_tmpId,_tmpServerId,_tmpTemplateId,_tmpTitle,_tmpContent,_tmpPhotoIds,_tmpDelFlag,_tmpCreateTime,_tmpLastUpdateTime,_tmpCreateBy,_tmpUploadStatusType,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId);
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
