/*
 * Builds the paths of two JSON files under the H5 patch directory and parses each with Gson into a
 * typed list. The two methods share no state, so they can be called in any order and each call
 * reads the file again from disk.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.callador.cs.beans.FormName
import com.callador.cs.beans.FormTemplate
import com.callador.cs.ktext.AppExt
import java.io.File
import java.util.ArrayList

/**
 * Reads the form JSON files shipped under AppExt.getH5PatchDir() in dist/data/form-json. Callers always
 * get a list: a missing file, a read error or bad JSON all give an empty list.
 */
object H5PatchUtil {
    /**
     * 获取离线包中的表单名称
     */
    fun getForm(): List<FormName> {
        // Resolves to <patch dir>/dist/data/form-json/form-name.json, joined with the platform
        // separator.
        val path =
            AppExt.getH5PatchDir() + File.separator +
            "dist"+File.separator+"data"+File.separator+
            "form-json"+File.separator+"form-name.json"
        val formNameJsonFile = File(path)
        // isFile is false for a directory or a missing path, so either case falls through to the
        // empty list at the end.
        if (formNameJsonFile.isFile && formNameJsonFile.exists()){
            return try {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds FormName objects instead of generic maps.
                val localFormName = GsonUtils.fromJson<List<FormName>>(formNameJsonFile.readText(),
                    object : TypeToken<List<FormName>>() {}.type)
                localFormName
            }catch (e:Exception){
                e.printStackTrace()
                ArrayList()
            }
        }
        return ArrayList()
    }

    /**
     * Same lookup as getForm, but it reads form-template.json into FormTemplate elements, so a
     * change to the folder layout has to be made in both methods.
     */
    fun getFormTemplate(): List<FormTemplate> {
        val path =
            AppExt.getH5PatchDir() + File.separator +
            "dist"+File.separator+"data"+File.separator+
            "form-json"+File.separator+"form-template.json"

        val formNameJsonFile = File(path)
        if (formNameJsonFile.isFile && formNameJsonFile.exists()){
            return try {
                val localFormName = GsonUtils.fromJson<List<FormTemplate>>(formNameJsonFile.readText(),
                    object : TypeToken<List<FormTemplate>>() {}.type)
                localFormName
            }catch (e:Exception){
                e.printStackTrace()
                ArrayList()
            }
        }
        return ArrayList()
    }

}
