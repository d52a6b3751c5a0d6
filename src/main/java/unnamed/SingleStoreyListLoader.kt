/*
 * Builds the storey list for one use place, use type and department by reading storey-use links
 * from StoreyDbHelper and fetching each linked storey by id.
 */
package unnamed

import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.utils.StoreyDbHelper

suspend fun loadSingleStoreyList(
    usePlaceId: String,
    useType: String,
    selectDeptId: String
): MutableList<HtStoreyInfo> {

    val result = mutableListOf<HtStoreyInfo>()

    val storeyUseList = StoreyDbHelper.getStoreyUseList(
        usePlaceId,
        useType,
        selectDeptId
    )

    // A null link list gives an empty, still mutable result.
    if (storeyUseList == null) {
        return result
    }

    for (storeyUse in storeyUseList) {

        val storeyInfo = htStoreyInfoDao.getVoById(storeyUse.storeyId)

        // Links with no stored storey are skipped, so the result can be shorter than the link
        // list.
        if (storeyInfo != null) {
            result.add(storeyInfo)
        }
    }

    return result
}
