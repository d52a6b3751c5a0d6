/*
 * Carries a form record across Android Parcels, so it can travel in an Intent or Bundle.
 * writeToParcel and createFromParcel must handle the same fields in the same order. The nullable
 * Long id and the photo list get an int presence marker first. Nullable strings are passed
 * straight to writeString and readString, which handle null themselves. Nested ServerPhotoUseCase
 * entries are written and read by that class's own parcel code.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerFormRecord(
    var createBy: String,
    var id: Long? = null,
    var terminalFormRecordId: String,
    var terminalFormTitle: String,
    var templateId: Long,
    var showContent: String? = null,
    var content: String? = null,
    var photoIds: String? = null,
    var terminalPhotoIds: String? = null,
    var formPath: String? = null,
    var delFlag: String,
    var terminalCreateTime: Long,
    var terminalUpdateTime: Long,
    var photoUseCaseList: List<ServerPhotoUseCase>? = null,
    var tenantId: String? = null,
    var deptId: String? = null
) : Parcelable {
    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the wire format. Any field that is added or moved must be changed the
     * same way in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(createBy)
            // nullable values are preceded by a 0 (null) / 1 (present) marker
            if (id == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(id!!)
            }
            writeString(terminalFormRecordId)
            writeString(terminalFormTitle)
            writeLong(templateId)
            writeString(showContent)
            writeString(content)
            writeString(photoIds)
            writeString(terminalPhotoIds)
            writeString(formPath)
            writeString(delFlag)
            writeLong(terminalCreateTime)
            writeLong(terminalUpdateTime)
            // Marker 0 restores null, not an empty list. An empty list writes 1 and then a size of
            // 0.
            if (photoUseCaseList == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The count comes before the elements so the reader knows how many to read. For
                // example, two use cases write 1, then 2, then each element's fields.
                writeInt(photoUseCaseList!!.size)
                photoUseCaseList!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(tenantId)
            writeString(deptId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ServerFormRecord> {
        override fun createFromParcel(parcel: Parcel): ServerFormRecord {
            return parcel.run {
                // The non-null String fields use !!, so a parcel holding null in one of them
                // throws NullPointerException here.
                ServerFormRecord(
                    createBy = readString()!!,
                    id = if (readInt() == 0) null else readLong(),
                    terminalFormRecordId = readString()!!,
                    terminalFormTitle = readString()!!,
                    templateId = readLong(),
                    showContent = readString(),
                    content = readString(),
                    photoIds = readString(),
                    terminalPhotoIds = readString(),
                    formPath = readString(),
                    delFlag = readString()!!,
                    terminalCreateTime = readLong(),
                    terminalUpdateTime = readLong(),
                    photoUseCaseList = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        // The list is pre-sized with the count that was read, which gives the
                        // exact capacity for the loop below.
                        val list = ArrayList<ServerPhotoUseCase>(size)
                        for (i in 0 until size) {
                            list.add(ServerPhotoUseCase.CREATOR.createFromParcel(this))
                        }
                        list
                    },
                    tenantId = readString(),
                    deptId = readString()
                )
            }
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<ServerFormRecord?> {
            return arrayOfNulls(size)
        }
    }
}
