/*
 * Sends images, files and web links to WeChat chat sessions and web links and images to QQ, using
 * the SDK handles read from MainActivity on each call. Photos are first passed through
 * compressSharedImageFile, which copies or re-encodes them into the share directory. Web shares
 * build a thumbnail from a local photo or fall back to the app logo. On a new enough WeChat and
 * Android N or later, file paths are swapped for FileProvider content URIs that are granted to the
 * WeChat package. The record-share methods build a URL from ids and a title from the user's
 * nickname and counts, then hand off to share2WechatWeb or share2QqWeb.
 */
package com.callador.cs.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.CsUrls
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ktext.getFirstImage
import com.callador.cs.ktext.getFirstImages
import com.callador.cs.ktext.getImageCount
import com.callador.cs.ktext.getImageCounts
import com.callador.cs.ktext.isAudio
import com.callador.cs.ktext.isText
import com.callador.cs.ui.MainActivity
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import java.io.File

object JpushShare {

    private const val TAG = "JpushShare"

    /**
     * Both the image payload and the thumbnail are PNG encodings of the same whole bitmap.
     */
    fun shareImage2Wechat(context: Context, bitmap: Bitmap) {
        val wxApi: IWXAPI = MainActivity.WXApi
        val imgObj = WXImageObject()
        imgObj.imageData = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 30)

