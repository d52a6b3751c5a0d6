/*
 * Keeps one text detail of a daily record in an editable field and saves every edit. Each text
 * change writes the content to the model, sends a local broadcast when the text becomes empty, and
 * queues a database update on the IO dispatcher. A version counter and a mutex let only the newest
 * queued save write. After a successful write, the parent record's last update time is refreshed.
 * The watcher is attached in bindView and removed in unbindView.
 */
package com.callador.cs.adapter

import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.internal.TextWatcherAdapter
import com.callador.cs.databinding.CreateCirculationTxtItemBinding
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CreateCirculationTxtItem(var item: DailyRecordDetail) : AbstractBindingItem<CreateCirculationTxtItemBinding>() {

    /**
     * The view type is parsed from the detail's stored type string, and any non-numeric value
     * falls back to 2; for example "5" gives 5 and "x" gives 2.
     */
    override val type: Int
        get() = item.htDailyRecordDetail.type.toIntOrNull() ?: 2

    /**
     * Holds the field from the latest bind so that unbindView can detach the watcher from it.
     */
    var editText: EditText? = null

    private val saveMutex = Mutex()

    /**
     * Incremented on each edit; a queued save compares the number it captured with this value to
     * skip stale content.
     */
    @Volatile
    private var saveVersion = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CreateCirculationTxtItemBinding {
        return CreateCirculationTxtItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: CreateCirculationTxtItemBinding, payloads: List<Any>) {
        editText = binding.etTxt
        editText?.apply {
            hint = "回复："
            // The stored text is set before the watcher is attached, so restoring it does not
            // start a save or a broadcast.
            setText(item.htDailyRecordDetail.content ?: "")
            addTextChangedListener(textWatcher)
        }
    }

    override fun unbindView(binding: CreateCirculationTxtItemBinding) {
        super.unbindView(binding)
        // 清理文本监听器，防止内存泄漏
        editText?.removeTextChangedListener(textWatcher)
    }

    // 定义文本监听器
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            // 文本变化后的处理逻辑
            val content = s.toString()
            item.htDailyRecordDetail.content = content

            if (content.isEmpty()){
                //发送一个删除txt的广播
                sendDeleteTxtBroadcast()
            }
            // 更新数据库
            updateDatabase(content)
        }
    }

    fun insetSymbol(s: String) {
    }

    // 更新数据库
    private fun updateDatabase ( content: String){
        // Example: typing "a" and then "ab" quickly captures versions 1 and 2. If save 1 gets the
        // lock after version 2 was assigned, it returns without writing, and only "ab" is stored.
        val version = ++saveVersion
        launchIO {
            saveMutex.withLock {
                if (version != saveVersion) return@withLock
                item.htDailyRecordDetail.lastUpdateTime = System.currentTimeMillis()
                item.htDailyRecordDetail.content = content
                // The update returns the number of affected rows, so 0 means no stored row matched
                // this detail.
                val i = htDailyRecordDetailDao.update(item.htDailyRecordDetail)
                if (i > 0){
                    LogUtil.d("输入的字符串文本 自动更新成功:${item.htDailyRecordDetail.id} ${content}")
                    //更新行为主体的更新时间
                    updateRecordLastUpdateTime()
                }else{
                    LogUtil.d("输入的字符串文本 自动保存失败:${item.htDailyRecordDetail.id} ${content}")
                }
            }
        }
    }

    // 更新行为记录的修改时间
    private suspend fun updateRecordLastUpdateTime() {
        // The parent record is looked up by the detail's dailyRecordId; if none is found, only a
        // log line is written.
        val dailyRecord = htDailyRecordDao.getHtDailyRecordById(item.htDailyRecordDetail.dailyRecordId)
        if (dailyRecord == null){
            LogUtil.d("文本变化 更新日常记录的修改时间 失败")
            return
        }
        val isSuccess = htDailyRecordDao.updateLastTime(dailyRecord.id, System.currentTimeMillis())
        if (isSuccess > 0) {
            LogUtil.d("文本变化 更新日常记录的修改时间 成功")
        } else {
            LogUtil.d("文本变化 更新日常记录的修改时间 失败")
        }
    }

    private fun sendDeleteTxtBroadcast() {
        // Carries the detail and both of its ids so that listeners for this action can handle the
        // emptied text.
        val intent = Intent("update_circulation_record_delete_txt")
        intent.putExtra("detail",item.htDailyRecordDetail)
        intent.putExtra("recordDetailId",item.htDailyRecordDetail.id)
        intent.putExtra("recordId",item.htDailyRecordDetail.dailyRecordId)
        LocalBroadcastUtil.sendLocalBroadcast(intent)
    }

    private fun launchIO(block: suspend () -> Unit) {
        // Each call starts a separate coroutine, so saves are ordered by the mutex and version
        // check, not by launch order.
        MainScope().launch(Dispatchers.IO) {
            block.invoke()
        }
    }

}
