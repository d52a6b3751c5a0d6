/*
 * Defines a Room SQLite database at schema version 2 with twelve tables for addresses, daily
 * records and their details, form records and form configs, photos, watermark info and details,
 * weather, tags, and photo and tag usage links. createOpenHelper supplies a RoomOpenHelper
 * delegate that creates or drops the tables, forwards lifecycle events to registered callbacks,
 * and on open checks each of the twelve tables on disk against the expected column set. The same
 * twelve table names appear in the create, drop, validate, invalidation tracking and clear steps,
 * so adding or renaming a table means changing all of them together. DAO objects are built lazily,
 * at most one per database instance, and each is constructed with this database.
 */
package com.callador.cs.dbold;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.callador.cs.dbold.dao.HtAddressDaoOld;
import com.callador.cs.dbold.dao.HtAddressDaoOld_Impl;
import com.callador.cs.dbold.dao.HtDailyRecordDaoOld;
import com.callador.cs.dbold.dao.HtDailyRecordDaoOld_Impl;
import com.callador.cs.dbold.dao.HtDailyRecordDetailDaoOld;
import com.callador.cs.dbold.dao.HtDailyRecordDetailDaoOld_Impl;
import com.callador.cs.dbold.dao.HtFormConfigRecordDaoOld;
import com.callador.cs.dbold.dao.HtFormConfigRecordDaoOld_Impl;
import com.callador.cs.dbold.dao.HtFormRecordDaoOld;
import com.callador.cs.dbold.dao.HtFormRecordDaoOld_Impl;
import com.callador.cs.dbold.dao.HtPhotoAlbumDaoOld;
import com.callador.cs.dbold.dao.HtPhotoAlbumDaoOld_Impl;
import com.callador.cs.dbold.dao.HtPhotoUseCaseDaoOld;
import com.callador.cs.dbold.dao.HtPhotoUseCaseDaoOld_Impl;
import com.callador.cs.dbold.dao.HtTagInfoDaoOld;
import com.callador.cs.dbold.dao.HtTagInfoDaoOld_Impl;
import com.callador.cs.dbold.dao.HtTagUseCaseDaoOld;
import com.callador.cs.dbold.dao.HtTagUseCaseDaoOld_Impl;
import com.callador.cs.dbold.dao.HtWatermarkDetailDaoOld;
import com.callador.cs.dbold.dao.HtWatermarkDetailDaoOld_Impl;
import com.callador.cs.dbold.dao.HtWatermarkInfoDaoOld;
import com.callador.cs.dbold.dao.HtWatermarkInfoDaoOld_Impl;
import com.callador.cs.dbold.dao.HtWeatherDaoOld;
import com.callador.cs.dbold.dao.HtWeatherDaoOld_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete CsDataOldBase whose protected overrides are called by Room's base class while it opens
 * the file, sets up change tracking and checks converters; callers use the tables only through the
 * DAO getters at the end of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CsDataOldBase_Impl extends CsDataOldBase {
  // Each DAO field starts null and is set at most once by its getter while holding this object's
  // lock; volatile lets the getter's unlocked first read see a fully constructed DAO that another
  // thread published.
  private volatile HtAddressDaoOld _htAddressDaoOld;

  // Filled by htDailyRecordOldDao on first use and returned unchanged afterwards.
  private volatile HtDailyRecordDaoOld _htDailyRecordDaoOld;

  // Filled by htDailyRecordDetailOldDao on first use and returned unchanged afterwards.
  private volatile HtDailyRecordDetailDaoOld _htDailyRecordDetailDaoOld;

  // Filled by htFormRecordOldDao on first use and returned unchanged afterwards.
  private volatile HtFormRecordDaoOld _htFormRecordDaoOld;

  // Filled by htFormConfigRecordOldDao on first use and returned unchanged afterwards.
  private volatile HtFormConfigRecordDaoOld _htFormConfigRecordDaoOld;

  // Filled by htPhotoAlbumOldDao on first use and returned unchanged afterwards.
  private volatile HtPhotoAlbumDaoOld _htPhotoAlbumDaoOld;

  // Filled by htWatermarkDetailOldDao on first use and returned unchanged afterwards.
  private volatile HtWatermarkDetailDaoOld _htWatermarkDetailDaoOld;

  // Filled by htWatermarkInfoOldDao on first use and returned unchanged afterwards.
  private volatile HtWatermarkInfoDaoOld _htWatermarkInfoDaoOld;

  // Filled by htWeatherOldDao on first use and returned unchanged afterwards.
  private volatile HtWeatherDaoOld _htWeatherDaoOld;

  // Filled by htPhotoUseCaseOldDao on first use and returned unchanged afterwards.
  private volatile HtPhotoUseCaseDaoOld _htPhotoUseCaseDaoOld;

  // Filled by htTagInfoOldDao on first use and returned unchanged afterwards.
  private volatile HtTagInfoDaoOld _htTagInfoDaoOld;

  // Filled by htTagUseCaseOldDao on first use and returned unchanged afterwards.
  private volatile HtTagUseCaseDaoOld _htTagUseCaseDaoOld;

  // Builds the SQLite open helper for this database. The anonymous delegate supplies table
  // creation, destructive dropping, schema validation and lifecycle hooks, and RoomOpenHelper
  // combines it with the migrations and settings in the configuration to decide which of these
  // hooks run on a given open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; when an existing file records a lower version, RoomOpenHelper
    // applies the migrations from the configuration, or drops and recreates through dropAllTables
    // when destructive fallback is configured, and only then runs onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only for a new database file. Each CREATE uses IF NOT EXISTS, so running it over
      // tables that already exist leaves them and their rows untouched instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Like most tables here, the key is a NOT NULL TEXT id with no autoincrement, so each
        // insert must carry its own id and a repeated id collides with the PRIMARY KEY; latitude
        // and longitude are nullable REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_address_info` (`id` TEXT NOT NULL, `area_code` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `name` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))");
        // weather_id and address_id are nullable TEXT with no FOREIGN KEY clause, so SQLite does
        // not check that they name existing rows in ht_weather_info or ht_address_info, and
        // deleting those rows leaves these values as they are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_daily_record` (`id` TEXT NOT NULL, `server_id` INTEGER, `weather_id` TEXT, `address_id` TEXT, `del_flag` INTEGER NOT NULL, `diary_record_create_time` INTEGER NOT NULL, `diary_record_last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // daily_record_id is NOT NULL, so each detail row has to name a parent record; photo_ids
        // is one TEXT column, so any list of ids has to be stored as a single string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_daily_record_detail` (`id` TEXT NOT NULL, `daily_record_id` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT, `file_name` TEXT, `file_url` TEXT, `photo_ids` TEXT, PRIMARY KEY(`id`))");
        // template_id, title, del_flag, both time columns, create_by and upload_status_type are
        // NOT NULL, so an insert that leaves any of them null fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_form_record` (`id` TEXT NOT NULL, `server_id` INTEGER, `template_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `photo_ids` TEXT, `del_flag` INTEGER NOT NULL, `form_create_time` INTEGER NOT NULL, `form_last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `upload_status_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, the key is the INTEGER pid; id is a separate NOT NULL INTEGER
        // with no uniqueness rule, so two rows may share the same id as long as their pid values
        // differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_form_config_record` (`pid` INTEGER NOT NULL, `id` INTEGER NOT NULL, `is_open` INTEGER NOT NULL, `title` TEXT, `image_url` TEXT, PRIMARY KEY(`pid`))");
        // file_url and file_name are required, while server_id, take_photo_time and watermark_id
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_photo_album` (`id` TEXT NOT NULL, `server_id` INTEGER, `take_photo_time` INTEGER, `add_time` INTEGER NOT NULL, `file_url` TEXT NOT NULL, `file_name` TEXT NOT NULL, `watermark_id` TEXT, `del_flag` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // watermark_id and part_type are required TEXT and switch_status a required INTEGER;
        // weather_id and address_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_watermark_detail` (`id` TEXT NOT NULL, `watermark_id` TEXT NOT NULL, `part_type` TEXT NOT NULL, `switch_status` INTEGER NOT NULL, `label_name` TEXT, `content` TEXT, `weather_id` TEXT, `address_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_watermark_info` (`id` TEXT NOT NULL, `watermark_switch` INTEGER NOT NULL, `watermark_location` INTEGER NOT NULL, `is_camera` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `last_modify_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_weather_info` (`id` TEXT NOT NULL, `report_time` TEXT, `weather` TEXT, `temperature` TEXT, `wind_direction` TEXT, `wind_power` TEXT, `max_temperature` TEXT, `min_temperature` TEXT, `area_code` TEXT, PRIMARY KEY(`id`))");
        // Each row links one photo_id to a place given by the pair use_place_type and
        // use_place_id; nothing enforces uniqueness of that triple, so the same link can be stored
        // twice under different ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_photo_use_case` (`id` TEXT NOT NULL, `use_place_type` TEXT NOT NULL, `use_place_id` TEXT NOT NULL, `photo_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // server_id is TEXT here, whereas ht_daily_record, ht_form_record, ht_photo_album and
        // ht_tag_use_case declare server_id as INTEGER; the validation below expects exactly these
        // per-table types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_tag_info` (`id` TEXT NOT NULL, `server_id` TEXT, `add_time` INTEGER NOT NULL, `content` TEXT NOT NULL, `c_type` TEXT NOT NULL, `del_flag` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same link shape as ht_photo_use_case but pointing at tag_id, plus a nullable INTEGER
        // server_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_tag_use_case` (`id` TEXT NOT NULL, `use_place_type` TEXT NOT NULL, `use_place_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `server_id` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table and is not one of the twelve tables
        // that are validated, tracked or cleared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, keyed 42, holding the identity hash, so rerunning
        // creation overwrites it instead of adding a second row. The string matches the first hash
        // passed to RoomOpenHelper, and on later opens a stored value that differs from the
        // expected one stops the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '071847f82d2049b216c72e9cec2bc583')");
      }

      // Used when the database is rebuilt destructively. Tables are dropped first and callbacks
      // are told only afterwards, so onDestructiveMigration sees a database without the twelve
      // tables, before creation runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ht_address_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_daily_record`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_daily_record_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_form_record`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_form_config_record`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_photo_album`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_watermark_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_watermark_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_weather_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_photo_use_case`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_tag_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_tag_use_case`");
        // mCallbacks is null when no callbacks were registered; the indexed loop with a cached
        // size visits them in registration order without allocating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, so callbacks run against the complete schema
      // and can add starting rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard and registration order as in dropAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker setup and any callback reaching the database
        // through this object get the open handle instead of null.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker; it runs before the callbacks so tracking is already in place
        // when they start.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes FTS sync triggers so migrations can alter
      // tables freely; no FTS tables are declared here, and onPostMigrate below adds nothing back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration, because validation and onOpen run next.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each expected table with the live one read from the file, in a fixed order, and
      // returns at the first mismatch, so a file with several wrong tables reports only the first.
      // A true result with a null message lets the open continue.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count. Column arguments are name, SQL type,
        // not-null flag, primary key position (1 for the single key column, 0 for all others),
        // default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsHtAddressInfo = new HashMap<String, TableInfo.Column>(9);
        // id is the only column with key position 1, matching PRIMARY KEY(`id`) in the CREATE
        // statement.
        _columnsHtAddressInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key and index sets are empty, so an index or foreign key present on the
        // table in the file, but absent here, makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtAddressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtAddressInfo = new HashSet<TableInfo.Index>(0);
        // The expected description must agree with the CREATE statement above; changing one
        // without the other makes every freshly created file fail its own validation.
        final TableInfo _infoHtAddressInfo = new TableInfo("ht_address_info", _columnsHtAddressInfo, _foreignKeysHtAddressInfo, _indicesHtAddressInfo);
        // Reads the columns, keys and indices actually present in the file; a missing table comes
        // back with no columns and so never equals the expected description.
        final TableInfo _existingHtAddressInfo = TableInfo.read(_db, "ht_address_info");
        // Worked example: if an older file's ht_address_info has only eight columns, with
        // longitude missing, the expected nine-column map differs from the eight read from the
        // file, and the method returns false here before checking any other table.
        if (!_infoHtAddressInfo.equals(_existingHtAddressInfo)) {
          // The message names the table and its entity class and prints both the Expected and
          // Found descriptions, so the exact column difference shows up in the failure text.
          return new RoomOpenHelper.ValidationResult(false, "ht_address_info(com.callador.cs.dbold.entity.HtAddressInfoOld).\n"
                  + " Expected:\n" + _infoHtAddressInfo + "\n"
                  + " Found:\n" + _existingHtAddressInfo);
        }
        // Eight columns; a nullability difference alone is enough to fail, for example server_id
        // declared NOT NULL in the file while it is expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsHtDailyRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsHtDailyRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("weather_id", new TableInfo.Column("weather_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("diary_record_create_time", new TableInfo.Column("diary_record_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("diary_record_last_update_time", new TableInfo.Column("diary_record_last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtDailyRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtDailyRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtDailyRecord = new TableInfo("ht_daily_record", _columnsHtDailyRecord, _foreignKeysHtDailyRecord, _indicesHtDailyRecord);
        final TableInfo _existingHtDailyRecord = TableInfo.read(_db, "ht_daily_record");
        if (!_infoHtDailyRecord.equals(_existingHtDailyRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_daily_record(com.callador.cs.dbold.entity.HtDailyRecordOld).\n"
                  + " Expected:\n" + _infoHtDailyRecord + "\n"
                  + " Found:\n" + _existingHtDailyRecord);
        }
        // daily_record_id, sort and type are expected NOT NULL; the remaining four columns are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsHtDailyRecordDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsHtDailyRecordDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("daily_record_id", new TableInfo.Column("daily_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("photo_ids", new TableInfo.Column("photo_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtDailyRecordDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtDailyRecordDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtDailyRecordDetail = new TableInfo("ht_daily_record_detail", _columnsHtDailyRecordDetail, _foreignKeysHtDailyRecordDetail, _indicesHtDailyRecordDetail);
        final TableInfo _existingHtDailyRecordDetail = TableInfo.read(_db, "ht_daily_record_detail");
        if (!_infoHtDailyRecordDetail.equals(_existingHtDailyRecordDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_daily_record_detail(com.callador.cs.dbold.entity.HtDailyRecordDetailOld).\n"
                  + " Expected:\n" + _infoHtDailyRecordDetail + "\n"
                  + " Found:\n" + _existingHtDailyRecordDetail);
        }
        // Eleven columns, the largest set checked; upload_status_type is a required TEXT column.
        final HashMap<String, TableInfo.Column> _columnsHtFormRecord = new HashMap<String, TableInfo.Column>(11);
        _columnsHtFormRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("template_id", new TableInfo.Column("template_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("photo_ids", new TableInfo.Column("photo_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("form_create_time", new TableInfo.Column("form_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("form_last_update_time", new TableInfo.Column("form_last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("upload_status_type", new TableInfo.Column("upload_status_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtFormRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtFormRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtFormRecord = new TableInfo("ht_form_record", _columnsHtFormRecord, _foreignKeysHtFormRecord, _indicesHtFormRecord);
        final TableInfo _existingHtFormRecord = TableInfo.read(_db, "ht_form_record");
        if (!_infoHtFormRecord.equals(_existingHtFormRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_form_record(com.callador.cs.dbold.entity.HtFormRecordOld).\n"
                  + " Expected:\n" + _infoHtFormRecord + "\n"
                  + " Found:\n" + _existingHtFormRecord);
        }
        // pid, not id, carries key position 1; a file keyed on id instead fails validation even
        // though every column name is the same.
        final HashMap<String, TableInfo.Column> _columnsHtFormConfigRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsHtFormConfigRecord.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormConfigRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormConfigRecord.put("is_open", new TableInfo.Column("is_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormConfigRecord.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormConfigRecord.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtFormConfigRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtFormConfigRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtFormConfigRecord = new TableInfo("ht_form_config_record", _columnsHtFormConfigRecord, _foreignKeysHtFormConfigRecord, _indicesHtFormConfigRecord);
        final TableInfo _existingHtFormConfigRecord = TableInfo.read(_db, "ht_form_config_record");
        if (!_infoHtFormConfigRecord.equals(_existingHtFormConfigRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_form_config_record(com.callador.cs.dbold.entity.HtFormConfigRecordOld).\n"
                  + " Expected:\n" + _infoHtFormConfigRecord + "\n"
                  + " Found:\n" + _existingHtFormConfigRecord);
        }
        // Nine columns; take_photo_time and server_id are expected nullable INTEGER, and file_url
        // and file_name are required TEXT.
        final HashMap<String, TableInfo.Column> _columnsHtPhotoAlbum = new HashMap<String, TableInfo.Column>(9);
        _columnsHtPhotoAlbum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("take_photo_time", new TableInfo.Column("take_photo_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("add_time", new TableInfo.Column("add_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("file_url", new TableInfo.Column("file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("watermark_id", new TableInfo.Column("watermark_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtPhotoAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtPhotoAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtPhotoAlbum = new TableInfo("ht_photo_album", _columnsHtPhotoAlbum, _foreignKeysHtPhotoAlbum, _indicesHtPhotoAlbum);
        final TableInfo _existingHtPhotoAlbum = TableInfo.read(_db, "ht_photo_album");
        if (!_infoHtPhotoAlbum.equals(_existingHtPhotoAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_photo_album(com.callador.cs.dbold.entity.HtPhotoAlbumOld).\n"
                  + " Expected:\n" + _infoHtPhotoAlbum + "\n"
                  + " Found:\n" + _existingHtPhotoAlbum);
        }
        // Eight columns; watermark_id and part_type are required TEXT and switch_status a required
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsHtWatermarkDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsHtWatermarkDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("watermark_id", new TableInfo.Column("watermark_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("part_type", new TableInfo.Column("part_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("switch_status", new TableInfo.Column("switch_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("label_name", new TableInfo.Column("label_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("weather_id", new TableInfo.Column("weather_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtWatermarkDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtWatermarkDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtWatermarkDetail = new TableInfo("ht_watermark_detail", _columnsHtWatermarkDetail, _foreignKeysHtWatermarkDetail, _indicesHtWatermarkDetail);
        final TableInfo _existingHtWatermarkDetail = TableInfo.read(_db, "ht_watermark_detail");
        if (!_infoHtWatermarkDetail.equals(_existingHtWatermarkDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_watermark_detail(com.callador.cs.dbold.entity.HtWatermarkDetailOld).\n"
                  + " Expected:\n" + _infoHtWatermarkDetail + "\n"
                  + " Found:\n" + _existingHtWatermarkDetail);
        }
        // Six columns, all NOT NULL, with only id as TEXT.
        final HashMap<String, TableInfo.Column> _columnsHtWatermarkInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsHtWatermarkInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("watermark_switch", new TableInfo.Column("watermark_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("watermark_location", new TableInfo.Column("watermark_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("is_camera", new TableInfo.Column("is_camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("last_modify_time", new TableInfo.Column("last_modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtWatermarkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtWatermarkInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtWatermarkInfo = new TableInfo("ht_watermark_info", _columnsHtWatermarkInfo, _foreignKeysHtWatermarkInfo, _indicesHtWatermarkInfo);
        final TableInfo _existingHtWatermarkInfo = TableInfo.read(_db, "ht_watermark_info");
        if (!_infoHtWatermarkInfo.equals(_existingHtWatermarkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_watermark_info(com.callador.cs.dbold.entity.HtWatermarkInfoOld).\n"
                  + " Expected:\n" + _infoHtWatermarkInfo + "\n"
                  + " Found:\n" + _existingHtWatermarkInfo);
        }
        // Nine columns, all TEXT, and all nullable except the key, including the temperature
        // values.
        final HashMap<String, TableInfo.Column> _columnsHtWeatherInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsHtWeatherInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("report_time", new TableInfo.Column("report_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("wind_direction", new TableInfo.Column("wind_direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("wind_power", new TableInfo.Column("wind_power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("max_temperature", new TableInfo.Column("max_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("min_temperature", new TableInfo.Column("min_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtWeatherInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtWeatherInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtWeatherInfo = new TableInfo("ht_weather_info", _columnsHtWeatherInfo, _foreignKeysHtWeatherInfo, _indicesHtWeatherInfo);
        final TableInfo _existingHtWeatherInfo = TableInfo.read(_db, "ht_weather_info");
        if (!_infoHtWeatherInfo.equals(_existingHtWeatherInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_weather_info(com.callador.cs.dbold.entity.HtWeatherInfoOld).\n"
                  + " Expected:\n" + _infoHtWeatherInfo + "\n"
                  + " Found:\n" + _existingHtWeatherInfo);
        }
        // Six columns, all NOT NULL, matching the link table's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHtPhotoUseCase = new HashMap<String, TableInfo.Column>(6);
        _columnsHtPhotoUseCase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("use_place_type", new TableInfo.Column("use_place_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("use_place_id", new TableInfo.Column("use_place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("photo_id", new TableInfo.Column("photo_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtPhotoUseCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtPhotoUseCase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtPhotoUseCase = new TableInfo("ht_photo_use_case", _columnsHtPhotoUseCase, _foreignKeysHtPhotoUseCase, _indicesHtPhotoUseCase);
        final TableInfo _existingHtPhotoUseCase = TableInfo.read(_db, "ht_photo_use_case");
        if (!_infoHtPhotoUseCase.equals(_existingHtPhotoUseCase)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_photo_use_case(com.callador.cs.dbold.entity.HtPhotoUseCaseOld).\n"
                  + " Expected:\n" + _infoHtPhotoUseCase + "\n"
                  + " Found:\n" + _existingHtPhotoUseCase);
        }
        // Eight columns, with server_id expected as TEXT here; a file that stores it as INTEGER,
        // as other tables do, fails this check.
        final HashMap<String, TableInfo.Column> _columnsHtTagInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsHtTagInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("add_time", new TableInfo.Column("add_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("c_type", new TableInfo.Column("c_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtTagInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtTagInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtTagInfo = new TableInfo("ht_tag_info", _columnsHtTagInfo, _foreignKeysHtTagInfo, _indicesHtTagInfo);
        final TableInfo _existingHtTagInfo = TableInfo.read(_db, "ht_tag_info");
        if (!_infoHtTagInfo.equals(_existingHtTagInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_tag_info(com.callador.cs.dbold.entity.HtTagInfoOld).\n"
                  + " Expected:\n" + _infoHtTagInfo + "\n"
                  + " Found:\n" + _existingHtTagInfo);
        }
        // Seven columns; server_id is the only nullable one and is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsHtTagUseCase = new HashMap<String, TableInfo.Column>(7);
        _columnsHtTagUseCase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("use_place_type", new TableInfo.Column("use_place_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("use_place_id", new TableInfo.Column("use_place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtTagUseCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtTagUseCase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtTagUseCase = new TableInfo("ht_tag_use_case", _columnsHtTagUseCase, _foreignKeysHtTagUseCase, _indicesHtTagUseCase);
        final TableInfo _existingHtTagUseCase = TableInfo.read(_db, "ht_tag_use_case");
        if (!_infoHtTagUseCase.equals(_existingHtTagUseCase)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_tag_use_case(com.callador.cs.dbold.entity.HtTagUseCaseOld).\n"
                  + " Expected:\n" + _infoHtTagUseCase + "\n"
                  + " Found:\n" + _existingHtTagUseCase);
        }
        // Reached only after all twelve tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "071847f82d2049b216c72e9cec2bc583", "d2e183a74dbf136618b276143fe2465a");
    // Context, file name and the callback that wraps the delegate all go into the configuration;
    // the helper calls back through this callback on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the database configuration decides which SQLite helper implementation is
    // used; this method only hands it the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Sets up the tracker that tells observers when rows in these tables change; only tables named
  // in this list are watched.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables are declared, so there are no shadow tables to map to content
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database views are declared.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly; a table left out here would still be
    // written to but would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ht_address_info","ht_daily_record","ht_daily_record_detail","ht_form_record","ht_form_config_record","ht_photo_album","ht_watermark_detail","ht_watermark_info","ht_weather_info","ht_photo_use_case","ht_tag_info","ht_tag_use_case");
  }

  // Deletes every row from all twelve tables while keeping the schema, room_master_table and the
  // version unchanged.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the configuration allows main-thread queries,
    // since this runs twelve deletes plus a VACUUM.
    super.assertNotMainThread();
    // Uses the writable handle from the open helper, opening the file first if it is not yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the base class makes the twelve deletes one unit: if any
      // statement throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
      // back.
      super.beginTransaction();
      // No foreign keys connect the tables, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `ht_address_info`");
      _db.execSQL("DELETE FROM `ht_daily_record`");
      _db.execSQL("DELETE FROM `ht_daily_record_detail`");
      _db.execSQL("DELETE FROM `ht_form_record`");
      _db.execSQL("DELETE FROM `ht_form_config_record`");
      _db.execSQL("DELETE FROM `ht_photo_album`");
      _db.execSQL("DELETE FROM `ht_watermark_detail`");
      _db.execSQL("DELETE FROM `ht_watermark_info`");
      _db.execSQL("DELETE FROM `ht_weather_info`");
      _db.execSQL("DELETE FROM `ht_photo_use_case`");
      _db.execSQL("DELETE FROM `ht_tag_info`");
      _db.execSQL("DELETE FROM `ht_tag_use_case`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, whether it committed or is being
      // rolled back after an exception.
      super.endTransaction();
      // A full WAL checkpoint copies the committed deletes into the main file before VACUUM; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. For example, when clearAllTables is called within
      // a caller's outer transaction, endTransaction ends only the nested one, inTransaction stays
      // true, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the twelve DAO interfaces to the converter classes its implementation reports
  // needing, so the base class can check them against the converters supplied when the database
  // was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map on each call; insertion order does not matter because lookups are by DAO class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HtAddressDaoOld.class, HtAddressDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtDailyRecordDaoOld.class, HtDailyRecordDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtPhotoAlbumDaoOld.class, HtPhotoAlbumDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtDailyRecordDetailDaoOld.class, HtDailyRecordDetailDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtFormRecordDaoOld.class, HtFormRecordDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtFormConfigRecordDaoOld.class, HtFormConfigRecordDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtWatermarkDetailDaoOld.class, HtWatermarkDetailDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtWatermarkInfoDaoOld.class, HtWatermarkInfoDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtWeatherDaoOld.class, HtWeatherDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtPhotoUseCaseDaoOld.class, HtPhotoUseCaseDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtTagInfoDaoOld.class, HtTagInfoDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtTagUseCaseDaoOld.class, HtTagUseCaseDaoOld_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is empty and the base class has no
  // spec instances to create.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so upgrades depend only on the migrations or fallback settings
  // carried in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list; with no arguments, Arrays.asList returns a fixed-size list of length zero.
    return Arrays.asList();
  }

  // Double-checked lazy creation: the first read skips the lock once the DAO exists, and the
  // second check under the lock stops two threads that both saw null from building two instances.
  @Override
  public HtAddressDaoOld htAddressOldDao() {
    // Fast path with no locking; volatile makes a non-null value safe to return here.
    if (_htAddressDaoOld != null) {
      return _htAddressDaoOld;
    } else {
      // Locks on this database object, the same lock every DAO getter here uses, so concurrent
      // first calls for different DAOs wait on each other briefly.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // first check and entering the block.
        if(_htAddressDaoOld == null) {
          _htAddressDaoOld = new HtAddressDaoOld_Impl(this);
        }
        // Returns inside the lock, so the caller always gets the single instance stored in the
        // field.
        return _htAddressDaoOld;
      }
    }
  }

  // Same lazy pattern for the daily record DAO; repeated calls return one shared instance per
  // database.
  @Override
  public HtDailyRecordDaoOld htDailyRecordOldDao() {
    if (_htDailyRecordDaoOld != null) {
      return _htDailyRecordDaoOld;
    } else {
      synchronized(this) {
        if(_htDailyRecordDaoOld == null) {
          _htDailyRecordDaoOld = new HtDailyRecordDaoOld_Impl(this);
        }
        return _htDailyRecordDaoOld;
      }
    }
  }

  // Same lazy pattern for the photo album DAO.
  @Override
  public HtPhotoAlbumDaoOld htPhotoAlbumOldDao() {
    if (_htPhotoAlbumDaoOld != null) {
      return _htPhotoAlbumDaoOld;
    } else {
      synchronized(this) {
        if(_htPhotoAlbumDaoOld == null) {
          _htPhotoAlbumDaoOld = new HtPhotoAlbumDaoOld_Impl(this);
        }
        return _htPhotoAlbumDaoOld;
      }
    }
  }

  // Same lazy pattern for the daily record detail DAO.
  @Override
  public HtDailyRecordDetailDaoOld htDailyRecordDetailOldDao() {
    if (_htDailyRecordDetailDaoOld != null) {
      return _htDailyRecordDetailDaoOld;
    } else {
      synchronized(this) {
        if(_htDailyRecordDetailDaoOld == null) {
          _htDailyRecordDetailDaoOld = new HtDailyRecordDetailDaoOld_Impl(this);
        }
        return _htDailyRecordDetailDaoOld;
      }
    }
  }

  // Same lazy pattern for the form record DAO.
  @Override
  public HtFormRecordDaoOld htFormRecordOldDao() {
    if (_htFormRecordDaoOld != null) {
      return _htFormRecordDaoOld;
    } else {
      synchronized(this) {
        if(_htFormRecordDaoOld == null) {
          _htFormRecordDaoOld = new HtFormRecordDaoOld_Impl(this);
        }
        return _htFormRecordDaoOld;
      }
    }
  }

  // Same lazy pattern for the form config DAO, which works on the table keyed by pid.
  @Override
  public HtFormConfigRecordDaoOld htFormConfigRecordOldDao() {
    if (_htFormConfigRecordDaoOld != null) {
      return _htFormConfigRecordDaoOld;
    } else {
      synchronized(this) {
        if(_htFormConfigRecordDaoOld == null) {
          _htFormConfigRecordDaoOld = new HtFormConfigRecordDaoOld_Impl(this);
        }
        return _htFormConfigRecordDaoOld;
      }
    }
  }

  // Same lazy pattern for the watermark detail DAO.
  @Override
  public HtWatermarkDetailDaoOld htWatermarkDetailOldDao() {
    if (_htWatermarkDetailDaoOld != null) {
      return _htWatermarkDetailDaoOld;
    } else {
      synchronized(this) {
        if(_htWatermarkDetailDaoOld == null) {
          _htWatermarkDetailDaoOld = new HtWatermarkDetailDaoOld_Impl(this);
        }
        return _htWatermarkDetailDaoOld;
      }
    }
  }

  // Same lazy pattern for the watermark info DAO.
  @Override
  public HtWatermarkInfoDaoOld htWatermarkInfoOldDao() {
    if (_htWatermarkInfoDaoOld != null) {
      return _htWatermarkInfoDaoOld;
    } else {
      synchronized(this) {
        if(_htWatermarkInfoDaoOld == null) {
          _htWatermarkInfoDaoOld = new HtWatermarkInfoDaoOld_Impl(this);
        }
        return _htWatermarkInfoDaoOld;
      }
    }
  }

  // Same lazy pattern for the weather DAO.
  @Override
  public HtWeatherDaoOld htWeatherOldDao() {
    if (_htWeatherDaoOld != null) {
      return _htWeatherDaoOld;
    } else {
      synchronized(this) {
        if(_htWeatherDaoOld == null) {
          _htWeatherDaoOld = new HtWeatherDaoOld_Impl(this);
        }
        return _htWeatherDaoOld;
      }
    }
  }

  // Same lazy pattern for the photo usage link DAO.
  @Override
  public HtPhotoUseCaseDaoOld htPhotoUseCaseOldDao() {
    if (_htPhotoUseCaseDaoOld != null) {
      return _htPhotoUseCaseDaoOld;
    } else {
      synchronized(this) {
        if(_htPhotoUseCaseDaoOld == null) {
          _htPhotoUseCaseDaoOld = new HtPhotoUseCaseDaoOld_Impl(this);
        }
        return _htPhotoUseCaseDaoOld;
      }
    }
  }

  // Same lazy pattern for the tag info DAO, whose table stores server_id as TEXT.
  @Override
  public HtTagInfoDaoOld htTagInfoOldDao() {
    if (_htTagInfoDaoOld != null) {
      return _htTagInfoDaoOld;
    } else {
      synchronized(this) {
        if(_htTagInfoDaoOld == null) {
          _htTagInfoDaoOld = new HtTagInfoDaoOld_Impl(this);
        }
        return _htTagInfoDaoOld;
      }
    }
  }

  // Same lazy pattern for the tag usage link DAO, the last of the twelve getters.
  @Override
  public HtTagUseCaseDaoOld htTagUseCaseOldDao() {
    if (_htTagUseCaseDaoOld != null) {
      return _htTagUseCaseDaoOld;
    } else {
      synchronized(this) {
        if(_htTagUseCaseDaoOld == null) {
          _htTagUseCaseDaoOld = new HtTagUseCaseDaoOld_Impl(this);
        }
        return _htTagUseCaseDaoOld;
      }
    }
  }
}
