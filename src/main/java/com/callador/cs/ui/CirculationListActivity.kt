/*
 * Shows a paged list of circulation items in one of two modes picked by an intent extra: daily
 * records or forms. onCreate sets the title, builds the adapter for that mode, covers the list
 * with a skeleton, hooks pull-to-refresh and load-more, observes the view model's LiveData for
 * that mode, and then requests page 1. getList asks the view model for a page. Each answer arrives
 * as a Triple of (append flag, total count, items), and the matching handler hides the skeleton,
 * replaces or appends rows, and decides whether more pages remain. A local broadcast reloads the
 * list from page 1.
 */
package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.callador.cs.R
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.ActivityCirculationListBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.AppExt.elapsedTime
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.CirculationViewModel
import com.callador.csnet.bean.response.CirculationFormItemBean
import com.callador.csnet.bean.response.CirculationRecordItemBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CirculationListActivity : BaseKtActivity<ActivityCirculationListBinding>() {

    /**
     * Created by initAdapter only in record mode, so it stays null in form mode.
     */
    private var mAdapter: SingleAdapter<CirculationRecordItemBean>? = null
    /**
     * Created by initAdapter only in form mode.
     */
    private var formAdapter: SingleAdapter<CirculationFormItemBean>? = null

    /**
     * Total count from the latest server answer; the row binders compare each row position with
     * totalSize - 1 to show the bottom spacer only on the last row.
     */
    private var totalSize = 0

    /**
     * Bound in initSkeleton, shown again on every page-1 load in getList, and hidden whenever the
     * observer delivers data.
     */
    internal var skeletonScreen: SkeletonScreen? = null


    /**
     * Page of the latest request; refresh resets it to 1 and load-more increments it before
     * asking, so the first load-more requests page 2.
     */
    @Volatile
    private var currentPage = 1

    /**
     * True once no further pages are expected; each answer uses it to enable or disable load-more.
     */
    @Volatile
    private var hasLoadOver = false

    private val viewModel by lazy{
        ViewModelProvider(this)[CirculationViewModel::class.java]
    }

    /**
     * Read once. A missing extra or key falls back to RECORD_PAGE, and every check compares only
     * against RECORD_PAGE, so any other value gives form mode.
     */
    private val pageType by lazy {
        intent.extras?.getInt(PAGE_TYPE, RECORD_PAGE) ?: RECORD_PAGE
    }



    companion object {
        const val PAGE_TYPE = "page_type"
        const val RECORD_PAGE = 0
        const val FORM_PAGE = 1
        /**
         * Number of items requested per page.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * initAdapter must run before initSkeleton, because the skeleton casts the adapter created
     * there to a non-null type. getList(false) runs last, so the first request starts with the
     * skeleton showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCirculationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updatePageUi()
        initAdapter()
        initSkeleton()
        initRefresh()
        initObserver()
        getList(false)
    }


    /**
     * Pulling down reloads from page 1; pulling up requests the next page.
     */
    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getList(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList(true)
            }
        })
    }

    /**
     * Stands in three shimmering rows of the skeleton layout for the adapter of the current mode
     * until hide is called.
     */
    private fun initSkeleton() {
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(
                if (pageType == RECORD_PAGE) {
                    mAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                } else {
                    formAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                }
            )
            .shimmer(true)
            .duration(1000)
            .count(3)
            .load(R.layout.item_form_template_skeleton)
            .show()
    }

    private fun updatePageUi() {
        binding.apply {
            ivBack.setOnEffectiveClickListener {
                finish()
            }
            tvTitle.text = if (pageType == RECORD_PAGE) "流转的日常记录" else "流转的表单"
        }
    }

    /**
     * Only the LiveData for the current mode is observed. Each emission hides the skeleton and
     * applies the data inside a main-dispatcher coroutine tied to the activity lifecycle.
     */
    private fun initObserver() {
        if (pageType == RECORD_PAGE) {
            viewModel.recordListData.observe(this) {
                lifecycleScope.launch(Dispatchers.Main) {
                    skeletonScreen?.hide()
                    updateServerData(it)
                }
            }
        } else {
            viewModel.formListData.observe(this) {
                lifecycleScope.launch(Dispatchers.Main) {
                    skeletonScreen?.hide()
                    updateFormServerData(it)
                }
            }
        }
    }


    /**
     * A true first value appends a page and a false one replaces the list. Null data stops both
     * refresh indicators and shows the empty view.
     */
    private fun updateServerData(data: Triple<Boolean, Int, MutableList<CirculationRecordItemBean>?>?) {
        if (data != null) {
            totalSize = data.second
            if (data.first) {
                // When appending, only an empty page ends paging. A page of 10 items, or even 3,
                // keeps load-more enabled until a later request returns nothing.
                hasLoadOver = (data.third?.size ?: 0) <= 0
            } else {
                // On a fresh load, paging ends when page 1 already holds the total. With a total
                // of 8 and 8 items returned, 8 >= 8 ends it; with a total of 25 and 10 items, more
                // pages stay available.
                hasLoadOver = (data.third?.size ?: 0) >= data.second
                binding.refreshLayout.finishRefresh()
            }
            if (data.first) {
                if (!data.third.isNullOrEmpty()) {
                    mAdapter?.append(data.third!!)
                } else {
                    // An empty appended page leaves the rows as they are and only shows a short
                    // toast.
                    ToastUtils.showShort("暂无更多数据")
                }
            } else {
                // An empty first page hides the list and shows the empty view instead.
                if (!data.third.isNullOrEmpty()) {
                    mAdapter?.setData(data.third!!)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                }
            }
            // After every non-null answer, load-more stays enabled only while hasLoadOver is
            // false.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(!hasLoadOver)
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.recyclerView.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
    }

    private fun updateFormServerData(data: Triple<Boolean, Int, MutableList<CirculationFormItemBean>?>?) {
        // Unlike the record handler, a negative total count is also treated as a failed answer and
        // shows the empty view.
        if (data != null && data.second > -1) {
            totalSize = data.second
            if (data.first) {
                hasLoadOver = (data.third?.size ?: 0) <= 0
            } else {
                hasLoadOver = (data.third?.size ?: 0) >= data.second
                binding.refreshLayout.finishRefresh()
            }
            if (data.first) {
                if (!data.third.isNullOrEmpty()) {
                    formAdapter?.append(data.third!!)
                } else {
                    ToastUtils.showShort("暂无更多数据")
                }
            } else {
                if (!data.third.isNullOrEmpty()) {
                    formAdapter?.setData(data.third!!)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                }
            }
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(!hasLoadOver)
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.recyclerView.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * A page-1 load re-enables load-more before requesting, which clears any earlier end-of-list
     * state, and shows the skeleton again.
     */
    private fun getList(isLoadMore: Boolean) {
        if (isLoadMore) {
            currentPage++
        } else {
            currentPage = 1
            binding.refreshLayout.setEnableLoadMore(true)
            //第一次进入 显示的是骨架屏
            skeletonScreen?.show()
        }
        // The isLoadMore flag is passed on to the view model together with the page and page size.
        if (pageType == RECORD_PAGE) {
            viewModel.getMyDailyRecordList(currentPage, PAGE_SIZE, isLoadMore)
        } else {
            viewModel.getMyFormList(currentPage, PAGE_SIZE, isLoadMore)
        }
    }

    private fun initAdapter() {
        if (pageType == RECORD_PAGE) {
            mAdapter = SingleAdapter<CirculationRecordItemBean>(R.layout.list_item_circulation) { holder ->
                val item = holder.data ?: return@SingleAdapter
                val position = holder.adapterPosition
                holder.getView<TextView>(R.id.tvTitle)?.text = item.flowTitle
                holder.getView<TextView>(R.id.tvTime)?.text =
                    if (item.updateTime.isNullOrEmpty()) "" else item.updateTime!!.elapsedTime()
                holder.getView<TextView>(R.id.tvUser)?.text = item.flow?.updateByName
                // The red dot is hidden only when readFlag is exactly "1"; any other value,
                // including null, shows it.
                holder.getView<View>(R.id.redDot)?.visibility = if (item.readFlag == "1") View.GONE else View.VISIBLE
                // For example, with totalSize 12 the spacer appears only on row 11.
                holder.getView<View>(R.id.vBottom)?.visibility = if (holder.position == totalSize - 1) View.VISIBLE else View.GONE
                holder.getView<ImageView>(R.id.ivUser)?.let {
                    // A null avatar URL is passed to Glide as an empty string.
                    Glide.with(this).load(item.flow?.updateByAvatar ?: "").into(it)
                }
                val text = AppExt.getFirstCirculationText(item)
                // Falls back to a fixed prompt when no first circulation text exists.
                holder.getView<TextView>(R.id.tvContent)?.text = text.ifEmpty { "点击查看" }

                holder.getView<ImageView>(R.id.ivType)?.let { ivType ->
                    val imgs = AppExt.getFirstCirculationImage(item)
                    val audios = AppExt.getCirculationAudioUrl(item)
                    // An image preview takes precedence over the voice icon, and with neither
                    // present the type icon is hidden.
                    if (!imgs.isNullOrEmpty()) {
                        ivType.visibility = View.VISIBLE
                        Glide.with(this).load(imgs).placeholder(R.drawable.cs_photo_holder).into(ivType)
                    } else if (!audios.isNullOrEmpty()) {
                        ivType.visibility = View.VISIBLE
                        Glide.with(this).load(R.mipmap.cs_circulation_voice).into(ivType)
                    } else {
                        ivType.visibility = View.GONE
                    }
                }
                holder.itemView.setOnEffectiveClickListener {
                    openRecordDetail(item, position)
                }
            }
            binding.recyclerView.adapter = mAdapter
        } else {
            formAdapter = SingleAdapter<CirculationFormItemBean>(R.layout.list_item_circulation) { holder ->
                val item = holder.data ?: return@SingleAdapter
                holder.getView<TextView>(R.id.tvTitle)?.text = item.flowTitle
                holder.getView<TextView>(R.id.tvTime)?.text =
                    if (item.updateTime.isNullOrEmpty()) "" else item.updateTime!!.elapsedTime()
                holder.getView<TextView>(R.id.tvUser)?.text =item.flow?.updateByName
                holder.getView<View>(R.id.redDot)?.visibility = if (item.readFlag == "1") View.GONE else View.VISIBLE
                holder.getView<View>(R.id.vBottom)?.visibility = if (holder.position == totalSize - 1) View.VISIBLE else View.GONE
                holder.getView<ImageView>(R.id.ivUser)?.let {
                    Glide.with(this).load(item.flow?.updateByAvatar ?: "").into(it)
                }
                // Form rows show the template name as content, with the same fixed prompt when it
                // is empty.
                val templateName = item.templateName.orEmpty()
                holder.getView<TextView>(R.id.tvContent)?.text = if (templateName.isEmpty()) "点击查看" else templateName

                holder.getView<ImageView>(R.id.ivType)?.let { ivType ->
                    val imgs = AppExt.getFirstCirculationImage(item)
                    // Form rows check only for an image, so no voice icon is ever shown here.
                    if (!imgs.isNullOrEmpty()) {
                        ivType.visibility = View.VISIBLE
                        Glide.with(this).load(imgs).placeholder(R.drawable.cs_photo_holder).into(ivType)
                    } else {
                        ivType.visibility = View.GONE
                    }
                }

                holder.itemView.setOnEffectiveClickListener {
                    openFormDetail(item)
                }
            }
            binding.recyclerView.adapter = formAdapter
        }
    }

    /**
     * Opens RecordCirculationActivity with the item id under "cid"; the position argument is not
     * read.
     */
    private fun openRecordDetail(item: CirculationRecordItemBean, position: Int) {
        val bundle = Bundle().apply {
            putString("cid", item.id)
        }
        startActivity(Intent(this, RecordCirculationActivity::class.java).apply {
            putExtras(bundle)
        })
    }

    /**
     * Opens H5Activity with operate type 3 and the form circulation id, where a null id becomes an
     * empty string.
     */
    private fun openFormDetail(item: CirculationFormItemBean) {
        val bundle = Bundle().apply {
            putInt("KEY_form_operate_type", 3)
            putString("key_record_form_circulation_id", item.id ?: "")
        }
        startActivity(Intent(this@CirculationListActivity, H5Activity::class.java).apply {
            putExtras(bundle)
        })
    }

    /**
     * Adds the circulation-count action to the local broadcast filter built by the base class.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("update_server_circulation_count")
    }

    /**
     * On that action the list reloads from page 1 with the skeleton shown, as in a
     * pull-to-refresh.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        if (intent?.action == "update_server_circulation_count") {
            getList(false)
        }
    }
}
