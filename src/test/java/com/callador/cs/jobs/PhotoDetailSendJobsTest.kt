package com.callador.cs.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.utils.AppConstant
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.MainActivity
import com.callador.cs.ui.PhotoDetailActivity
import com.callador.cs.ui.compose.ImageEditActivity
import com.callador.cs.utils.getCameraWaterMarkOnly
import com.callador.cs.utils.nameToPhotoPath
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Proxy
import kotlin.math.abs

/** A gallery photo's detail page sends the photo to WeChat or QQ, adds it to a record or a form, and marks it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoDetailSendJobsTest : AccountJobs() {
    @After
    fun noQqAnswer() {
        Tencent.setShareResponse(null)
        Tencent.setShareError(null)
    }

    /** The detail page as GalleryItem opens it on the one photo seeded (after [before]); the photo's path. */
    private fun detail(before: (HtPhotoAlbum) -> Unit = {}): Pair<PhotoDetailActivity, String> {
        val path = nameToPhotoPath(seedPhotos(1).single().also(before).fileName)
        val intent = Intent(app, PhotoDetailActivity::class.java)
            .putStringArrayListExtra("key_photo_detail_list", arrayListOf(path)).putExtra("key_first_showed_photo_path", path)
        return launch(PhotoDetailActivity::class.java, intent) to path
    }

    private fun isJpegCopy(path: String, of: String) {
        assertTrue(path, path.startsWith(CsFileStorePath.shareDirPath) && path.endsWith(".jpg"))
        assertNotEquals(of, path)
        assertEquals("image/jpeg", BitmapFactory.Options().also { it.inJustDecodeBounds = true; BitmapFactory.decodeFile(path, it) }.outMimeType)
    }

    /** The share sheet's [row] tapped on the detail page's send. */
    private fun send(activity: Activity, row: Int) {
        tap(activity.findViewById(R.id.tv_send))
        waitFor("the share sheet") { runCatching { view(row) }.isSuccess }
        tap(view(row))
    }

    /** WeChat's API as MainActivity makes it, each request noted. */
    private fun recordWeChat(): MutableList<BaseReq> {
        val sent = mutableListOf<BaseReq>()
        val real = WXAPIFactory.createWXAPI(app, AppConstant.WECHAT_APP_ID_PERSON, true)
        MainActivity.WXApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            m.invoke(real, *(args ?: emptyArray()))
        } as IWXAPI
        return sent
    }

    @Test
    fun thePhotoGoesToWeChatAsAJpegCopy() {
        val sent = recordWeChat()
        val (activity, path) = detail()
        send(activity, R.id.tv_wechat)
        waitFor("the image handed to WeChat") { sent.isNotEmpty() }
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        isJpegCopy((req.message.mediaObject as WXImageObject).imagePath, path) // WeChat absent: a plain path
    }

    @Test
    fun aWatermarkedPhotoGoesWithItsWatermarkDrawnIn() {
        val sent = recordWeChat()
        val (activity, path) = detail { album ->
            runBlocking { // the camera's default watermark, as the camera makes it on its first start
                htPhotoAlbumDao.update(album.copy(watermarkId = getCameraWaterMarkOnly(false)!!.htWatermarkInfo.id))
            }
        }
        send(activity, R.id.tv_wechat)
        waitFor("the image handed to WeChat") { sent.isNotEmpty() }
        val copy = BitmapFactory.decodeFile(((sent.single() as SendMessageToWX.Req).message.mediaObject as WXImageObject).imagePath)
        val original = BitmapFactory.decodeFile(path)
        fun differs(x: Int, y: Int) = listOf(16, 8, 0).any { abs((copy.getPixel(x, y) shr it and 255) - (original.getPixel(x, y) shr it and 255)) > 40 }
        assertEquals(original.width to original.height, copy.width to copy.height)
        assertTrue("the watermark at the bottom left", (0 until 100).any { x -> (100 until 150).any { y -> differs(x, y) } })
        assertTrue("the photo above it untouched", (0 until 200).none { x -> (0 until 20).any { y -> differs(x, y) } })
    }

    /** "Add to form" on the detail page, a template (seeded) chosen in FormSelectPopup; what that starts. */
    private fun toForm(activity: Activity): Intent {
        // On the server too: the app's template sync drops a template that only this phone has.
        server.seed("formtemplate", """[{"id":"7","name":"安全检查","status":"0","content":"{}","usingNum":0,"createTime":"2024-01-01 00:00:00"}]""")
        runBlocking {
            htFormTemplateDao.add(HtFormTemplate(id = 7, name = "安全检查", createTime = "2024-01-01 00:00:00", status = "0", content = "{}"))
        }
        tap(activity.findViewById(R.id.tv_add_to))
        clickText("添加到表单")
        waitFor("the template list") { findText("安全检查") != null }
        var row: View = findText("安全检查")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aPhotoWhoseFileIsGoneGoesToTheFormWithoutImages() {
        val (activity, path) = detail()
        File(path).delete()
        val form = toForm(activity).getStringExtra("key__record_form_str")!!
        assertTrue(form, form.contains("\"sceneImages\":[]"))
    }

    /** QQ as MainActivity makes it, each share's parameters noted. */
    private fun qq(): MutableList<Bundle> {
        val shared = mutableListOf<Bundle>()
        MainActivity.mTencent = object : Tencent() {
            override fun shareToQQ(activity: Activity, params: Bundle, listener: IUiListener) {
                shared += params
                super.shareToQQ(activity, params, listener)
            }
        }
        return shared
    }

    @Test
    fun thePhotoGoesToQqAsAJpegCopy() {
        val shared = qq()
        Tencent.setShareResponse("""{"ret":0}""")
        val (activity, path) = detail()
        send(activity, R.id.tv_qq)
        waitFor("the image handed to QQ") { shared.isNotEmpty() }
        assertEquals(QQShare.SHARE_TO_QQ_TYPE_IMAGE, shared.single().getInt(QQShare.SHARE_TO_QQ_KEY_TYPE))
        isJpegCopy(shared.single().getString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL)!!, path)
    }

    @Test
    fun aQqRefusalIsShown() {
        qq()
        Tencent.setShareError(UiError(-6, "未安装QQ", ""))
        send(detail().first, R.id.tv_qq)
        waitFor("the refusal") { lastToast() == "onError: 未安装QQ" }
    }

    @Test
    fun addToRecordStoresARecordOfThePhotoAndOpensItsEditor() {
        val (activity, path) = detail()
        tap(activity.findViewById(R.id.tv_add_to))
        clickText("添加到日常记录")
        waitFor("the record editor") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CreateRecordActivity2::class.java.name, started.component!!.className)
        assertEquals(false, started.getBooleanExtra("tag_is_new", true))
        val record = started.getParcelableExtra<DailyRecord>("tag_record_edit")!!
        val album = record.recordDetails.single().photoAlbumList.single()
        assertEquals(File(path).name, album.htPhotoAlbum.fileName)
        runBlocking {
            assertEquals(record.record.id, htDailyRecordDao.getHtDailyRecordById(record.record.id)?.id)
            assertEquals(listOf(record.record.id), htPhotoUseCaseDao.getListByPhotoId(album.htPhotoAlbum.id).map { it.usePlaceId })
        }
    }

    @Test
    fun addToFormOpensTheChosenTemplateWithThePhoto() {
        val activity = detail().first
        val started = toForm(activity)
        assertEquals(H5Activity::class.java.name, started.component!!.className)
        assertEquals(7L to 1, started.getLongExtra("key_form_type_id", 0) to started.getIntExtra("KEY_form_operate_type", -1))
        val form = started.getStringExtra("key__record_form_str")!!
        assertTrue(form, form.contains("\"sceneImages\":[\"p0\"]")) // the seeded photo's id
    }

    @Test
    fun markOpensTheEditorOverTheShownPhoto() {
        val (activity, path) = detail()
        tap(activity.findViewById(R.id.btn_image_edit_mark))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ImageEditActivity::class.java.name, started.component!!.className)
        assertEquals(path, started.getStringExtra("image_edit_photo_path"))
        assertTrue(started.getBooleanExtra("should_replace_origin_photo", false))
    }
}

