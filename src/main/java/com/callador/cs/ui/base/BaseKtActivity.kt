/*
 * Base activity for screens backed by a ViewBinding. In onCreate it locks the screen to portrait,
 * paints a white light-mode status bar and registers a local broadcast receiver. Subclasses shape
 * that receiver through two hooks: wrapLocalBroadcastFilter adds actions to the filter before
 * registration, and dealLocalBroadcast handles each matching intent. The class is also a MainScope
 * coroutine scope. onDestroy cancels that scope, cancels toasts, unregisters the receiver and
 * removes any EventBus registration.
 */
package com.callador.cs.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.interfaces.InitViewAndData
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.StatusBarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

open class BaseKtActivity<VB : ViewBinding> : InitViewAndData, AppCompatActivity(),
    CoroutineScope by MainScope() {
    /**
     * Subclasses assign this through the protected setter; onStart checks isInitialized first, so
     * an activity that never sets it does not throw.
     */
    lateinit var binding: VB
        protected set

    /**
     * The filter is read only once, in onCreate; actions added after registration are not
     * received.
     */
    open var filter: IntentFilter = IntentFilter()

    /**
     * Every intent that matches the filter is forwarded to dealLocalBroadcast.
     */
    private val m_receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dealLocalBroadcast(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

        StatusBarUtil.setColorNoTranslucent(this, Color.WHITE)
        StatusBarUtil.setLightMode(this)

        // This hook must run before registration so the filter already holds the subclass's
        // actions.
        wrapLocalBroadcastFilter(filter)
        LocalBroadcastUtil.registerLocalBroadCast(m_receiver, filter)
    }


    override fun initTitleBar() {
    }


    override fun initViews() {

    }

    override fun initData() {

    }

    /**
     * The base class never calls this, so subclasses opt in; the isRegistered check makes repeat
     * calls harmless.
     */
    fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * 重载此方法wrap自己感心趣的广播
     *
     */
    protected open fun wrapLocalBroadcastFilter(filter: IntentFilter) {

    }

    /**
     * 处理广播回调
     *
     */
    protected open fun dealLocalBroadcast(context: Context, intent: Intent) {


    }

    /**
     * onDestroy calls this, so an override that skips super leaves the receiver registered.
     */
    protected open fun unregisterLocalBroadCast() {
        LocalBroadcastUtil.unregisterLocalBroadCast(m_receiver)
    }

    override fun onStart() {
        super.onStart()
        //属性设置
        if (this::binding.isInitialized)
            binding.root.fitsSystemWindows = true
    }


    /**
     * 重启时候，字体大小变化恢复原始字体大小
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val cfg = res.configuration
        // Forcing fontScale to 1 on every call stops the system font-size setting from scaling sp
        // text.
        cfg.fontScale = 1f
        res.updateConfiguration(cfg, res.displayMetrics)
        return res
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/up button closes the activity and consumes the event.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // This cancels every coroutine launched in this scope before the activity is torn down.
        cancel()
        ToastUtils.cancel()
        unregisterLocalBroadCast()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 显示loading状态
     *
     * @param status
     * @param txt
     */
    protected fun showLoadingStatus(status: Int, txt: String): LoadingPopup {
        // Each call builds and shows a new popup, and the caller keeps it to update or dismiss
        // later.
        return LoadingPopup(this).apply {
            txtDescription = txt
            loadingStatus = status
            showPopupWindow()
        }
    }

}
