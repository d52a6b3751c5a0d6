/*
 * Works out which legacy data still has to be moved into the current database (DB2), runs the
 * matching migration and cleanup steps, and reports the outcome as an integer. updateAllMMKVAndDB
 * counts the legacy MMKV items and the rows in the old database (DB1). It then picks a branch from
 * those counts and two stored flags and calls the private helpers one after another. Each helper
 * wraps one step in suspendCoroutine around a coroutine launched in the caller's scope, so a step
 * only starts after the previous one has finished. DB1 is migrated only after any MMKV data has
 * been handled.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.ImageUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.dbold.htDailyRecordOldDao
import com.callador.cs.dbold.htFormRecordOldDao
import com.callador.cs.dbold.htPhotoAlbumOldDao
import com.callador.cs.ktext.PersonDbMigrationExt
import com.callador.cs.ktext.deleteAllOldDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object MigrationManager {

    /**
     * Returns 1 when the final migration step succeeds, 0 when it returns false, and 2 when
     * neither MMKV nor DB1 holds anything. The results of the delete steps are only logged and
     * never change the returned code.
     */
    suspend fun updateAllMMKVAndDB(coroutineScope: CoroutineScope): Int = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            //备份到数据库
            val hasDB2 = SPManagerUtils.hasBackup2Db

            //删除MMKV 数据
            val hasDeleteMMKV = SPManagerUtils.hasDeleteOldDMKVData

            //旧根目录 mmkv
            var photoOldList = PhotoManager.allPhotos().
              filter { it.exists() && ImageUtils.isImage(it) }

            //冲洗记录mmkv
            var recorAllOldList = RecordManager.allRecord()

           //楼层mmkv
            var formAllOldList = FormManager.allForms()

           //MMKV 旧数据
            var oldAllSizeMMKV =photoOldList.size + recorAllOldList.size + formAllOldList.size

            //旧版备份的数据库 DB1的数据 旧数据
            var oldAllDBRecorrr = htDailyRecordOldDao.getAllData()
            // A null list from any old DAO counts as zero rows in the DB1 total.
            var oldAllDBformaaaa = htFormRecordOldDao.getAllData()
            var oldAllDBPhoto = htPhotoAlbumOldDao.getAllData()

           //DB1 旧数据
            var oldAllSizeDB =(oldAllDBRecorrr?.size ?: 0) + (oldAllDBformaaaa?.size ?: 0) + (oldAllDBPhoto?.size ?: 0)


            LogUtil.d("数据大迁移 删除记录:${hasDeleteMMKV} ")
            LogUtil.d("数据大迁移 MMKV数据:${oldAllSizeMMKV} ")
            LogUtil.d("数据大迁移 DB1数据:${oldAllSizeDB} ")
            LogUtil.d("数据大迁移 同步记录:${hasDB2}")
            // With 0 MMKV items and 5 DB1 rows, this branch migrates DB1 and returns 1 on success.
            // With 0 items and 0 rows, it returns 2.
            if (oldAllSizeMMKV <= 0) {//mmkv中没有数据了
                //判断DB1集合中是否有数据，如果有 就删除
                if (oldAllSizeDB > 0) {
                    var result = db1ToDb2(coroutineScope)
                    LogUtil.d("数据大迁移 db1ToDb2 结果:${result} --")
                    if (result) {
                        //把db1数据库迁移到db2中后删除db1
                        result = deleteDb1(coroutineScope)
                        LogUtil.d("数据大迁移 deleteDb1 结果:${result} <--")
                        // Resumes with 1 even when deleteDb1 returned false.
                        continuation.resume(1)
                    } else {
                        //迁移失败
                        continuation.resume(0)
                    }
                } else {//什么数据都没有
                    LogUtil.d("数据大迁移  啥也不处理 ~~")
                    continuation.resume(2)
                }
                // Leaving here keeps the later branches from resuming the same continuation a
                // second time, which would throw IllegalStateException.
                return@launch
            }
            //下面是有mmkv中有数据的情况

            if (oldAllSizeDB <= 0) {//db1里面没有数据，就需要把mmkv的数据都转移到db2，删除mmkv中的数据
                // MMKV holds data but DB1 is empty, so MMKV is copied into DB2 and is cleared only
                // if that write succeeded.
                LogUtil.d("80 数据大迁移 mmkvToDb2 准备开始迁移")
                val result = mmkvToDb2(coroutineScope)
                LogUtil.d("81 数据大迁移 mmkvToDb2 结果:${result} --")
                if (result) {
                    //把mmkv中的数据迁移到db2中之后，删除mmkv数据
                    val result = deleteMMKV(coroutineScope)
                    LogUtil.d("数据大迁移 deleteMMKV 结果:${result}<--")
                    continuation.resume(1)
                } else {  //存在MMKV 但是 DB2没有数据  迁移失败
                    continuation.resume(0)
                }
                return@launch
            }
            //到这里mmkv和db1中都有数据，db2可能有或者没有数据。

            //判断mmkv中的数据迁移到db2没
            if (hasDB2 || hasDeleteMMKV) {
                // When either stored flag is set, MMKV is cleared without being written to DB2
                // again.
                val result = deleteMMKV(coroutineScope)
                LogUtil.d("数据大迁移 deleteMMKV 结果:${result} --")
            } else {//说明MMKV中的数据还没有迁移到db2中
                // Whether or not this copy succeeds, execution goes on to the DB1 step, so the
                // returned code depends only on db1ToDb2.
                val result = mmkvToDb2(coroutineScope)
                LogUtil.d("62 数据大迁移 mmkvToDb2 结果:${result} --")
                if (result) {
                    val result = deleteMMKV(coroutineScope)
                    LogUtil.d("数据大迁移 deleteMMKV 结果:${result} --")
                }
            }

            // db1 -> db2
            val result = db1ToDb2(coroutineScope)
            LogUtil.d("数据大迁移 db1ToDb2 结果:${result} --")
            if (result) {
                //把db1数据库迁移到db2中后删除db1
                val result = deleteDb1(coroutineScope)
                LogUtil.d("数据大迁移 deleteDb1 结果:${result} <--")
                continuation.resume(1)
            } else {
                //迁移失败
                continuation.resume(0)
            }

        }
    }

    /**
     * DB迁移到DB2
     */
    private suspend fun db1ToDb2(coroutineScope: CoroutineScope) : Boolean  = suspendCoroutine{continuation ->
        coroutineScope.launch {
            // isMigration stays true while migrationALlData runs. It is set back to false only
            // after the result has been handed to the waiting caller.
            ChenShouApplication.isMigration = true
            //数据迁移  迁移DB数据
            val result = PersonDbMigrationExt.migrationALlData(coroutineScope)
            continuation.resume(result)
            ChenShouApplication.isMigration = false
        }
    }

    /**
     * mmkv迁移到DB
     */
    private suspend fun mmkvToDb2(coroutineScope: CoroutineScope) : Boolean  = suspendCoroutine{continuation ->
        coroutineScope.launch {
            // The Boolean from writeAllData2Db becomes the result of mmkvToDb2 once this launched
            // coroutine resumes the continuation.
            val result = MMKVData2DB.writeAllData2Db(coroutineScope)
            continuation.resume(result)
        }
    }

    /**
     *删除mmkv数据
     */
    private suspend fun deleteMMKV(coroutineScope: CoroutineScope) : Boolean  = suspendCoroutine{continuation ->
        coroutineScope.launch {
            // No dispatcher is passed to launch, so this step runs in coroutineScope's own context
            // rather than on Dispatchers.IO.
            val result = MMKVData2DB.deleteOldData(coroutineScope)
            continuation.resume(result)
        }
    }

    /**
     * Removes DB1 through deleteAllOldDb and returns its Boolean. Unlike the other helpers, it
     * does not pass coroutineScope on to the work it calls.
     */
    private suspend fun deleteDb1(coroutineScope: CoroutineScope) : Boolean  = suspendCoroutine{continuation ->
        coroutineScope.launch {
            val result = deleteAllOldDb()
            continuation.resume(result)
        }
    }
}
