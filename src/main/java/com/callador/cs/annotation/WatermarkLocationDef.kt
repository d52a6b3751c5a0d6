package com.callador.cs.annotation

import androidx.annotation.IntDef

/**
 * 水印位置类型
 * @see .LEFT_BOTTOM
 *
 * @see .CENTER
 *
 * @see .RIGHT_BOTTOM
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    WatermarkLocationDef.LEFT_BOTTOM,
    WatermarkLocationDef.CENTER,
    WatermarkLocationDef.RIGHT_BOTTOM
)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
/**
 * 0 means LEFT_BOTTOM, so a zero default selects that corner rather than none.
 */
annotation class WatermarkLocationDef() {
    companion object {
        const val LEFT_BOTTOM = 0 // 左下角
        const val CENTER = 1 //中心位置
        const val RIGHT_BOTTOM = 2 //右下角
    }
}
