/*
 * Looks up this id's form template for the current user in the local database and reports the
 * result to the web page through the activity's template callback. A missing row gets a code 400
 * reply. A row with content is converted and sent as JSON under templateInfo. A row with empty
 * content either gets a 400 reply or triggers a fresh fetch from the view model, limited by a
 * retry counter kept on the activity.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

class LocalTemplateHandler(
    private val id: String,
    private val activity: H5Activity,
    private val isFromNetFail: Boolean
) {

    suspend fun run(scope: CoroutineScope) {
        var templateInfo =
            htFormTemplateDao.getFormTemplateById(id, AppExt.getCurrentUid())
        LogUtil.d("templateInfo从本地db返回数据 $templateInfo")
        if (templateInfo == null) {
            activity.templateDetailInfoCallback?.call(
                activity.backToJsMap(code = 400, msg = "暂未获取到本地db数据")
            )
            // The early return keeps a missing row away from the content check below.
            return
        }

        //本地存在有效数据 回调给h5
        if (!templateInfo.content.isNullOrEmpty()) {
            val data = with(ServerClientBeanExt) { templateInfo.toServerData() }
            //调用h5回调
            val map = activity.backToJsMap(hashMapOf("templateInfo" to GsonUtils.toJson(data)))
            LogUtil.d("表单模板 提交给web的数据1:" + GsonUtils.toJson(map))
            activity.templateDetailInfoCallback?.call(map)
        } else {
            val hasNetwork = AppExt.hasNetwork(scope, activity)
            //本地无有效表单模板 且无网络
            if (isFromNetFail && !hasNetwork) {
                activity.templateDetailInfoCallback?.call(
                    activity.backToJsMap(code = 400, msg = "暂未获取到本地db数据")
                )
                return
            }
            //取数据重连最多3次
            activity.retryTemplateDataCount += 1
            // The check reads the count after it is raised. The counter lives on the activity, so
            // it carries across handler instances. Starting from 0, fetches go out at counts 1 and
            // 2, and from 3 on the handler only logs.
            if (activity.retryTemplateDataCount < 3) {
                activity.appViewModel.getFormTemplateDetail(AppExt.optDoubleString(id))
            } else {
                LogUtil.d("表单列表页 超出限制 先不获取数据")
            }
        }
    }
}
