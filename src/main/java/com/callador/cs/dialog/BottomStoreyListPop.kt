/*
 * A bottom popup that lets the user pick a storey for one place (usePlaceId) and one use
 * (useType). It loads the storey tree from the server when the network is up, or from the local
 * database when it is not. A left list of top-level storeys and a right list of the same entries
 * are both driven by the single allList. Each right entry holds a nested list of its children.
 * Tapping a child flips its selection, saves that choice through StoreyManager, sends a local
 * broadcast keyed by useType and closes the popup.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.BottomStoreyListBinding
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.ktext.AppExt
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.WBSRepository
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.view.uiwidget.UISingleDeptCheckTextView
import com.callador.csnet.bean.response.ServerStoreyItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.StoreyManager

/**
 * selectStoreyInfoBean is the storey chosen before the popup opened. When it is null, the first
 * top-level entry is marked selected instead.
 */
class BottomStoreyListPop(
    ctx: Context, val useType: String,
    val usePlaceId: String,
    val selectStoreyInfoBean: StoreyInfoBean?
) : BaseCSPopupWindow(ctx) {

    private var pageType = 0
    private val showProjectStoreyList: Boolean by lazy { AppExt.showProjectTagList() }

    private var _binding: BottomStoreyListBinding? = null
    val binding get() = _binding!!

    private var leftAdapter: SingleAdapter<StoreyInfoBean>? = null
    private var rightAdapter: SingleAdapter<StoreyInfoBean>? = null
    /**
     * One list is shared by both adapters, so index n in the left list and index n in the right
     * list are the same storey. The scroll sync and the tap-to-scroll behaviour rely on that.
     */
    private var allList: MutableList<StoreyInfoBean>? = null


    init {
        setContentView(R.layout.bottom_storey_list)
        _binding = BottomStoreyListBinding.bind(contentView)
        setPopupGravity(Gravity.BOTTOM)
        // The popup takes 80% of the screen height; on a 2000 px screen that is 1600 px.
        height = (ScreenUtils.getScreenHeight() * 0.8).toInt()

        initLeftAdapter()
        initRightAdapter()

        _binding?.tvConfirm?.setOnClickListener {
            dismiss()
        }

        // getServerData and loadLocalDbWbs each start their own IO coroutine, so this launch only
        // picks the path and does not wait for the data.
        MainScope().launch {
            if (AppExt.hasNetwork(this, context)) {
                getServerData()
            } else {
                loadLocalDbWbs()
            }
        }

        binding.rightRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // This fires on each scroll state change (drag start, settle, idle), not on every
            // pixel, so the left highlight moves once the list settles.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateLeftSelectionByScroll()
            }
        })
    }


    /**
     * This marks the top-level entry whose index equals the first visible right item, clears every
     * other entry and rebinds the left list. For example, if right item 2 is at the top, only
     * entry 2 is highlighted. If nothing is visible the position is -1, so no entry stays
     * selected.
     */
    fun updateLeftSelectionByScroll() {
        val layoutManager = binding.rightRecyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        allList?.let {
            //更新所有item数据 selected状态
            it.forEachIndexed { index, infoBean ->
                infoBean.isSelected = index == firstVisiblePosition
            }
            leftAdapter?.setData(it)
        }

    }

    private fun initLeftAdapter() {
        leftAdapter =
            SingleAdapter<StoreyInfoBean>(R.layout.list_item_storey_left) { vh ->
                val adpPoster = vh.adapterPosition
                vh.data?.let { data ->
                    vh.getView<View>(R.id.vRect)?.visibility =
                        if (data.isSelected) View.VISIBLE else View.GONE
                    vh.getView<View>(R.id.rootView)?.let { root ->
                        root.isSelected = data.isSelected
                        root.setOnClickListener {
                            updateLeftSelect(adpPoster)
                        }
                    }
                    vh.getView<TextView>(R.id.sctv)?.text = data.htStoreyInfo.content
                }
            }
        _binding?.leftRecyclerView?.adapter = leftAdapter
    }


    /**
     * This marks the tapped index as the only selected top-level entry, then scrolls the right
     * list to the same index. The scroll works because both adapters hold the same list.
     */
    private fun updateLeftSelect(adpPosition: Int) {
        allList?.let {
            it.forEachIndexed { index, storeyInfoBean ->
                storeyInfoBean.isSelected = adpPosition == index
            }
            leftAdapter?.setData(it)
        }
        binding.rightRecyclerView.scrollToPosition(adpPosition)
    }

    /**
     * Each bind creates a fresh child adapter for the row's nested list, so the child rows always
     * reflect the current entry's children. The nested list is hidden when there are no children.
     */
    private fun initRightAdapter() {
        rightAdapter =
            SingleAdapter<StoreyInfoBean>(R.layout.list_item_storey_right1) { vh ->
                vh.data?.let { data ->
                    vh.getView<TextView>(R.id.sctv)?.text = data.htStoreyInfo.content
                    vh.getView<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
                        val rightChildAdapter = initRightChildAdapter()
                        data.children?.let {
                            if (it.isNotEmpty()) rightChildAdapter.setData(it)
                        }

                        recyclerView.adapter = rightChildAdapter
                        if (!data.children.isNullOrEmpty()) {
                            recyclerView.visibility = View.VISIBLE
                            rightChildAdapter.setData(data.children!!)
                        } else {
                            recyclerView.visibility = View.GONE
                        }
                    }
                }
            }

        _binding?.rightRecyclerView?.adapter = rightAdapter
    }

    /**
     * The child rows read and flip isSelected on the child beans themselves. That state lives in
     * allList and survives a rebind of the parent row.
     */
    private fun initRightChildAdapter(): SingleAdapter<StoreyInfoBean> {
        return SingleAdapter<StoreyInfoBean>(R.layout.list_item_storey_right2) { vh ->
            vh.data?.let { data ->
                (vh.getView(R.id.sctv) as UISingleDeptCheckTextView?)?.let { tv ->
                    tv.isSelected = data.isSelected
                    tv.setOnClickListener {
                        data.isSelected = !data.isSelected
                        updateStoreyInfoSelectStatus(data)
                        // The popup closes right away. The save runs in its own MainScope
                        // coroutine, so closing the popup does not wait for it.
                        this@BottomStoreyListPop.dismiss()
                    }
                    tv.setData(false, data.htStoreyInfo.content,
                        data.isSelected, false, true)
                }
            }
        }
    }


    /**
     * The server response is not shown directly. It is first merged into the database by
     * StoreyManager, then the tree is read back from the database. This keeps both display paths
     * on the same data source.
     */
    private fun getServerData() {
        MainScope().launch(Dispatchers.IO) {
            // A missing dept id becomes an empty string and is still sent in the request.
            val deptId = SPManagerUtils.deptId ?: ""
            //联网获取对应的工点点源数据
            val result = WBSRepository().getWbsListForApp( deptId)
            if (result is CsResult.Success) {
                val response = result.data as List<ServerStoreyItemBean>?
                launch(Dispatchers.Main) {
                    // A successful but null or empty response shows the empty state without
                    // touching the database.
                    if (response.isNullOrEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.llList.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                        return@launch
                    }
                    val deptId = SPManagerUtils.deptId ?: ""

                    val updateSuccess = StoreyManager.updateServerAndDBStoreyList(
                        this@launch, response, deptId
                    )
                    LogUtil.d("新版wbs 聚合整体结果:${updateSuccess}  -->$deptId")
                    if (!updateSuccess) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.llList.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                        return@launch
                    }
                    // Selection defaults are applied only to a non-empty list, because
                    // updateAdapterSelect may index element 0.
                    val list: MutableList<StoreyInfoBean>? =
                        StoreyManager.getCurrentDbStoreyListTree(
                            this@launch, deptId
                        ).toMutableList()
                    allList = list
                    allList?.let {
                        if (it.isNotEmpty()) {
                            updateAdapterSelect(it)
                        }
                        leftAdapter?.setData(it)
                        rightAdapter?.setData(it)
                    }
                    binding.llEmpty.visibility =
                        if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.llList.visibility =
                        if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                }
            }

            // A failed request shows the empty state; the views change on the main thread.
            if (result is CsResult.Failure) {
                LogUtil.d(result.errMsg)
                launch(Dispatchers.Main) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.llList.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                }
            }
        }

    }

    /**
     * With a prior choice, this checks two levels. A parent with children is selected only if one
     * of its children has the chosen id, and that child is selected too. A parent without children
     * is selected only if its own id matches. For example, with chosen id 7, a parent with
     * children 5 and 7 gets child 7 and itself selected, while a childless parent with id 9 is
     * cleared. With no prior choice, only list[0] is set, so the list must not be empty.
     */
    fun updateAdapterSelect(list: MutableList<StoreyInfoBean>) {
        selectStoreyInfoBean?.let {
            list.forEach { parentStoreyInfoBean ->
                if (!parentStoreyInfoBean.children.isNullOrEmpty()) {
                    //说明有孩子
                    var selectParentItemStatus = false
                    parentStoreyInfoBean.children!!.forEach { childrenStoreyInfoBean ->
                        childrenStoreyInfoBean.isSelected =
                            childrenStoreyInfoBean.htStoreyInfo.id == it.htStoreyInfo.id
                        if (childrenStoreyInfoBean.isSelected) {
                            selectParentItemStatus = true
                        }
                    }
                    parentStoreyInfoBean.isSelected = selectParentItemStatus
                } else {
                    //无孩子 如果遇到相同的话,赋值selected
                    parentStoreyInfoBean.isSelected =
                        parentStoreyInfoBean.htStoreyInfo.id == it.htStoreyInfo.id
                }
            }
        } ?: let {
            list[0].isSelected = true
        }
    }

    /**
     * The StoreyManager call receives the already-flipped isSelected flag. A broadcast is sent
     * only when the call returns a non-null result.
     */
    private fun updateStoreyInfoSelectStatus(data: StoreyInfoBean) {
        MainScope().launch(Dispatchers.IO) {
            //查询数据库中有无对应数据 记录
            val query =
                htStoreyUseCaseDao.getStoreyUseList(usePlaceId, useType, AppExt.getCurrentUid().toString())
            val update = StoreyManager.updateStoreyUse(
                this@launch,
                data.htStoreyInfo, usePlaceId, useType, data.isSelected
            )
            update?.let {
                senBroadCastData()
            }
        }
    }

    /**
     * Each useType "1", "2" and "3" maps to its own action name, and each intent carries
     * usePlaceId. Any other useType sends nothing.
     */
    private fun senBroadCastData() {
        when (useType) {
            "1" -> {
                val intent = Intent("update_record_storey")
                intent.putExtra("usePlaceId", usePlaceId)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
            }

            "2" -> {
                val intent = Intent("update_form_storey")
                intent.putExtra("usePlaceId", usePlaceId)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
            }

            "3" -> {
                val intent = Intent("update_photo_storey")
                intent.putExtra("usePlaceId", usePlaceId)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
            }
        }
    }


    private fun loadLocalDbWbs() {
        MainScope().launch(Dispatchers.IO) {
            val deptId = SPManagerUtils.deptId ?: ""
            // allList is replaced on the IO thread before the Main block reads it. The Main block
            // then works on this same list.
            val list: MutableList<StoreyInfoBean>? = StoreyManager.getCurrentDbStoreyListTree(
                this@launch, deptId
            ).toMutableList()
            allList = list
            // This path mirrors the server path after its merge. It applies the same default
            // selection and shares the list between both adapters; the views change on Main.
            launch(Dispatchers.Main) {
                allList?.let {
                    if (it.isNotEmpty()) {
                        updateAdapterSelect(it)
                    }
                    leftAdapter?.setData(it)
                    rightAdapter?.setData(it)
                }
                // list and allList point to the same object here, so the empty check matches what
                // the adapters were given.
                binding.llEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.llList.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.loadingView.visibility = View.GONE
            }
        }
    }

}
