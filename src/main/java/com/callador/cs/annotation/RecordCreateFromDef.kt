/*
 * Integer codes 0 to 2 for how a record is created, checked by lint on parameters marked with this
 * source-only annotation.
 */
package com.callador.cs.annotation

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    RecordCreateFromDef.FROM_AUDIO, RecordCreateFromDef.From_CAMERA,
    RecordCreateFromDef.FROM_INPUT
)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
annotation class RecordCreateFromDef() {
    companion object {
        const val FROM_AUDIO = 0; // 语音
        const val From_CAMERA = 1; // 拍照
        const val FROM_INPUT = 2; //输入文字
    }
}
