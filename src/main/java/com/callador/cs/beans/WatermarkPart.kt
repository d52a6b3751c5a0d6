/*
 * Holds one configurable watermark part, keyed by a part type string, with a switch, an optional
 * custom label and content, an optional custom type id and an edited flag. writeToParcel and
 * CREATOR must keep the same field order, so both sides have to change together.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class WatermarkPart(
    var partType: String,
    var switchStatus: Boolean = false,
    var label: String = "",
    var content: String? = null,
    var customTypeId: Long? = null,
    var isEdited: Boolean = false
) : Parcelable {
        /**
         * Overwrites every field of this instance from the other part in place, so existing
         * references see the new values; unlike the generated data-class copy, it returns nothing
         * and creates no object.
         */
        fun copy(from: WatermarkPart) {
        this.partType = from.partType
        this.switchStatus = from.switchStatus
        this.label = from.label
        this.content = from.content
        this.customTypeId = from.customTypeId
        this.isEdited = from.isEdited
    }

/**
 * Maps known part type keys to fixed Chinese captions; any unknown type gives an empty string.
 */
fun getDefaultLabel(): String {
        return when (partType) {
            "work_unit" -> "施工单位"
            "mange_unit" -> "监理单位"
            "survey_unit" -> "勘察单位"
            "build_unit" -> "建设单位"
            "design_unit" -> "设计单位"
            "manage_people" -> "监理负责人"
            "build_people" -> "施工负责人"
            "projectName" -> "项目名称"
            "address" -> "地点"
            "latlon" -> "经纬度"
            "original_data" -> "原始水印数据"
            "weather_desc" -> "天气"

            "date_desc" -> "时间"
            "logo" -> "品牌图"
            "work_area" -> "施工区域"
            "work_content" -> "施工内容"

            "note" -> "备注"

            else -> ""
        }
    }

    fun getDisplayLabel(): String {
        // A blank label (empty or whitespace only) falls back to the default, e.g. label "  " with
        // partType "note" gives 备注.
        return if (label.isBlank()) getDefaultLabel() else label
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partType)
        dest.writeInt(if (switchStatus) 1 else 0)
        dest.writeString(label)
        dest.writeString(content)
        // presence flag, then the value
        val customTypeId = customTypeId
        if (customTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(customTypeId)
        }
        dest.writeInt(if (isEdited) 1 else 0)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatermarkPart> = object : Parcelable.Creator<WatermarkPart> {
            override fun createFromParcel(source: Parcel): WatermarkPart {
                return WatermarkPart(
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WatermarkPart?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Only partType and customTypeId are compared, so parts that differ just in label, content or
     * flags count as equal in sets and maps, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as WatermarkPart
        
        return partType == other.partType && customTypeId == other.customTypeId
    }
    
    override fun hashCode(): Int {
        var result = partType.hashCode()
        result = 31 * result + (customTypeId?.hashCode() ?: 0)
        return result
    }
}
