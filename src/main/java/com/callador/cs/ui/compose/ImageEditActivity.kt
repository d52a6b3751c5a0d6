/*
 * Opens the photo whose path arrives in the intent, shows it in an IMGView for marking up with
 * freehand lines, boxes, circles and arrows, and saves the result as a new JPEG. The shape toolbar
 * and colour swatches write into paintMode. That shared state decides what the undo button removes
 * and, through the view's path listener, whether undo is shown as available. Confirming hands off
 * to a save action that ends in save(), which writes the bitmap and then either keeps the original
 * photo alongside the edit or replaces its album record. Any save that changes photos sets
 * needNotifyPhoto, which onDestroy turns into a local "update_photo" broadcast.
 */
package com.callador.cs.ui.compose

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.PaintMode
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.compose.ui.theme.ChenShouTheme
import com.callador.cs.utils.CsPhotoUtil
import com.callador.cs.utils.GallerySortUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoEditManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.pathToName
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import me.kareluo.imaging.core.IMGMode
import me.kareluo.imaging.view.IMGView
import org.greenrobot.eventbus.EventBus
import java.io.File

class ImageEditActivity : ComponentActivity() {

    /**
     * Written from the save coroutine and read in onDestroy to decide whether the photo-update
     * broadcast is sent.
     */
    @Volatile
    private var needNotifyPhoto = false

    /**
     * Seven swatch colours in display order. A swatch counts as selected when it equals
     * paintMode.colorStatus.
     */
    private val colors = mutableListOf(
        Color(0xffffffff), Color(0xff000000), Color(0xfff1360b),
        Color(0xffffbb48), Color(0xff03b10c), Color(0xff1b79ff), Color(0xff9659fe),
    )

    //画笔模式
    val paintMode = PaintMode()

    /**
     * Null when the intent has no extras at all, and 2 when extras exist but lack the key.
     */
    internal val pageSource by lazy {
        intent.extras?.getInt(KEY_PAGE_SOURCE, 2)
    }

    /**
     * Falls back to 0 both when extras are missing and when the key is absent.
     */
    internal val dbType by lazy {
        intent.extras?.getInt(KEY_DB_TYPE, 0) ?: 0
    }

    /**
     * Null without extras and "" when the key is absent. It is logged in onCreate.
     */
    internal val recordDetailId by lazy {
        intent.extras?.getString(KEY_DAILY_RECORD_ID, "")
    }


    /**
     * Defaults to true. True keeps the original file and records the edited path next to it; false
     * deletes the original and swaps its album record for one pointing at the edited file.
     */
    internal val shouldRetainOriginPhoto by lazy {
        intent.extras?.getBoolean(KEY_SHOULD_RETAIN_ORIGIN_PHOTO, true) ?: true
    }

    /**
     * Compose state that holds true while the current paint mode has something to undo. It sets
     * the undo icon's alpha.
     */
    private val editBackEnableStatus = mutableStateOf(false)


    /**
     * Intent extra keys read by the lazy properties above.
     */
    companion object {
        const val KEY_PAGE_SOURCE = "pageSource"
        const val KEY_DB_TYPE = "db_type"
        const val KEY_DAILY_RECORD_ID = "daily_record_id"
        const val KEY_PHOTO_PATH = "image_edit_photo_path"
        const val KEY_SHOULD_RETAIN_ORIGIN_PHOTO = "should_replace_origin_photo"
    }

    /**
     * Empty string when the extra is missing, so File("") and the image checks below see an empty
     * path rather than null.
     */
    internal val originPhotoPath by lazy {
        intent.extras?.getString(KEY_PHOTO_PATH) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is laid out inside the system bars instead of drawing behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        val originPhotoFile = File(originPhotoPath)
        // Setup continues if either the file exists or ImageUtils accepts the path as an image. If
        // both checks fail, onCreate returns before setContent and the activity shows no content.
        if (!originPhotoFile.exists() && !ImageUtils.isImage(originPhotoPath)) {
            return
        }
        LogUtil.d("更新编辑照片 接收到的日常记录id: $recordDetailId")
        setContent {
            val systemUiController = rememberSystemUiController()
            isSystemInDarkTheme()
            // SideEffect runs after every successful composition, so the system bar styling is
            // reapplied on each recomposition.
            SideEffect {
                SystemBarsWhiteAction(systemUiController)()
            }
            ChenShouTheme {
                ContentUI()
            }
        }
    }

