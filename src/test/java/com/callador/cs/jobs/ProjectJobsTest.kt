package com.callador.cs.jobs

import android.content.Intent
import android.widget.TextView
import com.callador.cs.R
import com.callador.cs.db.htDeptProjectDao
import com.callador.cs.ui.MainActivity
import com.callador.cs.ui.MineActivityV2
import com.callador.cs.ui.project.MyProjectInfoActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.WatermarkManage
import com.callador.cs.view.uiwidget.UIKeyValueEditText
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in user's project info. */
@RunWith(RobolectricTestRunner::class)
class ProjectJobsTest : AccountJobs() {
    private val fields = linkedMapOf(
        R.id.kyProjectName to ("projectName" to "滨江花园二期住宅工程"), R.id.kyBuilder to ("builder" to "滨江置业"),
        R.id.kyConstruction to ("constructionUnit" to "第三建筑公司"), R.id.kyControl to ("controlUnit" to "正衡监理"),
        R.id.kyDesign to ("designUnit" to "市设计院"), R.id.kySurvey to ("surveyUnit" to "市勘察院"),
        R.id.kyName to ("name" to "王工"), R.id.kyDept to ("dept" to "工程部"),
    )

    private fun open(mine: MineActivityV2): MyProjectInfoActivity {
        tap(mine.findViewById(R.id.sitvProject))
        return next(mine, MyProjectInfoActivity::class.java)
    }

    private fun MyProjectInfoActivity.field(id: Int) = findViewById<UIKeyValueEditText>(id).getText().toString()

    @Test
    fun theEightFieldsAreKeptForTheUserShownAgainAndUsedByWatermarks() {
        listen("update_person_project_info_data")
        val mine = signedInMe()
        val info = open(mine)
        fields.forEach { (id, kv) -> info.findViewById<UIKeyValueEditText>(id).getEditView().setText(kv.second) }
        // Each edit is written in the background of the screen, which a person leaves only after typing.
        waitFor("the saved info") { SPManagerUtils.getProjectInfoV2("1")?.values?.count { it.isNotEmpty() } == 8 }
        tap(info.findViewById(R.id.tvClose))

        assertEquals(fields.values.toMap(), SPManagerUtils.getProjectInfoV2("1"))
        assertEquals(listOf("update_person_project_info_data"), announced.distinct())
        assertEquals("滨江花园二期住宅工程", mine.findViewById<android.view.View>(R.id.sitvProject).findViewById<TextView>(R.id.tvHint).text.toString())
        val again = open(mine)
        assertEquals(fields.values.map { it.second }, fields.keys.map { again.field(it) })
        val parts = WatermarkManage.generateDefaultWatermarkParts(System.currentTimeMillis()).associate { it.partType to it.content }
        assertEquals(listOf("滨江花园二期住宅工程", "滨江置业", "第三建筑公司", "正衡监理", "市设计院", "市勘察院"),
            listOf("projectName", "build_unit", "work_unit", "mange_unit", "design_unit", "survey_unit").map { parts[it] })
    }

    @Test
    fun infoLeftByAnOlderVersionIsShownAndKeptForTheUserAfterLeaving() {
        val mine = signedInMe()
        // An older version kept the info under one key for whoever used the phone.
        MMKV.defaultMMKV().encode("user_project_info", GsonUtils.toJson(fields.values.toMap()))
        tap(mine.findViewById(R.id.sitvProject))
        val screen = Robolectric.buildActivity(MyProjectInfoActivity::class.java, shadowOf(mine).nextStartedActivity).setup().visible()
        assertEquals(fields.values.map { it.second }, fields.keys.map { screen.get().field(it) })

        // Left with the close button (the screen saves what it shows when it stops): the user's copy holds the info.
        tap(screen.get().findViewById(R.id.tvClose))
        screen.pause().stop().destroy()
        waitFor("the user's copy") { SPManagerUtils.getProjectInfoV2("1") == fields.values.toMap() }
    }

    @Test
    fun anotherUserSeesNoneOfIt() {
        val info = open(signedInMe())
        info.findViewById<UIKeyValueEditText>(R.id.kyProjectName).getEditView().setText("甲项目")
        waitFor("the saved info") { SPManagerUtils.getProjectInfoV2("1") != null }

        server.values["user"]!!.asJsonObject.addProperty("userId", 2)
        val mine = launch(MineActivityV2::class.java)
        waitFor("the other user") { SPManagerUtils.getUserInfo()?.userId == 2L }
        assertNull(SPManagerUtils.getProjectInfoV2("2"))
        assertEquals("", open(mine).field(R.id.kyProjectName))
    }

    @Test
    fun infoTypedSignedOutIsTheUsersAfterSignInWithTheUsersDepartments() {
        val main = launch(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
        tap(main.findViewById(R.id.imageView))
        val mine = next(main, MineActivityV2::class.java)
        val info = open(mine)
        info.findViewById<UIKeyValueEditText>(R.id.kyProjectName).getEditView().setText("甲项目")
        waitFor("the signed-out info") { SPManagerUtils.getProjectInfoV2("0") != null }
        tap(info.findViewById(R.id.tvClose))

        weChatUser()
        tapWeChatLogin(mine, tick = true)
        // MainActivity, under Me, takes the user's info in: the departments stored, the signed-out info moved over.
        waitFor("the user's departments") { runBlocking { htDeptProjectDao.getAllList(1L) }?.map { it.deptId } == listOf(101L) }
        waitFor("the info moved") { SPManagerUtils.getProjectInfoV2("1") != null }
        assertEquals("甲项目", open(mine).field(R.id.kyProjectName))
    }
}
