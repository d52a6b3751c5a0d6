/*
 * Records user-behaviour events and hands them to one shared BuryingPointViewModel for upload, or
 * stores them through SPManagerUtils when the server host cannot be resolved. trackEvent builds a
 * single event and passes it to sendEvents, which checks the network and chooses what to send.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.NetworkUtils
import com.callador.csnet.api.RequestUrls
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.beans.HtUserBehavior
import com.callador.cs.viewmodel.BuryingPointViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description: 埋点数据
 */
object BuryingPointUtils {

    /**
     * Timestamp pattern for events, with a 24-hour HH field.
     */
    private const val dateFmt = "yyyy-MM-dd HH:mm:ss"

    /**
     * 用户行为埋点，所有界面使用埋点共用
     */
    private val buryingPointViewModel by lazy { BuryingPointViewModel() }


    fun trackEvent(eventName: String, eventId: String) {
        val nowTime = System.currentTimeMillis()
        val htUserBehavior = HtUserBehavior(
            eventName,
            eventId,
            TimeUtils.millis2String(nowTime, dateFmt),
            //0打卡  1照片  2音频
            "0",
            this.iMEI,
            SPManagerUtils.currentLocation?.city
        )

        sendEvents(mutableListOf(htUserBehavior))
    }

    fun sendEvents(eventList: MutableList<HtUserBehavior>) {
        MainScope().launch {
            // 子线程检查网络
            val isNetOk = withContext(Dispatchers.IO) {
                // The DNS lookup blocks, so it runs on the IO dispatcher while the launch itself
                // stays on the main thread.
                NetworkUtils.isAvailableByDns(RequestUrls.LOCAL_SERVER_HOST)
            }
            if (!isNetOk) {
                // Offline: the batch is saved for a later call and nothing is sent now.
                SPManagerUtils.saveBuryingPointArray(eventList)
                return@launch
            }
            val longUrlArray = SPManagerUtils.buryingPointArray
            if (longUrlArray.isNullOrEmpty()) {
                buryingPointViewModel.buryingPoint(eventList)
            } else {
                buryingPointViewModel.buryingPoint(SPManagerUtils.buryingPointArray)
            }
        }
    }


    val iMEI get() =SPManagerUtils.deviceSerialNumber

}
