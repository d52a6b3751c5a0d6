/*
 * Saves a form sent from the web page and reports the result back to it. A new record is built
 * when formId is empty or has no stored row. Otherwise the whole params JSON is parsed as a
 * FormForWeb. Both paths save through FormManager.saveHt with activity.tempFormId. When the
 * returned id is non-empty, both paths answer the JS callback with the id and timestamps, refresh
 * the form page list, and broadcast "update_form" with the id. The create path calls back before
 * broadcasting, and the update path does it after.
 */
package com.callador.cs.ui

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.callador.cs.beans.FormForWeb
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.toHtFormRecord
import com.callador.cs.utils.FormManager
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.saveHt
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveWebForm(
  formId: String,
  params: String,
  type: String,
  photoIdList: List<String>,
  activity: H5Activity,
  callback: Callback
) {
  // Short-circuit: an empty formId goes to the create branch without a DAO lookup.
  if (formId.isEmpty() || htFormRecordDao.getHtFormRecordById(formId) == null) {
    val formName = JsonUtils.getString(params, "title")
    val thumbPath = JsonUtils.getString(params, "thumbPath")
    val data = JsonUtils.getString(params, "data")
    val templateId = JsonUtils.getLong(params, "templateId")
    val createAt = System.currentTimeMillis()
    // A new form reports the same value for createAt and lastModifyAt.
    val lastModifyAt = createAt
    val webForm = FormForWeb(
      "", lastModifyAt, templateId, createAt,
      thumbPath, title = formName, data = data, uploadStatusType = type, usedImageIdList = photoIdList
    )
    val form = webForm.toHtFormRecord()
    // activity.tempFormId must be set here; the !! throws if it is null.
    form.id = activity.tempFormId!!
    // saveHt only updates a stored row, so the new record is inserted first.
    htFormRecordDao.add(form)
    val id = FormManager.saveHt(this, form, activity.tempFormId!!)
    // An empty id skips the callback, the list refresh and the broadcast, so the page gets no
    // reply.
    if (id.isNotEmpty()) {
      val backMap = activity.backToJsMap(
        hashMapOf(
          "id" to id,
          "createAt" to webForm.createAt,
          "lastModifyAt" to webForm.lastModifyAt
        )
      )
      callback.call(backMap)
      LogUtil.d("创建表单 回调h5:${backMap}")
      AppExt.updateFormPageList()
      val intent = Intent("update_form")
      intent.putExtra("formId", id)
      LocalBroadcastUtil.sendLocalBroadcast(intent)
    }
  } else {
    // Here the record id comes from the id field of the JSON, not from formId.
    val webForm = GsonUtils.fromJson(params, FormForWeb::class.java)
    val form = FormManager.getHtForm(this, webForm.id)
    // With no stored form, createAt keeps whatever value the JSON carried.
    if (form != null) {
      webForm.createAt = form.createTime
    }
    webForm.uploadStatusType = type
    webForm.lastModifyAt = System.currentTimeMillis()
    webForm.usedImageIdList = photoIdList

    val newForm = webForm.toHtFormRecord()
    // The update path also passes tempFormId and needs it to be non-null.
    val id = FormManager.saveHt(this, newForm, activity.tempFormId!!)
    if (id.isNotEmpty()) {
      AppExt.updateFormPageList()
      val intent = Intent("update_form")
      intent.putExtra("formId", id)
      LocalBroadcastUtil.sendLocalBroadcast(intent)
      val backMap = activity.backToJsMap(
        hashMapOf(
          "id" to id,
          "createAt" to webForm.createAt,
          "lastModifyAt" to webForm.lastModifyAt
        )
      )
      callback.call(backMap)
    }
  }
}
