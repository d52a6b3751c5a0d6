package com.callador.cs.ui

import android.view.ViewGroup
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.view.richtext.widget.item.CreatePhotoContainerView
import com.callador.cs.view.richtext.widget.item.ILoaderData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {

    /**
     * 将语音数据 保存至 数据库 并完成该条数据的详情完成增加 对齐刷新界面的数据
     */
    private fun addAudioData2Db(
        file: File,
        duration: Int
    ) {
        launch(Dispatchers.IO) {
            // One timestamp is shared by the record update and both new rows, so their times match
            // exactly.
            val executeTime = System.currentTimeMillis()
            val record = recordViewModel.recordLiveData.value
            // 更新 日常记录的 更新时间信息
            var dailyRecordId = ""
            record?.let {
                /**
                 * The in-memory record gets the same update time as the database row updated
                 * below.
                 */
                it.record.lastUpdateTime = executeTime
                dailyRecordId = it.record.id
            }
            val dailyRecord = htDailyRecordDao.getHtDailyRecordById(dailyRecordId)
            // A missing daily record stops here, before the audio usage or detail rows are
            // written, so neither is saved without a parent record.
            if (dailyRecord == null) {
                LogUtil.d("当前日常记录数据不合规!! $dailyRecordId")
                return@launch
            }
            dailyRecord.lastUpdateTime = executeTime
            val rowId = htDailyRecordDao.update(dailyRecord)
            // A failed update is not treated as an error; the audio is still saved.
            if (rowId > 0) {
                LogUtil.d("更新日常记录的 更新时间!")
            }
            val audioUseCase = HtAudioUseCase(
                UuidExt.getUUID(),
                createTime = executeTime,
                lastUpdateTime = executeTime,
                userId = AppExt.getCurrentUid(),
                fileName = file.name,
                fileSize = file.length(),
                duration = duration,
                tenantId = SPManagerUtils.getTenantId(),
                deptId = SPManagerUtils.getDeptId()
            )
            // The usage row is stored first because the detail row references its id through
            // audioUseCaseId.
            htAudioUseCaseDao.add(audioUseCase)
            LogUtil.d("保存语音日常记录 使用记录  成功 ${audioUseCase.id}")
            val dailyRecordDetail = HtDailyRecordDetail(
                UuidExt.getUUID(), dailyRecordId = dailyRecordId,
                type = "0",
                audioUseCaseId = audioUseCase.id,
                userId = AppExt.getCurrentUid(),
                createTime = executeTime,
                lastUpdateTime = executeTime,
                tenantId = SPManagerUtils.getTenantId(),
                deptId = SPManagerUtils.getDeptId(),
                localPath = file.absolutePath
            )
            val rowId2 = htDailyRecordDetailDao.add(dailyRecordDetail)
            if (rowId2 > 0) {
                LogUtil.d("保存语音日常记录成功 ${dailyRecordDetail.id}")
                val ordinary = DailyRecordDetail(dailyRecordDetail, arrayListOf(), null)
                // Binding touches views, so it moves to the main thread; the IO coroutine goes on
                // without waiting for it.
                launch(Dispatchers.Main) {
                    bindAudioDetail(this@CreateRecordActivity2, ordinary)
                }
            } else {
                LogUtil.d("保存语音日常记录失败 ${dailyRecordDetail.id}")
            }
            // 跟新界面的数据
            AppExt.updateRecordPageList()
        }
    }

    /**
     * 显示删除语音的弹窗
     */
    fun showDeleteVoicePop(
        view: ViewGroup,
        recordDetail: DailyRecordDetail
    ) {
        val showPopupWindow =
            CommonConfirmCancelDialog(this, "删除语音", "删除后不可恢复，是否确认删除？", "取消", "删除")
        showPopupWindow.setOnConfirmCancelListener(
            createDeleteVoiceListener(
                recordDetail,
                this, view
            )
        )
        showPopupWindow.showPopupWindow()
    }


    @Subscribe
    fun onImagesRecord(model: AddRichImageEvent) {
        // An event with no image list is ignored.
        if (model.imageList == null) return
        val imageList = model.imageList as MutableList<RichImageModel>
        // 判断当前光标的下一个view 是不是一张图片
        val currentCursorNextView = binding.viewRichEditor.currentCursorNextView
        // New images join an existing detail only when the view after the cursor is a photo
        // container that can be combined; otherwise a new photo detail is added.
        if (currentCursorNextView is CreatePhotoContainerView) {
            if (binding.viewRichEditor.isCombineImageView(currentCursorNextView)) {
                val loaderData = currentCursorNextView as ILoaderData
                updatePhotoData2Db(
                    loaderData.dailyRecordDetail,
                    imageList.map { it.path }.toList() as MutableList<String>
                )
            } else {
                addPhotoData2Db(imageList.map { it.path }.toList() as MutableList<String>)
            }
        } else {
            addPhotoData2Db(imageList.map { it.path }.toList() as MutableList<String>)
        }
    }

    /**
     * 插入新增的图片
     */
    private fun insertNewImages(item: DailyRecordDetail) {
        launch(Dispatchers.Main) {
            // 创建图片的 view
            createImagesViewByEdit(item)
        }
    }

}
