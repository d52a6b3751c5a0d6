package unnamed

import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.utils.StoreyDbHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the continuation once, with an empty list when either lookup returns null
suspend fun loadStoreysFormBean(
    storeyIdList: List<String>,
    continuation: Continuation<List<HtFormRecord>>
) {

    // Fixed use type for form records.
    val storeyUseList = StoreyDbHelper.getStoreyUseByStoreyList(
        "2",
        storeyIdList
    ) ?: return continuation.resume(emptyList())

    val usePlaceIdList = storeyUseList.map { it.usePlaceId }.toMutableList()

    val records = htFormRecordDao.getAllListByIds(usePlaceIdList)

    if (records != null) {
        // Resumes with a new mutable copy of the records.
        continuation.resume(records.toMutableList())
    } else continuation.resume(emptyList())
}
