/*
 * Collects the current user's storey-use rows that have no server data yet and can be uploaded,
 * and delivers the list through the continuation. Rows that already have serverUsePlaceId are
 * added as they are. Rows without it look up their owning place by usePlaceType: "1" is a daily
 * record, "2" a form record and "3" a photo album. When that place has a serverId, the id is
 * copied onto the row, the row is saved with a new lastUpdateTime, and it is added to the list.
 * All other rows are left out and stay pending.
 */
package unnamed

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.ktext.AppExt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// 结果通过 continuation 返回
suspend fun getAllNeedUploadStoreyUseListBlock(continuation: Continuation<List<HtStoreyUseCase>>) {
    val needUploadList = ArrayList<HtStoreyUseCase>()
    // A null list from the DAO resumes with the empty list and returns, so the continuation is
    // resumed once on every path.
    val noServerStoreyUseCaseList = htStoreyUseCaseDao.getNoServerDataList(AppExt.getCurrentUid().toString()) ?: run {
        continuation.resume(needUploadList)
        return
    }
    for (hsuc in noServerStoreyUseCaseList){
        // 处理还没获取到serverId的情况
        if (hsuc.serverUsePlaceId == null){
            // 更新保存 记录返回
            when(hsuc.usePlaceType){
                "1" -> {
                    val dailyRecord = htDailyRecordDao.getHtDailyRecordById(hsuc.usePlaceId)
                    // If the daily record is missing or has no serverId yet, the row is neither
                    // changed nor added, and a later call will try it again.
                    if (dailyRecord != null && dailyRecord.serverId != null){
                        hsuc.serverUsePlaceId = dailyRecord.serverId
                        hsuc.lastUpdateTime = System.currentTimeMillis()
                        // The row is saved before it is added, so the resolved serverUsePlaceId
                        // stays stored even if the upload later fails.
                        htStoreyUseCaseDao.update(hsuc)
                        needUploadList.add(hsuc)
                    }
                }
                "2"-> {
                    val formRecord = htFormRecordDao.getHtFormRecordById(hsuc.usePlaceId)
                    if (formRecord != null &&formRecord.serverId != null){
                        hsuc.serverUsePlaceId = formRecord.serverId
                        hsuc.lastUpdateTime = System.currentTimeMillis()
                        htStoreyUseCaseDao.update(hsuc)
                        needUploadList.add(hsuc)
                    }
                }
                "3"-> {
                    val photoAlbum = htPhotoAlbumDao.getPhotoAlbumById(hsuc.usePlaceId)
                    if (photoAlbum != null && photoAlbum.serverId != null){
                        hsuc.serverUsePlaceId = photoAlbum.serverId
                        hsuc.lastUpdateTime = System.currentTimeMillis()
                        htStoreyUseCaseDao.update(hsuc)
                        needUploadList.add(hsuc)
                    }
                }

            }
        }else{
            needUploadList.add(hsuc)
        }
    }

    continuation.resume(needUploadList)
}
