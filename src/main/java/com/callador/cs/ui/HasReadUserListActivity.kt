/*
 * Shows the users who have read the flow item named by the "flowId" extra, in a pull-to-refresh
 * list. onCreate sets up the adapter, refresh listener and observer, then makes the first fetch.
 * getUserList asks CirculationViewModel.getFlowLookList for data. The result comes back through
 * the recordLookListData observer, which replaces the adapter rows and stops the refresh spinner.
 */
package com.callador.cs.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.codego.adapter.ViewHolder
import com.callador.cs.databinding.ActivityHasRedUserListBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.AppExt.elapsedTime
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.CirculationViewModel
import com.callador.csnet.bean.response.FlowLookUserBean
import kotlinx.coroutines.launch

class HasReadUserListActivity : BaseKtActivity<ActivityHasRedUserListBinding>() {
    private lateinit var mAdapter: SingleAdapter<FlowLookUserBean>

    /**
     * A missing extra becomes an empty string, so the request is still sent with an empty id
     * rather than failing on null.
     */
    private val flowId: String by lazy { intent?.getStringExtra("flowId") ?: "" }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this activity, so it survives configuration
     * changes.
     */
    private val recordCirculationViewModel by lazy { ViewModelProvider(this).get(CirculationViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHasRedUserListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {
            tvTitle.text = "已读名单"
            ivBack.setOnEffectiveClickListener { finish() }

            // initAdapter must run before initObservers because the observer uses mAdapter, a
            // lateinit field that throws if it is read before it is assigned.
            initAdapter()
            initRefresh()
            initObservers()

            getUserList()
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.run {
            // The list is fetched in one request, so only pull-to-refresh is enabled.
            setEnableLoadMore(false)
            setOnRefreshListener {
                getUserList()
            }
        }
    }

    /**
     * Each path has to end the refresh. On success the observer calls finishRefresh, but when the
     * user is not logged in or there is no network it is called here. Otherwise the spinner would
     * keep spinning.
     */
    private fun getUserList() {
        if (SPManagerUtils.isLogin()) {
            lifecycleScope.launch {
                if (AppExt.hasNetwork(this, this@HasReadUserListActivity)) {
                    recordCirculationViewModel.getFlowLookList(flowId)
                } else {
                    ToastUtils.showShort("网络不好 请检查后再试")
                    binding.refreshLayout.finishRefresh()
                }
            }
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun initObservers() {
        with(recordCirculationViewModel) {
            recordLookListData.observe(this@HasReadUserListActivity) { data ->
                mAdapter.clear()
                if (data.isNullOrEmpty().not()) {
                    mAdapter.setData(data)
                }
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun initAdapter() {
        mAdapter =
            SingleAdapter(R.layout.list_item_has_read_user) { holder: ViewHolder<FlowLookUserBean> ->
                holder.data?.run {
                    // Only the last row shows vLeft and vBottom. With 3 items, position 2 shows
                    // them and positions 0 and 1 hide them. Both branches set visibility because
                    // holders are reused for other rows.
                    if (holder.position == mAdapter.itemCount - 1) {
                        holder.getView<View>(R.id.vLeft)?.visibility = View.VISIBLE
                        holder.getView<View>(R.id.vBottom)?.visibility = View.VISIBLE
                    } else {
                        holder.getView<View>(R.id.vLeft)?.visibility = View.GONE
                        holder.getView<View>(R.id.vBottom)?.visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tvName)?.text = createByName ?: ""
                    holder.getView<TextView>(R.id.tvTime)?.text =
                        if (createTime.isNullOrEmpty()) "~" else createTime!!.elapsedTime()
                    holder.getView<ImageView>(R.id.iv)?.run {
                        // A null avatar is loaded as an empty string, and icon_avatar is set as
                        // the placeholder.
                        Glide.with(this@HasReadUserListActivity).load(createByAvatar ?: "")
                            .placeholder(R.drawable.icon_avatar).into(this)
                    }
                }
            }
        binding.recyclerView.adapter = mAdapter
    }
}
