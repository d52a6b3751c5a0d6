package unnamed

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.utils.StoreyDbHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the continuation once, with an empty list when either lookup returns null
suspend fun loadStoreysPhotoBean(
    storeyIdList: List<String>,
    continuation: Continuation<List<HtPhotoAlbum>>
) {

    // Fixed use type for photo albums.
    val storeyUseList = StoreyDbHelper.getStoreyUseByStoreyList(
        "3",
        storeyIdList
    ) ?: return continuation.resume(emptyList())

    val usePlaceIdList = storeyUseList.map { it.usePlaceId }

    val albums = htPhotoAlbumDao.getAllListByIds(usePlaceIdList)

    if (albums != null) {
        // Resumes with a new mutable copy of the albums.
        continuation.resume(albums.toMutableList())
    } else continuation.resume(emptyList())

}