    @Composable
    fun ContentUI() {

        Scaffold(topBar = the@{
            // The title bar's back tap is delegated to ContentUiBackAction, which receives this
            // activity.
            TitleBar("标记") {
                ContentUiBackAction(this@ImageEditActivity)()
            }
        }, content = the@{
            Content()
        })
    }

    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            System.out.println("box kkkk")
            Divider(
                color = colorResource(id = R.color.color_divider_1a000000),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5f.dp)
            )
            // A plain mutable holder rather than Compose state. It lets the undo and confirm
            // lambdas reach the IMGView created in the factory, and assigning it does not trigger
            // recomposition.
            val imagIMGView = Ref.ObjectRef<IMGView?>()
            // weight(1f) gives the editor all height left in the column after the divider and the
            // paint controller.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), factory = label@{
                    // The factory runs once, when the view is first created, so the bitmap is
                    // decoded and rotated only at that point.
                    IMGView(it).apply {

                        // The EXIF rotation is read from the original file. A positive value
                        // rotates the bitmap about its centre so the image is displayed upright;
                        // for example, a 4000x3000 bitmap tagged 90 becomes 3000x4000 before it is
                        // set on the view.
                        var rotateDegreeSize = ImageUtils.getRotateDegree(originPhotoPath)
                        val bitmap = ImageUtils.getBitmap(originPhotoPath)
                        val rotateBitmap = if (rotateDegreeSize > 0) {
                            ImageUtils.rotate(
                                bitmap,
                                rotateDegreeSize,
                                bitmap.width / 2f,
                                bitmap.height / 2f,
                                true
                            )
                        } else bitmap

                        setImageBitmap(
                            rotateBitmap
                        )
                        setBackgroundColor(android.graphics.Color.BLACK)
                        // After each path change, only the list for the current mode is checked.
                        // In BOX mode with two boxes and no doodles, undo is enabled; after
                        // switching to DOODLE, the next path change would disable it. Any other
                        // mode checks whether everything is empty.
                        setOnPathChangedListener {
                            when (paintMode.paintMode.value) {
                                IMGMode.DOODLE -> {
                                    editBackEnableStatus.value = !isDoodleEmpty()
                                }

                                IMGMode.BOX -> {
                                    editBackEnableStatus.value = !isBoxEmpty()
                                }

                                IMGMode.ROUND -> {
                                    editBackEnableStatus.value = !isRoundEmpty()
                                }

                                IMGMode.ARROW -> {
                                    editBackEnableStatus.value = !isArrowEmpty()
                                }

                                else -> {
                                    editBackEnableStatus.value = !isAllEmpty()
                                }
                            }
                        }
                    }.also {
                        imagIMGView.element = it
                    }
                }, update = label@{
                    // update runs after creation and on recompositions, passing the view to
                    // ContentImageViewInitializer together with this activity.
                    ContentImageViewInitializer(imagIMGView, this@ImageEditActivity)(it)
                })


            // Undo removes the last item of the current mode's kind only. Modes outside the four
            // shapes do nothing.
            PaintController(modifier = Modifier.fillMaxWidth(), {
                when (paintMode.paintMode.value) {
                    IMGMode.DOODLE -> imagIMGView.element?.undoDoodle()
                    IMGMode.BOX -> imagIMGView.element?.undoBox()
                    IMGMode.ROUND -> imagIMGView.element?.undoRound()
                    IMGMode.ARROW -> imagIMGView.element?.undoArrow()
                    else -> {}
                }

            }, {
                // Confirm hands the view holder to ContentSaveAndFinishAction.
                ContentSaveAndFinishAction(imagIMGView, this@ImageEditActivity)()
            })
        }

    }

    /**
     * Runs on lifecycleScope, so work still pending when the activity is destroyed is cancelled
     * with that scope. The bitmap is expected to be the final rendered edit, already upright.
     */
    fun save(bitmap: Bitmap) {
        lifecycleScope.launch {
            val editedPhotoFile = createEditedImageFile()

            // If the JPEG cannot be written, nothing else happens: no DB change, no lists
            // refreshed, and needNotifyPhoto stays false.
            if (!ImageUtils.save(bitmap, editedPhotoFile, Bitmap.CompressFormat.JPEG)) return@launch
            // EXIF from the original is copied first so metadata carries over. Orientation is then
            // forced to normal because the pixels were already rotated when loaded; a copied
            // rotation tag would make viewers turn the image a second time. A failure while
            // rewriting the tag is swallowed by runCatching.
            CsPhotoUtil.copyExif(File(originPhotoPath), editedPhotoFile)
            runCatching {
                ExifInterface(editedPhotoFile).apply {
                    setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
                    saveAttributes()
                }
            }
            if (shouldRetainOriginPhoto) {
                // The original-to-edited path mapping is stored, and the flag is set before the
                // nested launch. The broadcast is therefore sent even if saveEditedPhoto has not
                // finished when the activity is destroyed.
                PhotoEditManager.saveEditedPhotoPath(originPhotoPath, editedPhotoFile.path)
                needNotifyPhoto = true
                lifecycleScope.launch {
                    saveEditedPhoto(this, editedPhotoFile)
                }
                AppExt.updateRecordPageList()
                AppExt.updateFormPageList()
                AppExt.updateGalleryPageList()
            }else{
                // Album records are matched by the original's file name, not its full path.
                val bean = htPhotoAlbumDao.getPhotoAlbumByFileName(
                    originPhotoPath.pathToName()
                )
                // If the photo has no album record, the edited file is still kept, but the
                // original is not deleted and no ImageEditEvent is posted. Only the page lists are
                // refreshed.
                if (bean == null) {
                    AppExt.updateRecordPageList()
                    AppExt.updateFormPageList()
                    AppExt.updateGalleryPageList()
                    return@launch
                }
                // From here the original file is deleted and a fresh record is built for the
                // edited file. It keeps the old record's watermarkId and uses the current user,
                // tenant and department.
                FileUtils.delete(originPhotoPath)
                this@ImageEditActivity.needNotifyPhoto = true
                val sortTime = GallerySortUtil.getPhotoSortTime(editedPhotoFile)
                val wHWrap = AppExt.getImageWidthHeight(editedPhotoFile.path)
                // A single timestamp is used for both time fields of the new record, so they match
                // exactly.
                val time = System.currentTimeMillis()
                val uuid = UuidExt.getUUID()
                val newBean = HtPhotoAlbum(
                    uuid,
                    null,
                    sortTime,
                    time,
                    editedPhotoFile.name,
                    editedPhotoFile.length(),
                    wHWrap.first,
                    wHWrap.second,
                    bean.watermarkId,
                    false,
                    AppExt.getCurrentUid(),
                    null,
                    time,
                    appTenantId = SPManagerUtils.tenantId,
                    appDeptId =  SPManagerUtils.deptId,
                )

                htPhotoAlbumDao.add(newBean)
                // The old record is kept in the table and only flagged as deleted, after the new
                // record has been inserted.
                bean.delFlag = true
                htPhotoAlbumDao.update(bean)
                // Listeners receive both paths and the retain flag, which is always false on this
                // branch.
                EventBus.getDefault().post(ImageEditEvent(originPhotoPath, editedPhotoFile.path, shouldRetainOriginPhoto, 34))
                AppExt.updateRecordPageList()
                AppExt.updateFormPageList()
                AppExt.updateGalleryPageList()
            }
        }

    }

    private fun createEditedImageFile(): File {
        // Names are unique per millisecond, taken from the wall clock at the moment of saving.
        return File(CsFileStorePath.photoDirPath, "cs_edited_photo_${System.currentTimeMillis()}.jpg")
    }


    /**
     * White panel with rounded top corners. The colour and undo row sits above a row holding the
     * shape toggles, which take the remaining width, and the confirm button at the end.
     */
    @Composable
    fun PaintController(
        modifier: Modifier,
        onUndoClick: () -> Unit,
        onConfirmClick: () -> Unit
    ) {
        val col = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Color.White,
                RoundedCornerShape(12.dp * densityRate, 12.dp * densityRate)
            )
            .padding(top = 20.dp * densityRate)
        Column(
            modifier = col,

            ) {
            PaintColorControl(onUndoClick)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal =
                        dimensionResource(id = R.dimen.common_margin_horizontal)
                    ),
            ) {
                EditShapes(Modifier
                    .weight(1f)
                    .wrapContentHeight())

                CommonConfirmButton(
                    text = "完成", onClick = { onConfirmClick() }
                )

            }

        }
    }

    /**
     * The seven swatches and the undo button each get weight 1f, splitting the row into eight
     * equal cells.
     */
    @Composable
    fun PaintColorControl(onUndoClick: () -> Unit) {
        System.out.println("KKK")
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp * densityRate)
                .padding(
                    horizontal =
                    dimensionResource(id = R.dimen.common_margin_horizontal)
                ),
        ) {
            colors.forEach { color ->
                ColorRect(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    color = color,
                    isSelected = paintMode.colorStatus.value == color,
                    onColorSelected = {
                        paintMode.colorStatus.value = it
                    }
                )
            }
            IconButton(
                onClick = { onUndoClick() },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // The alpha is 1f when editBackEnableStatus is true and 0.5f otherwise. Undo stays
                // clickable either way.
                Icon(
                    painter = painterResource(id = R.drawable.cs_img_edit_undo),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp * densityRate),
                    tint = Color.Transparent.copy(alpha = if (editBackEnableStatus.value) 1f else 0.5f)
                )
            }
        }
    }

    /**
     * Four toggles, one per shape mode. Each one shows its selected drawable when paintMode
     * matches, and tapping it switches the mode. That switch also changes what undo removes and
     * which list the path listener checks.
     */
    @Composable
    fun EditShapes(modifier: Modifier) {
        Row(modifier = modifier.wrapContentHeight()) {
            Image(
                painter = painterResource(
                    id = if (paintMode.paintMode.value == IMGMode.DOODLE) R.drawable.cs_edit_shape_line_no_rule_selected
                    else R.drawable.cs_edit_shape_line_no_rule
                ),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        paintMode.paintMode.value = IMGMode.DOODLE
                    }
                    .size(56.dp * densityRate)
                    .padding(16.dp * densityRate)
            )
            Image(
                painter = painterResource(
                    id = if (paintMode.paintMode.value == IMGMode.BOX) R.drawable.cs_edit_shape_rect_selected
                    else R.drawable.cs_edit_shape_rect
                ),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        paintMode.paintMode.value = IMGMode.BOX
                    }
                    .size(56.dp * densityRate)
                    .padding(16.dp * densityRate)
            )
            Image(
                painter = painterResource(
                    id = if (paintMode.paintMode.value == IMGMode.ROUND) R.drawable.cs_edit_shape_round_selected
                    else R.drawable.cs_edit_shape_round
                ),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        paintMode.paintMode.value = IMGMode.ROUND
                    }
                    .size(56.dp * densityRate)
                    .padding(16.dp * densityRate)
            )
            Image(
                painter = painterResource(
                    id = if (paintMode.paintMode.value == IMGMode.ARROW) R.drawable.cs_edit_shape_arrow_selected
                    else R.drawable.cs_edit_shape_arrow
                ),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        paintMode.paintMode.value = IMGMode.ARROW
                    }
                    .size(56.dp * densityRate)
                    .padding(16.dp * densityRate)
            )
        }
    }

    /**
     * Draws the swatch dot on a white disc. The dot is inset by 2 density pixels when selected and
     * by 6 otherwise, so a selected dot nearly fills the disc. For example, at 28dp and density 3
     * the canvas is 84px, the radius is 42, and the dot radius is 36 when selected or 24 when not.
     */
    @Composable
    fun RoundPoint(color: Color, isSelected: Boolean = true) {
        val context = LocalContext.current
        Canvas(
            modifier = Modifier
                .size(28.dp * densityRate)
                .shadow(0.dp * densityRate, RoundedCornerShape(14.dp * densityRate), clip = true)
                .background(Color.White, RoundedCornerShape(14.dp * densityRate))
        ) {
            val screenDensity = context.resources.displayMetrics.density
            // Half of the smaller side keeps the circle inside a canvas that is not square.
            val radius = size.minDimension / 2
            drawCircle(
                color = color,
                radius = if (isSelected) radius - 2 * screenDensity else radius - 6 * screenDensity
            )
        }
    }

    /**
     * Colour cell with no ripple. Tapping the already selected colour does not call
     * onColorSelected.
     */
    @Composable
    fun ColorRect(
        modifier: Modifier,
        color: Color,
        isSelected: Boolean = true,
        onColorSelected: (Color) -> Unit
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .shadow(
                    0.dp * densityRate,
                    clip = false,
                    ambientColor = Color.White,
                    spotColor = Color.White
                )
                .background(Color.White)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    if (!isSelected) {
                        onColorSelected(color)
                    }
                }
        ) {
            RoundPoint(color, isSelected)
        }
    }

    override fun onDestroy() {
        // The broadcast goes only through LocalBroadcastManager on the application context, so
        // only receivers registered with it in this process get "update_photo".
        if (needNotifyPhoto) {
            LocalBroadcastManager.getInstance(ChenShouApplication.instance)
                .sendBroadcast(Intent("update_photo"))
        }
        super.onDestroy()

    }
}
