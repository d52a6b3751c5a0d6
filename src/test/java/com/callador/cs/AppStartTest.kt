package com.callador.cs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.utils.SPManagerUtils
import com.callador.server.CsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start, as a phone does it on a first start: Robolectric creates ChenShouApplication and
 * launches the manifest's MAIN/LAUNCHER activity, with the server stand-in on this machine. It prints
 * the texts on the screen and saves a PNG of the window under target/, first with the privacy
 * consent, then after accepting it. Run alone: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val server = CsServer()

    @Before
    fun startServer() {
        System.setProperty("cs.server", server.start())
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun firstStartShowsTheConsentThenTheThreeTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ChenShouApplication)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launch.setClassName(app, info.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val consent = ShadowDialog.getLatestDialog().window!!.decorView
        val consentTexts = show("consent", consent)
        assertTrue(consentTexts.any { it.isNotBlank() })
        assertTrue(!SPManagerUtils.isPrivacyPolicyShowed())

        consent.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        show("main", activity.window.decorView)
        assertTrue(SPManagerUtils.isPrivacyPolicyShowed())
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        assertEquals(3, pager.adapter!!.itemCount)

        // As a person sees the records tab: the profile and messages entries and the create buttons show;
        // the multi-select bar shows only after 多选, and then the create buttons don't.
        fun shown(id: Int) = activity.findViewById<View>(id).let { it.isShown && it.width > 0 && it.height > 0 }
        val create = listOf(R.id.iv_create_camera, R.id.iv_create_txt, R.id.iv_create_voice)
        val choice = listOf(R.id.tv_delete_record, R.id.tv_send, R.id.tv_to_form)
        assertTrue((listOf(R.id.imageView, R.id.childView) + create).all(::shown) && choice.none(::shown))
        activity.findViewById<View>(R.id.tv_multiple_choice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(choice.all(::shown) && create.none(::shown))
    }

    /** Prints the texts of a window and saves its picture; returns the texts. */
    private fun show(name: String, root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("[$name] " + texts.joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] screenshot: ${png.absolutePath}")
        return texts
    }
}
