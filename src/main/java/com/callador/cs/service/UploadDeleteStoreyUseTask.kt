/*
 * Thin wrapper forwarding the scope to uploadDeleteStoreyUse on this executor.
 */
package com.callador.cs.service

import kotlinx.coroutines.CoroutineScope

suspend fun UploadExecutors.uploadDeleteStoreyUseTask(scope: CoroutineScope){
    uploadDeleteStoreyUse(scope)
}
