/*
 * Shows company tags (type "1") and project tags (type "2") for a department, marks those whose
 * ids came in the intent, and on close broadcasts the chosen tags as
 * "update_circulation_tag_list". At start-up the observer is registered first, then getServerTags
 * asks TagViewModel for server tags. Each reply is merged into the local store by NewTagManager.
 * On success, updateCompanyData loads the company tree and then chains into
 * updateCurrentProjectData, which hides the loading view and lays out the section headers.
 * currentTagList is the shared result: both loads append the preselected tags to it, and the
 * toggle callbacks from every TagFlowLayout add or remove tags. The top indicator and the scroll
 * view drive each other: a tab click scrolls the view, and scrolling changes the selected tab.
 */
package com.callador.cs.ui.tag

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.ActivityCirculationTagListBinding
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NewTagManager
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.TagFlowLayout
import com.callador.cs.view.uiwidget.UiNoNetworkTipView
import com.callador.cs.view.uiwidget.UiTopTagIndicator
import com.callador.cs.viewmodel.TagViewModel
import com.callador.csnet.bean.response.ServerTagResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

class CirculationTagListActivity : BaseKtActivity<ActivityCirculationTagListBinding>() {
    private val mViewModel: TagViewModel by lazy {
        ViewModelProvider(this)[TagViewModel::class.java]
    }
    /**
     * Ids from the "tagIdList" extra, or an empty list when it is missing. Both loads pass it,
     * with originTagIdList, to NewTagManager.updateCurrentTagSelectStatusForCirculation, which
     * fills the list of tags to preselect.
     */
    private val oldSelectTagIds: MutableList<String> by lazy {
        intent?.extras?.getStringArrayList("tagIdList") ?: mutableListOf()
    }
    private val originTagIdList: MutableList<String> by lazy {
        intent?.extras?.getStringArrayList("originTagIdList") ?: mutableListOf()
    }
    /**
     * Department id used both for the server request and for the local tree queries. It is empty
     * when the extra is absent.
     */
    private val selectDeptId: String by lazy {
        intent?.extras?.getString("selectDeptId") ?: ""
    }
    private val isFirstStep: Boolean by lazy {
        intent.extras?.getBoolean("isFirstStep") ?: false
    }

    /**
     * Result list sent when closing. Both loads append to it and updateTagInfoSelectStatus changes
     * it; it is never cleared, so repeated reloads keep earlier picks.
     */
    private val currentTagList = ArrayList<TagInfoBean>()
    private var companyAdapter: SingleAdapter<TagInfoBean>? = null
    private var projectAdapter: SingleAdapter<TagInfoBean>? = null
    /**
     * The first half is set up on the section's top TagFlowLayout and the second half is fed to
     * its adapter. A section counts as empty only when both halves are null or empty, and it stays
     * (null, null) until its load succeeds.
     */
    private var companyList: Pair<List<TagInfoBean>?, List<TagInfoBean>?> = Pair(null, null)
    private var projectList: Pair<List<TagInfoBean>?, List<TagInfoBean>?> = Pair(null, null)

    private var noNetView: UiNoNetworkTipView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCirculationTagListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observer is registered here, before getServerTags starts the request, so the first
        // reply is not missed.
        initBaseData(savedInstanceState)
        getServerTags()
        setScrollEvent()

