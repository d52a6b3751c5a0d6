/*
 * Builds a popup menu of send and share actions. It reports the tapped row to onItemClickListener
 * as an integer type code and then closes. All setup runs in the init block, so the binding and
 * click handlers are ready as soon as the object is constructed.
 */
package com.callador.cs.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.callador.cs.R
import com.callador.cs.databinding.DialogRecordMoreBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import razerdp.basepopup.BasePopupWindow

class RecordMoreDialog(ctx: Context) : BasePopupWindow(ctx) {

    private val binding: DialogRecordMoreBinding
    var onItemClickListener: OnItemClickListener? = null

    init {
        setContentView(R.layout.dialog_record_more)
        binding = DialogRecordMoreBinding.bind(contentView)
        setPopupGravity(Gravity.CENTER)
        // The negative x offset shifts the popup left by the dp_10 dimension, converted to pixels.
        setOffsetX(-context.resources.getDimensionPixelSize(R.dimen.dp_10))
        setBackgroundColor(Color.TRANSPARENT)
        // This later call sets the gravity mode together with the gravity, aligning the popup
        // against the anchor's top and right sides.
        setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP or Gravity.RIGHT)
        initData()
    }

    private fun initData() {
        binding.tvSelectPart.text = "选择部分发送"
        // The circulation row and its divider are hidden, so that entry is never offered.
        binding.llCirculation.visibility = View.GONE
        binding.lineCirculation.visibility = View.GONE
        initClick()
    }

    private fun initClick() {
        // These rows send codes 0, 5, 2, 3 and 4, in order, and code 1 is never sent from here.
        // Each listener call runs before dismiss.
        binding.llWechat.setOnEffectiveClickListener {
            onItemClickListener?.onClick(it, 0)
            dismiss()
        }
        binding.llSendWord.setOnEffectiveClickListener {
            onItemClickListener?.onClick(it, 5)
            dismiss()
        }
        binding.llWechatPartly.setOnEffectiveClickListener {
            onItemClickListener?.onClick(it, 2)
            dismiss()
        }
        binding.llForm.setOnEffectiveClickListener {
            onItemClickListener?.onClick(it, 3)
            dismiss()
        }
        binding.llFeedback.setOnEffectiveClickListener {
            onItemClickListener?.onClick(it, 4)
            dismiss()
        }
    }

    /**
     * Callers switch on type to tell which row was tapped. The view argument is the row that
     * received the click.
     */
    interface OnItemClickListener {
        fun onClick(view: View, type: Int)
    }
}
