/*
 * Shows a photo picker: photo album records are loaded, those whose files pass a validity check
 * are kept, grouped by key into rows of four under headers, and shown in a lazy grid whose cells
 * toggle selection. Selection lives in one snapshot list shared by the grid cells, the preview
 * button and the preview result callback, which removes any paths the preview screen reports as
 * deselected. Watermark badges come from a snapshot map filled by each cell's own query and
 * updated later by a local broadcast. The finish button posts the selected paths as an event and
 * closes the screen.
 */
package com.callador.cs.ui.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.blankj.utilcode.util.LogUtils
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.callador.cs.R
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.base.BaseComposeActivity
import com.callador.cs.ui.compose.ui.theme.ChenShouTheme
import com.callador.cs.utils.GallerySortUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.nameToPhotoPath
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.SortedMap
import kotlin.collections.sortedMapOf

class ImageSelectActivity : BaseComposeActivity() {

    companion object {
        /**
         * Extra names callers use to pass the selection limit and the circulation flag in the
         * launching intent.
         */
        const val KEY_MAX_COUNT = "photo_max_count"
        const val IS_FROM_CIRCULATION = "is_from_circulation"
    }

    /**
     * Read lazily so the intent is only touched on first use, after the activity is attached; it
     * falls back to 3 when there are no extras or the key is absent.
     */
    val maxCount by lazy { intent.extras?.getInt(KEY_MAX_COUNT, 3) ?: 3 }
    private val isFromCirculation by lazy { intent.extras?.getBoolean(IS_FROM_CIRCULATION, false) ?: false }


    /**
     * Snapshot list, so any add or remove recomposes every reader: the cells' derived checked
     * states and the preview button label.
     */
    val selectedPhotosStats: SnapshotStateList<File> = mutableStateListOf<File>()


