package com.callador.cs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callador.cs.R
import com.callador.cs.annotation.WatermarkLocationDef
import com.callador.cs.databinding.DialogWatermarkLocationBinding
import com.callador.cs.utils.setOnEffectiveClickListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Bottom sheet that picks where the watermark sits on the photo: left bottom, centre or right
 * bottom (WatermarkLocationDef). A pick is reported to the listener and closes the sheet; cancel
 * closes it without a report.
 */
class WatermarkLocationDialog : BottomSheetDialogFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var _binding: DialogWatermarkLocationBinding? = null
    private val binding get() = _binding!!

    private var watermarkLocationSelectListener: WatermarkLocationSelectListener? = null

    interface WatermarkLocationSelectListener {
        fun onSelect(@WatermarkLocationDef position: Int)
    }

    fun setWatermarkLocationSelectListener(listener: WatermarkLocationSelectListener?) {
        watermarkLocationSelectListener = listener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogWatermarkLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvLeftBottom.setOnEffectiveClickListener { select(WatermarkLocationDef.LEFT_BOTTOM) }
            tvCenter.setOnEffectiveClickListener { select(WatermarkLocationDef.CENTER) }
            tvRightBottom.setOnEffectiveClickListener { select(WatermarkLocationDef.RIGHT_BOTTOM) }
            tvCancel.setOnEffectiveClickListener { dismiss() }
        }
    }

    private fun select(@WatermarkLocationDef position: Int) {
        watermarkLocationSelectListener?.onSelect(position)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WatermarkLocationDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
