/*
 * Shows one node of an organization tree (head company, branch or project department) with its
 * child branches, child project departments and staff, each in its own list. The node comes from
 * intent extras; when none is given, the signed-in user's own department tree is fetched through
 * CompanyViewModel and its first root is shown. Tapping a branch or project row starts this same
 * activity again with that row as current, this node as parent and this parent as grandparent, so
 * the breadcrumb holds at most three levels. The invite button asks the view model for a link, and
 * its LiveData reply opens a share sheet.
 */
package com.callador.cs.ui.project

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.adapter.CompanyHeadItem
import com.callador.cs.adapter.CompanyProjectItem
import com.callador.cs.adapter.CompanyUserItem
import com.callador.cs.databinding.ActivityHeadCompanyDetailBinding
import com.callador.cs.databinding.CompanyHeadItemBinding
import com.callador.cs.databinding.CompanyProjectItemBinding
import com.callador.cs.databinding.CompanyUserItemBinding
import com.callador.cs.dialog.ShareBottomPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.CompanyViewModel
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CompanyUserBean
import com.callador.csnet.bean.response.CsUserInfo
import com.callador.csnet.bean.response.GeInviteResult
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.launch

/**
 * 类说明： 集团详情 子公司 项目部
 */
class HeadCompanyDetailActivity : BaseKtActivity<ActivityHeadCompanyDetailBinding>() {
    private val mViewModel by lazy { ViewModelProvider(this)[CompanyViewModel::class.java] }
    /**
     * Rebuilt by every setHeadMainData call to hold exactly the one node being shown, so the loop
     * over it there runs once.
     */
    private var companyList: MutableList<CompanyDetailBean>? = null//本地缓存
    /**
     * Chooses the title, breadcrumb and right-icon setup in initData and what ivRight does when
     * tapped; missing or null extras fall back to "0".
     */
    private var companyType: String = "0"//type, 0 总公司 1 分公司 2 项目部
    /**
     * Null means nothing was passed in, which makes initData load the tree remotely;
     * setupCurrentCompany may replace it with the rendered type "0" node.
     */
    private var currentCompany: CompanyDetailBean? = null//当前公司
    /**
     * Together with grandParentCompany this feeds only the breadcrumb text and is shifted one
     * level up when a child row is opened.
     */
    private var parentCompany: CompanyDetailBean? = null//上级
    private var grandParentCompany: CompanyDetailBean? = null//上上级
    /**
     * Starts from the IS_MY_OK extra and can only turn true in setUserAdapter; it decides whether
     * clInvite is visible and is passed on to child screens.
     */
    private var isMyOk: Boolean = false
    private var title: String? = null
    private val itemHeadAdapter = ItemAdapter<CompanyHeadItem>()
    private val itemProjectAdapter = ItemAdapter<CompanyProjectItem>()
    private val itemUserAdapter = ItemAdapter<CompanyUserItem>()

    /**
     * Extra keys written by the row click handlers below and read back in onCreate, so sender and
     * receiver always use the same names.
     */
    companion object {
        const val CURRENT_COMPANY = "current_company"
        const val PARENT_COMPANY = "parent_company"
        const val GRAND_PARENT_COMPANY = "grand_parent_company"
        const val COMPANY_TYPE = "type"
        const val IS_MY_OK = "is_my_ok"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHeadCompanyDetailBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Extras are read before initData, because initData branches on currentCompany and
        // companyType.
        intent?.apply {
            //type
            if (hasExtra(COMPANY_TYPE)) {
                companyType = getStringExtra(COMPANY_TYPE) ?: "0"
            }
            if (hasExtra(PARENT_COMPANY)) {
                parentCompany = getParcelableExtra(PARENT_COMPANY)
            }
            if (hasExtra(CURRENT_COMPANY)) {
                currentCompany = getParcelableExtra(CURRENT_COMPANY)
            }
            if (hasExtra(GRAND_PARENT_COMPANY)) {
                grandParentCompany = getParcelableExtra(GRAND_PARENT_COMPANY)
            }
            isMyOk = getBooleanExtra(IS_MY_OK, false)
        }
        initData()
        initClick()
    }

