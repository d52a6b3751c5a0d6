/*
 * Supplies the concrete SQLite schema, schema checks and DAO instances behind CsDataBase for the
 * Room persistence library. When Room opens the database it calls createOpenHelper, whose callback
 * creates all twenty tables on a new file, drops them for a destructive rebuild, and checks every
 * live table against an expected column list before the database is used. The same twenty table
 * names appear in the CREATE, DROP and DELETE statements, the schema checks and the invalidation
 * tracker, and all of these must stay in step. DAO implementations are built lazily, one per
 * database instance, and cached in volatile fields shared by all threads.
 */
package com.callador.cs.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.callador.cs.db.dao.HtAddressDao;
import com.callador.cs.db.dao.HtAddressDao_Impl;
import com.callador.cs.db.dao.HtAudioUseCaseDao;
import com.callador.cs.db.dao.HtAudioUseCaseDao_Impl;
import com.callador.cs.db.dao.HtCityDao;
import com.callador.cs.db.dao.HtCityDao_Impl;
import com.callador.cs.db.dao.HtCountyDao;
import com.callador.cs.db.dao.HtCountyDao_Impl;
import com.callador.cs.db.dao.HtDailyRecordDao;
import com.callador.cs.db.dao.HtDailyRecordDao_Impl;
import com.callador.cs.db.dao.HtDailyRecordDetailDao;
import com.callador.cs.db.dao.HtDailyRecordDetailDao_Impl;
import com.callador.cs.db.dao.HtDeptProjectDao;
import com.callador.cs.db.dao.HtDeptProjectDao_Impl;
import com.callador.cs.db.dao.HtFormRecordDao;
import com.callador.cs.db.dao.HtFormRecordDao_Impl;
import com.callador.cs.db.dao.HtFormTemplateDao;
import com.callador.cs.db.dao.HtFormTemplateDao_Impl;
import com.callador.cs.db.dao.HtKeyBoardDao;
import com.callador.cs.db.dao.HtKeyBoardDao_Impl;
import com.callador.cs.db.dao.HtPhotoAlbumDao;
import com.callador.cs.db.dao.HtPhotoAlbumDao_Impl;
import com.callador.cs.db.dao.HtPhotoUseCaseDao;
import com.callador.cs.db.dao.HtPhotoUseCaseDao_Impl;
import com.callador.cs.db.dao.HtProvinceDao;
import com.callador.cs.db.dao.HtProvinceDao_Impl;
import com.callador.cs.db.dao.HtStoreyInfoDao;
import com.callador.cs.db.dao.HtStoreyInfoDao_Impl;
import com.callador.cs.db.dao.HtStoreyUseCaseDao;
import com.callador.cs.db.dao.HtStoreyUseCaseDao_Impl;
import com.callador.cs.db.dao.HtTagInfoDao;
import com.callador.cs.db.dao.HtTagInfoDao_Impl;
import com.callador.cs.db.dao.HtTagUseCaseDao;
import com.callador.cs.db.dao.HtTagUseCaseDao_Impl;
import com.callador.cs.db.dao.HtWatermarkDetailDao;
import com.callador.cs.db.dao.HtWatermarkDetailDao_Impl;
import com.callador.cs.db.dao.HtWatermarkInfoDao;
import com.callador.cs.db.dao.HtWatermarkInfoDao_Impl;
import com.callador.cs.db.dao.HtWeatherDao;
import com.callador.cs.db.dao.HtWeatherDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of CsDataBase: it supplies the open helper, invalidation tracker, table wipe,
 * converter map and DAO accessors for the abstract methods the parent declares. Every DAO it hands
 * out is constructed with this instance, so all DAOs share one open helper and one invalidation
 * tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CsDataBase_Impl extends CsDataBase {
  // Cached DAO for htAddressDao(); null until that getter first runs. Every DAO field below
  // follows the same rule, and volatile lets a thread that skips the lock still see a fully built
  // object written by another thread.
  private volatile HtAddressDao _htAddressDao;

  // Backs htDailyRecordDao(); built on first use and never reset, so it lives as long as this
  // database instance.
  private volatile HtDailyRecordDao _htDailyRecordDao;

  // Backs htPhotoAlbumDao(); assigned once inside the synchronized block of its getter.
  private volatile HtPhotoAlbumDao _htPhotoAlbumDao;

  // Backs htDailyRecordDetailDao(); same lazy, once-only assignment as the other DAO fields.
  private volatile HtDailyRecordDetailDao _htDailyRecordDetailDao;

  private volatile HtFormRecordDao _htFormRecordDao;

  private volatile HtFormTemplateDao _htFormTemplateDao;

  // Backs htWatermarkDetailDao(); built the first time a caller asks for it.
  private volatile HtWatermarkDetailDao _htWatermarkDetailDao;

  private volatile HtWatermarkInfoDao _htWatermarkInfoDao;

  private volatile HtWeatherDao _htWeatherDao;

  private volatile HtPhotoUseCaseDao _htPhotoUseCaseDao;

  private volatile HtTagInfoDao _htTagInfoDao;

  private volatile HtTagUseCaseDao _htTagUseCaseDao;

  // Backs htAudioUseCaseDao(), whose DAO works against the ht_audio_file_record table in the
  // schema below.
  private volatile HtAudioUseCaseDao _htAudioUseCaseDao;

  private volatile HtDeptProjectDao _htDeptProjectDao;

  // Backs cityDao(); the getter name drops the ht prefix that the field and DAO type carry, so
  // search by type when tracing callers.
  private volatile HtCityDao _htCityDao;

  // Backs countyDao(), which is likewise named without the ht prefix.
  private volatile HtCountyDao _htCountyDao;

  // Backs provinceDao(), which is likewise named without the ht prefix.
  private volatile HtProvinceDao _htProvinceDao;

  // Backs htKeyBoardDao(), the DAO for the key_board table.
  private volatile HtKeyBoardDao _htKeyBoardDao;

  // Backs htStoreyInfoDao(), the DAO for the ht_storey_info table.
  private volatile HtStoreyInfoDao _htStoreyInfoDao;

  // Backs htStoreyUseCaseDao(), the last of the twenty lazily built DAOs.
  private volatile HtStoreyUseCaseDao _htStoreyUseCaseDao;

  // Room calls this once while building the database. It wraps the schema delegate in a
  // RoomOpenHelper callback, puts that callback into a SupportSQLiteOpenHelper configuration, and
  // lets the configured factory build the helper. The tables are not touched here: the callback
  // only runs later, the first time a readable or writable database is requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version. A file stored at a lower version goes
    // through the migrations registered on the builder. If none apply and destructive fallback is
    // allowed, RoomOpenHelper calls dropAllTables and then createAllTables. The two hash strings
    // at the end of this call are the identity hash RoomOpenHelper compares with the value in
    // room_master_table, and the legacy hash it accepts as a fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only when the database file is new or has just been dropped for a destructive
      // rebuild. IF NOT EXISTS keeps each statement from failing if a table is already there, but
      // it also means a stale table with a different layout survives untouched, and
      // onValidateSchema then rejects it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ht_address_info keeps a TEXT primary key, so ids come from the caller rather than from
        // SQLite. Its 19 columns, including the nullable latitude and longitude REAL columns, must
        // match the 19 entries the schema check puts into its map for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_address_info` (`id` TEXT NOT NULL, `server_id` INTEGER, `area_code` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `name` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `create_by` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `delete_time` INTEGER, `del_flag` INTEGER NOT NULL, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `db_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ht_daily_record holds 13 columns. It refers to weather and address rows by the TEXT ids
        // weather_id and address_id, but declares no foreign keys, so SQLite does not check those
        // links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_daily_record` (`id` TEXT NOT NULL, `server_id` INTEGER, `weather_id` TEXT, `address_id` TEXT, `del_flag` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `db_type` INTEGER NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, PRIMARY KEY(`id`))");
        // ht_daily_record_detail needs a non-null daily_record_id, sort and type. photo_ids and
        // photo_urls are single TEXT columns, so any list they hold is packed into one string by
        // code outside this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_daily_record_detail` (`id` TEXT NOT NULL, `server_id` INTEGER, `daily_record_id` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT, `photo_ids` TEXT, `audio_id` TEXT, `create_by` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `del_flag` INTEGER NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `photo_urls` TEXT, `audio_url` TEXT, `db_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ht_form_record has a non-null INTEGER template_id next to its TEXT primary key. It also
        // has a non-null upload_status_type and no db_type column, unlike most of its neighbours.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_form_record` (`id` TEXT NOT NULL, `server_id` INTEGER, `template_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `photo_ids` TEXT, `del_flag` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `upload_status_type` TEXT NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, PRIMARY KEY(`id`))");
        // ht_form_template uses an INTEGER primary key without AUTOINCREMENT, so rows keep
        // whatever id is inserted. Its create_time is TEXT, not INTEGER as elsewhere, and
        // last_update_time may be null here. The schema check for this table declares the same
        // types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_form_template` (`id` INTEGER NOT NULL, `is_open` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `province_ids` TEXT, `create_time` TEXT NOT NULL, `create_by` INTEGER NOT NULL, `using_num` INTEGER NOT NULL, `sorts` INTEGER NOT NULL, `del_flag` INTEGER NOT NULL, `status` TEXT NOT NULL, `last_update_time` INTEGER, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        // ht_photo_album requires the file name, size, width, height and both time columns.
        // watermark_id and server_url may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_photo_album` (`id` TEXT NOT NULL, `server_id` INTEGER, `take_photo_time` INTEGER NOT NULL, `add_time` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_width` INTEGER NOT NULL, `file_height` INTEGER NOT NULL, `watermark_id` TEXT, `del_flag` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `server_url` TEXT, `last_update_time` INTEGER NOT NULL, `db_type` INTEGER NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, PRIMARY KEY(`id`))");
        // ht_watermark_detail requires watermark_id, part_type and switch_status. weather_id and
        // address_id are nullable TEXT references with no foreign key behind them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_watermark_detail` (`id` TEXT NOT NULL, `server_id` INTEGER, `watermark_id` TEXT NOT NULL, `part_type` TEXT NOT NULL, `switch_status` INTEGER NOT NULL, `label_name` TEXT, `content` TEXT, `logo_url` TEXT, `weather_id` TEXT, `address_id` TEXT, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `last_upload_time` INTEGER, `delete_time` INTEGER, `del_flag` INTEGER NOT NULL, `app_tenant_id` TEXT, `app_dept_id` TEXT, `db_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ht_watermark_info has 15 columns and, unlike the other synced tables here, no del_flag
        // or delete_time column. alpha, ratio and width are nullable REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_watermark_info` (`id` TEXT NOT NULL, `server_id` INTEGER, `watermark_switch` INTEGER NOT NULL, `watermark_location` INTEGER NOT NULL, `is_camera` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `db_type` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `alpha` REAL, `ratio` REAL, `width` REAL, PRIMARY KEY(`id`))");
        // ht_weather_info keeps every weather reading, including the temperatures, as nullable
        // TEXT. Any numeric comparison on them is therefore a text comparison unless the caller
        // converts the values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_weather_info` (`id` TEXT NOT NULL, `server_id` INTEGER, `report_time` TEXT, `weather` TEXT, `temperature` TEXT, `wind_direction` TEXT, `wind_power` TEXT, `max_temperature` TEXT, `min_temperature` TEXT, `area_code` TEXT, `create_by` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `delete_time` INTEGER, `del_flag` INTEGER NOT NULL, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `db_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ht_photo_use_case links a photo_id to a place given by use_place_type and use_place_id,
        // all three non-null. server_use_place_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_photo_use_case` (`id` TEXT NOT NULL, `server_id` INTEGER, `use_place_type` TEXT NOT NULL, `use_place_id` TEXT NOT NULL, `server_use_place_id` INTEGER, `photo_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `del_flag` INTEGER NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `db_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ht_tag_info holds 26 columns and describes a tree: parent_id, parent_server_id, level,
        // child_tag_ids, senior_ids and senior_server_ids. The mixed-case column on_Off_Status
        // must be spelled the same way in the schema check, because that check keys its map by the
        // exact string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_tag_info` (`id` TEXT NOT NULL, `server_id` INTEGER, `content` TEXT NOT NULL, `type` TEXT NOT NULL, `del_flag` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `dept_id` INTEGER, `dept_name` TEXT, `parent_dept_id` INTEGER, `parent_dept_name` TEXT, `province_code` TEXT, `province_name` TEXT, `on_Off_Status` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `level` INTEGER, `child_tag_ids` TEXT, `parent_server_id` INTEGER, `parent_id` TEXT, `senior_server_ids` TEXT, `senior_ids` TEXT, PRIMARY KEY(`id`))");
        // ht_audio_file_record requires file_name, file_size and file_duration. Its schema-check
        // error message names the HtAudioUseCase entity, which maps onto this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_audio_file_record` (`id` TEXT NOT NULL, `server_id` INTEGER, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_duration` INTEGER NOT NULL, `del_flag` INTEGER NOT NULL, `delete_time` INTEGER, `server_url` TEXT, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `db_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ht_tag_use_case mirrors ht_photo_use_case, with tag_id in place of photo_id. It adds the
        // nullable server_tag_id and relation_use_place_id columns, for 16 columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_tag_use_case` (`id` TEXT NOT NULL, `server_id` INTEGER, `use_place_type` TEXT NOT NULL, `use_place_id` TEXT NOT NULL, `server_use_place_id` INTEGER, `tag_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `server_tag_id` INTEGER, `last_upload_time` INTEGER, `delete_time` INTEGER, `del_flag` INTEGER NOT NULL, `app_tenant_id` TEXT, `app_dept_id` TEXT, `relation_use_place_id` TEXT, PRIMARY KEY(`id`))");
        // ht_dept_project carries project and department fields, all nullable except id,
        // is_default and create_by. It has no timestamp or del_flag columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_dept_project` (`id` TEXT NOT NULL, `project_name` TEXT, `builder` TEXT, `construction_unit` TEXT, `control_unit` TEXT, `design_unit` TEXT, `survey_unit` TEXT, `dept_id` INTEGER, `dept_name` TEXT, `parent_dept_id` INTEGER, `parent_dept_name` TEXT, `dept_type` TEXT, `province_code` TEXT, `parent_province_code` TEXT, `order_num` INTEGER, `parent_order_num` INTEGER, `is_default` INTEGER NOT NULL, `app_tenant_id` TEXT, `app_dept_id` TEXT, `create_by` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // city_entity uses INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL for id lets SQLite
        // assign the next id. That id is always above every id the table has ever used, even after
        // deletes, because SQLite records the highest value in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_name` TEXT NOT NULL, `city_code` TEXT NOT NULL, `province_code` TEXT NOT NULL, `sorts` INTEGER NOT NULL)");
        // county_entity has the same auto-numbered layout as city_entity, and ties each county to
        // a city through a plain city_code text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `county_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `county_name` TEXT NOT NULL, `county_code` TEXT NOT NULL, `city_code` TEXT NOT NULL, `sorts` INTEGER NOT NULL)");
        // province_entity has four columns with an auto-numbered id. Its province_code is the
        // value that city_entity.province_code holds, though no constraint enforces the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `province_name` TEXT NOT NULL, `province_code` TEXT NOT NULL, `sorts` INTEGER NOT NULL)");
        // key_board has an auto-numbered id, and level, cols, sorts and parent_sort are all
        // required. imagePath is the only camel-case column name, and the schema check has to use
        // that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_board` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `cols` INTEGER NOT NULL, `label_name` TEXT, `keyword` TEXT, `text_content` TEXT, `type` TEXT, `imagePath` TEXT, `sorts` INTEGER NOT NULL, `parent_sort` INTEGER NOT NULL)");
        // ht_storey_info has the same 26-column tree layout as ht_tag_info, with child_storey_ids
        // in place of child_tag_ids. A layout change to one of them does not carry over to the
        // other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_storey_info` (`id` TEXT NOT NULL, `server_id` INTEGER, `content` TEXT NOT NULL, `type` TEXT NOT NULL, `del_flag` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `dept_id` INTEGER, `dept_name` TEXT, `parent_dept_id` INTEGER, `parent_dept_name` TEXT, `province_code` TEXT, `province_name` TEXT, `on_Off_Status` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `level` INTEGER, `child_storey_ids` TEXT, `parent_server_id` INTEGER, `parent_id` TEXT, `senior_server_ids` TEXT, `senior_ids` TEXT, PRIMARY KEY(`id`))");
        // ht_storey_use_case mirrors ht_tag_use_case, with storey_id and server_storey_id as the
        // linked columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ht_storey_use_case` (`id` TEXT NOT NULL, `server_id` INTEGER, `use_place_type` TEXT NOT NULL, `use_place_id` TEXT NOT NULL, `server_use_place_id` INTEGER, `storey_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `server_storey_id` INTEGER, `last_upload_time` INTEGER, `delete_time` INTEGER, `del_flag` INTEGER NOT NULL, `app_tenant_id` TEXT, `app_dept_id` TEXT, `relation_use_place_id` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity hash that RoomOpenHelper reads back on
        // every later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps a single row even if creation runs twice.
        // The hash written here must equal the first hash passed to RoomOpenHelper; otherwise
        // later opens report that the data integrity could not be verified.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e8b1c0cd644c3c1589366bd540aa564')");
      }

      // Called only on the destructive path, just before createAllTables. It drops every entity
      // table, leaving room_master_table for createAllTables to overwrite. All user data in these
      // tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ht_address_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_daily_record`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_daily_record_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_form_record`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_form_template`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_photo_album`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_watermark_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_watermark_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_weather_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_photo_use_case`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_tag_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_audio_file_record`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_tag_use_case`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_dept_project`");
        _db.execSQL("DROP TABLE IF EXISTS `city_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `county_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `province_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `key_board`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_storey_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ht_storey_use_case`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added, hence the guard. Each callback hears about the destructive migration only
        // after every table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file. It only forwards the event,
      // so any seed data has to come from a registered callback, not from this class.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle has to be stored before anything else runs, because RoomDatabase
        // code such as the invalidation tracker and the transaction methods reaches the database
        // through mDatabase.
        mDatabase = _db;
        // Binds the invalidation tracker to this connection before any user callback runs, so
        // writes made from those callbacks can already notify observers of the twenty tracked
        // tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. Dropping FTS sync triggers first lets migrations alter
      // tables freely; Room recreates those triggers for FTS entities afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no FTS tables or views need rebuilding after a migration in this
      // schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the twenty live tables with the layout the entities expect and stops at
      // the first difference, so at most one table is reported per failure. RoomOpenHelper runs
      // this after creation and after migrations, and turns a false result into an exception
      // carrying the message, which stops the database from being used.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 19 equals the number of columns put into this map. Each later block sizes
        // its map the same way, for example 13 for ht_daily_record and 26 for ht_tag_info.
        final HashMap<String, TableInfo.Column> _columnsHtAddressInfo = new HashMap<String, TableInfo.Column>(19);
        // The Column arguments are name, declared type, not-null, primary-key position, default
        // value and origin. For id that means TEXT, not null, and first key column; for server_id
        // below it means INTEGER, nullable, and position 0, which marks a column outside the key.
        _columnsHtAddressInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAddressInfo.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty for every table. A foreign key or index added
        // to the live table by hand or by a migration would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtAddressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtAddressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtAddressInfo = new TableInfo("ht_address_info", _columnsHtAddressInfo, _foreignKeysHtAddressInfo, _indicesHtAddressInfo);
        // Reads the table as it exists in the open file. A missing table reads back with no
        // columns and fails the comparison below.
        final TableInfo _existingHtAddressInfo = TableInfo.read(_db, "ht_address_info");
        // TableInfo.equals compares the table name, the column map and the foreign keys. So one
        // extra column, a changed NOT NULL or a changed primary-key position in the live table is
        // enough to reject it.
        if (!_infoHtAddressInfo.equals(_existingHtAddressInfo)) {
          // The message names the table and the entity class, then prints both layouts, so a
          // failure shows the expected and the found columns side by side.
          return new RoomOpenHelper.ValidationResult(false, "ht_address_info(com.callador.cs.db.entity.HtAddressInfo).\n"
                  + " Expected:\n" + _infoHtAddressInfo + "\n"
                  + " Found:\n" + _existingHtAddressInfo);
        }
        // ht_daily_record check: 13 columns, with only id, del_flag, the create and update times,
        // create_by and db_type required. It must agree with the CREATE statement for the same
        // table, column for column.
        final HashMap<String, TableInfo.Column> _columnsHtDailyRecord = new HashMap<String, TableInfo.Column>(13);
        _columnsHtDailyRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("weather_id", new TableInfo.Column("weather_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecord.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtDailyRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtDailyRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtDailyRecord = new TableInfo("ht_daily_record", _columnsHtDailyRecord, _foreignKeysHtDailyRecord, _indicesHtDailyRecord);
        final TableInfo _existingHtDailyRecord = TableInfo.read(_db, "ht_daily_record");
        if (!_infoHtDailyRecord.equals(_existingHtDailyRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_daily_record(com.callador.cs.db.entity.HtDailyRecord).\n"
                  + " Expected:\n" + _infoHtDailyRecord + "\n"
                  + " Found:\n" + _existingHtDailyRecord);
        }
        // ht_daily_record_detail check: 19 columns. daily_record_id, sort and type are required
        // here, matching their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsHtDailyRecordDetail = new HashMap<String, TableInfo.Column>(19);
        _columnsHtDailyRecordDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("daily_record_id", new TableInfo.Column("daily_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("photo_ids", new TableInfo.Column("photo_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("audio_id", new TableInfo.Column("audio_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("photo_urls", new TableInfo.Column("photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDailyRecordDetail.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtDailyRecordDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtDailyRecordDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtDailyRecordDetail = new TableInfo("ht_daily_record_detail", _columnsHtDailyRecordDetail, _foreignKeysHtDailyRecordDetail, _indicesHtDailyRecordDetail);
        final TableInfo _existingHtDailyRecordDetail = TableInfo.read(_db, "ht_daily_record_detail");
        if (!_infoHtDailyRecordDetail.equals(_existingHtDailyRecordDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_daily_record_detail(com.callador.cs.db.entity.HtDailyRecordDetail).\n"
                  + " Expected:\n" + _infoHtDailyRecordDetail + "\n"
                  + " Found:\n" + _existingHtDailyRecordDetail);
        }
        // ht_form_record check: 15 columns. template_id is a required INTEGER and
        // upload_status_type a required TEXT.
        final HashMap<String, TableInfo.Column> _columnsHtFormRecord = new HashMap<String, TableInfo.Column>(15);
        _columnsHtFormRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("template_id", new TableInfo.Column("template_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("photo_ids", new TableInfo.Column("photo_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("upload_status_type", new TableInfo.Column("upload_status_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormRecord.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtFormRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtFormRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtFormRecord = new TableInfo("ht_form_record", _columnsHtFormRecord, _foreignKeysHtFormRecord, _indicesHtFormRecord);
        final TableInfo _existingHtFormRecord = TableInfo.read(_db, "ht_form_record");
        if (!_infoHtFormRecord.equals(_existingHtFormRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_form_record(com.callador.cs.db.entity.HtFormRecord).\n"
                  + " Expected:\n" + _infoHtFormRecord + "\n"
                  + " Found:\n" + _existingHtFormRecord);
        }
        // ht_form_template check: 17 columns with an INTEGER key. A migration that gave
        // create_time a numeric type would fail at this block.
        final HashMap<String, TableInfo.Column> _columnsHtFormTemplate = new HashMap<String, TableInfo.Column>(17);
        _columnsHtFormTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("is_open", new TableInfo.Column("is_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("province_ids", new TableInfo.Column("province_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // create_time is declared TEXT here as in the CREATE statement. Changing only one of the
        // two would break every fresh install or every upgrade.
        _columnsHtFormTemplate.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("using_num", new TableInfo.Column("using_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("sorts", new TableInfo.Column("sorts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtFormTemplate.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtFormTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtFormTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtFormTemplate = new TableInfo("ht_form_template", _columnsHtFormTemplate, _foreignKeysHtFormTemplate, _indicesHtFormTemplate);
        final TableInfo _existingHtFormTemplate = TableInfo.read(_db, "ht_form_template");
        if (!_infoHtFormTemplate.equals(_existingHtFormTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_form_template(com.callador.cs.db.entity.HtFormTemplate).\n"
                  + " Expected:\n" + _infoHtFormTemplate + "\n"
                  + " Found:\n" + _existingHtFormTemplate);
        }
        // ht_photo_album check: 18 columns. The file size and dimensions are required INTEGER
        // columns and server_url is optional.
        final HashMap<String, TableInfo.Column> _columnsHtPhotoAlbum = new HashMap<String, TableInfo.Column>(18);
        _columnsHtPhotoAlbum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("take_photo_time", new TableInfo.Column("take_photo_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("add_time", new TableInfo.Column("add_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("file_width", new TableInfo.Column("file_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("file_height", new TableInfo.Column("file_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("watermark_id", new TableInfo.Column("watermark_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("server_url", new TableInfo.Column("server_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoAlbum.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtPhotoAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtPhotoAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtPhotoAlbum = new TableInfo("ht_photo_album", _columnsHtPhotoAlbum, _foreignKeysHtPhotoAlbum, _indicesHtPhotoAlbum);
        final TableInfo _existingHtPhotoAlbum = TableInfo.read(_db, "ht_photo_album");
        if (!_infoHtPhotoAlbum.equals(_existingHtPhotoAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_photo_album(com.callador.cs.db.entity.HtPhotoAlbum).\n"
                  + " Expected:\n" + _infoHtPhotoAlbum + "\n"
                  + " Found:\n" + _existingHtPhotoAlbum);
        }
        // ht_watermark_detail check: 19 columns. watermark_id, part_type and switch_status are
        // required.
        final HashMap<String, TableInfo.Column> _columnsHtWatermarkDetail = new HashMap<String, TableInfo.Column>(19);
        _columnsHtWatermarkDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("watermark_id", new TableInfo.Column("watermark_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("part_type", new TableInfo.Column("part_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("switch_status", new TableInfo.Column("switch_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("label_name", new TableInfo.Column("label_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("weather_id", new TableInfo.Column("weather_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkDetail.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtWatermarkDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtWatermarkDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtWatermarkDetail = new TableInfo("ht_watermark_detail", _columnsHtWatermarkDetail, _foreignKeysHtWatermarkDetail, _indicesHtWatermarkDetail);
        final TableInfo _existingHtWatermarkDetail = TableInfo.read(_db, "ht_watermark_detail");
        if (!_infoHtWatermarkDetail.equals(_existingHtWatermarkDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_watermark_detail(com.callador.cs.db.entity.HtWatermarkDetail).\n"
                  + " Expected:\n" + _infoHtWatermarkDetail + "\n"
                  + " Found:\n" + _existingHtWatermarkDetail);
        }
        // ht_watermark_info check: 15 columns, with no del_flag or delete_time, which matches its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHtWatermarkInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsHtWatermarkInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("watermark_switch", new TableInfo.Column("watermark_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("watermark_location", new TableInfo.Column("watermark_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("is_camera", new TableInfo.Column("is_camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("alpha", new TableInfo.Column("alpha", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("ratio", new TableInfo.Column("ratio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWatermarkInfo.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtWatermarkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtWatermarkInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtWatermarkInfo = new TableInfo("ht_watermark_info", _columnsHtWatermarkInfo, _foreignKeysHtWatermarkInfo, _indicesHtWatermarkInfo);
        final TableInfo _existingHtWatermarkInfo = TableInfo.read(_db, "ht_watermark_info");
        if (!_infoHtWatermarkInfo.equals(_existingHtWatermarkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_watermark_info(com.callador.cs.db.entity.HtWatermarkInfo).\n"
                  + " Expected:\n" + _infoHtWatermarkInfo + "\n"
                  + " Found:\n" + _existingHtWatermarkInfo);
        }
        // ht_weather_info check: 19 columns. All the weather readings are optional TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsHtWeatherInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsHtWeatherInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("report_time", new TableInfo.Column("report_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("wind_direction", new TableInfo.Column("wind_direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("wind_power", new TableInfo.Column("wind_power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("max_temperature", new TableInfo.Column("max_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("min_temperature", new TableInfo.Column("min_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtWeatherInfo.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtWeatherInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtWeatherInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtWeatherInfo = new TableInfo("ht_weather_info", _columnsHtWeatherInfo, _foreignKeysHtWeatherInfo, _indicesHtWeatherInfo);
        final TableInfo _existingHtWeatherInfo = TableInfo.read(_db, "ht_weather_info");
        if (!_infoHtWeatherInfo.equals(_existingHtWeatherInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_weather_info(com.callador.cs.db.entity.HtWeatherInfo).\n"
                  + " Expected:\n" + _infoHtWeatherInfo + "\n"
                  + " Found:\n" + _existingHtWeatherInfo);
        }
        // ht_photo_use_case check: 15 columns. use_place_type, use_place_id and photo_id are
        // required.
        final HashMap<String, TableInfo.Column> _columnsHtPhotoUseCase = new HashMap<String, TableInfo.Column>(15);
        _columnsHtPhotoUseCase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("use_place_type", new TableInfo.Column("use_place_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("use_place_id", new TableInfo.Column("use_place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("server_use_place_id", new TableInfo.Column("server_use_place_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("photo_id", new TableInfo.Column("photo_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtPhotoUseCase.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtPhotoUseCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtPhotoUseCase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtPhotoUseCase = new TableInfo("ht_photo_use_case", _columnsHtPhotoUseCase, _foreignKeysHtPhotoUseCase, _indicesHtPhotoUseCase);
        final TableInfo _existingHtPhotoUseCase = TableInfo.read(_db, "ht_photo_use_case");
        if (!_infoHtPhotoUseCase.equals(_existingHtPhotoUseCase)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_photo_use_case(com.callador.cs.db.entity.HtPhotoUseCase).\n"
                  + " Expected:\n" + _infoHtPhotoUseCase + "\n"
                  + " Found:\n" + _existingHtPhotoUseCase);
        }
        // ht_tag_info check: 26 columns, the largest map here together with ht_storey_info.
        final HashMap<String, TableInfo.Column> _columnsHtTagInfo = new HashMap<String, TableInfo.Column>(26);
        _columnsHtTagInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("dept_id", new TableInfo.Column("dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("dept_name", new TableInfo.Column("dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("parent_dept_id", new TableInfo.Column("parent_dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("parent_dept_name", new TableInfo.Column("parent_dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("province_code", new TableInfo.Column("province_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The mixed-case key is matched exactly against the column name TableInfo reads from the
        // file, so renaming the column to lower case in only one place fails validation.
        _columnsHtTagInfo.put("on_Off_Status", new TableInfo.Column("on_Off_Status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("child_tag_ids", new TableInfo.Column("child_tag_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("parent_server_id", new TableInfo.Column("parent_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("senior_server_ids", new TableInfo.Column("senior_server_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagInfo.put("senior_ids", new TableInfo.Column("senior_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtTagInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtTagInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtTagInfo = new TableInfo("ht_tag_info", _columnsHtTagInfo, _foreignKeysHtTagInfo, _indicesHtTagInfo);
        final TableInfo _existingHtTagInfo = TableInfo.read(_db, "ht_tag_info");
        if (!_infoHtTagInfo.equals(_existingHtTagInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_tag_info(com.callador.cs.db.entity.HtTagInfo).\n"
                  + " Expected:\n" + _infoHtTagInfo + "\n"
                  + " Found:\n" + _existingHtTagInfo);
        }
        // ht_audio_file_record check: 15 columns. file_name, file_size and file_duration are
        // required.
        final HashMap<String, TableInfo.Column> _columnsHtAudioFileRecord = new HashMap<String, TableInfo.Column>(15);
        _columnsHtAudioFileRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("file_duration", new TableInfo.Column("file_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("server_url", new TableInfo.Column("server_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtAudioFileRecord.put("db_type", new TableInfo.Column("db_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtAudioFileRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtAudioFileRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtAudioFileRecord = new TableInfo("ht_audio_file_record", _columnsHtAudioFileRecord, _foreignKeysHtAudioFileRecord, _indicesHtAudioFileRecord);
        final TableInfo _existingHtAudioFileRecord = TableInfo.read(_db, "ht_audio_file_record");
        if (!_infoHtAudioFileRecord.equals(_existingHtAudioFileRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_audio_file_record(com.callador.cs.db.entity.HtAudioUseCase).\n"
                  + " Expected:\n" + _infoHtAudioFileRecord + "\n"
                  + " Found:\n" + _existingHtAudioFileRecord);
        }
        // ht_tag_use_case check: 16 columns. tag_id is required; server_tag_id and
        // relation_use_place_id are optional.
        final HashMap<String, TableInfo.Column> _columnsHtTagUseCase = new HashMap<String, TableInfo.Column>(16);
        _columnsHtTagUseCase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("use_place_type", new TableInfo.Column("use_place_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("use_place_id", new TableInfo.Column("use_place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("server_use_place_id", new TableInfo.Column("server_use_place_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("server_tag_id", new TableInfo.Column("server_tag_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtTagUseCase.put("relation_use_place_id", new TableInfo.Column("relation_use_place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtTagUseCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtTagUseCase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtTagUseCase = new TableInfo("ht_tag_use_case", _columnsHtTagUseCase, _foreignKeysHtTagUseCase, _indicesHtTagUseCase);
        final TableInfo _existingHtTagUseCase = TableInfo.read(_db, "ht_tag_use_case");
        if (!_infoHtTagUseCase.equals(_existingHtTagUseCase)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_tag_use_case(com.callador.cs.db.entity.HtTagUseCase).\n"
                  + " Expected:\n" + _infoHtTagUseCase + "\n"
                  + " Found:\n" + _existingHtTagUseCase);
        }
        // ht_dept_project check: 20 columns, of which only id, is_default and create_by are
        // required.
        final HashMap<String, TableInfo.Column> _columnsHtDeptProject = new HashMap<String, TableInfo.Column>(20);
        _columnsHtDeptProject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("project_name", new TableInfo.Column("project_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("builder", new TableInfo.Column("builder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("construction_unit", new TableInfo.Column("construction_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("control_unit", new TableInfo.Column("control_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("design_unit", new TableInfo.Column("design_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("survey_unit", new TableInfo.Column("survey_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("dept_id", new TableInfo.Column("dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("dept_name", new TableInfo.Column("dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("parent_dept_id", new TableInfo.Column("parent_dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("parent_dept_name", new TableInfo.Column("parent_dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("dept_type", new TableInfo.Column("dept_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("province_code", new TableInfo.Column("province_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("parent_province_code", new TableInfo.Column("parent_province_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("order_num", new TableInfo.Column("order_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("parent_order_num", new TableInfo.Column("parent_order_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtDeptProject.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtDeptProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtDeptProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtDeptProject = new TableInfo("ht_dept_project", _columnsHtDeptProject, _foreignKeysHtDeptProject, _indicesHtDeptProject);
        final TableInfo _existingHtDeptProject = TableInfo.read(_db, "ht_dept_project");
        if (!_infoHtDeptProject.equals(_existingHtDeptProject)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_dept_project(com.callador.cs.db.entity.HtDeptProject).\n"
                  + " Expected:\n" + _infoHtDeptProject + "\n"
                  + " Found:\n" + _existingHtDeptProject);
        }
        // city_entity check: 5 columns. The INTEGER key is declared with AUTOINCREMENT in the
        // CREATE statement, but the check looks only at type, nullability and key position.
        final HashMap<String, TableInfo.Column> _columnsCityEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCityEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put("city_name", new TableInfo.Column("city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put("city_code", new TableInfo.Column("city_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put("province_code", new TableInfo.Column("province_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put("sorts", new TableInfo.Column("sorts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityEntity = new TableInfo("city_entity", _columnsCityEntity, _foreignKeysCityEntity, _indicesCityEntity);
        final TableInfo _existingCityEntity = TableInfo.read(_db, "city_entity");
        if (!_infoCityEntity.equals(_existingCityEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "city_entity(com.callador.cs.db.entity.CityEntity).\n"
                  + " Expected:\n" + _infoCityEntity + "\n"
                  + " Found:\n" + _existingCityEntity);
        }
        // county_entity check: 5 columns, all required.
        final HashMap<String, TableInfo.Column> _columnsCountyEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCountyEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyEntity.put("county_name", new TableInfo.Column("county_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyEntity.put("county_code", new TableInfo.Column("county_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyEntity.put("city_code", new TableInfo.Column("city_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyEntity.put("sorts", new TableInfo.Column("sorts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountyEntity = new TableInfo("county_entity", _columnsCountyEntity, _foreignKeysCountyEntity, _indicesCountyEntity);
        final TableInfo _existingCountyEntity = TableInfo.read(_db, "county_entity");
        if (!_infoCountyEntity.equals(_existingCountyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "county_entity(com.callador.cs.db.entity.CountyEntity).\n"
                  + " Expected:\n" + _infoCountyEntity + "\n"
                  + " Found:\n" + _existingCountyEntity);
        }
        // province_entity check: 4 columns, all required.
        final HashMap<String, TableInfo.Column> _columnsProvinceEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsProvinceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceEntity.put("province_name", new TableInfo.Column("province_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceEntity.put("province_code", new TableInfo.Column("province_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceEntity.put("sorts", new TableInfo.Column("sorts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvinceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvinceEntity = new TableInfo("province_entity", _columnsProvinceEntity, _foreignKeysProvinceEntity, _indicesProvinceEntity);
        final TableInfo _existingProvinceEntity = TableInfo.read(_db, "province_entity");
        if (!_infoProvinceEntity.equals(_existingProvinceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "province_entity(com.callador.cs.db.entity.ProvinceEntity).\n"
                  + " Expected:\n" + _infoProvinceEntity + "\n"
                  + " Found:\n" + _existingProvinceEntity);
        }
        // key_board check: 10 columns. level, cols, sorts and parent_sort are required; the text
        // fields are optional.
        final HashMap<String, TableInfo.Column> _columnsKeyBoardEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsKeyBoardEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("cols", new TableInfo.Column("cols", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("label_name", new TableInfo.Column("label_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("text_content", new TableInfo.Column("text_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imagePath keeps its camel-case spelling to match the key_board CREATE statement exactly.
        _columnsKeyBoardEntity.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("sorts", new TableInfo.Column("sorts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyBoardEntity.put("parent_sort", new TableInfo.Column("parent_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyBoardEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyBoardEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyBoardEntity = new TableInfo("key_board", _columnsKeyBoardEntity, _foreignKeysKeyBoardEntity, _indicesKeyBoardEntity);
        final TableInfo _existingKeyBoardEntity = TableInfo.read(_db, "key_board");
        if (!_infoKeyBoardEntity.equals(_existingKeyBoardEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "key_board(com.callador.cs.db.entity.KeyBoardEntity).\n"
                  + " Expected:\n" + _infoKeyBoardEntity + "\n"
                  + " Found:\n" + _existingKeyBoardEntity);
        }
        // ht_storey_info check: 26 columns, the same as ht_tag_info except for child_storey_ids.
        final HashMap<String, TableInfo.Column> _columnsHtStoreyInfo = new HashMap<String, TableInfo.Column>(26);
        _columnsHtStoreyInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("dept_id", new TableInfo.Column("dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("dept_name", new TableInfo.Column("dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("parent_dept_id", new TableInfo.Column("parent_dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("parent_dept_name", new TableInfo.Column("parent_dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("province_code", new TableInfo.Column("province_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("on_Off_Status", new TableInfo.Column("on_Off_Status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("child_storey_ids", new TableInfo.Column("child_storey_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("parent_server_id", new TableInfo.Column("parent_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("senior_server_ids", new TableInfo.Column("senior_server_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyInfo.put("senior_ids", new TableInfo.Column("senior_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtStoreyInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtStoreyInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtStoreyInfo = new TableInfo("ht_storey_info", _columnsHtStoreyInfo, _foreignKeysHtStoreyInfo, _indicesHtStoreyInfo);
        final TableInfo _existingHtStoreyInfo = TableInfo.read(_db, "ht_storey_info");
        if (!_infoHtStoreyInfo.equals(_existingHtStoreyInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_storey_info(com.callador.cs.db.entity.HtStoreyInfo).\n"
                  + " Expected:\n" + _infoHtStoreyInfo + "\n"
                  + " Found:\n" + _existingHtStoreyInfo);
        }
        // ht_storey_use_case check: 16 columns. storey_id is required; server_storey_id is
        // optional.
        final HashMap<String, TableInfo.Column> _columnsHtStoreyUseCase = new HashMap<String, TableInfo.Column>(16);
        _columnsHtStoreyUseCase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("use_place_type", new TableInfo.Column("use_place_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("use_place_id", new TableInfo.Column("use_place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("server_use_place_id", new TableInfo.Column("server_use_place_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("storey_id", new TableInfo.Column("storey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("server_storey_id", new TableInfo.Column("server_storey_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("last_upload_time", new TableInfo.Column("last_upload_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("del_flag", new TableInfo.Column("del_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("app_tenant_id", new TableInfo.Column("app_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("app_dept_id", new TableInfo.Column("app_dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtStoreyUseCase.put("relation_use_place_id", new TableInfo.Column("relation_use_place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtStoreyUseCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtStoreyUseCase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtStoreyUseCase = new TableInfo("ht_storey_use_case", _columnsHtStoreyUseCase, _foreignKeysHtStoreyUseCase, _indicesHtStoreyUseCase);
        final TableInfo _existingHtStoreyUseCase = TableInfo.read(_db, "ht_storey_use_case");
        if (!_infoHtStoreyUseCase.equals(_existingHtStoreyUseCase)) {
          return new RoomOpenHelper.ValidationResult(false, "ht_storey_use_case(com.callador.cs.db.entity.HtStoreyUseCase).\n"
                  + " Expected:\n" + _infoHtStoreyUseCase + "\n"
                  + " Found:\n" + _existingHtStoreyUseCase);
        }
        // Reached only when all twenty tables match, which lets RoomOpenHelper go on to open the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2e8b1c0cd644c3c1589366bd540aa564", "09582d1814f171d796edeaeb93722fb4");
    // configuration.name is the file name given to the builder. A null name gives an in-memory
    // database that disappears when the helper is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation behind this
    // helper can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers, such as LiveData or Flow queries from the
  // DAOs. A table missing from this list would change silently as far as observers are concerned.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables exist, so no shadow tables map back to content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views that would need to pass on changes from their base
    // tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These twenty names must match the created tables exactly. Each name gets a slot in the
    // tracker, so a write to ht_tag_info, for example, invalidates only queries that read
    // ht_tag_info.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ht_address_info","ht_daily_record","ht_daily_record_detail","ht_form_record","ht_form_template","ht_photo_album","ht_watermark_detail","ht_watermark_info","ht_weather_info","ht_photo_use_case","ht_tag_info","ht_audio_file_record","ht_tag_use_case","ht_dept_project","city_entity","county_entity","province_entity","key_board","ht_storey_info","ht_storey_use_case");
  }

  // Removes every row from all twenty tables in one transaction, then checkpoints and compacts the
  // file. Table definitions and room_master_table stay, so the schema and its identity hash
  // survive.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder, because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which can trigger creation or migration
    // through the callback above before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // beginTransaction on the database, not on the raw handle, also syncs the invalidation
      // tracker, so observers learn about the deletes when the transaction ends.
      super.beginTransaction();
      // DELETE without WHERE clears every row but keeps the table. With no foreign keys declared,
      // the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `ht_address_info`");
      _db.execSQL("DELETE FROM `ht_daily_record`");
      _db.execSQL("DELETE FROM `ht_daily_record_detail`");
      _db.execSQL("DELETE FROM `ht_form_record`");
      _db.execSQL("DELETE FROM `ht_form_template`");
      _db.execSQL("DELETE FROM `ht_photo_album`");
      _db.execSQL("DELETE FROM `ht_watermark_detail`");
      _db.execSQL("DELETE FROM `ht_watermark_info`");
      _db.execSQL("DELETE FROM `ht_weather_info`");
      _db.execSQL("DELETE FROM `ht_photo_use_case`");
      _db.execSQL("DELETE FROM `ht_tag_info`");
      _db.execSQL("DELETE FROM `ht_audio_file_record`");
      _db.execSQL("DELETE FROM `ht_tag_use_case`");
      _db.execSQL("DELETE FROM `ht_dept_project`");
      // On the auto-numbered tables, DELETE leaves sqlite_sequence unchanged, so a city inserted
      // after clearing gets an id above every id used before.
      _db.execSQL("DELETE FROM `city_entity`");
      _db.execSQL("DELETE FROM `county_entity`");
      _db.execSQL("DELETE FROM `province_entity`");
      _db.execSQL("DELETE FROM `key_board`");
      _db.execSQL("DELETE FROM `ht_storey_info`");
      _db.execSQL("DELETE FROM `ht_storey_use_case`");
      // Without this mark, the endTransaction in the finally block rolls back every delete, so a
      // failure halfway leaves all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Commits the deletes or rolls them back, and lets the invalidation tracker refresh any
      // observers of the cleared tables.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had already opened an outer transaction,
      // the endTransaction above only closed the nested level, so compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes goes back to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // map to check that the builder supplied each required converter before the DAO is used.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from the DAO implementation itself, so adding a converter to a DAO needs no
    // change here, but adding a DAO does need a new entry.
    _typeConvertersMap.put(HtAddressDao.class, HtAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtDailyRecordDao.class, HtDailyRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtPhotoAlbumDao.class, HtPhotoAlbumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtDailyRecordDetailDao.class, HtDailyRecordDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtFormRecordDao.class, HtFormRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtFormTemplateDao.class, HtFormTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtWatermarkDetailDao.class, HtWatermarkDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtWatermarkInfoDao.class, HtWatermarkInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtWeatherDao.class, HtWeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtPhotoUseCaseDao.class, HtPhotoUseCaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtTagInfoDao.class, HtTagInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtTagUseCaseDao.class, HtTagUseCaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtAudioUseCaseDao.class, HtAudioUseCaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtDeptProjectDao.class, HtDeptProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtCityDao.class, HtCityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtCountyDao.class, HtCountyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtProvinceDao.class, HtProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtKeyBoardDao.class, HtKeyBoardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtStoreyInfoDao.class, HtStoreyInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtStoreyUseCaseDao.class, HtStoreyUseCaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because no automatic migrations need spec classes. Any spec passed to the builder
  // therefore has nothing to attach to.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so upgrades to version 4 depend on migrations registered on
    // the builder or on destructive fallback.
    return Arrays.asList();
  }

  // Double-checked lazy init: the fast path returns the cached DAO without locking, and only the
  // first callers contend for the lock on this database object.
  @Override
  public HtAddressDao htAddressDao() {
    if (_htAddressDao != null) {
      return _htAddressDao;
    } else {
      // All twenty getters lock the same object, so building one DAO briefly blocks first calls to
      // the others, but never calls that find a cached value.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first null test and getting the lock. Without this check two instances could be created
        // and one lost.
        if(_htAddressDao == null) {
          _htAddressDao = new HtAddressDao_Impl(this);
        }
        // Returning inside the lock gives the caller the instance that won, whether this thread
        // created it or only found it.
        return _htAddressDao;
      }
    }
  }

  // Same lazy pattern as htAddressDao(), caching one HtDailyRecordDao_Impl per database.
  @Override
  public HtDailyRecordDao htDailyRecordDao() {
    if (_htDailyRecordDao != null) {
      return _htDailyRecordDao;
    } else {
      synchronized(this) {
        if(_htDailyRecordDao == null) {
          _htDailyRecordDao = new HtDailyRecordDao_Impl(this);
        }
        return _htDailyRecordDao;
      }
    }
  }

  // Same lazy pattern, caching one HtPhotoAlbumDao_Impl per database.
  @Override
  public HtPhotoAlbumDao htPhotoAlbumDao() {
    if (_htPhotoAlbumDao != null) {
      return _htPhotoAlbumDao;
    } else {
      synchronized(this) {
        if(_htPhotoAlbumDao == null) {
          _htPhotoAlbumDao = new HtPhotoAlbumDao_Impl(this);
        }
        return _htPhotoAlbumDao;
      }
    }
  }

  // Same lazy pattern, caching one HtDailyRecordDetailDao_Impl per database.
  @Override
  public HtDailyRecordDetailDao htDailyRecordDetailDao() {
    if (_htDailyRecordDetailDao != null) {
      return _htDailyRecordDetailDao;
    } else {
      synchronized(this) {
        if(_htDailyRecordDetailDao == null) {
          _htDailyRecordDetailDao = new HtDailyRecordDetailDao_Impl(this);
        }
        return _htDailyRecordDetailDao;
      }
    }
  }

  // Same lazy pattern, caching one HtFormRecordDao_Impl per database.
  @Override
  public HtFormRecordDao htFormRecordDao() {
    if (_htFormRecordDao != null) {
      return _htFormRecordDao;
    } else {
      synchronized(this) {
        if(_htFormRecordDao == null) {
          _htFormRecordDao = new HtFormRecordDao_Impl(this);
        }
        return _htFormRecordDao;
      }
    }
  }

  // Same lazy pattern, caching one HtFormTemplateDao_Impl per database.
  @Override
  public HtFormTemplateDao htFormTemplateDao() {
    if (_htFormTemplateDao != null) {
      return _htFormTemplateDao;
    } else {
      synchronized(this) {
        if(_htFormTemplateDao == null) {
          _htFormTemplateDao = new HtFormTemplateDao_Impl(this);
        }
        return _htFormTemplateDao;
      }
    }
  }

  // Same lazy pattern, caching one HtWatermarkDetailDao_Impl per database.
  @Override
  public HtWatermarkDetailDao htWatermarkDetailDao() {
    if (_htWatermarkDetailDao != null) {
      return _htWatermarkDetailDao;
    } else {
      synchronized(this) {
        if(_htWatermarkDetailDao == null) {
          _htWatermarkDetailDao = new HtWatermarkDetailDao_Impl(this);
        }
        return _htWatermarkDetailDao;
      }
    }
  }

  // Same lazy pattern, caching one HtWatermarkInfoDao_Impl per database.
  @Override
  public HtWatermarkInfoDao htWatermarkInfoDao() {
    if (_htWatermarkInfoDao != null) {
      return _htWatermarkInfoDao;
    } else {
      synchronized(this) {
        if(_htWatermarkInfoDao == null) {
          _htWatermarkInfoDao = new HtWatermarkInfoDao_Impl(this);
        }
        return _htWatermarkInfoDao;
      }
    }
  }

  // Same lazy pattern, caching one HtWeatherDao_Impl per database.
  @Override
  public HtWeatherDao htWeatherDao() {
    if (_htWeatherDao != null) {
      return _htWeatherDao;
    } else {
      synchronized(this) {
        if(_htWeatherDao == null) {
          _htWeatherDao = new HtWeatherDao_Impl(this);
        }
        return _htWeatherDao;
      }
    }
  }

  // Same lazy pattern, caching one HtPhotoUseCaseDao_Impl per database.
  @Override
  public HtPhotoUseCaseDao htPhotoUseCaseDao() {
    if (_htPhotoUseCaseDao != null) {
      return _htPhotoUseCaseDao;
    } else {
      synchronized(this) {
        if(_htPhotoUseCaseDao == null) {
          _htPhotoUseCaseDao = new HtPhotoUseCaseDao_Impl(this);
        }
        return _htPhotoUseCaseDao;
      }
    }
  }

  // Same lazy pattern, caching one HtTagInfoDao_Impl per database.
  @Override
  public HtTagInfoDao htTagInfoDao() {
    if (_htTagInfoDao != null) {
      return _htTagInfoDao;
    } else {
      synchronized(this) {
        if(_htTagInfoDao == null) {
          _htTagInfoDao = new HtTagInfoDao_Impl(this);
        }
        return _htTagInfoDao;
      }
    }
  }

  // Same lazy pattern, caching one HtTagUseCaseDao_Impl per database.
  @Override
  public HtTagUseCaseDao htTagUseCaseDao() {
    if (_htTagUseCaseDao != null) {
      return _htTagUseCaseDao;
    } else {
      synchronized(this) {
        if(_htTagUseCaseDao == null) {
          _htTagUseCaseDao = new HtTagUseCaseDao_Impl(this);
        }
        return _htTagUseCaseDao;
      }
    }
  }

  // Same lazy pattern, caching one HtAudioUseCaseDao_Impl, which works against the
  // ht_audio_file_record table.
  @Override
  public HtAudioUseCaseDao htAudioUseCaseDao() {
    if (_htAudioUseCaseDao != null) {
      return _htAudioUseCaseDao;
    } else {
      synchronized(this) {
        if(_htAudioUseCaseDao == null) {
          _htAudioUseCaseDao = new HtAudioUseCaseDao_Impl(this);
        }
        return _htAudioUseCaseDao;
      }
    }
  }

  // Same lazy pattern, caching one HtDeptProjectDao_Impl per database.
  @Override
  public HtDeptProjectDao htDeptProjectDao() {
    if (_htDeptProjectDao != null) {
      return _htDeptProjectDao;
    } else {
      synchronized(this) {
        if(_htDeptProjectDao == null) {
          _htDeptProjectDao = new HtDeptProjectDao_Impl(this);
        }
        return _htDeptProjectDao;
      }
    }
  }

  // Same lazy pattern under the shorter name cityDao(), caching one HtCityDao_Impl per database.
  @Override
  public HtCityDao cityDao() {
    if (_htCityDao != null) {
      return _htCityDao;
    } else {
      synchronized(this) {
        if(_htCityDao == null) {
          _htCityDao = new HtCityDao_Impl(this);
        }
        return _htCityDao;
      }
    }
  }

  // Same lazy pattern under the name countyDao(), caching one HtCountyDao_Impl per database.
  @Override
  public HtCountyDao countyDao() {
    if (_htCountyDao != null) {
      return _htCountyDao;
    } else {
      synchronized(this) {
        if(_htCountyDao == null) {
          _htCountyDao = new HtCountyDao_Impl(this);
        }
        return _htCountyDao;
      }
    }
  }

  // Same lazy pattern under the name provinceDao(), caching one HtProvinceDao_Impl per database.
  @Override
  public HtProvinceDao provinceDao() {
    if (_htProvinceDao != null) {
      return _htProvinceDao;
    } else {
      synchronized(this) {
        if(_htProvinceDao == null) {
          _htProvinceDao = new HtProvinceDao_Impl(this);
        }
        return _htProvinceDao;
      }
    }
  }

  // Same lazy pattern, caching one HtKeyBoardDao_Impl for the key_board table.
  @Override
  public HtKeyBoardDao htKeyBoardDao() {
    if (_htKeyBoardDao != null) {
      return _htKeyBoardDao;
    } else {
      synchronized(this) {
        if(_htKeyBoardDao == null) {
          _htKeyBoardDao = new HtKeyBoardDao_Impl(this);
        }
        return _htKeyBoardDao;
      }
    }
  }

  // Same lazy pattern, caching one HtStoreyInfoDao_Impl per database.
  @Override
  public HtStoreyInfoDao htStoreyInfoDao() {
    if (_htStoreyInfoDao != null) {
      return _htStoreyInfoDao;
    } else {
      synchronized(this) {
        if(_htStoreyInfoDao == null) {
          _htStoreyInfoDao = new HtStoreyInfoDao_Impl(this);
        }
        return _htStoreyInfoDao;
      }
    }
  }

  // Same lazy pattern, caching one HtStoreyUseCaseDao_Impl. It is the last of the twenty getters,
  // each of which must match a field above and an abstract method in CsDataBase.
  @Override
  public HtStoreyUseCaseDao htStoreyUseCaseDao() {
    if (_htStoreyUseCaseDao != null) {
      return _htStoreyUseCaseDao;
    } else {
      synchronized(this) {
        if(_htStoreyUseCaseDao == null) {
          _htStoreyUseCaseDao = new HtStoreyUseCaseDao_Impl(this);
        }
        return _htStoreyUseCaseDao;
      }
    }
  }
}
