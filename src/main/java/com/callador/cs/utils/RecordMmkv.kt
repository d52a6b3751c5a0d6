/*
 * Supplies the MMKV instance opened under this fixed record-management id.
 */
package com.callador.cs.utils

import com.tencent.mmkv.MMKV

internal object RecordMmkv : () -> MMKV? {
    override fun invoke(): MMKV? = MMKV.mmkvWithID("chen_shou_record_manage")
}
