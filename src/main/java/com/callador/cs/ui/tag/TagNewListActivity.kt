/*
 * Shows and edits three groups of tags: company and project tags, which are loaded through
 * TagViewModel and local tag-tree helpers, and person tags of type "3", which are read from
 * htTagInfoDao for the current uid. onCreate reads the page mode from the intent, attaches the
 * allTagLiveData observer, requests the server tags and loads person tags. Each list is built on
 * Dispatchers.IO and handed to the UI on Main. In mode 1 the saved records for useType and
 * usePlaceId decide which tags are marked, and senBroadCastData tells other screens, and this one,
 * to reload. The top indicator rgTop and the scroll view nsv keep each other in step: tapping a
 * tab scrolls, and scrolling moves the tab.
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
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.ActivityNewTagListBinding
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.dialog.BottomEditPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NewTagManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.TagFlowLayout
import com.callador.cs.view.uiwidget.UiTopTagIndicator
import com.callador.cs.viewmodel.TagViewModel
import com.callador.csnet.bean.response.ServerTagResponse
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 新版标签列表界面
 * pageType = 0 是普通模式 打开这个界面就是 单纯的管理下标签
 * pageType = 1 是使用模式 会标出当前场景已使用的人员标签
 */
class TagNewListActivity : BaseKtActivity<ActivityNewTagListBinding>() {
    /**
     * The extras are read before any loading starts, because updatePersonTagList and
     * updateTagInfoSelectStatus read pageType, useType and usePlaceId. The observer is attached
     * inside initBaseData before the tag request is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewTagListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            // A missing "type" extra gives 0, the management mode.
            pageType = it.getIntExtra("type", 0)
            // The fields are set only when the extra is present. If it is absent they stay null,
            // which makes mode 1 produce an empty person list and makes selection taps return
            // early.
            if (it.hasExtra("useType")) {
                useType = it.getStringExtra("useType")
            }
            if (it.hasExtra("usePlaceId")) {
                usePlaceId = it.getStringExtra("usePlaceId")
            }
        }

        initBaseData(savedInstanceState)
        // Company and project tags come from the server; the observer in initBaseData merges them.
        mViewModel.getTagListForApp(SPManagerUtils.deptId ?: "")
        // Person tags come only from the local database, so they are shown at once without waiting
        // for the server. The observer reloads them after the response.
        updatePersonTagList()
        setScrollEvent()
        initPersonTagEvent()
    }

    /**
     * ivSet and the hidden tvPersonTag both open TagSettingActivity. tvClose and ivBack only
     * finish this screen.
     */
    private fun initBaseData(savedInstanceState: Bundle?) {
        binding.apply {
            ivSet.visibility = View.VISIBLE
            tvTitle3.visibility = View.GONE
            tvPersonTag.visibility = View.GONE

            tvClose.setOnEffectiveClickListener {
                finish()
            }

            ivBack.setOnEffectiveClickListener {
                finish()
            }

            ivSet.setOnEffectiveClickListener {
                startActivity(Intent(this@TagNewListActivity, TagSettingActivity::class.java))
            }

            tvPersonTag.setOnEffectiveClickListener {
                startActivity(Intent(this@TagNewListActivity, TagSettingActivity::class.java))
            }
        }

        // Each value is a Triple of success flag, server tag response and dept id. Server tags are
        // applied first, then the person list is rebuilt.
        mViewModel.allTagLiveData.observe(this) {
            val refreshHelpId = it.third
            val serverTags = it.second
            serverTags?.let { tags ->
                updateServerTagList(tags, refreshHelpId)
            }
            val isSuccess = it.first
            // Any non-null flag, true or false, hides the loading view and reloads person tags, so
            // a failed request also clears the spinner.
            isSuccess?.let {
                binding.loadingView.visibility = View.GONE
                updatePersonTagList()
            }
        }
    }

