/*
 * Shows a paged list of messages fetched through CirculationViewModel, with skeleton placeholder
 * rows, pull-to-refresh and load-more. getList picks the page number and asks the view model for
 * it. The view model's messageListData then delivers a Triple of (load-more flag, total count,
 * items). updateServerData uses that Triple to replace or append adapter rows, switch between the
 * list and the empty view, and decide whether load-more stays enabled. Tapping a row opens a
 * screen chosen by its usePlaceType, and the "update_server_circulation_count" local broadcast
 * reloads from page one.
 */
package com.callador.cs.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.codego.adapter.ViewHolder
import com.callador.cs.databinding.ActivityMessageListBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.AppExt.elapsedTime
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.CirculationViewModel
import com.callador.csnet.bean.response.AppMessageResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageListActivity : BaseKtActivity<ActivityMessageListBinding>() {

    private var mAdapter: SingleAdapter<AppMessageResponse>? = null
    var skeletonScreen: SkeletonScreen? = null

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Set only by updateServerData; once true, load-more is switched off until the next refresh
     * turns it back on.
     */
    @Volatile
    private var hasLoadOver: Boolean = false

    /**
     * One-based page number: reset to 1 on refresh and incremented before each load-more request.
     */
    @Volatile
    private var currentPage = 1
    /**
     * Server-reported total count, kept from the latest successful response; the row binder uses
     * it to find the last row.
     */
    private var totalSize = 0


    /**
     * 流转单Model
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(CirculationViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updatePageUi()
        // initAdapter must run before initSkeleton, because the skeleton is built around mAdapter.
        initAdapter()
        initSkeleton()
        initRefresh()
        initObserver()
        getList(false)
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getList(false)
            }
        })
    }

    private fun updatePageUi() {
        binding.apply {
            ivBack.setOnEffectiveClickListener {
                finish()
            }
            tvTitle.text = "消息"
            rlMain.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Shows six shimmering placeholder rows on the RecyclerView in place of mAdapter until hide()
     * is called.
     */
    private fun initSkeleton() {
        skeletonScreen =
            Skeleton.bind(binding.recyclerView).adapter(mAdapter).shimmer(true).duration(1000)
                .count(6).load(R.layout.list_item_message_stkelton).show()
    }

    private fun initObserver() {
        viewModel.messageListData.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The skeleton is hidden before the rows are updated, so the real adapter is back
                // on the RecyclerView when data arrives.
                skeletonScreen?.hide()
                updateServerData(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateServerData(data: Triple<Boolean, Int, List<AppMessageResponse>?>?) {
        // A null Triple or a negative total counts as a failed load: both indicators stop and the
        // empty view is shown, while the existing rows and currentPage are left as they are.
        if (null != data && data.second > -1) {
            totalSize = data.second
            if (data.first) {
                // On load-more, paging ends only when a page comes back empty. Elvis binds tighter
                // than <=, so a null list counts as size 0.
                hasLoadOver = data.third?.size ?: 0 <= 0
            } else {
                // On refresh, paging ends when the first page already holds the whole total. For
                // example, 10 items with a total of 25 keeps load-more on, while 8 items with a
                // total of 8 turns it off.
                hasLoadOver = data.third?.size ?: 0 >= data.second
                binding.refreshLayout.finishRefresh()
            }
            if (data.first) {
                if (data.third.isNullOrEmpty()) {
                    ToastUtils.showShort("暂无更多数据")
                } else {
                    // Appends the new page after the rows already shown.
                    mAdapter?.append(data.third!!)
                }
            } else {
                if (data.third.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE
                    // Replaces every row with the first page.
                    mAdapter?.setData(data.third!!)
                }
            }
            binding.refreshLayout.finishLoadMore()
            // Both branches end here, so the load-more footer stops spinning and is disabled once
            // hasLoadOver is true.
            binding.refreshLayout.setEnableLoadMore(!hasLoadOver)
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.recyclerView.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * A refresh also re-enables load-more and shows the skeleton again; updateServerData reads
     * data.first as the load-more flag.
     */
    private fun getList(isLoadMore: Boolean) {
        if (isLoadMore) {
            currentPage++
        } else {
            currentPage = 1
            binding.refreshLayout.setEnableLoadMore(true)
            skeletonScreen?.show()
        }
        viewModel.getMsgList(currentPage, PAGE_SIZE, isLoadMore)
    }

    /**
     * 消息列表的适配器
     */
    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        mAdapter =
            SingleAdapter<AppMessageResponse>(R.layout.list_item_message) { it: ViewHolder<AppMessageResponse> ->
                val position = it.adapterPosition
                val data = it.data
                data?.let { item: AppMessageResponse ->
                    it.getView<ImageView>(R.id.iv)?.let { iv: ImageView ->
                        Glide.with(iv.context).load(item.createByAvatar ?: "")
                            .placeholder(R.drawable.icon_avatar).into(iv)
                    }
                    it.getView<TextView>(R.id.tvName)?.text = item.createByName ?: ""
                    val contentJo = item.contentJO
                    if (null != contentJo) {
                        it.getView<TextView>(R.id.tvContent)?.text = contentJo.content ?: ""
                    }
                    // The red dot is hidden only when readFlag is exactly "1"; any other value,
                    // including null, shows it.
                    it.getView<View>(R.id.redDot)?.let { v: View ->
                        v.visibility = if ("1" == item.readFlag) View.GONE else View.VISIBLE
                    }
                    // vBottom is shown, and vLine hidden, only on the row whose position equals
                    // totalSize - 1. With a total of 25, that is position 24.
                    it.getView<View>(R.id.vBottom)?.let { v: View ->
                        v.visibility = if (it.position != totalSize - 1) View.GONE else View.VISIBLE
                    }
                    it.getView<View>(R.id.vLine)?.let { v: View ->
                        v.visibility = if (it.position == totalSize - 1) View.GONE else View.VISIBLE
                    }
                    // An empty or null createTime gives blank text; otherwise the time is
                    // formatted by elapsedTime.
                    it.getView<TextView>(R.id.tvTime)?.text = if (item.createTime.isNullOrEmpty()) "" else item.createTime!!.elapsedTime()
                    it.itemView.setOnEffectiveClickListener {
                        openDetail(item, position)
                    }
                }

            }
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Does nothing when usePlaceId or usePlaceType is null. Type 2 opens H5Activity with operate
     * type 3 and the id, type 1 opens RecordCirculationActivity with the id as "cid", and any
     * other type is ignored.
     */
    private fun openDetail(item: AppMessageResponse, position: Int) {
        if (null == item.usePlaceId) return
        if (null == item.usePlaceType) return
        /**
         * 打开对应更多类型的单据
         * 机构单据还是仪器单据
         * 1:流转单 2:机构单据
         */
        if(item.usePlaceType == 2){
            //查看机构单据
            val context: Context = this
            val intent = Intent(context, H5Activity::class.java)
            intent.putExtras(Bundle().apply {
                putInt("KEY_form_operate_type", 3)
                putString("key_record_form_circulation_id", item.usePlaceId)
            })
            context.startActivity(intent)
        }else if(item.usePlaceType == 1){
            //查看流转单据
            val context: Context = this
            val intent = Intent(context, RecordCirculationActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("cid", item.usePlaceId)
            })
            context.startActivity(intent)
        }

    }

    /**
     * Adds the circulation-count action so that dealLocalBroadcast receives it.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("update_server_circulation_count")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        // On this action the list reloads from page one, with the skeleton shown again.
        when (intent?.action) {
            "update_server_circulation_count" -> {
                //更新列表数据
                getList(false)
            }

            else -> {}
        }
    }
}
