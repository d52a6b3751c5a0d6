/*
 * Shows the web images passed in the intent extras as a swipeable pager, and can download and
 * share a file through a top-right menu action. onCreate inflates the binding, sets up the toolbar
 * and then calls initData, which fills itemAdapter from the WebImage list. A page-change callback
 * keeps the title as "current/total". When the WebImage function is "share", the menu gets a share
 * item. Tapping it downloads the file under a new name while a progress popup shows, then passes
 * the file on to be shared. The lazily read webImage is shared by the menu, the share action and
 * initData.
 */
package com.callador.cs.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.callador.cs.R
import com.callador.cs.adapter.WebImageItem
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.WebImage
import com.callador.cs.databinding.ActivityBrowserWebImagesBinding
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.JpushShare
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.io.File

class BrowserWebImagesActivity : BaseKtActivity<ActivityBrowserWebImagesBinding>() {

    companion object {
        const val KEY_IMAGES_FORM_WEB = "images_form_web"
    }

    private val itemAdapter = ItemAdapter<WebImageItem>()

    /**
     * Read from the extras once, on first access, and null when the extras or the key are absent,
     * so every reader uses safe calls.
     */
    private val webImage: WebImage? by lazy {
        intent.extras?.getParcelable(KEY_IMAGES_FORM_WEB)
    }

    override fun initTitleBar() {
        binding.baseMdBar.mdToolbar.setNavigationIcon(R.drawable.cs_close_x)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding.baseMdBar.mdToolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before initTitleBar and initData, which both read it.
        binding = ActivityBrowserWebImagesBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initTitleBar()
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // With any other function value, the share item is never inflated, so the share branch
        // below cannot be reached from this menu.
        if ("share" == webImage?.function) {
            menuInflater.inflate(R.menu.cs_right_top_share, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.right_top_share) {
            webImage?.shareFileUrl?.let { url ->
                val lastUrl = url.substringAfterLast("/")
                // For example, ".../docs/report.pdf" gives "report.pdf" and then "pdf". A last
                // segment with no dot is returned whole as the extension.
                val ext = lastUrl.substringAfterLast(".")
                // webImage cannot be null here, because shareFileUrl was read from it.
                downloadFileAndShare(url, webImage!!.fileName + "." + ext)
            }
            // The event is tracked on every tap, even when shareFileUrl is null and nothing is
            // downloaded.
            BuryingPointUtils.trackEvent("表单预览页面_分享", "android_form_preview_page_share")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun downloadFileAndShare(
        fileUrl: String,
        newName: String
    ) {
        scopeNetLife {
            val pop = ShareLoadingPop(this@BrowserWebImagesActivity)
            XPopup.Builder(pop.context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show()
            try {
                val task = Get<File>(fileUrl) {
                    downloadDir = CsFileStorePath.shareDirPath
                    downloadFileName = newName
                    setDownloadTempFile()
                    addDownloadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                            // Progress updates are posted to the popup's view so that setProgress
                            // runs on its thread.
                            pop.post {
                                pop.setProgress(p.progress())
                            }
                        }
                    })
                }
                // await suspends until the download ends; a thrown failure goes to the catch
                // block.
                val file = task.await()
                if (file != null && file.exists()) {
                    JpushShare.shareFile2Wechat(
                        this@BrowserWebImagesActivity,
                        file
                    )
                } else {
                    ToastUtils.showLong("文件下载失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showLong("分享失败")
            } finally {
                // The popup is dismissed on success, on a missing file and on an exception alike.
                pop.dismiss()
            }
        }
    }


    override fun initData() {
        // Keeps up to three pages on each side of the current page.
        binding.vpImages.offscreenPageLimit = 3
        webImage?.let {
            // With a null or empty list, no adapter or title is set.
            if (!it.list.isNullOrEmpty()) {
                val viewPager = binding.vpImages
                viewPager.adapter = FastAdapter.with(itemAdapter)
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // For example, index 1 of 4 items gives "2/4".
                        title =
                            (viewPager.currentItem + 1).toString() + "/" + itemAdapter.itemList.size()
                    }
                })
                val items = webImage?.list?.map {
                    WebImageItem(it)
                } ?: listOf()
                itemAdapter.add(items)
                if (itemAdapter.itemList.items.size > 0) {
                    // A null startIndex falls back to the first page; passing false jumps straight
                    // there without a scroll animation.
                    viewPager.setCurrentItem(webImage?.startIndex ?: 0, false)
                    // Set the title here too, because onPageSelected may not fire when the page
                    // stays at index 0; e.g. startIndex 2 of 5 shows "3/5". It is the activity title, which
                    // the toolbar shows as the action bar: one set on the toolbar itself gives way to it.
                    title =
                        (viewPager.currentItem + 1).toString() + "/" + itemAdapter.itemList.size()
                }
            }

        }
    }
}
