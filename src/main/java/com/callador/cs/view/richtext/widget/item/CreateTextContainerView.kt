package com.callador.cs.view.richtext.widget.item

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.internal.TextWatcherAdapter
import com.callador.cs.R
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * @function 创建日常记录 的文字输入块: one text field of the rich text editor, bound to a text
 * record detail. Each edit is copied into the detail and saved, like the text of a voice block.
 */
class CreateTextContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ILoaderData {

    /**记录详情 内部是文字*/
    var item: DailyRecordDetail? = null

    val editTextView: EditText

    init {
        inflate(context, R.layout.create_txt_item, this)
        editTextView = findViewById(R.id.et_txt)
    }

    override fun getDailyRecordDetail(): DailyRecordDetail? {
        return item
    }

    /**
     * Saves the edit into the bound detail on IO. When the row update succeeds the parent daily
     * record's last update time is refreshed too.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            val detail = item ?: return
            // Unchanged text (e.g. the bind itself) is not written again.
            if (detail.htDailyRecordDetail.content == s.toString()) return
            detail.htDailyRecordDetail.content = s.toString()
            detail.htDailyRecordDetail.lastUpdateTime = System.currentTimeMillis()
            MainScope().launch(Dispatchers.IO) {
                val updatedRows = htDailyRecordDetailDao.update(detail.htDailyRecordDetail)
                if (updatedRows <= 0) {
                    LogUtil.d("文字 自动保存失败:${detail.htDailyRecordDetail.id}")
                    return@launch
                }
                AppExt.updateRecordPageList()
                val id = detail.htDailyRecordDetail.dailyRecordId
                htDailyRecordDao.getHtDailyRecordById(id)?.let { dailyRecord ->
                    htDailyRecordDao.updateLastTime(
                        dailyRecordId = dailyRecord.id,
                        lastUpdateTime = System.currentTimeMillis(),
                    )
                }
            }
        }
    }

    /**
     * Shows the detail's text (null shows an empty field) and saves later edits into it.
     */
    fun bindData(recordDetail: DailyRecordDetail?) {
        editTextView.removeTextChangedListener(textWatcher)
        item = recordDetail
        val content = recordDetail?.htDailyRecordDetail?.content ?: ""
        if (editTextView.text.toString() != content) {
            editTextView.setText(content)
        }
        editTextView.addTextChangedListener(textWatcher)
    }
}
