/*
 * Defines a row of the ht_watermark_detail Room table that can also be passed through an Android
 * Parcel. writeToParcel writes every field in one fixed order, and Creator.createFromParcel reads
 * them back in that same order. The CREATOR field exposes Creator to the platform. Nullable Long
 * fields carry an int presence marker, while nullable strings go through writeString directly.
 * Adding, removing or reordering a field means changing both methods at the same position.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo

/**
 * 水印详情表
 */
@Entity(tableName = "ht_watermark_detail")
data class HtWatermarkDetail(


    /**
     * id
     */
    @PrimaryKey var id: String,

    /**
     * 服务端id
     */
    @ColumnInfo(name = "server_id") var serverId: Long ?=null,
    /**
     * WatermarkId
     */
    @ColumnInfo(name = "watermark_id") var watermarkId: String,
    /**
     * 部分类型
     */
    @ColumnInfo(name = "part_type") var partType: String,
    /**
     * 打开状态
     */
    @ColumnInfo(name = "switch_status") var switchStatus : Boolean = false,
    /**
     * 标签名称
     */
    @ColumnInfo(name = "label_name") var labelName: String ?=null,
    /**
     * 内容
     */
    var content: String ?=null,
    /**
     * logo url
     */
    @ColumnInfo(name = "logo_url") var logoUrl: String ?=null,

    /**
     * 天气id
     */
    @ColumnInfo(name = "weather_id") var weatherId : String?=null,
    /**
     * 地址id
     */
    @ColumnInfo(name = "address_id") var addressId : String?=null,
    /**
     * 创建时间
     */
    @ColumnInfo(name = "create_time") var createTime: Long,
    /**
     * 更新时间
     */
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    /**
     * 创建人
     */
    @ColumnInfo(name = "create_by") var createBy : Long = 0L,
    /**
     * 最后上传时间
     */
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long?=null,
    /**
     * 删除时间
     */
    @ColumnInfo(name = "delete_time") var deleteTime: Long ?=null,
    /**
     * 删除标记
     */
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,

    /**
     * 企业id
     */
    @ColumnInfo(name = "app_tenant_id") var appTenantId : String?=null,
    /**
     * 部门id
     */
    @ColumnInfo(name = "app_dept_id") var appDeptId : String?=null,
    /**
     * 数据状态
     */
    @ColumnInfo(name = "db_type") var dbType : Int =0
    ): Parcelable {
    /**
     * Returns 0 because no special objects such as file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The parcel holds no field names or tags. If this order differs from createFromParcel, every
     * later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id);
        // Presence marker: 0 means null and nothing follows, and 1 means a long follows. For
        // example, serverId = 42 writes 1 and then 42, while null writes only 0.
        if (serverId == null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            // The ?: 0L is needed because Kotlin cannot smart-cast a mutable var property after
            // the null check. The fallback is never reached in this branch.
            parcel.writeLong(serverId ?:0L)
        }
        parcel.writeString(watermarkId);
        parcel.writeString(partType);
        // The boolean is stored as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if(switchStatus) 1 else 0);
        parcel.writeString(labelName);
        parcel.writeString(content);
        parcel.writeString(logoUrl);
        parcel.writeString(weatherId);
        parcel.writeString(addressId);
        // These three longs are non-nullable, so they are written with no marker.
        parcel.writeLong(createTime);
        parcel.writeLong(lastUpdateTime);
        parcel.writeLong(createBy);
        // Same 0/1 marker scheme as serverId.
        if (lastUploadTime == null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            parcel.writeLong(lastUploadTime ?:0L)
        }

        if (deleteTime == null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            parcel.writeLong(deleteTime ?:0L)
        }
        // Same 1/0 boolean encoding as switchStatus.
        parcel.writeInt(if (delFlag){1} else{0});
        parcel.writeString(appTenantId);
        parcel.writeString(appDeptId);
        // dbType is the last value written, so it must stay the last value read.
        parcel.writeInt(dbType);
    }

    class Creator : Parcelable.Creator<HtWatermarkDetail> {
        /**
         * Reads the values in the exact order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): HtWatermarkDetail {
            val id = parcel.readString()
            // A 0 marker yields null without consuming a long. Any other marker reads the
            // following long.
            val serverId = if (parcel.readInt() ==0 )
            {   null
            }else parcel.readLong();
            val watermarkId = parcel.readString()
            val partType = parcel.readString()
            val switchStatus = parcel.readInt() != 0             // 使用 != 0 判断为 1
            val labelName = parcel.readString()
            val content = parcel.readString()
            val logoUrl = parcel.readString()
            val weatherId = parcel.readString()
            val addressId = parcel.readString()
            val createTime = parcel.readLong()
            val lastUpdateTime = parcel.readLong()
            val createBy = parcel.readLong()
            val lastUploadTime = if (parcel.readInt() ==0 )
            { null
            }else parcel.readLong();
            val deleteTime = if (parcel.readInt() ==0 )
            { null
            }else parcel.readLong();
            val delFlag = parcel.readInt() != 0 // 使用 != 0 判断为 1
            val appTenantId = parcel.readString()
            val appDeptId = parcel.readString()
            val dbType = parcel.readInt()
            // The !! on id, watermarkId and partType throws a NullPointerException if the parcel
            // held a null string for any of these non-nullable columns.
            return HtWatermarkDetail(
                id!!,
                serverId,
                watermarkId!!,
                partType!!,
                switchStatus,
                labelName,
                content,
                logoUrl,
                weatherId,
                addressId,
                createTime,
                lastUpdateTime,
                createBy,
                lastUploadTime,
                deleteTime,
                delFlag,
                appTenantId,
                appDeptId,
                dbType
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which Parcel fills when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<HtWatermarkDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<HtWatermarkDetail> = Creator()
    }



}
