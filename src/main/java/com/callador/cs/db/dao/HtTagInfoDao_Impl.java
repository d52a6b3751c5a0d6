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
import com.callador.cs.db.entity.HtTagInfo;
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
public final class HtTagInfoDao_Impl implements HtTagInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HtTagInfo> __insertionAdapterOfHtTagInfo;

  private final EntityInsertionAdapter<HtTagInfo> __insertionAdapterOfHtTagInfo_1;

  private final EntityDeletionOrUpdateAdapter<HtTagInfo> __deletionAdapterOfHtTagInfo;

  private final EntityDeletionOrUpdateAdapter<HtTagInfo> __updateAdapterOfHtTagInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptIdBySql;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeptUIdBySql;

  public HtTagInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtTagInfo = new EntityInsertionAdapter<HtTagInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ht_tag_info` (`id`,`server_id`,`content`,`type`,`del_flag`,`create_by`,`sort`,`dept_id`,`dept_name`,`parent_dept_id`,`parent_dept_name`,`province_code`,`province_name`,`on_Off_Status`,`create_time`,`last_update_time`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`level`,`child_tag_ids`,`parent_server_id`,`parent_id`,`senior_server_ids`,`senior_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtTagInfo entity) {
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
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getCreateBy());
        statement.bindLong(7, entity.getSort());
        if (entity.getDeptId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeptId());
        }
        if (entity.getDeptName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDeptName());
        }
        if (entity.getParentDeptId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getParentDeptId());
        }
        if (entity.getParentDeptName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getParentDeptName());
        }
        if (entity.getProvinceCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProvinceCode());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getProvinceName());
        }
        if (entity.getOnOffStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOnOffStatus());
        }
        statement.bindLong(15, entity.getCreateTime());
        statement.bindLong(16, entity.getLastUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAppDeptId());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getLevel());
        }
        if (entity.getChildTagIds() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getChildTagIds());
        }
        if (entity.getParentServerId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getParentServerId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getParentId());
        }
        if (entity.getAncestors() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getAncestors());
        }
        if (entity.getSeniorIds() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSeniorIds());
        }
      }
    };
    this.__insertionAdapterOfHtTagInfo_1 = new EntityInsertionAdapter<HtTagInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ht_tag_info` (`id`,`server_id`,`content`,`type`,`del_flag`,`create_by`,`sort`,`dept_id`,`dept_name`,`parent_dept_id`,`parent_dept_name`,`province_code`,`province_name`,`on_Off_Status`,`create_time`,`last_update_time`,`delete_time`,`last_upload_time`,`app_tenant_id`,`app_dept_id`,`level`,`child_tag_ids`,`parent_server_id`,`parent_id`,`senior_server_ids`,`senior_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtTagInfo entity) {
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
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getCreateBy());
        statement.bindLong(7, entity.getSort());
        if (entity.getDeptId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeptId());
        }
        if (entity.getDeptName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDeptName());
        }
        if (entity.getParentDeptId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getParentDeptId());
        }
        if (entity.getParentDeptName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getParentDeptName());
        }
        if (entity.getProvinceCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProvinceCode());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getProvinceName());
        }
        if (entity.getOnOffStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOnOffStatus());
        }
        statement.bindLong(15, entity.getCreateTime());
        statement.bindLong(16, entity.getLastUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAppDeptId());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getLevel());
        }
        if (entity.getChildTagIds() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getChildTagIds());
        }
        if (entity.getParentServerId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getParentServerId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getParentId());
        }
        if (entity.getAncestors() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getAncestors());
        }
        if (entity.getSeniorIds() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSeniorIds());
        }
      }
    };
    this.__deletionAdapterOfHtTagInfo = new EntityDeletionOrUpdateAdapter<HtTagInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ht_tag_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtTagInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHtTagInfo = new EntityDeletionOrUpdateAdapter<HtTagInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ht_tag_info` SET `id` = ?,`server_id` = ?,`content` = ?,`type` = ?,`del_flag` = ?,`create_by` = ?,`sort` = ?,`dept_id` = ?,`dept_name` = ?,`parent_dept_id` = ?,`parent_dept_name` = ?,`province_code` = ?,`province_name` = ?,`on_Off_Status` = ?,`create_time` = ?,`last_update_time` = ?,`delete_time` = ?,`last_upload_time` = ?,`app_tenant_id` = ?,`app_dept_id` = ?,`level` = ?,`child_tag_ids` = ?,`parent_server_id` = ?,`parent_id` = ?,`senior_server_ids` = ?,`senior_ids` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtTagInfo entity) {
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
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        final int _tmp = entity.getDelFlag() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getCreateBy());
        statement.bindLong(7, entity.getSort());
        if (entity.getDeptId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeptId());
        }
        if (entity.getDeptName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDeptName());
        }
        if (entity.getParentDeptId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getParentDeptId());
        }
        if (entity.getParentDeptName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getParentDeptName());
        }
        if (entity.getProvinceCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProvinceCode());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getProvinceName());
        }
        if (entity.getOnOffStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOnOffStatus());
        }
        statement.bindLong(15, entity.getCreateTime());
        statement.bindLong(16, entity.getLastUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDeleteTime());
        }
        if (entity.getLastUploadTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getLastUploadTime());
        }
        if (entity.getAppTenantId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAppTenantId());
        }
        if (entity.getAppDeptId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAppDeptId());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getLevel());
        }
        if (entity.getChildTagIds() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getChildTagIds());
        }
        if (entity.getParentServerId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getParentServerId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getParentId());
        }
        if (entity.getAncestors() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getAncestors());
        }
        if (entity.getSeniorIds() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSeniorIds());
        }
        if (entity.getId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_tag_info SET create_by=? WHERE create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_tag_info SET app_dept_id=?, last_update_time=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeptUIdBySql = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ht_tag_info SET app_dept_id=?, last_update_time=?, create_by=? WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0";
        return _query;
      }
    };
  }

  @Override
  public Object add(final HtTagInfo[] htTagInfo,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHtTagInfo.insertAndReturnIdsList(htTagInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final HtTagInfo htTagInfo, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtTagInfo_1.insertAndReturnId(htTagInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HtTagInfo[] htTagInfo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfHtTagInfo.handleMultiple(htTagInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HtTagInfo htTagInfo, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfHtTagInfo.handle(htTagInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtTagInfo[] htTagInfo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtTagInfo.handleMultiple(htTagInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HtTagInfo htTagInfo, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfHtTagInfo.handle(htTagInfo);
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
  public Object getTypeList(final List<String> typeIds, final String uid,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where del_flag=0 AND type in (");
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getTypeListBySelectDeptId(final List<String> typeIds, final String selectedDeptId,
      final String uid, final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where del_flag=0 AND type in (");
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND COALESCE(app_dept_id, '')=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getTypeListBySelectDeptIdWithLevel(final List<String> typeIds,
      final String selectedDeptId, final String uid, final int level,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where del_flag=0 AND type in (");
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND COALESCE(app_dept_id, '')=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND level=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, level);
    _argIndex = 3 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getTypeListBySelectDeptIdWithStatus(final List<String> typeIds,
      final String onOffStatus, final String selectedDeptId, final String uid,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where del_flag=0 AND on_Off_Status=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type in (");
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND COALESCE(app_dept_id, '')=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (onOffStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, onOffStatus);
    }
    _argIndex = 2;
    for (String _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 3 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getTypeListNoSelectDeptId(final List<String> typeIds, final String uid,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where del_flag=0 AND type in (");
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (app_dept_id IS NULL OR app_dept_id='') AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getAllTypeListByDeptId(final List<String> typeIds, final String selectedDeptId,
      final String uid, final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where del_flag=0 AND type in (");
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND COALESCE(app_dept_id, '')=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND create_by=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 2 + _inputSize;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getVoByServerAndDeptIdAndUid(final String sid, final String selectedDeptId,
      final String uid, final Continuation<? super HtTagInfo> $completion) {
    final String _sql = "select * from ht_tag_info where server_id=? AND app_dept_id=? AND create_by=? AND del_flag=0 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtTagInfo>() {
      @Override
      @Nullable
      public HtTagInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final HtTagInfo _result;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _result = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getPersonTagByName(final String name, final String type, final String uid,
      final Continuation<? super HtTagInfo> $completion) {
    final String _sql = "select * from ht_tag_info where content=? AND type=? AND del_flag=0 AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtTagInfo>() {
      @Override
      @Nullable
      public HtTagInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final HtTagInfo _result;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _result = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getPersonTagList(final String type, final String uid,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final String _sql = "select * from ht_tag_info where del_flag=0 AND type=? AND create_by=? order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getVoByIdList(final List<String> idList,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where id in (");
    final int _inputSize = idList == null ? 1 : idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @Nullable
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getVoByIdListAndType(final List<String> idList, final String type,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ht_tag_info where type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id in (");
    final int _inputSize = idList == null ? 1 : idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @Nullable
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item_1;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item_1 = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getVoById(final String id, final Continuation<? super HtTagInfo> $completion) {
    final String _sql = "select * from ht_tag_info where id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HtTagInfo>() {
      @Override
      @Nullable
      public HtTagInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final HtTagInfo _result;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _result = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object getAllPersonNeedUploadData(final String type, final String uid,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final String _sql = "select * from ht_tag_info where type=? AND create_by=? AND (last_upload_time is null OR last_upload_time < last_update_time)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
    final String _sql = "select count(*) from ht_tag_info where create_by=0";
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
  public Object getList(final String type, final String selectedDeptId, final String uid,
      final Continuation<? super List<HtTagInfo>> $completion) {
    final String _sql = "select * from ht_tag_info where del_flag=0 AND type=? AND COALESCE(app_dept_id, '')=COALESCE(?, '') AND create_by=? order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtTagInfo>>() {
      @Override
      @NonNull
      public List<HtTagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfParentDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_id");
          final int _cursorIndexOfParentDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_dept_name");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_Off_Status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfLastUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_time");
          final int _cursorIndexOfAppTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_tenant_id");
          final int _cursorIndexOfAppDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_dept_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfChildTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_tag_ids");
          final int _cursorIndexOfParentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_server_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfAncestors = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_server_ids");
          final int _cursorIndexOfSeniorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "senior_ids");
          final List<HtTagInfo> _result = new ArrayList<HtTagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtTagInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpDelFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelFlag);
            _tmpDelFlag = _tmp != 0;
            final long _tmpCreateBy;
            _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final Long _tmpParentDeptId;
            if (_cursor.isNull(_cursorIndexOfParentDeptId)) {
              _tmpParentDeptId = null;
            } else {
              _tmpParentDeptId = _cursor.getLong(_cursorIndexOfParentDeptId);
            }
            final String _tmpParentDeptName;
            if (_cursor.isNull(_cursorIndexOfParentDeptName)) {
              _tmpParentDeptName = null;
            } else {
              _tmpParentDeptName = _cursor.getString(_cursorIndexOfParentDeptName);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpOnOffStatus;
            if (_cursor.isNull(_cursorIndexOfOnOffStatus)) {
              _tmpOnOffStatus = null;
            } else {
              _tmpOnOffStatus = _cursor.getString(_cursorIndexOfOnOffStatus);
            }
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
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpChildTagIds;
            if (_cursor.isNull(_cursorIndexOfChildTagIds)) {
              _tmpChildTagIds = null;
            } else {
              _tmpChildTagIds = _cursor.getString(_cursorIndexOfChildTagIds);
            }
            final Long _tmpParentServerId;
            if (_cursor.isNull(_cursorIndexOfParentServerId)) {
              _tmpParentServerId = null;
            } else {
              _tmpParentServerId = _cursor.getLong(_cursorIndexOfParentServerId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpAncestors;
            if (_cursor.isNull(_cursorIndexOfAncestors)) {
              _tmpAncestors = null;
            } else {
              _tmpAncestors = _cursor.getString(_cursorIndexOfAncestors);
            }
            final String _tmpSeniorIds;
            if (_cursor.isNull(_cursorIndexOfSeniorIds)) {
              _tmpSeniorIds = null;
            } else {
              _tmpSeniorIds = _cursor.getString(_cursorIndexOfSeniorIds);
            }
            _item = new HtTagInfo(_tmpId,_tmpServerId,_tmpContent,_tmpType,_tmpDelFlag,_tmpCreateBy,_tmpSort,_tmpDeptId,_tmpDeptName,_tmpParentDeptId,_tmpParentDeptName,_tmpProvinceCode,_tmpProvinceName,_tmpOnOffStatus,_tmpCreateTime,_tmpLastUpdateTime,_tmpDeleteTime,_tmpLastUploadTime,_tmpAppTenantId,_tmpAppDeptId,_tmpLevel,_tmpChildTagIds,_tmpParentServerId,_tmpParentId,_tmpAncestors,_tmpSeniorIds);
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
  public Object count(final String type, final String selectedDeptId, final String uid,
      final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from ht_tag_info where del_flag=0 AND type=? AND COALESCE(app_dept_id, '')=COALESCE(?, '') AND create_by=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (selectedDeptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDeptId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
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
  public Object deleteLocalByServer(final List<Long> serverTagIds, final long uid,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update ht_tag_info set del_flag=1 where server_id in (");
        final int _inputSize = serverTagIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND create_by=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND type='3'");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : serverTagIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
