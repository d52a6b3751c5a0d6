package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.wechat.Wechat
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.ui.AboutUsActivity
import com.callador.cs.ui.AccountInfoActivity
import com.callador.cs.ui.CirculationListActivity
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.MainActivity
import com.callador.cs.ui.MineActivityV2
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.ui.project.MyProjectInfoActivity
import com.callador.cs.ui.tag.TagSettingActivity
import com.callador.cs.utils.SPManagerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 30 (the Me screen) and 31 (signing in with WeChat). */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : AccountJobs() {

    @Test
    fun meShowsTheSignedInUserAndItsCountsAndOpensItsEntries() {
        signedInMe()
        server.seed("circulation", """[{"id":"1","readFlag":"1"},{"id":"2","readFlag":"0"}]""")
        val main = launch(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
        tap(main.findViewById(R.id.imageView))
        val mine = next(main, MineActivityV2::class.java)
        waitSteady("the counts") { mine.findViewById<TextView>(R.id.tvRecordCount).text == "2" }

        assertEquals("测试", mine.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.tvLogin).visibility)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.redRecord).visibility)
        assertEquals("--", mine.findViewById<TextView>(R.id.tvFormCount).text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.sitvCompany).visibility)
        val opened = listOf(R.id.sitvProject, R.id.sitvTag, R.id.sitvCustomer, R.id.sitvAbout, R.id.sitvFeedback, R.id.iv_login, R.id.clForm)
            .map { tap(mine.findViewById(it)); shadowOf(mine).nextStartedActivity }
        assertEquals(
            listOf(MyProjectInfoActivity::class.java, TagSettingActivity::class.java, H5Activity::class.java, AboutUsActivity::class.java,
                H5Activity::class.java, AccountInfoActivity::class.java, CirculationListActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        assertEquals(CsUrls.ONE_KEY_WECHAT_CUSTOMER_SERVICE, opened[2].getStringExtra("h5_url"))
        assertEquals(CsUrls.FEEDBACK, opened[4].getStringExtra("h5_url"))
        assertEquals(1, opened[6].getIntExtra("page_type", -1))
    }

    @Test
    fun signedOutMeOffersTheSignInInsteadOfTheCirculationLists() {
        val mine = launch(MineActivityV2::class.java)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tvLogin).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.clHead).visibility)
        tap(mine.findViewById(R.id.clRecord))
        assertNull(shadowOf(mine).nextStartedActivity)
        waitFor("the WeChat sheet") { runCatching { view(R.id.lin_weChat_login) }.isSuccess }
    }

    @Test
    fun weChatSignInStoresTheServersTokenTenantAndPhone() {
        val mine = signedInMe()
        assertEquals(server.token, SPManagerUtils.userToken)
        assertEquals("1", SPManagerUtils.tenantId)
        assertEquals("13800000000", SPManagerUtils.userPhone)
        assertTrue(paths().any { it.endsWith("/loginByWechat") })
        waitFor("the header") { mine.findViewById<TextView>(R.id.tv_title).text == "测试" }
    }

    @Test
    fun withoutTheProtocolTickedOrWithoutWeChatOrWhenCancelledOrRefusedNothingSignsIn() {
        weChatUser()
        val mine = launch(MineActivityV2::class.java)
        tapWeChatLogin(mine, tick = false)
        assertEquals("请勾选协议", lastToast())
        waitFor("the notice") { findText("您需要阅读《用户协议》《隐私权政策》并勾选同意") != null }
        tap(findText("我知道了")!!)

        JShareInterface.setClientValid(Wechat.Name, false)
        tapWeChatLogin(mine, tick = true)
        assertEquals("未安装微信客户端", lastToast())

        JShareInterface.setClientValid(Wechat.Name, true)
        JShareInterface.setUserInfoResult(Wechat.Name, null) // the user cancels in WeChat
        tapWeChatLogin(mine, tick = true)
        Thread.sleep(300)
        waitSteady("nothing more") { true }
        assertFalse(SPManagerUtils.isLogin())
        assertTrue(paths().none { it.endsWith("/loginByWechat") })

        refuse("/loginByWechat", "登录失败")
        weChatUser()
        tapWeChatLogin(mine, tick = true)
        waitFor("the refused sign-in") { paths().any { it.endsWith("/loginByWechat") } }
        waitSteady("nothing more") { true }
        assertFalse(SPManagerUtils.isLogin())
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tvLogin).visibility)
    }

    @Test
    fun aUserWithoutPhoneGoesOnToBindIt() {
        server.values["user"]!!.asJsonObject.addProperty("phonenumber", "")
        weChatUser()
        val mine = launch(MineActivityV2::class.java)
        tapWeChatLogin(mine, tick = true)
        waitFor("the bind page") { shadowOf(mine).peekNextStartedActivity() != null }

        val bind = shadowOf(mine).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
        assertEquals(server.token, bind.getStringExtra(BindPhoneActivity.LOGIN_TOKEN))
        assertEquals(server.token, SPManagerUtils.userToken)
        assertTrue(SPManagerUtils.userPhone.isNullOrEmpty())
    }
}
