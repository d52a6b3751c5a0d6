/*
 * Builds a form from the selected photo paths using the caller's coroutine scope and shows the
 * form selection popup over it. It then schedules a gallery list refresh and logs a tracking
 * event.
 */
package com.callador.cs.fragments

import com.callador.cs.dialog.CommonBottomSelectDialog
import com.callador.cs.dialog.FormSelectPopup
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CovertFormUtils
import kotlinx.coroutines.CoroutineScope

internal class GalleryAddFormCoroutine(
    private val selectedPhotoPaths: List<String>,
    private val dialog: CommonBottomSelectDialog,
    private val fragment: GalleryFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val form = CovertFormUtils.photos2From(scope, selectedPhotoPaths)
        FormSelectPopup(dialog.context, form, null).showPopupWindow()
        // The refresh is posted on the photo list view with a 300 ms delay, so it runs after the
        // popup has been shown.
        fragment.binding.rvPhotos.postDelayed({
            AppExt.updateGalleryPageList()
        }, 300)
        BuryingPointUtils.trackEvent("相册列表页面_添加到表单", "android_photo_list_generate_form")
    }
}
