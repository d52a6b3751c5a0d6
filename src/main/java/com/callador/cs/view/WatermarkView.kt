/*
 * A ConstraintLayout that draws a watermark card from a DBWatermarkInfo: a title strip with a logo
 * and date text, a content list and a department list, all scaled by the size, width and alpha
 * values. setWatermark copies the ratio, width and alpha from htWatermarkInfo into currentSize,
 * currentWidth and currentAlpha and decides visibility. It then builds the content list, the
 * department list and the title, and applies sizing and alpha last. That order matters because
 * initTop reads the list visibilities set just before it, and setWaterAlpha recolours the
 * backgrounds those steps install. onAllDataLoaded is called once the view is hidden or the title
 * and logo stage ends, which can happen later, after the Glide logo load.
 */
package com.callador.cs.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callador.cs.R
import com.callador.cs.adapter.WatermarkContentItem
import com.callador.cs.databinding.RecordWatermarkBinding
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.AppExt.forDp2Px
import com.callador.cs.ktext.AppExt.getGradientDrawable
import com.callador.cs.ktext.AppExt.getHexAlpha
import com.callador.cs.ktext.AppExt.getTitleAlpha
import com.callador.cs.ktext.getPartByType
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.nameToWaterLogoPath
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class WatermarkView : ConstraintLayout {

    /**
     * Every call in this class passes true: when the view is hidden, when no logo is needed, when
     * the logo path is empty, and when the logo load succeeds or fails.
     */
    interface OnAllDataLoaded {
        fun onLoadResult(isAllLoaded: Boolean)
    }

    /**
     * Must be set before setWatermark, because most results are delivered synchronously inside
     * that call.
     */
    var onAllDataLoaded: OnAllDataLoaded? = null

    /**
     * 是否强制展示
     */
    var isForceVisible: Boolean = false

    /**
     * Holds the last non-null info given to setWatermark; a null argument hides the view but
     * leaves this unchanged.
     */
    private var mWaterMarkInfo: DBWatermarkInfo? = null

    /**
     * 当前水印大小
     */
    var currentSize: Float = 1F

    /**
     * 当前水印宽度等级
     */
    var currentWidth: Float = 10F

    /**
     * 透明度
     */

    var currentAlpha: Float = 0.7F

    /**
     * Each constructor inflates record_watermark into this view before binding, so bind() finds
     * the child views it needs.
     */
    private var binding: RecordWatermarkBinding

    constructor(context: Context) : super(context) {
        inflate(this.context, R.layout.record_watermark, this)
        binding = RecordWatermarkBinding.bind(this)
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(this.context, R.layout.record_watermark, this)
        binding = RecordWatermarkBinding.bind(this)
        init(attrs, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyle: Int
    ) : super(context, attrs, defStyle) {
        inflate(this.context, R.layout.record_watermark, this)
        binding = RecordWatermarkBinding.bind(this)
        init(attrs, defStyle)
    }

    /**
     * Returns without hiding the view or calling onAllDataLoaded when the host AppCompatActivity
     * is already destroyed.
     */
    fun setWatermark(waterMarkInfo: DBWatermarkInfo?) {
        if (context == null) return
        if (context is AppCompatActivity) {
            if ((context as AppCompatActivity).isDestroyed) return
        }
        if (waterMarkInfo == null) {
            binding.root.visibility = GONE
            onAllDataLoaded?.onLoadResult(true)
            return
        }
        mWaterMarkInfo = waterMarkInfo
        // Each value overwrites its field only when non-null, so a missing ratio, width or alpha
        // keeps the previous value (1, 10 and 0.7 on a fresh view).
        mWaterMarkInfo?.htWatermarkInfo?.ratio?.let {
            currentSize = mWaterMarkInfo?.htWatermarkInfo?.ratio!!
        }
        mWaterMarkInfo?.htWatermarkInfo?.width?.let {
            currentWidth = mWaterMarkInfo?.htWatermarkInfo?.width!!
        }
        mWaterMarkInfo?.htWatermarkInfo?.alpha?.let {
            currentAlpha = mWaterMarkInfo?.htWatermarkInfo?.alpha!!
        }
        // isForceVisible overrides the stored watermarkSwitch, so the card is drawn even when the
        // data has it turned off.
        val isNeedShowWater = if (isForceVisible) {
            true
        } else {
            waterMarkInfo.htWatermarkInfo!!.watermarkSwitch
        }
        LogUtil.d("是否展示水印:$isNeedShowWater")
        if (!isNeedShowWater) {
            binding.root.visibility = GONE
            onAllDataLoaded?.onLoadResult(true)
        } else {
            // initTop must run after both list builders, because it picks its corner shape from
            // rvItems and rvDept visibility. Sizing and alpha come last so they act on the
            // backgrounds and items just created.
            binding.root.visibility = VISIBLE
            setTopTittleWidth()
            initContentItems(waterMarkInfo)
            initDeptItems(waterMarkInfo)
            initTop(waterMarkInfo)
            setWaterMarkSizeData(currentSize, currentWidth)
            setWaterAlpha(currentAlpha)
        }

    }

    /**
     * Keeps only department-type entries that are switched on and have non-empty content. The
     * corner radius grows with size: at currentSize 1 it is (1 + 0.5) * 3 = 4.5 dp, converted to
     * pixels.
     */
    private fun initDeptItems(waterMarkInfo: DBWatermarkInfo) {
        val deptTypeList = waterMarkInfo.htWatermarkDetailList.filter { deptTypes.contains(it.partType) }
            .filter { it.switchStatus && !it.content.isNullOrEmpty() }
        val corner = forDp2Px(context, (currentSize + 0.5F) * 3).toFloat()
        // The colour string is "#" plus the alpha hex from getHexAlpha plus a fixed RGB.
        // toColorInt parses it as #AARRGGBB and throws on an unparsable string.
        val bgColor = "#${getHexAlpha(currentAlpha)}ffffff".toColorInt()
        // With no department rows, the content list is rounded on all eight radii. Otherwise it
        // keeps only the first four, and the department block takes the last four, so the two
        // stack as one rounded card.
        if (deptTypeList.isEmpty()) {
            binding.rvDept.visibility = GONE
            val contentBg = getGradientDrawable(bgColor, bgColor, floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner))
            binding.rvItems.setBackgroundDrawable(contentBg)
        } else {
            val contentBg = getGradientDrawable(bgColor, bgColor, floatArrayOf(corner, corner, corner, corner, 0F, 0F, 0F, 0F))
            binding.rvItems.setBackgroundDrawable(contentBg)
            val colorDept = "#${getHexAlpha(currentAlpha)}146CFF".toColorInt()
            val bgDept = getGradientDrawable(colorDept, colorDept, floatArrayOf(0F, 0F, 0F, 0F, corner, corner, corner, corner))

            binding.rvDept.visibility = VISIBLE
            binding.rvDept.run {
                layoutManager = LinearLayoutManager(context)
                adapter = FastAdapter.with(itemAdapter).apply {
                    onClickListener = { _, _, _, _ ->
                        this@WatermarkView.performClick()
                        true
                    }
                }
            }
            // Item text size is (currentSize - 0.5) * 10 + 5, for example 10 at size 1 and 5 at
            // size 0.5. The width level is truncated to Int, so 10.7 becomes 10.
            itemAdapter.setNewList(deptTypeList.map {
                WatermarkContentItem(
                    it,
                    true,
                    (currentSize - 0.5F) * 10 + 5,
                    currentWidth.toInt()
                )
            })
            binding.rvDept.setBackgroundDrawable(bgDept)
        }
    }

    /**
     * Reused across calls: setNewList replaces its items each time, and setWaterMarkSizeData later
     * updates them in place.
     */
    val contentItemAdapter = ItemAdapter<WatermarkContentItem>()

    /**
     * Keeps content-type entries that are switched on and non-empty, then moves every "custom"
     * entry to the end while keeping relative order. For example, [custom, address, note] becomes
     * [address, note, custom].
     */
    private fun initContentItems(waterMarkInfo: DBWatermarkInfo) {
        val waterInfoList = waterMarkInfo.htWatermarkDetailList.filter { customTypes.contains(it.partType) }
            .filter { it.switchStatus && !it.content.isNullOrEmpty() }
            .toMutableList()
        val customInfos = waterInfoList.filter { it.partType == "custom" }
        waterInfoList.removeAll { it.partType == "custom" }
        waterInfoList.addAll(customInfos) // 自定义内容移到列表末尾
        if (waterInfoList.isEmpty()) {
            binding.rvItems.visibility = GONE
        } else {
            binding.rvItems.visibility = VISIBLE
            // Each call installs a fresh layout manager and FastAdapter. Item clicks are forwarded
            // to this view's performClick and reported as handled.
            binding.rvItems.run {
                layoutManager = LinearLayoutManager(context)
                adapter = FastAdapter.with(contentItemAdapter).apply {
                    onClickListener = { _, _, _, _ ->
                        this@WatermarkView.performClick()
                        true
                    }
                }
            }
            contentItemAdapter.setNewList(waterInfoList.map {
                WatermarkContentItem(
                    it,
                    false,
                    (currentSize - 0.5F) * 10 + 5,
                    currentWidth.toInt()
                )
            })
        }
    }

    /**
     * The title strip shows when the logo entry is switched on and has a non-empty content or
     * logoUrl, or when the date_desc entry is switched on. The date text itself may then be empty.
     */
    private fun initTop(waterMarkInfo: DBWatermarkInfo) {
        val corner = forDp2Px(context, (currentSize + 0.5F) * 3).toFloat()

        // The left colour uses getTitleAlpha of the current alpha and the right uses the alpha
        // directly, giving a two-colour gradient.
        val alphaLeft = "#${getHexAlpha(getTitleAlpha(currentAlpha))}1439FF"
        val alphaRight = "#${getHexAlpha(currentAlpha)}146CFF"
        LogUtil.d("新版水印 当前左边颜色:$alphaLeft 右边颜色:$alphaRight")

        val logoInfo: HtWatermarkDetail? = waterMarkInfo.htWatermarkDetailList.firstOrNull { it.partType == "logo" }
        val dateDescInfo: HtWatermarkDetail? = waterMarkInfo.htWatermarkDetailList.firstOrNull { it.partType == "date_desc" }
        val isLogoShow = if (logoInfo != null && logoInfo.switchStatus) {
            if (logoInfo.content.isNullOrEmpty()) {
                !logoInfo.logoUrl.isNullOrEmpty()
            } else {
                true
            }
        } else {
            false
        }
        val isDateDescShow = if (dateDescInfo != null && dateDescInfo.switchStatus) {
            true
        } else {
            false
        }

        if (isLogoShow || isDateDescShow) {
            binding.llTitle.visibility = VISIBLE
            binding.tvCreateTime.visibility = VISIBLE
            if (isDateDescShow) {
                val htWatermarkDetail = waterMarkInfo.getPartByType("date_desc")
                binding.tvCreateTime.text = htWatermarkDetail?.content ?: ""
            } else {
                binding.tvCreateTime.text = ""
            }
            // When either list below is visible, only the top radii are rounded so the strip joins
            // the body. Otherwise the strip is rounded all round as a standalone card.
            if (binding.rvItems.visibility == VISIBLE || binding.rvDept.visibility == VISIBLE) { // 底部内容展示了 顶部只展示上半部分圆角即可
                val bg = getGradientDrawable(
                    alphaLeft.toColorInt(), alphaRight.toColorInt(),
                    floatArrayOf(corner, corner, corner, corner, 0F, 0F, 0F, 0F)
                )
                binding.llTitle.setBackgroundDrawable(bg)
            } else {
                val bg = getGradientDrawable(
                    alphaLeft.toColorInt(), alphaRight.toColorInt(),
                    floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner)
                )
                binding.llTitle.setBackgroundDrawable(bg)
            }
            if (isLogoShow) {
                binding.flLogo.visibility = VISIBLE
                binding.logoBg.visibility = VISIBLE
                // A non-empty logoUrl is used as it is. Otherwise the content is used, as an
                // address if it starts with "http", or mapped through nameToWaterLogoPath if not.
                val imgPath = logoInfo?.logoUrl?.let {
                    it.ifEmpty { null }
                } ?: logoInfo?.content?.let {
                    it.ifEmpty { null }
                }?.let {
                    if (it.startsWith("http")) it else it.nameToWaterLogoPath()
                }
                if (!imgPath.isNullOrEmpty()) {
                    // The Glide load finishes asynchronously, so onAllDataLoaded fires after
                    // setWatermark returns, on both success and failure.
                    Glide.with(context).asBitmap().load(imgPath).into(object : CustomTarget<Bitmap?>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            binding.ivLogo.setImageBitmap(resource)
                            LogUtil.d("当前 水印图片 加载成功啦 $imgPath")
                            onAllDataLoaded?.onLoadResult(true)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            LogUtil.d("当前 水印图片 加载失败啦 $imgPath")

                            onAllDataLoaded?.onLoadResult(true)
                        }
                    })
                } else {
                    LogUtil.d("当前 水印图片 地址是空的")
                    onAllDataLoaded?.onLoadResult(true)
                }
            } else {
                // When only the date shows, logoBg is hidden and ivLogo gets the bundled default
                // image.
                binding.logoBg.visibility = GONE
                binding.ivLogo.setImageResource(R.mipmap.icon_water_gcjl)
                onAllDataLoaded?.onLoadResult(true)
            }
        } else {
            // Hiding the title still reports completion, since no logo load is pending.
            binding.llTitle.visibility = GONE
            onAllDataLoaded?.onLoadResult(true)
        }
    }

    /**
     * 设置 所有 水印 相关的 大小 参数
     * @param sizeFloat  水印大小参数
     * @param widthFloat 水印宽度参数：6-20 个 汉字
     */
    fun setWaterMarkSizeData(sizeFloat: Float?, widthFloat: Float?) {
        // Nothing changes when both are null. When only one is null, the other is applied and all
        // layout sizes below are still recomputed from the current values.
        if (sizeFloat == null && widthFloat == null) {
            LogUtil.d("新版水印! 警告 当前水印尺寸 大小 参数不合规:" + sizeFloat + " " + widthFloat)
            return
        }
        if (sizeFloat != null) {
            currentSize = sizeFloat
        }
        if (widthFloat != null) {
            currentWidth = widthFloat
        }
        setTopTittleWidth()
        LogUtil.d("新版水印!   当前大小:$currentSize")
        // A width level outside 6 to 20 only skips the minimum-width step; the rest of the sizing
        // still runs. At size 1 the minimum width is 66 dp * 2 = 132 dp in pixels. widthMax is
        // only logged.
        if (currentWidth > 20 || currentWidth < 6) {
            LogUtil.d("新版水印! 警告 当前水印尺寸 宽度 数据不合规:$currentWidth")
        } else {
            val baseWidth = forDp2Px(context, 66F)
            val widthMin = baseWidth * (currentSize * 2)
            LogUtil.d("新版水印! 当前计算最小 最窄 长度:$widthMin")
            val widthMax = (baseWidth + forDp2Px(context, 5F) * (currentSize * 2) * (currentWidth - 6)) * (currentSize * 2)
            LogUtil.d("新版水印! 当前计算最大 最宽 长度:$widthMax")
            setMinWidth(widthMin.toInt())
        }

        // 顶部内容
        with(binding.llTitle) {
            // The title's minimum height is 18 dp * size * 2 * 0.3, for example 10.8 dp at size 1.
            // minHeightMax is only logged.
            val minHeight = forDp2Px(context, 18F) * (currentSize * 2) * 3 / 10
            val minHeightMax = forDp2Px(context, 24F) * (currentSize * 2) * 3 / 10
            (layoutParams as LayoutParams).also {
                it.matchConstraintMinHeight = minHeight.toInt()
            }
            LogUtil.d("新版水印! 顶部标题栏部分 最小高度:$minHeight 最大高度:$minHeightMax  maxHeight高度:${this.maxHeight}")

            with(binding.flLogo) {
                // The logo box is 30 dp * size * 2 wide and two fifths as tall: 60 dp by 24 dp at
                // size 1.
                val logoSize = (currentSize * 2) * forDp2Px(context, 30F)
                layoutParams = (layoutParams as LinearLayout.LayoutParams).also { p ->
                    p.width = logoSize.toInt()
                    p.height = ((logoSize * 2) / 5).toInt()
                }
                LogUtil.d("新版水印! 设置图片的宽度:$logoSize")
            }

            with(binding.tvCreateTime) {
                // The date text is one unit larger than the list text: 11 sp at size 1, set
                // through the TextView sp setter.
                val textS = 6F + (currentSize - 0.5F) * 10
                LogUtil.d("当前水印 设置的时间字号:$textS" + "sp 尺寸参数:$currentSize")
                textSize = textS
            }
        }

        // vLogoBottom gets this height and llBottom gets the same amount as a negative top margin,
        // so the body overlaps the title by centerHeight: 4 dp at size 1.
        val centerHeight = (currentSize * 2) * forDp2Px(context, 2f)
        LogUtil.d("新版水印! 设置中间过度的高度:$centerHeight")
        with(binding.vLogoBottom) {
            layoutParams = (layoutParams as LayoutParams).also {
                it.height = centerHeight.toInt()
            }
        }
        with(binding.llBottom) {
            layoutParams = (layoutParams as LayoutParams).also {
                it.topMargin = -centerHeight.toInt()
            }
        }

        with(binding.rvItems) {
            // Vertical padding is 2 dp + (size - 0.5) * 2 * 2 dp, for example 4 dp at size 1 and 2
            // dp at size 0.5.
            val paddingV = forDp2Px(context, 2f) + (currentSize - 0.5) * 2 * forDp2Px(context, 2f)
            setPadding(0, paddingV.toInt(), 0, paddingV.toInt())
            LogUtil.d("新版水印! 设置中间内容的paddingV高度:$paddingV")
        }

        // Existing items in both adapters receive the new text size and width, then both lists are
        // redrawn in full. If a list was never set up, its adapter is null and the refresh is
        // skipped.
        val textSize = 5F + (currentSize - 0.5F) * 10
        // 更新 列表项 的字号和宽度
        val newNameList = itemAdapter.adapterItems.map {
            it.updateTextCountSize(textSize, currentWidth.toInt())
        }
        val newContenxtList = contentItemAdapter.adapterItems.map {
            it.updateTextCountSize(textSize, currentWidth.toInt())
        }
        binding.rvItems.adapter?.notifyDataSetChanged()
        binding.rvDept.adapter?.notifyDataSetChanged()
    }


    private val itemAdapter = ItemAdapter<WatermarkContentItem>()

    /**
     * 更新 透明度 数据
     */
    fun setWaterAlpha(newAlpha: Float) {
        // Only the colours of the existing backgrounds change. The casts require llTitle, rvItems
        // and rvDept to already hold GradientDrawable backgrounds; a null or other background
        // throws.
        currentAlpha = newAlpha
        val alphaLeft = "#${getHexAlpha(getTitleAlpha(newAlpha))}1439FF"
        val alphaRight = "#${getHexAlpha(currentAlpha)}146CFF"
        LogUtil.d("新版水印 2 当前左边颜色:$alphaLeft 右边颜色:$alphaRight")
        (binding.llTitle.background as GradientDrawable).setColors(
            intArrayOf(
                alphaLeft.toColorInt(), alphaRight.toColorInt()
            )
        )
        val bgColor = "#${getHexAlpha(currentAlpha)}ffffff".toColorInt()
        (binding.rvItems.background as GradientDrawable).setColors(
            intArrayOf(
                bgColor, bgColor
            )
        )


        val colorDept = "#${getHexAlpha(currentAlpha)}146CFF".toColorInt()
        (binding.rvDept.background as GradientDrawable).setColors(
            intArrayOf(
                colorDept, colorDept
            )
        )
    }

    /**
     * 设置 顶部 标题的 宽度 位置
     */
    private fun setTopTittleWidth() {
        // Uses the same text-size formula as the list items. The width of one "正" character is the
        // unit: the name column is 5 units wide and the value column currentWidth units, for
        // example 10 units at width 10.
        val textSize = 5F + (currentSize - 0.5F) * 10
        binding.tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.tvItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.tvMaohao.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val width = binding.tvItemName.paint.measureText("正").toInt()
        binding.tvItemName.width = width * 5
        binding.tvItemValue.width = width * currentWidth.toInt()
    }


    /**
     * 设置 时间 格式化
     */
    private fun setTimeDesc(tvContent: TextView, oldTimeContent: String, currentWidth: Float) {
        // A line break is added only when the half-width text is exactly 20 characters long. Width
        // below 10 keeps one line, 10 to 13 splits it 10/10, 14 to 19 splits it 14/6, and 20 or
        // more keeps one line.
        var newContent: String = oldTimeContent
        val content = toDBC(oldTimeContent)
        if (currentWidth < 10) {
            newContent = content
        } else if (currentWidth < 14) {
            newContent = if (content.length == 20) {
                val firstChineseText = content.substring(0, 10)
                val secondChineseText = content.substring(10, 20)
                "$firstChineseText\n$secondChineseText"
            } else {
                content
            }
        } else if (currentWidth < 20) {
            newContent = if (content.length == 20) {
                val firstChineseText = content.substring(0, 14)
                val secondChineseText = content.substring(14, 20)
                "$firstChineseText\n$secondChineseText"
            } else {
                content
            }
        } else {
            newContent = content
        }
        tvContent.text = newContent
    }

    /**
     * 全角转半角
     */
    fun toDBC(input: String): String {
        // The ideographic space becomes an ASCII space. Characters strictly between U+FF00 and
        // U+FF5F are shifted down by 0xFEE0 into ASCII, for example U+FF21 becomes 'A'; the two
        // bounds themselves are left unchanged.
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i] == '\u3000') {
                c[i] = ' '
            } else if (c[i].code > '\uFF00'.code && c[i].code < '\uFF5F'.code) {
                c[i] = c[i].code.minus(0xfee0).toChar()
            }
        }
        return String(c)
    }

    /**
     * These shared lists decide which detail entries go to the department list and which to the
     * content list. Since they are mutable and static, any change affects every instance.
     */
    companion object {
        /**
         * 部门 类型
         */
        val deptTypes = mutableListOf(
            "build_unit",
            "mange_unit",
            "work_unit",
            "design_unit",
            "survey_unit"
        )

        /**
         * 内容 类型
         */
        val customTypes = mutableListOf(
            "projectName",
            "weather_desc",
            "work_area",
            "work_content",
            "build_people",
            "manage_people",
            "address",
            "latlon",
            "note",
            "custom"
        )
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

    }

}
