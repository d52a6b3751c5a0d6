/*
 * Builds a two-pane phrase keyboard: a left list of categories and a right grid of keys, both
 * filled by a coroutine that loads the stored keyboard list. Tapping a category swaps the grid's
 * keys and span count. Pressing a key shows a popup label placed over that key, using the grid's
 * scroll offset and the measured text width. Releasing the key hands its text to the host through
 * OnKeyBoardCallback. The popup's visibility follows the shared isToastShow flag, which many paths
 * clear and only calculateToastLocation sets, while the host drives the bottom key bar's
 * visibility and height and which menu group is shown.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.beans.LocalKeyBoardBean
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.db.entity.KeyBoardEntity
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.H5Activity
import com.callador.cs.utils.ChenshouManager
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.setOnEffectiveClickListener

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 自定义的键盘。
 */

class UIChenShouKeyBoardView : ConstraintLayout {

    /**
     * Grid of keys for the selected category; its span count tracks currentGridCount, and its
     * size, read once after layout, feeds the popup math.
     */
    internal lateinit var rightRecyclerView: RecyclerView
    lateinit var clTopMenu: View
    private lateinit var groupRecord: Group
    private lateinit var groupWeb: Group

    private lateinit var tvToast: TextView
    /**
     * Receives the keyword before its width is known so that a layout pass can measure it; the
     * measured width becomes the popup width.
     */
    private lateinit var tvToast1: TextView
    private lateinit var tvSave: MaterialButton
    private lateinit var llBottomKeys: View

    /**
     * Holds only the latest horizontal delta from the grid's scroll listener, not a running total.
     */
    @Volatile
    private var currentX = 0

    /**
     * Sum of the grid's vertical scroll deltas in pixels; reset to 0 on a category switch, where
     * the grid is scrolled back to the top, and used to turn a key's row into an on-screen top.
     */
    @Volatile
    private var currentY = 0

    //当前右侧列表每行的个数
    @Volatile
    private var currentGridCount = 5

    /**
     * Whether the bottom key bar is shown; passed as-is to updateDIYBoard when a symbol button is
     * clicked.
     */
    @Volatile
    var showBottomStatus = false

    //右侧列表的宽高
    private var rightRectWidth = 0
    /**
     * Both are set only once, the first time the grid has a positive measured width; until then
     * they stay 0, so popup offsets computed earlier use 0.
     */
    private var rightRectHeight = 0

    /**
     * Desired popup visibility; it takes effect only when updateToastVisible runs, which
     * hideToastDelay postpones.
     */
    @Volatile
    private var isToastShow = false

    /**
     * Cap on the bottom bar height; it starts high so the first reported height is taken, then it
     * only shrinks: 800 after a first call with 800, still 800 after 900, then 700 after 700.
     */
    private var actHeight = 10000

    /**
     * Called by every constructor; views are looked up first because the adapter and click setup
     * dereference them, and the data load starts after both adapters exist so its results have
     * somewhere to go.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.ui_cs_keyboard, this)
        clTopMenu = view.findViewById(R.id.clTopMenu)
        groupRecord = view.findViewById(R.id.group1)
        groupWeb = view.findViewById(R.id.group2)
        rightRecyclerView = view.findViewById(R.id.rightRecycler)
        tvToast = view.findViewById(R.id.tvToast)
        tvToast1 = view.findViewById(R.id.tvToast1)
        tvSave = view.findViewById(R.id.btnSave)
        llBottomKeys = view.findViewById(R.id.llBottomKeys)
        //初始化状态
        initBottomBlueText(view)
        initLeftAdapter(view)
        initRightAdapter(view)
        setDbMainAdapter()
        initClickEvent(view)
    }

    /**
     * Loads all stored keyboards via ChenshouManager and applies them on the main dispatcher. A
     * non-empty result fills the left list, shows the first category's keys and sets the grid span
     * to that category's gridCount, or 5 when it is null. An empty result only clears the left
     * list and leaves the grid as it was.
     */
    private fun setDbMainAdapter() {
        MainScope().launch {
            val keyboardList: List<LocalKeyBoardBean> = ChenshouManager.getLocalAllKeyBoardList(this)
            launch(Dispatchers.Main) {
                if (keyboardList.isNotEmpty()) {
                    leftAdapter?.let {
                        it.setData(keyboardList)
                    }
                    rightAdapter?.let {
                        it.setData(keyboardList[0].childList)
                    }
                    rightRecyclerView.apply {
                        if (layoutManager is GridLayoutManager) {
                            currentGridCount = keyboardList[0].gridCount ?: 5
                            (layoutManager as GridLayoutManager).spanCount = currentGridCount
                        }
                    }
                } else {
                    leftAdapter?.let {
                        it.setData(emptyList())
                    }
                }
            }
        }
    }

