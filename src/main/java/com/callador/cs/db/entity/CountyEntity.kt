package com.callador.cs.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 县区，cityCode 指向所属城市
 */
@Entity(tableName = "county_entity")
data class CountyEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "county_name") val countyName: String,
    @ColumnInfo(name = "county_code") val countyCode: String,
    @ColumnInfo(name = "city_code") val cityCode: String,
    @ColumnInfo(name = "sorts") val sort: Int
)
