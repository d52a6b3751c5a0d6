/*
 * Carries one detail row of a daily record across Android process or component boundaries with
 * hand-written Parcelable code. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order to rebuild the object. Nullable
 * Longs and both collections get a 0/1 presence flag first, while nullable Strings rely on the
 * parcel's own null handling. Adding, removing or reordering a field means changing both methods
 * together, or every later read is shifted.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The constructor's parameter order is what createFromParcel passes positionally, so a new
 * parameter must be placed there too.
 */
data class ServerDailyRecordDetail(
    var createBy: String,// 创建者
    var id: Long? = null,// 主键
    var terminalDailyRecordDetailId: String,// 本地主键
    var dailyRecordId: Long? = null,// 日常记录id
    var terminalDailyRecordId: String,// 本地日常巡查id
    var sort: Long,// 排序
    var type: String,// 类型
    var content: String? = null,// 文本内容
    var photoIds: String? = null,// 图片IDs
    var photoIdList: List<Long>? = null,// 图片IDs
    var photoAlbumMap: MutableMap<Long, ServerPhotoAlbum>? = null,// 图片相册对象集合
    var terminalPhotoIds: String? = null,// 本地图片IDs
    var audioId: Long? = null,// 音频id
    var terminalAudioId: String? = null,// 音频本地id
    var terminalFileUrl: String? = null,
    var terminalFileName: String? = null,// 本地文件名
    var terminalCreateTime: Long,// 移动端创建时间
    var delFlag: String,// 删除标识
    var terminalUpdateTime: Long,// 移动端编辑时间
    var tenantId: String? = null,
    var deptId: String? = null,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // A presence flag comes before optional Longs: id = 42 writes Int 1 then Long 42, while
        // null writes only Int 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(terminalDailyRecordDetailId)
        if (dailyRecordId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dailyRecordId!!)
        }
        parcel.writeString(terminalDailyRecordId)
        parcel.writeLong(sort)
        parcel.writeString(type)
        // writeString accepts null and readString gives it back as null, so nullable Strings need
        // no separate flag.
        parcel.writeString(content)
        parcel.writeString(photoIds)
        if (photoIdList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count is written before the elements so the reader knows how many Longs
            // to take. For example, the list [5, 9] writes 1, 2, 5, 9.
            parcel.writeInt(photoIdList!!.size)// 集合写入集合的大小
            for (paramT in photoIdList!!) {
                parcel.writeLong(paramT)// 写入集合里面的元素对象
            }
        }
        if (photoAlbumMap == null) {
            parcel.writeInt(0)
        } else {
            // The map layout is the flag, the entry count, then each key followed directly by its
            // album.
            parcel.writeInt(1)
            //map写入集合的大小
            parcel.writeInt(photoAlbumMap!!.size)
            for ((key, value) in photoAlbumMap!!) {
                parcel.writeLong(key)
                // Each album is written inline by its own writeToParcel. The reader rebuilds it
                // through ServerPhotoAlbum's creator, which must consume exactly these bytes
                // before the next key is read.
                value.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(terminalPhotoIds)
        if (audioId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(audioId!!)
        }
        parcel.writeString(terminalAudioId)
        parcel.writeString(terminalFileUrl)
        parcel.writeString(terminalFileName)
        parcel.writeLong(terminalCreateTime)
        parcel.writeString(delFlag)
        parcel.writeLong(terminalUpdateTime)
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
    }

    companion object CREATOR : Parcelable.Creator<ServerDailyRecordDetail> {
        override fun createFromParcel(parcel: Parcel): ServerDailyRecordDetail {
            // The !! is only reached for properties declared non-null, which writeToParcel always
            // writes as a value.
            val createBy = parcel.readString()!!
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val terminalDailyRecordDetailId = parcel.readString()!!
            val dailyRecordId = if (parcel.readInt() == 0) null else parcel.readLong()
            val terminalDailyRecordId = parcel.readString()!!
            val sort = parcel.readLong()
            val type = parcel.readString()!!
            val content = parcel.readString()
            val photoIds = parcel.readString()
            // A flag of 0 means the list was null. A flag of 1 with a count of 0 gives an empty
            // list, not null.
            val photoIdList = if (parcel.readInt() == 0) null else {
                //写入的得集合的大小
                val mutableListSize = parcel.readInt()
                val readList = mutableListOf<Long>()
                for (i in 0 until mutableListSize) {
                    //写入的集合元素对象
                    readList.add(parcel.readLong())
                }
                readList
            }
            val photoAlbumMap = if (parcel.readInt() == 0) null else {
                //写入的得map集合的大小
                val mapCount = parcel.readInt()
                val readMap: MutableMap<Long, ServerPhotoAlbum> = mutableMapOf()
                var index = 0
                // A count of 0 leaves the map empty. Entries come from a map, so keys are unique
                // and no entry overwrites another.
                while (index != mapCount) {
                    // The index argument is evaluated before the assigned value, so the key Long
                    // is read before the album bytes, matching the write order.
                    readMap[parcel.readLong()] = parcelableCreator<ServerPhotoAlbum>().createFromParcel(parcel)
                    index++
                }
                readMap
            }
            val terminalPhotoIds = parcel.readString()
            val audioId = if (parcel.readInt() == 0) null else parcel.readLong()
            val terminalAudioId = parcel.readString()
            val terminalFileUrl = parcel.readString()
            val terminalFileName = parcel.readString()
            val terminalCreateTime = parcel.readLong()
            val delFlag = parcel.readString()!!
            val terminalUpdateTime = parcel.readLong()
            val tenantId = parcel.readString()
            val deptId = parcel.readString()
            // The arguments are positional, so their order must follow the constructor.
            return ServerDailyRecordDetail(
                createBy,
                id,
                terminalDailyRecordDetailId,
                dailyRecordId,
                terminalDailyRecordId,
                sort,
                type,
                content,
                photoIds,
                photoIdList,
                photoAlbumMap,
                terminalPhotoIds,
                audioId,
                terminalAudioId,
                terminalFileUrl,
                terminalFileName,
                terminalCreateTime,
                delFlag,
                terminalUpdateTime,
                tenantId,
                deptId,
            )
        }

        /**
         * Returns a null-filled array for Parcel's array-reading helpers.
         */
        override fun newArray(size: Int): Array<ServerDailyRecordDetail?> {
            return arrayOfNulls(size)
        }

    }
}
