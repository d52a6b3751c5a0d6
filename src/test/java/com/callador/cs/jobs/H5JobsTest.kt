package com.callador.cs.jobs

import android.content.Intent
import android.webkit.WebView
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.jobs.H5BridgeKit.callNative
import com.callador.cs.jobs.H5BridgeKit.pageLoaded
import com.callador.cs.jobs.H5BridgeKit.signIn
import com.callador.cs.ui.H5Activity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H5Activity's pages; the page's calls go through the bridge stand-in as the page script sends them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [H5BridgeKit.PageSide::class])
class H5JobsTest : ServerJobs() {
    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        signIn()
    }

    /** As FormSelectPopup opens a new form of template 1; the page has started loading. */
    private fun openNewForm(): H5Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5Activity::class.java)
            .putExtra("key_form_type_id", 1L).putExtra("KEY_form_operate_type", 0)
        val activity = Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()
        pageLoaded(activity)
        return activity
    }

    @Test
    fun aNewFormIsFilledSavedAndEdited() {
        val activity = openNewForm()
        val url = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.contains("formTypeId=1") && url.contains("operateType=0"))

        val formId = callNative(activity, "formParams").getJSONObject("data").getString("formId")
        val saved = callNative(activity, "saveForm",
            """{"title":"混凝土浇筑记录","data":"{\"a\":1}","templateId":1,"thumbPath":"","usedImageIdList":[]}""")
        assertEquals(200, saved.getInt("code"))
        assertEquals(formId, saved.getJSONObject("data").getString("id"))
        val stored = runBlocking { htFormRecordDao.getHtFormRecordById(formId) }!!
        assertEquals("混凝土浇筑记录", stored.title)
        assertEquals(1L, stored.createBy)

        val created = saved.getJSONObject("data").getLong("createAt")
        val edited = callNative(activity, "saveForm",
            """{"id":"$formId","title":"浇筑记录(改)","data":"{\"a\":2}","templateId":1,"createAt":1,"usedImageIdList":[]}""")
        assertEquals(200, edited.getInt("code"))
        val after = runBlocking { htFormRecordDao.getHtFormRecordById(formId) }!!
        assertEquals("浇筑记录(改)", after.title)
        assertEquals("{\"a\":2}", after.content)
        assertEquals(created, after.createTime)
    }
}
