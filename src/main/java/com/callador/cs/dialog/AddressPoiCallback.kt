/*
 * Callback for a chosen POI: it stores the POI in the shared Ref so its holder sees the latest
 * pick, then has the popup apply it to the address detail.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtWatermarkDetail
import kotlin.jvm.internal.Ref

/**
 * 选择poi点
 */
class AddressPoiCallback(
    private val addressPoi: Ref.ObjectRef<CsPoiItem>,
    private val popup: WaterDetailSettingPopup,
    private val addressDetail: HtWatermarkDetail
) : (CsPoiItem) -> Unit {
    override fun invoke(newPoi: CsPoiItem) {
        addressPoi.element = newPoi
        popup.setNewPoiLocation(addressDetail, newPoi, false, true)
    }

}
