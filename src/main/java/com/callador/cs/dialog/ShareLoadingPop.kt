/*
 * Shows a centered loading popup, built on XPopup's CenterPopupView, with a title, a progress bar
 * and a cancel button. The view binding is created only in onCreate, so the progress getters and
 * setters work only after the popup has been created; before that the lateinit binding throws. Any
 * dismissal that goes through dismiss, including the cancel button, then runs onDismissAction.
 */
package com.callador.cs.dialog

import android.content.Context
import com.callador.cs.R
import com.callador.cs.databinding.ShareLoadingPopupBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 分享加载中弹窗
 */
class ShareLoadingPop(ctx: Context) : CenterPopupView(ctx) {
    private lateinit var binding: ShareLoadingPopupBinding

    override fun onCreate() {
        super.onCreate()
        /** 绑定分享布局 **/
        binding = ShareLoadingPopupBinding.bind(contentView)
        // Cancel goes through the overridden dismiss, so onDismissAction also fires when the user
        // cancels.
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.share_loading_popup

    /** 弹窗关闭回调 **/
    var onDismissAction: (() -> Unit)? = null

    /**
     * 设置加载进度（带动画）
     */
    fun setProgress(progress: Int) {
        // Animates the bar to the new value; ProgressBar clamps values outside 0 to max.
        binding.pbProgress.setProgress(progress, true)
    }

    /**
     * Sets the title and the maximum together, without changing the current progress.
     */
    fun setProgressDetail(max: Int, title: String) {
        binding.tvTitle.text = title
        binding.pbProgress.max = max
    }

    /** 设置进度条最大值 **/
    fun setProgressMax(max: Int) {
        binding.pbProgress.max = max
    }

    /** 获取当前进度 **/
    fun getProgress(): Int{
        return binding.pbProgress.progress
    }

    /** 获取进度条最大值 **/
    fun getProgressMax(): Int{
        return binding.pbProgress.max
    }

    /** 设置进度标题 **/
    fun setProgressTitle(title: String){
        binding.tvTitle.text = title
    }

    /** 设置进度 **/
    fun setProgressDetail(currentProgress: Int) {
        // Jumps straight to the value, unlike setProgress, which animates.
        binding.pbProgress.setProgress(currentProgress)
    }

    override fun dismiss() {
        super.dismiss()
        // Invoked after the superclass dismiss, so the popup has already begun closing when the
        // callback runs.
        onDismissAction?.invoke()
    }
}
