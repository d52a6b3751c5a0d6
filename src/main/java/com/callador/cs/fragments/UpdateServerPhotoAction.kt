/*
 * Hands the given server photo albums to UpdateLocalByServerManager to update local data, running
 * in the caller's coroutine scope.
 */
package com.callador.cs.fragments

import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.csnet.bean.server.ServerPhotoAlbum
import kotlinx.coroutines.CoroutineScope

class UpdateServerPhotoAction(
    private val albums: List<ServerPhotoAlbum>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        UpdateLocalByServerManager.updateServerPhotoData2DB(scope, albums)
    }
}
