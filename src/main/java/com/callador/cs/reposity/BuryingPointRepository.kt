/*
 * Sends a list of user behaviour records to the report endpoint through safeCall and returns the
 * mapped result.
 */
package com.callador.cs.reposity

import com.callador.cs.beans.HtUserBehavior
import com.callador.csnet.api.CsApiService

class BuryingPointRepository : BaseRepository() {

    /**
     * 埋点上报
     */
    suspend fun buryingPointInfo(mBuryingPointBean: List<HtUserBehavior>) = safeCall {
        CsApiService.api.buryingPointInfo(mBuryingPointBean)
    }

}
