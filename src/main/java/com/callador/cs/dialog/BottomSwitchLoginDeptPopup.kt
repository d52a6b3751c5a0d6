/*
 * Bottom popup that shows the user's department tree and lets them pick the login department. On
 * construction it binds the layout, takes 80% of the screen height and loads the tree, from
 * CompanyRepository when online or from the list cached in SPManagerUtils when offline or when the
 * request fails; the tree is kept in allDeptList and drawn by getAdapterData, which nests one
 * SingleAdapter per tree level. Each edit of the search field refills the top adapter from
 * filterCurrentData, which filters a deep copy so allDeptList stays whole. Picking a selectable
 * department saves it, broadcasts the change and dismisses; a "close_switch_login_pop" broadcast
 * also dismisses it.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.PopSwitchLoginDeptBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.reposity.CompanyRepository
import com.callador.cs.reposity.CsResult
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.uiwidget.UISingleDeptCheckTextView
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CompanyListBean
import com.callador.csnet.bean.response.SimpleDeptBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BottomSwitchLoginDeptPopup(ctx: Context) : BaseCSPopupWindow(ctx) {

    private var _binding: PopSwitchLoginDeptBinding? = null
    /**
     * Non-null view of _binding; it throws if read before init assigns _binding, which happens
     * before any other use.
     */
    private val binding get() = _binding!!

    // 超过该层级后子列表不再缩进
    private val maxLevel = 4

    /**
     * Id of the stored login department; rows whose id equals it are drawn checked, and clicking
     * that same row skips all saving and broadcasting.
     */
    var currentDept: Long? = 0


    /**
     * Full, unfiltered tree; filterCurrentData reads it and never changes it, and it stays null
     * until loading finishes.
     */
    var allDeptList: List<CompanyDetailBean>? = null

    /**
     * Top-level adapter; it is null until data loads, so typing before then changes nothing.
     */
    var mAdapter: SingleAdapter<CompanyDetailBean>? = null

    private var searchKey: String? = null

    init {
        setContentView(R.layout.pop_switch_login_dept)
        _binding = PopSwitchLoginDeptBinding.bind(contentView)
        setPopupGravity(Gravity.BOTTOM)
        height = (ScreenUtils.getScreenHeight() * 0.8).toInt()

        binding.tvClose.setOnEffectiveClickListener {
            dismiss()
        }
        // Only hides the keyboard; the list is already filtered on every keystroke.
        binding.tvRight.setOnEffectiveClickListener {
            KeyboardUtils.hideSoftInput(binding.etKey)
        }

        binding.etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clears and then refills the list; an empty key makes filterCurrentData return the
            // whole tree again.
            override fun afterTextChanged(s: Editable?) {
                searchKey = s?.toString()
                mAdapter?.clear()
                val result = filterCurrentData()
                result?.let {
                    mAdapter?.setData(it)
                }
            }
        })
        // Read before loading starts, so every adapter built afterwards marks the stored
        // department; it becomes null when nothing is stored.
        currentDept = SPManagerUtils.loginDeptInfo?.id

        // Offline, the cached list is shown as is; with no cache the list stays empty.
        MainScope().launch {
            if (AppExt.hasNetwork(this, context)) {
                // 获取组织树
                getDeptData()
            } else {
                val list = SPManagerUtils.userDeptInfoList?.list
                if (list != null) {
                    binding.apply {
                        allDeptList = list
                        mAdapter = getAdapterData(list, 1)
                        recyclerView.adapter = mAdapter
                    }
                }
            }
        }
    }

    /**
     * 获取当前用户组织树
     */
    private fun getDeptData() {
        // On success with data, the tree is cached in SPManagerUtils so later offline opens can
        // show it; on Failure the cache is used instead; a success with null data, or any other
        // result, leaves the list unchanged.
        MainScope().launch {
            LogUtil.d("获取组织树信息 104")
            val companyRepository = CompanyRepository()
            val res = companyRepository.getDeptAndParentDeptTree()
            when (res) {
                is CsResult.Success -> {
                    res.data?.let {
                        LogUtil.d("2 组织数据 当前设置:${it.size}")
                        SPManagerUtils.userDeptInfoList = SimpleDeptBean(it.toList())
                        // View updates run on the main dispatcher.
                        launch(Dispatchers.Main) {
                            binding.apply {
                                allDeptList = it
                                mAdapter = getAdapterData(it, 1)
                                recyclerView.adapter = mAdapter
                            }
                        }
                    }
                }
                else -> {}
            }
            if (res is CsResult.Failure) {
                val list = SPManagerUtils.userDeptInfoList?.list
                if (list != null) {
                    binding.apply {
                        allDeptList = list
                        mAdapter = getAdapterData(list, 1)
                        recyclerView.adapter = mAdapter
                    }
                }
            }
        }
    }

    /**
     * Builds the adapter for one tree level, where level 1 is the top list. Binding a row with
     * children creates a fresh adapter for the nested list at level + 1, so the whole tree is
     * rendered through recursion inside the bind callback.
     */
    fun getAdapterData(
        treeDeptList: List<CompanyDetailBean>,
        level: Int,
    ): SingleAdapter<CompanyDetailBean> {
        val adapter =
            SingleAdapter<CompanyDetailBean>(R.layout.list_item_switch_circulation_group) {
                val data = it.data
                data?.apply {
                    it.getView<UISingleDeptCheckTextView>(R.id.sctv)?.apply {
                        // The label falls back to "~"; the third argument is true only for the row
                        // matching currentDept.
                        setData(
                            false, data.label ?: "~", currentDept == data.id, true,
                            AppExt.canSelectCompany(data)
                        )
                        if (AppExt.canSelectCompany(data)) {

                            setOnEffectiveClickListener {
                                // Saving, broadcasting and refreshing happen only when a different
                                // department is chosen; the popup closes either way.
                                if (currentDept != data.id) {

                                    SPManagerUtils.loginDeptInfo = data
                                    // Stored as a string, with "0" when the id is null.
                                    SPManagerUtils.deptId = data.id?.toString() ?: "0"
                                    SPManagerUtils.deptName = (
                                        data.label ?: ""
                                    )

                                    // 通知个人组织有变化
                                    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_personal_dept_id"))
                                    val intent = Intent("update_main_dept_info")
                                    intent.putExtra(
                                        "vo",
                                        data as Parcelable
                                    )
                                    LocalBroadcastUtil.sendLocalBroadcast(intent)

                                    // 记录页面刷新列表
                                    AppExt.updateRecordPageList()
                                    AppExt.updateFormPageList()
                                    AppExt.updateGalleryPageList()
                                    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_h5_page_dept"))
                                }
                                // 关闭自己
                                LocalBroadcastUtil.sendLocalBroadcast(Intent("close_switch_login_pop"))
                                // 关闭自己
                                dismiss()
                            }
                        } else {
                            // Rows that canSelectCompany rejects only show a toast.
                            setOnEffectiveClickListener {
                                ToastUtils.showShort("当前不可选")
                            }
                        }
                    }


                    if (children != null && children!!.isNotEmpty()) {
                        it.getView<RecyclerView>(R.id.recyclerView)?.apply {
                            visibility = View.VISIBLE
                            // 嵌套太多 就不再缩进了
                            val params = (layoutParams as LinearLayout.LayoutParams)
                            // Example: rows in the level-5 adapter zero the margin of their child
                            // list, so lists at level 6 and deeper sit flush with their parent
                            // instead of indenting further.
                            if (level > maxLevel) {
                                params.leftMargin = 0
                                layoutParams = params
                            }
                            this.adapter = getAdapterData(data.children!!, level + 1)
                        }
                    } else {
                        it.getView<RecyclerView>(R.id.recyclerView)?.apply {
                            visibility = View.GONE
                        }
                    }
                }
            }
        adapter.setData(treeDeptList)
        return adapter
    }

    /**
     * 过滤，计算
     */
    fun filterCurrentData(): MutableList<CompanyDetailBean>? {
        // Filters at most four levels. A node is kept if its own label contains the key
        // (case-sensitive) or a kept descendant does. Each kept node's children are cut down to
        // kept children only, even when the node matched by itself. Example with key "Sales": HQ →
        // Sales East → Team A gives HQ → Sales East with no children, because Team A does not
        // match. Kept fourth-level nodes keep their whole subtree unfiltered.
        if (!searchKey.isNullOrEmpty()) {
            val deptListCopy = mutableListOf<CompanyDetailBean>()
            if (!allDeptList.isNullOrEmpty()) {
                // 通过 json 深拷贝，过滤时不改动原始数据
                val copyData = GsonUtils.fromJson(
                    GsonUtils.toJson(CompanyListBean(allDeptList!!.toList())),
                    CompanyListBean::class.java
                ).list
                copyData.forEach { topData ->
                    val topChildren = topData.children
                    // A top node that matches still loses its non-matching children below.
                    var containsTop = topData.label?.contains(searchKey!!) == true
                    val tempTopChilds = mutableListOf<CompanyDetailBean>()
                    if (!topChildren.isNullOrEmpty()) {
                        topChildren.forEach { second ->
                            val secondChildren = second.children
                            var containsSecond = second.label?.contains(searchKey!!) == true
                            if (containsSecond) {
                                // A match at any depth marks every ancestor above it as kept.
                                containsTop = true
                            }
                            val tempSecondChilds = mutableListOf<CompanyDetailBean>()
                            if (!secondChildren.isNullOrEmpty()) {
                                secondChildren.forEach { third ->
                                    val thirdChildren = third.children
                                    var containsThird = third.label?.contains(searchKey!!) == true
                                    if (containsThird) {
                                        containsTop = true
                                        containsSecond = true
                                    }
                                    val tempThirdChilds = mutableListOf<CompanyDetailBean>()
                                    if (!thirdChildren.isNullOrEmpty()) {
                                        thirdChildren.forEach { fourth ->
                                            val containsFourth = fourth.label?.contains(searchKey!!) == true
                                            if (containsFourth) {
                                                containsSecond = true
                                                containsThird = true
                                                containsTop = true
                                            }
                                            if (containsFourth) {
                                                tempThirdChilds.add(fourth)
                                            }
                                        }
                                    }
                                    // Children are reassigned only on the copy, which leaves
                                    // allDeptList untouched.
                                    third.children = tempThirdChilds
                                    if (containsThird) {
                                        tempSecondChilds.add(third)
                                    }
                                }
                            }
                            second.children = tempSecondChilds
                            if (containsSecond) {
                                tempTopChilds.add(second)
                            }
                        }
                    }
                    topData.children = tempTopChilds
                    if (containsTop) {
                        deptListCopy.add(topData)
                    }
                }
                // 最新的
                LogUtil.d("过滤查找 最新的数据:$deptListCopy")
                // An empty list means nothing matched, so the list shows no rows.
                return deptListCopy
            }
        }
        // 当前数据
        LogUtil.d("过滤查找 当前数据直接设置")
        // A new list holding the same department objects, used when the key is empty or no tree is
        // loaded.
        return allDeptList?.toMutableList()
    }

    /**
     * Returns true when any descendant at any depth has a label containing skey; a node with null
     * children gives false, and the node's own label is not checked.
     */
    fun childrenContains(companyDetailBean: CompanyDetailBean, skey: String): Boolean {
        return if (companyDetailBean.children != null) {
            companyDetailBean.children!!.filter {
                it.label?.contains(skey) == true || childrenContains(it, skey)
            }.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Adds the close action to the actions the base class already registers.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("close_switch_login_pop")
    }

    /**
     * The base class handles its own actions first; the close action then dismisses this popup.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        super.dealLocalBroadcast(context, intent)
        when (intent?.action) {
            "close_switch_login_pop" -> {
                dismiss()
            }
        }
    }
}
