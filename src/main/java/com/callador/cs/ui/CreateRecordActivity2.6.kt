package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.beans.CsUrls
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.dialog.RecordMoreDialog
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.pathToName
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {
    private var SEND_WORD = 0
    private var shareWordLoadingPop: ShareLoadingPop? = null

    /**
     *  更新照片数据 到数据库
     */
    private fun updatePhotoData2Db(photoDetailBean: DailyRecordDetail?, addPicList: List<String>) {

        // All database reads and writes here run off the main thread.
        launch(Dispatchers.IO) {
            // One timestamp serves both the record's lastUpdateTime and the create and update
            // times of every new use-case row.
            val timeStamp = System.currentTimeMillis()
            var recordId = ""

            val recordValue = recordViewModel.recordLiveData.value
            if (recordValue != null) {
                recordValue.record.lastUpdateTime = timeStamp
                recordId = recordValue.record.id
                val update = htDailyRecordDao.update(recordValue.record)
                if (update > 0) {
                    LogUtil.d("updatePhotoData2Db 更新日常记录 详情 的时间")
                }
            }

            // With no record loaded there is nothing to link photos to, but the record page list
            // is still refreshed.
            if (recordId.isEmpty()) {
                AppExt.updateRecordPageList()
                return@launch
            }

            val photoAlbumList = mutableListOf<PhotoAlbum>()
            val outIds = StringBuilder()
            val addUseCaseIds = mutableListOf<String>()
            addPicList.forEachIndexed { idx, url ->
                // 添加关系到表内
                val currentFileName = url.pathToName()
                val picEntity = htPhotoAlbumDao.getPhotoAlbumByFileName(currentFileName)
                // A path whose file name has no album entry is skipped entirely: it gets no id, no
                // use-case row and no tag link.
                picEntity?.let {
                    photoAlbumList.add(PhotoAlbum(picEntity))
                    // Ids are joined with commas: for two found photos p1 and p2, outIds reads
                    // "p1,p2".
                    if (idx != 0) {
                        outIds.append(",")
                    }
                    outIds.append(picEntity.id)
                    val detailUseCaseEntity = HtPhotoUseCase(
                        UuidExt.getUUID(),
                        null,
                        "1",
                        recordId,
                        null,
                        picEntity.id,
                        timeStamp,
                        timeStamp,
                        AppExt.getCurrentUid(),
                        false,
                        null,
                        null,
                        SPManagerUtils.getTenantId(),
                        SPManagerUtils.getDeptId(),
                    )
                    // One use-case row per found photo, linking it to this record under type "1",
                    // the same type passed to the tag link below.
                    htPhotoUseCaseDao.add(detailUseCaseEntity)
                    addUseCaseIds.add(picEntity.id)
                }
            }

            // Appends the new ids after the stored ones, so stored "a,b" plus new "c,d" becomes
            // "a,b,c,d".
            photoDetailBean?.htDailyRecordDetail?.photoIds = photoDetailBean?.htDailyRecordDetail?.photoIds + "," + outIds
            // Keeps the in-memory album list in step with the ids saved to the detail row below.
            photoDetailBean?.photoAlbumList?.addAll(photoAlbumList)

            photoDetailBean?.let {
                htDailyRecordDetailDao.update(it.htDailyRecordDetail)
            }

            //TAG 照片关联标签
            TagManager.addPhotoUseListForTagAttach(
                this,
                addUseCaseIds,
                recordId,
                "1"
            )
            LogUtil.d("CR 694 设置日常记录 修改照片列表ids:$outIds")
            if (photoDetailBean != null) {
                // The page list refresh below runs whether or not a detail bean was given.
                insertNewImages(photoDetailBean)
            }
            AppExt.updateRecordPageList()
        }
    }

    /**
     * 设置按钮点击
     */
    private fun initClickListener() {
        binding.appBarWithWeather.ivBack.setOnEffectiveClickListener {
            this.onClickBackSaveData()
        }
        binding.appBarWithWeather.ivMore.setOnEffectiveClickListener {
            KeyboardUtils.hideSoftInput(this)
            showMorePopup()
        }
    }

    /**
     * 更多功能的pop
     */
    private fun showMorePopup() {
        val dialog = RecordMoreDialog(this)
        dialog.setOnItemClickListener(object : RecordMoreDialog.OnItemClickListener {
            override fun onClick(view: View, type: Int) {
                this@CreateRecordActivity2.resetValue()
                when (type) {
                    0 -> {
                        if (AppExt.canShareData()) {
                            shareRecordToWechat()
                        } else {
                            showLoginDialog()
                        }
                    }

                    1 -> {
                        startCirculation()
                    }

                    2 -> {
                        if (AppExt.canShareData()) {
                            sendPart()
                        } else {
                            showLoginDialog()
                        }
                    }

                    3 -> {
                        transToForm()
                    }

                    4 -> {
                        val context: Context = this@CreateRecordActivity2
                        val bundle = Bundle()
                        bundle.putString("h5_url", CsUrls.FEEDBACK)
                        val intent = Intent(context, H5Activity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }

                    5 -> {
                        // This item checks login only, while items 0 and 2 check canShareData.
                        if (SPManagerUtils.isLogin()){
                            // Set before the popup and the save start, so the flag is already 1
                            // when saveLocalDataToSend runs.
                            SEND_WORD = 1
                            val loadingPop = ShareLoadingPop(this@CreateRecordActivity2)
                            val popupView = XPopup.Builder(loadingPop.context)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true).asCustom(loadingPop)
                            popupView.show()
                            // Kept in a field so the popup stays reachable after this click
                            // handler returns.
                            shareWordLoadingPop = loadingPop
                            shareWordLoadingPop?.setProgressTitle("正在生成，请耐心等待")
                            shareWordLoadingPop?.setProgressDetail(0)
                            this@CreateRecordActivity2.saveLocalDataToSend()
                        }else{
                            showLoginDialog()
                        }
                    }
                }
            }
        })

        dialog.showPopupWindow(binding.dividerBB)
    }

    /**
     * 保存本地记录后发送
     */
    private fun saveLocalDataToSend() {
        val recordDetails = recordList
        // An empty list stops here with a toast, before any save starts.
        if (recordDetails.isEmpty()) {
            ToastUtils.showLong("内容为空，无法保存")
            return
        }

        // With no record loaded, nothing is saved and no message is shown.
        recordViewModel.recordLiveData.value?.record?.let {
            // lifecycleScope cancels this save if the activity is destroyed.
            lifecycleScope.launch {
                saveRecordToSend(it, recordDetails, this@CreateRecordActivity2)
            }
        }
    }
}
