/*
 * Thin wrapper forwarding the scope to uploadDeleteTagUse on this executor.
 */
package com.callador.cs.service

import kotlinx.coroutines.CoroutineScope

suspend fun UploadExecutors.uploadDeleteTagUseTask(scope: CoroutineScope){
    uploadDeleteTagUse(scope)
}
