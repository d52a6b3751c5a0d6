/*
 * Each timer tick raises a private counter by 5 and posts it to the dialog on the UI thread.
 */
package com.callador.cs.ui

import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.utils.LogUtil
import java.util.TimerTask

/** Simulates upload progress, raising it by 5 up to 70 before cancelling itself. */
class ProgressTask(
    private val pop: ShareLoadingPop,
    private val activity: CreateRecordActivity2,
) : TimerTask() {
    private var count: Int = 0

    override fun run() {
        LogUtil.d("上传成功 --- 当前进度progress = ${pop.getProgress()}  count=$count")
        // Count reaches 70 after 14 ticks, and the 15th tick cancels the task.
        if (count < 70) {
            count += 5
            activity.runOnUiThread {
                // This never lowers progress the dialog already shows.
                if (pop.getProgress() < count) {
                    pop.setProgressDetail(count)
                    LogUtil.d("上传成功 ---图片和语音都已上传 模拟进度条更新 = $count")
                }
            }
        } else cancel()
    }
}
