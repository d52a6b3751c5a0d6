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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.callador.cs.db.entity.HtWatermarkInfo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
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
public final class HtWatermarkInfoDao_Impl implements HtWatermarkInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HtWatermarkInfo> __insertionAdapterOfHtWatermarkInfo;

  private final EntityInsertionAdapter<HtWatermarkInfo> __insertionAdapterOfHtWatermarkInfo_1;

  private final EntityDeletionOrUpdateAdapter<HtWatermarkInfo> __deletionAdapterOfHtWatermarkInfo;

  private final EntityDeletionOrUpdateAdapter<HtWatermarkInfo> __updateAdapterOfHtWatermarkInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  public HtWatermarkInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtWatermarkInfo = new EntityInsertionAdapter<HtWatermarkInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ht_watermark_info` (`id`,`server_id`,`watermark_switch`,`watermark_location`,`is_camera`,`create_time`,`last_update_time`,`db_type`,`create_by`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`alpha`,`ratio`,`width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtWatermarkInfo entity) {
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
        final int _tmp = entity.getWatermarkSwitch() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getWatermarkLocation());
        final int _tmp_1 = entity.isCamera() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getLastUpdateTime());
        statement.bindLong(8, entity.getDbType());
        statement.bindLong(9, entity.getCreateBy());
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAppDeptId());
        }
        if (entity.getAlpha() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAlpha());
        }
        if (entity.getRatio() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getRatio());
        }
        if (entity.getWidth() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getWidth());
        }
      }
    };
    this.__insertionAdapterOfHtWatermarkInfo_1 = new EntityInsertionAdapter<HtWatermarkInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ht_watermark_info` (`id`,`server_id`,`watermark_switch`,`watermark_location`,`is_camera`,`create_time`,`last_update_time`,`db_type`,`create_by`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`alpha`,`ratio`,`width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtWatermarkInfo entity) {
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
        final int _tmp = entity.getWatermarkSwitch() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getWatermarkLocation());
        final int _tmp_1 = entity.isCamera() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getLastUpdateTime());
        statement.bindLong(8, entity.getDbType());
        statement.bindLong(9, entity.getCreateBy());
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAppDeptId());
        }
        if (entity.getAlpha() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAlpha());
        }
        if (entity.getRatio() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getRatio());
        }
        if (entity.getWidth() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getWidth());
        }
      }
    };
    this.__deletionAdapterOfHtWatermarkInfo = new EntityDeletionOrUpdateAdapter<HtWatermarkInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ht_watermark_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtWatermarkInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHtWatermarkInfo = new EntityDeletionOrUpdateAdapter<HtWatermarkInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ht_watermark_info` SET `id` = ?,`server_id` = ?,`watermark_switch` = ?,`watermark_location` = ?,`is_camera` = ?,`create_time` = ?,`last_update_time` = ?,`db_type` = ?,`create_by` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`alpha` = ?,`ratio` = ?,`width` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtWatermarkInfo entity) {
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
        final int _tmp = entity.getWatermarkSwitch() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getWatermarkLocation());
        final int _tmp_1 = entity.isCamera() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getLastUpdateTime());
        statement.bindLong(8, entity.getDbType());
        statement.bindLong(9, entity.getCreateBy());
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAppDeptId());
        }
        if (entity.getAlpha() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAlpha());
        }
        if (entity.getRatio() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getRatio());
        }
        if (entity.getWidth() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getWidth());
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
        final String _query = "update ht_watermark_info SET create_by=? WHERE create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_watermark_info SET app_dept_id=?, last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_watermark_info SET app_dept_id=?, last_update_time=?, create_by=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtWatermarkInfo[] watermarkInfo,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHtWatermarkInfo.insertAndReturnIdsList(watermarkInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final HtWatermarkInfo watermarkInfo,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtWatermarkInfo_1.insertAndReturnId(watermarkInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HtWatermarkInfo watermarkInfo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfHtWatermarkInfo.handle(watermarkInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtWatermarkInfo watermarkInfo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtWatermarkInfo.handle(watermarkInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtWatermarkInfo[] watermarkInfo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtWatermarkInfo.handleMultiple(watermarkInfo);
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
  public Object getCameraWatermarkInfo(final int isCamera,
      final Continuation<? super HtWatermarkInfo> $completion) {
    final String _sql = "select * from ht_watermark_info where is_camera=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isCamera);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtWatermarkInfo>() {
      @Override
      @Nullable
      public HtWatermarkInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfWatermarkSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_switch");
          final int _cursorIndexOfWatermarkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_location");
          final int _cursorIndexOfIsCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "is_camera");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final HtWatermarkInfo _result;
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
            final boolean _tmpWatermarkSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatermarkSwitch);
            _tmpWatermarkSwitch = _tmp != 0;
            final int _tmpWatermarkLocation;
            _tmpWatermarkLocation = _cursor.getInt(_cursorIndexOfWatermarkLocation);
            final boolean _tmpIsCamera;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCamera);
            _tmpIsCamera = _tmp_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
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
            final Float _tmpAlpha;
            if (_cursor.isNull(_cursorIndexOfAlpha)) {
              _tmpAlpha = null;
            } else {
              _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            }
            final Float _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            _result = new HtWatermarkInfo(_tmpId,_tmpServerId,_tmpWatermarkSwitch,_tmpWatermarkLocation,_tmpIsCamera,_tmpCreateTime,_tmpLastUpdateTime,_tmpDbType,_tmpCreateBy,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpAlpha,_tmpRatio,_tmpWidth);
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
  public Object getWatermarkInfo(final String id,
      final Continuation<? super HtWatermarkInfo> $completion) {
    final String _sql = "select * from ht_watermark_info where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtWatermarkInfo>() {
      @Override
      @Nullable
      public HtWatermarkInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfWatermarkSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_switch");
          final int _cursorIndexOfWatermarkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_location");
          final int _cursorIndexOfIsCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "is_camera");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final HtWatermarkInfo _result;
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
            final boolean _tmpWatermarkSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatermarkSwitch);
            _tmpWatermarkSwitch = _tmp != 0;
            final int _tmpWatermarkLocation;
            _tmpWatermarkLocation = _cursor.getInt(_cursorIndexOfWatermarkLocation);
            final boolean _tmpIsCamera;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCamera);
            _tmpIsCamera = _tmp_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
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
            final Float _tmpAlpha;
            if (_cursor.isNull(_cursorIndexOfAlpha)) {
              _tmpAlpha = null;
            } else {
              _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            }
            final Float _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            _result = new HtWatermarkInfo(_tmpId,_tmpServerId,_tmpWatermarkSwitch,_tmpWatermarkLocation,_tmpIsCamera,_tmpCreateTime,_tmpLastUpdateTime,_tmpDbType,_tmpCreateBy,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpAlpha,_tmpRatio,_tmpWidth);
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
  public Object getAllNeedUploadData(
      final Continuation<? super List<HtWatermarkInfo>> $completion) {
    final String _sql = "SELECT * FROM ht_watermark_info WHERE server_id is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtWatermarkInfo>>() {
      @Override
      @NonNull
      public List<HtWatermarkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfWatermarkSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_switch");
          final int _cursorIndexOfWatermarkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_location");
          final int _cursorIndexOfIsCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "is_camera");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final List<HtWatermarkInfo> _result = new ArrayList<HtWatermarkInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtWatermarkInfo _item;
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
            final boolean _tmpWatermarkSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatermarkSwitch);
            _tmpWatermarkSwitch = _tmp != 0;
            final int _tmpWatermarkLocation;
            _tmpWatermarkLocation = _cursor.getInt(_cursorIndexOfWatermarkLocation);
            final boolean _tmpIsCamera;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCamera);
            _tmpIsCamera = _tmp_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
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
            final Float _tmpAlpha;
            if (_cursor.isNull(_cursorIndexOfAlpha)) {
              _tmpAlpha = null;
            } else {
              _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            }
            final Float _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            _item = new HtWatermarkInfo(_tmpId,_tmpServerId,_tmpWatermarkSwitch,_tmpWatermarkLocation,_tmpIsCamera,_tmpCreateTime,_tmpLastUpdateTime,_tmpDbType,_tmpCreateBy,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpAlpha,_tmpRatio,_tmpWidth);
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
  public Object getAllNeedUpdateServerData(
      final Continuation<? super List<HtWatermarkInfo>> $completion) {
    final String _sql = "SELECT * FROM ht_watermark_info WHERE server_id is not null AND (last_upload_time is null OR last_upload_time < last_update_time)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtWatermarkInfo>>() {
      @Override
      @NonNull
      public List<HtWatermarkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfWatermarkSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_switch");
          final int _cursorIndexOfWatermarkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_location");
          final int _cursorIndexOfIsCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "is_camera");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final List<HtWatermarkInfo> _result = new ArrayList<HtWatermarkInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtWatermarkInfo _item;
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
            final boolean _tmpWatermarkSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatermarkSwitch);
            _tmpWatermarkSwitch = _tmp != 0;
            final int _tmpWatermarkLocation;
            _tmpWatermarkLocation = _cursor.getInt(_cursorIndexOfWatermarkLocation);
            final boolean _tmpIsCamera;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCamera);
            _tmpIsCamera = _tmp_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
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
            final Float _tmpAlpha;
            if (_cursor.isNull(_cursorIndexOfAlpha)) {
              _tmpAlpha = null;
            } else {
              _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            }
            final Float _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            _item = new HtWatermarkInfo(_tmpId,_tmpServerId,_tmpWatermarkSwitch,_tmpWatermarkLocation,_tmpIsCamera,_tmpCreateTime,_tmpLastUpdateTime,_tmpDbType,_tmpCreateBy,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpAlpha,_tmpRatio,_tmpWidth);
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
  public Object getNoServerDataList(final Continuation<? super List<HtWatermarkInfo>> $completion) {
    final String _sql = "SELECT * FROM ht_watermark_info WHERE server_id is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtWatermarkInfo>>() {
      @Override
      @Nullable
      public List<HtWatermarkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfWatermarkSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_switch");
          final int _cursorIndexOfWatermarkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_location");
          final int _cursorIndexOfIsCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "is_camera");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final List<HtWatermarkInfo> _result = new ArrayList<HtWatermarkInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtWatermarkInfo _item;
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
            final boolean _tmpWatermarkSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatermarkSwitch);
            _tmpWatermarkSwitch = _tmp != 0;
            final int _tmpWatermarkLocation;
            _tmpWatermarkLocation = _cursor.getInt(_cursorIndexOfWatermarkLocation);
            final boolean _tmpIsCamera;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCamera);
            _tmpIsCamera = _tmp_1 != 0;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpDbType;
            _tmpDbType = _cursor.getInt(_cursorIndexOfDbType);
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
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
            final Float _tmpAlpha;
            if (_cursor.isNull(_cursorIndexOfAlpha)) {
              _tmpAlpha = null;
            } else {
              _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            }
            final Float _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            _item = new HtWatermarkInfo(_tmpId,_tmpServerId,_tmpWatermarkSwitch,_tmpWatermarkLocation,_tmpIsCamera,_tmpCreateTime,_tmpLastUpdateTime,_tmpDbType,_tmpCreateBy,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpAlpha,_tmpRatio,_tmpWidth);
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
  public Object getNoUidCount(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from ht_watermark_info where create_by=0";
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
