package com.callador.cs.jobs

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.ui.project.CompanyProjectInfoActivity
import com.callador.cs.ui.project.CompanyUserDetailActivity
import com.callador.cs.ui.project.HeadCompanyDetailActivity
import com.callador.cs.ui.project.QrCodeInviteActivity
import com.callador.cs.ui.project.SearchCompanyUserActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.view.uiwidget.UISingleDeptCheckTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 36 (organisation, members, invitation) and 37 (switching the signed-in department). */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest : AccountJobsBase() {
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
        signIn(openMine(startApp()))
        val app = RuntimeEnvironment.getApplication()
        val head = launch(HeadCompanyDetailActivity::class.java, Intent(app, HeadCompanyDetailActivity::class.java))
        waitFor("the tree") { head.findViewById<RecyclerView>(R.id.recyclerUser).adapter != null }
        return head
    }

    private fun HeadCompanyDetailActivity.list(id: Int) = findViewById<RecyclerView>(id)

    // Job 36

    @Test
    fun theTreeShowsMembersAndProjectsAndAProjectsInfo() {
        val head = organisation()
        assertEquals("示例公司", head.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(texts(row(head.list(R.id.recyclerUser), 0)).contains("测试用户"))
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.clInvite).visibility)
        val project = row(head.list(R.id.recyclerProject), 0)
        assertTrue(texts(project).contains("示例项目部"))

        project.findViewById<View>(R.id.uitv).performClick()
        val dept = next(head, HeadCompanyDetailActivity::class.java)
        assertEquals("示例公司/示例项目部", dept.findViewById<TextView>(R.id.tvTopHint).text.toString())
        assertTrue(texts(row(dept.list(R.id.recyclerUser), 0)).contains("李四"))
        dept.findViewById<View>(R.id.ivRight).performClick()
        val info = next(dept, CompanyProjectInfoActivity::class.java)
        waitFor("the project info") { texts(info.window.decorView).contains("示例项目") }
        assertTrue(texts(info.window.decorView).contains("未填写"))
        assertTrue(paths().any { it.contains("/getDeptInfoById") && it.contains("deptId=101") })
    }

    @Test
    fun membersAreFoundByNameAndOneOpens() {
        val head = organisation()
        head.findViewById<View>(R.id.ivRight).performClick()
        val search = next(head, SearchCompanyUserActivity::class.java)
        val found = search.findViewById<RecyclerView>(R.id.recyclerUser)
        search.findViewById<EditText>(R.id.etKey).setText("王五")
        assertEquals(View.GONE, found.visibility)
        search.findViewById<EditText>(R.id.etKey).setText("老李")
        assertEquals(1, found.adapter!!.itemCount)

        row(found, 0).findViewById<View>(R.id.uitv).performClick()
        val detail = next(search, CompanyUserDetailActivity::class.java)
        assertEquals("李四", detail.findViewById<TextView>(R.id.tvName1).text.toString())
        assertTrue(texts(detail.window.decorView).containsAll(listOf("示例项目部", "测试用户", "139****0000")))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tvExit).visibility) // only oneself may leave
        detail.findViewById<View>(R.id.sltvPhone).performClick()
        assertNull(shadowOf(detail).nextStartedActivity) // a masked number is not dialled
    }

    @Test
    fun oneselfLeavesTheOrganisationAndItsScreensClose() {
        val head = organisation()
        row(head.list(R.id.recyclerUser), 0).findViewById<View>(R.id.uitv).performClick()
        val me = next(head, CompanyUserDetailActivity::class.java)
        assertEquals("管理员", me.findViewById<TextView>(R.id.tvRole).text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        me.findViewById<View>(R.id.sltvPhone).performClick()
        assertEquals("tel:13800000000", shadowOf(me).nextStartedActivity.dataString)

        me.findViewById<View>(R.id.tvExit).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the leave") { me.isFinishing }
        assertEquals("退出成功", toast())
        assertTrue(head.isFinishing)
        assertTrue(paths().any { it.contains("/deleteDeptByDeptId") && it.contains("deptId=100") })
    }

    @Test
    fun aRefusedLeaveKeepsTheMember() {
        refuse("/deleteDeptByDeptId", "管理员不能退出")
        val head = organisation()
        row(head.list(R.id.recyclerUser), 0).findViewById<View>(R.id.uitv).performClick()
        val me = next(head, CompanyUserDetailActivity::class.java)
        me.findViewById<View>(R.id.tvExit).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the refusal") { toast() == "管理员不能退出" }
        assertFalse(me.isFinishing || head.isFinishing)
    }

    @Test
    fun theInviteLinkBecomesAQrCodeSavedAsAPicture() {
        val head = organisation()
        head.findViewById<View>(R.id.clInvite).performClick()
        waitFor("the share sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_qrcode) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_qrcode).performClick()
        idle()
        val qr = next(head, QrCodeInviteActivity::class.java)
        assertEquals("${server.url}/invite?deptId=100&inviterId=1", qr.intent.getStringExtra("url"))
        assertEquals("示例公司", qr.findViewById<TextView>(R.id.tvProjectName).text.toString())
        waitFor("the QR code") { (qr.findViewById<android.widget.ImageView>(R.id.ivCode).drawable as? BitmapDrawable)?.bitmap != null }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        qr.findViewById<View>(R.id.tvSave).performClick()
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        waitFor("the saved picture") { dcim.listFiles()?.any { it.name.endsWith(".png") && it.length() > 0 } == true }
        assertTrue(toast()!!.startsWith("二维码保存在:${dcim.absolutePath}/"))
    }

    @Test
    fun noInviteWithoutMembershipOrWhenTheServerRefuses() {
        refuse("/getInviteURL", "无权邀请")
        val head = organisation()
        head.findViewById<View>(R.id.clInvite).performClick()
        waitFor("the refusal") { toast() == "分享失败 稍后再试" }

        val project = row(head.list(R.id.recyclerProject), 0)
        project.findViewById<View>(R.id.uitv).performClick()
        val intent = shadowOf(head).nextStartedActivity.putExtra(HeadCompanyDetailActivity.IS_MY_OK, false)
        val dept = launch(HeadCompanyDetailActivity::class.java, intent)
        assertEquals(View.GONE, dept.findViewById<View>(R.id.clInvite).visibility) // the user is not among its members
    }

    // Job 37

    /** The department sheet as Me shows it once a phone is bound. */
    private fun switchSheet(): View {
        server.table("dept").clear()
        server.seed("dept", tree)
        val (_, bind) = bindPage()
        bind.findViewById<EditText>(R.id.etPhone).setText("13912345678")
        bind.findViewById<EditText>(R.id.etCode).setText("1234")
        bind.findViewById<View>(R.id.tvBind).performClick()
        var sheet: View? = null
        waitFor("the department sheet") {
            sheet = windows().lastOrNull { it.findViewById<View>(R.id.etKey) != null && checks(it).isNotEmpty() }
            sheet != null
        }
        return sheet!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    private fun checks(v: View): List<UISingleDeptCheckTextView> = when (v) {
        is UISingleDeptCheckTextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { checks(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pick(sheet: View, label: String) {
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, 1080, 1920)
        checks(sheet).first { texts(it).contains(label) }.performClick()
        idle()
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
        assertTrue(paths().any { it.endsWith("/getDeptAndParentDeptTree") })
    }

    @Test
    fun aDepartmentThatCannotBeChosenStoresNothing() {
        val sheet = switchSheet()
        listen("update_main_dept_info", "update_h5_page_dept")
        val before = SPManagerUtils.deptId
        pick(sheet, "资料室")

        assertEquals("当前不可选", toast())
        assertEquals(before, SPManagerUtils.deptId)
        assertTrue(announced.isEmpty())
    }
}
