/*
 * Answers a bridge request for the activity's form name: a null or blank formNameJson gets a 400
 * error reply, otherwise the value goes back under "formName".
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback

/**
 * 获取表单名称
 */
class H5ActivityFormNameHandler( private val activity: H5Activity,private val callback: Callback) {
    operator fun invoke() {
       val jsonData =  activity.formNameJson
        if (jsonData.isNullOrBlank()){
            callback.call(activity.backToJsMap(null,400,null,"获取失败"))
        }else{
            val map = hashMapOf<String?, Any?>("formName" to jsonData)
            callback.call(activity.backToJsMap(map))
        }
    }
}
