@file:JvmName("CsDataBaseKt")

package com.callador.cs.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.callador.cs.ChenShouApplication

/**
 * Built once, on first access, so ChenShouApplication.instance must already be set by then. Each
 * version step runs the matching DataBaseUpdateManager.updateContent step, up to
 * DataBaseUpdateManager.CURRENT_DB_VERSION. allowMainThreadQueries stops Room throwing on UI-thread
 * calls.
 */
val csDb by lazy {
    Room.databaseBuilder(ChenShouApplication.instance, CsDataBase::class.java, "cs-data-base.db")
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
        .allowMainThreadQueries()
        .addMigrations(object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                DataBaseUpdateManager.updateContent2(database)
            }
        }, object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                DataBaseUpdateManager.updateContent3(database)
            }
        }, object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                DataBaseUpdateManager.updateContent4(database)
            }
        })
        .build()
}

/**
 * Each DAO is fetched lazily, so the first read of any of these opens csDb.
 */
val htAddressDao by lazy {
    csDb.htAddressDao()
}

val htAudioUseCaseDao by lazy {
    csDb.htAudioUseCaseDao()
}

val htDailyRecordDao by lazy {
    csDb.htDailyRecordDao()
}

val htDailyRecordDetailDao by lazy {
    csDb.htDailyRecordDetailDao()
}

val htDeptProjectDao by lazy {
    csDb.htDeptProjectDao()
}

val htFormRecordDao by lazy {
    csDb.htFormRecordDao()
}

val htFormTemplateDao by lazy {
    csDb.htFormTemplateDao()
}

val htKeyBoardDao by lazy {
    csDb.htKeyBoardDao()
}

val htPhotoAlbumDao by lazy {
    csDb.htPhotoAlbumDao()
}

val htPhotoUseCaseDao by lazy {
    csDb.htPhotoUseCaseDao()
}

val htStoreyInfoDao by lazy {
    csDb.htStoreyInfoDao()
}

val htStoreyUseCaseDao by lazy {
    csDb.htStoreyUseCaseDao()
}

val htTagInfoDao by lazy {
    csDb.htTagInfoDao()
}

val htTagUseCaseDao by lazy {
    csDb.htTagUseCaseDao()
}

val htWatermarkDetailDao by lazy {
    csDb.htWatermarkDetailDao()
}

val htWatermarkInfoDao by lazy {
    csDb.htWatermarkInfoDao()
}

val htWeatherDao by lazy {
    csDb.htWeatherDao()
}

val cityDao by lazy {
    csDb.cityDao()
}

val countyDao by lazy {
    csDb.countyDao()
}

val provinceDao by lazy {
    csDb.provinceDao()
}
