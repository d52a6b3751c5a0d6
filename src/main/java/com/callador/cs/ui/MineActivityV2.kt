/*
 * The "mine" screen shows the signed-in user's nickname and avatar, record and form counts with
 * unread dots, the current project name and the tag count, and routes taps to other screens.
 * onCreate lays out the view, registers observers and click handlers, and, when logged in, paints
 * cached user info before asking for fresh data. onResume then requests user info again on every
 * return. Results come back through LiveData observers on the two view models, and local
 * broadcasts from other screens trigger re-reads of tags, project, counts or user info. Login
 * state is read from SPManagerUtils at each decision rather than kept in a field.
 */
package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.databinding.ActivityMineV2Binding
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.ui.project.HeadCompanyDetailActivity
import com.callador.cs.ui.project.MyProjectInfoActivity
import com.callador.cs.ui.tag.TagSettingActivity
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.StatusBarUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.CirculationViewModel
import com.callador.cs.viewmodel.LoginViewModel
import com.callador.csnet.bean.response.CirculationCountBean
import com.callador.csnet.bean.response.CsUserInfo
import com.callador.csnet.bean.response.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineActivityV2 : BaseKtActivity<ActivityMineV2Binding>() {
    /**
     * Both view models are scoped to this activity and created on first access, which is the
     * observer registration in initData.
     */
    private val loginViewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    private val circulationViewModel: CirculationViewModel by lazy { ViewModelProvider(this).get(CirculationViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before any init call because every later method reads views
        // through it.
        this.binding = ActivityMineV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        //修改状态栏
        StatusBarUtil.setColorNoTranslucent(this, resources.getColor(R.color.tag_blue))

        initTitleBar()
        // Observers are registered here, before the fetches below start.
        initData()
        initOnClick()

        initHeaderMove()

        //用户登录后才执行。
        if (SPManagerUtils.isLogin()) {
            //先显示本地保存的用户信息，等用户信息接口返回后再更新。
            SPManagerUtils.getUserInfo()?.let {
                // Cached info is shown at once so the header is not blank while the user info
                // request is pending.
                setUserInfo(it)
            }

            LogUtil.d("获取流转数量接口 56")
            // Counts arrive later through the circulationCountBeanData observer; project and tag
            // hints are read from local storage.
            circulationViewModel.getFlowCount()
            updateProjectInfo()
            updateTagInfo()
        }
    }

    override fun initTitleBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding.mdToolbar)
    }

    override fun onResume() {
        super.onResume()
        //接口调用
        refreshUserInfo()
    }

    /**
     * Switches the header between logged-in and logged-out views and, when logged in, requests
     * user info. It runs on every resume, after a successful login and after phone binding. The
     * card stays hidden, the company item stays hidden and the project item stays shown in either
     * state.
     */
    private fun refreshUserInfo() {
        if (SPManagerUtils.isLogin()) {
            LogUtil.d("在我的界面 开始获取数据.")
            loginViewModel.getUserInfo()
            binding.tvLogin.visibility = View.GONE
            binding.clHead.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvLogin.visibility = View.VISIBLE
            binding.clHead.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        }
        binding.clCard.visibility = View.GONE
        //不展示子公司item
        binding.sitvCompany.visibility = View.GONE
        binding.sitvProject.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
        loginViewModel.userInfoData.observe(this) {
            //只在登录状态下处理用户信息。
            if (SPManagerUtils.isLogin()) {
                // A non-null result is displayed, and the broadcast asks other receivers to
                // refresh the stored department and project data.
                if (it != null) {
                    setUserInfo(it)
                    //开始更新本地数据，处理多部门多项目数据
                    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_local_user_dept_project"))
                } else {
                    // A null result falls back to the cached user info, so a failed request leaves
                    // the last known header in place.
                    if (SPManagerUtils.isLogin()) {
                        SPManagerUtils.getUserInfo()?.let { info ->
                            setUserInfo(info)
                        }
                    } else {
                        AppExt.logout()
                        Glide.with(this).load(R.drawable.icon_login).into(binding.ivLogin)
                        binding.tvTitle.visibility = View.GONE
                    }
                }
            }

        }

        circulationViewModel.circulationCountBeanData.observe(this) {
            // Null counts are ignored here; the counts are reset to "--" only by the login_out
            // broadcast.
            if (it != null) {
                updateCountData(it)
            }
        }
    }

    private fun setUserInfo(it: CsUserInfo) {
        binding.tvTitle.visibility = View.VISIBLE
        // A null nickname shows as empty text, and the avatar shows icon_avatar while it loads or
        // if it fails.
        binding.tvTitle.text = it.nickName ?: ""
        Glide.with(this).load(it.avatar).error(R.drawable.icon_avatar)
            .placeholder(R.drawable.icon_avatar).into(binding.ivLogin)
    }

    /**
     * Project, tag, customer service, about and feedback open without a login check. Company,
     * login text, avatar, records and forms open the login dialog when logged out.
     */
    private fun initOnClick() {

        //点击项目
        binding.sitvProject.setOnEffectiveClickListener {
            startActivity(Intent(this, MyProjectInfoActivity::class.java))
        }
        binding.sitvCompany.setOnEffectiveClickListener {
            if (SPManagerUtils.isLogin()) {
                startActivity(Intent(this, HeadCompanyDetailActivity::class.java))
            } else {
                openLoginPage()
            }
        }

        //点击设置标签
        binding.sitvTag.setOnEffectiveClickListener {
            startActivity(Intent(this, TagSettingActivity::class.java))
        }

        //点击客服
        binding.sitvCustomer.setOnEffectiveClickListener {
            var bundle = Bundle()
            // H5Activity receives the page address through the "h5_url" extra; feedback at 171
            // uses the same key.
            bundle.putString("h5_url", CsUrls.ONE_KEY_WECHAT_CUSTOMER_SERVICE)
            val intent = Intent(this, H5Activity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //点击关于我们
        binding.sitvAbout.setOnEffectiveClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }

        //点击反馈意见
        binding.sitvFeedback.setOnEffectiveClickListener {
            val bundle = Bundle()
            bundle.putString("h5_url", CsUrls.FEEDBACK)
            val intent = Intent(this, H5Activity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //点击登录处
        binding.tvLogin.setOnEffectiveClickListener {
            if (!SPManagerUtils.isLogin()) {
                openLoginPage()
            } else {
                startActivity(Intent(this, AccountInfoActivity::class.java))
            }
        }
        //点击头像
        binding.ivLogin.setOnEffectiveClickListener {
            if (!SPManagerUtils.isLogin()) {
                openLoginPage()
            } else {
                startActivity(Intent(this, AccountInfoActivity::class.java))
            }
        }
        //点击流转记录
        binding.clRecord.setOnEffectiveClickListener {
            if (!SPManagerUtils.isLogin()) {
                openLoginPage()
            } else {
                var bundle = Bundle()
                // Records and forms open the same list screen, told apart by page_type 0 for
                // records and 1 for forms.
                bundle.putInt("page_type",0)
                val intent = Intent(this,CirculationListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        //点击表单记录
        binding.clForm.setOnEffectiveClickListener {
            if (!SPManagerUtils.isLogin()) {
                openLoginPage()
            } else {
                var bundle = Bundle()
                bundle.putInt("page_type",1)
                val intent = Intent(this,CirculationListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }
    /**
     * Shows the login dialog, and its callback stores the token and tenant id. With no phone
     * number it opens phone binding with the token; otherwise it stores the phone, refreshes this
     * screen and shows a toast. In both cases it then refreshes the record, form and gallery lists
     * and tells the main page to update.
     */
    private fun openLoginPage() {
        //未登录-打开登录界面
        DialogUtils.showLogin(
            this,
            { loginResult: LoginResult ->
                SPManagerUtils.userToken = loginResult.access_token ?: ""
                SPManagerUtils.tenantId = loginResult.tenantId ?: ""
                //是否需要绑定手机号
                var phoneNumber = loginResult.phonenumber
                if (phoneNumber.isNullOrEmpty()) {
                    BindPhoneActivity.open(this, loginResult.access_token ?: "")
                    //提醒我的界面刷新一下用户信息
                    LocalBroadcastUtil.sendLocalBroadcast(Intent("refresh_user_info"))
                } else {
                    SPManagerUtils.userPhone = phoneNumber
                    SPManagerUtils.tenantId = loginResult.tenantId ?: ""
                    LogUtil.d("142 tenantId ${loginResult.tenantId ?: ""}")

                    //刷新我的界面
                    refreshUserInfo()
                    ToastUtils.showLong("登录成功")
                }

                AppExt.updateRecordPageList()
                AppExt.updateFormPageList()
                AppExt.updateGalleryPageList()

                //刷新主页数据
                LocalBroadcastUtil.sendLocalBroadcast(Intent("update_bottom_login_view"))
            }
        )
    }

    /**
     * Vertical distance the title travels at full collapse. It stays 0 until the post at 267
     * measures the layout, so offsets before that move nothing.
     */
    private var mOverRange = 0.0f

    //初始化 我的界面头部气泡移动效果。
    private fun initHeaderMove() {
        //效果切换
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            //折叠比例
            val diff = verticalOffset.toFloat() / (appBarLayout.height - binding.mdToolbar.height)
            // At diff -1 the shift equals titleScrollBottom - size. This places the title's center
            // half a toolbar height above the app bar's bottom edge.
            val move = mOverRange * diff
            binding.clTitle.translationY = move
            val scale = diff + 1.0f
            // Maps diff from 0 to -1 onto scale 1.0 to 0.64; diff -0.5 gives 0.82.
            val scaleEffective = scale * 0.36f + 0.64f
            binding.clTitle.scaleX = scaleEffective
            binding.clTitle.scaleY = scaleEffective
        }

        // Posted so the app bar, toolbar and title have their laid-out heights and position before
        // the range is computed.
        binding.clTitle.post {
            val size = binding.mdToolbar.height / 2.0f
            //头部中心离appBar底部还有多高
            val titleScrollBottom =
                binding.appBar.height - binding.clTitle.y - (binding.clTitle.height / 2.0f)
            mOverRange = size - titleScrollBottom
        }
    }

    /**
     * Adds this screen's actions to the base filter; dealLocalBroadcast below handles each one.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("bind_phone_success")
        filter.addAction("login_out")
        filter.addAction("update_server_circulation_count4")
        filter.addAction("update_person_tag_data")
        filter.addAction("delete_person_tag_data")
        filter.addAction("update_person_project_info_data")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)

        when (intent?.action) {
            "update_person_tag_data" -> {
                updateTagInfo()
            }
            "delete_person_tag_data" -> {
                updateTagInfo()
            }
            "update_person_project_info_data" -> {
                updateProjectInfo()
            }
            "update_server_circulation_count4" -> {
                // A circulation count change also recounts tags and refetches the server counts.
                updateTagInfo()
                circulationViewModel.getFlowCount()
            }
            "bind_phone_success" -> {
                //绑定手机号成功后刷新用户信息
                refreshUserInfo()

                //提示切换登录部门
                AppExt.showSwitchLoginDeptPop(this)
            }
            "login_out" -> {
                // Passing null shows "--" for both counts and hides both dots.
                updateCountData(null)
            }
        }
    }

    private fun updateCountData(it: CirculationCountBean?) {
        // Work is posted to the main dispatcher through lifecycleScope, so it is cancelled once
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (it == null) {
                binding.tvRecordCount.text = "--"
                binding.tvFormCount.text = "--"
                binding.redRecord.visibility = View.GONE
                binding.redForm.visibility = View.GONE
            } else {
                // Missing or zero counts show "--" instead of 0; dailyCount 3 shows "3". Each red
                // dot appears when its unread count is at least 1.
                binding.tvRecordCount.text =
                    if ((it.dailyCount ?: 0) > 0) it.dailyCount.toString() else "--"
                binding.tvFormCount.text =
                    if ((it.formCount ?: 0) > 0) it.formCount.toString() else "--"
                //显示小红点记录
                binding.redRecord.visibility =
                    if ((it.dailyUnreadCount ?: 0) >= 1) View.VISIBLE else View.GONE
                binding.redForm.visibility =
                    if ((it.formUnreadCount ?: 0) >= 1) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Reads the project map stored for the current uid and shows its name as the hint. With no
     * stored map the hint is left unchanged.
     */
    private fun updateProjectInfo() {
        val sitvProject = binding.sitvProject
        val projectInfo = SPManagerUtils.getProjectInfoV2(AppExt.getCurrentUid().toString())
        if (projectInfo != null) {
            val projectName = projectInfo["projectName"]
            if (projectName.isNullOrEmpty()) {
                sitvProject.setHintText("")
            } else {
                if (projectName.length > 10) {
                    // A 12-character name becomes its first 7 characters plus "...", which is 10
                    // characters. Names of up to 10 characters are shown whole.
                    sitvProject.setHintText(projectName.substring(0, 7) + "...")
                } else {
                    sitvProject.setHintText(projectName)
                }
            }

        }
    }

    private fun updateTagInfo() {
        // The tag query runs on IO for the current uid. Its size is then shown as the hint on
        // Main, and a null or empty result clears the hint.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = htTagInfoDao.getTypeList(
                mutableListOf(
                    "3"
                ),
                AppExt.getCurrentUid().toString()
            )
            launch(Dispatchers.Main) {
                if (list.isNullOrEmpty()) {
                    binding.sitvTag.setHintText("")
                } else {
                    binding.sitvTag.setHintText(list.size.toString())
                }
            }
        }
    }


}
