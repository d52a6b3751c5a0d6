/*
 * Integer codes 1 to 4 for drawing shapes, checked by lint on parameters marked with this
 * source-only annotation.
 */
package com.callador.cs.annotation

import androidx.annotation.IntDef

/**
 * 绘图类型
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(PaintShape.DOODLE, PaintShape.RECT, PaintShape.ROUND, PaintShape.ARROW)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
annotation class PaintShape() {
    companion object {
        const val DOODLE = 1 // 涂鸦
        const val RECT = 2 //矩形
        const val ROUND = 3 //圆形
        const val ARROW = 4 //箭头
    }
}
