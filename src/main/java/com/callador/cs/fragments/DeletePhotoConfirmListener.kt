/*
 * Confirms deletion of the selected gallery photos. It launches one coroutine per photo in the
 * popup's lifecycle scope, deletes each photo along with its watermark copy, and counts the
 * successes. When the count equals the selection size, the fragment reloads its photo data once
 * and keeps its multiple-choice state.
 */
package com.callador.cs.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoManager
import kotlinx.coroutines.launch

class DeletePhotoConfirmListener(
    private val selectedPhotoPaths: List<HtPhotoAlbum>,
    private val pop: CommonCenterPop,
    private val fragment: GalleryFragment,
):  CommonCenterPop.OnConfirmCancelListener{
    override fun onConfirm() {
        var successCount = 0

        selectedPhotoPaths.forEach {
            (pop as LifecycleOwner).lifecycleScope.launch {

                val deleteResult = PhotoManager.deleteIncludeWatermark(this,it)

                if (deleteResult) {
                    // refresh once every selected photo has been deleted
                    if (++successCount == selectedPhotoPaths.size) {
                        LogUtil.d("相册列表页updatePhotoData 699 删除照片")

                        fragment.updatePhotoData( isLoadMore = false ,
                            showFinishToast = false ,
                            isMultipleChoiceData = fragment.isMultipleChoice,
                            needUpdateStatus = false)

                    }
                }
            }
        }
    }

}
