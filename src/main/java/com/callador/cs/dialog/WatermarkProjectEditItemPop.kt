/*
 * Shows a bottom popup for editing one watermark part's label and its linked project
 * (organisation), and reports edits back through onPartChanged. onCreate binds the layout, then
 * initData fills the fields, snapshots their starting values and sets up the history strip, and
 * initOnClick wires the buttons. Confirm compares the current text with the snapshots to decide
 * whether to write and report the part. A project choice arrives as a "switch_water_project" local
 * broadcast carrying a CompanyDetailBean. updatePartToDB applies it to the part, starts a
 * background detail update and notifies the caller.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callador.cs.R
import com.callador.cs.adapter.LabelHistoryItem
import com.callador.cs.databinding.WatermarkEditItemPopBinding
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getDefaultLabel
import com.callador.cs.ktext.getDisplayLabel
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.utils.WaterPatchManager
import com.callador.cs.utils.WatermarkManage
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.SimpleDeptBean
import com.callador.cs.reposity.CompanyRepository
import com.callador.cs.reposity.CsResult
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

import com.lxj.xpopup.XPopup

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

//水印属性编辑弹窗
class WatermarkProjectEditItemPop(
    val ctx: Context,
    val picPath: String?,
    val part: HtWatermarkDetail,
    val picPathList: List<String>? = null,
    val onPartChanged: (part: HtWatermarkDetail, isShowAgPop: Boolean) -> Unit
) : BaseBottomPopupView(ctx) {
    /**
     * Assigned in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: WatermarkEditItemPopBinding

    /**
     * Holds history entries for the horizontal strip. Each entry's isLabel flag decides which
     * history store a delete or clear-all goes to.
     */
    private val itemAdapter = ItemAdapter<LabelHistoryItem>()

    /**
     * Trimmed project text as first shown, set in initData; confirm treats any difference as a
     * content change.
     */
    lateinit var srcContent: String
    /**
     * Trimmed label as first shown; confirm only saves the label and adds it to history when it
     * differs from this.
     */
    lateinit var srcLabel: String
    override fun onCreate() {
        super.onCreate()
        // Must run before initData and initOnClick, which both go through binding.
        binding = WatermarkEditItemPopBinding.bind(popupContentView)
        // The label field is not focused when the popup opens, so its history strip stays hidden
        // until the user taps the field.
        popupInfo.autoFocusEditText = false
        initData()
        initOnClick()
    }
    private fun initData() {
        binding.llCustomDelete.visibility = View.GONE
        binding.rvHistory.run {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = FastAdapter.with(itemAdapter)
                .addEventHook(object : ClickEventHook<LabelHistoryItem>() {

                    // 需要绑定点击事件的 View
                    override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                        // Both views must exist in the item layout; the !! throws if either is
                        // missing.
                        return mutableListOf(
                            viewHolder.itemView.findViewById<View>(R.id.iv_delete)!!,
                            viewHolder.itemView.findViewById<View>(R.id.tv_desc)!!
                        )
                    }

                    // 点击之后的操作
                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<LabelHistoryItem>,
                        item: LabelHistoryItem
                    ) {
                        when (v.id) {
                            R.id.iv_delete -> {
                                // The row is removed from the adapter first, then the same text
                                // (item.item) is dropped from the stored history for this
                                // partType.
                                itemAdapter.remove(position)
                                if (item.isLabel) {
                                    WatermarkManage.removeLabelHistory(part.partType, item.item)
                                } else {
                                    WatermarkManage.removeContentHistory(part.partType, item.item)
                                }
                                // When the last row is deleted, the strip is hidden.
                                binding.clHistory.visibility =
                                    if (itemAdapter.itemList.isEmpty) View.INVISIBLE else View.VISIBLE
                            }

                            R.id.tv_desc -> {
                                if (item.isLabel) {
                                    // Tapping an entry replaces the field text and puts the cursor
                                    // at the end; for example, "Floor 3" gives selection 7.
                                    binding.etLabel.setText(item.item)
                                    binding.etLabel.setSelection(item.item.length)
                                } else {
                                    binding.etContent.setText(item.item)
                                    binding.etContent.setSelection(item.item.length)
                                }
                            }

                            else -> {}
                        }

                    }
                })
        }
        binding.tvTitle.setText("设置" + part.getDefaultLabel())
        // Hidden until the label field gains focus and history exists.
        binding.clHistory.visibility = View.INVISIBLE
        binding.etLabel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //禁止输入换行
                if (s?.contains("\n") == true) {
                    // setText fires afterTextChanged again, but that pass finds no newline, so it
                    // does not loop; pasting "A\nB" leaves "AB".
                    binding.etLabel.setText(s.toString().replace("\n", ""))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Focus loads this part type's label history into the strip, and losing focus hides the
        // strip again.
        binding.etLabel.focusListener = { _, hasFocus ->
            run {
                if (hasFocus) {
                    val history = WatermarkManage.getLabelHistory(part.partType)
                    if (history.isNullOrEmpty()) {
                        binding.clHistory.visibility = View.INVISIBLE
                    } else {
                        itemAdapter.setNewList(history.map { LabelHistoryItem(it, true) }, false)
                        binding.clHistory.visibility = View.VISIBLE
                    }
                } else {
                    binding.clHistory.visibility = View.INVISIBLE
                }
            }
        }
        binding.etLabel.setText(part.getDisplayLabel())
        binding.tvSelectProject.setText(part.content)
        // Read back after setText so the snapshots are trimmed the same way confirm trims them.
        srcLabel = binding.etLabel.text.toString().trim()
        srcContent = binding.tvSelectProject.text.toString().trim()
        // Content is never typed here; the project text view is shown instead, and it only changes
        // through the project picker or a default.
        binding.etContent.visibility = View.GONE
        binding.tvSelectProject.visibility = View.VISIBLE
        // 拉取服务器数据：无网络不拉取
        if (SPManagerUtils.isLogin()) {
            // The fetch runs only when logged in and online. It refreshes the cached department
            // tree and does not touch the fields, so setDefaultDatas below reads whatever cache
            // already existed.
            MainScope().launch {
                if (with(AppExt) { hasNetwork(coroutineScope = this@launch, context = context) }) {
                    getServerDeptData()
                }
            }
        }
        //设置默认组织数据
        setDefaultDatas()
    }
    var hasLoadLocationServerData = false
    private fun initOnClick() {
        // Example: srcLabel "Site" with typed "Site " trims to the same text, so nothing is saved
        // or reported.
        binding.tvSure.setOnEffectiveClickListener {
            val label = binding.etLabel.text.toString().trim() //选中label
            val content = binding.tvSelectProject.text.toString().trim() //选中content
            val isLabelChanged = label != srcLabel
            val isContentChanged = content != srcContent
            if (isLabelChanged) {
                part.labelName = label
                WatermarkManage.addLabelHistory(part.partType, label)
            }
            if (isLabelChanged || isContentChanged) {
                // Either kind of change marks the part as switched on before the callback. A
                // content change was also reported earlier by updatePartToDB, so it is reported
                // twice.
                part.switchStatus=true
                onPartChanged(part, false)
            }

            dismiss()
        }
        binding.ivDeleteAll.setOnEffectiveClickListener {
            // Which store is cleared depends on the first row's isLabel, so the strip is assumed
            // to hold one kind only; an empty strip does nothing.
            itemAdapter.itemList.items.firstOrNull()?.run {
                if (isLabel) {
                    WatermarkManage.clearLabelHistory(part.partType)
                } else {
                    WatermarkManage.clearContentHistory(part.partType)
                }
                itemAdapter.clear()
                binding.clHistory.visibility = View.INVISIBLE
            }
        }
        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }
        binding.tvSelectProject.setOnEffectiveClickListener {
            // Drops label focus so the history strip hides before the picker opens.
            binding.etLabel.clearFocus()
            if (SPManagerUtils.isLogin()) {
                // A part with no addressId opens the picker with an empty id.
                val addresssId = part.addressId ?: ""
                val waterProjectPop = WaterSwitchProjectPop(context, addresssId)
                XPopup.Builder(waterProjectPop.context)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .asCustom(waterProjectPop)
                    .show()
            } else {
                LogUtil.d("未登录  不做处理")
            }
        }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        filter.run {
            // Adds the action that dealLocalBroadcast handles to the filter the base class
            // registers.
            addAction("switch_water_project")
        }
    }

    /**
     * Time of the last accepted project switch, used to drop repeats within 200 ms.
     */
    private var lastTime = 0L
    override fun dealLocalBroadcast(context: Context, intent: Intent?) {

        when (intent?.action ?: "") {
            "switch_water_project" -> {
                val companyDetailBean: CompanyDetailBean? =
                    intent?.getParcelableExtra("companyDetailBean")
                companyDetailBean?.run {
                    val nowTime = System.currentTimeMillis()
                    // Only accepted broadcasts move lastTime. With accepts at 1000 ms, one at 1150
                    // ms is dropped and one at 1250 ms is accepted, since 250 > 200.
                    if (lastTime == 0L || nowTime - lastTime > 200L) {
                        updatePartToDB(this)
                        lastTime = nowTime
                    } else {
                        LogUtil.d("新版水印 超过阈值  不给更新数据")
                    }
                }
            }

            else -> {}
        }
    }

    //每次切换组织，都需要调用此接口
    private fun updatePartToDB(companyDetailBean: CompanyDetailBean?) {
        companyDetailBean?.run {
            // A null label becomes "" for the part, and a null id leaves addressId null.
            part.content = this.label ?: ""
            part.addressId = this.id?.toString()
            binding.tvSelectProject.setText(label)
            LogUtil.d("新版水印逻辑  准备更新水印的项目关联信息 246")
            // The detail update runs in the popup's lifecycle scope, while onPartChanged below
            // runs at once, before the update has finished.
            lifecycleScope.launch {
                val isUpdated =
                    WaterPatchManager.updateSingleDeptWaterDetails(
                        this,
                        this@run,
                        part.watermarkId,
                        true, picPath, picPathList
                    )
                // On success, screens listening for "update_photo_detail_project_list" get the
                // bean, and the path too when picPath is non-empty.
                if (isUpdated) { //更新成功  发送通知  更新当前界面显示数据
                    LogUtil.d("新版水印逻辑  切换组织发送通知更新界面显示数据")
                    val intent = Intent("update_photo_detail_project_list")
                    if (!picPath.isNullOrEmpty())
                        intent.putExtra("path", picPath)
                    intent.putExtra("companyDetailBean", companyDetailBean)
                    LocalBroadcastUtil.sendLocalBroadcast(intent)
                } else {
                    LogUtil.d("新版水印逻辑  切换组织 数据失败 未能发送通知")
                }
            }
            onPartChanged(part, false)
        }
    }

    /**
     * On success the non-null list is cached in SPManagerUtils.userDeptInfoList; a failure or null
     * data leaves the cache unchanged.
     */
    private fun getServerDeptData() {
        MainScope().launch {
            LogUtil.d("获取组织树信息 269")
            val result = (CompanyRepository().getDeptAndParentDeptTree())
            when (result) {
                is CsResult.Failure -> {}
                is CsResult.Success -> {
                    val value = result.data
                    value?.run {
                        LogUtil.d("2 组织数据 当前设置:" + size)
                        SPManagerUtils.userDeptInfoList = SimpleDeptBean(this.toList())
                    }
                }
            }
        }
    }

    private fun setDefaultDatas() {
        LogUtil.d("新版水印 本地缓存数据:" + SPManagerUtils.userDeptInfoList)
        // A default is looked up only when the part has neither content nor addressId; otherwise
        // the stored content is shown as is.
        if (part.content.isNullOrEmpty() && part.addressId.isNullOrEmpty()) {
            SPManagerUtils.userDeptInfoList?.run {
                //采用递归 进行默认设置
                this.list?.run {
                    for (item in this) {
                        setChildData(item)
                    }
                }
            }
        } else {
            binding.tvSelectProject.setText(part.content)
        }
    }

    /**
     * Depth-first search of each node's children for the id equal to SPManagerUtils.deptId.
     * Top-level nodes are never compared themselves, and a matching node's own children are not
     * searched. A match of type "2" is shown and applied through updatePartToDB, while a match of
     * any other type shows the placeholder. Siblings keep being searched after a match.
     */
    private fun setChildData(companyDetailBean: CompanyDetailBean?) {
        companyDetailBean?.run {
            children?.run {
                for (item in this) {
                    if (item?.id?.toString() == SPManagerUtils.deptId) {
                        if (item?.type == "2") {
                            binding.tvSelectProject.setText(item.label)
                            updatePartToDB(item)
                        } else {
                            binding.tvSelectProject.setText("请选择项目")
                        }
                    } else {
                        setChildData(item)
                    }
                }
            }
        }
    }

    /**
     * Layout that the base popup inflates and that onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.watermark_edit_item_pop
    }

}
