/*
 * Flattens a department's tag list, id, name, province code and default-project flag into a Parcel
 * and back. The nullable list and id each get a leading 0 or 1 presence marker, so
 * createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 按部门区分项目的标签
 */
data class ProjectTagBean(
    val tagVOList: List<ServerTagItemBean>?,//标签列表
    val deptId:Long?,
    val deptName:String?,
    val provinceCode: String?,
    val isDefaultProject:Boolean, //是不是默认项目
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tagVOList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tagVOList.size)//先保存list的size
            for(model in tagVOList){
                // Each element writes itself inline, so the reader must rebuild exactly size
                // elements with ServerTagItemBean.CREATOR.
                model.writeToParcel(parcel,flags)
            }
        }
        if (deptId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(deptId)
        }
        parcel.writeString(deptName)
        parcel.writeString(provinceCode)
        parcel.writeInt((if (isDefaultProject) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<ProjectTagBean> {
        override fun createFromParcel(parcel: Parcel): ProjectTagBean {
            //先读一个标志位判断当初写入的时候 是不是为null 为null 写的时候的逻辑就是写个0
            //如果不是null上面写入了一个1
            val tagVoListFlag = parcel.readInt()
            val tagVoList =if (tagVoListFlag == 0){
                 null
            }else{
                // An empty list writes marker 1 then size 0 and comes back as an empty list, not
                // null.
                val size = parcel.readInt()
                mutableListOf<ServerTagItemBean>().apply {
                    // 循环读取每个元素并加入列表
                    repeat(size) {
                        add(ServerTagItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val deptIdFlag = parcel.readInt()
            // A null deptId writes only 0, while 42 writes 1 then 42L, so readLong runs only after
            // a nonzero marker.
            val deptId = if (deptIdFlag == 0){
                null
            }else{
                parcel.readLong()
            }
            // Named arguments are still evaluated in source order, so deptName is read before
            // provinceCode, matching the write order.
            return ProjectTagBean(
                tagVOList = tagVoList,
                deptId = deptId,
                deptName= parcel.readString(),
                provinceCode= parcel.readString(),
                isDefaultProject = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ProjectTagBean?> {
            return arrayOfNulls(size)
        }

    }
}
