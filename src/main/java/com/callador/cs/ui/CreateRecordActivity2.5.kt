package com.callador.cs.ui

import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.pathToName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {

    /**
     * Touches the current daily record, links the given pictures to it as photo use cases
     * and stores a new record detail holding their album ids.
     * */
    fun addPhotoData2Db(picList: MutableList<String>) {

        launch(Dispatchers.IO) {

            // One timestamp is shared by the record's lastUpdateTime and the create and update
            // times of every use case and of the detail, so they all match.
            var recordLastUpdate = System.currentTimeMillis()

            var id = ""

            getRecordViewModel().recordLiveData.value?.let {

                it.record.apply {
                    lastUpdateTime = recordLastUpdate
                }
                id = it.record.id
                // The update count only decides whether to log. A zero count does not stop the
                // pictures from being linked below.
                val updateFlag = htDailyRecordDao.update(it.record)
                if (updateFlag > 0) {
                    LogUtil.d("更新日常记录 详情 的时间")
                }


            }

            // The id stays empty when there is no current record. In that case nothing is stored,
            // but the record page list is still refreshed.
            if (id.isEmpty()) {
                AppExt.updateRecordPageList()
                return@launch
            }

            var photoIds = StringBuilder()

            val albums = ArrayList<PhotoAlbum>()

            val imgIds = mutableListOf<String>()

            // Paths without a matching album by file name are skipped. They get no use case, no id
            // in photoIds and no entry in albums.
            picList.mapIndexed { index, path ->

                htPhotoAlbumDao.getPhotoAlbumByFileName(pathToName(path))?.let {
                    albums.add(PhotoAlbum(it))

                    // separator depends on the picture's position, not on the ids written so far
                    if (index != 0)
                        photoIds.append(",")

                    photoIds.append(it.id)

                    htPhotoUseCaseDao.add(HtPhotoUseCase(
                        UuidExt.getUUID(),
                        null,
                        "1",
                        id, null, it.id, recordLastUpdate, recordLastUpdate,
                        AppExt.getCurrentUid(),
                        deptId = SPManagerUtils.getDeptId(),
                        tenantId = SPManagerUtils.getTenantId(),
                    ))

                    imgIds.add(it.id)

                }
            }

            // The detail is stored even when no picture matched, and photoIds is then empty.
            val detail = HtDailyRecordDetail(
                UuidExt.getUUID(),
                null,
                id,
                0,
                "1",
                null,
                photoIds.toString(),
                null,
                AppExt.getCurrentUid(),
                recordLastUpdate,
                recordLastUpdate,
                false,
                null,
                null,
                SPManagerUtils.getTenantId(),
                SPManagerUtils.getDeptId(),
                null,
                null,
                0
            )
            htDailyRecordDetailDao.add(detail)

            TagManager.addPhotoUseListForTagAttach(
                this,
                imgIds,
                id,
                "1"
            )

            LogUtil.d("CR 694 设置日常记录 照片列表ids:${photoIds}")

            insertNewImages(
                DailyRecordDetail(
                    detail,
                    albums,
                    null
                )
            )
            AppExt.updateRecordPageList()
        }

    }

}
