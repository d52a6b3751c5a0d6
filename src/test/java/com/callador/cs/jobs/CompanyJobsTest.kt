package com.callador.cs.jobs

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import java.io.File
import java.lang.reflect.Proxy
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.ui.MainActivity
import com.callador.cs.ui.MineActivityV2
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.ui.project.CompanyProjectInfoActivity
import com.callador.cs.ui.project.CompanyUserDetailActivity
import com.callador.cs.ui.project.HeadCompanyDetailActivity
import com.callador.cs.ui.project.QrCodeInviteActivity
import com.callador.cs.ui.project.SearchCompanyUserActivity
import com.callador.cs.utils.AppConstant
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.view.uiwidget.UISingleDeptCheckTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 36 (organisation, members, invitation) and 37 (switching the signed-in department). */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest : AccountJobs() {
    private val tree = """[{"id":100,"label":"示例公司","type":"0","deptDetailType":"1",
        "userList":[{"userId":1,"realName":"测试用户","nickName":"测试","isDeptAdmin":true,"phonenumber":"13800000000"}],
        "children":[{"id":101,"label":"示例项目部","type":"2","deptDetailType":"3","projectName":"示例项目",
            "userList":[{"userId":2,"realName":"李四","nickName":"老李","isDeptAdmin":false,"phonenumber":"139****0000","inviterRealName":"测试用户"}],"children":[]},
          {"id":102,"label":"资料室","type":"2","deptDetailType":"5","children":[]}]}]"""

    private fun row(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Signed in, the organisation screen as Me's hidden company entry starts it (no extras). */
    private fun organisation(): HeadCompanyDetailActivity {
        server.table("dept").clear()
        server.seed("dept", tree)
        signedInMe()
        val head = launch(HeadCompanyDetailActivity::class.java)
        waitFor("the tree") { head.findViewById<RecyclerView>(R.id.recyclerUser).adapter != null }
        return head
    }

    private fun HeadCompanyDetailActivity.list(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun theTreeShowsMembersAndProjectsAndAProjectsInfo() {
        val head = organisation()
        assertEquals("示例公司", head.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(row(head.list(R.id.recyclerUser), 0).texts().contains("测试用户"))
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.clInvite).visibility)
        val project = row(head.list(R.id.recyclerProject), 0)
        assertTrue(project.texts().contains("示例项目部"))

        tap(project.findViewById(R.id.uitv))
        val dept = next(head, HeadCompanyDetailActivity::class.java)
        assertEquals("示例公司/示例项目部", dept.findViewById<TextView>(R.id.tvTopHint).text.toString())
        assertTrue(row(dept.list(R.id.recyclerUser), 0).texts().contains("李四"))
        tap(dept.findViewById(R.id.ivRight))
        val info = next(dept, CompanyProjectInfoActivity::class.java)
        waitFor("the project info") { info.window.decorView.texts().contains("示例项目") }
        assertTrue(info.window.decorView.texts().contains("未填写"))
        assertTrue(paths().any { it.contains("/getDeptInfoById") && it.contains("deptId=101") })
    }

    @Test
    fun membersAreFoundByNameAndOneOpens() {
        val head = organisation()
        tap(head.findViewById(R.id.ivRight))
        val search = next(head, SearchCompanyUserActivity::class.java)
        val found = search.findViewById<RecyclerView>(R.id.recyclerUser)
        search.findViewById<EditText>(R.id.etKey).setText("王五")
        assertEquals(View.GONE, found.visibility)
        search.findViewById<EditText>(R.id.etKey).setText("老李")
        assertEquals(1, found.adapter!!.itemCount)

        tap(row(found, 0).findViewById(R.id.uitv))
        val detail = next(search, CompanyUserDetailActivity::class.java)
        assertEquals("李四", detail.findViewById<TextView>(R.id.tvName1).text.toString())
        assertTrue(detail.window.decorView.texts().containsAll(listOf("示例项目部", "测试用户", "139****0000")))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tvExit).visibility) // only oneself may leave
        tap(detail.findViewById(R.id.sltvPhone))
        assertNull(shadowOf(detail).nextStartedActivity) // a masked number is not dialled
    }

    @Test
    fun oneselfLeavesTheOrganisationAndItsScreensClose() {
        val head = organisation()
        tap(row(head.list(R.id.recyclerUser), 0).findViewById(R.id.uitv))
        val me = next(head, CompanyUserDetailActivity::class.java)
        assertEquals("管理员", me.findViewById<TextView>(R.id.tvRole).text.toString())
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(me.findViewById(R.id.sltvPhone))
        assertEquals("tel:13800000000", shadowOf(me).nextStartedActivity.dataString)

        tap(me.findViewById(R.id.tvExit))
        waitFor("the confirmation") { runCatching { view(R.id.tv_confirm) }.isSuccess }
        tap(view(R.id.tv_confirm))
        waitFor("the leave") { me.isFinishing }
        assertEquals("退出成功", lastToast())
        assertTrue(head.isFinishing)
        assertTrue(server.table("dept").none { it["id"].asInt == 100 })
    }

    @Test
    fun aRefusedLeaveKeepsTheMember() {
        refuse("/deleteDeptByDeptId", "管理员不能退出")
        val head = organisation()
        tap(row(head.list(R.id.recyclerUser), 0).findViewById(R.id.uitv))
        val me = next(head, CompanyUserDetailActivity::class.java)
        tap(me.findViewById(R.id.tvExit))
        waitFor("the confirmation") { runCatching { view(R.id.tv_confirm) }.isSuccess }
        tap(view(R.id.tv_confirm))
        waitFor("the refusal") { lastToast() == "管理员不能退出" }
        assertFalse(me.isFinishing || head.isFinishing)
    }

    @Test
    fun theInviteLinkBecomesAQrCodeSavedAsAPicture() {
        val head = organisation()
        tap(head.findViewById(R.id.clInvite))
        waitFor("the share sheet") { runCatching { view(R.id.tv_qrcode) }.isSuccess }
        tap(view(R.id.tv_qrcode))
        waitFor("the QR screen") { shadowOf(head).peekNextStartedActivity() != null }
        val qr = next(head, QrCodeInviteActivity::class.java)
        assertEquals("${server.url}/invite?deptId=100&inviterId=1", qr.intent.getStringExtra("url"))
        assertEquals("示例公司", qr.findViewById<TextView>(R.id.tvProjectName).text.toString())
        waitFor("the QR code") { (qr.findViewById<ImageView>(R.id.ivCode).drawable as? BitmapDrawable)?.bitmap != null }

        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        tap(qr.findViewById(R.id.tvSave))
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        waitFor("the saved picture") { lastToast()?.startsWith("二维码保存在:${dcim.absolutePath}/") == true }
        assertTrue(File(lastToast()!!.substringAfter(':')).length() > 0)
    }

    @Test
    fun theInviteLinkGoesToWeChatAsAWebCard() {
        val sent = mutableListOf<BaseReq>()
        val real = WXAPIFactory.createWXAPI(app, AppConstant.WECHAT_APP_ID_PERSON, true) // as MainActivity makes it, each request noted
        MainActivity.WXApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            m.invoke(real, *(args ?: emptyArray()))
        } as IWXAPI
        val head = organisation()
        tap(head.findViewById(R.id.clInvite))
        waitFor("the share sheet") { runCatching { view(R.id.tv_wechat) }.isSuccess }
        tap(view(R.id.tv_wechat))
        waitFor("the card handed to WeChat") { sent.isNotEmpty() }
        val msg = (sent.single() as SendMessageToWX.Req).message
        assertEquals("${server.url}/invite?deptId=100&inviterId=1", (msg.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("测试邀请您加入" to "示例公司", msg.title to msg.description)
    }

    @Test
    fun noInviteWhenTheServerRefusesOrForAnotherDepartment() {
        refuse("/getInviteURL", "无权邀请")
        val head = organisation()
        tap(head.findViewById(R.id.clInvite))
        waitFor("the refusal") { lastToast() == "无权邀请" }

        tap(row(head.list(R.id.recyclerProject), 0).findViewById(R.id.uitv))
        val intent = shadowOf(head).nextStartedActivity.putExtra(HeadCompanyDetailActivity.IS_MY_OK, false)
        val dept = launch(HeadCompanyDetailActivity::class.java, intent)
        assertEquals(View.GONE, dept.findViewById<View>(R.id.clInvite).visibility) // the user is not among its members
    }

    @Test
    fun aBranchOpensWithItsMembersAndProjectsUnderItsHead() {
        server.table("dept").clear()
        server.seed("dept", """[{"id":100,"label":"示例公司","type":"0",
            "userList":[{"userId":1,"realName":"测试用户","nickName":"测试","isDeptAdmin":true,"phonenumber":"13800000000"}],
            "children":[{"id":103,"label":"华东分公司","type":"1",
                "userList":[{"userId":3,"realName":"王五","nickName":"小王","isDeptAdmin":false,"phonenumber":"137****0000"}],
                "children":[{"id":104,"label":"华东项目部","type":"2","children":[]}]}]}]""")
        signedInMe()
        val head = launch(HeadCompanyDetailActivity::class.java)
        waitFor("the tree") { head.list(R.id.recyclerSyb).adapter != null }
        assertEquals(View.GONE, head.list(R.id.recyclerProject).visibility) // the head has no project of its own

        tap(row(head.list(R.id.recyclerSyb), 0).also { assertTrue(it.texts().contains("华东分公司")) }.findViewById(R.id.uitv))
        val branch = next(head, HeadCompanyDetailActivity::class.java)
        assertEquals("华东分公司", branch.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("示例公司/华东分公司", branch.findViewById<TextView>(R.id.tvTopHint).text.toString())
        assertEquals(View.INVISIBLE, branch.findViewById<View>(R.id.ivRight).visibility)
        assertEquals(View.VISIBLE, branch.findViewById<View>(R.id.clInvite).visibility) // a member of the head invites here too
        assertTrue(row(branch.list(R.id.recyclerUser), 0).texts().contains("王五"))
        tap(row(branch.list(R.id.recyclerProject), 0).findViewById(R.id.uitv))
        val project = next(branch, HeadCompanyDetailActivity::class.java)
        assertEquals("示例公司/华东分公司/华东项目部", project.findViewById<TextView>(R.id.tvTopHint).text.toString())

        tap(branch.findViewById(R.id.iv_back))
        assertTrue(branch.isFinishing)
        assertFalse(head.isFinishing)
    }

    /** The department sheet as Me shows it once a phone is bound. */
    private fun switchSheet(): View {
        server.table("dept").clear()
        server.seed("dept", tree)
        server.values["user"]!!.asJsonObject.addProperty("phonenumber", "")
        weChatUser()
        val mine = launch(MineActivityV2::class.java)
        tapWeChatLogin(mine, tick = true)
        waitFor("the bind page") { shadowOf(mine).peekNextStartedActivity() != null }
        val bind = next(mine, BindPhoneActivity::class.java)
        bind.findViewById<EditText>(R.id.etPhone).setText("13912345678")
        bind.findViewById<EditText>(R.id.etCode).setText("1234")
        tap(bind.findViewById(R.id.tvBind))
        var sheet: View? = null
        waitFor("the department sheet") {
            sheet = windows().lastOrNull { w -> checks(w).any { it.texts().contains("资料室") } }
            sheet != null
        }
        paths()
        return sheet!!
    }

    private fun checks(v: View): List<UISingleDeptCheckTextView> = when (v) {
        is UISingleDeptCheckTextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { checks(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pick(sheet: View, label: String) {
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, 1080, 1920)
        tap(checks(sheet).first { it.texts().contains(label) })
    }

    @Test
    fun choosingADepartmentStoresItAndAnnouncesIt() {
        val sheet = switchSheet()
        listen("update_main_dept_info", "update_h5_page_dept")
        pick(sheet, "示例项目部")

        assertEquals(101L, SPManagerUtils.loginDeptInfo?.id)
        assertEquals("101", SPManagerUtils.deptId)
        assertEquals("示例项目部", SPManagerUtils.deptName)
        assertEquals(listOf("update_main_dept_info", "update_h5_page_dept"), announced)
    }

    @Test
    fun aDepartmentThatCannotBeChosenStoresNothing() {
        val sheet = switchSheet()
        listen("update_main_dept_info", "update_h5_page_dept")
        val before = SPManagerUtils.deptId
        pick(sheet, "资料室")

        assertEquals("当前不可选", lastToast())
        assertEquals(before, SPManagerUtils.deptId)
        assertTrue(announced.isEmpty())
    }
}
