package com.callador.cs.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.bean.response.CsUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 10: editing the camera's watermark through WatermarkSettingBottomPop and WaterDetailSettingPopup. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkJobsTest : PhotoJobsSupport() {
    private var main: ActivityController<MainActivity>? = null
    private var camera: CameraKtActivity? = null

    @Before
    fun signedIn() {
        SPManagerUtils.setPrivacyPolicyShowed(true)
        SPManagerUtils.userToken = "token-1"
        SPManagerUtils.setUserInfo(CsUserInfo(userId = 1L, realName = "测试用户", phonenumber = "13800000000", tenantId = "1"))
        ChenShouApplication.instance.initSdkList()
        // MainActivity sends the changed watermarks to the server.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun close() {
        camera?.run { finish() }
        main?.pause()?.stop()?.destroy()
    }

    private fun cameraMark() = runBlocking { htWatermarkInfoDao.getCameraWatermarkInfo()!! }
    private fun cameraPart(type: String) = runBlocking { htWatermarkDetailDao.getWatermarkDetails(cameraMark().id, emptyList()) }.single { it.partType == type }

    /** The row of the detail settings' list whose label is [label]. */
    private fun row(label: String): View {
        val list = inWindows<RecyclerView>(R.id.rv_content)
        var found: View? = null
        waitFor("the row $label") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_label).text == label }
            found != null
        }
        return found!!
    }

    @Test
    fun theCameraWatermarkIsSwitchedMovedAndRewordedStoredSentAndDrawnOnTheNextPhoto() {
        camera = openCamera(0)
        val markId = cameraMark().id
        tap(camera!!.findViewById(R.id.tv_watermark))

        tap(inWindows(R.id.ivSwitch))
        waitFor("the switch stored") { !cameraMark().watermarkSwitch }

        tap(inWindows(R.id.cl_watermark_position))
        tap(inWindows(R.id.tv_right_bottom))
        waitFor("the position stored") { cameraMark().watermarkLocation == 2 }
        assertEquals("右下角", inWindows<TextView>(R.id.tv_watermark_position).text.toString())

        tap(inWindows(R.id.cl_set_content))
        tap(row("施工内容"))
        inWindows<EditText>(R.id.et_content).setText("浇筑三层楼板")
        tap(inWindows(R.id.tv_sure))
        waitFor("the text stored") { cameraPart("work_content").content == "浇筑三层楼板" }

        tap(inWindows(R.id.tv_ok))
        waitFor("the watermark sent", 20_000) { server.table("watermarkinfo").any { it["terminalWatermarkId"]?.asString == markId } }

        val photo = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(File(shoot(camera!!)).name) }
        val photoMark = runBlocking { htWatermarkInfoDao.getWatermarkInfo(photo.watermarkId!!) }!!
        assertFalse(photoMark.watermarkSwitch)
        assertEquals(2, photoMark.watermarkLocation)
        val photoParts = runBlocking { htWatermarkDetailDao.getWatermarkDetails(photoMark.id, emptyList()) }
        assertEquals("浇筑三层楼板", photoParts.single { it.partType == "work_content" }.content)
    }
}
