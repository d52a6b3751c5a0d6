/*
 * Builds one process-wide Room instance of CsDataOldBase over the file handy-tools.db and exposes
 * each of its DAOs as a lazy top-level property. Reading a DAO property forces csDbOld, which
 * builds the database from the application context. Room then opens the file and runs any pending
 * migration on the first query. The JvmName keeps the Java-facing class name fixed as
 * CsDataOldBaseKt.
 */
@file:JvmName("CsDataOldBaseKt")

package com.callador.cs.dbold

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.callador.cs.ChenShouApplication

/**
 * The default lazy is synchronized, so concurrent first reads build only one instance, and
 * ChenShouApplication.instance must already be set when this first runs. TRUNCATE journal mode
 * keeps a rollback journal instead of WAL, and allowMainThreadQueries lets DAO calls run on the UI
 * thread without Room's exception.
 */
val csDbOld by lazy {
    Room.databaseBuilder(ChenShouApplication.instance, CsDataOldBase::class.java, "handy-tools.db")
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
        .allowMainThreadQueries()
        .addCallback(object : RoomDatabase.Callback() {

        })
        .addMigrations(object : Migration(1, 2) {
            // This runs only when an existing file is at version 1, because fresh installs get the
            // version 2 tables directly. IF NOT EXISTS keeps a repeated run from failing.
            override fun migrate(database: SupportSQLiteDatabase) {
                //在2代版本新增了标签库功能
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ht_tag_info` (" +
                            "`id` TEXT NOT NULL, " +
                            "`server_id` TEXT, " +
                            "`add_time` INTEGER NOT NULL, " +
                            "`content` TEXT NOT NULL, " +
                            "`c_type` TEXT NOT NULL, " +
                            "`del_flag` INTEGER NOT NULL, " +
                            "`create_by` INTEGER NOT NULL, " +
                            "`sort` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // server_id is INTEGER in this table but TEXT in ht_tag_info.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ht_tag_use_case` (" +
                            "`id` TEXT NOT NULL, " +
                            "`use_place_type` TEXT NOT NULL, " +
                            "`use_place_id` TEXT NOT NULL, " +
                            "`tag_id` TEXT NOT NULL, " +
                            "`create_time` INTEGER NOT NULL, " +
                            "`create_by` INTEGER NOT NULL, " +
                            "`server_id` INTEGER, PRIMARY KEY(`id`))"
                )
            }
        })
        .build()
}

/**
 * Resolving any of these DAO properties is what first builds csDbOld.
 */
val htDailyRecordOldDao by lazy {
    csDbOld.htDailyRecordOldDao()
}

val htPhotoAlbumOldDao by lazy {
    csDbOld.htPhotoAlbumOldDao()
}

val htWatermarkInfoOldDao by lazy {
    csDbOld.htWatermarkInfoOldDao()
}

val htDailyRecordDetailOldDao by lazy {
    csDbOld.htDailyRecordDetailOldDao()
}

val htFormRecordOldDao by lazy {
    csDbOld.htFormRecordOldDao()
}

val htFormConfigRecordOldDao by lazy {
    csDbOld.htFormConfigRecordOldDao()
}

val htWeatherOldDao by lazy {
    csDbOld.htWeatherOldDao()
}

val htAddressOldDao by lazy {
    csDbOld.htAddressOldDao()
}

val htWatermarkDetailOldDao by lazy {
    csDbOld.htWatermarkDetailOldDao()
}

val htPhotoUseCaseOldDao by lazy {
    csDbOld.htPhotoUseCaseOldDao()
}

val htTagInfoOldDao by lazy {
    csDbOld.htTagInfoOldDao()
}

val htTagUseCaseOldDao by lazy {
    csDbOld.htTagUseCaseOldDao()
}
