/*
 * The three setup hooks a screen implements: data, views and title bar.
 */
package com.callador.cs.interfaces

interface InitViewAndData {
    fun initData()
    fun initViews()
    fun initTitleBar()
}