    /**
     * Per-file badge flags; a missing entry counts as no badge, so a cell shows none until its
     * query or a broadcast stores true.
     */
    private val watermarkVisibleStatus = mutableStateMapOf<File, Boolean>()

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which the result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful result that carries data can shrink the selection; cancelling the
            // preview leaves it untouched.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val result =
                    it.data!!.extras?.getStringArrayList("CS_UN_SELECTED_PHOTO_LIST")
                if (result != null) {
                    for (value in result) {
                        // Removal matches by File equality, which compares paths, so a selection
                        // of a, b and c with a returned list of b becomes a and c, and the
                        // matching checkmarks clear through the snapshot list.
                        selectedPhotosStats.remove(File(value))

                    }
                }


            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays the decor out inside the system bars rather than edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Loading runs in a coroutine, and no content is set until it completes.
        lifecycleScope.launch {
            val originData = PhotoWaterMarkManager.allPhotosNew(true)
            // A null result from the manager becomes an empty list, which leads to the empty-state
            // tip rather than a crash.
            val picList = originData?.filter {
                val imgFile = File(nameToPhotoPath(it.fileName))
                imgFile.isValidateFile()
            }?.toMutableList() ?: mutableListOf()

            // Content is set once, with the filtered list; later changes to selection or badges
            // flow through the snapshot state, not through a second call.
            setBaseContentView(picList)
        }
    }

    fun setBaseContentView(picList: List<HtPhotoAlbum>) {
        setContent {

            val systemUiController = rememberSystemUiController()
            isSystemInDarkTheme()
            // Runs after every successful composition, so the navigation bar is made transparent
            // again after any recomposition.
            SideEffect {
                systemUiController.setNavigationBarColor(color = Color.Transparent)
            }

            ChenShouTheme {
                val margin = dimensionResource(id = R.dimen.common_margin_horizontal)


                // Title bar on top, the weighted box takes all height left over, and the bottom
                // bar stays pinned below it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .systemBarsPadding()
                        .background(Color.White),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {

                    TitleBar()

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)

                    ) {
                        if (picList.isEmpty()) {
                            EmptyPhotoTip(Modifier.padding(horizontal = margin))
                        } else {
                            // Grouping runs inside composition, on each pass through this block,
                            // using the list captured by setBaseContentView.
                            val group = sortedGroups(picList)
                            ListWithStickHeader(group, Modifier.padding(horizontal = margin))
                        }
                    }

                    BottomElement()
                }


            }

        }
    }

    /**
     * Placeholder shown in place of the grid when no valid photo survives the filter.
     */
    @Composable
    fun EmptyPhotoTip(modifier: Modifier) {
        Column(
            modifier = modifier.padding(top = 100.dp * densityRate),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.no_daily_gallery),
                contentDescription = null,
                modifier = Modifier.width(136.dp * densityRate),
                contentScale = ContentScale.FillWidth
            )

            Text(
                text = "暂无照片",
                modifier = Modifier.padding(top = 33.dp * densityRate),
                fontSize = (24 * densityRate).sp,
                color = Color(android.graphics.Color.parseColor("#80000000"))
            )
        }
    }

    /**
     * Material3 top bar whose back button delegates to TitleBarBackAction built with this
     * activity, invoked immediately on click.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TitleBar() {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = stringResource(id = R.string.string_select_photo)
                )

            },

            modifier = Modifier
                .height(dimensionResource(id = R.dimen.cs_title_bar_size))
                .background(color = Color.White),
            navigationIcon = {
                IconButton(onClick = { TitleBarBackAction(this@ImageSelectActivity)() }, modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight()) {
                    Icon(
                        painter = painterResource(id = R.drawable.cs_ic_back_title_bar),
                        contentDescription = null,
                        modifier = Modifier
                    )
                }
            },

            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.White
            ),

        )

    }


    /**
     * Turns album records into a map from group key to rows of up to four files, ordered with keys
     * descending. GallerySortUtil.sortAllPhoto does the grouping; each record's fileName is turned
     * into a File through nameToPhotoPath, and each group is then chunked, so ten files give rows
     * of 4, 4 and 2. A null input is treated as an empty list and yields an empty map.
     */
    fun sortedGroups(allRecord: List<HtPhotoAlbum>?): SortedMap<String, MutableList<MutableList<File>>> {
        val sortedPhotoMap = GallerySortUtil.sortAllPhoto(
            allRecord?.toMutableList() ?: mutableListOf(),
            true
        )

        // Built as a natural-order sorted map, then copied below with a descending comparator so
        // the largest key comes first.
        val packedMap: MutableMap<String, MutableList<MutableList<File>>> = sortedMapOf()
        sortedPhotoMap.forEach { entry ->

            val list: MutableList<MutableList<File>> = mutableListOf()
            // Starts as an unused empty list; it is replaced before the first add because index 0
            // always opens a row.
            var currentRow: MutableList<File> = mutableListOf()
            entry.value.map { record ->
                File(nameToPhotoPath(record.fileName))
            }.forEachIndexed { index, file ->
                // Start a new row after every 4 items
                if (index % 4 == 0) {
                    currentRow = mutableListOf()
                    // The row is added to the group before it is filled, so later adds through
                    // currentRow land in the same list already stored.
                    list.add(currentRow)
                }
                // Add the current file to the current row
                currentRow.add(file)
            }


            packedMap[entry.key] = list
        }

        // Keys compare as plain strings, so with keys b and a the b group is placed first.
        return packedMap.toSortedMap(compareByDescending<String> { it })

    }


    /**
     * Works out the cell width from the screen width and hands the lazy list to
     * StickyHeaderListContent.
     */
    @Composable
    fun ListWithStickHeader(

        group: SortedMap<String, MutableList<MutableList<File>>>,
        modifier: Modifier
    ) {

        val configuration = LocalConfiguration.current
        // Four items per row; the rest of the screen width goes to the side margins and the 2dp gaps
        val itemWidth = ((configuration.screenWidthDp - 4 - 6f) / 4).dp

        LazyColumn(
            modifier = modifier
        ) {
            // StickyHeaderListContent is built with the groups, this activity and the cell width,
            // then applied to the LazyListScope, so it declares the headers and rows.
            StickyHeaderListContent(group, this@ImageSelectActivity, itemWidth)(this)
        }
    }

    /**
     * Lays out one row of cells left to right, each square at the given width.
     */
    @Composable
    fun PhotoRow(perRowFiles: MutableList<File>, itemWidth: Dp, modifier: Modifier) {


        LogUtils.dTag("way", "PhotoRow-> 000")
        // 使用 Row 水平排列 Box
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start, // 左对齐
            verticalAlignment = Alignment.Top        // 顶部对齐
        ) {


            perRowFiles.forEachIndexed { index, file ->
                val isChecked = remember(file) {
                    derivedStateOf {
                        selectedPhotosStats.contains(file)
                    }
                }

                PhotoGridItem(
                    file,
                    Modifier
                        .width(itemWidth)
                        .aspectRatio(1f), // 保持宽高比
                    isChecked = isChecked.value,
                    onCheckedChanged = { f, checked ->
                        if (checked) {
                            selectedPhotosStats.add(f)
                        } else {
                            selectedPhotosStats.remove(f)
                        }
                    }
                )

                // 在列之间添加外边距，除了最后一列
                if (index != 3) { // 这里的 3 是因为每行最多 4 列，索引从 0 开始
                    // A transparent 2dp spacer between cells; a row with fewer than four files
                    // still gets one after its last cell, since only index 3 skips it.
                    Divider(
                        modifier = Modifier.width(2.dp),
                        thickness = 2.dp,
                        color = Color.Transparent
                    )
                }
            }


        }
    }

    /**
     * Header text for a group key, shown at a fixed height with a white background.
     */
    @Composable
    fun GroupHeader(s: String) {
        Text(
            text = s,
            modifier = Modifier
                .height(40.dp * densityRate)
                .fillMaxWidth()
                .background(Color.White)
                .wrapContentHeight()
                .padding(start = dimensionResource(id = R.dimen.common_margin_horizontal)),
            fontSize = (16 * densityRate).sp,
            color = colorResource(id = R.color.black_50)
        )
    }


    /**
     * One grid cell: the photo cropped to fill, a checkbox in the top end corner, and a watermark
     * badge at the bottom start when its flag is true.
     */
    @Composable
    fun PhotoGridItem(f: File, modifier: Modifier, isChecked: Boolean, onCheckedChanged: (File, Boolean) -> Unit) {

        LogUtils.dTag("way", "PhotoGridItem-> ${f.name}, 111")
        // The click is delegated to PhotoCheckClick, built with the checked state from this
        // composition, the callback and the file, and invoked at once.
        val clickHandler: () -> Unit = {
            PhotoCheckClick(isChecked, this@ImageSelectActivity, onCheckedChanged, f)()
        }

        Box(
            modifier = modifier
                .clickable(onClick = clickHandler),
            contentAlignment = Alignment.TopStart
        ) {
            LogUtils.dTag("way", "PhotoGridItem-> 222")
            // 照片本身
            AsyncImage(
                model = f,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(R.drawable.cs_photo_holder),
                contentScale = ContentScale.Crop
            )

            LogUtils.dTag("way", "PhotoGridItem-> 333")
            // 右上角选择框
            Image(
                painter = painterResource(id = if (isChecked) R.drawable.icon_more_checked else R.drawable.icon_more_normal),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp) // 给选择框添加内边距
                    .align(Alignment.TopEnd) // 将选择框对齐到右上角
            )

            //水印

            val watermarkEnableStatus = remember { mutableStateOf(false) }
            // Keyed on the state it writes, so it runs once on entry and once more if the queried
            // value changes the key. Only the queried value is written to the map, so a later
            // value stored by dealLocalBroadcast stays.
            LaunchedEffect(watermarkEnableStatus.value) {
                // The query suspends inside the effect's coroutine, so it never blocks
                // composition.
                watermarkEnableStatus.value = PhotoWaterMarkManager.isWaterMarkEnableByPhotoPath(f.path)
                watermarkVisibleStatus.put(f, watermarkEnableStatus.value)
            }

            // 根据缓存状态显示 Icon
            if (watermarkVisibleStatus[f] == true) {
                LogUtils.dTag("way", "PhotoGridItem-> 444")
                Icon(
                    painter = painterResource(id = R.drawable.watermark_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(2.dp)
                        .width(30.dp * densityRate)
                        .height(20.dp * densityRate)
                        .align(Alignment.BottomStart),
                    tint = Color.Unspecified
                )

            }


        }
    }


    /**
     * Bottom bar with the preview button on the start side and the finish button on the end side.
     */
    @Composable
    fun BottomElement() {
        Row(
            modifier = Modifier
                .height(56.dp * densityRate)
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 0.dp, end = dimensionResource(id = R.dimen.common_margin_horizontal)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(
                onClick = {
                    if (selectedPhotosStats.size > 0) {
                        val intent =
                            Intent(this@ImageSelectActivity, PreviewSelectedImagesActivity::class.java)
                        val bundle = Bundle()
                        // Paths are copied into an ArrayList because putStringArrayList needs that
                        // type; the preview screen gets them under CS_SELECTED_PHOTO_LIST.
                        val paths = ArrayList(selectedPhotosStats.map { it.path })
                        bundle.putStringArrayList(
                            "CS_SELECTED_PHOTO_LIST",
                            paths
                        )


                        intent.putExtras(bundle)

                        // Launched through the registered launcher so the returned deselected list
                        // reaches the callback above.
                        launcher.launch(intent)


                    }

                },
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White, // 背景色
                    contentColor = colorResource(id = R.color.color_148dff)
                ),
                contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.common_margin_horizontal)),
            ) {


                val toMoveAlbumStr =
                    if (selectedPhotosStats.size == 0) "预览" else "预览 (${selectedPhotosStats.size})"
                Text(
                    text = toMoveAlbumStr,
                    modifier = Modifier.wrapContentHeight(unbounded = true),
                    fontSize = (16 * densityRate).sp,
                    color = colorResource(id = R.color.color_148dff)
                )
            }

            // Posts the event and closes even when nothing is selected, in which case the event
            // carries an empty path list.
            TextButton(
                onClick = {
                    EventBus.getDefault()
                        .post(TakePhotoEvent(selectedPhotosStats.map { it.path }.toMutableList(), 12))
                    finish()
                },
                modifier = Modifier
                    .width(64.dp * densityRate)
                    .height(36.dp * densityRate),
                shape = RoundedCornerShape(4.dp), // 设置圆角
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.color_148dff), // 背景色
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(0.dp)
            ) {


                Text(
                    text = stringResource(id = R.string.finish),
                    fontSize = (16 * densityRate).sp,
                )
            }


        }

    }

    /**
     * Adds the watermark update action to the filter alongside whatever the super call adds, so
     * such broadcasts reach dealLocalBroadcast.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("update_single_photo_watermark")
    }

    /**
     * Handles the watermark update broadcast by storing the new switch value for that photo's path
     * in the badge map.
     */
    override fun dealLocalBroadcast(context: Context?, intent: Intent?) {
        super.dealLocalBroadcast(context, intent)
        if (intent != null && intent.action == "update_single_photo_watermark") {
            val path = intent.getStringExtra("path")
            val watermarkInfo = intent.getParcelableExtra<DBWatermarkInfo>("waterMark")
            // Both the watermark extra and a non-empty path are required; if either is missing the
            // broadcast is ignored.
            if (watermarkInfo != null) {
                if (!path.isNullOrEmpty()) {
                    // lifecycleScope runs on the main dispatcher, so the snapshot map is written
                    // on the main thread, and the write is dropped once the activity is destroyed.
                    lifecycleScope.launch {
                        // Keyed by File built from the path, so it matches the cell whose File has
                        // the same path, and the badge updates through the snapshot map.
                        watermarkVisibleStatus.put(File(path), watermarkInfo.htWatermarkInfo.watermarkSwitch)
                    }
                }
            }
        }
    }


}