        val msg = WXMediaMessage()
        msg.thumbData = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 30)
        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        // The type prefix plus the current millis gives each request its own transaction id.
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    /**
     * newFileName only changes the title shown in WeChat; the file on disk keeps its name.
     */
    fun shareFile2Wechat(context: Context, f: File, newFileName: String? = null) {
        val wxApi: IWXAPI = MainActivity.WXApi
        val fileObj = WXFileObject()
        // If the file is missing, getWechatFileUri returns null, so the URI branch then sets a
        // null path.
        if (checkVersionValid(wxApi) && checkAndroidNotBelowN()) {
            fileObj.setFilePath(getWechatFileUri(context, f))
        } else {
            fileObj.setFilePath(f.absolutePath)
        }

        val msg = WXMediaMessage()
        msg.mediaObject = fileObj
        msg.title = newFileName?:f.name

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("file")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    /**
     * The photo is first copied or recompressed to at most about 10 MB in the share directory, and
     * that copy is what gets sent.
     */
    fun shareImage2Wechat(context: Context, path: String) {
        val file = compressSharedImageFile(File(path),10 * 1024 * 1024)
        val wxApi: IWXAPI = MainActivity.WXApi
        val imgObj = WXImageObject()
        if (checkVersionValid(wxApi) && checkAndroidNotBelowN()) {
            imgObj.imagePath = getWechatFileUri(context, File(file.path))
        } else {
            imgObj.imagePath = file.path
        }

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    /**
     * Returns a file in shareDirPath named like the source, so sharing two sources with the same
     * name overwrites the earlier copy. For example, a 3 MB unrotated photo with a 10 MB limit is
     * copied byte for byte, while a 90-degree EXIF photo is decoded, rotated and re-encoded. If
     * decoding fails, nothing is written but the file is still returned.
     */
    fun compressSharedImageFile(srcFile: File, maxByteSize: Long) : File {
        val startMillis = System.currentTimeMillis()
        val degree = ImageUtils.getRotateDegree(srcFile.path)
        val tempFile = File(CsFileStorePath.shareDirPath, srcFile.name)
        // Both conditions must hold to skip decoding; any positive rotation forces a re-encode
        // even for small files.
        if (srcFile.length() < maxByteSize && degree <= 0) {
            //小于目标大小且无需旋转，原封不动的copy
            FileUtils.copy(srcFile, tempFile)
        } else {
            var bitmap = CsPhotoUtil.scalePhoto(srcFile, "photo_high")
            if (bitmap != null && degree > 0) {
                //有图片，且需要旋转
                bitmap = ImageUtils.rotate(bitmap, degree, bitmap.width / 2f, bitmap.height / 2f, true)
            }
            if (bitmap != null) {
                // Re-encodes the bitmap with quality compression aimed at maxByteSize and writes
                // the result to tempFile.
                CsPhotoUtil.compressByQualityAndSave(bitmap, maxByteSize, tempFile, true)
            }
        }

        val endMillis = System.currentTimeMillis()
        // Logs the elapsed time in seconds and the size of the resulting file.
        LogUtils.dTag(TAG, "compressSharedImageFile end: ${(endMillis - startMillis) / 1000f}, size: ${FileUtils.getSize(tempFile)}")
        return tempFile
    }

    /**
     * If content is null, the description falls back to the fixed "点击查看" text.
     */
    fun share2WechatWeb(webUrl: String, title: String? = null, content: String? = null, thumbPath: String? = null) {
        val wxApi: IWXAPI = MainActivity.WXApi
        val webPage = WXWebpageObject()
        webPage.webpageUrl = webUrl

        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = content ?: "点击查看"

        // The thumbnail comes from getSharedWebIcon, so a missing or blank thumbPath yields the
        // app logo.
        msg.thumbData = ImageUtils.bitmap2Bytes(getSharedWebIcon(thumbPath))

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    /**
     * An existing file is decoded within 100x100 bounds and turned upright by its EXIF degree. If
     * decoding gives null, the 100x100 logo is used. With no usable path, the logo is loaded at
     * 500x500 instead.
     */
    private fun getSharedWebIcon(thumbPath : String?) : Bitmap {
        return if (!thumbPath.isNullOrBlank() && File(thumbPath).exists()){
            val degree = ImageUtils.getRotateDegree(thumbPath)
            var bitmap = ImageUtils.getBitmap(thumbPath,100,100)
            if (degree > 0) {
                //有图片，且需要旋转
                bitmap = ImageUtils.rotate(bitmap, degree, bitmap.width / 2f, bitmap.height / 2f, true)
            }
            if (bitmap==null) {
                bitmap = ImageUtils.getBitmap(R.mipmap.cs_logo,100,100)
            }
            bitmap
        }else ImageUtils.getBitmap(R.mipmap.cs_logo,500,500)
    }

    /**
     * Each call writes a new PNG named by the current millis, so repeated shares leave one file
     * per call in the share directory.
     */
    private fun getSharedWebIconFile(thumbPath : String?) : File {
        val bitmap = getSharedWebIcon(thumbPath)
        val tempFile = File(CsFileStorePath.shareDirPath,"${System.currentTimeMillis()}.png")
        // The final true asks ImageUtils to recycle the bitmap after writing it.
        ImageUtils.save(bitmap,tempFile,Bitmap.CompressFormat.PNG,true)
        return tempFile
    }

    /**
     * The URL is the gallery or record base followed by the comma-joined ids; for example, ids a
     * and b give base + "a,b". The title is the nickname (or nothing) plus the image count for
     * galleries or the record count otherwise.
     */
    fun shareRecord2WechatWebWithId(ids : List<String>, records : List<DailyRecord>, isGallery : Boolean){
        val webUrl = (if (isGallery) CsUrls.SHARE_GALLERY_IMAGES else CsUrls.SHARE_WEB_DAILY_RECORD) + ids.joinToString(",")
        val title : String
        if (isGallery){
            val imagesCount = records.getImageCounts()
            title = "${SPManagerUtils.getUserInfo()?.nickName ?: ""}分享给你${imagesCount}张照片"
        }else {
            title = "${SPManagerUtils.getUserInfo()?.nickName ?: ""}分享给你${records.size}条记录"
        }
        val content : String?
        if (isGallery || records.size<=1){
            val allDetails = arrayListOf<DailyRecordDetail>()
            records.forEach {
                val details = it.recordDetails
                if ( null!=details){
                    allDetails.addAll(details)
                }
            }
            // Searches records in order and each record's details in order, taking the first text
            // or audio detail with non-empty content. If there is none, content stays null and
            // share2WechatWeb substitutes the prompt.
            val contentDetail = allDetails.firstOrNull {
                (it.isText || it.isAudio) && !it.htDailyRecordDetail.content.isNullOrEmpty()
            }
            content = contentDetail?.htDailyRecordDetail?.content
        }else {
            content = "点击查看"
        }
        val htPhotoAlbum = records.getFirstImages()
        val thumbPath = htPhotoAlbum?.fileName?.let {  nameToPhotoPath(it) }

        // The photo thumbnail is passed only under the same condition as the content; otherwise
        // null makes the logo the thumbnail.
        share2WechatWeb(webUrl,title, content, if (isGallery || records.size<=1) thumbPath else null)
    }

    /**
     * Uses the same URL and title rules as the WeChat variant, but the summary is always the fixed
     * prompt and the first image is used as the thumbnail whatever the record count.
     */
    fun shareRecord2QqWebWithId(activity : Activity, ids : List<String>, records : List<DailyRecord>, isGallery : Boolean){

        val webUrl = (if (isGallery) CsUrls.SHARE_GALLERY_IMAGES else CsUrls.SHARE_WEB_DAILY_RECORD) + ids.joinToString(",")
        val title : String
        if (isGallery){
            val imagesCount = records.getImageCounts()
            title = "${SPManagerUtils.getUserInfo()?.nickName ?: ""}分享给你${imagesCount}张照片"
        }else {
            title = "${SPManagerUtils.getUserInfo()?.nickName ?: ""}分享给你${records.size}条记录"
        }
        val htPhotoAlbum = records.getFirstImages()
        val thumbPath = htPhotoAlbum?.fileName?.let {  nameToPhotoPath(it) }

        share2QqWeb(activity,webUrl,title,"点击查看",thumbPath)
    }

    /**
     * Single-record form: the id is appended without joining, and a non-gallery title always says
     * 1 record.
     */
    fun shareRecord2QqWebWithId(activity : Activity, id : String, record : DailyRecord, isGallery : Boolean){
        val webUrl = (if (isGallery) CsUrls.SHARE_GALLERY_IMAGES else CsUrls.SHARE_WEB_DAILY_RECORD) + id
        val title : String
        if (isGallery){
            val imagesCount = record.getImageCount()
            title = "${SPManagerUtils.getUserInfo()?.nickName ?: ""}分享给你${imagesCount}张照片"
        }else {
            title = "${SPManagerUtils.getUserInfo()?.nickName ?: ""}分享给你1条记录"
        }

        val htPhotoAlbum = record.getFirstImage()
        val thumbPath = htPhotoAlbum?.fileName?.let {  nameToPhotoPath(it) }

        share2QqWeb(activity,webUrl,title,"点击查看",thumbPath)
    }

    /**
     * Sends a default-type QQ share whose image is a freshly written local PNG from
     * getSharedWebIconFile; the result goes to qqShareListener.
     */
    fun share2QqWeb(activity: Activity, webUrl: String, title: String? = null, content: String? = null, thumbPath: String? = null) {
        val mTencent = MainActivity.mTencent
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)//普通消息
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title)/*分享的主标题*/
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content)/*分享的消息摘要*/
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, webUrl)/*分享的内容跳转URL*/
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL,getSharedWebIconFile(thumbPath).path)/*分享的图片*/

         mTencent.shareToQQ(activity,params,qqShareListener)
    }

    fun shareImage2QQ(activity: Activity, imagePath: String){

        val mTencent = MainActivity.mTencent
        // QQ images use an 8 MB limit, below the 10 MB used for WeChat.
        val file = compressSharedImageFile(File(imagePath),8 * 1024 * 1024)
        val params = Bundle()
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, file.path)

        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
        mTencent.shareToQQ(activity, params, qqShareListener)
    }

    /**
     * One listener instance is shared by every QQ share. Cancel and complete are only logged,
     * errors are shown as a long toast, and only warning -19 is shown; other warning codes are
     * ignored.
     */
    private var qqShareListener: IUiListener = object : DefaultUiListener() {
        override fun onCancel() {
            LogUtils.e("onCancel: " )
        }


        override fun onComplete(response: Any) {
            LogUtils.e("onComplete: $response")
        }

        override fun onError(e: UiError) {
            ToastUtils.showLong("onError: ${e.errorMessage}", "e");
        }

        override fun onWarning(code: Int) {
            //无文件读取权限
            if (code == -19) {
                ToastUtils.showLong("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    }

    private fun buildTransaction(type: String?): String {
        // For example, type "img" at 12345 ms gives "img12345"; a null type gives just the millis.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    //获取分享到微信的文件uri
    private fun getWechatFileUri(context: Context,file: File?): String? {
        return if (file?.exists() == true) {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws.
            val mUri = FileProvider.getUriForFile(context, "com.callador.cs.fileprovider", file)
            // Without this read grant, the WeChat package could not open the content URI.
            context.grantUriPermission("com.tencent.mm", mUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mUri.toString()
        } else {
            null
        }
    }

    //检查微信版本AP
    private fun checkVersionValid(wxApi : IWXAPI) : Boolean{
        // Compares the API level WeChat reports against a fixed minimum; below it, raw file paths
        // are sent instead of URIs.
        return wxApi.wxAppSupportAPI >= 654314752
    }

    //检查安卓版本N
    private fun checkAndroidNotBelowN() : Boolean{
        // Content URIs are used only from Android N (API 24) onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

}