    internal var companyAdapter: SingleAdapter<TagInfoBean>? = null
    internal var projectAdapter: SingleAdapter<TagInfoBean>? = null
    internal var pageType = 0 //0-管理标签模式 1-匹配标签模式
    var useType: String? = null //标签类型 1-record 2-form 3-photo
    var usePlaceId: String? = null //页面id
    /**
     * The ViewModel is created lazily, on its first use in onCreate, which comes after
     * super.onCreate.
     */
    private val mViewModel: TagViewModel by lazy {
        ViewModelProvider(this)[TagViewModel::class.java]
    }

    //start  --  ********************************************** 人员标签 **********************************************
    internal var personList: MutableList<TagInfoBean> = ArrayList()
    /**
     * realUpdateTopView and updateScrollStatus treat both halves being null or empty as having no
     * company section.
     */
    internal var companyList: Pair<List<TagInfoBean>?, List<TagInfoBean>?> = Pair(null, null)
    /**
     * first holds the tags laid out in the flow view and second holds the list tags, as split by
     * NewTagManager.getMainTagAllList in handleProjectList. Pair(null, null) means there is no
     * project section.
     */
    private var projectList: Pair<List<TagInfoBean>?, List<TagInfoBean>?> = Pair(null, null)

    /**
     * The new list is built in a local variable on IO and swapped into personList only on Main, so
     * the views never see a half-filled list. Example in mode 1: local tags a, b, c and saved
     * record ids [b] give three beans with only b marked.
     */
    internal fun updatePersonTagList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val newPersonList: MutableList<TagInfoBean> = ArrayList()
            htTagInfoDao.getTypeList(
                mutableListOf("3"),
                AppExt.getCurrentUid().toString()
            )?.run {
                // Sorting by id keeps the order the same across repeated reloads.
                val localTagInfoList = sortedBy { it.id }
                // In mode 0 every bean uses the single-argument constructor, so no tag is marked
                // as in use.
                if (pageType == 0) {
                    newPersonList.addAll(localTagInfoList.map { TagInfoBean(it) })
                } else {
                    // return@run leaves only the run block. The coroutine still goes on to the
                    // Main step, which clears personList and shows an empty list.
                    if (usePlaceId.isNullOrEmpty()) return@run
                    if (useType.isNullOrEmpty()) return@run
                    val singleTagList = TagManager.getSingleTagListForPerson(
                        this@launch,
                        usePlaceId!!,
                        useType!!,
                        mutableListOf("3")
                    )
                    // These are the ids of the person tags already used by this place and type.
                    // They are matched against the local tag ids.
                    val serverIds = singleTagList.map { it.id }
                    newPersonList.addAll(localTagInfoList.map {
                        TagInfoBean(it, it.id in serverIds)
                    })
                }
            }

