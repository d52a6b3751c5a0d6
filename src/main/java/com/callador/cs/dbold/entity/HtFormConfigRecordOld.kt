/*
 * Room entity for one form configuration row, keyed by pid rather than id. isOpen defaults to
 * true, and the title and image URL are optional.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool

@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_FORM_CONFIG_RECORD)
data class HtFormConfigRecordOld(
    @PrimaryKey var pid: Long,
    var id: Int = 0,
    @ColumnInfo(name = "is_open") var isOpen: Boolean = true,
    var title: String? = null,
    @ColumnInfo(name = "image_url") var imageUrl: String? = null
)
