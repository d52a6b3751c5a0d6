package com.callador.cs.reposity

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.callador.csnet.CsNet
import com.callador.server.CsServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * One request through the app's own LoginRepository to the stand-in server and back: the server
 * sees the headers HeadInterceptor adds from CsNet's info, and the app reads the user it answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryServerTest {
    private val server = CsServer()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app) // as ChenShouApplication.onCreate does
        // The manifest here carries no version; the installed app has one, and HeadInterceptor sends it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        System.setProperty("cs.server", server.start())
        CsNet.init(app, object : CsNet.NetNeededInfo {
            override val token = "token-7"
            override val tenantId = "7"
            override val deptId = "101"
            override val h5Version = "3"
            override val appEnv = "production"
        })
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("cs.server")
    }

    @Test
    fun userInfoComesBackAndTheServerSeesTheAppHeaders() = runBlocking {
        val result = LoginRepository().getUserInfo()

        assertTrue(result is CsResult.Success)
        assertEquals("测试用户", (result as CsResult.Success).data.user?.realName)
        val sent = server.mock.takeRequest()
        assertEquals("/system/user/getInfo", sent.path)
        assertEquals("Bearer token-7", sent.getHeader("Authorization"))
        assertEquals("7", sent.getHeader("tenantId"))
        assertEquals("101", sent.getHeader("deptId"))
        assertEquals("3", sent.getHeader("h5Version"))
    }
}
