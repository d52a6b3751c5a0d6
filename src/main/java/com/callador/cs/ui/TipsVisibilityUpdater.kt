/*
 * Shows a warning banner when the record holds more than 30 photos or more than 30 voice entries,
 * and hides it otherwise. Photos are checked first, so if both are over the limit only the photo
 * message appears. The close button hides the banner until update runs again.
 */
package com.callador.cs.ui

import android.view.View
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum

internal class TipsVisibilityUpdater(
    private val photoList: List<PhotoAlbum>,
    private val activity: CreateRecordActivity2,
    private val audioList: List<DailyRecordDetail>
) {
    fun update() {
        when {
            // A count of exactly 30 does not show the banner, but 31 does.
            photoList.size > 30 -> {
                activity.binding.tips.text = "当前记录已超过30张照片，可能导致部分功能无法使用及卡顿，建议新建一条记录"
                activity.binding.tipsLayout.visibility = View.VISIBLE
                activity.binding.tipsClose.setOnClickListener {
                    activity.binding.tipsLayout.visibility = View.GONE
                }
            }

            audioList.size > 30 -> {
                activity.binding.tips.text = "当前记录已超过30条语音，可能导致部分功能无法使用及卡顿，建议新建一条记录"
                activity.binding.tipsLayout.visibility = View.VISIBLE
                activity.binding.tipsClose.setOnClickListener {
                    activity.binding.tipsLayout.visibility = View.GONE
                }
            }

            else -> activity.binding.tipsLayout.visibility = View.GONE
        }
    }
}
