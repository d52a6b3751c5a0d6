/*
 * Hides the custom keyboard view, if one was given, and then the activity's system soft input.
 */
package com.callador.cs.ui

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView

/**
 * 关闭键盘功能的执行类
 */
class KeyBoardHideHandler (private val activity: H5Activity, private val keyBoardView: UIChenShouKeyBoardView?){
    operator fun invoke() {
        keyBoardView?.visibility = View.GONE
        KeyboardUtils.hideSoftInput(activity)
    }
}
