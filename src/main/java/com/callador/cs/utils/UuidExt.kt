/*
 * Builds string operation ids from the current time, RequestUrls.CURRENT_TYPE, a literal 1 and a
 * four-digit suffix. The prefix is the user id when logged in, or eight MD5 hex characters of a
 * random UUID when logged out.
 */
package com.callador.cs.utils

import com.callador.csnet.api.RequestUrls
import java.util.Random
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

object UuidExt {
    /**
     * Shared by all logged-in calls; it starts at a random value from 0 to 9999 and is incremented
     * atomically.
     */
    private val sequence = AtomicInteger(Random().nextInt(10000))

    /**
     * 生成操作id：用户id（未登录时为随机串）+ 时间 + CURRENT_TYPE + 1 + 四位数
     * （登录时为从随机处起逐次加一的序号，同一毫秒内生成的id也不重复；未登录时为随机数）
     * @return String
     */
    fun getUUID(currentTime: Long = System.currentTimeMillis()):String {
        // Masking with Int.MAX_VALUE keeps the counter non-negative after overflow, so % 10000
        // stays within 0–9999, and padStart turns 42 into "0042".
        return if (SPManagerUtils.isLogin()) {
            "${SPManagerUtils.getUserInfo()?.userId}${currentTime}${RequestUrls.CURRENT_TYPE}${1}"+
                    "${((sequence.getAndIncrement() and Int.MAX_VALUE) % 10000).toString().padStart(4, '0')}"
        } else {
            // 默认uuid
            val uuid = MD5Util.md5Encode(UUID.randomUUID().toString()).substring(0, 8)
            "${uuid}-${currentTime}${RequestUrls.CURRENT_TYPE}${1}"+
                    "${Random().nextInt(10)}${Random().nextInt(10)}${Random().nextInt(10)}${Random().nextInt(10)}"
        }
    }

    /**
     * 生成操作id：时间 + CURRENT_TYPE + 1 + 四位随机数
     * @return String
     */
    fun getUUIDOld(currentTime: Long = System.currentTimeMillis()):String {
        // Only the time and four random digits vary between calls.
        return "${currentTime}${RequestUrls.CURRENT_TYPE}${1}"+
                "${Random().nextInt(10)}${Random().nextInt(10)}${Random().nextInt(10)}${Random().nextInt(10)}"
    }
}
