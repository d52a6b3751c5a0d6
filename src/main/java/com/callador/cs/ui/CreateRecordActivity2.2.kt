package com.callador.cs.ui

import androidx.lifecycle.lifecycleScope
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.pathToName
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.view.richtext.RichTextEditor
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {

    private fun createImagesViewByEdit(item: DailyRecordDetail, isAutoInsert: Boolean) {
        // Nothing is added when photoAlbumList is null.
        item.photoAlbumList?.apply {
            binding.viewRichEditor.addImagesView(item, isAutoInsert, object : RichTextEditor.OnImageCallBack {
                override fun onDeleteImage(
                    view: ViewGroup?,
                    detailId: String?,
                    position: Int,
                    detail: HtDailyRecordDetail?,
                    path: String?
                ) {
                    // A negative position leaves the database untouched.
                    if (position < 0) return
                    handleImageDeletion(detail, path)
                }

            }, object : RichTextEditor.OnTextCallBack {

                override fun onCreateEmptyRecord(view: ViewGroup?, text: String) {
                    createEmptyRecordDetail(text) { detail ->
                        (view as? CreateTextContainerView)?.bindData(detail)
                        view?.let {
                            updateCursor(it, true)
                        }
                    }
                }
            })
        }

    }

    private fun handleImageDeletion(detail: HtDailyRecordDetail?, path: String?) {
        // The database work runs on the IO dispatcher, so showTips below is shown straight away,
        // before the update and delete finish.
        lifecycleScope.launch(Dispatchers.IO) {
            detail?.let { updateDailyRecord(it) }
            deletePhotoAlbum(path)
        }
        showTips()
    }

    private suspend fun updateDailyRecord(detail: HtDailyRecordDetail) {
        // Refreshing lastUpdateTime and the record page list happens only when the parent record
        // still exists.
        htDailyRecordDao.getHtDailyRecordById(detail.dailyRecordId)?.let {
            it.lastUpdateTime = System.currentTimeMillis()
            htDailyRecordDao.update(it)
            AppExt.updateRecordPageList()
        }
    }

    private suspend fun deletePhotoAlbum(path: String?) {
        // Without a path there is no file name to match, so nothing is removed.
        if (path == null) return
        val fileName = pathToName(path)
        htPhotoAlbumDao.getPhotoAlbumByFileName(fileName)?.let {
            val pid = it.id
            val tid = recordViewModel.recordLiveData.value?.record?.id ?: ""
            htPhotoUseCaseDao.getPhotoByPidPlaceType(pid, tid, "1")?.let {
                it.delFlag = true
                it.lastUpdateTime = System.currentTimeMillis()
                // The use record is soft-deleted through delFlag, and tag uses are cleared only
                // when the update reports at least one changed row.
                if (htPhotoUseCaseDao.update(it) > 0) {
                    TagManager.deleteTagUseByPhotoAttach(this, it.photoId, it.usePlaceId, "1")
                    LogUtil.d("Deleted photo use record in daily record: ${it.id}")
                }
            }
            it.let {
                // The album row is deleted whether or not a matching use record was found.
                htPhotoAlbumDao.delete(it)
                LogUtil.d("Deleted photo album: ${it.id}")
            }
        }
    }

    private fun fastInput(text: String) {
        binding.viewRichEditor.fastInputLastText(text)
    }

    private fun showShareLoadingPop(): ShareLoadingPop {
        return DialogUtils.showShareLoadingPop(this).apply {
            setOnDismissAction {
                // Dismissing the loading pop also cancels the running share job.
                shareViewModel.cancelJob("share")
            }
        }
    }

}
