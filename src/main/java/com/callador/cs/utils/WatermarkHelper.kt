/*
 * Builds watermark bitmaps and composites them onto photos. generaWatermarkBitmap measures every
 * enabled part into ItemDrawInfo records with measureDrawItem and measureTitleDrawItem, adding up
 * a running Y to size the bitmap. It then paints a gradient background, an optional header, a
 * translucent white box for general fields and a blue box for department fields.
 * generatePhotoWithWatermark takes another route: it decodes and rotates the photo, renders a
 * view-based watermark through generaWatermarkByXml on the main thread, scales it and places it at
 * a bottom corner or the centre. The paints are shared singletons whose color, shader and xfermode
 * are changed during drawing, so each section sets them before it draws.
 */
package com.callador.cs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.beans.WatermarkPart
import com.callador.cs.databinding.TestViewBinding
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.view.WatermarkView
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WatermarkHelper {

  private const val TAG: String = "WatermarkHelper"
  /**
   * Application context used for the dimension lookups below, so those sizes are read once, when
   * the object is first initialised.
   */
  val ctx: Context = ChenShouApplication.instance

  /**
   * Used in the header layout as the gap between the title's width and the start of the date
   * column.
   */
  private val horGap: Float = ctx.resources.getDimension(R.dimen.dp_10)
  private val lineSpace: Float = ctx.resources.getDimension(R.dimen.dp_2)
  /**
   * A single CJK character used to measure a typical glyph height and width for the current paint.
   */
  private const val cnTxt: String = "中"
  private val cornerRadius: Float = ctx.resources.getDimension(R.dimen.dp_6)
  private const val projectTxt: String = "工程记录"
  /**
   * Height of the header strip. It also sets the end point of the background gradient.
   */
  private val topRectH: Float = ctx.resources.getDimension(R.dimen.dp_30)
  /**
   * Width of the slot that holds the logo. The logo is scaled to fit inside it and centred on
   * projectNameW / 2.
   */
  private val projectNameW: Float = ctx.resources.getDimension(R.dimen.dp_66)

  /**
   * The text paints are lazy because they read dimensions from the top activity's resources, so
   * the first use needs a live activity.
   */
  private val titlePaint: Paint by lazy {
    return@lazy Paint(Paint.ANTI_ALIAS_FLAG).apply {

      textSize = ActivityUtils.getTopActivity()
          .resources
          .getDimension(R.dimen.sp_12)

      color = Color.parseColor("#FFEE3E")
      style = Paint.Style.FILL
      typeface = Typeface.DEFAULT_BOLD
    }
  }

  private val datePaint: Paint by lazy {
    return@lazy Paint(Paint.ANTI_ALIAS_FLAG).apply {

      textSize = ActivityUtils.getTopActivity()
          .resources
          .getDimension(R.dimen.sp_11)

      color = Color.WHITE
      style = Paint.Style.FILL
      typeface = Typeface.DEFAULT
    }
  }

  private val itemPaint: Paint by lazy {
    return@lazy Paint(Paint.ANTI_ALIAS_FLAG).apply {

      textSize = ActivityUtils.getTopActivity()
          .resources
          .getDimension(R.dimen.sp_10)

      color = Color.BLACK
      letterSpacing = 0.01f
      style = Paint.Style.FILL
      typeface = Typeface.DEFAULT
    }
  }

  /**
   * A shared background paint. Its color, shader and xfermode are reassigned before each region is
   * drawn, so it keeps no fixed state.
   */
  private val bgPaint: Paint by lazy {
    return@lazy Paint(Paint.ANTI_ALIAS_FLAG)
  }

  /**
   * 生成水印的代码
   */
  suspend fun generaWatermarkBitmap(
    ctx: Context,
    waterMarkInfo: WaterMarkInfo2?
  ): Bitmap? {
    // Returns null when there is no info, when the watermark is switched off, or when no part has
    // its switch on.
    if (waterMarkInfo == null) return null

    if (!waterMarkInfo.showWatermark) return null  //MUST 不显示水印

    if (waterMarkInfo.partList.none { it.switchStatus }) return null  //MUST 所有字段为不显示

    val logo: WatermarkPart? =
      waterMarkInfo.partList.find { it.partType == "logo" }
    val dateData: WatermarkPart? =
      waterMarkInfo.getPartByType("date_desc")

    //图片宽度为屏幕宽度的一半
    val wordsMaxWidth = ScreenUtils.getScreenWidth() / 2f

    //算出“工程记录” 的宽度
    val titleBounds = Rect()
    titlePaint.getTextBounds(projectTxt, 0, projectTxt.length, titleBounds)

    val decorSpace = 10 //工程记录`和右侧实际信息 之间的间隔
    // Width of "工程记录" plus 10 px. It serves as the label column width, so field labels line up
    // with the header title.
    val titleRightSplit = (titleBounds.right - titleBounds.left + decorSpace).toFloat()

    //底部还需要绘制的数据
    val bottomLeftList: MutableList<ItemDrawInfo> = mutableListOf()
    val bottomRightList: MutableList<ItemDrawInfo> = mutableListOf()

    //这个是画最上面的`工程记录`
    val showLogo = logo != null && logo.switchStatus && !logo.content.isNullOrEmpty()
    val showTitle = dateData != null && dateData.switchStatus
    val isTopRectShow = showLogo || showTitle
    // The running Y starts below the header strip when a logo or a date will be drawn, and at 0
    // otherwise. It then moves down by cornerRadius so the first row clears the rounded corner.
    var oriY = if (isTopRectShow) topRectH else 0f
    // General fields are every part that is not the logo, not the date and not a department type,
    // with the switch on and non-empty content. Department fields go to needDrawRightItems and are
    // drawn lower down in their own box.
    val needDrawLeftItem = waterMarkInfo.partList.filter {
      it.partType != "logo" &&
          it.partType != "date_desc" && it.partType !in WatermarkView.deptTypes
    }.filter {
      it.switchStatus && !it.content.isNullOrEmpty()
    }
    val needDrawRightItems = waterMarkInfo.partList.filter {
      it.partType in WatermarkView.deptTypes
    }.filter {
      it.switchStatus && !it.content.isNullOrEmpty()
    }

    val leftStartX = 12f
    val leftMaxW = wordsMaxWidth - leftStartX

    oriY += cornerRadius
    needDrawLeftItem.forEach {
      val drawItem = measureDrawItem(
        it,
        leftStartX,
        oriY,
        titleRightSplit,
        leftMaxW,
        itemPaint
      )
      // Each measured item moves Y down by its height plus lineSpace, so items stack with no
      // overlap. A part that measures to null adds no height.
      if (drawItem != null) {
        bottomLeftList.add(drawItem)
        oriY += drawItem.itemHeight + lineSpace
      }
    }

    //底部信息，左侧绘制的Y坐标记录到这
    val bottomLeftBoxYEnd = oriY

    oriY += lineSpace
    needDrawRightItems.forEach {
      val drawItem = measureDrawItem(
        it,
        leftStartX,
        oriY,
        titleRightSplit,
        leftMaxW,
        itemPaint
      )
      if (drawItem != null) {
        bottomRightList.add(drawItem)
        oriY += drawItem.itemHeight + lineSpace
      }
    }

    // The final height is the last Y plus one more lineSpace of bottom padding.
    val wordHeight = oriY + lineSpace
    val wordsMaxHeight = wordHeight

    val bm = Bitmap.createBitmap(
      wordsMaxWidth.toInt(),
      wordsMaxHeight.toInt(),
      Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bm)

    //绘制整个底部背景
    val shader = LinearGradient(
      0f,
      0f,
      wordsMaxWidth,
      topRectH,
      Color.parseColor("#cc1439ff"),
      Color.parseColor("#b3146cff"),
      Shader.TileMode.CLAMP
    )
    bgPaint.color = Color.BLACK
    bgPaint.xfermode = null
    bgPaint.shader = shader
    canvas.drawRoundRect(
      0f,
      0f,
      wordsMaxWidth,
      wordsMaxHeight,
      cornerRadius,
      cornerRadius,
      bgPaint
    )

    //第一个`工程记录` 以及
    if (isTopRectShow) {

      val leftX = 20f

      // The date column starts 20 px plus the title width plus horGap from the left edge, just to
      // the right of the title or logo.
      val rightSplitW = 20 + (titleBounds.right - titleBounds.left) + horGap
      val txtTopBottomSplit = ctx.resources.getDimensionPixelSize(R.dimen.dp_3)

      val dateTimeDescStartX = rightSplitW
      val drawInfo = measureTitleDrawItem(
        dateTxt = getProjectTimeDescription(waterMarkInfo.lastModifyTime),
        titleRectH = topRectH,
        leftTxtX = leftX,
        rightTxtX = dateTimeDescStartX,
        dateTimeMaxW = wordsMaxWidth
      )

      // Without a logo, the "工程记录" text is drawn at x = 20. With a logo, the logo takes its place.
      if (!showLogo) {
        drawInfo.left.forEach {
          canvas.drawText(
            it.first,
            it.second.x,
            it.second.y,
            titlePaint
          )
        }
      } else {
        //显示LOGO
        val logoTopBottomSplit = ctx.resources.getDimensionPixelSize(R.dimen.dp_3)
        // Inside this branch these names shadow the bitmap size and mean the logo's fit box
        // instead: the logo slot minus dp_3 padding on each side.
        val wordsMaxWidth = projectNameW - logoTopBottomSplit * 2
        val wordsMaxHeight = topRectH - logoTopBottomSplit * 2

        val txt = logo?.content
        val opt = loadBitmap(ctx, txt, wordsMaxWidth.toInt(), wordsMaxHeight.toInt())
        if (opt != null) {

          // The white backing runs from x = 12 to dp_3 short of the date column, with dp_3 margins
          // at the top and bottom of the header.
          val bgRect = RectF(
            12f,
            logoTopBottomSplit.toFloat(),
            dateTimeDescStartX - logoTopBottomSplit.toFloat(),
            topRectH - logoTopBottomSplit.toFloat()
          )
          bgPaint.color = Color.WHITE
          bgPaint.shader = null
          canvas.drawRect(
            bgRect,
            bgPaint
          )

          val scaleW = wordsMaxWidth / opt.width
          val scaleH = wordsMaxHeight / opt.height
          // Uses the smaller ratio so the logo fits both ways while keeping its aspect ratio.
          // Example: a 60×24 box and a 120×40 image give 0.5 and 0.6, so 0.5, and the logo is
          // drawn at 60×20.
          val scale = scaleW.coerceAtMost(scaleH)
          val showW = scale * opt.width
          val showH = scale * opt.height

          val db = Bitmap.createScaledBitmap(opt, showW.toInt(), showH.toInt(), true)
          canvas.drawBitmap(
            db,
            projectNameW / 2 - showW / 2,
            topRectH / 2 - showH / 2,
            null
          )
        }
      }

      //第一个`时间-星期`
      if (showTitle) {
        drawInfo.rightList.forEach {
          canvas.drawText(
            it.first,
            it.second.x,
            it.second.y,
            datePaint
          )
        }
      }
    }

    //绘制整个: 左边
    bgPaint.color = Color.parseColor("#b3ffffff")
    // SRC mode writes this color over the gradient instead of blending with it, so each box shows
    // exactly its own translucent color.
    bgPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    bgPaint.shader = null

    //一个drawable 只有左上 右上角是圆角
    val shape = RoundRectShape(
      floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f),
      null, null
    )
    val drawable = ShapeDrawable(shape)
    // The white box starts below the header, or at 0 when there is no header, and ends at
    // bottomLeftBoxYEnd. It covers only the general fields.
    drawable.setBounds(
      0,
      if (isTopRectShow) topRectH.toInt() else 0,
      wordsMaxWidth.toInt(),
      bottomLeftBoxYEnd.toInt()
    )
    drawable.paint.color = Color.parseColor("#b3ffffff")
    drawable.paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    drawable.draw(canvas)

    // itemPaint is shared, so its color is reset here to black for the white box, and later to
    // white for the blue box.
    itemPaint.color = Color.BLACK
    //记录项， 字段名：字段内容
    bottomLeftList.forEach { info ->
      info.left.forEachIndexed { index, pair ->
        val text = if (index == info.left.lastIndex) {
          // Label characters are placed one by one, and only the last one gets the full-width
          // colon appended.
          pair.first + "："
        } else pair.first
        canvas.drawText(
          text,
          pair.second.x,
          pair.second.y,
          itemPaint
        )
      }

      info.rightList.forEach {
        canvas.drawText(
          it.first,
          it.second.x,
          it.second.y,
          itemPaint
        )
      }
    }

    //绘制整个: 右边
    bgPaint.color = Color.parseColor("#b3146CFF")
    bgPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    bgPaint.shader = null

    // The blue department box fills from the end of the white box to the bitmap's bottom edge and
    // is drawn over its area.
    canvas.drawRoundRect(
      0f,
      bottomLeftBoxYEnd,
      wordsMaxWidth,
      wordsMaxHeight,
      cornerRadius,
      cornerRadius,
      bgPaint
    )

    itemPaint.color = Color.WHITE

    //记录项， 字段名：字段内容
    bottomRightList.forEach { info ->

      //分类字段名字 需要加上占位符号`：`
      info.left.forEachIndexed { index, pair ->

        val text = if (index == info.left.lastIndex) {
          pair.first + "："
        } else pair.first

        canvas.drawText(
          text,
          pair.second.x,
          pair.second.y,
          itemPaint
        )
      }

      info.rightList.forEach {
        canvas.drawText(
          it.first,
          it.second.x,
          it.second.y,
          itemPaint
        )
      }
    }

    return bm
  }

  /**
   * Lays out the header. The title sits vertically centred at leftTxtX, and the date text is
   * wrapped to fit between rightTxtX and dateTimeMaxW, then centred as a block inside the header
   * height.
   */
  private fun measureTitleDrawItem(
    dateTxt: String,
    titleRectH: Float,   //`工程记录`所在背景框的高度
    leftTxtX: Float,     //`工程记录`
    rightTxtX: Float,    //`日期-星期`的开始坐标
    dateTimeMaxW: Float  //`日期-星期`允许的最大宽度
  ): ItemDrawInfo {

    //标题画笔下单个汉字的高度
    val titleCnBounds = Rect()
    titlePaint.getTextBounds(cnTxt, 0, 1, titleCnBounds)
    titlePaint.fontMetrics
    val titleCnTxtH = titleCnBounds.bottom - titleCnBounds.top

    val leftTxtList = mutableListOf<Pair<String, PointF>>()

    //算出居中的baseline
    var baseLineY = titleRectH / 2 + getBaseline(titlePaint)

    leftTxtList.add(Pair(projectTxt, PointF(leftTxtX, baseLineY)))

    val rightListFor2D = mutableListOf<List<String>>()

    // Each line of the date is wrapped on its own. A line that fits is kept whole, and one that
    // does not is cut at the first character that would pass dateTimeMaxW.
    dateTxt.split("\n").toMutableList().forEachIndexed { _, txt ->
      if (datePaint.measureText(txt) + rightTxtX <= dateTimeMaxW) {
        rightListFor2D.add(listOf(txt))
        return@forEachIndexed
      }

      val curlineInfo = mutableListOf<Pair<String, Int>>()
      txt.forEachIndexed { cIndex, c ->
        val n = cIndex + 1

        if (datePaint.measureText(
            txt, curlineInfo.lastOrNull()?.second ?: 0, n
          ) + rightTxtX > dateTimeMaxW
        ) {
          curlineInfo.add(Pair(txt.substring(curlineInfo.lastOrNull()?.second ?: 0, cIndex), cIndex))
        }

        if (cIndex == txt.lastIndex) {
          curlineInfo.add(
            Pair(
              txt.substring(
                curlineInfo.lastOrNull()?.second ?: 0, txt.length
              ),
              cIndex
            )
          )
          return@forEachIndexed
        }
      }
      rightListFor2D.add(curlineInfo.map { it.first })
    }

    val rightList = rightListFor2D.flatten()

    //日期画笔下单个汉字的高度
    val dateCnBounds = Rect()
    datePaint.getTextBounds(cnTxt, 0, 1, dateCnBounds)
    val dateCnTxtH = dateCnBounds.bottom - dateCnBounds.top

    // The block height is n glyph heights plus (n-1) line spaces. For example, 2 lines of height
    // 12 with lineSpace 2 give 26. No lines give 0.
    val rightTextTotalHeight: Float = if (rightList.isNotEmpty()) {
      rightList.size * dateCnTxtH +
          (rightList.size - 1) * lineSpace
    } else {
      0f
    }

    val startTimeCoorList = mutableListOf<Pair<String, PointF>>()

    //算出居中的baseline
    baseLineY = (titleRectH - rightTextTotalHeight) / 2f + dateCnTxtH /
        2 + getBaseline(datePaint)
    rightList.forEachIndexed { cIndex: Int, c: String ->
      if (cIndex > 0) {
        baseLineY += lineSpace + titleCnTxtH
      }
      startTimeCoorList.add(Pair(c, PointF(rightTxtX, baseLineY)))
    }

    // The reported height is the header height, or the text block height when that is taller.
    return ItemDrawInfo(
      leftTxtList,
      startTimeCoorList,
      max(titleRectH, rightTextTotalHeight)
    )
  }

  /**
   * 算出一个字段的绘制坐标
   */
  private fun measureDrawItem(
    part: WatermarkPart,
    leftTxtX: Float,  //左侧字段列 开始的X坐标
    leftTxtY: Float,  //左侧字段列 开始的Y坐标
    startSplitX: Float,    //字段名允许的最大宽度
    fieldContentMaxW: Float,  //字段内容允许到达的最大X坐标
    paint: Paint,
  ): ItemDrawInfo? {

    val fieldTextName = part.getDisplayLabel()
    val fieldTextContent = part.content

    //不需要绘制
    if (!part.switchStatus) return null
    if (fieldTextContent == null || fieldTextContent.isEmpty() ||
      fieldTextContent.isBlank()
    ) return null

    val rect = Rect()

    paint.getTextBounds(
      fieldTextName,
      0,
      fieldTextName.length,
      rect
    )
    val cnTxtHeight = rect.bottom - rect.top

    //计算字段名左侧 所有的文字 开始X点
    val allTxtXPointList: List<Float> = getLeftCharsStartX(
      startSplitX,
      fieldTextName,
      leftTxtX,
      paint
    )

    val leftList: MutableList<Pair<String, PointF>> = mutableListOf()
    // rect.top is negative (above the baseline), so subtracting it puts the glyph tops at
    // leftTxtY.
    var baseLineY = leftTxtY - rect.top

    allTxtXPointList.forEachIndexed { index, textX ->
      val trowPoint = PointF(textX, baseLineY)
      val txtStr = fieldTextName[index]
      val pair = Pair(txtStr.toString(), trowPoint)
      leftList.add(pair)
    }

    // Content starts 30 px to the right of the label column.
    val rightTxtStartX = leftTxtX + startSplitX + 30

    val rightListFor2D = mutableListOf<List<String>>()

    fieldTextContent.split("\n").toMutableList().forEachIndexed { _, txt ->

      //右侧内容未长过可宽度， 直接使用
      if (paint.measureText(txt) + rightTxtStartX <= fieldContentMaxW) {
        rightListFor2D.add(listOf(txt))
        return@forEachIndexed
      }

      val curlineInfo = mutableListOf<Pair<String, Int>>()
      // Wrapping example: start x 100, limit 200, each character 30 wide, text "ABCDE". Widths 30,
      // 60 and 90 fit. At index 3 the width of "ABCD" is 120, so "ABC" is cut off and the next
      // segment starts at 3. The last index adds the rest, "DE".
      txt.forEachIndexed { cIndex, c ->
        val n = cIndex + 1
        if (rightTxtStartX + paint.measureText(txt, curlineInfo.lastOrNull()?.second ?: 0, n) >
          fieldContentMaxW
        ) {
          curlineInfo.add(Pair(txt.substring(curlineInfo.lastOrNull()?.second ?: 0, cIndex), cIndex))
        }

        if (cIndex == txt.lastIndex) {
          curlineInfo.add(
            Pair(
              txt.substring(
                curlineInfo.lastOrNull()?.second ?: 0, txt.length
              ),
              cIndex
            )
          )
          return@forEachIndexed
        }
      }

      rightListFor2D.add(curlineInfo.map { it.first })
    }

    val rightList = rightListFor2D.flatten()

    val rightCoorList = mutableListOf<Pair<String, PointF>>()
    rightList.forEachIndexed { index: Int, stringPair: String ->
      if (index > 0) {
        // Content lines after the first step down by lineSpace plus the label glyph height. The
        // first line shares the label's baseline.
        baseLineY += lineSpace + cnTxtHeight
      }
      rightCoorList.add(Pair(stringPair, PointF(rightTxtStartX, baseLineY)))
    }

    val leftSplitY = cnTxtHeight
    // Content height is n lines times the glyph height plus (n-1) line spaces. The item height is
    // the larger of this and one label line.
    val rightSplitY = rightList.size * cnTxtHeight +
        (rightList.size - 1) * lineSpace

    return ItemDrawInfo(
      leftList,
      rightCoorList,
      max(leftSplitY.toFloat(), rightSplitY)
    )
  }

  /**
   * 算出左侧字段的 每个字段的开始x点
   */
  private fun getLeftCharsStartX(
    leftTxtMaxW: Float,
    fieldTextName: String,
    leftTxtStartX: Float,
    paint: Paint
  ): List<Float> {

    val result: MutableList<Float> = mutableListOf()

    val txtW = paint.measureText(cnTxt)
    // For a one-character name the divisor is zero, which gives an infinite or NaN float. Only
    // index 0 is produced in that case, so the value is never used. An empty name gives an empty
    // list.
    val everyTxtSpaceX = (leftTxtMaxW - txtW * fieldTextName.length) /
        (fieldTextName.length - 1)

    fieldTextName.forEachIndexed { index, _ ->
      if (index == 0) result.add(
        leftTxtStartX
      ) else if (index == fieldTextName.lastIndex) result.add(
        leftTxtMaxW - txtW + leftTxtStartX
      ) else result.add(
        (txtW + everyTxtSpaceX) * index + leftTxtStartX
      )
    }
    return result
  }

  private fun getBaseline(p: Paint): Float {
    val metrics = p.fontMetrics
    // ascent is negative, so (descent - ascent) / 2 - descent is the distance from the text box's
    // centre down to the baseline. Example: ascent -28 and descent 7 give 17.5 - 7 = 10.5.
    val baseLineY = (metrics.descent - metrics.ascent) / 2 - metrics.descent
    return baseLineY
  }

  /**
   * Returns two lines: "yyyy.MM.dd" with the weekday text (any "周" replaced by "星期"), then
   * "HH:mm". measureTitleDrawItem splits them on "\n".
   */
  fun getProjectTimeDescription(timeMillis: Long): String {
    var dayDesc = TimeUtil.getWeekDay(timeMillis)
    dayDesc = dayDesc.replace("周", "星期")
    val firstLineTxt = TimeUtils.millis2String(timeMillis, "yyyy.MM.dd") + " " + dayDesc
    val secondLineTxt = TimeUtils.millis2String(timeMillis, "HH:mm")
    return firstLineTxt + "\n" + secondLineTxt
  }

  //给图片合成水印
  suspend fun generatePhotoWithWatermark(
    coroutineScope: CoroutineScope,
    srcFile: File  //source file
  ): Bitmap? {
    // Returns null when the file is not an image, cannot be decoded or cannot be rotated. When
    // only the watermark is missing, it returns the rotated photo without a watermark.
    if (!ImageUtils.isImage(srcFile)) {
      return null
    }

    // Decoding is capped at roughly the screen size to limit memory, so the result can be smaller
    // than the source image.
    var retainConfigurePhoto: Bitmap =
      ImageUtils.getBitmap(
        srcFile,
        ScreenUtils.getScreenWidth(),
        ScreenUtils.getScreenHeight()
      ) ?: return null

    val rotateAngle: Int = ImageUtils.getRotateDegree(srcFile.path)

    if (rotateAngle > 0) {
      retainConfigurePhoto =
        ImageUtils.rotate(
          retainConfigurePhoto,
          rotateAngle,
          retainConfigurePhoto.width / 2f,
          retainConfigurePhoto.height / 2f,
          true
        ) ?: return null
    }

    val retainStickerSticker: DBWatermarkInfo? =
      PhotoWaterMarkManager.getWaterMarkByFile(coroutineScope, srcFile)

    // The watermark is rendered from an inflated view, so it has to run on the main thread. It is
    // null when no watermark record exists for the file.
    val waterMark: Bitmap? = withContext(Dispatchers.Main) {
      if (retainStickerSticker == null) return@withContext null

      val topActivity = ActivityUtils.getTopActivity()
      val context: Context = topActivity ?: ChenShouApplication.instance
      val bm = generaWatermarkByXml(
        coroutineScope,
        context,
        retainStickerSticker,
      )
      bm
    }

    // Integer arithmetic: width / 10 * 5 rounds down to a multiple of 5. For example, 1079 gives
    // 107 * 5 = 535. The stored ratio then scales this, and defaults to 1.
    val maxShowW = retainConfigurePhoto.width / 10 * 5   //限宽 图片宽度一半
    val currentScale = retainStickerSticker?.htWatermarkInfo?.ratio ?: 1f
    val realWaterMarkW = maxShowW * currentScale

    if (waterMark == null) {
      LogUtil.d("分享 没有合成水印 合成失败")
    } else {
      LogUtil.d("分享 已经合成水印 合成成功 当前缩放尺寸:${realWaterMarkW}")

      // One factor is applied to both axes, so the watermark keeps its aspect ratio while its
      // width becomes realWaterMarkW.
      val scaleWidth = realWaterMarkW / waterMark.width
      val paddingPx =
        ChenShouApplication.instance.resources
          .getDimensionPixelSize(R.dimen.dp_5)

      LogUtil.d("分享图片水印 宽度比例:${scaleWidth}")

      var bitmap = ImageUtils.scale(waterMark, scaleWidth, scaleWidth)

      // Placement: 0 is bottom-left, 1 is bottom-centre, and any other value, including null, is
      // bottom-right. Each is inset by dp_5 from the bottom edge and, where relevant, from the
      // side.
      val combined =
        when (retainStickerSticker?.htWatermarkInfo?.watermarkLocation) {
          0 -> {
            //底部左侧
            ImageUtils.addImageWatermark(
              retainConfigurePhoto, bitmap, paddingPx, retainConfigurePhoto.height -
                  bitmap.height -
                  paddingPx, 255, true
            )
          }

          1 -> {
            ImageUtils.addImageWatermark(
              retainConfigurePhoto, bitmap, (retainConfigurePhoto.width / 2 -
                  bitmap.width / 2), retainConfigurePhoto.height -
                  bitmap.height -
                  paddingPx, 255, true
            )
          }

          else -> {
            //底部右侧
            ImageUtils.addImageWatermark(
              retainConfigurePhoto, bitmap, retainConfigurePhoto.width -
                  bitmap.width -
                  paddingPx, retainConfigurePhoto.height -
                  bitmap.height -
                  paddingPx, 255, true
            )
          }
        }
      retainConfigurePhoto.recycle()
      retainConfigurePhoto = combined
    }
    return retainConfigurePhoto
  }

  /**
   * Turns Glide's callback into a suspension. preload starts a load sized to maxW×maxH, and the
   * listener resumes with the bitmap, or with null on failure. Returning false lets Glide carry on
   * its normal handling.
   */
  suspend fun loadBitmap(ctx: Context, s: String?, maxW: Int, maxH: Int): Bitmap? =
    suspendCoroutine {
      Glide.with(ctx)
        .asBitmap()
        .load(s)
        .listener(object : RequestListener<Bitmap> {
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap?>,
            isFirstResource: Boolean
          ): Boolean {
            it.resume(null)
            return false
          }

          override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap?>,
            dataSource: DataSource,
            isFirstResource: Boolean
          ): Boolean {
            it.resume(resource)
            return false
          }
        })
        .preload(maxW, maxH)
    }

  //生成水印的图片
  suspend fun generaWatermarkByXml(
    coroutineScope: CoroutineScope,
    ctx: Context,
    info: DBWatermarkInfo,
  ): Bitmap? = suspendCoroutine {
    coroutineScope.launch(Dispatchers.Main) {
      val inflate = LayoutInflater.from(ctx).inflate(R.layout.test_view, null, false)
      val binding = TestViewBinding.bind(inflate)

      with(binding.waterMark) {
        onAllDataLoaded = (object : WatermarkView.OnAllDataLoaded {
          override fun onLoadResult(isAllLoaded: Boolean) {
            // The bitmap is rendered whatever isAllLoaded says, so parts that failed to load are
            // simply left out of the image.
            val bm: Bitmap? = setWaterMarkViewData(inflate, binding)
            it.resume(bm)
          }
        })
        setWaterMarkSizeData(
          info.htWatermarkInfo.ratio,
          info.htWatermarkInfo.width
        )
        setWatermark(info)
        requestLayout()
      }
    }
  }

  /**
   * Measures the detached root with UNSPECIFIED specs so it takes its natural size, lays it out at
   * the origin, then draws binding.rl into a bitmap of exactly its size. Returns null when that
   * view has zero width or height.
   */
  fun setWaterMarkViewData(
    rootView: View,
    binding: TestViewBinding
  ): Bitmap? {
    val dwSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val dhSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    LogUtil.d("新版水印 当前合成水印的宽高:${dwSpec}-$dhSpec")
    rootView.measure(dwSpec, dhSpec)   //宽高

    rootView.layout(
      0, 0, rootView.measuredWidth, rootView.measuredHeight
    )

    if (binding.rl.width <= 0 || binding.rl.height <= 0) return null

    val bitmap = Bitmap.createBitmap(
      binding.rl.width,
      binding.rl.height,
      Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.TRANSPARENT)
    binding.rl.draw(canvas)

    return bitmap
  }
}
