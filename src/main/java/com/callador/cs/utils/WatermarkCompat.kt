/*
 * Moves watermark data into the WaterMarkInfo2 part list. Both methods start from
 * WatermarkManage's default parts and match entries by partType. convertWatermark copies the
 * legacy switches and texts onto those defaults. addDefaultParts rebuilds an existing list in
 * place, keeping known parts, adding missing defaults and moving custom parts to the end.
 */
package com.callador.cs.utils

import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.beans.WaterMarkInfo2

object WatermarkCompat {
    fun convertWatermark(old: WaterMarkInfo): WaterMarkInfo2 {
        val info2 = WaterMarkInfo2(old.createAt, old.lastModifyTime, old.address, old.positionInPhoto, old.showWatermark)
        // Defaults are generated from lastModifyTime, so the parts reflect when the legacy
        // watermark was last changed.
        val generateDefaultWatermarkParts = WatermarkManage.generateDefaultWatermarkParts(info2.lastModifyTime)
        generateDefaultWatermarkParts.forEach {
            // Part types not handled below keep their generated defaults.
            when (it.partType) {
                "work_content" -> {
                    it.switchStatus = old.workContentSwitchStatus
                    it.content = old.workContent
                }

                "date_desc" -> {
                    // Only the switch is copied for the date; its text stays as generated.
                    it.switchStatus = old.timeSwitchStatus
                }

                "address" -> {
                    it.switchStatus = old.addressSwitchStatus
                    it.content = old.address?.name
                }

                "weather_desc" -> {
                    it.switchStatus = old.weatherSwitchStatus
                    it.content = old.weather
                }

                "work_area" -> {
                    it.switchStatus = old.workAreaSwitchStatus
                    it.content = old.workArea
                }
            }
        }
        info2.partList = generateDefaultWatermarkParts
        return info2
    }

    fun addDefaultParts(info: WaterMarkInfo2) {
        val oldList = info.partList
        // filter returns new lists, so clearing partList below still leaves these saved parts
        // available.
        val old = oldList.filter {it.partType != "custom"}
        val custom = oldList.filter { it.partType == "custom" }
        oldList.clear()
        val defaultList = WatermarkManage.generateDefaultWatermarkParts(info.lastModifyTime)
        defaultList.forEach { item->
            val find = old.find { it.partType == item.partType }
            if (find == null) {
                oldList.add(item)
                when (item.partType) {
                    "date_desc" -> {
                        if (item.content.isNullOrEmpty()) {
                            item.content = info.timeDescription
                        }
                    }

                    "address" -> {
                        if (item.content.isNullOrEmpty()) {
                            item.content = info.address?.name
                        }
                    }

                    "latlon" -> {
                        if (item.content.isNullOrEmpty() && info.address != null) {
                            info.address?.point?.let {
                                // The conversion runs only for latitude above zero. A point at
                                // zero or with a southern latitude leaves the content empty.
                                if (it.latitude > 0) {
                                    val latLon = GCJ02_WGS84Utils.gcj02_To_Wgs84(it.latitude, it.longitude)
                                    // If the conversion returns null, these become the text
                                    // "null".
                                    val lat = latLon?.latitude.toString()
                                    val lon = latLon?.longitude.toString()
                                    item.content = "${lat}°N, ${lon}°E"
                                }
                            }
                        }
                    }
                }
            } else {
                oldList.add(find)
            }
        }
        // Custom parts keep their relative order and always come after the default parts.
        oldList.addAll(custom)
    }
}
