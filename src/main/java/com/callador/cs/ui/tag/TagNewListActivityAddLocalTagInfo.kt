/*
 * Adds a personal tag of type "3" for the current user from the typed text, and stops with a toast
 * if one with that name already exists. When pageType is 0 it builds and inserts an HtTagInfo row
 * directly; otherwise it asks TagManager.addTagUse to create it for the activity's usePlaceId and
 * useType. In both paths the result goes to the activity's updateAdapterByAdd, followed by
 * senBroadCastData.
 */
package com.callador.cs.ui.tag

import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt

import kotlinx.coroutines.CoroutineScope

/*
 * 添加本地标签
 * */


suspend fun CoroutineScope.addLocalTagInfo(text:String, activity:TagNewListActivity) {
    val isExist = htTagInfoDao.getPersonTagByName(text, "3", AppExt.getCurrentUid().toString())
    if (isExist != null) {
        ToastUtils.showShort("当前标签已存在")
        return
    }


    val personList = htTagInfoDao.getPersonTagList(uid = AppExt.getCurrentUid().toString())
    // The weight is the count of the user's existing personal tags, so with 4 tags the new one
    // gets 4; a null list gives 0.
    val weight = personList?.size ?: 0

    if(activity.pageType==0){
        val time = System.currentTimeMillis()
        val uuid = UuidExt.getUUID()
        val tag = HtTagInfo(
            uuid, null, text,
            "3", false,
            AppExt.getCurrentUid(), weight, null, null, null, null, null,
            null, "0", time, time, null, null,
            appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
        )

        val index = htTagInfoDao.add(tag)
        // The list and broadcast change only when add returns a positive value; otherwise the tag
        // is stored or dropped silently.
        if (index > 0) {
            activity.updateAdapterByAdd(tag, false)
            activity.senBroadCastData()
        }
        return
    }

    LogUtil.d("准备新增标签 294 ${activity.usePlaceId} ${activity.useType}")
    // Both ids are needed by addTagUse; if either is null, nothing is added and only a log line is
    // written.
    if(activity.usePlaceId!=null && activity.useType!=null) {
        val tag=TagManager.addTagUse(this, text,activity.usePlaceId!!,activity.useType!!,weight)
        // Throws if addTagUse returns null.
        activity.updateAdapterByAdd(tag!!, true)
        activity.senBroadCastData()
        LogUtil.d("新增标签完成")
    }else{
        LogUtil.d("当前无法新增 标签:${activity.usePlaceId} ${activity.useType}")
    }

}
