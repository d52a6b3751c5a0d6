/*
 * Bundles a list of images with a start index and optional function, share URL and file name for
 * passing through a Parcel. writeToParcel and CREATOR must agree on order: a presence flag and a
 * count for the list, each Image written inline, then the index and the three strings.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class WebImage(val list: List<Image>? = null, val startIndex: Int = 0,
                    val function: String? = null, val shareFileUrl: String? = null,val fileName: String? = null) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebImage> = object : Parcelable.Creator<WebImage> {
            override fun createFromParcel(source: Parcel): WebImage {
                // A zero flag restores a null list, kept distinct from an empty one; otherwise the
                // count read next sets how many Image records are parsed inline.
                val list = if (source.readInt() == 0) null else mutableListOf<Image>().apply {
                    repeat(source.readInt()) {
                        add(Image.CREATOR.createFromParcel(source))
                    }
                }
                val startIndex = source.readInt()
                val function = source.readString()
                val shareFileUrl = source.readString()
                val fileName = source.readString()
                return WebImage(list, startIndex, function, shareFileUrl, fileName)
            }

            override fun newArray(size: Int): Array<WebImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: two images write 1, then 2, then each image's two strings, before startIndex.
        if (this.list == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(startIndex)

        dest.writeString(function)
        dest.writeString(shareFileUrl)
        dest.writeString(fileName)
    }

    /**
     * An image as a nullable data URL and type, written and read as two consecutive strings.
     */
    class Image(val dataUrl: String? = null, val type: String? = null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dataUrl)
            dest.writeString(type)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
                override fun createFromParcel(source: Parcel): Image {
                    return Image(source.readString(), source.readString())
                }

                override fun newArray(size: Int): Array<Image?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
