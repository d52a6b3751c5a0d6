/*
 * Sends edited photo data to the API service and returns its response, which carries a list of
 * photo albums.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.server.ServerPhotoAlbum

suspend fun editPhoto(data: String): CsResponse<List<ServerPhotoAlbum>>{
    return CsApiService.api.editPhoto(data)
}
