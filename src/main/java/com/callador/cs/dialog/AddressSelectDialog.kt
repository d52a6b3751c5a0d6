/*
 * Shows a bottom popup for picking a place: the list joins stored custom and recent places with
 * the results of a remote place search by city and name. onCreate binds the layout and wires
 * clicks, the list and the search box, then either searches at once with the stored location or
 * asks for a new location and waits for the "once_location" broadcast to search. Each search runs
 * searchPoi, then onGetPoiItems rebuilds the list, then updateAdapterSelectStatus marks the last
 * choice. Tapping a row, the location row or the create button hands a CsPoiItem to onPoiChanged
 * and closes the popup.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withIO
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.adapter.AddressSelectItem
import com.callador.cs.databinding.DialogAddressSelectBinding
import com.callador.cs.db.entity.CsLatLonPoint
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.CsPoiItemRsp
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.toPoi
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.util.XPopupUtils
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AddressSelectDialog(
    private val ctx: Context,
    private val lastSelectedPoi: CsPoiItem?,
    private val lastHtWatermarkDetail: HtWatermarkDetail?,
    val onPoiChanged: (CsPoiItem) -> Unit,
    val onDeleteCustomAddress: (HtWatermarkDetail) -> Unit
) :
    BaseBottomPopupView(ctx) {
    /**
     * Null until onCreate binds the inflated layout; binding throws if it is read before then.
     */
    private var _binding: DialogAddressSelectBinding? = null
    private val binding get() = _binding!!

    private lateinit var extension: SelectExtension<AddressSelectItem>
    /**
     * Replaced in initAdapterData, so the delete hook and onGetPoiItems read this field rather
     * than keep the first instance.
     */
    private var itemAdapter: ItemAdapter<AddressSelectItem> = ItemAdapter<AddressSelectItem>()

    override fun onCreate() {
        super.onCreate()
        _binding = DialogAddressSelectBinding.bind(getChildAt(0))
        popupInfo.autoFocusEditText = false
        initData()
    }

    private fun initData() {
        initOnClick()
        initAdapterData()
        initEtInfo()
        // Must be set before any searchPoi call, because the search sends this label as its city
        // parameter; it falls back to a fixed city name when no location is stored.
        binding.tvCity.text = SPManagerUtils.currentLocation?.city ?: "北京市"
        val location = SPManagerUtils.currentLocation
        // With a stored location that may not be fetched again, the list is filled at once from
        // its district; otherwise a new location is requested and the search waits for
        // dealLocalBroadcast.
        if (location != null && !ChenShouApplication.canReGetLocation) {
            LogUtil.d("定位优化  78 当前定位:${SPManagerUtils.currentLocation?.district} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
            searchPoi(SPManagerUtils.currentLocation?.district)
        } else {
            LogUtil.d("定位优化  81 当前定位:${SPManagerUtils.currentLocation?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")

            if (PermissionUtils.isGranted(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                AppExt.setAlarmIntent()
            } else {
                // The loader is hidden while the permission prompt is up and shown again only if
                // access is granted.
                binding.loadingView.visibility = View.GONE
                CsPermission.checkLocationPermission(context, {
                    AppExt.setAlarmIntent()
                    binding.loadingView.visibility = View.VISIBLE
                }, {

                })
            }

        }
    }

    private fun initAdapterData() {
        itemAdapter = ItemAdapter<AddressSelectItem>()
        val adapter = FastAdapter.with(itemAdapter)

        extension = adapter.getSelectExtension()
        // Single selection that may be cleared; selectWithItemUpdate redraws a row when its
        // selected state changes.
        extension.isSelectable = true
        extension.selectWithItemUpdate = true
        extension.multiSelect = false
        extension.allowDeselection = true

        binding.rvAddress.layoutManager = LinearLayoutManager(ctx)
        binding.rvAddress.adapter = adapter
        // Any row tap reports that row's place and closes the popup; returning false leaves the
        // click marked as not consumed.
        adapter.onClickListener = { v: View?, adapter: IAdapter<AddressSelectItem>, item: AddressSelectItem, position: Int ->
            onPoiChanged.invoke(item.item)
            dismiss()
            false
        }

        adapter.addEventHook(object : ClickEventHook<AddressSelectItem>() {
            // Binds the click hook only to each row's delete icon, so a tap elsewhere on the row
            // takes the normal row click.
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return viewHolder.itemView.findViewById(R.id.iv_delete)
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<AddressSelectItem>,
                item: AddressSelectItem
            ) {
                if (v.id == R.id.iv_delete) {
                    // Removes the row from the list and the place from the stored list, so it does
                    // not return on the next search.
                    itemAdapter.remove(position)
                    SPManagerUtils.removePoi(item.item)
                }
            }

        })
        // Until the first search finishes, the list holds only the last chosen place, shown
        // selected; setNewList replaces it later.
        lastSelectedPoi?.apply {
            if (!name.isNullOrBlank()) {
                itemAdapter.add(AddressSelectItem(this))
                extension.select(0)

            }
        }

    }

    private fun initEtInfo() {
        binding.etSearch.clearFocus()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // An empty box searches the stored city again, and nothing is searched if no
                // location is stored; each edit sends a new request.
                val content = text?.toString()?.trim() ?: ""
                binding.ivClear.visibility = if (content.isNotBlank()) View.VISIBLE else View.GONE
                if (content.isEmpty()) {
                    SPManagerUtils.currentLocation?.let {
                        searchPoi(it.city)
                    }

                } else {
                    searchPoi(content)
                }
            }


        })
        // While the box has focus, the cancel button takes the city label's place.
        binding.etSearch.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.tvCity.visibility = View.GONE
                binding.tvCancelSearch.visibility = View.VISIBLE
            } else {
                binding.tvCity.visibility = View.VISIBLE
                binding.tvCancelSearch.visibility = View.GONE
            }
        }
    }

    private fun initOnClick() {
        binding.apply {


            tvClose.setOnEffectiveClickListener {
                dismiss()
            }
            ivClear.setOnEffectiveClickListener {
                binding.etSearch.setText("")
            }
            tvEstablish.setOnEffectiveClickListener {
                // The place gets a fresh UUID and the current time in milliseconds as its code, so
                // two custom places entered one after another still differ; its coordinates are
                // fixed constants.
                val id = UuidExt.getUUID()
                val point =
                    CsLatLonPoint(39.474923, 116.027116)
                // tvAddress was filled with the trimmed search text by onGetPoiItems when the
                // search found nothing.
                val address = tvAddress.text.toString()
                val adcode = System.currentTimeMillis().toString()
                // The two marker constants tag the place as custom; updateAdapterSelectStatus uses
                // the type marker to match it by code instead of by name.
                val poiItem = CsPoiItem(
                    id, adcode, "自定义地点", KEY_TIP_DISTRICT_CODE,
                    address, point, KEY_TIP_TYPE_CODE
                )

                SPManagerUtils.addPoi(poiItem)
                onPoiChanged(poiItem)
                dismiss()

            }
            tvCancelSearch.setOnEffectiveClickListener {
                binding.etSearch.clearFocus()
                binding.etSearch.setText("")
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.tvCancelSearch.windowToken, 0) //强制隐藏键盘
            }
            tvLocation.setOnEffectiveClickListener {


                // The stored location is reported at once, before any new location is requested.
                SPManagerUtils.currentLocation?.let { it ->
                    onPoiChanged(it.toPoi())
                }
                if (PermissionUtils.isGranted(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    ToastUtils.showLong("正在获取定位")
                    AppExt.setAlarmIntent()
                    dismiss()
                } else {
                    CsPermission.checkLocationPermission(context, {

                        LogUtil.d("选择地址页 新定位 校验 授权定位成功")
                        ToastUtils.showLong("正在获取定位")
                        AppExt.setAlarmIntent()
                        dismiss()

                    }, {
                        // On refusal, the popup shows a failure toast and closes without a new
                        // location.
                        binding.loadingView.visibility = View.GONE
                        dismiss()
                        ToastUtils.showLong("获取定位失败 未授权")
                        LogUtil.d("选择地址页 新定位 校验 授权定位 失败 ")
                    })
                }


            }
        }


    }

    fun updateAdapterSelectStatus() {
        // Custom places all share the same fixed label, so they are told apart by adcode; for
        // example, if the list is [A, custom with adcode "1700000000000", B] and that adcode
        // matches, index 1 is selected.
        if (lastSelectedPoi?.typeCode == KEY_TIP_TYPE_CODE) {
            var customIndex = -1
            // The labelled run lets return@findIndex stop the loop at the first match.
            run findIndex@{
                itemAdapter.itemList.items
                    .forEachIndexed { index, item ->
                        if (item.item.adcode == lastSelectedPoi?.adcode) {
                            customIndex = index
                            return@findIndex
                        }
                    }
            }
            if (customIndex >= 0) {
                extension.select(customIndex)
            }
        } else {
            lastSelectedPoi?.apply {
                var index = -1
                run findIndex@{
                    itemAdapter.itemList.items
                        .forEachIndexed { itemIndex, item ->
                            if (item.item.name == name && item.item.district == district) {
                                index = itemIndex
                                return@findIndex
                            }
                        }
                }
                if (index >= 0) {
                    extension.select(index)
                }
            }


        }

    }

    override fun getPopupHeight(): Int {
        // Four fifths of the app height; for a 2000-pixel app height this gives 1600.
        return (XPopupUtils.getAppHeight(context) * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_address_select
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // Registers for the new-location broadcast that AppExt.setAlarmIntent is expected to
        // produce.
        filter.addAction("once_location")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        super.dealLocalBroadcast(context, intent)
        if (intent?.action == "once_location") {

            val location = SPManagerUtils.currentLocation
            if (location == null) {
                return
            }
            LogUtil.d("新定位  地址列表页 获取到新的定位 重新搜索 ")
            // A new location updates the list with a search by its district; with no stored
            // location the broadcast is ignored.
            searchPoi(location.district)
        }
    }

    private fun searchPoi(searchTxt: String?) {
        // Shows the loader on the main thread before the request starts.
        MainScope().launch(Dispatchers.Main) {
            binding.loadingView.visibility = View.VISIBLE
        }

        // A blank or null query falls back to the stored district; when that is missing too, name
        // is sent as null.
        val txt = if (searchTxt.isNullOrBlank()) SPManagerUtils.currentLocation?.district else searchTxt
        scopeNet {
            val get = Get<List<CsPoiItemRsp>?>("https://api.newayz.com/location/scenario/v1/placesearch") {
                param("access_key", "YOUR_ACCESS_KEY")
                param("city", binding.tvCity.text.toString())
                param("name", txt)
            }.await()
            LogUtil.d("poi搜索成功 $get")
            // The mapping runs off the main thread; a null response gives a null list, which
            // onGetPoiItems treats the same as no results.
            val poiItems = withIO {
                get?.map { rsp ->
                    CsPoiItem(
                        rsp.id ?: "",
                        rsp.address?.context?.find { it?.type == "district" }?.code ?: "",
                        rsp.address?.name ?: "",
                        rsp.address?.context?.find { it?.type == "district" }?.name ?: "",
                        rsp.name ?: "",
                        CsLatLonPoint(
                            rsp.geoPoint?.split(",")?.get(1)?.toDoubleOrNull() ?: 39.906888,
                            rsp.geoPoint?.split(",")?.get(0)?.toDoubleOrNull() ?: 116.397497,

                            ),
                        rsp.id ?: ""
                    )
                }
            }
            LogUtil.d("poi搜索转换成功 $poiItems")

            onGetPoiItems(poiItems)
        }.catch {
            // A failed request is only logged, and the list keeps its earlier contents.
            LogUtil.d("poi搜索失败 ${it.cause}  ${it.message}")
        }.finally {
            LogUtil.d("poi搜索结束,停止loading ${it?.cause}  ${it?.message}")
            // Runs after success or failure, so the loader never stays up after a request.
            binding.loadingView.visibility = View.GONE
        }


    }

    private fun onGetPoiItems(searchPoiItems: List<CsPoiItem>?) {
        // Stored places come first, then the filtered search results.
        val cachePois = SPManagerUtils.customPois

        lastSelectedPoi?.apply {
            //判断一下是否和最近选择的列表有相同的数据
            if (!name.isNullOrBlank()) {
                // Moves the last chosen place to the front: the first stored entry with the same
                // name and type code is removed before it is inserted at index 0, so it appears
                // once.
                for (x in 0 until cachePois.count()) {
                    val poi = cachePois[x]
                    if (lastSelectedPoi.name == poi.name && lastSelectedPoi.typeCode == poi.typeCode) {
                        //有数据向同移除原来的位置,添加新的位置
                        cachePois.removeAt(x)
                        LogUtil.d("选择地点列表 最近的数据和缓存的列表有重复的")
                        break

                    }
                }
                cachePois.add(0, lastSelectedPoi)
            }
        }
        if (searchPoiItems?.isNotEmpty() == true) {

            val filterList = searchPoiItems.filter {
                // Results with no point, id or address are dropped.
                it.point != null && !it.poiID.isNullOrEmpty() && !it.address.isNullOrEmpty()
            }
            cachePois.addAll(filterList)
            if (filterList.isEmpty()) {
                if (!binding.etSearch.text.isNullOrEmpty()) {
                    //搜索结果 为空,判断缓存列表有没有
                    val filter = cachePois.filter { it.name == binding.etSearch.text.toString() }
                    if (filter.isEmpty()) {
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.tvAddress.text = binding.etSearch.text.toString().trim()
                    } else {
                        binding.clEmpty.visibility = View.GONE
                    }

                } else {
                    //没有搜索内容
                    binding.clEmpty.visibility = View.GONE

                }

            } else {
                binding.clEmpty.visibility = View.GONE
            }

            // Replaces the whole list, including the single row added in initAdapterData.
            itemAdapter.setNewList(cachePois.map {
                AddressSelectItem(it)
            })

        } else {
            // With no results at all and a non-empty query, the empty view is shown even when
            // stored places match.
            if (!binding.etSearch.text.isNullOrEmpty()) {
                binding.clEmpty.visibility = View.VISIBLE
                binding.tvAddress.text = binding.etSearch.text.toString().trim()

            }
            itemAdapter.setNewList(cachePois.map { AddressSelectItem(it) })

        }
        // Selection is applied after every rebuild, because setNewList creates new rows with no
        // selection.
        updateAdapterSelectStatus()
    }

    companion object {
        /**
         * Marker codes stored in custom places created by the create button; the type code is the
         * one compared in updateAdapterSelectStatus.
         */
        const val KEY_TIP_DISTRICT_CODE = "key_tip_district_custom_code"
        const val KEY_TIP_TYPE_CODE = "key_tip_type_custom_code"
    }


}
