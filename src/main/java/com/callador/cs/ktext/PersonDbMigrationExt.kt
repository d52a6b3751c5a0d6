package com.callador.cs.ktext

import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.dbold.htPhotoAlbumOldDao
import com.callador.cs.dbold.htPhotoUseCaseOldDao
import com.callador.cs.dbold.htWatermarkDetailOldDao
import com.callador.cs.dbold.htWatermarkInfoOldDao
import com.callador.cs.utils.LogUtil

/**
 * Each function copies one old-database table into the new one, converting every row with toNewDb.
 */
object PersonDbMigrationExt {

    /**
     * 照片
     */
    suspend fun addPhotoAlbum() : Boolean{
        val dataOld= htPhotoAlbumOldDao.getAllData()
        // A null or empty old table counts as a successful migration, so an install with no old
        // data reports true instead of failure.
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 照片数据:${dataOld.size} ")
        val newData=dataOld.map {
            it.toNewDb()
        }
        val result= htPhotoAlbumDao.add(*newData.toTypedArray())
        // Success is judged only by the add call returning a non-empty result, not by matching its
        // size to newData.
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移照片 数据迁移 成功:${newData.size}")
            // Only the photo migration refreshes the gallery list, and only after the insert
            // succeeded, so the page can show the migrated photos.
            AppExt.updateGalleryPageList()
            return  true
        }
        return false
    }

    /**
     * 照片使用记录
     */
    suspend fun addPhotoUseCase() : Boolean{
        val dataOld= htPhotoUseCaseOldDao.getAllData()
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 照片使用记录数据:${dataOld.size} ")
        val newData=dataOld.map {
            it.toNewDb()
        }
        val result= htPhotoUseCaseDao.add(*newData.toTypedArray())
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移照片使用记录 数据迁移 成功:${newData.size}")
            return  true
        }
        return false
    }

    /**
     * 水印详情
     */
    suspend fun addWatermarkDetail() : Boolean{
        val dataOld= htWatermarkDetailOldDao.getAllData()
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 水印详情数据:${dataOld.size} ")
        val newData=dataOld.map {
            it.toNewDb()
        }
        val result= htWatermarkDetailDao.add(*newData.toTypedArray())
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移水印详情 数据迁移 成功:${newData.size}")
            return  true
        }
        return false
    }

    /**
     * 水印信息
     */
    suspend fun addWatermarkInfo() : Boolean{
        val dataOld= htWatermarkInfoOldDao.getAllData()
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 水印信息数据:${dataOld.size} ")
        val newData=dataOld.map {
            it.toNewDb()
        }
        val result= htWatermarkInfoDao.add(*newData.toTypedArray())
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移水印信息 数据迁移 成功:${newData.size}")
            return  true
        }
        return false
    }
}
