package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.toHtFormRecord

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Forms are written one at a time on Dispatchers.IO. A form that throws is logged and skipped, and
 * the remaining forms are still written before the continuation resumes true. Cancellation leaves
 * the continuation unresumed.
 */
suspend fun CoroutineScope.writeFormsFlow(continuation: Continuation<Boolean>) {
    FormManager.allForms().asFlow()
        .onStart { LogUtils.dTag(MMKVData2DB.TAG, "writeForms start") }
        .onEach { formForWeb ->
            try {
                val htFormRecord = formForWeb.toHtFormRecord()
                htFormRecordDao.add(htFormRecord)
                FormManager.updateFormPhotoUse(this, htFormRecord)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppExt.updateFormPageList()
        }
        .flowOn(Dispatchers.IO)
        .catch { e -> e.printStackTrace() }
        .onCompletion { cause ->
            cause ?: continuation.resume(true)
                .also { LogUtils.dTag(MMKVData2DB.TAG, "writeForms onCompletion") }
        }
        .collect()
}
