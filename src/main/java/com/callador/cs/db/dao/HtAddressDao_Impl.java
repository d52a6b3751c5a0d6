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
import com.callador.cs.db.entity.HtAddressInfo;
import java.lang.Class;
import java.lang.Double;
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
public final class HtAddressDao_Impl implements HtAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HtAddressInfo> __insertionAdapterOfHtAddressInfo;

  private final EntityDeletionOrUpdateAdapter<HtAddressInfo> __updateAdapterOfHtAddressInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  public HtAddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtAddressInfo = new EntityInsertionAdapter<HtAddressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ht_address_info` (`id`,`server_id`,`area_code`,`province`,`city`,`district`,`name`,`address`,`latitude`,`longitude`,`create_by`,`create_time`,`last_update_time`,`delete_time`,`del_flag`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`db_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtAddressInfo entity) {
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
        if (entity.getAreaCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAreaCode());
        }
        if (entity.getProvince() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProvince());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDistrict());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLongitude());
        }
        statement.bindLong(11, entity.getCreateBy());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getLastUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDeleteTime());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(15, _tmp);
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
        statement.bindLong(19, entity.getDbType());
      }
    };
    this.__updateAdapterOfHtAddressInfo = new EntityDeletionOrUpdateAdapter<HtAddressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ht_address_info` SET `id` = ?,`server_id` = ?,`area_code` = ?,`province` = ?,`city` = ?,`district` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`create_by` = ?,`create_time` = ?,`last_update_time` = ?,`delete_time` = ?,`del_flag` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`db_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtAddressInfo entity) {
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
        if (entity.getAreaCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAreaCode());
        }
        if (entity.getProvince() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProvince());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDistrict());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLongitude());
        }
        statement.bindLong(11, entity.getCreateBy());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getLastUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDeleteTime());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(15, _tmp);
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
        statement.bindLong(19, entity.getDbType());
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_address_info SET create_by=? WHERE create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_address_info SET app_dept_id=?, last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_address_info SET app_dept_id=?, last_update_time=?, create_by=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtAddressInfo htAddressInfo,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtAddressInfo.insertAndReturnId(htAddressInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final HtAddressInfo[] htAddressInfo,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHtAddressInfo.insertAndReturnIdsList(htAddressInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtAddressInfo[] dailyRecord,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtAddressInfo.handleMultiple(dailyRecord);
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
  public Object getHtAddress(final String id,
      final Continuation<? super HtAddressInfo> $completion) {
    final String _sql = "SELECT * FROM ht_address_info where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtAddressInfo>() {
      @Override
      @NonNull
      public HtAddressInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final HtAddressInfo _result;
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
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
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
            _result = new HtAddressInfo(_tmpId,_tmpServerId,_tmpAreaCode,_tmpProvince,_tmpCity,_tmpDistrict,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCreateBy,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpDelFlag,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
  public Object getHtAddressByLatLng(final double latitude, final double longitude,
      final Continuation<? super HtAddressInfo> $completion) {
    final String _sql = "SELECT * FROM ht_address_info where del_flag=0 AND latitude=? AND longitude=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, longitude);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtAddressInfo>() {
      @Override
      @Nullable
      public HtAddressInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final HtAddressInfo _result;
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
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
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
            _result = new HtAddressInfo(_tmpId,_tmpServerId,_tmpAreaCode,_tmpProvince,_tmpCity,_tmpDistrict,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCreateBy,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpDelFlag,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
      final Continuation<? super List<HtAddressInfo>> $completion) {
    final String _sql = "SELECT * FROM ht_address_info where del_flag=0 AND server_id is null AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtAddressInfo>>() {
      @Override
      @NonNull
      public List<HtAddressInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
          final List<HtAddressInfo> _result = new ArrayList<HtAddressInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtAddressInfo _item;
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
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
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
            _item = new HtAddressInfo(_tmpId,_tmpServerId,_tmpAreaCode,_tmpProvince,_tmpCity,_tmpDistrict,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCreateBy,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpDelFlag,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpDbType);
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
    final String _sql = "select count(*) from ht_address_info where create_by=0";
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
