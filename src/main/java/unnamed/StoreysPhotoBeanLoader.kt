package unnamed

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.utils.StoreyDbHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the continuation only when both lookups return a list
suspend fun loadStoreysPhotoBean(
    storeyIdList: List<String>,
    continuation: Continuation<List<HtPhotoAlbum>>
) {

    // Fixed use type for photo albums. A null use list returns without resuming the continuation.
    val storeyUseList = StoreyDbHelper.getStoreyUseByStoreyList(
        "3",
        storeyIdList
    ) ?: return

    val usePlaceIdList = storeyUseList.map { it.usePlaceId }

    val albums = htPhotoAlbumDao.getAllListByIds(usePlaceIdList)

    if (albums != null) {
        // Resumes with a new mutable copy of the albums.
        continuation.resume(albums.toMutableList())
    }

}
