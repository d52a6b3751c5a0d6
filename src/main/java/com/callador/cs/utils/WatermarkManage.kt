/*
 * Keeps watermark-related values in one MMKV store and builds default watermarks. Logo upload urls
 * are stored under the logo file's path. Label and content history are kept as string sets under a
 * prefix plus the part type, and each add or remove reads the stored set, changes it and writes
 * the whole set back. A default watermark gets one part per type from WatermarkPartDef.allTypes();
 * the date part and the project-unit parts are pre-filled, and five types are switched on.
 */
package com.callador.cs.utils

import com.callador.cs.annotation.WatermarkPartDef
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.beans.WatermarkPart
import com.tencent.mmkv.MMKV
import java.io.File

object WatermarkManage {


    /**
     * Logo entries and both kinds of history share this one store. The lazy delegate opens it on
     * first use, so MMKV must already be initialized by then.
     */
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("cs_watermark_manage") }

    //水印logo Map<缓存的文件路径,logo上传的url>


    private const val KEY_WATERMARK_MANAGE = "cs_watermark_manage"

    // 历史记录的前缀
    private const val LABEL_PREFIX = "history_label_"
    private const val CONTENT_PREFIX = "history_content_"

    /**
     * The key is the file's path string, so a later call with the same path overwrites the url.
     * getLogoUrl returns null for a path never stored.
     */
    fun addLogoUrl(logoFile: File, logoUrl: String) {
        mmkv.encode(logoFile.path, logoUrl)
    }

    fun getLogoUrl(logoFile: File): String? {
        return mmkv.decodeString(logoFile.path)
    }
    // 添加记录到指定的键
    fun addLabelHistory(partType: String, label: String) {
        // Blank input is ignored. Because history is a set, adding "A" twice still stores just
        // {"A"}.
        if (label.isBlank()) return
        val history = getLabelHistory(partType)
        history.add(label)
        mmkv.encode(LABEL_PREFIX + partType, history)
    }

    // 获取指定键的历史记录
    fun getLabelHistory(partType: String): MutableSet<String> {
        // A missing key yields a new empty mutable set, so callers can add to the result directly.
        return mmkv.decodeStringSet(LABEL_PREFIX + partType) ?: mutableSetOf()
    }

    // 添加记录到指定的键
    fun addLabelContentHistory(partType: String, content: String) {
        if (content.isBlank()) return
        val history = getLabelContentHistory(partType)
        history.add(content)
        // CONTENT_PREFIX keeps content history apart from label history for the same partType.
        mmkv.encode(CONTENT_PREFIX + partType, history)
    }

    // 获取指定键的历史记录
    fun getLabelContentHistory(partType: String): MutableSet<String> {
        return mmkv.decodeStringSet(CONTENT_PREFIX + partType) ?: mutableSetOf()
    }

    // 移除指定键中的特定记录
    fun removeLabelHistory(partType: String, label: String) {
        // Unlike the add methods, this has no blank check. Removing a value that is absent still
        // writes the unchanged set back.
        val history = getLabelHistory(partType)
        history.remove(label)
        mmkv.encode(LABEL_PREFIX + partType, history)
    }

    // 移除指定键中的特定记录
    fun removeContentHistory(partType: String, content: String) {
        val history = getLabelContentHistory(partType)
        history.remove(content)
        mmkv.encode(CONTENT_PREFIX + partType, history)
    }

    // 清空指定键的历史记录
    fun clearLabelHistory(partType: String) {
        // This deletes the key itself, so the next getLabelHistory returns an empty set.
        mmkv.remove(LABEL_PREFIX + partType)
    }

    // 清空指定键的历史记录
    fun clearContentHistory(partType: String) {
        mmkv.remove(CONTENT_PREFIX + partType)
    }



    /**
     * 生成默认水印
     */
    fun generaDefaultWatermark(isCamera: Boolean = false): WaterMarkInfo2 {
        // One timestamp is shared by createAt, lastModifyTime and the date part, so all three agree.
        // WaterMarkInfo2 carries no camera flag, so isCamera is not stored.
        val currentTime = System.currentTimeMillis()
        return WaterMarkInfo2(
            createAt = currentTime,
            lastModifyTime = currentTime,
            partList = generateDefaultWatermarkParts(currentTime)
        )
    }

    /**
     * 生成默认水印部分
     */
    fun generateDefaultWatermarkParts(currentTime: Long): MutableList<WatermarkPart> {
        // Parts come out in the order allTypes() returns. Types not matched below get a
        // WatermarkPart built from the type alone.
        return WatermarkPartDef.allTypes().map {
            when (it) {
                "date_desc" -> WatermarkPart(
                    it,
                    content = WaterMarkInfo2.getTimeDescription(currentTime)
                )

                "build_unit" -> {
                    // Each project-unit branch reads one field from the stored project map. If no
                    // project info is stored, the content is null.
                    val project = SPManagerUtils.getProjectInfoV2() // 从Sp 获取项目信息
                    WatermarkPart(it, content = project?.get("builder"))
                }

                "design_unit" -> {
                    val project = SPManagerUtils.getProjectInfoV2() // 从Sp 获取项目信息
                    WatermarkPart(it, content = project?.get("designUnit"))
                }

                "mange_unit" -> {
                    val project = SPManagerUtils.getProjectInfoV2() // 从Sp 获取项目信息
                    WatermarkPart(it, content = project?.get("controlUnit"))
                }

                "projectName" -> {
                    val project = SPManagerUtils.getProjectInfoV2() // 从Sp 获取项目信息
                    WatermarkPart(it, content = project?.get("projectName"))
                }

                "survey_unit" -> {
                    val project = SPManagerUtils.getProjectInfoV2() // 从Sp 获取项目信息
                    WatermarkPart(it, content = project?.get("surveyUnit"))
                }

                "work_unit" -> {
                    val project = SPManagerUtils.getProjectInfoV2() // 从Sp 获取项目信息
                    WatermarkPart(it, content = project?.get("constructionUnit"))
                }

                else -> WatermarkPart(it)
            }
        }.apply {
            // The forEach mutates the part objects in place, so the five listed types are switched
            // on. Every other part keeps whatever switchStatus the WatermarkPart constructor gives
            // it.
            forEach { watermarkPart ->
                when (watermarkPart.partType) {
                    "address",
                    "weather_desc",
                    "date_desc",
                    "work_area",
                    "work_content" -> {
                        watermarkPart.switchStatus = true
                    }
                }
            }
        }.toMutableList()
    }



}
