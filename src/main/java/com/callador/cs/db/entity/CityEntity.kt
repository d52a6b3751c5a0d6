package com.callador.cs.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 城市，provinceCode 指向所属省份
 */
@Entity(tableName = "city_entity")
data class CityEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "city_name") val cityName: String,
    @ColumnInfo(name = "city_code") val cityCode: String,
    @ColumnInfo(name = "province_code") val provinceCode: String,
    @ColumnInfo(name = "sorts") val sort: Int
)
