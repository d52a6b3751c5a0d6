package com.callador.csnet.bean.server

import com.google.gson.annotations.SerializedName

/**
 * 楼层（WBS）使用记录 as uploaded by addStoreyUse and answered back; the JSON names are the
 * server's WBS-use names (see ServerWbsUseCase), the terminal* ones being the app's local ids.
 */
data class ServerStoreyUse(
    @SerializedName("id")
    var serverStoreyUseId: Long? = null,
    @SerializedName("terminalWbsUseId")
    var storeyUseId: String? = null,
    var wbsId: Long? = null,
    var terminalWbsId: String? = null,
    var usePlaceType: String? = null,
    var usePlaceId: Long? = null,
    @SerializedName("terminalWbsUsePlaceId")
    var terminalUsePlaceId: String? = null,
    @SerializedName("terminalCreateTime")
    var createTime: Long? = null,
    var createBy: Long? = null,
    var delFlag: String? = null,
) {
    /** The server's id of this use. */
    val id: Long?
        get() = serverStoreyUseId

    /** The local (HtStoreyUseCase) id this use was uploaded from. */
    val terminalWbsUseId: String?
        get() = storeyUseId
}
