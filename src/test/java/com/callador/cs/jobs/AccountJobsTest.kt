package com.callador.cs.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.callador.cs.R
import com.callador.cs.ui.AccountInfoActivity
import com.callador.cs.ui.DestroyAccountStepOneActivity
import com.callador.cs.ui.DestroyAccountStepTwoActivity
import com.callador.cs.ui.MineActivityV2
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.utils.SPManagerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 32 (bind a phone), 33 (account and sign-out) and 34 (destroy the account). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AccountJobsBase() {

    private fun BindPhoneActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun signedInAccount(): Pair<MineActivityV2, AccountInfoActivity> {
        val main = startApp()
        signIn(openMine(main))
        val mine = openMine(main)
        mine.findViewById<View>(R.id.iv_login).performClick()
        return mine to next(mine, AccountInfoActivity::class.java)
    }

    // Job 32

    @Test
    fun theCodeAndNumberBindThePhoneAndTheUserIsReloaded() {
        listen("bind_phone_success")
        val (_, bind) = bindPage()
        paths()
        bind.type(R.id.etPhone, "13912345678")
        bind.findViewById<View>(R.id.tvGetCode).performClick()
        waitFor("the countdown") { bind.findViewById<TextView>(R.id.tvGetCode).text == "60秒后重新获取" }
        assertFalse(bind.findViewById<View>(R.id.tvGetCode).isEnabled)
        assertEquals("/system/user/sendSms", paths().single().substringBefore('?'))

        bind.type(R.id.etCode, "1234")
        bind.findViewById<View>(R.id.tvBind).performClick()
        waitFor("the bound user") { bind.isFinishing }
        assertEquals("13912345678", server.values["user"]!!.asJsonObject["phonenumber"].asString)
        assertEquals("13912345678", SPManagerUtils.userPhone)
        assertEquals(server.token, SPManagerUtils.userToken)
        assertEquals(listOf("bind_phone_success"), announced)
    }

    @Test
    fun aNumberNotStartingWithOneOrNotElevenDigitsGetsNoCode() {
        val (_, bind) = bindPage()
        paths()
        bind.type(R.id.etPhone, "1391234567")
        assertFalse(bind.findViewById<View>(R.id.tvGetCode).isEnabled)
        bind.type(R.id.etPhone, "23912345678")
        bind.findViewById<View>(R.id.tvGetCode).performClick()
        idle()
        assertEquals("手机号格式不对", toast())
        assertTrue(paths().isEmpty())
    }

    @Test
    fun aMissingOrShortCodeIsRefusedBeforeAnyRequest() {
        val (_, bind) = bindPage()
        paths()
        bind.type(R.id.etPhone, "13912345678")
        val seen = listOf("", "123").map { code ->
            bind.type(R.id.etCode, code)
            bind.findViewById<View>(R.id.tvBind).performClick()
            Thread.sleep(1000) // the button takes one tap a second
            idle()
            toast()
        }
        assertEquals(listOf("请输入验证码", "验证码长度不够"), seen)
        assertTrue(paths().isEmpty())
    }

    @Test
    fun theServersRefusalsAreShownAndNothingIsBound() {
        refuse("/sendSms", "发送过于频繁")
        refuse("/appBindPhoneNumber", "验证码错误")
        val (_, bind) = bindPage()
        bind.type(R.id.etPhone, "13912345678")
        bind.findViewById<View>(R.id.tvGetCode).performClick()
        waitFor("the refusal") { toast() == "发送过于频繁" }
        assertEquals("获取验证码", bind.findViewById<TextView>(R.id.tvGetCode).text.toString())

        bind.type(R.id.etCode, "1234")
        bind.findViewById<View>(R.id.tvBind).performClick()
        waitFor("the refusal") { toast() == "验证码错误" }
        assertFalse(bind.isFinishing)
        assertEquals("", server.values["user"]!!.asJsonObject["phonenumber"].asString)
    }

    // Job 33

    @Test
    fun theAccountShowsNameAndPhoneAndSignsOut() {
        listen("login_out")
        server.seed("circulation", """[{"id":"1","readFlag":"0"}]""")
        val (mine, account) = signedInAccount()
        waitFor("the count") { mine.findViewById<TextView>(R.id.tvRecordCount).text == "1" }
        val shown = texts(account.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("测试", "1380****0000")))

        account.findViewById<View>(R.id.tvLogout).performClick()
        waitFor("the sign-out") { account.isFinishing }
        assertTrue(paths().any { it.endsWith("/user/logout") })
        assertFalse(SPManagerUtils.isLogin())
        assertEquals(null, SPManagerUtils.getUserInfo())
        assertTrue(SPManagerUtils.tenantId.isNullOrEmpty())
        assertEquals(listOf("login_out"), announced)
        assertEquals("--", mine.findViewById<TextView>(R.id.tvRecordCount).text.toString())
    }

    @Test
    fun offlineTheAccountStaysSignedIn() {
        val (_, account) = signedInAccount()
        paths()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        account.findViewById<View>(R.id.tvLogout).performClick()
        idle()
        assertEquals("网络不好 请检查后再试", toast())
        assertTrue(SPManagerUtils.isLogin())
        assertTrue(paths().none { it.endsWith("/user/logout") })
    }

    // Job 34

    @Test
    fun destroyingTheAccountSignsOutBackToMe() {
        listen("login_out")
        val (mine, account) = signedInAccount()
        account.findViewById<View>(R.id.slvCancel).performClick()
        val one = next(account, DestroyAccountStepOneActivity::class.java)
        one.findViewById<View>(R.id.btn_next).performClick()
        val two = next(one, DestroyAccountStepTwoActivity::class.java)
        two.findViewById<View>(R.id.btn_ok).performClick()
        waitFor("the destroyed account") { two.isFinishing }

        assertTrue(paths().any { it.endsWith("/user/destroyAccount") })
        assertFalse(SPManagerUtils.isLogin())
        assertEquals(listOf("login_out"), announced)
        assertTrue(one.isFinishing && account.isFinishing)
        assertFalse(mine.isFinishing)
        assertEquals("账号已注销", toast())
    }

    @Test
    fun aRefusedDestructionKeepsTheAccountAndCancelGoesBack() {
        refuse("/destroyAccount", "账号有未完成的流转")
        val (mine, account) = signedInAccount()
        account.findViewById<View>(R.id.slvCancel).performClick()
        val one = next(account, DestroyAccountStepOneActivity::class.java)
        one.findViewById<View>(R.id.btn_next).performClick()
        val two = next(one, DestroyAccountStepTwoActivity::class.java)
        two.findViewById<View>(R.id.btn_ok).performClick()
        waitFor("the refusal") { toast() == "账号有未完成的流转" }
        assertTrue(SPManagerUtils.isLogin())
        assertFalse(two.isFinishing)

        two.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(two.isFinishing && one.isFinishing && account.isFinishing)
        assertFalse(mine.isFinishing)
    }
}