            // The child coroutine runs after the IO work above has finished, so personList is only
            // ever changed on the main thread.
            this.launch(Dispatchers.Main) {
                personList.clear()
                personList.addAll(newPersonList)
                refreshPersonTagsWithLastItem()
            }
        }
    }

    /**
     * Appends a "新建标签" placeholder of type "4" with a fresh UUID, flagged isActive. It is only
     * built in memory here.
     */
    internal fun addLastItem() {
        // One timestamp is used for both fields, so createTime equals lastUpdateTime for the
        // placeholder.
        val timeNow = System.currentTimeMillis()
        val emptyTagInfo = HtTagInfo(
            id = UuidExt.getUUID(),
            content = "新建标签",
            type = "4",
            createBy = AppExt.getCurrentUid(),
            createTime = timeNow,
            lastUpdateTime = timeNow
        )
        personList.add(TagInfoBean(emptyTagInfo, isActive = true))
    }

    /**
     * The input is capped at 10 characters. Only onConfirm is overridden, and it passes the text
     * to addLocalTagInfo.
     */
    fun showAddDialog() {
        val addDialog =
            BottomEditPop(this, "新建标签", hint = "请输入标签名称，最多10个字", maxLength = 10)
        addDialog.onConfirmCancelListener = (object : BottomEditPop.OnConfirmCancelListener {
            override fun onConfirm(text: String) {
                addLocalTagInfo(text)
            }
        })

        // The popup is built with the dialog's own context. moveUpToKeyboard keeps the bottom
        // input above the soft keyboard.
        XPopup.Builder(addDialog.context)
            .moveUpToKeyboard(true) //解决软键盘与底部输入框冲突问题
            .asCustom(addDialog)
            .show()
    }

    /**
     * Inside launch, this is the CoroutineScope, so the call resolves to the two-argument
     * addLocalTagInfo taking the activity and not back to this method. The write is done on IO.
     */
    fun addLocalTagInfo(text: String) {
        //新建标签
        lifecycleScope.launch(Dispatchers.IO) {
            this.addLocalTagInfo(text, this@TagNewListActivity)
        }
    }

    /**
     * This moves onto Main before the adapter is touched, so it can be called from the IO work
     * that inserts a tag.
     */
    internal fun updateAdapterByAdd(htTagInfo: HtTagInfo, isSelect: Boolean) {
        this.launch(Dispatchers.Main) {
            addTagToAdapter(this@TagNewListActivity, htTagInfo, isSelect)
        }
    }

    /**
     * Selection is ignored when no use context was passed, as in mode 0 without extras. This stops
     * taps from recording usage against a null place.
     */
    fun updateTagInfoSelectStatus(TagInfoBean: TagInfoBean) {
        if (useType == null || usePlaceId == null) return
        // As in addLocalTagInfo, this.updateTagInfoSelectStatus runs on the coroutine scope with
        // the activity passed in, so it does not recurse.
        lifecycleScope.launch(Dispatchers.IO) {
            this.updateTagInfoSelectStatus(TagInfoBean, this@TagNewListActivity)
        }
    }

    /**
     * Types "1" and "2" also refresh their page lists through AppExt before broadcasting. Type "3"
     * only broadcasts. Any other value, or null, sends only the final broadcast. usePlaceId goes
     * with each typed broadcast.
     */
    internal fun senBroadCastData() {
        useType?.let {
            when (it) {
                "1" -> {
                    AppExt.updateRecordPageList()
                    val intent = Intent("update_record_tag")
                    intent.putExtra("usePlaceId",usePlaceId)
                    LocalBroadcastUtil.sendLocalBroadcast(intent)
                }
                "2" -> {
                    AppExt.updateFormPageList()
                    val intent = Intent("update_form_tag")
                    intent.putExtra("usePlaceId",usePlaceId)
                    LocalBroadcastUtil.sendLocalBroadcast(intent)
                }
                "3" -> {
                    val intent = Intent("update_photo_tag")
                    intent.putExtra("usePlaceId",usePlaceId)
                    LocalBroadcastUtil.sendLocalBroadcast(intent)
                }
            }
        }
        // This activity also listens for this action, so every call here makes it reload its own
        // person tags.
        val intent = Intent("update_person_tag_data")
        LocalBroadcastUtil.sendLocalBroadcast(intent)
    }

    /**
     * super is called first so the actions the base class adds are kept.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("update_person_tag_data")
    }

    /**
     * Only update_person_tag_data is handled here. Other actions are left to the base class.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        intent?.run {
            when (action) {
                "update_person_tag_data" -> updatePersonTagList()
            }
        }
    }

    //end  --  ********************************************** 人员标签 **********************************************




    //start  --  ********************************************** 公司和项目标签 **********************************************
    internal fun realUpdateTopView() {
        // Example: company empty and project present give count 2, so rgTop is shown and scroll
        // tracking is set up. With only person tags, count is 1 and both stay off.
        binding.apply {
            val isCompanyNull = companyList.first.isNullOrEmpty() && companyList.second.isNullOrEmpty()
            commpanyTags.visibility = if (isCompanyNull) View.GONE else View.VISIBLE
            val isProjectNull = projectList.first.isNullOrEmpty() && projectList.second.isNullOrEmpty()
            projectTags.visibility = if (isProjectNull) View.GONE else View.VISIBLE

            var count = 1 //人员标签肯定存在 所以默认是1
            count += if (isCompanyNull) 0 else 1
            count += if (isProjectNull) 0 else 1
            rgTop.visibility = if (count < 2) View.GONE else View.VISIBLE

            if (count > 1) {
                // A new scroll listener replaces the old one on each call, so calling this again
                // does not stack listeners.
                setNestedScrollEvent()
            }

            // The flags are in the order company, project, person. Person is always true.
            rgTop.updateVisibleStatus(!isCompanyNull, !isProjectNull, true)
        }
    }

    /**
     * This runs on the lifecycle's main dispatcher, and a null dept id becomes an empty string.
     */
    private fun updateServerTagList(serverTag: ServerTagResponse,selectDeptId:String?) {
        lifecycleScope.launch {
            updateServerTags(serverTag, selectDeptId.orEmpty(), this@TagNewListActivity)
        }
    }

    //====================================   公司标签 ====================================
    internal fun updateCompanyData(selectDeptId:String?) {
        // companyList is reset inside the IO coroutine, then the type "1" tree is fetched and
        // passed to loadCompanyData on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            companyList = Pair(null, null)
            val companyTag = NewTagManager.getCurrentDbTagListTree(this, "1",selectDeptId)
            this.launch(Dispatchers.Main) {
                loadCompanyData(this@TagNewListActivity, companyTag, selectDeptId.orEmpty())
            }
        }
    }

    //====================================   项目标签 ====================================
    internal fun updateCurrentProjectData(selectDeptId:String?) {
        // projectList is reset on the caller's thread before the IO load starts, so scroll and
        // indicator checks treat the project section as empty while the load runs.
        projectList = Pair(null, null)
        lifecycleScope.launch(Dispatchers.IO) {
            loadCurrentProjectTags(selectDeptId.orEmpty(), this@TagNewListActivity)
        }
    }

    /**
     * If the list is empty, only the adapter is cleared and projectList keeps its earlier value.
     * Otherwise the saved type "2" records for this place mark the matching tags before the flow
     * view and list adapter are filled.
     */
    internal suspend fun handleProjectList(selectDeptId:String?,list: List<TagInfoBean>?) {
        if (list.isNullOrEmpty()) {
            projectAdapter?.clear()
        } else {
            val oldSavePhotoTagList =
                TagManager.getSingleTagList(lifecycleScope,usePlaceId!!, useType!!, mutableListOf("2"),selectDeptId.orEmpty())
            // This holds only the non-null serverIds. It is null when getSingleTagList returns
            // null, and then nothing is marked as selected.
            val tagSelectIdList = oldSavePhotoTagList
                ?.filter { it.serverId != null }
                ?.mapNotNull { it.serverId }
            LogUtil.d("新版标签列表 当前场景的 项目标签 使用记录:${tagSelectIdList?.size ?: 0}")

            // getMainTagAllList splits the tags: first goes to the flow layout and second to the
            // RecyclerView.
            val tagList = NewTagManager.getMainTagAllList(list.toMutableList())
            val flowList = tagList.first
            val recyclerViewList = tagList.second
            // An empty id list still passes this check. The update calls then receive an empty id
            // list.
            if (tagSelectIdList != null) {
                //流式标签选择状态处理
                flowList?.let { flow ->
                    NewTagManager.updateSingleFlowTagSelectStatus(tagSelectIdList, flow)
                }

                recyclerViewList?.let { tm ->
                    //常规标签选中状态
                    NewTagManager.updateCurrentTagSelectStatus(tagSelectIdList, tm)
                }
            }

            projectList = Pair(flowList, recyclerViewList)

            //adapter更新
            updateProjectAdapter(recyclerViewList)
            //服务器流式标签
            binding.projectTagFlow.setup(flowList)
        }
        // This runs in both branches and hides the flow view whenever projectList has no flow
        // tags.
        binding.projectTagFlow.visibility = if (projectList.first.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The person tags are rebuilt and the loading view is hidden after every project load,
        // including an empty one.
        updatePersonTagList()
        binding.loadingView.visibility = View.GONE
    }

    /**
     * The level-0 adapter for type "2" is created once and reused. An empty list clears it and
     * never creates one.
     */
    private fun updateProjectAdapter(recyclerList: List<TagInfoBean>?) {
        if (!recyclerList.isNullOrEmpty()) {
            if (projectAdapter == null) {
                projectAdapter = initAdapter("2", R.layout.list_item_tag_level1,0)
            }
            binding.projectTagLayout.adapter = projectAdapter
            projectAdapter?.setData(recyclerList)
        } else {
            projectAdapter?.clear()
        }
    }

    //====================================   公用的 ====================================
    internal fun initAdapter(tagType:String,layoutId:Int,level:Int):SingleAdapter<TagInfoBean> {
        val adapter = SingleAdapter<TagInfoBean>(layoutId) { holder ->
            val position = holder.bindingAdapterPosition
            val itemData: TagInfoBean? = holder.data
            itemData?.let {
                val flowTagLayout = holder.getView(R.id.tagFlow) as TagFlowLayout?
                val clTitleLayout = holder.getView<View>(R.id.clTitle)
                val clArrow = holder.getView(R.id.ivArrow) as ImageView?
                val tvTitle = holder.getView(R.id.tv) as TextView?
                val recyclerView = holder.getView(R.id.recyclerView) as RecyclerView?
                val tvExpandContent = holder.getView(R.id.tvExpand) as TextView?
                val vBottomLine = holder.getView<View>(R.id.vBottom)

                val flowTagList = itemData.flowChildren
                // The listener is cleared as well, so a recycled holder does not keep the listener
                // from an item it showed before.
                if (flowTagList.isNullOrEmpty()) {
                    flowTagLayout?.run {
                        visibility = View.GONE
                        onNewTagListener = null
                    }

                } else {
                    flowTagLayout?.run {
                        visibility = if (itemData.isExpand) View.VISIBLE else View.GONE
                        setup(itemData.flowChildren)
                        onNewTagListener = TagNewListActivityTagChangeListener(this@TagNewListActivity)
                    }
                }

                // This stays null when there are no list children.
                var subAdapter:SingleAdapter<TagInfoBean>? = null
                val recyclerTagList = itemData.recyclerChildren
                if (recyclerTagList.isNullOrEmpty()) {
                    recyclerView?.run {
                        visibility = View.GONE
                    }
                } else {
                    recyclerView?.run {
                        visibility = if (itemData.isExpand) View.VISIBLE else View.GONE
                        // A new child adapter is built on every bind of this holder.
                        subAdapter = initAdapter(tagType,R.layout.list_item_tag_level2,level + 1)
                        subAdapter!!.setData(itemData.recyclerChildren!!)
                        this.adapter = subAdapter
                    }
                }

                clTitleLayout?.setOnEffectiveClickListener {
                    // If the holder's adapter is not a SingleAdapter, the cast passes null to the
                    // handler.
                    TagNewListActivityArrowClick(itemData, level, tagType, this@TagNewListActivity, position, holder.bindingAdapter as? SingleAdapter<TagInfoBean>, clArrow)(it)
                }

                // An expanded item shows the arrow at 0°. A collapsed item shows it at 180° and
                // shows the tvExpand hint.
                clArrow?.rotation = if (itemData.isExpand) 0f else 180f
                tvTitle?.text = itemData.htTagInfo.content
                tvExpandContent?.visibility = if (itemData.isExpand) View.GONE else View.VISIBLE
                vBottomLine?.visibility = if (itemData.isExpand) View.VISIBLE else View.GONE
            }
        }

        return adapter
    }

    /**
     * The item at position is replaced. Nothing happens when the adapter is null.
     */
    internal fun updateAdapterStatus(adapter: SingleAdapter<TagInfoBean>?,item:TagInfoBean,position:Int) {
        adapter?.replace(position,item)
    }

    private fun setScrollEvent() {
        binding.rgTop.tagUpdateChangeCallback = (object : UiTopTagIndicator.TagUpdateChangeCallback {
            override fun checkCurrentTab(currentIndicator: String) {
                updateScrollViewPosition(currentIndicator)
            }
        })
    }

    /**
     * View.setOnScrollChangeListener needs API 23. On older devices scrolling does not move the
     * indicator, but tapping a tab still scrolls.
     */
    private fun setNestedScrollEvent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                updateScrollStatus(scrollY)
            })
        }
    }

    /**
     * Sections start at 0 for company, at bottomFrame.top + projectTags.top for project and at
     * limitHeight for person, and -1 marks an absent section. Example: project at 800 and person
     * at 1500 give scrollY 300 → "1", 900 → "2" and 1600 → "3".
     */
    private fun updateScrollStatus(scrollY: Int) {
        val limitHeight =
            binding.bottomFrame.top + binding.personTags.top
        val coSelectY = if (companyList.first.isNullOrEmpty() && companyList.second.isNullOrEmpty()) -1 else 0
        val pjSelectY = if (projectList.first.isNullOrEmpty() && projectList.second.isNullOrEmpty()) -1 else binding.bottomFrame.top + binding.projectTags.top

        if (coSelectY > -1) {
            if (pjSelectY > -1) {
                if (coSelectY <= scrollY && scrollY < pjSelectY) {
                    binding.rgTop.updateSelectStatus("1")
                } else if (pjSelectY <= scrollY && scrollY < limitHeight) {
                    binding.rgTop.updateSelectStatus("2")
                } else {
                    binding.rgTop.updateSelectStatus("3")
                }
            } else {
                if (coSelectY <= scrollY && scrollY < limitHeight) {
                    binding.rgTop.updateSelectStatus("1")
                } else {
                    binding.rgTop.updateSelectStatus("3")
                }
            }
        } else {
            // With neither company nor project present, the indicator is never updated.
            if (pjSelectY > -1) {
                if (pjSelectY <= scrollY && scrollY < limitHeight) {
                    binding.rgTop.updateSelectStatus("2")
                } else {
                    binding.rgTop.updateSelectStatus("3")
                }
            }
        }
    }

    /**
     * The offsets match the ones in updateScrollStatus, so a tab tap lands where scrolling would
     * select that same tab. Unknown values are ignored.
     */
    private fun updateScrollViewPosition(currentIndicator: String) {
        when (currentIndicator) {
            "1" -> {
                //公司常规标签
                binding.nsv.scrollTo(0,0)
            }
            "2" -> {
                //项目标签
                binding.nsv.scrollTo(0,binding.bottomFrame.top + binding.projectTags.top)
            }
            "3" -> {
                //人员标签
                binding.nsv.scrollTo(0,binding.bottomFrame.top + binding.personTags.top)
            }
        }
    }

    /**
     * Only the person flow opens the new-tag dialog. The company and project flows ignore
     * openNewTag, and all three send selection to updateTagInfoSelectStatus.
     */
    private fun initPersonTagEvent() {
        binding.personTagLayout.onNewTagListener = (object : TagFlowLayout.OnTagChangeListener {
            override fun openNewTag() {
                showAddDialog()
            }

            override fun updateSelect(tag: TagInfoBean) {
                updateTagInfoSelectStatus(tag)
            }
        })

        binding.companyTagFlow.onNewTagListener = (object : TagFlowLayout.OnTagChangeListener {
            override fun openNewTag() {}
            override fun updateSelect(tag: TagInfoBean) {
                updateTagInfoSelectStatus(tag)
            }
        })

        binding.projectTagFlow.onNewTagListener = (object : TagFlowLayout.OnTagChangeListener {
            override fun openNewTag() {}
            override fun updateSelect(tag: TagInfoBean) {
                updateTagInfoSelectStatus(tag)
            }
        })
    }

    //end  --  ********************************************** 公司和项目标签 **********************************************
}