    /**
     * Builds the contact line as plain text followed by a clickable part; LinkMovementMethod is
     * required for the ClickableSpan to receive taps.
     */
    private fun initBottomBlueText(view: View) {
        val tvContact: TextView? = view.findViewById(R.id.tvContact)
        if (tvContact != null) {
            tvContact.movementMethod = LinkMovementMethod()
            val sb = SpannableStringBuilder("找不到需要的词组，")
            val clickedText = getClickedText(tvContact, this, "联系我们", "www.baidu.com")
            sb.append(clickedText)
            tvContact.text = sb
        }
    }

    /**
     * Covers the whole of clickText with an underline and a clickable span whose click opens the
     * feedback page through openContact on the given view.
     */
    private fun getClickedText(
        tvContact: TextView,
        context: UIChenShouKeyBoardView,
        clickText: String,
        linkText: String
    ): SpannableString {
        val color = ContextCompat.getColor(tvContact.context, R.color.tag_blue)
        val sb = SpannableString(clickText)
        sb.setSpan(UnderlineSpan(), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Super is not called, so only the colour is set here; the underline comes from
                // the separate UnderlineSpan.
                ds.color = color // 设置文本颜色
            }

            override fun onClick(view: View) {
                context.openContact()
            }
        }
        sb.setSpan(clickableSpan, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Opens H5Activity with the feedback URL under the "h5_url" extra, started from this view's
     * context.
     */
    private fun openContact() {
        val context = context
        val bundle = Bundle()
        bundle.putString("h5_url", CsUrls.FEEDBACK)
        val h5Intent = Intent(context, H5Activity::class.java)
        h5Intent.putExtras(bundle)
        context.startActivity(h5Intent)
    }

    /**
     * Wires the buttons to callback codes: both mic buttons send 0, the camera sends 1 and save
     * sends 3. Symbol buttons forward the bottom-bar state, and back hides the bottom bar, and
     * with it the popup, before telling the host to close.
     */
    private fun initClickEvent(mainView: View) {
        mainView.findViewById<View>(R.id.tvMic).setOnEffectiveClickListener(100) {
            onKeyBoardCallback?.clickAction(0)
        }
        mainView.findViewById<View>(R.id.tvMic2).setOnEffectiveClickListener(100) {
            onKeyBoardCallback?.clickAction(0)
        }
        mainView.findViewById<View>(R.id.tvCamera).setOnEffectiveClickListener(100) {
            onKeyBoardCallback?.clickAction(1)
        }
        mainView.findViewById<View>(R.id.tvSymbol).setOnClickListener {
            clickSymbol()
        }
        mainView.findViewById<View>(R.id.tvSymbol2).setOnClickListener {
            clickSymbol()
        }
        mainView.findViewById<View>(R.id.btnSave).setOnEffectiveClickListener(100) {
            onKeyBoardCallback?.clickAction(3)
        }
        mainView.findViewById<View>(R.id.clBack).setOnEffectiveClickListener(100) {
            updateBottomVisible(false)
            onKeyBoardCallback?.closeKeyBoard()
        }
        //布局完成后记录右侧列表的宽高
        rightRecyclerView.post {
            // Runs after layout; the guard keeps the first positive size, so later posts never
            // overwrite it.
            val currentTotalWidth = rightRecyclerView.measuredWidth
            if (rightRectWidth <= 0 && currentTotalWidth > 0) {
                rightRectWidth = currentTotalWidth
                rightRectHeight = rightRecyclerView.measuredHeight
                LogUtil.d("当前右边的总宽度:$rightRectWidth 高度:$rightRectHeight")
            }
        }
    }

    /**
     * Lets the host swap boards, telling it whether the bottom bar is currently shown.
     */
    fun clickSymbol() {
        onKeyBoardCallback?.updateDIYBoard(showBottomStatus)
    }

    /**
     * Shows exactly one of the two menu groups: the record page gets groupRecord, any other page
     * gets groupWeb.
     */
    fun updateMenuStatus(isRecordPage: Boolean, menuList: MutableList<String>? = null) {
        groupRecord.visibility = if (isRecordPage) VISIBLE else GONE
        groupWeb.visibility = if (isRecordPage) GONE else VISIBLE
    }

    /**
     * Hiding the bar also hides the popup at once; the stored status is updated last and is read
     * later by clickSymbol.
     */
    fun updateBottomVisible(showBottomPart: Boolean) {
        llBottomKeys.visibility = if (showBottomPart) VISIBLE else GONE
        if (!showBottomPart) {
            isToastShow = false
            updateToastVisible()
            LogUtil.d("点击 隐藏 Toast 258")
        }
        showBottomStatus = showBottomPart
    }

    private var hasSetHeight = false
    /**
     * Applies a new bottom bar height only when it differs from the current cap, and never above
     * that cap (see actHeight).
     */
    fun updateBottomHeight(bottomHeight: Int) {
        if (bottomHeight != actHeight) {
            LogUtil.d("当前的键盘高度:$bottomHeight 实际设置的高度:$actHeight")
            val h = minOf(bottomHeight, actHeight)
            llBottomKeys.apply {
                layoutParams = layoutParams.apply {
                    height = h
                }
            }
            hasSetHeight = true
            actHeight = h
        }
    }

    /**
     * Host receiver for key text and button actions; every call goes through ?. so a null callback
     * drops the event.
     */
    var onKeyBoardCallback: OnKeyBoardCallback? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context, attrs)
    }

    internal var leftAdapter: SingleAdapter<LocalKeyBoardBean>? = null
    /**
     * Builds the category list; each bound item shows its label and selection state, and a click
     * switches the grid to that category.
     */
    private fun initLeftAdapter(mainView: View) {
        leftAdapter = SingleAdapter<LocalKeyBoardBean>(R.layout.list_item_key1) {
            it.position
            val data = it.data
            if (data != null) {
                it.getView<TextView>(R.id.tv)?.apply {
                    text = data.labelName
                    isSelected = data.selectedStatus
                }
                //点击切换 目录
                it.itemView.setOnEffectiveClickListener(100) {
                    // Reset because the grid is scrolled back to position 0 below; a stale total
                    // would shift the rows the popup is placed on.
                    currentY = 0
                    rightRecyclerView.apply {
                        if (layoutManager is GridLayoutManager) {
                            // The span count changes before the new keys are set, so positions map
                            // to rows and columns with the new count.
                            currentGridCount = data.gridCount ?: 5
                            (layoutManager as GridLayoutManager).spanCount = currentGridCount
                        }
                        rightAdapter?.setData(data.childList)
                        LogUtil.d("点击 隐藏 Toast 292")
                        // Hides any popup left over from the previous category.
                        isToastShow = false
                        updateToastVisible()
                        updateLeftSelect(data)
                        scrollToPosition(0)
                    }
                }
            }
        }
        // Overlays shown while the category list is dragging or settling and hidden once it is
        // idle; either may be absent, hence the ?. calls.
        val topRect = mainView.findViewById<View>(R.id.vTopRect)
        val bottomRect = mainView.findViewById<View>(R.id.vBottomRect)
        val recyclerView = mainView.findViewById<RecyclerView>(R.id.leftRecycler)
        recyclerView?.apply {
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // 滑动停止
                            topRect?.apply {
                                visibility = GONE
                            }
                            bottomRect?.apply {
                                visibility = GONE
                            }
                        }

                        else -> {
                            // 正在拖动或滚动
                            topRect?.apply {
                                visibility = VISIBLE
                            }
                            bottomRect?.apply {
                                visibility = VISIBLE
                            }
                        }
                    }
                }
            })
            adapter = leftAdapter
        }
    }

    /**
     * Marks every category whose labelName equals the given one as selected and all others as
     * unselected, mutating the existing beans. It then hands the list back to the adapter so the
     * items rebind; a label repeated in the list would be selected more than once.
     */
    fun updateLeftSelect(serverKeyBean: LocalKeyBoardBean) {
        leftAdapter?.let {
            it.getData().let { oldList ->
                val data = oldList.map { bean ->
                    bean.selectedStatus = bean.labelName == serverKeyBean.labelName
                    bean
                }
                leftAdapter?.let {
                    it.setData(data)
                }
            }
        }
    }

    /////////////////////////////////////////////////////////
    internal var rightAdapter: SingleAdapter<KeyBoardEntity>? = null
    /**
     * Builds the key grid: each bound key shows its keyword and a zero-based "row-column" index,
     * and a touch listener drives the popup and text input.
     */
    private fun initRightAdapter(mainView: View) {
        //初始化 右边 列表的 数据
        rightAdapter = SingleAdapter(R.layout.list_item_key2) {
            val position = it.position
            val data = it.data
            if (data != null) {
                it.getView<TextView>(R.id.tv)?.apply {
                    text = data.keyword
                }
                it.getView<TextView>(R.id.tvIndex)?.apply {
                    val pair = getCurrentRowColumn(position)
                    text = "${pair.first}-${pair.second}"
                }
                // Returns true for down, up, move and cancel so the item consumes them; other
                // actions fall through to this layout's own onTouchEvent. The position used is the
                // one captured at bind time.
                it.itemView.setOnTouchListener { vv, event ->
                    var isTouch = true
                    when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                            vv.setBackgroundColor(Color.parseColor("#F2F2F2"))//按下的颜色
                            //点击获取 当前的点位 调整坐标
                            calculateToastLocation(position, data)
                        }

                        MotionEvent.ACTION_UP -> {
                            vv.setBackgroundColor(Color.WHITE)
                            // The popup hides after a short delay. textContent wins over keyword
                            // when present, and a null keyword sends an empty string.
                            hideToastDelay()
                            if (data.textContent.isNullOrEmpty()) {
                                LogUtil.d("up 提交keyword :${data.keyword}")
                                onKeyBoardCallback?.inputText(data.keyword ?: "")
                            } else {
                                LogUtil.d("up 提交textContent :${data.textContent}")
                                onKeyBoardCallback?.inputText(data.textContent!!)
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            //移动时如果弹窗未展示 再次计算坐标
                            if (tvToast.visibility == GONE) {
                                calculateToastLocation(position, data)
                                LogUtil.d("补充 设置 未展示的弹窗")
                            }
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            // Cancel hides the popup immediately and sends no text.
                            vv.setBackgroundColor(Color.WHITE)
                            isToastShow = false
                            updateToastVisible()
                        }

                        else -> isTouch = super.onTouchEvent(event)
                    }
                    isTouch
                }
            }
        }

        rightRecyclerView.apply {
            setHasFixedSize(true)
            with(AppExt) { gridDivider {
            } }
            adapter = rightAdapter
            //列表滑动监听
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // currentY accumulates, so it equals the total scroll from the top; any scroll
                // also hides the popup.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentX = dx
                    currentY += dy
                    hideToastDelay()
                }
            })
        }
    }

    /**
     * Clears the flag now but applies visibility 100 ms later; the delayed call reads the flag
     * when it runs, so a new press within that window keeps the popup shown.
     */
    private fun hideToastDelay() {
        isToastShow = false
        tvToast.postDelayed({
            updateToastVisible()
        }, 100)
    }

    //当前的toast 的位置 移动 触发的时候实时更新更新
    @Synchronized
    private fun calculateToastLocation(pressPosition: Int, item: KeyBoardEntity) {
        // A keyword width cached in ChenShouApplication.keyWidthMap places the popup at once.
        // Otherwise the popup is first placed at one cell width, then repositioned once tvToast1
        // is measured, and that width is cached. An empty keyword or an out-of-range position
        // leaves the popup state untouched.
        val childCount = rightAdapter?.itemCount ?: 0
        if (pressPosition < childCount) {
            val content = item.keyword
            if (content.isNullOrEmpty()) {
                LogUtil.d("当前页面数据异常")
                return
            }
            isToastShow = true
            if (ChenShouApplication.keyWidthMap[content] != null && ChenShouApplication.keyWidthMap[content]!! > 0) {
                val fixWith = ChenShouApplication.keyWidthMap[content]!!
                LogUtil.d("文字算法 距离计算 实际文本宽度1:$fixWith $content")
                realSetToastLocation(pressPosition, item, fixWith, childCount)
                LogUtil.d("直接使用 缓存的宽度")
            } else {
                tvToast1.text = item.keyword
                var currentWidth = 0
                // Provisional width of one cell: rightRectWidth divided by the key's cols.
                realSetToastLocation(pressPosition, item, rightRectWidth / item.cols, childCount)
                //布局完成后获取实际的文字宽度并缓存
                viewTreeObserver.addOnGlobalLayoutListener {
                    // Each call adds a listener; its own currentWidth makes it act only on the
                    // first layout in which tvToast1 has a positive width.
                    if (currentWidth == 0) {
                        if (tvToast1.measuredWidth > 0) {
                            currentWidth = tvToast1.measuredWidth
                            realSetToastLocation(pressPosition, item, currentWidth, childCount)
                            ChenShouApplication.keyWidthMap[item.keyword!!] = currentWidth
                            LogUtil.d("文字算法 view获取到当前的文字:${item.keyword} 的长度$currentWidth ")
                        }
                    }
                }
            }
        } else {
            LogUtil.d("当前页面数据异常")
        }
    }

    /**
     * Centres a popup of width rectActual horizontally on the pressed cell and places its top 36dp
     * above the key's top, treating every row as 45dp tall.
     */
    private fun realSetToastLocation(
        pressPosition: Int,
        item: KeyBoardEntity,
        rectActual: Int,
        childCount: Int
    ) {
        val pair = getCurrentRowColumn(pressPosition)
        val minHeight = AppExt.dp2px(45f)
        var offsetY = 0
        // The cell width uses the key's cols, while the row and column come from currentGridCount.
        val perViewWidth = item.cols.let { rightRectWidth / it }
        LogUtil.d("单个菜单的宽度:$perViewWidth  单行的数量:${item.cols}")
        val rowsSize = ceil((childCount / item.cols).toDouble())
        val itemCount = rightRectHeight / minHeight
        val textHeight = AppExt.dp2px(36f)
        val currentRow = currentY / minHeight
        val yuShu = currentY % minHeight //记录一下余数存在
        LogUtil.d("点击菜单 当前页面滑动的总行数:$currentRow  补差:$yuShu  单行的个数:$currentGridCount")
        // Both branches equal row * minHeight - currentY. With minHeight 135 px, currentY 300
        // gives currentRow 2 and yuShu 30, so a key in row 4 gets (4-2)*135-30 = 240, the same as
        // 4*135-300.
        if (currentRow == 0) {
            offsetY = if (yuShu > 0) {
                (pair.first * minHeight - yuShu)
            } else {
                pair.first * minHeight
            }
        } else {
            offsetY = (pair.first - currentRow) * minHeight - yuShu
        }

        var offsetX = 0
        // A wider popup shifts left by half the excess and a narrower one shifts right by half the
        // slack. With perViewWidth 200 and column 2, rectActual 260 gives 400-30 = 370, and
        // rectActual 160 gives 400+20 = 420.
        if (rectActual > perViewWidth) {
            LogUtil.d("文字算法 view 蓝色区域:${rectActual}大于 单个的宽度:$perViewWidth 文本:${item.keyword}")
            offsetX = pair.second * perViewWidth - (rectActual - perViewWidth) / 2
        } else {
            LogUtil.d("文字算法 view 蓝色区域:${rectActual}小于 单个的宽度:$perViewWidth  文本:${item.keyword}")
            offsetX = pair.second * perViewWidth + (perViewWidth - rectActual) / 2
        }
        LogUtil.d("文字算法 view 当前弹窗的位置 上面:${offsetY}  左边:$offsetX 文本:${item.keyword}")
        updateToastLocation(rectActual, offsetX, offsetY - textHeight, item.keyword ?: "")
    }

    /**
     * Shows or hides the popup per isToastShow before applying text, width and margins; the
     * margins are set on this layout's ConstraintLayout params.
     */
    private fun updateToastLocation(
        with: Int,
        offsetX: Int,
        offsetY: Int,
        text: String,
        showMes: Boolean = true
    ) {
        tvToast.text = text
        updateToastVisible()
        tvToast.width = with
        tvToast.layoutParams = (tvToast.layoutParams as LayoutParams).apply {
            marginStart = offsetX
            topMargin = offsetY
        }
        tvToast.requestLayout()
        tvToast.postInvalidate()
        LogUtil.d("点击 展示 Toast 492")
    }

    /**
     * The single place that maps isToastShow onto tvToast.
     */
    internal fun updateToastVisible() {
        tvToast.visibility = if (isToastShow) VISIBLE else GONE
    }

    /**
     * Returns the zero-based row and column for a grid position with currentGridCount columns; the
     * column works out to position % currentGridCount. With 5 columns, position 9 gives row 1 and
     * (10 % 5) = 0, which becomes 5 and then column 4; position 7 gives row 1, column 2.
     */
    private fun getCurrentRowColumn(position: Int): Pair<Int, Int> {
        //获取当前的行列
        val row: Int = position / currentGridCount //商 代表当前的row
        var col: Int = (position + 1) % currentGridCount //余数 代表当前的col
        if (col == 0) {
            col = currentGridCount
        }
        //因为 col 是从1开始的所以我们需要减去一下
        col--
        return Pair(row, col)
    }

    private fun getTextWidth(text: String): Int {
        val textPaint = Paint()
        val asm = Rect()
        textPaint.getTextBounds(text, 0, text.length, asm)
        val width = asm.width()
        LogUtil.d("文字算法 获取到当前的文字:${text} 的长度$width ")
        return width
    }

    /**
     * Sets the save button's icon from a resource id.
     */
    fun setSaveIcon(iconResourceId: Int) {
        tvSave.setIconResource(iconResourceId)
    }

    /**
     * Implemented by the host; from this view, clickAction receives 0 for mic, 1 for camera and 3
     * for save, and updateDIYBoard receives showBottomStatus.
     */
    interface OnKeyBoardCallback {
        fun clickAction(bottomBtn: Int)
        fun closeKeyBoard()
        fun inputText(text: String)
        fun updateDIYBoard(isShowBottom: Boolean)
    }
}
