/*
 * A bottom popup for choosing a project from the cached department and company tree. When a
 * network is available it fetches the tree, stores it in SPManagerUtils and rebuilds from there;
 * otherwise it rebuilds from the stored tree. The tree is flattened so that each non-project node
 * holding projects becomes one group row in an outer SingleAdapter, and each group row hosts an
 * inner adapter listing its projects. Typing in the search box filters both levels by project
 * label. Tapping a project broadcasts it locally and dismisses the popup.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.BottomSwitchProjectBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.reposity.CompanyRepository
import com.callador.cs.reposity.CsResult
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.uiwidget.UISingleCheckTextView
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.SimpleDeptBean
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WaterSwitchProjectPop(ctx: Context, val currentProjectId: String) : BaseBottomPopupView(ctx) {

    private var _binding: BottomSwitchProjectBinding?=null
    /**
     * Throws if read before onCreate binds the content view.
     */
    private val binding get() = _binding!!

    private lateinit var singleAdapter: SingleAdapter<CompanyDetailBean>

    /**
     * Holds the flattened group rows, which are parent beans whose children were replaced by their
     * projects; search filters this list rather than the tree.
     */
    val allMap = mutableListOf<CompanyDetailBean>()

    /**
     * Also read when inner rows bind, so group rows bound after typing show only matching
     * projects.
     */
    private var searchKey = ""

    override fun onCreate() {
        super.onCreate()
        _binding = BottomSwitchProjectBinding.bind(popupContentView)

        // Keeps the search field from taking focus when the popup opens.
        popupInfo.autoFocusEditText = false

        // initAdapter runs first so singleAdapter exists before any text change reaches the
        // watcher, and so that it can start the data load.
        initAdapter()
        initClick()
    }

    private fun initClick() {
        binding.apply {
            tvClose.setOnEffectiveClickListener {
                dismiss()
            }

            //点击完成
            tvRight.setOnEffectiveClickListener {
                KeyboardUtils.hideSoftInput(binding.etKey)
            }

            //搜索内容
            etKey.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    searchKey = s.toString()

                    // With key "Pump", a group is kept only if at least one child label contains
                    // "Pump"; the match is case-sensitive.
                    if (searchKey.isNotEmpty()) {
                        val listData = allMap.filter {
                            val find = it.children?.any {
                                it.label?.contains(searchKey) == true
                            } ?: false
                            find
                        }

                        // The inner lists of the kept groups apply the same key when they bind, so
                        // non-matching projects are hidden too.
                        singleAdapter.clear()
                        singleAdapter.setData(listData)
                    } else {
                        singleAdapter.clear()
                        // An empty key rebuilds the whole list from the stored tree instead of
                        // restoring a saved copy.
                        updateAllAdapter()
                    }
                }
            })

            //点击键盘的搜索
            etKey.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(binding.etKey)
                }
                // Returning false leaves the editor's default action handling in place.
                false
            }

        }
    }

    private fun updateAllAdapter() {
        // Cleared first so repeated rebuilds don't duplicate rows; if no tree is stored, the
        // method returns here.
        allMap.clear()

        val userDeptInfoList = SPManagerUtils.userDeptInfoList
        val list = userDeptInfoList?.list
        if(list == null){
            return
        }

        val deptCompanyList = mutableListOf<CompanyDetailBean>()

        getAdapterDataList(list,deptCompanyList,null,null)

        // adapterSort is a string, so rows are ordered by string comparison of their index paths.
        if (deptCompanyList.size > 1) {
            deptCompanyList.sortBy {
                it.adapterSort
            }
        }

        allMap.addAll(deptCompanyList)

        singleAdapter.setData(allMap)
        LogUtil.d("当前adapter设置的数据:" + singleAdapter.getData().size)
    }



    //深度遍历树形结构的字段 以平铺的方式在adapter中显示
    private fun getAdapterDataList(list: List<CompanyDetailBean>, resultList: MutableList<CompanyDetailBean>,
                                   parentCompanyDetailBean: CompanyDetailBean?, parentLevelSort: String?){
        // Collects projects found directly under the nodes of this call. The top call (null
        // parent) skips project roots, gives each root "index-" and its direct projects
        // "index-secondIndex". It recurses into non-project children with the prefix
        // "index-secondIndex-". Example: a root at 0, a non-project child at 1 and a project at 2
        // under that child give the child "0-1-" and the project "0-1-2-".
        val justProjectList = mutableListOf<CompanyDetailBean>()
        //2:项目

        //第一层级不应是项目类型
        if(parentCompanyDetailBean == null){
            list.forEachIndexed { index, companyDetailBean ->
                if (companyDetailBean.type != "2"){
                    companyDetailBean.adapterSort = "$index-"
                    companyDetailBean.children?.forEachIndexed { secondIndex, childCompanyBean ->
                        if (childCompanyBean.type == "2"){

                            childCompanyBean.parentCompany = companyDetailBean
                            childCompanyBean.adapterSort = "$index-$secondIndex"
                            justProjectList.add(childCompanyBean)
                        }else{
                            childCompanyBean.children?.let {
                                if(it.isNotEmpty()){

                                    getAdapterDataList(it,resultList,childCompanyBean,
                                        "$index-$secondIndex-")
                                }
                            }
                        }
                    }
                }else{
                    LogUtil.d("水印标签 这个数据不对吧,首层就是项目类型:${companyDetailBean.label}")
                }
            }
        }else{
            // The group row takes the prefix passed down as its sort key, so groups order by their
            // tree path.
            parentCompanyDetailBean.adapterSort = parentLevelSort ?: ""
            list.forEachIndexed { index, companyDetailBean ->
                if (companyDetailBean.type == "2"){
                    companyDetailBean.parentCompany = parentCompanyDetailBean
                    companyDetailBean.adapterSort = "${parentCompanyDetailBean.adapterSort}${index}-"
                    justProjectList.add(companyDetailBean)
                }else{
                    companyDetailBean.children?.let {
                        if(it.isNotEmpty()){
                            // The prefix grows by one "index-" per level, so deeper groups get
                            // longer keys.
                            getAdapterDataList(it,resultList,companyDetailBean,
                                "${parentLevelSort ?: ""}$index-")
                        }
                    }
                }
            }
        }

        // groupBy keeps the order in which parents were first met.
        val groupByParent = justProjectList.filter {
            it.parentCompany != null
        }.groupBy {
            it.parentCompany!!
        }


        //父类的子项替换为其下的项目 并加入结果列表
        groupByParent.forEach {
            // Overwrites the parent's children on the bean itself, dropping its non-project
            // children; deeper groups are appended before their ancestors, and sorting fixes the
            // order afterwards.
            it.key.children = it.value
            resultList += it.key
        }
    }
    private fun initAdapter() {
        // Binds one group row: its header label and a fresh inner adapter for its projects.
        singleAdapter = SingleAdapter<CompanyDetailBean>(R.layout.pop_item_switch_project,{
            val item = it.data
            // Full child count; the first setData flag is true only for the row at position
            // topSize - 1.
            val topSize = item?.children?.size?:0
            LogUtil.d("设置父类的标题:"+item?.label)
            it.getView<TextView>(R.id.tvTopHintHead)?.text = item?.label?:""

            it.getView<RecyclerView>(R.id.recycler)?.let {
                val adapter = SingleAdapter<CompanyDetailBean>(R.layout.list_item_switch_project,
                    {
                        val childItem = it.data
                        val currentPosition = it.adapterPosition

                        it.getView<UISingleCheckTextView>(R.id.sctv)?.let {
                            LogUtil.d("设置子类的数据:"+childItem?.label)
                            it.setData(currentPosition == topSize-1,childItem?.label,false,false,true)

                            LogUtil.d("项目水印  当前数据id:"+childItem?.id+"  当前已选的组织id:"+currentProjectId)
                            // Checked when the id's string form equals currentProjectId; a null id
                            // compares as "".
                            it.updateCheckStatus((childItem?.id?.toString()?:"") == currentProjectId)

                            it.setOnEffectiveClickListener {
                                //发送通知
                                LogUtil.d("新版水印逻辑  发送切换组织信息通知")
                                // Sends the chosen bean under "companyDetailBean" in the
                                // "switch_water_project" action, then closes the popup.
                                LocalBroadcastUtil.sendLocalBroadcast(Intent("switch_water_project").apply {
                                    putExtra("companyDetailBean",childItem)
                                })

                                dismiss()
                            }
                        }
                    })

                item?.children?.let {
                    LogUtil.d("设置子项目数量:"+it.size)
                    adapter.clear()
                    // Projects are shown in orderNum order, filtered by the current search key at
                    // bind time.
                    val newList = it.sortedBy{
                        it.orderNum
                    }
                    adapter.setData(if (searchKey.isEmpty()) newList else newList.filter{
                        it.label?.contains(searchKey) == true
                    })
                }

                it.adapter = adapter
            }
        })

        binding.recyclerView.adapter = singleAdapter

        // Called after the outer adapter is attached, so later rebuilds have a list to fill.
        initBaseData()
    }


    //获取基础数据
    private fun initBaseData() {
        MainScope().launch {
            // Checks connectivity inside a main-scope coroutine before choosing between fetching
            // the tree and using the stored one.
            if(with(AppExt) { hasNetwork(this@launch, context) }){
                //请求网络 获取组织数据
                getDeptData()
            }else{
                val userDeptInfoList = SPManagerUtils.userDeptInfoList
                // If the device is offline and no tree is stored, the list stays empty.
                if(userDeptInfoList?.list != null){
                    binding.recyclerView.apply {
                        updateAllAdapter()
                    }
                }
            }
        }
    }

    //获取组织数据
    private fun getDeptData() {
        MainScope().launch {
            LogUtil.d("获取组织树信息 104")

            // On success with data, the tree is stored first and the list is then rebuilt from the
            // store; success with null data changes nothing.
            val result = CompanyRepository().getDeptAndParentDeptTree()
            if(result is CsResult.Success){
                result.data?.let {
                    LogUtil.d("2 组织数据 当前设置:"+it.size)

                    SPManagerUtils.userDeptInfoList = SimpleDeptBean(it.toList())
                    launch(Dispatchers.Main){
                        updateAllAdapter()
                    }
                }
            }
            // On failure, the list is rebuilt from whatever tree is already stored.
            if(result is CsResult.Failure){
                val code = result.code
                val errMsg = result.errMsg
                launch(Dispatchers.Main){
                    updateAllAdapter()
                }
            }
        }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        // These actions are handled in dealLocalBroadcast.
        filter.addAction("switch_project_for_tag_list")
        filter.addAction("switch_project_for_tag_filter")
        filter.addAction("soft_keyboard_change")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        when(intent?.action){
            "switch_project_for_tag_filter",
            "switch_project_for_tag_list" -> {
                // Either tag-related switch closes this popup.
                dismiss()
            }

            "soft_keyboard_change" -> {
                // Hides the bottom bar while the keyboard is shown; a missing "isShow" extra
                // counts as hidden, which makes the bar visible.
                binding.clBottom.visibility = if(intent.getBooleanExtra("isShow",false)) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 80% of screen height; a 2000 px screen gives 1600.
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_switch_project
    }
}
