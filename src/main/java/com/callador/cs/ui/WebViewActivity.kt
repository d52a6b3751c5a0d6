/*
 * Shows a web page in a WebView under a title bar, both taken from the launching intent. onCreate
 * binds the layout, configures the WebView, then calls initData, which loads the URL.
 */
package com.callador.cs.ui

import android.os.Bundle
import android.webkit.WebSettings
import com.callador.cs.R
import com.callador.cs.databinding.ActivityWebviewBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LogUtil

class WebViewActivity : BaseKtActivity<ActivityWebviewBinding>() {

    /**
     * Intent extra keys a caller sets for the page title and the URL to load.
     */
    companion object {
        const val KEY_H5_TITLE = "h5_title"
        const val KEY_H5_URL = "h5_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Settings are applied before initData, so the first loadUrl already uses them.
        initWebView()
        initData()
    }
    
    override fun initData() {
        super.initData()
        intent?.let {
            // A missing title falls back to the app name; a missing URL means nothing is loaded.
            binding.tvTitle.text = it.getStringExtra(KEY_H5_TITLE) ?: getString(R.string.app_name)
            it.getStringExtra(KEY_H5_URL)?.let { url ->
                LogUtil.d("当前加载的地址:$url")
                binding.webView.loadUrl(url)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }


    private fun initWebView() {
        val webView = binding.webView;
        webView.also {
            AppExt.setAllowUniversalAccessFromFileURLs(it)
        }.settings.apply {
            //不支持缩放
            setSupportZoom(false)
            domStorageEnabled = true
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            // Pages are loaded without using the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE

            //不允许 Mixed Content
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }
}
