/*
 * Builds a share image from the first selected photo by turning its file name into a path for the
 * fragment.
 */
package com.callador.cs.fragments

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.utils.nameToPhotoPath
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class GallerySharePhotoFile(private val fragment: GalleryFragment, private val selectedPhotoPaths: List<HtPhotoAlbum>){

    suspend operator fun invoke(scope: CoroutineScope): File? {
        // The selection must not be empty.
        val f = File(nameToPhotoPath(selectedPhotoPaths[0].fileName))
        return fragment.getShareBitmap(scope,f)

    }

}
