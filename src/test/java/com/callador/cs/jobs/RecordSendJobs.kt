package com.callador.cs.jobs

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import com.callador.cs.ChenShouApplication
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.beans.rich.event.AddRichVoiceEvent
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.AppConstant
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView
import com.callador.csnet.CsNet
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.lang.reflect.Proxy

/** What the editor's send jobs (voice to text, form, Word, share) share on top of [RecordsJobs]. */
abstract class RecordSendJobs : RecordsJobs() {
    val app: ChenShouApplication get() = RuntimeEnvironment.getApplication() as ChenShouApplication
    val started = mutableListOf<ActivityController<*>>()

    /** The requests the app handed to WeChat's SDK (WeChat itself is not installed here). */
    val wechat = mutableListOf<BaseReq>()

    /** As after a sign-in, with the phone on the internet. */
    fun signedInOnline() {
        H5BridgeKit.signIn()
        online(true)
        app.initSdkList()
        waitFor("the network set up") { runCatching { CsNet.netNeededInfo }.isSuccess }
    }

    /** The WeChat API as MainActivity makes it, with every request it is sent noted in [wechat]. */
    fun watchWechat() {
        val real = WXAPIFactory.createWXAPI(app, AppConstant.WECHAT_APP_ID_PERSON, true)
        MainActivity.WXApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") wechat += args[0] as BaseReq
            m.invoke(real, *(args ?: emptyArray()))
        } as IWXAPI
    }

    fun <T : android.app.Activity> start(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).also { started += it }.setup().get()

    fun destroyStarted() = started.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    fun View.views(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    /** The shown view with this id, in the newest window that has one. */
    fun findId(id: Int): View? = windows().reversed().firstNotNullOfOrNull { w -> w.views().firstOrNull { it.id == id && it.visibility == View.VISIBLE } }

    /** Taps the row that shows [text] (the view that takes the tap, not the label). */
    fun tapRow(text: String) {
        waitFor("\"$text\" on screen") { findText(text) != null }
        var v = findText(text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    /** As [waitFor], with the clock moved a frame (16 ms) each check, so work queued behind the next frame of the screen runs. */
    fun waitFrames(what: String, done: () -> Boolean) = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        done()
    }

    /** Taps [v] a second after anything before, as [clickText] does: the app drops quicker taps on one view. */
    fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(1000)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new record in the editor with the text typed and, if given, a photo the camera stored in the album (by the user signed in) and a recording. */
    fun newRecord(text: String, photo: Boolean = false, voice: Boolean = false): CreateRecordActivity2 {
        val editor = start(CreateRecordActivity2::class.java, Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", true))
        waitFor("the new record's text field") { editor.binding.viewRichEditor.views().any { it is CreateTextContainerView } }
        editor.binding.viewRichEditor.views().filterIsInstance<CreateTextContainerView>().first().editTextView.setText(text)
        val types = mutableSetOf("2")
        if (photo) {
            val now = System.currentTimeMillis()
            val file = File(CsFileStorePath.photoDirPath, "p1.jpg").apply { writeBytes(ByteArray(1024) { 7 }) }
            runBlocking {
                htPhotoAlbumDao.add(HtPhotoAlbum(id = "a1", takePhotoTime = now, addTime = now, fileName = file.name,
                    fileSize = file.length(), fileWidth = 4, fileHeight = 3, lastUpdateTime = now, createBy = AppExt.getCurrentUid()))
            }
            EventBus.getDefault().post(AddRichImageEvent().apply { imageList = mutableListOf(RichImageModel().apply { path = file.path }) })
            types += "1"
        }
        if (voice) {
            val file = File(CsFileStorePath.audioDirPath, "v1.mp3").apply { writeBytes(ByteArray(2048) { 1 }) }
            EventBus.getDefault().post(AddRichVoiceEvent().apply { path = file.path; duration = 3; type = 1 })
            types += "0"
        }
        waitFor("the record stored") {
            val details = runBlocking { htDailyRecordDetailDao.loadDetails(editor.recordId) }
            details.map { it.type }.toSet() == types && details.any { it.content == text }
        }
        return editor
    }
}
