/*
 * Shows a pager of photos whose paths arrive in the launching intent and lets the user check or
 * uncheck each one, add a watermark to it or open it for marking. The paths are copied into
 * photoSelectStatus, where each one starts checked, and into the pager's item adapter, in the same
 * order, so one index addresses both. Page changes are written into two Compose states that drive
 * the title counter and the check icon. Edited images come back through the default EventBus,
 * which is registered in onCreate and unregistered in onDestroy. The done button posts the checked
 * paths as a TakePhotoEvent, while going back returns the unchecked paths as the activity result.
 */
package com.callador.cs.ui.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.adapter.BigPhotoPreviewItem
import com.callador.cs.beans.CsPair
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.databinding.ActivityPreviewSelectedImagesBinding
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.base.BaseComposeActivity
import com.callador.cs.utils.BuryingPointUtils
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class PreviewSelectedImagesActivity : BaseComposeActivity() {

    companion object {
        /**
         * Intent extra key under which the caller supplies the photo paths to preview.
         */
        const val SELECTED_PHOTO_LIST = "CS_SELECTED_PHOTO_LIST"
        /**
         * Result extra key under which compete returns the paths the user unchecked.
         */
        const val UN_SELECTED_PHOTO_LIST = "CS_UN_SELECTED_PHOTO_LIST"
    }

    private val binding: ActivityPreviewSelectedImagesBinding by lazy {
        ActivityPreviewSelectedImagesBinding.inflate(layoutInflater)
    }

    /**
     * Read once from the intent extras, and empty if the extra is absent. Edits never change it,
     * so the title's total stays the original count.
     */
    private val photos: List<String> by lazy {
        this.intent.extras?.getStringArrayList(SELECTED_PHOTO_LIST) ?: emptyList()
    }

    /**
     * One pair per page, index-aligned with the pager: path plus checked flag. The pairs are
     * mutated in place by edits and toggles. The list is not Compose state, so the UI only follows
     * it through checkStatus.
     */
    private val photoSelectStatus: MutableList<CsPair<String, Boolean>> = mutableListOf()
    /**
     * Index of the page currently shown, used by the title counter and by the toggle to find its
     * pair.
     */
    private val pageSelectStatus: MutableState<Int> = mutableStateOf(0)
    /**
     * Checked flag of the current page. It starts true to match the all-checked initial list.
     */
    private val checkStatus: MutableState<Boolean> = mutableStateOf(true)
    private val bigPhotoItemAdapter = ItemAdapter<BigPhotoPreviewItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(true)
        setContentView(binding.root)
        // Must be filled before initBigPhotos adds the pages, because onPageSelected indexes this
        // list by page position.
        photos.forEach {
            photoSelectStatus.add(CsPair(it, true))
        }
        initEventBus()
        binding.compTopBar.setContent{
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleBar()
                Divider(
                    modifier = Modifier.fillMaxWidth().height(0.5.dp),
                    color = colorResource(R.color.color_divider_1a000000)
                )
            }
        }

        binding.compBottom.setContent {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    modifier = Modifier.fillMaxWidth().height(0.5.dp),
                    color = colorResource(R.color.color_divider_1a000000)
                )
                BottomElement()
            }
        }

        val vp = binding.vp
        initBigPhotos(vp)
    }

    private fun initEventBus() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already active.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Assumes the edited photo is the one on the current page, so the adapter item at currentItem
     * is replaced. Every pair holding the original path is renamed and keeps its checked flag, so
     * duplicates stay in sync.
     */
    @Subscribe
    fun onImageEdited(event: ImageEditEvent) {
        val currentItem = binding.vp.currentItem
        bigPhotoItemAdapter.set(currentItem, BigPhotoPreviewItem(event.editedPhotoPath))
        photoSelectStatus.filter {
            it.first == event.originPhotoPath
        }.forEach {
            it.first = event.editedPhotoPath
        }
    }

    private fun initBigPhotos(vp: ViewPager2) {
        val adapter = FastAdapter.with(bigPhotoItemAdapter)
        // The hook binds to each page's water_mark view: onBind returns that view, and a click
        // opens the watermark setting for that page's path.
        adapter.addEventHook(object : ClickEventHook<BigPhotoPreviewItem>() {
            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<BigPhotoPreviewItem>, item: BigPhotoPreviewItem) {
                showWatermarkSetting(File(item.picPath))
            }

            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return viewHolder.itemView.findViewById(R.id.water_mark)
            }
        })
        vp.adapter = adapter
        vp.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            // Copies the newly shown page's index and its stored checked flag into Compose state,
            // so the title and the check icon recompose.
            override fun onPageSelected(position: Int) {
                pageSelectStatus.value = position
                checkStatus.value = photoSelectStatus[position].second
            }
        })
        // Pages are added after the callback is registered and after photoSelectStatus is filled,
        // in the same order as photos.
        bigPhotoItemAdapter.add(photos.map {
            BigPhotoPreviewItem(it)
        })
    }

    @Composable
    fun PerPhoto(path: String) {
        LogUtils.dTag("way", path)

        Box(
            modifier = Modifier
                .background(Color.Black)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .horizontalScroll(rememberScrollState())
            , contentAlignment = Alignment.TopStart
        ) {
            // Image width is the screen width multiplied by this zoom factor
            var scale by remember { mutableStateOf(1f) }
            val context = LocalConfiguration.current
            val width = context.screenWidthDp.dp
            AsyncImage(
                model = path, contentDescription = null,
                modifier = Modifier.clickable {
                    // Each tap grows the factor by 0.1. Starting from 1, about ten taps reach 2,
                    // and the next tap snaps back to 1.
                    if (scale < 2f) {
                        scale += 0.1f
                    } else {
                        scale = 1f
                    }
                }
                    .width(width * scale)
                    .pointerInput(Unit) {
                        // Each pinch event moves the factor one 0.1 step: growing stops once it
                        // reaches 2, and shrinking stops once it reaches 1.
                        detectZoomIn(onZoomIn = {
                            if (scale < 2f) {
                                scale += 0.1f
                            }
                        }, onZoomOut = {
                            if (scale > 1f) {
                                scale -= 0.1f
                            }
                        })
                    },
                contentScale = ContentScale.FillWidth
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TitleBar() {
        Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.TopStart) {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = "${pageSelectStatus.value + 1}/${photos.size}",
                        modifier = Modifier
                            .fillMaxHeight()
                            .wrapContentHeight(),
                        color = colorResource(R.color.color_e6000000),
                        fontSize = (20 * densityRate).sp,
                        textAlign = TextAlign.Center
                    )
                }, modifier = Modifier
                    .height(dimensionResource(R.dimen.cs_title_bar_size))
                    .background(Color.White),
                navigationIcon = {
                    IconButton(
                        onClick = TitleBarCompeteAction(this@PreviewSelectedImagesActivity),
                        modifier = Modifier
                            .fillMaxHeight()
                            .wrapContentHeight()
                    ) {
                        Icon(
                            painter = painterResource(id = R.mipmap.cs_image_edit_cancel_72),
                            tint = Color.Unspecified,
                            contentDescription = null,
                        )
                    }
                }
                ,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.White
                )
            )
            IconToggleButton(
                checked = checkStatus.value, onCheckedChange = {
                    val picPath = photoSelectStatus[pageSelectStatus.value].first
                    photoSelectStatus.filter {
                        it.first == picPath
                    }.forEach { pair ->
                        pair.second = it
                    }
                    checkStatus.value = it
                }, modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.common_margin_horizontal))
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(id = if (checkStatus.value) R.drawable.icon_more_checked else R.drawable.icon_more_normal),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

    }

    @Composable
    fun BottomElement() {
        Row(
            modifier = Modifier
                .height((56 * densityRate).dp)
                .fillMaxWidth()
                .background(Color.White)
                .padding(
                    start = 0.dp,
                    end = dimensionResource(R.dimen.common_margin_horizontal)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonWithIcon("水印", R.mipmap.cs_watermark_mark_72) {
                // Does nothing when the adapter has no item at the pager's current position.
                val item = bigPhotoItemAdapter.itemList[binding.vp.currentItem] ?: return@ButtonWithIcon
                showWatermarkSetting(File(item.picPath))
            }
            ButtonWithIcon("标记", R.mipmap.cs_image_edit_mark_72) {
                val item = bigPhotoItemAdapter.itemList[binding.vp.currentItem] ?: return@ButtonWithIcon
                val context: Context = this@PreviewSelectedImagesActivity
                // Asks ImageEditActivity to replace the original photo. The edited result arrives
                // later as an ImageEditEvent handled by onImageEdited, which applies it to
                // whichever page is current then.
                val bundle = Bundle().apply {
                    putBoolean("should_replace_origin_photo", true)
                    putString("image_edit_photo_path", item.picPath )
                }
                val intent = Intent(context, ImageEditActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
                // Records the mark action with the tracking utility.
                BuryingPointUtils.trackEvent("表单编辑页_从相册添加图片_预览_标记", "android_form_detail_from_album_preview_mark")
            }
            Spacer(modifier = Modifier
                .height(0.dp)
                .weight(1f))
            TextButton(
                onClick = {
                    val selected = photoSelectStatus.filter {
                        it.second
                    }.map {
                        it.first
                    }.toMutableList()
                    EventBus.getDefault().post(TakePhotoEvent(selected, 12))
                    ActivityUtils.finishActivity(ImageSelectActivity::class.java)
                    finish()
                }, modifier = Modifier
                    .width((64 * densityRate).dp)
                    .height((36 * densityRate).dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.color_148dff),
                    contentColor = Color.White,
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "完成",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }

    @Composable
    fun ButtonWithIcon(txt: String, resId: Int, onClick: () -> Unit) {
        Button(
            onClick = { onClick() },
            modifier = Modifier.clip(RoundedCornerShape(4.dp)),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color(0xe6000000)
            ),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.common_margin_horizontal)
            )
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = resId),
                    tint = Color.Unspecified,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 4.dp)
                )
                Text(
                    text = txt,
                    color = Color(0xe6000000),
                    fontSize = 16.sp
                )
            }
        }
    }

    private fun showWatermarkSetting(file: File) {
        // Invalid files only produce a short toast, and no setting is shown.
        if (file.isValidateFile().not()) {
            ToastUtils.showShort("图片数据有误")
            return
        }
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. The
        // loader is built from the file and this activity and then invoked with the launched
        // coroutine's scope.
        lifecycleScope.launch {
            WatermarkSettingLoader(file, this@PreviewSelectedImagesActivity)(this)
        }
    }

    /**
     * Builds the watermark bottom popup from the stored watermark info, this activity's fragment
     * manager and the file path.
     */
    fun showPops(file: File, waterMarkInfo: DBWatermarkInfo) {
        val context: Context = this
        val pop = WatermarkSettingBottomPop(context, waterMarkInfo, supportFragmentManager, file.path)
        // A changed watermark is written to this file.
        pop.watermarkSettingListener = ShowPopsWatermarkListener(pop, file)

        // moveUpToKeyboard lifts the popup above the soft keyboard when one of its fields takes
        // input.
        XPopup.Builder(context)
            .moveUpToKeyboard(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Sets RESULT_OK with the unchecked paths and finishes. For paths a, b, c with a unchecked,
     * the result holds [a]. If every photo is checked, the list is empty.
     */
    internal fun compete() {
        val intent = Intent()
        // Photos the user unchecked are handed back to the caller
        val selectedPhotos = photoSelectStatus.filter {
            it.second.not()
        }.map {
            it.first
        }.toMutableList()
        val bundle = Bundle().apply {
            // The cast holds because toMutableList on a collection returns an ArrayList.
            putStringArrayList(UN_SELECTED_PHOTO_LIST, selectedPhotos as ArrayList<String>)
        }
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // The result is set before the default back handling runs, so it is attached when the
        // activity finishes.
        compete()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registration check avoids an EventBus error if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}

/**
 * Reports each pinch event as one zoom step: spreading the fingers calls onZoomIn, pinching them
 * together calls onZoomOut; pan and rotation are ignored.
 */
internal suspend fun PointerInputScope.detectZoomIn(onZoomIn: () -> Unit, onZoomOut: () -> Unit) {
    // The zoom value is the change since the previous event, so one slow pinch yields many
    // factors, each counted as a full step. A factor of exactly 1 calls neither callback.
    detectTransformGestures { _, _, zoom, _ ->
        if (zoom > 1f) {
            onZoomIn()
        } else if (zoom < 1f) {
            onZoomOut()
        }
    }
}
