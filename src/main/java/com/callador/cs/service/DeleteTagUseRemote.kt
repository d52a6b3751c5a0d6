/*
 * Launches a main-scope coroutine that loads the current user's custom-tag-use records flagged for
 * deletion and sends their server ids, joined into one string, to the remote delete. Local rows
 * are removed only after a Success result; a Failure leaves them in the table.
 */
package com.callador.cs.service

import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.list2String
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 删除远程 自定义标签使用记录
 */
internal fun deleteTagUseRemote() {
    MainScope().launch {

        // A null list from the DAO stops here without contacting the server.
        val tagUseList =
            htTagUseCaseDao.getDeleteHasSidList(AppExt.getCurrentUid().toString()) ?: return@launch

        val ids = tagUseList.map { it.serverId!!.toString() }.toMutableList()

        // An empty id list skips the network call.
        if (ids.isEmpty()) return@launch

        val stringIds = ids.list2String()
        when (val deleteRemote = UpDownRepository().deleteTagUseByIds(stringIds)) {
            is CsResult.Success -> {
                LogUtil.d("删除远程使用记录成功:${deleteRemote.data}")
                //删除成功 删除表id
                val delete = htTagUseCaseDao.delete(*(tagUseList.toTypedArray()))
                LogUtil.d("删除远程使用记录成功数量:${delete}")
            }
            is CsResult.Failure -> {
                deleteRemote.code
                deleteRemote.errMsg
            }
        }
    }
}
