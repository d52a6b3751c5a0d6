/*
 * Shows a two-pane keyboard of stored phrases: categories on the left and a grid of keys for the
 * selected category on the right. The init path inflates the layout, builds both adapters, loads
 * the category list asynchronously and wires the buttons, all in that order. Pressing a right-hand
 * key shows a floating preview label above it, placed from the key's row and column, the
 * accumulated scroll offset and the measured list size. Releasing the key sends its text through
 * the callback. A left click swaps the grid contents and span count. Bottom-panel state, toast
 * visibility and scroll position are kept in fields shared by the touch, scroll and click
 * handlers.
 */
package com.callador.cs.view

import android.annotation.SuppressLint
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
import com.callador.cs.db.entity.KeyBoardEntity
import com.callador.cs.ktext.AppExt.dp2px
import com.callador.cs.ktext.AppExt.gridDivider
import com.callador.cs.ui.H5Activity
import com.callador.cs.utils.ChenshouManager
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.codego.adapter.SingleAdapter

/**
 * Keyboard view whose outward actions (buttons, text input, closing, panel toggling) are all
 * reported through onKeyBoardCallback rather than handled here.
 */
class UIChenShouKeyBoardView : ConstraintLayout {

    /**
     * Span count of the right grid; it is set from the selected category's gridCount (5 when
     * absent) and used by getCurrentRowColumn to turn an adapter position into row and column.
     */
    @Volatile
    var currentGridCount = 5
        private set
    /**
     * Upper bound for the bottom panel height; updateBottomHeight only ever lowers it, so the
     * large start value lets the first reported height through.
     */
    private var actHeight = 10000
    private lateinit var llBottomKeys: View
    private lateinit var tvSave: MaterialButton
    private lateinit var tvToast: TextView
    lateinit var rightRecyclerView: RecyclerView
    private lateinit var tvToast1: TextView
    private lateinit var groupRecord: Group
    private lateinit var groupWeb: Group

    /**
     * 当前键盘的状态 是否显示底部的按钮区域
     */
    @Volatile
    private var showBottomStatus = false

    /**
     * 是否已经设置过底部区域的高度
     */
    private var hasSetHeight = false

    /**
     * Only the dx of the latest scroll event is kept here, not a running total.
     */
    @Volatile
    private var currentX = 0

    /**
     * Running vertical scroll offset of the right grid in pixels, summed from every onScrolled dy
     * and reset to 0 when a category is clicked, because the grid is then scrolled back to
     * position 0.
     */
    @Volatile
    var currentY = 0

    /**
     * 右侧列表的总宽度
     */
    private var rightRectWidth = 0
    /**
     * Both sizes stay 0 until the delayed layout listener in initClickEvent first sees a positive
     * measured width; toast positions computed before then use zero cell widths.
     */
    private var rightRectHeight = 0

