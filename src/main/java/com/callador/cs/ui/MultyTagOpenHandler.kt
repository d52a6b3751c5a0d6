/*
 * Forwards its stored WebTagConfig to the activity's openTagListPage when invoked.
 */
package com.callador.cs.ui

import com.callador.cs.beans.WebTagConfig

/**
 * 打开标签列表界面
 */
class MultyTagOpenHandler (private val activity: H5Activity,private val config:WebTagConfig){
    operator fun invoke(){
        activity.openTagListPage(config)
    }
}
