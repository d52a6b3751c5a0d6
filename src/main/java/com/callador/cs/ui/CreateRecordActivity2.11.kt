package com.callador.cs.ui

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LogUtil
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {
    private var isSoftInputVisible = false

    /**
     * 当一个item内容有变化时，进行自动定位光标的操作
     */
    fun updateCursor(lastChildView: View?, updateCursor: Boolean) {
        if (updateCursor && lastChildView is CreateTextContainerView) {
            val editTextView: EditText = lastChildView.editTextView
            val editStr = editTextView.text.toString()
            // Runs 150 ms later on the view's queue. The text length is read now, so the cursor
            // goes to the end as it was at call time.
            editTextView.postDelayed({
                if (!isSoftInputVisible) {
                    KeyboardUtils.showSoftInput(this)
                }
                editTextView.requestFocus()
                editTextView.setSelection(editStr.length, editStr.length)
            }, 150)
        }
    }

    /**
     * 更新日常记录数据的地址信息
     */
    fun updateCurrentAddressRelation(coroutineScope: CoroutineScope, address: HtAddressInfo) {
        // The DAO update is a blocking database write, so it runs on the IO dispatcher.
        coroutineScope.launch(Dispatchers.IO) {
            // Nothing is written when the live data has no record yet.
            recordViewModel.recordLiveData.value?.let { record ->
                record.address = address
                // Both the in-memory address and the stored foreign key are set so the cached
                // record and the row agree.
                record.record.addressId = address.id
                record.record.lastUpdateTime = System.currentTimeMillis()
                val num = htDailyRecordDao.update(record.record)
                // The count of updated rows is 0 when no row matches the id; the page list
                // refreshes only after a real write.
                if (num > 0) {
                    AppExt.updateRecordPageList()
                    LogUtil.d("更新当前 日常记录的地址数据 成功:${record.record.id}  -->:${address.id}")
                } else {
                    LogUtil.d("更新当前 日常记录的地址数据 失败!! ${record.record.id}  -->:${address.id}")
                }
            }
        }
    }

    /**
     * 注册事件
     */
    private fun registerBusEvent() {
        EventBus.getDefault().also {
            // EventBus throws if the same subscriber registers twice.
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
    }

    /**
     * 移除注册事件
     */
    private fun unRegisterBusEvent() {
        EventBus.getDefault().also {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from holding the destroyed activity.
        unRegisterBusEvent()
    }

    companion object
}
