package com.callador.cs.jobs

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 32 (bind a phone), 33 (account and sign-out) and 34 (destroy the account). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AccountJobs() {

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** A WeChat user without a phone signs in from Me and lands on the bind page. */
    private fun bindPage(): BindPhoneActivity {
        server.values["user"]!!.asJsonObject.addProperty("phonenumber", "")
        weChatUser()
        val mine = launch(MineActivityV2::class.java)
        tapWeChatLogin(mine, tick = true)
        waitFor("the bind page") { shadowOf(mine).peekNextStartedActivity() != null }
        return next(mine, BindPhoneActivity::class.java).also { paths() }
    }

    /** Signed in, Me opened again (which fetches the counts) and the account opened from its avatar. */
    private fun signedInAccount(): Pair<MineActivityV2, AccountInfoActivity> {
        signedInMe()
        val mine = launch(MineActivityV2::class.java)
        waitSteady("Me's user and counts") { mine.findViewById<TextView>(R.id.tvRecordCount).text.isNotEmpty() }
        tap(mine.findViewById(R.id.iv_login))
        return mine to next(mine, AccountInfoActivity::class.java)
    }

    @Test
    fun theCodeAndNumberBindThePhoneAndTheUserIsReloaded() {
        listen("bind_phone_success")
        val bind = bindPage()
        val root = bind.window.decorView
        root.type(R.id.etPhone, "13912345678")
        tap(bind.findViewById(R.id.tvGetCode))
        waitFor("the countdown") { bind.findViewById<TextView>(R.id.tvGetCode).text == "60秒后重新获取" }
        assertFalse(bind.findViewById<View>(R.id.tvGetCode).isEnabled)
        assertEquals("/system/user/sendSms?phone=13912345678", paths().single())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("30秒后重新获取", bind.findViewById<TextView>(R.id.tvGetCode).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("获取验证码", bind.findViewById<TextView>(R.id.tvGetCode).text.toString())
        assertTrue(bind.findViewById<View>(R.id.tvGetCode).isEnabled)

        root.type(R.id.etCode, "1234")
        tap(bind.findViewById(R.id.tvBind))
        waitFor("the bound user") { bind.isFinishing }
        assertEquals("13912345678", server.values["user"]!!.asJsonObject["phonenumber"].asString)
        assertEquals("13912345678", SPManagerUtils.userPhone)
        assertEquals(server.token, SPManagerUtils.userToken)
        assertEquals(listOf("bind_phone_success"), announced)
    }

    @Test
    fun aWrongNumberOrAMissingOrShortCodeIsRefusedBeforeAnyRequest() {
        val bind = bindPage()
        val root = bind.window.decorView
        root.type(R.id.etPhone, "1391234567")
        assertFalse(bind.findViewById<View>(R.id.tvGetCode).isEnabled)
        root.type(R.id.etPhone, "23912345678")
        tap(bind.findViewById(R.id.tvGetCode))
        assertEquals("手机号格式不对", lastToast())

        root.type(R.id.etPhone, "13912345678")
        val seen = listOf("", "123").map { code ->
            root.type(R.id.etCode, code)
            tap(bind.findViewById(R.id.tvBind))
            lastToast()
        }
        assertEquals(listOf("请输入验证码", "验证码长度不够"), seen)
        assertTrue(paths().isEmpty())
    }

    @Test
    fun theServersRefusalsAreShownAndNothingIsBound() {
        refuse("/sendSms", "发送过于频繁")
        refuse("/appBindPhoneNumber", "验证码错误")
        val bind = bindPage()
        val root = bind.window.decorView
        root.type(R.id.etPhone, "13912345678")
        tap(bind.findViewById(R.id.tvGetCode))
        waitFor("the refusal") { lastToast() == "发送过于频繁" }
        assertTrue(bind.findViewById<View>(R.id.tvGetCode).isEnabled)

        root.type(R.id.etCode, "1234")
        tap(bind.findViewById(R.id.tvBind))
        waitFor("the refusal") { lastToast() == "验证码错误" }
        assertFalse(bind.isFinishing)
        assertEquals("", server.values["user"]!!.asJsonObject["phonenumber"].asString)
    }

    @Test
    fun theAccountShowsNameAndPhoneAndSignsOut() {
        listen("login_out")
        server.seed("circulation", """[{"id":"1","readFlag":"0"}]""")
        val (mine, account) = signedInAccount()
        assertEquals("1", mine.findViewById<TextView>(R.id.tvRecordCount).text.toString())
        val shown = account.window.decorView.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("测试", "1380****0000")))

        tap(account.findViewById(R.id.tvLogout))
        waitFor("the sign-out") { account.isFinishing }
        assertTrue(paths().any { it.endsWith("/user/logout") })
        assertFalse(SPManagerUtils.isLogin())
        assertEquals(null, SPManagerUtils.getUserInfo())
        assertTrue(SPManagerUtils.userPhone.isNullOrEmpty())
        assertEquals(listOf("login_out"), announced)
        assertEquals("--", mine.findViewById<TextView>(R.id.tvRecordCount).text.toString())
    }

    @Test
    fun offlineTheAccountStaysSignedInButAServerRefusalStillSignsOut() {
        val (_, account) = signedInAccount()
        paths()
        online(false)
        tap(account.findViewById(R.id.tvLogout))
        assertEquals("网络不好 请检查后再试", lastToast())
        assertTrue(SPManagerUtils.isLogin())
        assertTrue(paths().none { it.endsWith("/user/logout") })

        online(true)
        refuse("/user/logout", "登录已过期")
        tap(account.findViewById(R.id.tvLogout))
        waitFor("the sign-out") { account.isFinishing }
        assertFalse(SPManagerUtils.isLogin())
    }

    private fun destroyPage(account: AccountInfoActivity): Pair<DestroyAccountStepOneActivity, DestroyAccountStepTwoActivity> {
        tap(account.findViewById(R.id.slvCancel))
        val one = next(account, DestroyAccountStepOneActivity::class.java)
        tap(one.findViewById(R.id.btn_next))
        return one to next(one, DestroyAccountStepTwoActivity::class.java)
    }

    @Test
    fun destroyingTheAccountSignsOutBackToMe() {
        listen("login_out")
        val (mine, account) = signedInAccount()
        val (one, two) = destroyPage(account)
        tap(two.findViewById(R.id.btn_ok))
        waitFor("the destroyed account") { two.isFinishing }

        assertTrue(paths().any { it.endsWith("/user/destroyAccount") })
        assertFalse(SPManagerUtils.isLogin())
        assertEquals(listOf("login_out"), announced)
        assertTrue(one.isFinishing && account.isFinishing)
        assertFalse(mine.isFinishing)
        assertEquals("账号已注销", lastToast())
    }

    @Test
    fun aRefusedDestructionKeepsTheAccountAndCancelGoesBack() {
        refuse("/destroyAccount", "账号有未完成的流转")
        val (mine, account) = signedInAccount()
        val (one, two) = destroyPage(account)
        tap(two.findViewById(R.id.btn_ok))
        waitFor("the refusal") { lastToast() == "账号有未完成的流转" }
        assertTrue(SPManagerUtils.isLogin())
        assertFalse(two.isFinishing)

        tap(two.findViewById(R.id.btn_cancel))
        assertTrue(two.isFinishing && one.isFinishing && account.isFinishing)
        assertFalse(mine.isFinishing)
    }
}