    /**
     * Desired toast state; updateToastVisible applies it, so the flag can change before the view
     * does, as hideToastDelay relies on.
     */
    @Volatile
    var isToastShow = false
    /**
     * Receives all user actions; every call site uses a safe call, so a null callback just drops
     * them.
     */
    var onKeyBoardCallback: OnKeyBoardCallback? = null
    var leftAdapter: SingleAdapter<LocalKeyBoardBean>? = null
    var rightAdapter: SingleAdapter<KeyBoardEntity>? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ui_cs_keyboard, this)
        this.groupRecord = view.findViewById(R.id.group1)
        this.groupWeb = view.findViewById(R.id.group2)
        this.rightRecyclerView = view.findViewById(R.id.rightRecycler)
        this.tvToast = view.findViewById(R.id.tvToast)
        this.tvToast1 = view.findViewById(R.id.tvToast1)
        this.tvSave = view.findViewById(R.id.btnSave)
        this.llBottomKeys = view.findViewById(R.id.llBottomKeys)
        // UI初始化
        initBottomBlueText(view)
        initLeftAdapter(view)
        initRightAdapter(view)
        // Runs after both adapters exist because the loaded data is assigned to leftAdapter and
        // rightAdapter; if the adapters were still null, the safe calls would silently drop the
        // data.
        setDbMainAdapter()
        initClickEvent(view)
    }

    /** 从本地数据库读取键盘数据并设置到左右两侧的列表 */
    private fun setDbMainAdapter() {
        // The repository call receives this coroutine scope; a null result leaves both lists
        // untouched, while an empty list clears only the left side.
        MainScope().launch {
            val mainList = ChenshouManager.getLocalAllKeyBoardList(this)
            if (mainList != null) {
                launch(Dispatchers.Main) {
                    if (mainList.isNotEmpty()) {
                        // 设置左侧的数据
                        leftAdapter?.data = mainList
                        // The first category is shown by default: its child keys fill the right
                        // grid, or an empty list when it has none.
                        rightAdapter?.data = mainList[0].childList ?: emptyList()
                        val frm = rightRecyclerView.getLayoutManager()
                        if (frm is GridLayoutManager) {
                            // The span count follows the first category's gridCount, for example 4
                            // columns when it is 4, and falls back to 5 when that value is null.
                            currentGridCount = mainList[0].gridCount ?: 5
                            frm.spanCount = currentGridCount
                        }
                    } else {
                        leftAdapter?.setData(emptyList())
                    }
                }
            }
        }
    }


    private fun initBottomBlueText(mainView: View) {
        val tvContact = mainView.findViewById<TextView?>(R.id.tvContact)
        if (tvContact != null) {
            // LinkMovementMethod is what lets the ClickableSpan below receive taps inside the
            // TextView.
            tvContact.setMovementMethod(LinkMovementMethod())
            val spannableStringBuilder = SpannableStringBuilder("找不到需要的词组，")
            val clickedText: SpannableString = getClickedText(
                tvContact, this, "联系我们",
                "www.baidu.com"
            )
            spannableStringBuilder.append(clickedText)
            tvContact.setText(spannableStringBuilder)
        }
    }

    /**
     * Builds an underlined, tag_blue coloured span over the whole content whose click calls
     * openContact on the given view; the url argument is not used in the body.
     */
    private fun getClickedText(
        textView: TextView, view: UIChenShouKeyBoardView,
        content: String, url: String
    ): SpannableString {
        // 通过 ContextCompat.getColor 获取颜色
        val color = ContextCompat.getColor(textView.context, R.color.tag_blue)
        // 文本内容
        val spanableInfo: SpannableString = SpannableString(content)
        // 下划线
        spanableInfo.setSpan(UnderlineSpan(), 0, spanableInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    view.openContact()
                }

                // Only the colour is changed; the underline comes from the separate UnderlineSpan
                // applied above.
                override fun updateDrawState(textPaint: TextPaint) {
                    // 设置蓝色
                    textPaint.color = color
                }
            },
            0, spanableInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanableInfo
    }

    /**
     * Opens H5Activity with the feedback address from CsUrls under the "h5_url" extra, started
     * from this view's context.
     */
    internal fun openContact() {
        val bundle = Bundle()
        bundle.putString("h5_url", CsUrls.FEEDBACK)
        val intent = Intent(context, H5Activity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickEvent(mainView: View) {
        // Action codes passed to clickAction: 0 for either mic button, 1 for camera and 3 for
        // save; taps within 100 ms of each other are filtered by setOnEffectiveClickListener.
        mainView.findViewById<View>(R.id.tvMic).setOnEffectiveClickListener(
            effectiveShakeWindow = 100,
            listener = {
                onKeyBoardCallback?.clickAction(0)
            })
        mainView.findViewById<View>(R.id.tvMic2).setOnEffectiveClickListener(
            effectiveShakeWindow = 100,
            listener = {
                onKeyBoardCallback?.clickAction(0)
            })
        mainView.findViewById<View>(R.id.tvCamera).setOnEffectiveClickListener(
            effectiveShakeWindow = 100,
            listener = {
                onKeyBoardCallback?.clickAction(1)
            })
        mainView.findViewById<View>(R.id.tvSymbol).setOnClickListener {
            clickSymbol()
        }
        mainView.findViewById<View>(R.id.tvSymbol2).setOnClickListener {
            clickSymbol()
        }
        mainView.findViewById<View>(R.id.btnSave).setOnEffectiveClickListener(
            effectiveShakeWindow = 100,
            listener = {
                onKeyBoardCallback?.clickAction(3)
            })
        // The bottom panel is hidden first, which also hides the toast, before the host is told to
        // close the keyboard.
        mainView.findViewById<View>(R.id.clBack).setOnEffectiveClickListener(
            effectiveShakeWindow = 100,
            listener = {
                updateBottomVisible(false)
                onKeyBoardCallback?.closeKeyBoard()
            })
        // 右边的 RV 布局需要500 才能初始化完成之后才能进行获取
        rightRecyclerView.postDelayed({
            // The listener is registered 500 ms after setup and records the grid size only on the
            // first layout where the width is positive, because the toast geometry needs a
            // measured grid.
            viewTreeObserver.addOnGlobalLayoutListener {
                val curRectWidth = rightRecyclerView.measuredWidth
                if (rightRectWidth <= 0 && curRectWidth > 0) {
                    rightRectWidth = curRectWidth
                    rightRectHeight = rightRecyclerView.measuredHeight
                    LogUtil.d("当前右边的总宽度:$rightRectWidth 高度:$rightRectHeight")
                }
            }
        }, 500)
    }


    /**
     * Toggles from the stored showBottomStatus, so two clicks on either symbol button return the
     * panel to its previous state; the host is told the new state.
     */
    private fun clickSymbol() {
        val updatedBottomVisible = !showBottomStatus
        updateBottomVisible(updatedBottomVisible)
        onKeyBoardCallback?.updateDIYBoard(updatedBottomVisible)
    }

    /**
     * Exactly one of the two button groups is visible; menuList is not read here.
     */
    fun updateMenuStatus(isRecordPage: Boolean, menuList: List<String>? = null) {
        groupRecord.visibility = if (isRecordPage) VISIBLE else GONE
        groupWeb.visibility = if (isRecordPage) GONE else VISIBLE
    }

    /**
     * 更新下方的按钮区域展示的状态
     * @param showBottomPart 底部按钮是否展示全部
     */
    fun updateBottomVisible(showBottomPart: Boolean) {
        // Showing is delayed by 100 ms while hiding is immediate; showBottomStatus is updated at
        // once either way, so a quick second toggle reads the new state.
        if (showBottomPart) {
            llBottomKeys.postDelayed({
                llBottomKeys.visibility = VISIBLE
            }, 100)
        } else {
            llBottomKeys.visibility = GONE
        }
        // Closing the panel also forces the key preview toast off.
        if (!showBottomPart) {
            isToastShow = false
            updateToastVisible()
            LogUtil.d("点击 隐藏 Toast 258")
        }
        showBottomStatus = showBottomPart
    }

    /**
     * 设置键盘的高度
     */
    fun updateBottomHeight(bottomHeight: Int) {
        // The applied height only shrinks. For example, reports of 800, then 900, then 700 give
        // heights of 800, 800 (unchanged), then 700.
        if (bottomHeight != actHeight) {
            LogUtil.d("当前的键盘高度:$bottomHeight 实际设置的高度:$actHeight")
            val v = Math.min(bottomHeight, actHeight)
            val layoutParams = llBottomKeys.layoutParams
            layoutParams.height = v
            llBottomKeys.layoutParams = layoutParams
            hasSetHeight = true
            actHeight = v
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initLeftAdapter(mainView: View) {
        // -----------------左边的分类--------------------------
        leftAdapter = SingleAdapter<LocalKeyBoardBean>(R.layout.list_item_key1) { holder ->
            holder.getPosition()
            // Items without data bind nothing; otherwise the label text and selected state come
            // from the bean.
            val serverKeyBean = holder.getData()
            if (serverKeyBean == null) return@SingleAdapter
            holder.getView<TextView?>(R.id.tv)?.let {
                it.text = serverKeyBean.labelName
                it.isSelected = serverKeyBean.selectedStatus
            }
            // A category click resets the scroll offset, applies that category's grid span count,
            // swaps the right data, hides any toast, moves the selection and scrolls to the top.
            holder.itemView.setOnEffectiveClickListener(
                effectiveShakeWindow = 100,
                listener = {
                    currentY = 0
                    val rv = rightRecyclerView
                    val curLm = rv.getLayoutManager()
                    if (curLm is GridLayoutManager) {
                        currentGridCount = serverKeyBean.gridCount ?: 5
                        curLm.spanCount = currentGridCount
                    }
                    rightAdapter?.setData(serverKeyBean.childList)
                    LogUtil.d("点击 隐藏 Toast 292")
                    isToastShow = false
                    updateToastVisible()
                    updateLeftSelect(serverKeyBean)
                    rv.scrollToPosition(0)
                })
        }
        // 展示层级
        val vTopRect = mainView.findViewById<View?>(R.id.vTopRect)
        val vBottomRect = mainView.findViewById<View?>(R.id.vBottomRect)
        val leftRecyclerView = mainView.findViewById<RecyclerView?>(R.id.leftRecycler)
        if (leftRecyclerView != null) {
            // The two overlay rects are visible only while the left list is dragging or settling
            // and are hidden once it returns to idle.
            leftRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        vTopRect?.visibility = VISIBLE
                        vBottomRect?.visibility = VISIBLE
                    } else {
                        vTopRect?.visibility = GONE
                        vBottomRect?.visibility = GONE
                    }
                }
            })
            leftRecyclerView.setAdapter(leftAdapter)
        }
    }

    /**
     * Marks each bean selected exactly when its labelName matches, so beans sharing a label are
     * all selected. It then assigns a new list holding the same bean objects back to the adapter
     * so the change is applied.
     */
    fun updateLeftSelect(serverKeyBean: LocalKeyBoardBean) {
        leftAdapter?.data?.let {
            val func = arrayListOf<LocalKeyBoardBean>().apply {
                it.forEach { bean ->
                    val updatedSelected = bean.labelName == serverKeyBean.labelName
                    bean.selectedStatus = updatedSelected
                    this.add(bean)
                }
            }
            leftAdapter?.data = func
        }
    }

    /**
     * 初始化中间的布局
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initRightAdapter(mainView: View) {
        // 如果toast 延时获取到宽度了,再进行展示对应的操作,把原本的Toast 盖住
        rightAdapter = SingleAdapter(R.layout.list_item_key2) { holder ->
            val pressPosition = holder.position
            // pressPosition is captured when the holder is bound, so the touch handler below uses
            // the position from that bind.
            val item = holder.getData()
            if (item == null) return@SingleAdapter
            item.let {
                holder.getView<TextView>(R.id.tv)?.let {
                    it.text = item.keyword
                }
                holder.getView<TextView>(R.id.tvIndex)?.let {
                    // Shows the key's zero-based row and column as "row-col", for example "1-2"
                    // for position 7 in a 5-column grid.
                    val rowColumn = getCurrentRowColumn(pressPosition)
                    val row = rowColumn.first
                    val col = rowColumn.second
                    val textIndex = "$row-$col"
                    it.text = textIndex
                }
            }
            // Every event is consumed, except those falling through to the last branch, so the
            // item view's own click handling does not run for down, move, cancel or up.
            holder.itemView.setOnTouchListener { view, motionEvent ->
                var consume = true
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.setBackgroundColor(Color.parseColor("#F2F2F2"))
                        calculateToastLocation(pressPosition, item)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Reshows the toast during a move if a scroll or delayed hide has turned
                        // it off while the finger is still down.
                        if (tvToast.visibility == GONE) {
                            calculateToastLocation(pressPosition, item)
                            LogUtil.d("补充 设置 未展示的弹窗")
                        }
                    }

                    // Cancel hides the toast at once, while a normal release hides it after the
                    // delay.
                    MotionEvent.ACTION_CANCEL -> {
                        view.setBackgroundColor(Color.WHITE)
                        isToastShow = false
                        updateToastVisible()
                    }

                    MotionEvent.ACTION_UP -> {
                        view.setBackgroundColor(Color.WHITE)
                        // 需要延时消失
                        hideToastDelay()
                        // The committed text is textContent when present; otherwise it is the
                        // keyword, or an empty string if the keyword is null.
                        if (item.textContent.isNullOrEmpty()) {
                            LogUtil.d("up 提交keyword :${item.keyword}")
                            onKeyBoardCallback?.inputText(item.keyword ?: "")
                        } else {
                            LogUtil.d("up 提交textContent :${item.textContent}")
                            onKeyBoardCallback?.inputText(item.textContent!!)
                        }
                    }

                    else -> {
                        // Other actions are passed to the keyboard view's own superclass
                        // onTouchEvent, not to the item view.
                        consume = super.onTouchEvent(motionEvent)
                    }
                }
                consume
            }
        }
        // 初始化和右边相关的 RecycleView
        rightRecyclerView.setHasFixedSize(true);
        rightRecyclerView.gridDivider {
        }
        rightRecyclerView.adapter = rightAdapter
        // Any scroll adds dy to currentY for the toast geometry and starts a delayed hide, so the
        // preview does not stay over a moved key.
        rightRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentX = dx
                currentY = (currentY + dy)
                hideToastDelay()
            }
        })
    }

    /**
     * 滚动或抬起时 延时隐藏Toast
     */
    private fun hideToastDelay() {
        // The flag is cleared now but applied only after 100 ms; if a new press sets isToastShow
        // back to true within that window, the delayed update keeps the toast visible.
        isToastShow = false
        tvToast.postDelayed({
            updateToastVisible()
        }, 100)
    }

    /**
     * 计算并展示按下按钮上方的Toast
     * 没有缓存的文字宽度时先按单个按钮宽度展示,测量到实际文字宽度后再次更新并缓存
     */
    @Synchronized
    private fun calculateToastLocation(pressPosition: Int, item: KeyBoardEntity) {
        // Returns without showing anything when the position lies beyond the current data or the
        // key has no keyword.
        val dataSize = rightAdapter?.getItemCount() ?: 0
        val currentKeyword = item.keyword
        if (pressPosition >= dataSize || currentKeyword.isNullOrEmpty()) {
            LogUtil.d("当前页面数据异常")
            return
        }
        isToastShow = true
        // Keyword widths are cached application-wide in keyWidthMap, so a repeated keyword is
        // placed in one pass with its measured width.
        val textWidth: Int? = ChenShouApplication.keyWidthMap.get(currentKeyword);
        if (textWidth != null && textWidth > 0) {
            LogUtil.d("文字算法 距离计算 实际文本宽度1:${textWidth} $currentKeyword")
            realSetToastLocation(pressPosition, item, textWidth, dataSize)
            LogUtil.d("直接使用 缓存的宽度")
        } else {
            // With no cached width, the toast is first placed using one cell width, rightRectWidth
            // / cols. The keyword is put into tvToast1 so its real width can be measured on a
            // later layout.
            tvToast1.text = item.keyword;
            var currentWidth = 0
            val cols = item.cols;
            realSetToastLocation(pressPosition, item, rightRectWidth / cols, dataSize)
            // The local currentWidth guard makes this listener reposition and cache only on the
            // first layout where tvToast1 has a positive width.
            tvToast1.postDelayed({
                viewTreeObserver.addOnGlobalLayoutListener {
                    if (currentWidth == 0 && tvToast1.measuredWidth > 0) {
                        currentWidth = tvToast1.measuredWidth
                        realSetToastLocation(pressPosition, item, currentWidth, dataSize)
                        ChenShouApplication.keyWidthMap.set(currentKeyword, currentWidth)
                        LogUtil.d("文字算法 view获取到当前的文字:${item.keyword} 的长度${currentWidth} ")
                    }
                }
            }, 10);
        }
    }

    /**
     * 使用实际的距离参数进行计算当前的 弹穿的 总控件宽和距离左侧的位置距离
     */
    private fun realSetToastLocation(pressPosition: Int, item: KeyBoardEntity,
                                     textActWidth: Int, dataTotalSize: Int) {
        // 获取按下位置的行列
        val currentRt = getCurrentRowColumn(pressPosition)
        val rtCurItemHeight = dp2px(45f)
        // Worked example for left: with a 1000 px grid and 5 cols, each cell is 200 px wide. A 260
        // px text in column 2 starts at 400 − 30 = 370, and a 120 px text starts at 400 + 40 =
        // 440, so the label is centred on the cell.
        val singleWidth = rightRectWidth / item.cols;
        LogUtil.d("单个菜单的宽度:${singleWidth}  单行的数量:${item.cols}");
        // 实际上的总的行数, 根据 获取单行数量,总数/单行数量=总行数
        val oLineCount = Math.ceil((dataTotalSize / item.cols).toDouble()).toInt()
        // 右边总控件高度 / 每一行的高度 = 当前键盘页面的可视区域的最大行数
        val rtCurRectLineCount = rightRectHeight / rtCurItemHeight
        // The toast is lifted by this 36 dp above the computed row top.
        val paddingTop = dp2px(36f)
        // 滚动的y 已经滚过的行数 与 不足一行的补差
        val rtScrollRowCount = (currentY / rtCurItemHeight)
        // Every branch of top below works out to row × itemHeight − currentY. With a 135 px row
        // and currentY 300, this gives 2 rows plus 30 px, so row 3 maps to (3 − 2) × 135 − 30 =
        // 105 px.
        val rtScrollStart = (this@UIChenShouKeyBoardView.currentY) % rtCurItemHeight
        LogUtil.d("点击菜单 当前页面滑动的总行数:${rtScrollRowCount}  补差:${rtScrollStart}  单行的个数:${currentGridCount}")
        // 判断滚动是否在最顶部, 然后计算对应的高度
        var top = if (rtScrollRowCount == 0) {
            // 如果是在最顶部, 则不算滑动的总行数
            if (rtScrollStart > 0) {
                // 单行的高度* 点击的行数 - 高度补差
                currentRt.first * rtCurItemHeight - rtScrollStart
            } else {
                currentRt.first * rtCurItemHeight
            }
        } else {
            // 非顶部位置, 使用差值 * 单个行的高度 - 高度补差
            (currentRt.first - rtScrollRowCount) * rtCurItemHeight - rtScrollStart
        }
        // 主要考虑文字过短, 应该获取实际的长度, 不用使用预算的框体宽度,导致文字居中计算不生效
        val left = if (textActWidth > singleWidth) {
            // 说明文字长度要大于单个框的宽度, 那么进行展示的时候, 应该是文字居中左开始点向左边缩小 差值
            LogUtil.d("文字算法 view 蓝色区域:${textActWidth}大于 单个的宽度:${singleWidth} 文本:${item.keyword}")
            (currentRt.second * singleWidth) - (textActWidth - singleWidth) / 2
        } else {
            // 说明文字长度不大于单个框的宽度, 那么进行展示的时候, 开始点向右边偏移 差值
            LogUtil.d("文字算法 view 蓝色区域:${textActWidth}小于 单个的宽度:${singleWidth}  文本:${item.keyword}")
            (currentRt.second * singleWidth) + (singleWidth - textActWidth) / 2
        }
        LogUtil.d("文字算法 view 当前弹窗的位置 上面:${top}  左边:${left} 文本:${item.keyword}")
        // A null keyword is passed as an empty label.
        updateToastLocation(textActWidth, left, top - paddingTop, item.keyword ?: "")
    }

    /**
     * 更新Toast的文本、宽度和位置
     */
    private fun updateToastLocation(flatWidth: Int, flatStart: Int, flatTop: Int,
                                    text: String, shouldShow: Boolean = true) {
        // Visibility is applied from isToastShow before the size and margins change; shouldShow is
        // not read.
        tvToast.text = text;
        updateToastVisible()
        tvToast.width = flatWidth
        // The cast assumes tvToast is a direct ConstraintLayout child. The margins position it
        // relative to its constraints, and setting layoutParams again pushes the new values into
        // layout.
        val lp = tvToast.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = flatStart;
        lp.topMargin = flatTop;
        tvToast.layoutParams = lp;
        tvToast.requestLayout()
        tvToast.postInvalidate()
        LogUtil.d("点击 展示 Toast 492")
    }


    /**
     * Single place where isToastShow becomes actual visibility; every hide path goes through here.
     */
    internal fun updateToastVisible() {
        tvToast.visibility = if (isToastShow) VISIBLE else GONE
    }

    /**
    获取行列号,从0开始
     */
    private fun getCurrentRowColumn(pressPosition: Int): Pair<Int, Int> {
        // 当前是几行
        val currentLine = pressPosition / currentGridCount
        // The column works out to the position modulo currentGridCount. With 5 columns, position 4
        // gives (5 % 5 = 0 → 5) − 1 = 4 and position 7 gives 8 % 5 − 1 = 2, both on rows 0 and 1.
        var currentCol = (pressPosition + 1) % currentGridCount
        if (currentCol == 0) {
            currentCol = currentGridCount
        }
        return Pair(currentLine, currentCol - 1)
    }

    /**
     * Replaces the icon on the save button.
     */
    fun setSaveIcon(iconResourceId: Int) {
        tvSave.setIconResource(iconResourceId);
    }


    /**
     * Measures text bounds with a new default Paint, so the result reflects Paint's default text
     * size rather than any view's styling.
     */
    private fun getTextWidth(text: String): Int {
        val paint = Paint()
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        val textWidth = rect.width()
        LogUtil.d("文字算法 获取到当前的文字:${text} 的长度${textWidth} ")
        return textWidth
    }


    /**
     * Host-side contract: clickAction receives the codes 0, 1 and 3 sent above, inputText receives
     * committed key text, and updateDIYBoard receives the new bottom-panel state.
     */
    interface OnKeyBoardCallback {
        // 点击按钮 按钮的位置
        fun clickAction(bottomBtn: Int)
        fun closeKeyBoard()
        fun inputText(text: String)
        fun updateDIYBoard(isShowBottom: Boolean)
    }
}
