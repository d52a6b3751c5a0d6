/*
 * Shows the current user's form records as a paged list, with a placeholder skeleton until the
 * first page arrives. updateForm reads the total count and one page on the IO dispatcher. It then
 * hands both to setAdapterPageData, which on the main thread replaces or extends itemAdapter and
 * toggles the refresh and empty views. Every load reads the shared state filterTagIdList,
 * isSortByCreateTime and currentOffset. Local broadcasts, the "update_form" bus, the sort popup
 * and onResume change that state. onViewCreated runs initData before the first updateForm, so the
 * adapter and skeleton exist before any result is bound.
 */
package com.callador.cs.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.adapter.FormItem
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.databinding.FormItemBinding
import com.callador.cs.databinding.FormItemsFragmentBinding
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.dialog.BottomEditPop
import com.callador.cs.dialog.BottomNewTagListFilterPop
import com.callador.cs.dialog.CommonBottomSelectDialog
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.dialog.FormSelectPopup
import com.callador.cs.event.LiveDataBus
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.FormManager
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.csnet.annotations.EnvConfig
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormItemsFragment : BaseFragment() {
    /**
     * Baseline for "update_form" bus events: a timestamp not greater than this is ignored, so each
     * reload needs a strictly newer time.
     */
    private var currentTime: Long = System.currentTimeMillis()
    /**
     * Holds every loaded row; on load-more its current size becomes the query offset, so removing
     * a row locally shifts later pages.
     */
    private val itemAdapter = ItemAdapter<FormItem>() //原始数据
    /**
     * Lets onResume skip its first call, since onViewCreated has already loaded the list.
     */
    private var hasFirstOnResume = false
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Null or empty means no tag filter; otherwise both the count and the page query are
     * restricted to these tag ids.
     */
    var filterTagIdList: ArrayList<String>? = null

    /**
     * True orders by create time, false by modify time; it is passed both to the query and to each
     * FormItem.
     */
    @Volatile
    private var isSortByCreateTime = true

    /**
     * Start offset of the page being loaded; it is set inside the IO coroutine just before
     * querying.
     */
    @Volatile
    var currentOffset = 0

    /**
     * 20 rows per page in the production environment, otherwise 10; a returned page shorter than
     * this marks the end of the list.
     */
    private val PAGE_SIZE = if (EnvConfig.APP_ENV == "production") 20 else 10

    companion object {
        fun newInstance(): FormItemsFragment {
            return FormItemsFragment()
        }
    }

    private lateinit var binding: FormItemsFragmentBinding

    /**
     * Records the moment the view is created in the application-wide formTime before inflating the
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ChenShouApplication.formTime = System.currentTimeMillis()
        binding = FormItemsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // The first load shows the skeleton and passes showFinishToast as true, though the end
        // toast only appears for load-more.
        updateForm(false, true)
        initClick()
        initLiveData()
        initRefresh()
    }

    fun initClick() {
        binding.tvFilter.setOnEffectiveClickListener { showFilterPopup() }
        binding.tvTags.setOnEffectiveClickListener { showTagFilterDialog() }
    }

    //加载数据
    @Synchronized
    private fun updateForm(isLoadMore: Boolean, showFinishToast: Boolean) {
        // The lock covers only launching the coroutine; the count and page queries run afterwards
        // on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            // For example, with 20 rows loaded, load-more queries from offset 20, while a refresh
            // always restarts at 0.
            currentOffset = if (isLoadMore) {
                itemAdapter.itemList.size()
            } else {
                0
            }
            // The count is the total number of matching records, not the page size; it drives the
            // "共N条" label, the empty state and the last-row flag.
            val count = if (filterTagIdList.isNullOrEmpty()) {
                htFormRecordDao.getListCount(AppExt.getCurrentUid())
            } else {
                htFormRecordDao.getListCountWithTag(AppExt.getCurrentUid(), filterTagIdList!!)
            }
            // The page query uses the same filter as the count, so the total and the rows stay
            // consistent for one load.
            val list = FormManager.allHtForms(this, filterTagIdList, isSortByCreateTime, currentOffset, PAGE_SIZE)
            setAdapterPageData(list, isLoadMore, count, showFinishToast)
        }
    }

    override fun initData() {
        binding.tvB.text = "在“我的”页设置“项目信息”后\n表单中可自动填写"

        binding.btnCreateForm.setOnEffectiveClickListener {
            // Both location permissions must be granted to open the form picker directly;
            // otherwise CsPermission asks and opens it only on success, and a denial does nothing.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                createForm()
            } else {
                CsPermission.checkLocationPermission(requireContext(), {
                    createForm()
                }, {})
            }
            // The tap is tracked on every press, whether or not the permission check lets the form
            // picker open.
            BuryingPointUtils.trackEvent("表单列表_创建表单_按钮", "android_form_list_create_form_button")
        }
        binding.rvForm.layoutManager = LinearLayoutManager(requireContext())
        // The divider is inset from the start by the dp_75 dimension, so it starts short of each
        // row's leading edge.
        requireContext().dividerBuilder()
            .colorRes(R.color.color_divider_1a000000)
            .size(resources.getDimensionPixelSize(R.dimen.common_line_height))
            .insetStart(resources.getDimensionPixelSize(R.dimen.dp_75))
            .build().addTo(binding.rvForm)

        //绑定
        val recordAdapter = FastAdapter.with(itemAdapter)
        // Binds clicks for ivMore and ivPic on FormItemBinding rows only; other view holders get
        // no click binding.
        recordAdapter.addEventHook(object : ClickEventHook<FormItem>() {
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is FormItemBinding) {
                    val viewBinding = (viewHolder.binding) as FormItemBinding
                    mutableListOf(viewBinding.ivMore, viewBinding.ivPic)
                } else {
                    null
                }
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<FormItem>, item: FormItem) {
                // Only iv_more is handled here, so a tap on ivPic reaches this hook without any
                // effect.
                when (v.id) {
                    R.id.iv_more -> {
                        showMoreDialog(item.item)
                    }
                }
            }
        })
        // The skeleton is given the real adapter so that hide(), called on the first refresh
        // result, puts recordAdapter back on the list.
        initSkeleton(recordAdapter)
        binding.rvForm.adapter = recordAdapter
    }

    /**
     * Bottom menu with key 0 for rename and key 1 for delete; the keys chosen in onSelect must
     * match these.
     */
    private fun showMoreDialog(item: HtFormRecord) {
        val list = mutableListOf<SelectKeyValue>()
        list.add(SelectKeyValue(0, "重命名", resources.getColor(R.color.font_color_0)))
        list.add(SelectKeyValue(1, "删除", resources.getColor(R.color.color_f82626)))
        val dialog = CommonBottomSelectDialog(requireContext(), list)
        dialog.commonBottomSelectListener = (object : CommonBottomSelectDialog.CommonBottomSelectListener {
            override fun onSelect(selectKeyValue: SelectKeyValue) {
                when {
                    selectKeyValue.k == 0 -> {
                        renameFormTitle(item)
                    }
                    selectKeyValue.k == 1 -> {
                        showDeleteDialog(item)
                    }
                }
            }
        })
        XPopup.Builder(dialog.context).moveUpToKeyboard(false).asCustom(dialog).show()
    }

    private fun showDeleteDialog(item: HtFormRecord) {
        val dialog = CommonConfirmCancelDialog(requireContext(), "删除表单", "删除后不可恢复，是否确认删除？", "取消", "删除")
        dialog.onConfirmCancelListener = (object : CommonConfirmCancelDialog.OnConfirmCancelListener {
            override fun onConfirm(value: Any?) {
                // The row is found by record id rather than position, and it is removed at once so
                // the list updates before the database delete finishes; an index of -1 means it is
                // already gone.
                val index = itemAdapter.itemList.items.indexOfFirst { it.item.id == item.id }
                if (index != -1) {
                    itemAdapter.remove(index)
                }
                lifecycleScope.launch {
                    // The stored record is removed first, and only then is the first page reloaded
                    // without a toast, so the reload never shows the deleted record.
                    FormManager.remove(this, item.id.toString())
                    updateForm(false, false)
                }
            }

            override fun onCancel() {
            }
        })
        dialog.showPopupWindow()
    }

    private fun createForm() {
        FormSelectPopup(requireContext(), null, null).showPopupWindow()
    }

    private fun showTagFilterDialog() {
        // Passes the current tag selection to the popup; the chosen tags come back through the
        // "filter_form_list_tag" broadcast.
        this.context?.let { BottomNewTagListFilterPop(it, "2", filterTagIdList, null).showPopupWindow() }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // Registers four actions, but dealLocalBroadcast here handles only the tag filter and
        // clear actions; the others go only to the superclass.
        filter.addAction("filter_form_list_tag")
        filter.addAction("filter_form_list_wbs")
        filter.addAction("clear_form_list_tag_wbs")
        filter.addAction("once_location")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        intent?.run {
            when (intent.action) {
                "filter_form_list_tag" -> {
                    if (intent.hasExtra("tagList")) {
                        binding.tvTags.isSelected = true
                        filterTagIdList = intent.getStringArrayListExtra("tagList")
                    } else {
                        filterTagIdList = null
                        binding.tvTags.isSelected = false
                    }
                    updateForm(false, false)
                }
                "clear_form_list_tag_wbs" -> {
                    if (intent.hasExtra("tagList")) {
                        binding.tvTags.isSelected = true
                        filterTagIdList = intent.getStringArrayListExtra("tagList")
                    } else {
                        filterTagIdList = null
                        binding.tvTags.isSelected = false
                    }
                    updateForm(false, false)
                }
            }
        }
    }

    private fun showFilterPopup() {
        // Key 0 selects create-time order and key 1 selects modify-time order, matching the
        // branches in onSelect.
        val list = mutableListOf(SelectKeyValue(0, getString(R.string.daily_head_create_time)), SelectKeyValue(1, getString(R.string.daily_head_modify_time)))
        context?.let {
            CommonBottomSelectDialog(it, list).run {
                commonBottomSelectListener = (object : CommonBottomSelectDialog.CommonBottomSelectListener {
                    override fun onSelect(selectKeyValue: SelectKeyValue) {
                        when (selectKeyValue.k) {
                            0 -> {
                                updateFilterContent(true)
                            }
                            1 -> {
                                updateFilterContent(false)
                            }
                        }
                    }
                })
                XPopup.Builder(it).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(this).show()
            }
        }
    }

    fun updateFilterContent(isByCreateTime: Boolean) {
        // Choosing the order that is already active does nothing, so there is no reload and the
        // label stays unchanged.
        if (isSortByCreateTime != isByCreateTime) {
            isSortByCreateTime = isByCreateTime
            binding.tvFilter.text = if (isSortByCreateTime) getString(R.string.daily_head_create_time) else getString(R.string.daily_head_modify_time)
            lifecycleScope.launch { updateForm(false, true) }
        }
    }

    /**
     * The edit popup opens with the current title. Confirmation then runs on the dialog's own
     * scope on the IO dispatcher.
     */
    private fun renameFormTitle(item: HtFormRecord) {
        val dialog = BottomEditPop(
            requireContext(), "表单重命名", item.title, null, null, null, 20
        )
        dialog.onConfirmCancelListener = (object : BottomEditPop.OnConfirmCancelListener {
            override fun onConfirm(text: String) {
                dialog.lifecycleScope.launch(Dispatchers.IO) {
                    // An unchanged title returns early, so no database write or broadcast happens.
                    if (item.title == text) {
                        return@launch
                    }
                    // The in-memory record is updated too, so the bound row shows the new title
                    // without a requery. The database row gets the title and the current time.
                    item.title = text
                    htFormRecordDao.updateTitle(text, item.id, System.currentTimeMillis())
                    AppExt.updateFormPageList()
                    // Other screens learn of the rename through the "update_form" broadcast, which
                    // carries the form id.
                    val intent = Intent("update_form")
                    intent.putExtra("formId", item.id)
                    LocalBroadcastUtil.sendLocalBroadcast(intent)
                }
            }
        })
        XPopup.Builder(dialog.context).moveUpToKeyboard(true).asCustom(dialog).show()
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, an active tag filter is dropped and the first page reloaded; without a
        // filter, nothing reloads.
        if (hasFirstOnResume) {
            if (!filterTagIdList.isNullOrEmpty()) {
                filterTagIdList = null
                binding.tvTags.isSelected = false
                updateForm(false, false)
            }
        } else {
            hasFirstOnResume = true
        }
    }

    private fun initLiveData() {
        LiveDataBus.with<Any?>("update_form").observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // The payload is cast to Long. For example, with currentTime 1000, an event of
                // 1500 reloads and sets currentTime to 1500, while a repeated 1500 is ignored.
                val time = t as Long
                if (time > currentTime) {
                    currentTime = time
                    LogUtil.d("更新表单数据 livebus通知 :$currentTime")
                    lifecycleScope.launch {
                        // A bus-triggered reload always clears the tag filter and its highlight
                        // first.
                        filterTagIdList = null
                        binding.tvTags.isSelected = false
                        updateForm(false, false)
                    }
                }
            }
        })
    }

    /**
     * Set when the last page came back shorter than PAGE_SIZE; it disables load-more until a later
     * load returns a full page.
     */
    @Volatile
    private var hasLoadOver = false

    private fun initSkeleton(formRecordAdapter: FastAdapter<FormItem>) {
        // Shows 15 shimmering placeholder rows with a 1000 ms animation until setAdapterPageData
        // hides the skeleton.
        skeletonScreen = Skeleton.bind(binding.rvForm)
            .adapter(formRecordAdapter)
            .shimmer(true)            // 动画效果开关
            .duration(1000)            // 动画时长
            .count(15)                // 这里选填写你项目中RecyclerView条目展示几条数据
            .load(R.layout.form_item_skeleton)
            .show()
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-down restarts from offset 0 and pull-up appends. Both pass showFinishToast, but
            // only load-more can show the end toast.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                updateForm(false, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                updateForm(true, true)
            }
        })
    }

    private fun setAdapterPageData(result: List<HtFormRecord>, isLoadMore: Boolean, totalCount: Int, showFinishToast: Boolean) {
        // Runs on the main thread because it updates views and the adapter that the IO coroutine
        // produced data for.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvFormNum.text = "共" + totalCount + "条"
            binding.clMultiSelect.visibility = if (totalCount > 0 && !filterTagIdList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // For example, with PAGE_SIZE 20 and 7 rows returned, the list is complete, load-more
            // is disabled and a load-more shows "暂无更多数据".
            hasLoadOver = result.size < PAGE_SIZE
            if (hasLoadOver && showFinishToast) {
                if (isLoadMore) {
                    ToastUtils.showLong("暂无更多数据")
                }
            }
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore()
            } else {
                // A refresh hides the skeleton and clears the old rows before adding the new ones;
                // a load-more keeps them and only ends the footer.
                skeletonScreen?.hide()
                itemAdapter.clear()
                binding.refreshLayout.finishRefresh()
            }
            val lastSize = itemAdapter.itemList.size()
            // The last-row flag is true only for the final record overall. For example, with a
            // total of 25, 20 rows already loaded and 5 returned, index 4 gives 4+20+1=25.
            result.forEachIndexed { index, it -> itemAdapter.add(FormItem(it, totalCount == index + lastSize + 1, isSortByCreateTime)) }
            binding.refreshLayout.setEnableLoadMore(!hasLoadOver)
            // With a total of zero, the list and multi-select bar are hidden and the empty-form
            // view is shown instead.
            binding.refreshLayout.visibility = if (totalCount > 0) View.VISIBLE else View.GONE
            binding.clMultiSelect.visibility = if (totalCount > 0) View.VISIBLE else View.GONE
            binding.clNoForm.visibility = if (totalCount > 0) View.GONE else View.VISIBLE
        }
    }


}
