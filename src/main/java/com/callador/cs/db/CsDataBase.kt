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

/**
 * The version comes from DataBaseUpdateManager, so the two change together. Adding, removing or
 * altering an entity here needs a higher version and a matching update step, or Room rejects an
 * existing database on open. exportSchema is false, so no schema file is written.
 */
@Database(
        version = DataBaseUpdateManager.CURRENT_DB_VERSION,
        exportSchema = false,
        entities = [
            HtCounty::class,
            HtCity::class,
            HtProvince::class,
            HtTagInfo::class,
            HtTagUseCase::class,
            HtWeather::class,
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
            HtKeyBoard::class,
            HtAddress::class,
            HtStoreyInfo::class,
            HtStoreyUseCase::class,
        ]
)
/**
 * Room generates the implementation of this class and of every DAO getter below.
 */
abstract class CsDataBase : RoomDatabase() {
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
