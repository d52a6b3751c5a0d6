/*
 * Stores one row of the key_board table through Room and is also Parcelable, so a row can be
 * passed between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: id, level and cols as ints, then five nullable strings, then sort and
 * parentSort as ints. Room generates id when it is left at 0 on insert.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "key_board")
data class KeyBoardEntity(
    //id
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    //层级
    var level: Int,
    //列数
    var cols: Int = 5,
    //标签名称
    @ColumnInfo(name = "label_name")
    var labelName: String? = null,
    var keyword: String? = null,
    //作为文字时，文字内容
    @ColumnInfo(name = "text_content")
    var textContent: String? = null,
    var type: String? = null,
    @ColumnInfo(name = "imagePath")
    var imagePath: String? = null,
    //排序
    @ColumnInfo(name = "sorts") var sort: Int,
    //父级排序
    @ColumnInfo(name = "parent_sort")
    var parentSort: Int = 0
) : Parcelable {

    /**
     * Any field added to the constructor must be written here and read in createFromParcel at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeInt(cols)
        parcel.writeString(labelName)
        parcel.writeString(keyword)
        parcel.writeString(textContent)
        parcel.writeString(type)
        parcel.writeString(imagePath)
        parcel.writeInt(sort)
        parcel.writeInt(parentSort)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyBoardEntity> {
        override fun createFromParcel(parcel: Parcel): KeyBoardEntity {
            // Values are passed to the constructor by position, so a reordering here silently
            // swaps values between fields of the same type, such as level and cols.
            return KeyBoardEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KeyBoardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
