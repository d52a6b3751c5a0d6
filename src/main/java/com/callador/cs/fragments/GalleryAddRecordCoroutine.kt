/*
 * Builds a daily record from the selected photos and opens the record editor with it. It then
 * schedules a gallery list refresh and logs a tracking event.
 */
package com.callador.cs.fragments

import android.content.Intent
import android.os.Bundle
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.createPhotosDailyRecord
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.utils.BuryingPointUtils
import kotlinx.coroutines.CoroutineScope

internal class GalleryAddRecordCoroutine(
    private val selectedPhotoPaths: List<String>,
    private val fragment: GalleryFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A copy is made so the helper gets its own ArrayList rather than the caller's list.
        val imageList = ArrayList(selectedPhotoPaths)
        val record = createPhotosDailyRecord(scope, imageList, 0)
        val bundle = Bundle()
        bundle.putParcelable("tag_record_edit", record)
        bundle.putBoolean("tag_is_new", false)
        // If the fragment is detached, its context is null, so no intent is built and no activity
        // starts. The refresh and tracking below still run.
        val recordEditIntent = fragment.context?.let { Intent(it, CreateRecordActivity2::class.java) }
        recordEditIntent?.putExtras(bundle)
        recordEditIntent?.let { fragment.startActivity(it) }
        // The refresh waits 300 ms so the editor launch is issued first.
        fragment.binding.rvPhotos.postDelayed({
            AppExt.updateGalleryPageList()
        }, 300L)
        BuryingPointUtils.trackEvent("相册列表页面_添加到日常记录", "android_photo_list_generate_daily_record")
    }
}
