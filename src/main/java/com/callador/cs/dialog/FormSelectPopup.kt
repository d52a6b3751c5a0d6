/*
 * A bottom popup that lists the current user's form templates from the local database, refreshes
 * them from the server, filters them by name and opens the chosen one in H5Activity. A form is
 * opened as new when recordFormStr is null or blank, and as an edit otherwise. itemList holds the
 * full list from the last local load, while the adapter may show a filtered copy of it. Local
 * broadcasts about the network and template status reload the list and toggle the no-network tip.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.codego.adapter.ViewHolder
import com.callador.cs.databinding.DialogSelectFormBinding
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.ktext.AppExt
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.ui.H5Activity
import com.callador.cs.utils.FormTemplateManager
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.uiwidget.UiNoNetworkTipView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * recordFormStr and createTime are only read when a form is opened, to pick edit mode and fill the
 * extras.
 */
class FormSelectPopup(
    ctx: Context,
    val recordFormStr: String? = null,
    val createTime: Long? = null
) : BaseCSPopupWindow(ctx) {

    private val binding: DialogSelectFormBinding
    private lateinit var singleAdapter: SingleAdapter<HtFormTemplate>

    /**
     * Set when the user closes the no-network tip; from then on "network_update" broadcasts no
     * longer change the tip's visibility.
     */
    private var hasCancelShowNet = false
    /**
     * Becomes true only after the server call returns CsResult.Success, whether or not the
     * database then changes.
     */
    var hasLoadLocationServerData = false
    /**
     * The search filter reads this list, so it must hold the whole loaded list rather than the
     * filtered one.
     */
    private var itemList = mutableListOf<HtFormTemplate>()

    init {
        setContentView(R.layout.dialog_select_form)
        binding = DialogSelectFormBinding.bind(contentView)
        setPopupGravity(Gravity.BOTTOM)
        // The popup takes 80% of the screen height; for example, a 2000 px screen gives 1600 px,
        // truncated to an Int.
        setHeight((ScreenUtils.getScreenHeight() * .8).toInt())
        // initData reads binding, so it must run after binding is assigned above.
        initData()
        LogUtil.d("接收到的表单参数:$recordFormStr")
    }


    fun initAdapter() {
        // Each row shows the template name, and tapping it opens that template. A row whose data
        // is null is left without text or a click listener.
        singleAdapter = SingleAdapter<HtFormTemplate>(R.layout.form_type_item) { itemModel: ViewHolder<HtFormTemplate> ->
            itemModel.data?.run {
                itemModel.getView<TextView>(R.id.tv_name)?.text = name
                itemModel.itemView.setOnEffectiveClickListener {
                    openFormPage(this)
                }
            }
        }
    }

    /**
     * Saves the chosen id as the last selection and builds the extras. Operate type 0 means new; 1
     * means edit, which also carries the record string and, if present, the create time. It then
     * starts H5Activity and closes the popup.
     */
    private fun openFormPage(item: HtFormTemplate) {
        SPManagerUtils.lastSelectedFormId = item.id
        val bundle = Bundle()
        bundle.putLong("key_form_type_id", item.id)

        //表单操作 分为新增和编辑
        if (recordFormStr.isNullOrBlank()) {
            bundle.putInt(
                "KEY_form_operate_type",
                0
            )
        } else {
            bundle.putInt(
                "KEY_form_operate_type",
                1
            )
            //编辑有创建时间
            createTime?.let {
                bundle.putLong("key_record_form_create_time", it)
            }
            bundle.putString(
                "key__record_form_str",
                recordFormStr
            )
        }
        val intent = Intent(context, H5Activity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
        dismiss()
    }

    private fun initData() {
        binding.run {
            tvNoForm.run {
                // Builds a hint whose "联系我们" part is a coloured click span that opens H5Activity
                // with the feedback URL.
                val span1 = SpanUtils()
                    .append("找不到需要的表单，")
                    .append("联系我们")
                    .setClickSpan(Color.parseColor("#ff148dff"), true, object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val popupContext = this@FormSelectPopup.context
                            val intent = Intent(popupContext, H5Activity::class.java)
                            intent.putExtras(
                                Bundle().apply { putString(
                                    "h5_url",
                                    CsUrls.FEEDBACK
                                ) })
                            popupContext.startActivity(intent)
                        }
                    }).create()
                // Without LinkMovementMethod, the TextView would not pass taps to the click span.
                movementMethod = LinkMovementMethod()
                text = span1
            }

            rvForm.layoutManager = LinearLayoutManager(rvForm.context)
            rvForm.context.dividerBuilder()
                .colorRes(R.color.color_divider_1a000000)
                .size(rvForm.resources.getDimensionPixelSize(R.dimen.dp_0_5))
                .insetStart(rvForm.resources.getDimensionPixelSize(R.dimen.common_margin_horizontal))
                .build()
                .addTo(rvForm)

            // singleAdapter is lateinit, so it has to be created before it is set on the
            // RecyclerView.
            initAdapter()
            rvForm.adapter = singleAdapter
        }
        //加载本地数据
        loadLocalDbData(false)
        //获取接口最新数据
        getRealServerData()

        binding.run {
            etSearch.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    val str = p0.toString()
                    // Case-sensitive substring match on the name. An empty query matches every
                    // item, so clearing the box shows the whole list again.
                    val find = itemList.filter {
                        it.name.contains(str)
                    }
                    singleAdapter.setData(find)
                    // When nothing matches, the list is hidden and the empty view is shown
                    // instead.
                    nvList.visibility = if (find.isNullOrEmpty()) View.GONE else View.VISIBLE
                    llEmpty.visibility = if (find.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            })

            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(etSearch)
                }
                // Returning false lets the default IME handling still run after the keyboard is
                // hidden.
                false
            }

            tvSearch.setOnEffectiveClickListener {
                KeyboardUtils.hideSoftInput(etSearch)
            }

            tvClose.setOnEffectiveClickListener {
                dismiss()
            }

            noNetTipView.onCancelNetworkTip = object :UiNoNetworkTipView.OnCancelNetworkTipCallback{
                override fun onClose() {
                    hasCancelShowNet = true
                    noNetTipView.visibility = View.GONE
                }
            }
        }


        initClick()
        updateViewByNetwork()
    }

    //获取表单接口列表
    private fun getRealServerData() {
        // Does nothing without a network. On success it hands the server list to
        // FormTemplateManager, and reloads from the database with all templates shown only when
        // that call reports a change.
        MainScope().launch {
            val hasNetwork = AppExt.hasNetworkV2(this, context)
            if (!hasNetwork) return@launch
            val upDownRepository = UpDownRepository()
            val result = upDownRepository.getFormTemplateList()
            if (result is CsResult.Success) {
                val data = result.data
                hasLoadLocationServerData = true
                data?.let { current ->
                    launch {
                        val needReload = FormTemplateManager.updateCurrentDbListV2(this, current)
                        if (needReload) {
                            loadLocalDbData(true)
                        }
                    }
                }
            }

            if (result is CsResult.Failure) {
                result.code
                result.errMsg
            }

        }
    }


    //查询本地数据
    private fun loadLocalDbData(isShowAllData: Boolean) {
        // Queries the user's templates on the IO dispatcher and clears itemList. It then switches
        // to Main to filter and bind the result. With isShowAllData false, only templates with
        // non-empty content are kept.
        MainScope().launch(Dispatchers.IO) {
            val current = htFormTemplateDao.getAll(AppExt.getCurrentUid())
            itemList.clear()
            var temp = current
            launch(Dispatchers.Main) {
                //只展示有内容的表单
                if (!isShowAllData) {
                    temp = current.filter { !it.content.isNullOrEmpty() }
                }
                binding.run {
                    nvList.visibility = if (temp.isNullOrEmpty()) View.GONE else View.VISIBLE
                    llEmpty.visibility = if (temp.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // Example: with 3 stored templates, 1 of them with empty content, and
                    // isShowAllData false, 2 rows are shown. If nothing is left, the empty view is
                    // shown and the adapter keeps its previous data.
                    if (!temp.isNullOrEmpty()) {
                        tvNoForm.visibility = View.VISIBLE
                        itemList.addAll(temp!!)
                        // The adapter is filled from itemList; searching swaps in a filtered copy and
                        // leaves itemList whole for later queries.
                        singleAdapter.setData(itemList)
                    }
                }
            }
        }
    }


    private fun initClick() {
        binding.run {
            tvSearch.setOnEffectiveClickListener {
                etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(etSearch)
            }

            btnFormSetting.setOnEffectiveClickListener {
                // The settings popup can be closed with Back but not by touching outside it.
                XPopup.Builder(context).moveUpToKeyboard(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(FormSettingPopup(context).apply {
                        onDismissAction = {
                        }
                    })
                    .show()
            }
        }
    }

    /**
     * The popup receives only these two local actions through dealLocalBroadcast.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        filter.addAction("network_update")
        filter.addAction("update_form_template_status")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        // A null intent or a null action is ignored.
        val action = intent?.action ?: return
        when (action) {
            "network_update" -> {
                if (!hasCancelShowNet) {
                    updateViewByNetwork()
                }
                MainScope().launch {
                    val hasNetwork = AppExt.hasNetworkV2(this, context)
                    // If the list is still empty and the network is up, the list is fetched from
                    // the server. Otherwise the local data is reloaded, showing all templates when
                    // online and only those with content when offline.
                    if (singleAdapter.itemCount == 0 && hasNetwork) {
                        LogUtil.d("网络OK之后 补充获取接口数据")
                        getRealServerData()
                    } else {
                        loadLocalDbData(hasNetwork)
                    }
                }
            }

            "update_form_template_status" -> {
                // A template status change reloads the local list, using the same online and
                // offline rule as above.
                MainScope().launch {
                    val hasNetwork = AppExt.hasNetworkV2(this, context)
                    loadLocalDbData(hasNetwork)
                }
            }

        }
    }

    /**
     * Checks connectivity, then shows the no-network tip only when there is no network and hides
     * it otherwise.
     */
    private fun updateViewByNetwork() {
        MainScope().launch {
            val hasNetwork = AppExt.hasNetworkV2(this, context)
            launch(Dispatchers.Main) {
                binding.noNetTipView.visibility = if (hasNetwork) View.GONE else View.VISIBLE
            }
        }
    }

}
