/*
 * Loads one page of gallery photos for GalleryFragment and then rebuilds its list on the main
 * dispatcher. A refresh starts at offset 0 and replaces the list, while load-more starts after the
 * photos already shown. The page and the total count are read first. The main-thread block uses
 * them to set hasLoadOver, the refresh layout and the empty-state views. It then groups the page
 * by time with GallerySortUtil, merges a group into the last shown one when their times match, and
 * adds the rest as GalleryItems, flagging the final one once the shown count reaches the total.
 */
package com.callador.cs.fragments

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.adapter.GalleryItem
import com.callador.cs.beans.GalleryGroupBean
import com.callador.cs.beans.ImageInfoBean
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.GallerySortUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadPhotoData(
    fragment: GalleryFragment,
    isLoadMore: Boolean,
    showFinishToast: Boolean,
    isMultipleChoiceData: Boolean,
    needUpdateStatus: Boolean
) {
    LogUtil.d("首页分页数据 当前是否加载更多:$isLoadMore")
    if (isLoadMore) {
        // The offset equals the number of photos already shown, so if 40 are shown the next page
        // starts at 40.
        fragment.currentOffset = fragment.getCurrentPhotoListCount()
        LogUtil.d("相册列表 当前已展示全部数据:${fragment.currentOffset}")
    } else {
        fragment.currentOffset = 0
    }
    var photoList = PhotoWaterMarkManager.allPhotosNewV2(
        fragment.isSortByTakeTime,
        fragment.filterTagIdList,
        fragment.currentOffset,
        fragment.PAGE_SIZE
    )
    // A null page is treated as empty, which also marks loading as over below.
    if (photoList == null) {
        photoList = arrayListOf()
    }

    // Without a tag filter the total counts all photos of the current uid; with one it counts only
    // photos under those tags. This total drives the empty-state views and the last-item flag.
    if (fragment.filterTagIdList.isNullOrEmpty()) {
        fragment.currentTotalCount = htPhotoAlbumDao.getAllCount(AppExt.getCurrentUid())
    } else {
        fragment.currentTotalCount = htPhotoAlbumDao.getAllTagCount(
            AppExt.getCurrentUid(),
            fragment.filterTagIdList!!
        )
    }
    // The UI work runs as a child of the receiver scope on the main dispatcher and reads the
    // fields set above.
    launch (Dispatchers.Main) {
        // A short page ends paging, for example 30 photos with a PAGE_SIZE of 50. A page of
        // exactly PAGE_SIZE photos keeps load-more enabled even if nothing remains.
        if (photoList.size < fragment.PAGE_SIZE) {
            fragment.hasLoadOver = true
            if (showFinishToast && isLoadMore) {
                ToastUtils.showLong("暂无更多数据")
            }
        } else {
            fragment.hasLoadOver = false
        }
        if (isLoadMore) {
            fragment.binding.refreshLayout.finishLoadMore()
        } else {
            fragment.itemAdapter.clear()
            fragment.binding.refreshLayout.finishRefresh()
        }
        fragment.binding.refreshLayout.setEnableLoadMore(!fragment.hasLoadOver)
        fragment.binding.clNoBottom.visibility = if (fragment.isMultipleChoice && fragment.currentTotalCount > 0) View.VISIBLE else View.GONE
        fragment.binding.tvImportPhotos.visibility = if (fragment.isMultipleChoice) View.GONE else View.VISIBLE
        if (!isLoadMore) {

            // The top bar is hidden only when no filter is set and the total is zero.
            fragment.binding.clNoTop.visibility = if (fragment.filterTagIdList.isNullOrEmpty() && fragment.currentTotalCount <= 0) View.GONE else View.VISIBLE
            fragment.binding.rvPhotos.visibility = if (fragment.currentTotalCount > 0) View.VISIBLE else View.GONE
            fragment.binding.clNoGallery.visibility =
                if (fragment.currentTotalCount > 0) View.GONE else View.VISIBLE
        }
        if (photoList.isNotEmpty()) {
            val mTimeBeanMap = GallerySortUtil.sortAllPhoto(photoList.toMutableList(), fragment.isSortByTakeTime)

            val mItemTimeList = arrayListOf<GalleryGroupBean>()
            mTimeBeanMap.entries.forEach {
                val mImageInfoList = arrayListOf<ImageInfoBean>()
                it.value.forEach { htPhotoAlbum ->
                    val isSelected = fragment.currentSelectPhoto.contains(htPhotoAlbum.id)
                    mImageInfoList.add(ImageInfoBean(isMultipleChoiceData, isSelected, htPhotoAlbum))
                }
                val mTimeItemBean = GalleryGroupBean(it.key, Int.MAX_VALUE, true, mImageInfoList)
                mItemTimeList.add(mTimeItemBean)
            }
            if (!isLoadMore) {
                fragment.itemAdapter.clear()
            }
            // This is the group count before appending, so mCount - 1 is the last shown group.
            val mCount = fragment.itemAdapter.itemList.size()
            if (isLoadMore) {
                // Merge the first new group into the last shown one when both share the same time
                val adapter = fragment.itemAdapter.getAdapterItem(mCount - 1)
                if (adapter is GalleryItem && mItemTimeList.isNotEmpty()) {
                    if (mItemTimeList[0].time == adapter.itemData.time) {
                        val mTimeItemBean = mItemTimeList[0]
                        var dataTotalCount = 0
                        // Adds up the photos in all shown groups plus the merged group, for
                        // example 100 shown plus 20 merged against a total of 120. Only a lone new
                        // group can be flagged as last.
                        for (index in 0 until mCount) {
                            fragment.itemAdapter.getAdapterItem(index).also {
                                if (it is GalleryItem) {
                                    dataTotalCount += it.itemData.imageInfo.size
                                }
                            }
                        }
                        dataTotalCount += mTimeItemBean.imageInfo.size
                        if (mItemTimeList.size == 1) {
                            adapter.appendNewData(mTimeItemBean, dataTotalCount == fragment.currentTotalCount)
                        } else {
                            adapter.appendNewData(mTimeItemBean, false)
                        }

                        // Removed so the merged group is not added again as its own item.
                        mItemTimeList.removeAt(0)
                    }
                }
            }
            // Subtracting and then re-adding the group sizes leaves currentOffset +
            // photoList.size, for example 40 + 50 = 90, which is compared with the total.
            var dataTotalCount = fragment.currentOffset + photoList.size - mItemTimeList.sumOf { it.imageInfo.size }
            mItemTimeList.forEach {
                dataTotalCount+=it.imageInfo.size
            }
            mItemTimeList.forEachIndexed { index, mTimeBean ->

                fragment.itemAdapter.add(
                    GalleryItem(
                        fragment.requireActivity(),
                        mTimeBean,
                        galleryGroupList = mItemTimeList,
                        isLastItem = mItemTimeList.size== index+1 && dataTotalCount == fragment.currentTotalCount,
                        choiceListener = fragment.onNoListener as GalleryItem.OnChioceNumListener
                    )
                )
            }
        }
        // Selected states are refreshed unless this is multiple-choice data with needUpdateStatus
        // false.
        if (!isMultipleChoiceData || needUpdateStatus) {
            fragment.refreshSelectedStatus()
        }
    }
}
