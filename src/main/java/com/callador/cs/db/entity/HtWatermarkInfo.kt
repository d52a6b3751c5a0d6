/*
 * A Room row holding one watermark's settings along with its sync metadata, made Parcelable by
 * hand. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them
 * back in that same order, so any field added or moved must change in both places. Each nullable
 * number is preceded by an int flag. alpha, ratio and width have no ColumnInfo, so Room uses their
 * property names as column names.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo

//水印信息
@Entity(tableName = "ht_watermark_info")
data class HtWatermarkInfo(
    //水印id
    @PrimaryKey(autoGenerate = false) var id:String,
    //云端水印id
    @ColumnInfo(name = "server_id") var serverId:Long? = null,
    //水印开关 true：开启 false：关闭
    @ColumnInfo(name = "watermark_switch") var watermarkSwitch:Boolean = true,
    //水印位置
    @ColumnInfo(name = "watermark_location") var watermarkLocation:Int = 0,
    //是否是摄像头照片水印
    @ColumnInfo(name = "is_camera") var isCamera:Boolean = false,
    //创建时间
    @ColumnInfo(name = "create_time") var createTime:Long,
    //最后更新时间
    @ColumnInfo(name = "last_update_time") var lastUpdateTime:Long,
    //数据库操作类型
    @ColumnInfo(name = "db_type") var dbType: Int = 0,
    //创建人
    @ColumnInfo(name = "create_by") var createBy:Long = 0,
    //最后上传时间
    @ColumnInfo(name = "last_upload_time") var lastUploadTime:Long? = null,
    //租户Id
    @ColumnInfo(name = "app_tenant_id") var appTenantId:String? = null,
    //部门Id
    @ColumnInfo(name = "app_dept_id") var appDeptId:String? = null,
    /**
     * 水印透明度、水印比例、水印宽度
     */
    var alpha:Float? = null,
    var ratio:Float? = null,
    var width:Float? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A flag of 0 alone marks null. A flag of 1 is followed by the long, which tells the
        // reader whether to consume the value.
        if (serverId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(serverId!!)
        }
        // Booleans are stored as ints 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (watermarkSwitch)1 else 0)
        parcel.writeInt(watermarkLocation)
        parcel.writeInt(if (isCamera)1 else 0)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeInt(dbType)
        parcel.writeLong(createBy)
        if (lastUploadTime == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime!!)
        }
        // writeString accepts null itself, so these two strings need no flag.
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        if (alpha == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(alpha!!)
        }
        if (ratio == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(ratio!!)
        }
        if (width == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(width!!)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator:Parcelable.Creator<HtWatermarkInfo>{
        override fun createFromParcel(parcel: Parcel): HtWatermarkInfo {
            // Reads arrive in constructor order, which matches the write order. For example, the
            // first readInt picks null or a long for serverId, and the next readInt becomes
            // watermarkSwitch.
            return HtWatermarkInfo(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        /**
         * Used when Android rebuilds arrays of this type from a parcel; the slots start null.
         */
        override fun newArray(size: Int): Array<HtWatermarkInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtWatermarkInfo> = Creator()
    }
}