        initTagLayoutCallback()
    }

    private fun initBaseData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnEffectiveClickListener {
            finish()
        }
        // Only this button sends the selection back. ivBack finishes without broadcasting, so the
        // picks made on screen are dropped.
        binding.tvClose.setOnEffectiveClickListener {
            val intent = Intent("update_circulation_tag_list")
            intent.putExtra("tagList", currentTagList as Serializable)
            LocalBroadcastUtil.sendLocalBroadcast(intent)
            finish()
        }
        noNetView = binding.noNetTipView
        // Once the tip is dismissed, hasCancelShowNet stops later "network_update" broadcasts from
        // checking the network and fetching again.
        noNetView?.onCancelNetworkTip = (object : UiNoNetworkTipView.OnCancelNetworkTipCallback {
            override fun onClose() {
                hasCancelShowNet = true
                noNetView?.visibility = View.GONE
            }
        })

        // The Triple carries an error message, the server response and, as the third value, the id
        // passed on as the department. Both the first and second values are handled when both are
        // present. An error only hides the loading view and shows a toast.
        mViewModel.allTagLiveData.observe(this) {
            val dataSource = it.third
            it.second?.let { serverTag ->
                updateServerTagList(serverTag, dataSource)
            }
            it.first?.let { errorMsg ->
                binding.loadingView.visibility = View.GONE
                ToastUtils.showShort(errorMsg)
            }
        }
    }


    /**
     * The parameter shadows the selectDeptId property; it holds the observer's third value. If the
     * merge fails, the headers are still laid out from whatever lists an earlier load left.
     */
    private fun updateServerTagList(serverTag: ServerTagResponse, selectDeptId: String) {
        lifecycleScope.launch {
            val newListOk =
                NewTagManager.updateLocalTagListByServerV2(this, serverTag, selectDeptId)
            LogUtil.d("新版标签 聚合整体结果:$newListOk  -->${selectDeptId}")
            if (newListOk) {
                LogUtil.d("标签处理成功")
                updateCompanyData()
            } else {
                LogUtil.d("标签处理失败")
                realUpdateTopView()
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    @Volatile
    private var hasCancelShowNet = false

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("network_update")
    }

    /**
     * Each network change re-fetches whatever the outcome of the check, because getServerTags
     * tests the network again itself.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        when (intent?.action) {
            "network_update" -> {
                if (!hasCancelShowNet) {
                    lifecycleScope.launch {
                        val hasNet = AppExt.hasNetwork(this, this@CirculationTagListActivity)
                        binding.noNetTipView.visibility = if (hasNet) View.GONE else View.VISIBLE
                        getServerTags()
                    }
                }
            }
        }
    }

    /**
     * 获取公司、项目标签列表
     */
    private fun updateCompanyData() {
        // The database tree is read on IO; all list and view work then runs on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val tempList: MutableList<TagInfoBean>? = NewTagManager.getCurrentDbTagListTree(
                this,
                "1",
                selectDeptId
            )
            //修改选中状态
            val targetSelectTagIdList = ArrayList<TagInfoBean>()
            withContext(Dispatchers.Main) {
                if (!tempList.isNullOrEmpty()) {
                    NewTagManager.updateCurrentTagSelectStatusForCirculation(
                        oldSelectTagIds,
                        originTagIdList,
                        tempList,
                        targetSelectTagIdList,
                        null
                    )
                }
                // Tags found here are appended to the result list unless one with the same server
                // id is already there (a reload stores the tags again under new local ids). Later
                // toggles go through updateTagInfoSelectStatus.
                if (targetSelectTagIdList.isNotEmpty()) {
                    // Example: currentTagList holds a tag with serverId A, and this load yields
                    // new beans with serverIds A and B; only the B bean is added.
                    currentTagList.addAll(targetSelectTagIdList.filterNot { tag -> currentTagList.any { it.htTagInfo.serverId == tag.htTagInfo.serverId } })
                }

                // An empty company tree skips the company views and goes straight to the project
                // load.
                if (tempList.isNullOrEmpty()) {
                    // The adapter is cleared, but companyList keeps its previous pair.
                    // realUpdateTopView may therefore still treat the company section as
                    // non-empty.
                    companyAdapter?.let {
                        it.clear()
                    }
                    updateCurrentProjectData()
                    return@withContext
                }

                if (companyAdapter == null) {
                    // The adapter is created once and reused on later reloads; only its data is
                    // replaced.
                    companyAdapter = initAdapter("1", R.layout.list_item_tag_level1, 1)
                }


                companyList = NewTagManager.getMainTagAllList(tempList)
                if (companyList.second.isNullOrEmpty().not()) {
                    binding.companyTagLayout.adapter = companyAdapter
                    companyAdapter?.setData(companyList.second!!)
                } else {
                    companyAdapter?.clear()
                }
                if (companyList.first.isNullOrEmpty().not()) {
                    binding.companyTagFlow.setup(companyList.first!!)
                }
                binding.companyTagFlow.visibility =
                    if (companyList.first.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The project load is started only after the company views are filled, so the two
                // loads run one after the other.
                updateCurrentProjectData()
            }
        }

    }

    /**
     * Mirrors updateCurrentProjectData's company counterpart with type "2". Every path through it
     * ends by hiding the loading view and calling realUpdateTopView.
     */
    private fun updateCurrentProjectData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val tempList: MutableList<TagInfoBean>? = NewTagManager.getCurrentDbTagListTree(
                this,
                "2",
                selectDeptId
            )
            //修改选中状态
            val targetSelectTagIdList = ArrayList<TagInfoBean>()
            withContext(Dispatchers.Main) {
                if (!tempList.isNullOrEmpty()) {
                    NewTagManager.updateCurrentTagSelectStatusForCirculation(
                        oldSelectTagIds,
                        originTagIdList,
                        tempList,
                        targetSelectTagIdList,
                        null
                    )
                }

                if (targetSelectTagIdList.isNotEmpty()) {
                    currentTagList.addAll(targetSelectTagIdList.filterNot { tag -> currentTagList.any { it.htTagInfo.serverId == tag.htTagInfo.serverId } })
                }

                if (tempList.isNullOrEmpty()) {
                    projectAdapter?.let {
                        it.clear()
                    }
                    binding.loadingView.visibility = View.GONE
                    realUpdateTopView()
                    return@withContext
                }
                if (projectAdapter == null) {
                    projectAdapter = initAdapter("2", R.layout.list_item_tag_level1, 1)
                }


                // tempList is non-empty here because the empty case returned earlier.
                projectList = NewTagManager.getMainTagAllList(tempList!!)
                if (projectList.second.isNullOrEmpty().not()) {
                    binding.projectTagLayout.adapter = projectAdapter
                    projectAdapter?.setData(projectList.second!!)
                } else {
                    projectAdapter?.clear()
                }
                if (projectList.first.isNullOrEmpty().not()) {
                    binding.projectTagFlow.setup(projectList.first!!)
                }

                binding.projectTagFlow.visibility =
                    if (projectList.first.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.loadingView.visibility = View.GONE
                realUpdateTopView()
            }
        }
    }

    /**
     * A section is shown when either half of its pair is non-empty. The indicator is shown only
     * when both sections are non-empty. Example: company empty and project filled leaves
     * projectTags visible while commpanyTags and rgTop are gone. The scroll listener is attached
     * only while the indicator is visible; each call replaces the previous listener.
     */
    private fun realUpdateTopView() {
        val isCompanyEmpty =
            companyList.first.isNullOrEmpty() && companyList.second.isNullOrEmpty()
        val isProjectEmpty =
            projectList.first.isNullOrEmpty() && projectList.second.isNullOrEmpty()
        if (isCompanyEmpty) {
            binding.commpanyTags.visibility = View.GONE
        } else {
            binding.commpanyTags.visibility = View.VISIBLE
        }
        if (isProjectEmpty) {
            binding.projectTags.visibility = View.GONE
        } else {
            binding.projectTags.visibility = View.VISIBLE
        }
        binding.rgTop.updateVisibleStatus(!isCompanyEmpty, !isProjectEmpty, false)
        if (isCompanyEmpty || isProjectEmpty) {
            binding.rgTop.visibility = View.GONE
        } else {
            binding.rgTop.visibility = View.VISIBLE
        }

        //更新滑动的任务线
        if (binding.rgTop.visibility == View.VISIBLE) {
            setNestedScrollEvent()
        }
    }

    /**
     * Without a network no request is made. At start-up both pairs are still null, so both
     * sections and the indicator end up hidden.
     */
    private fun getServerTags() {
        lifecycleScope.launch {
            val hasNet = AppExt.hasNetwork(this, this@CirculationTagListActivity)
            if (hasNet) {
                binding.loadingView.visibility = View.VISIBLE
                mViewModel.getTagListForApp(selectDeptId)
            } else {
                binding.loadingView.visibility = View.GONE
                realUpdateTopView()
            }
        }
    }

    /**
     * 设置滑动事件
     */
    private fun setNestedScrollEvent() {
        // View.setOnScrollChangeListener needs API 23. On older devices the indicator does not
        // follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nsv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                updateScrollStatus(scrollY)
            }
        }
    }

    private fun setScrollEvent() {
        binding.rgTop.tagUpdateChangeCallback = (object : UiTopTagIndicator.TagUpdateChangeCallback{
            override fun checkCurrentTab(currentIndicator: String) {
                updateScrollViewPosition(currentIndicator)
            }

        })
    }

    /**
     * 选中状态变化，则滚动下面的列表
     */
    private fun updateScrollViewPosition(currentIndicator: String) {
        // The project offset adds bottomFrame's top to projectTags' top within its parent. The
        // same sum is used in updateScrollStatus, so clicking a tab and scrolling agree on where
        // the project section starts.
        if (currentIndicator == "1") {//公司
            binding.nsv.scrollTo(0, 0)
        } else if (currentIndicator == "2") {// 项目
            val projectTop = binding.bottomFrame.top + binding.projectTags.top
            binding.nsv.scrollTo(0, projectTop)
        }
    }

    /**
     * 滚动过程中，选中组合view发生变化
     */
    private fun updateScrollStatus(scrollY: Int) {
        //公司
        val companyTop = if (companyList.first.isNullOrEmpty() && companyList.second.isNullOrEmpty()) {
            -1
        }else{
            // The company section always starts at offset 0 when it is present; -1 marks an absent
            // section.
            0
        }
        //项目
        val projectTop =
            if (projectList.first.isNullOrEmpty() && projectList.second.isNullOrEmpty()) {
                -1
            } else {
                binding.bottomFrame.top + binding.projectTags.top
            }


        // The selection changes only when both sections exist. With companyTop at 0, only scrollY
        // decides. Example: projectTop 800 gives "1" for scrollY 300 and "2" for scrollY 800.
        if (companyTop > -1 && projectTop > -1) {
            if (companyTop > scrollY || scrollY >= projectTop) {
                binding.rgTop.updateSelectStatus("2")
            } else {
                binding.rgTop.updateSelectStatus("1")
            }
        }
    }

    /**
     * Replacing the item at its own position makes the adapter rebind that row. The new isExpand
     * value then sets the visibility of its children.
     */
    private fun updateAdapterStatus(adapter: SingleAdapter<TagInfoBean>?, item: TagInfoBean, position: Int) {
        if (adapter != null) {
            adapter.replace(position, item)
        }
    }

    /**
     * 初始化标签
     */
    private fun initAdapter(tagType: String, layoutId: Int, level: Int): SingleAdapter<TagInfoBean> {
        // The same binder serves both levels. A row with recyclerChildren builds a nested adapter
        // with level + 1 and the level-2 layout, recursively. tagType picks which top-level
        // adapter is refreshed when a level-1 row is toggled.
        return SingleAdapter(layoutId) { holder ->
            holder.bindingAdapterPosition.let { position ->
                holder.data?.let { tagBean ->

                    val tagFlow = holder.getView<TagFlowLayout>(R.id.tagFlow)
                    val clTitle = holder.getView<View>(R.id.clTitle)
                    val ivArrow = holder.getView<ImageView>(R.id.ivArrow)//展开收起
                    val tv = holder.getView<TextView>(R.id.tv)//标签名称
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                    val tvExpand = holder.getView<TextView>(R.id.tvExpand)//收起状态 省略

                    val vBottom = holder.getView<View>(R.id.vBottom)
                    //tag flow
                    tagFlow?.let {
                        // Flow children are shown only while the row is expanded, but setup runs
                        // on every bind.
                        it.visibility =
                            if (!tagBean.flowChildren.isNullOrEmpty() && tagBean.isExpand) View.VISIBLE else View.GONE
                        it.setup(tagBean.flowChildren)
                        it.onNewTagListener = (object : TagFlowLayout.OnTagChangeListener {
                            override fun openNewTag() {

                            }

                            override fun updateSelect(tag: TagInfoBean) {
                                updateTagInfoSelectStatus(tag)
                            }

                        })
                    }

                    //recycle adapter（嵌套
                    var recyclerAdapter: SingleAdapter<TagInfoBean>? = null
                    recyclerView?.let {
                        it.visibility =
                            if (!tagBean.recyclerChildren.isNullOrEmpty() && tagBean.isExpand) View.VISIBLE else View.GONE
                        // A new nested adapter is built on every bind while the row is visible.
                        // The !! is reached only when recyclerChildren was found non-empty above.
                        recyclerAdapter = if (it.visibility == View.VISIBLE) {
                            initAdapter(tagType, R.layout.list_item_tag_level2, level + 1).apply {
                                setData(tagBean.recyclerChildren!!)
                            }
                        } else {
                            null
                        }
                        it.adapter = recyclerAdapter
                    }

                    // The click flips isExpand, then rebinds the row at the position captured when
                    // it was bound. A level-2 row is rebound only if it currently has a nested
                    // adapter, that is, visible children.
                    clTitle?.setOnEffectiveClickListener {
                        /**
                         * 这里针对两种情况进行view的操作
                         * 1、一级layout（包含了二级recycler）
                         * 2、单独的二级recycler(adapter)
                         */
                        //一级layout
                        tagBean.isExpand = !tagBean.isExpand
                        if (level == 1) {
                            val lv1Adapter = when (tagType) {
                                "1" -> {
                                    companyAdapter
                                }
                                "2" -> {
                                    projectAdapter
                                }

                                else -> null
                            }
                            updateAdapterStatus(lv1Adapter, tagBean, position)
                        } else {
                            //二级recycler
                            if (recyclerView != null && recyclerView.adapter != null) {//有孩子才替换
                                updateAdapterStatus(holder.bindingAdapter as? SingleAdapter<TagInfoBean>, tagBean, position)
                            }
                        }
                        // The arrow is turned at once. A rebind sets the same value again.
                        ivArrow?.rotation = if (tagBean.isExpand) 0f else 180f
                    }

                    tv?.text = tagBean.htTagInfo.content
                    tvExpand?.visibility = if (tagBean.isExpand) View.GONE else View.VISIBLE
                    vBottom?.visibility = if (tagBean.isExpand) View.VISIBLE else View.GONE
                    ivArrow?.rotation = if (tagBean.isExpand) 0f else 180f

                }
            }
        }
    }

    /**
     * 更新单个标签的选中状态
     */
    fun updateTagInfoSelectStatus(tagInfoBean: TagInfoBean) {
        // Membership here is checked by TagInfoBean equality, while the loads match tags by
        // htTagInfo.serverId. A selected tag already present is not added twice.
        if (tagInfoBean.isSelected) {//选中
            if (currentTagList.contains(tagInfoBean).not()) {
                currentTagList.add(tagInfoBean)
                LogUtil.d("新增 当前标签:${tagInfoBean.htTagInfo.content}")
            } else {
                LogUtil.d("当前标签:${tagInfoBean.htTagInfo.content}  已经选择")
            }
        } else {//没选中
            if (currentTagList.contains(tagInfoBean)) {
                currentTagList.remove(tagInfoBean)
                LogUtil.d("移除 当前标签:${tagInfoBean.htTagInfo.content}")
            } else {
                LogUtil.d("当前标签未选择:${tagInfoBean.htTagInfo.content}")
            }
        }
    }

    /**
     * Toggles in the top-level company and project flows go to the same currentTagList update as
     * toggles inside the list rows. openNewTag does nothing.
     */
    private fun initTagLayoutCallback() {
        binding.companyTagFlow.onNewTagListener = (object : TagFlowLayout.OnTagChangeListener {
            override fun openNewTag() {

            }

            override fun updateSelect(tag: TagInfoBean) {
                updateTagInfoSelectStatus(tag)
            }

        })
        binding.projectTagFlow.onNewTagListener = (object : TagFlowLayout.OnTagChangeListener {
            override fun openNewTag() {

            }

            override fun updateSelect(tag: TagInfoBean) {
                updateTagInfoSelectStatus(tag)
            }

        })
    }
}
