/*
 * Allowed string values for a platform parameter. The values are case-sensitive and do not all
 * match their constant names; for example, Wechat is "wechat".
 */
package com.callador.cs.annotation

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    ThirdPlatformDef.WechatMoments,
    ThirdPlatformDef.Wechat,
    ThirdPlatformDef.QrCode,
    ThirdPlatformDef.QQ
)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
annotation class ThirdPlatformDef {
    companion object {
        const val WechatMoments: String = "WechatMoments"
        const val Wechat: String = "wechat"
        const val QrCode: String = "QrCode"
        const val QQ: String = "qq"
    }
}
