/*
 * Holds the current schema version and the raw SQL for each upgrade step, numbered 2 to 4,
 * executed against a SupportSQLiteDatabase. The steps either add nullable columns to existing
 * tables or create new tables, and the column definitions must match what Room expects for the
 * related entities. None of the steps checks the version itself, so the caller decides which ones
 * run and in what order.
 */
package com.callador.cs.db

import androidx.sqlite.db.SupportSQLiteDatabase

object DataBaseUpdateManager {

    /**
     * CsDataBase takes its Room version from this constant. Raising it without a migration to the
     * new number makes Room fail to open existing databases unless destructive fallback is
     * enabled.
     */
    const val CURRENT_DB_VERSION = 4

    /**
     * SQLite's ADD COLUMN fails when the column already exists, so running this step twice on one
     * database throws. Existing rows get NULL in each added column.
     */
    fun updateContent2(database: SupportSQLiteDatabase) {
        //修改HtTagUseCase表
        database.execSQL("ALTER TABLE ht_tag_use_case ADD COLUMN `relation_use_place_id` TEXT")
        //修改HtTagInfo表
        database.execSQL("ALTER TABLE ht_tag_info ADD COLUMN  `level` INTEGER ")
        database.execSQL("ALTER TABLE ht_tag_info ADD COLUMN  `child_tag_ids` TEXT ")
        database.execSQL("ALTER TABLE ht_tag_info ADD COLUMN  `parent_server_id` INTEGER ")
        database.execSQL("ALTER TABLE ht_tag_info ADD COLUMN  `parent_id` TEXT ")
        database.execSQL("ALTER TABLE ht_tag_info ADD COLUMN  `senior_server_ids` TEXT ")
        database.execSQL("ALTER TABLE ht_tag_info ADD COLUMN  `senior_ids` TEXT ")
        // 增加省市县区划表
        database.execSQL("CREATE TABLE IF NOT EXISTS `city_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_name` TEXT NOT NULL, `city_code` TEXT NOT NULL, `province_code` TEXT NOT NULL, `sorts` INTEGER NOT NULL)")
        // CREATE TABLE IF NOT EXISTS leaves an existing table untouched, so these statements
        // succeed without changes when the table is already there, even if its columns differ.
        database.execSQL("CREATE TABLE IF NOT EXISTS `county_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `county_name` TEXT NOT NULL, `county_code` TEXT NOT NULL, `city_code` TEXT NOT NULL, `sorts` INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `province_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `province_name` TEXT NOT NULL, `province_code` TEXT NOT NULL, `sorts` INTEGER NOT NULL)")
        // 增加键盘表
        database.execSQL("CREATE TABLE IF NOT EXISTS `key_board` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `cols` INTEGER NOT NULL, `label_name` TEXT, `keyword` TEXT, `text_content` TEXT, `type` TEXT, `imagePath` TEXT, `sorts` INTEGER NOT NULL, `parent_sort` INTEGER NOT NULL)")
        // 增加楼栋表
        database.execSQL("CREATE TABLE IF NOT EXISTS `ht_storey_info` (`id` TEXT NOT NULL, `server_id` INTEGER, `content` TEXT NOT NULL, `type` TEXT NOT NULL, `del_flag` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `dept_id` INTEGER, `dept_name` TEXT, `parent_dept_id` INTEGER, `parent_dept_name` TEXT, `province_code` TEXT, `province_name` TEXT, `on_Off_Status` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `delete_time` INTEGER, `last_upload_time` INTEGER, `app_tenant_id` TEXT, `app_dept_id` TEXT, `level` INTEGER, `child_storey_ids` TEXT, `parent_server_id` INTEGER, `parent_id` TEXT, `senior_server_ids` TEXT, `senior_ids` TEXT, PRIMARY KEY(`id`))")
        // 增加楼栋地点关联关系表
        database.execSQL("CREATE TABLE IF NOT EXISTS `ht_storey_use_case` (`id` TEXT NOT NULL, `server_id` INTEGER, `use_place_type` TEXT NOT NULL, `use_place_id` TEXT NOT NULL, `server_use_place_id` INTEGER, `storey_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `server_storey_id` INTEGER, `last_upload_time` INTEGER, `delete_time` INTEGER, `del_flag` INTEGER NOT NULL, `app_tenant_id` TEXT, `app_dept_id` TEXT, `relation_use_place_id` TEXT, PRIMARY KEY(`id`))")
    }

    /**
     * A single-column step; like the others it has no guard, so a second run fails on the
     * duplicate column.
     */
    fun updateContent3(database: SupportSQLiteDatabase){
        // 增加模板内容字段
        database.execSQL("ALTER TABLE ht_form_template ADD COLUMN `content` TEXT")
    }

    /**
     * Each column added here is nullable, as SQLite allows ADD COLUMN with NOT NULL only when a
     * default value is given.
     */
    fun updateContent4(database: SupportSQLiteDatabase) {
        // 增加水印透明度、比例字段
        database.execSQL("ALTER TABLE ht_watermark_info ADD COLUMN `alpha`  REAL")
        database.execSQL("ALTER TABLE ht_watermark_info ADD COLUMN `ratio`  REAL")
        // 增加水印宽度字段
        database.execSQL("ALTER TABLE ht_watermark_info ADD COLUMN `width`  REAL")
    }
}
