/*
 * Integer codes for where a watermark sits: left bottom, center or right bottom.
 */
package com.callador.cs.beans

class WaterMarkPosition {
    companion object {
        /**
         * 左下
         */
        const val LEFT_BOTTOM = 0

        /**
         * 居中
         */
        const val CENTER = 1;


        /**
         * 右下
         */
        const val RIGHT_BOTTOM = 2;
    }
}
