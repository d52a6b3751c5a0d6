/*
 * Declares the Room database for the handy-tools data. Room generates a subclass that creates and
 * opens the tables listed in the annotation and implements each abstract accessor below as a DAO
 * bound to that one database. The class is abstract, so an instance comes only from
 * Room.databaseBuilder in CsDataOldBaseKt, which also supplies the version 1 to 2 migration.
 * Callers reach it through the lazy DAO properties there.
 */
package com.callador.cs.dbold

import androidx.room.Database
import androidx.room.RoomDatabase
import com.callador.cs.dbold.dao.HtAddressDaoOld
import com.callador.cs.dbold.dao.HtDailyRecordDaoOld
import com.callador.cs.dbold.dao.HtDailyRecordDetailDaoOld
import com.callador.cs.dbold.dao.HtFormConfigRecordDaoOld
import com.callador.cs.dbold.dao.HtFormRecordDaoOld
import com.callador.cs.dbold.dao.HtPhotoAlbumDaoOld
import com.callador.cs.dbold.dao.HtPhotoUseCaseDaoOld
import com.callador.cs.dbold.dao.HtTagInfoDaoOld
import com.callador.cs.dbold.dao.HtTagUseCaseDaoOld
import com.callador.cs.dbold.dao.HtWatermarkDetailDaoOld
import com.callador.cs.dbold.dao.HtWatermarkInfoDaoOld
import com.callador.cs.dbold.dao.HtWeatherDaoOld
import com.callador.cs.dbold.entity.HtAddressInfoOld
import com.callador.cs.dbold.entity.HtDailyRecordDetailOld
import com.callador.cs.dbold.entity.HtDailyRecordOld
import com.callador.cs.dbold.entity.HtFormConfigRecordOld
import com.callador.cs.dbold.entity.HtFormRecordOld
import com.callador.cs.dbold.entity.HtPhotoAlbumOld
import com.callador.cs.dbold.entity.HtPhotoUseCaseOld
import com.callador.cs.dbold.entity.HtWatermarkDetailOld
import com.callador.cs.dbold.entity.HtWatermarkInfoOld
import com.callador.cs.dbold.entity.HtWeatherInfoOld

/**
 * Room creates and validates these ten tables at schema version 2. exportSchema is false, so no
 * schema file is written at build time.
 */
@Database(
    entities = [
        HtDailyRecordOld::class,
        HtFormConfigRecordOld::class,
        HtFormRecordOld::class,
        HtDailyRecordDetailOld::class,
        HtPhotoAlbumOld::class,
        HtWeatherInfoOld::class,
        HtAddressInfoOld::class,
        HtWatermarkInfoOld::class,
        HtWatermarkDetailOld::class,
        HtPhotoUseCaseOld::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * This class must stay abstract and extend RoomDatabase so that Room's annotation processor can
 * emit the concrete implementation. Raising the version above 2 needs a matching Migration in the
 * builder, because the builder sets no destructive fallback.
 */
abstract class CsDataOldBase : RoomDatabase() {

    /**
     * Each accessor takes no arguments and returns the DAO that Room generates for this database,
     * so every DAO shares its connection, journal mode and main-thread setting.
     */
    abstract fun htDailyRecordOldDao(): HtDailyRecordDaoOld

    abstract fun htFormConfigRecordOldDao(): HtFormConfigRecordDaoOld

    abstract fun htFormRecordOldDao(): HtFormRecordDaoOld

    abstract fun htDailyRecordDetailOldDao(): HtDailyRecordDetailDaoOld

    abstract fun htPhotoAlbumOldDao(): HtPhotoAlbumDaoOld

    abstract fun htWeatherOldDao(): HtWeatherDaoOld

    abstract fun htAddressOldDao(): HtAddressDaoOld

    abstract fun htWatermarkInfoOldDao(): HtWatermarkInfoDaoOld

    abstract fun htWatermarkDetailOldDao(): HtWatermarkDetailDaoOld

    abstract fun htPhotoUseCaseOldDao(): HtPhotoUseCaseDaoOld

    abstract fun htTagInfoOldDao(): HtTagInfoDaoOld

    abstract fun htTagUseCaseOldDao(): HtTagUseCaseDaoOld

}
