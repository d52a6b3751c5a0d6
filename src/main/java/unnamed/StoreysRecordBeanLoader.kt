package unnamed

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.utils.StoreyDbHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the continuation once, with an empty list when either lookup returns null
suspend fun loadStoreysRecordBean(
    storeyIdList: List<String>,
    continuation: Continuation<List<HtDailyRecord>>
) {

    // Fixed use type for daily records.
    val storeyUseList = StoreyDbHelper.getStoreyUseByStoreyList(
        "1",
        storeyIdList
    ) ?: return continuation.resume(emptyList())

    val usePlaceIdList = storeyUseList.map { it.usePlaceId }.toMutableList()

    val records = htDailyRecordDao.getAllListByIds(usePlaceIdList)

    if (records != null) {
        // Resumes with a new mutable copy of the records.
        continuation.resume(records.toMutableList())
    } else continuation.resume(emptyList())

}
