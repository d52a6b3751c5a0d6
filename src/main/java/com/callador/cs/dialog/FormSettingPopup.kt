/*
 * A full-screen popup that lists the current user's form templates from the local database, lets
 * the user switch each template's isOpen flag, filter the list by name, and open a template
 * thumbnail in an image viewer. initPopupContent calls initData, which builds the adapter, shows
 * the local rows and then asks the server for the template list. If that request succeeds,
 * FormTemplateManager syncs the database and the list is reloaded with every row shown. itemList
 * is the shared backing list: loadLocalDbData refills it, the adapter shows it, and the search box
 * filters against it. Local broadcasts about network and keyboard changes update the no-network
 * tip, the list and the OK button.
 */
package com.callador.cs.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.DialogFormSettingBinding
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.ui.H5Activity
import com.callador.cs.utils.FormTemplateManager
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.uiwidget.UiNoNetworkTipView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 表单模板 显示开关设置
 **/
class FormSettingPopup(ctx: Context) :
    BaseFullPopupView(ctx) {

    /**
     * Holds every row from the latest database load, even while the search box shows only a
     * filtered subset, so clearing the keyword brings the full list back.
     */
    var itemList: MutableList<HtFormTemplate> = mutableListOf()
    /**
     * Assigned in initAdapter; it must be set before loadLocalDbData, the search watcher or the
     * network broadcast read it.
     */
    lateinit var singleAdapter:SingleAdapter<HtFormTemplate>

    /**
     * Binds to contentView lazily, so it is valid only once the popup has inflated
     * R.layout.dialog_form_setting.
     */
    val binding:DialogFormSettingBinding by lazy { DialogFormSettingBinding.bind(contentView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_form_setting
    }

    /**
     * Called by dismiss after the popup itself has been dismissed.
     */
    var onDismissAction:(() -> Unit)? = null
    override fun initPopupContent() {
        super.initPopupContent()
        initData()
        updateViewByNetwork()
    }

    /**
     * Set to true once the server template request returns Success.
     */
    var hasLoadLocationServerData = false
    /**
     * Once the user closes the no-network tip, this stays true for the popup's lifetime, and later
     * network_update broadcasts no longer show the tip again.
     */
    private var hasCancelShowNet = false
    private fun initData() {
        // The clickable second span opens H5Activity and passes the feedback URL under the
        // "h5_url" key.
        val spansb: SpannableStringBuilder = SpanUtils()
            .append("找不到需要的表单，")
            .append("联系我们")
            .setClickSpan(
                Color.parseColor("#ff148dff"),
                true
            ) {
                val bundle = Bundle()
                bundle.putString("h5_url", CsUrls.FEEDBACK)
                val intent = Intent(context, H5Activity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            .create()

        binding.tvNoForm.run {
            // Without LinkMovementMethod the click span would never receive taps.
            movementMethod = LinkMovementMethod()
            text = spansb
        }

        binding.rvFormSetting.run {
            layoutManager = LinearLayoutManager(context)
            context.dividerBuilder()
                .colorRes(R.color.color_divider_1a000000)
                .size(resources.getDimensionPixelSize(R.dimen.dp_0_5))
                .insetStart(resources.getDimensionPixelSize(R.dimen.common_margin_horizontal))
                .build()
                .addTo(this)

        }
        // The adapter has to exist before loadLocalDbData runs, because that method calls
        // singleAdapter.setData.
        initAdapter()
        binding.rvFormSetting.adapter = singleAdapter

        // The first load passes false, so templates whose content is null or empty stay hidden
        // until the server sync reloads the list with true.
        loadLocalDbData(false)

        getRealServerData()

        binding.etSearch.run {
            addTextChangedListener(object : TextWatcher {
                override  fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                @SuppressLint("SetTextI18n")
                override  fun onTextChanged(
                    s: CharSequence?, start: Int,
                    before: Int, count: Int
                ) {
                }

                override  fun afterTextChanged(s: Editable?) {
                    val keyword = s.toString()
                    // The match is a case-sensitive substring test. For names "Visit" and
                    // "Invoice", "Vi" matches only "Visit", "vis" matches nothing, and an empty
                    // keyword matches both.
                    val result = itemList.filter {
                        it.name.contains(keyword)
                    }
                    // filter returns a new list, so itemList itself is never narrowed.
                    singleAdapter.setData(result)
                    // The list and the empty view always swap together, so exactly one of them is
                    // visible.
                    binding.nsv.run {
                        visibility = if (result.isEmpty()){
                            View.GONE
                        }else{
                            View.VISIBLE
                        }
                    }
                    binding.llEmpty.run {
                        visibility = if (result.isEmpty()){
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                    }
                }
            })
        }

        binding.mdToolbar.setNavigationOnClickListener{
            dismiss()
        }

        binding.tvSearch.setOnEffectiveClickListener {
            binding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput( binding.etSearch)
        }


        binding.etSearch.setOnEditorActionListener TextView@{ v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
            // Returning false leaves the editor's default action handling in place.
            return@TextView false
        }

        binding.tvOk.setOnEffectiveClickListener {
            KeyboardUtils.hideSoftInput(binding.etSearch)
            dismiss()
        }

        // Closing the tip hides it and also blocks it from being shown again by
        // updateViewByNetwork through the broadcast path.
        binding.noNetTipView.onCancelNetworkTip = object :
            UiNoNetworkTipView.OnCancelNetworkTipCallback {
            override  fun onClose() {
                hasCancelShowNet = true
                binding.noNetTipView.visibility = View.GONE
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    fun initAdapter(){

        singleAdapter = SingleAdapter<HtFormTemplate>(R.layout.item_form_favorite_setting) { holder ->
            holder.data?.run item@{//data 为本地数据
                holder.getView<TextView>(R.id.tv_form_name)?.run {
                    text = name
                }
                holder.getView<ImageView>(R.id.btn_switch)?.run {
                    // Flips the bound template's isOpen flag and the switch state at once, then
                    // saves the change with the DAO. A positive update count sends the
                    // "update_form_template_status" local broadcast. On a zero count the in-memory
                    // flag stays flipped.
                    setOnClickListener { view ->
                        MainScope().launch {
                            LogUtil.d("1表单模板 更新数据的 开关状态 : ${this@item}")
                            this@item.isOpen = this@item.isOpen.not()
                            view.isSelected = this@item.isOpen
                            LogUtil.d("2表单模板 更新数据的 开关状态 : ${this@item}")
                            val resultCount = htFormTemplateDao.update(this@item)
                            if (resultCount > 0){
                                LogUtil.d("表单模板 更新数据成功")
                                val mIntent =
                                    Intent("update_form_template_status")
                                LocalBroadcastUtil.sendLocalBroadcast(mIntent)
                            }else{
                                LogUtil.d("表单模板 更新数据失败")
                            }
                        }
                    }
                    // Set on every bind, so a recycled row shows the switch state of its current
                    // item.
                    isSelected = this@item.isOpen
                }
                holder.getView<ImageView>(R.id.iv_form_thumb)?.run ivFormThumb@{
                    // A null imageUrl is loaded as an empty string.
                    val imgUrl = imageUrl ?: ""
                    this.load(imgUrl){
                        crossfade(true)
                    }
                    setOnEffectiveClickListener {
                        // A null imageUrl opens no viewer. Otherwise the viewer is destroyed on
                        // dismiss and has no save button.
                        val imgUrl = imageUrl?:return@setOnEffectiveClickListener
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(this@ivFormThumb, imgUrl, SmartGlideImageLoader(false, R.mipmap.cs_logo))
                            .isShowSaveButton(false)
                            .show()
                    }
                }
            }
        }
    }

    fun getRealServerData(){
        MainScope().launch {
            // With no network, no request is made and the list keeps whatever loadLocalDbData
            // showed.
            if (AppExt.hasNetworkV2(this, context).not()) return@launch
            //更新接口数据 数据库
            val formTemplateRepository =  UpDownRepository()
            val currentDbList = formTemplateRepository.getFormTemplateList()

            if (currentDbList is CsResult.Success) {
                val dataList = currentDbList.data
                hasLoadLocationServerData = true
                // A Success carrying null data changes nothing.
                dataList?.let { remoteDataList ->
                    launch {//耗时操作

                        // The list reloads with all rows only when updateCurrentDbListV2 reports
                        // true. On false, the current rows stay on screen.
                        val isUpdateFinished = FormTemplateManager.updateCurrentDbListV2(this,remoteDataList)//更新完毕
                        if (isUpdateFinished) {
                            loadLocalDbData(true) //更新表单配置列表界面
                            return@launch
                        }
                    }
                }
            } else if (currentDbList is CsResult.Failure) {
                val errorCode = currentDbList.code
                val errorMsg = currentDbList.errMsg
            }
        }
    }

    /**
     * 从数据库中获取数据
     */
    fun loadLocalDbData(isShowAllData:Boolean){
        // The database query runs on the IO dispatcher, and the view updates are moved to Main
        // below.
        MainScope().launch(Dispatchers.IO) {
            var dbList = htFormTemplateDao.getAllByCreate(AppExt.getCurrentUid())
            // itemList is cleared and refilled on Main, where the adapter and the search read it.
            // When isShowAllData is false, only templates with non-empty content are kept.
            if (isShowAllData.not()){
                dbList = dbList.filter { !it.content.isNullOrEmpty() }
            }
            launch (Dispatchers.Main){
                // This is true when dbList is null or empty. A list of three rows hides llEmpty
                // and shows nsv.
                val showEmptyView = !(dbList?.isNotEmpty() ?: false)
                // 初始化列表 滚动视图 和 空数据展示
                binding.nsv.run {
                    visibility = if (showEmptyView) View.GONE else View.VISIBLE
                }
                binding.llEmpty.run {
                    visibility = if (showEmptyView) View.VISIBLE else View.GONE
                }
                itemList.clear()
                // If dbList is null, itemList stays cleared and the adapter keeps its previous
                // data.
                dbList?.let {
                    itemList.addAll(it)
                    singleAdapter.setData(itemList)
                }
                // The "contact us" line appears only after the first database load has finished.
                binding.tvNoForm.visibility = View.VISIBLE
            }
        }
    }

    private fun updateViewByNetwork() {
        // The tip is shown only when hasNetworkV2 reports no connection.
        MainScope().launch {
            val isNetOk = AppExt.hasNetworkV2(this, context)
            launch(Dispatchers.Main) {
                binding.noNetTipView.visibility = if (isNetOk) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Adds the actions that dealLocalBroadcast handles to the filter.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        filter.addAction("network_update")
        filter.addAction("soft_keyboard_change")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        val action = intent?.action
        intent ?: return
        action ?: return
        when (action) {
            "network_update" -> {
                if (hasCancelShowNet.not()) {
                    updateViewByNetwork()
                }

                // When the adapter is empty and the network is up, the server data is fetched.
                // Otherwise the list reloads from the database, showing all rows when online and
                // only rows with content when offline.
                MainScope().launch {
                    val isNetOK = AppExt.hasNetworkV2(this, context)
                    if (singleAdapter.itemCount == 0 && isNetOK){
                        LogUtil.d("网络OK之后 补充获取接口数据")
                        getRealServerData()
                        return@launch
                    }
                    loadLocalDbData(isNetOK)
                }
            }
            "soft_keyboard_change" -> {
                // A missing "isShow" extra counts as a hidden keyboard, so tvOk becomes visible.
                val isSoftKeyBoardShow = intent.getBooleanExtra("isShow",false)
                binding.tvOk.run {
                    visibility = if (isSoftKeyBoardShow) {
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * The toolbar navigation and tvOk both end up here, so onDismissAction runs for either way of
     * closing the popup.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissAction?.invoke()
    }
}
