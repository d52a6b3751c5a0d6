/*
 * Parses comma-separated text into Long ids, skipping blank and non-numeric parts.
 */
package com.callador.cs.ktext

/**
 * 逗号分隔的字符串转为Long列表
 */
fun String?.idList(): MutableList<Long>{
    return this?.split(",")
        ?.filter {
            it.isNotBlank()
        }
        ?.mapNotNull {
            it.toLongOrNull()
        }?.toMutableList() ?: mutableListOf()
}