    private fun initClick() {
        binding.ivBack.setOnEffectiveClickListener { finish() }
        binding.ivRight.setOnEffectiveClickListener {
            // Type "0" opens the staff search for the whole node, and type "2" opens the project
            // info screen keyed by the node id as a string; type "1" hides this icon and has no
            // branch here.
            if (companyType == "0") {
                //查找组织架构中的人员
                currentCompany?.let { item ->
                    val context: Context = this@HeadCompanyDetailActivity
                    val bundle = Bundle()
                    bundle.putParcelable("currentCompany", item)
                    val intent = Intent(context, SearchCompanyUserActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            } else if (companyType == "2") {
                currentCompany?.let { item ->
                    val companyId: String = item.id.toString()
                    val context: Context = this@HeadCompanyDetailActivity
                    val bundle = Bundle()
                    bundle.putString("deptId", companyId)
                    val intent = Intent(context, CompanyProjectInfoActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }
        binding.clInvite.setOnEffectiveClickListener {
            inviteUser()
        }
    }

    private fun inviteUser() {
        // Nothing happens when there is no current node or no stored user info.
        currentCompany?.let { companyDetail ->
            val userInfo = SPManagerUtils.getUserInfo()
            userInfo?.let { csUserInfo ->
                realInviteUrl(companyDetail, csUserInfo)
            }
        }
    }

    private fun realInviteUrl(
        companyDetail: CompanyDetailBean,
        csUserInfo: CsUserInfo
    ) {
        // All three user fields must be non-null, otherwise no request is made and nothing is
        // shown; name and avatar are URL-encoded because they are placed in the invite link.
        if (csUserInfo.userId != null && csUserInfo.realName != null && csUserInfo.avatar != null) {
            // companyDetail is passed through so the reply in getInviteLiveData carries it back
            // for the share title and the QR screen.
            mViewModel.getInviteURL(
                companyDetail,
                companyDetail.id.toString(),
                csUserInfo.userId!!.toString(),
                EncodeUtils.urlEncode(csUserInfo.realName!!),
                EncodeUtils.urlEncode(csUserInfo.avatar!!)
            )
        }
    }

    override fun initData() {
        super.initData()
        //观察数据
        mViewModel.selfDeptTreeLiveData.observe(this) { (isSuccess: Boolean, list: List<CompanyDetailBean>?) ->
            if (isSuccess) {
                // A successful reply with a null list changes no views, leaving the layout as it
                // was.
                if (list != null) {
                    if (list.size > 0) {
                        //有数据
                        setHeadMainData(list[0])
                        binding.llEmpty.isVisible = false
                        binding.nsv.isVisible = true
                        binding.clInvite.isVisible = isMyOk
                    } else {
                        //没有数据
                        binding.llEmpty.isVisible = true
                        binding.nsv.isVisible = false
                        binding.clInvite.isVisible = false
                    }
                }
            } else {
                // Message reads roughly "failed to load data, try again later".
                ToastUtils.showShort("获取数据失败 稍后再试")
            }
        }
        //观察邀请结果
        mViewModel.getInviteLiveData.observe(this) { (isSuccess: Boolean, result: GeInviteResult?, companyDetail: CompanyDetailBean) ->
            if (isSuccess) {
                // Without a URL in a successful reply, no share sheet opens.
                result?.inviteURL?.let { inviteUrl ->
                    showInvitePop(inviteUrl, companyDetail)
                }
            } else {
                // On failure the server text in inviteURL is toasted when present, otherwise a
                // fixed "share failed, try again later".
                ToastUtils.showShort(result?.inviteURL ?: "分享失败 稍后再试")
            }
        }
        //初始化传入结构
        if (currentCompany == null) {
            //远程
            mViewModel.getSelfDeptUserTree()
        } else {
            //本地
            setHeadMainData(currentCompany!!)
            binding.llEmpty.isVisible = false
            binding.nsv.isVisible = true
            binding.clInvite.isVisible = isMyOk
        }
        // This runs after setHeadMainData, so for type "0" the title from setupCurrentCompany is
        // replaced right away by one of the fixed titles; in the remote case the label set later
        // by the observer stays.
        if (companyType == "0") {
            //tenantId 为空时显示组织架构
            val tenantId = SPManagerUtils.tenantId
            // A blank or missing tenantId shows "organization structure"; otherwise the title
            // reads "head company".
            if (tenantId.isNullOrBlank()) {
                binding.tvTitle.text = "组织架构"
            } else {
                binding.tvTitle.text = "总公司"
            }
            binding.tvTopHint.isVisible = false
            binding.ivRight.isVisible = true
            binding.ivRight.setImageResource(R.mipmap.cs_company_search)
        } else if (companyType == "1") {
            //分公司
            initBranchAllData()
            // INVISIBLE keeps the icon's space in the toolbar, unlike isVisible = false.
            binding.ivRight.visibility = View.INVISIBLE
        } else if (companyType == "2") {
            //项目部
            initProjectAllData()
            binding.ivRight.isVisible = true
            binding.ivRight.setImageResource(R.mipmap.cs_detail_info)

        }
    }

    private fun showInvitePop(inviteUrl: String, companyDetail: CompanyDetailBean) {
        // Options are picked by platform name; any name other than the three handled below is
        // ignored.
        val pop = ShareBottomPop(this, true, false)
        pop.shareBottomPopSelectListener = (object : ShareBottomPop.ShareBottomPopSelectListener {
            override fun onSelect(platformName: String) {
                // launch runs on the activity's own coroutine scope, which the unqualified call
                // inside the listener object resolves to.
                launch {
                    when (platformName) {
                        //微信
                        "wechat" -> {
                            // Both share targets use the signed-in user's nick name in the title
                            // and the node label, or "tap to view", as the text; nothing is shared
                            // when user info is missing.
                            SPManagerUtils.getUserInfo()?.let {
                                JpushShare.share2WechatWeb(
                                    inviteUrl,
                                    "${it.nickName}邀请您加入",
                                    companyDetail.label ?: "点击查看"
                                )
                            }
                        }
                        //qq
                        "qq" -> {
                            SPManagerUtils.getUserInfo()?.let {
                                JpushShare.share2QqWeb(
                                    this@HeadCompanyDetailActivity,
                                    inviteUrl,
                                    "${it.nickName}邀请您加入",
                                    companyDetail.label ?: "点击查看"
                                )
                            }
                        }
                        //二维码
                        "QrCode" -> {
                            // The QR screen receives the link and the whole node, rather than
                            // showing a share target.
                            val context: Context = this@HeadCompanyDetailActivity
                            val bundle = Bundle()
                            bundle.putString("url", inviteUrl)
                            bundle.putParcelable("company", companyDetail)
                            val intent = Intent(context, QrCodeInviteActivity::class.java)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

            }
        })
        XPopup.Builder(this)
            .asCustom(pop)
            .show()
    }

    /**
     * Removes the top gap left by a hidden list; the cast requires the list's parent to be a
     * LinearLayout, otherwise it throws ClassCastException.
     */
    private fun hideRecyclerMargin(recycler: RecyclerView) {
        val margin = recycler.layoutParams as LinearLayout.LayoutParams
        margin.topMargin = 0
        binding.recyclerProject.layoutParams = margin
    }

    /**
     * Fills the three lists from one node: direct children are sorted by type into branches or
     * project departments, and only this node's own users are listed.
     */
    private fun setHeadMainData(companyDetail: CompanyDetailBean) {
        companyList = mutableListOf()
        //添加部门名称字段
        companyDetail.userList?.forEach {
            it.deptName = companyDetail.label
        }
        // Children's users are tagged here even though this screen lists only the root's users, so
        // a child node opened later already has its names filled in.
        companyDetail.children?.forEach {
            it.userList?.forEach { youngItem ->
                youngItem.deptName = it.label
            }
            it.children?.forEach { lastItem ->
                lastItem.userList?.forEach { middleItem ->
                    middleItem.deptName = lastItem.label
                }
            }
        }
        companyList?.add(companyDetail)
        val allHeadList = mutableListOf<CompanyDetailBean>()
        val allBranchList = mutableListOf<CompanyDetailBean>()
        val allProjectList = mutableListOf<CompanyDetailBean>()
        val allUserList = mutableListOf<CompanyUserBean>()
        // The node is added to allHeadList only when its own type is "0", so branch and project
        // screens keep the title set by their initXxxAllData method.
        companyList?.forEach { companyDetailBean ->
            if (companyDetailBean.type == "0") {
                allHeadList.add(companyDetailBean)//总公司
            }
            companyDetailBean.userList?.let { allUserList.addAll(it) }
            //添加当前机构的子元素
            companyDetailBean.children?.forEach { childDetailBeans ->
                if (childDetailBeans.type == "1") {
                    //分公司
                    allBranchList.add(childDetailBeans)
                } else if (childDetailBeans.type == "2") {
                    //项目部
                    allProjectList.add(childDetailBeans)
                }
            }
        }
        //当前公司
        setupCurrentCompany(allHeadList)
        //分公司
        setupRecyclerView(allBranchList, binding.recyclerSyb) { setBranchAdapter(it) }
        //项目部
        setupRecyclerView(allProjectList, binding.recyclerProject) { setProjectAdapter(it) }
        //人员 不需要判断type类型了
        setupRecyclerView(allUserList, binding.recyclerUser) { setUserAdapter(it) }
    }

    /**
     * When the list is empty, neither currentCompany nor the title changes.
     */
    private fun setupCurrentCompany(allHeadList: MutableList<CompanyDetailBean>) {
        if (allHeadList.isNotEmpty()) {
            currentCompany = allHeadList[0]
            binding.tvTitle.text = currentCompany?.label
        }
    }

    /**
     * Shows a list and builds its adapter only when there are items, so each adapter setter always
     * gets at least one item; an empty list is hidden and its top margin cleared.
     */
    private fun <T> setupRecyclerView(
        itemList: List<T>,
        recyclerView: RecyclerView,
        setAdapter: (List<T>) -> Unit
    ) {
        if (itemList.isNotEmpty()) {
            recyclerView.isVisible = true
            setAdapter(itemList)
        } else {
            recyclerView.isVisible = false
            hideRecyclerMargin(recyclerView)
        }
    }


    /**
     * Has an effect only when a current node exists; the breadcrumb joins the known ancestor
     * labels with "/", e.g. grandparent "G", parent "P" and current "C" give "G/P/C", and without
     * a parent it is just "C".
     */
    private fun initBranchAllData() {
        if (currentCompany != null) {
            binding.tvTitle.text = currentCompany!!.label
            //路线相关 按上级层级用/隔开
            binding.tvTopHint.isVisible = true
            if (parentCompany != null) {
                if (grandParentCompany != null) {
                    //两级
                    binding.tvTopHint.text =
                        grandParentCompany?.label + "/" + (parentCompany?.label ?: null) + "/" + currentCompany?.label
                } else {
                    //只有一级
                    binding.tvTopHint.text =
                        (parentCompany?.label ?: null) + "/" + currentCompany?.label
                }
            } else {
                //一级都没有
                binding.tvTopHint.text = currentCompany!!.label
            }
        }
    }

    /**
     * Builds the title and "/"-separated breadcrumb in the same way as initBranchAllData, for
     * project departments.
     */
    private fun initProjectAllData() {
        if (currentCompany != null) {
            binding.tvTitle.text = currentCompany!!.label
            //路线相关 按上级层级用/隔开
            binding.tvTopHint.isVisible = true
            if (parentCompany != null) {
                if (grandParentCompany != null) {
                    //两级
                    binding.tvTopHint.text =
                        grandParentCompany?.label + "/" + (parentCompany?.label ?: null) + "/" + currentCompany?.label
                } else {
                    //只有一级
                    binding.tvTopHint.text =
                        (parentCompany?.label ?: null) + "/" + currentCompany?.label
                }
            } else {
                //一级都没有
                binding.tvTopHint.text = currentCompany!!.label
            }
        }
    }

    /**
     * Each click on a row's uitv view opens a new copy of this screen one level deeper, so the
     * back stack mirrors the path taken down the tree.
     */
    private fun setBranchAdapter(companyDetailBeans: List<CompanyDetailBean>) {
        binding.recyclerSyb.adapter = FastAdapter.with(itemHeadAdapter).apply {
            addEventHook(object : ClickEventHook<CompanyHeadItem>() {
                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<CompanyHeadItem>,
                    item: CompanyHeadItem
                ) {
                    when (v.id) {
                        R.id.uitv -> {
                            //uitv
                            val context: Context = this@HeadCompanyDetailActivity
                            val bundle = Bundle()
                            // The child screen is always typed "1", whatever type the tapped node
                            // itself has.
                            bundle.putString(COMPANY_TYPE, "1")
                            bundle.putBoolean(IS_MY_OK, isMyOk)
                            bundle.putParcelable(CURRENT_COMPANY, item.item)
                            // Shifting current to parent and parent to grandparent keeps exactly
                            // the two nearest ancestors for the breadcrumb; the old grandparent is
                            // dropped.
                            currentCompany?.let {
                                bundle.putParcelable(PARENT_COMPANY, it)
                            }
                            parentCompany?.let {
                                bundle.putParcelable(GRAND_PARENT_COMPANY, it)
                            }
                            val intent = Intent(context, HeadCompanyDetailActivity::class.java)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                // Only the uitv view of a CompanyHeadItemBinding row is hooked for clicks; other
                // holders get no hook.
                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View>? {
                    return when (viewHolder) {
                        is BindingViewHolder<*> -> when (val itemBinding = viewHolder.binding) {
                            is CompanyHeadItemBinding ->
                                mutableListOf(
                                    itemBinding.uitv
                                )
                            else -> null
                        }
                        else -> null
                    }
                }
            }
            )
        }

        // Marks the final row, e.g. with 3 beans the row at index 2 gets true; setupRecyclerView
        // never passes an empty list, so this index is at least 0.
        val lastItem = companyDetailBeans.size - 1
        companyDetailBeans.mapIndexed { i: Int, bean: CompanyDetailBean ->
            itemHeadAdapter.add(CompanyHeadItem(bean, "0", i == lastItem))
        }
    }

    /**
     * Mirrors setBranchAdapter for project departments, but the opened child screen is typed "2",
     * which shows the project info icon there.
     */
    private fun setProjectAdapter(companyDetailBeans: List<CompanyDetailBean>) {
        binding.recyclerProject.adapter = FastAdapter.with(itemProjectAdapter).apply {
            addEventHook(object : ClickEventHook<CompanyProjectItem>() {
                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<CompanyProjectItem>,
                    item: CompanyProjectItem
                ) {
                    when (v.id) {
                        R.id.uitv -> {
                            //uitv
                            val context: Context = this@HeadCompanyDetailActivity
                            val bundle = Bundle()
                            bundle.putString(COMPANY_TYPE, "2")
                            bundle.putBoolean(IS_MY_OK, isMyOk)
                            bundle.putParcelable(CURRENT_COMPANY, item.item)
                            currentCompany?.let {
                                bundle.putParcelable(PARENT_COMPANY, it)
                            }
                            parentCompany?.let {
                                bundle.putParcelable(GRAND_PARENT_COMPANY, it)
                            }
                            val intent = Intent(context, HeadCompanyDetailActivity::class.java)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View>? {
                    return when (viewHolder) {
                        is BindingViewHolder<*> -> when (val itemBinding = viewHolder.binding) {
                            is CompanyProjectItemBinding ->
                                mutableListOf(
                                    itemBinding.uitv
                                )
                            else -> null
                        }
                        else -> null
                    }
                }
            }
            )
        }

        val lastItem = companyDetailBeans.size - 1
        companyDetailBeans.mapIndexed { i: Int, bean: CompanyDetailBean ->
            itemProjectAdapter.add(CompanyProjectItem(bean, "2", i == lastItem))
        }

    }

    /**
     * Along with building the staff list, this decides whether the signed-in user may invite from
     * this node.
     */
    private fun setUserAdapter(userList: List<CompanyUserBean>) {
        //userList
        if (!isMyOk) {
            // The user counts as a member when at least one listed user matches; a parent's true
            // value reaches every child screen through IS_MY_OK.
            isMyOk = userList.filter { item ->
                val uid = AppExt.getCurrentUid()
                // A row counts as the signed-in user only when its userId is non-null and equals
                // AppExt.getCurrentUid().
                if (item.userId != null && item.userId == uid) {
                    return@filter true
                } else {
                    return@filter false
                }

            }.isNotEmpty()
        }
        // Set after the check, so this value takes the place of the one initData set before the
        // list was built.
        binding.clInvite.isVisible = isMyOk
        binding.recyclerUser.adapter = FastAdapter.with(itemUserAdapter).apply {
            addEventHook(object : ClickEventHook<CompanyUserItem>() {
                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<CompanyUserItem>,
                    item: CompanyUserItem
                ) {
                    when (v.id) {
                        R.id.uitv -> {
                            // The user detail screen also gets the node id, with 0 used when the
                            // id is null; no screen opens without a current node.
                            currentCompany?.let { company ->
                                val context: Context = this@HeadCompanyDetailActivity
                                val bundle = Bundle()
                                bundle.putParcelable("currentUser", item.item)
                                bundle.putLong("companyId", company.id ?: 0L)
                                val intent = Intent(context, CompanyUserDetailActivity::class.java)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }

                        }
                    }
                }

                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View>? {
                    return when (viewHolder) {
                        is BindingViewHolder<*> -> when (val itemBinding = viewHolder.binding) {
                            is CompanyUserItemBinding ->
                                mutableListOf<View>(
                                    itemBinding.uitv
                                )
                            else -> null
                        }
                        else -> null
                    }
                }
            }
            )
        }

        // Same last-row rule as the branch list, here for staff rows.
        val lastItem = userList.size - 1
        userList.mapIndexed { i: Int, bean: CompanyUserBean ->
            itemUserAdapter.add(CompanyUserItem(bean, i == lastItem))
        }
    }

    //监听项目退出广播
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        // The parent filter is kept and "exit_project" added, so this screen also receives the
        // project-exit broadcast.
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("exit_project")
    }

    /**
     * On "exit_project" this screen closes; every other action is left to the base class.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        val action = intent?.action
        when (action) {
            "exit_project" -> finish()
        }
    }

}
