package com.callador.csnet.bean.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 与服务器同步的拍照相册桥接类
 */
@Parcelize
data class ServerPhotoAlbum(
    var createBy: String, //创建者
    var id: Long? = null, //主键
    var terminalPhotoId: String, //拍照图片ID,对应user_photo_album表的smudge_id字段
    var terminalType: String = "0", //终端类型 0安卓 1IOS
    var takePhotoTime: String? = null, //拍照时间
    var addTime: String? = null, //添加时间(客户端)
    var photographer: String? = null, //拍摄人员
    var fileUrl: String? = null, //图片URL
    var fileName: String, //上传后的图片唯一的文件名
    var fileInfo: String? = null, //图片信息
    var photoWidth: Int, //图片宽度
    var photoHeight: Int, //图片高度
    var photoSize: Long, //图片大小
    var isWatermark: String? = null, //水印添加 0未添加 1已添加
    var watermarkId: Long? = null, //使用的水印id :watermark主键
    var terminalWatermarkId: String? = null, //使用的水印id :watermark-smudgeId
    var terminalCreateTime: Long, //客户端记录添加时间
    var terminalTakePhotoTime: Long, //客户端照片拍摄的时间
    var terminalUpdateTime: Long, //上传时间
    var watermarkInfo: ServerWatermarkInfo? = null, //水印详细信息
    var delFlag: String, //删除标志（0代表存在 1代表删除）
    var tenantId: String? = null, //租户ID
    var deptId: String? = null //部门ID
) : Parcelable
