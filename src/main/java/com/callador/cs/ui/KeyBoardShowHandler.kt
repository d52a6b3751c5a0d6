/*
 * Makes the custom keyboard view visible; with a null view it does nothing.
 */
package com.callador.cs.ui

import android.view.View
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView

/**
 * 展示键盘
 */
class KeyBoardShowHandler(private val keyBoardView: UIChenShouKeyBoardView?) {
    operator fun invoke() {
        keyBoardView?.visibility = View.VISIBLE
    }
}
