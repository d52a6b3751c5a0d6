/*
 * Declares the app's Room database: the @Database annotation lists the twenty entity classes that
 * become tables, and each abstract method exposes one DAO, whose implementation Room generates
 * along with this class. The schema version comes from DataBaseUpdateManager.CURRENT_DB_VERSION,
 * so that constant and the upgrade steps defined next to it must change together. Because
 * exportSchema is false, Room writes no schema JSON file at build time.
 */
package com.callador.cs.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.callador.cs.db.dao.HtAddressDao
import com.callador.cs.db.dao.HtAudioUseCaseDao
import com.callador.cs.db.dao.HtCityDao
import com.callador.cs.db.dao.HtCountyDao
import com.callador.cs.db.dao.HtDailyRecordDao
import com.callador.cs.db.dao.HtDailyRecordDetailDao
import com.callador.cs.db.dao.HtDeptProjectDao
import com.callador.cs.db.dao.HtFormRecordDao
import com.callador.cs.db.dao.HtFormTemplateDao
import com.callador.cs.db.dao.HtKeyBoardDao
import com.callador.cs.db.dao.HtPhotoAlbumDao
import com.callador.cs.db.dao.HtPhotoUseCaseDao
import com.callador.cs.db.dao.HtProvinceDao
import com.callador.cs.db.dao.HtStoreyInfoDao
import com.callador.cs.db.dao.HtStoreyUseCaseDao
import com.callador.cs.db.dao.HtTagInfoDao
import com.callador.cs.db.dao.HtTagUseCaseDao
import com.callador.cs.db.dao.HtWatermarkDetailDao
import com.callador.cs.db.dao.HtWatermarkInfoDao
import com.callador.cs.db.dao.HtWeatherDao
import com.callador.cs.db.entity.CityEntity
import com.callador.cs.db.entity.CountyEntity
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtDeptProject
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.entity.KeyBoardEntity
import com.callador.cs.db.entity.ProvinceEntity

/**
 * When this version is higher than the one stored on the device, Room runs the registered
 * migrations on open and then checks each table against these entity definitions. A mismatch in
 * column names, types or nullability makes opening throw. So does a missing migration path when no
 * destructive fallback is set.
 */
@Database(
        version = DataBaseUpdateManager.CURRENT_DB_VERSION,
        exportSchema = false,
        entities = [
            CountyEntity::class,
            CityEntity::class,
            ProvinceEntity::class,
            HtTagInfo::class,
            HtTagUseCase::class,
            HtWeatherInfo::class,
            HtFormRecord::class,
            HtFormTemplate::class,
            HtPhotoAlbum::class,
            HtAudioUseCase::class,
            HtPhotoUseCase::class,
            HtWatermarkDetail::class,
            HtDailyRecord::class,
            HtDailyRecordDetail::class,
            HtWatermarkInfo::class,
            HtDeptProject::class,
            KeyBoardEntity::class,
            HtAddressInfo::class,
            HtStoreyInfo::class,
            HtStoreyUseCase::class,
        ]
)
/**
 * Abstract because Room generates the concrete subclass; instances come from Room's database
 * builder, not from a constructor.
 */
abstract class CsDataBase : RoomDatabase() {
    /**
     * Each accessor returns the generated DAO implementation tied to this database instance, one
     * for each of the twenty DAO interfaces.
     */
    abstract fun cityDao(): HtCityDao

    abstract fun countyDao(): HtCountyDao

    abstract fun htAddressDao(): HtAddressDao

    abstract fun htAudioUseCaseDao(): HtAudioUseCaseDao

    abstract fun htDailyRecordDao(): HtDailyRecordDao

    abstract fun htDailyRecordDetailDao(): HtDailyRecordDetailDao

    abstract fun htDeptProjectDao(): HtDeptProjectDao

    abstract fun htFormRecordDao(): HtFormRecordDao

    abstract fun htFormTemplateDao(): HtFormTemplateDao

    abstract fun htKeyBoardDao(): HtKeyBoardDao

    abstract fun htPhotoAlbumDao(): HtPhotoAlbumDao

    abstract fun htPhotoUseCaseDao(): HtPhotoUseCaseDao

    abstract fun htStoreyInfoDao(): HtStoreyInfoDao

    abstract fun htStoreyUseCaseDao(): HtStoreyUseCaseDao

    abstract fun htTagInfoDao(): HtTagInfoDao

    abstract fun htTagUseCaseDao(): HtTagUseCaseDao

    abstract fun htWatermarkDetailDao(): HtWatermarkDetailDao

    abstract fun htWatermarkInfoDao(): HtWatermarkInfoDao

    abstract fun htWeatherDao(): HtWeatherDao

    abstract fun provinceDao(): HtProvinceDao
}
