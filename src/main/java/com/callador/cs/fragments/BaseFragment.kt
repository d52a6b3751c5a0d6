/*
 * Base fragment that ties a local broadcast receiver to the fragment's lifecycle. onCreate lets
 * the subclass add to filter and then registers the receiver, and onDestroy unregisters it. Each
 * received intent is passed to dealLocalBroadcast, so subclasses only override the two hooks. The
 * InitViewAndData methods are empty defaults, and showLoadingStatus builds and shows a
 * LoadingPopup.
 */
package com.callador.cs.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.interfaces.InitViewAndData
import com.callador.cs.utils.LocalBroadcastUtil

abstract class BaseFragment : Fragment(), InitViewAndData {

    /**
     * Filled by wrapLocalBroadcastFilter before registration in onCreate; it is open so a subclass
     * can supply its own filter.
     */
    open var filter = IntentFilter()

    private val m_receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dealLocalBroadcast(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapLocalBroadcastFilter(filter)
        LocalBroadcastUtil.registerLocalBroadCast(m_receiver, filter)
    }

    override fun onDestroy() {
        // An override of unregisterLocalBroadCast that does not call super leaves the receiver
        // registered.
        unregisterLocalBroadCast()
        super.onDestroy()
    }

    /**
     * 注销本地广播,为避免忘记注销先在此注销
     */
    open protected fun unregisterLocalBroadCast() {
        LocalBroadcastUtil.unregisterLocalBroadCast(m_receiver)
    }

    override fun initTitleBar() {
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    /**
     * 对广播接收器进行封装,以便分发处理
     */
    protected open fun dealLocalBroadcast(context: Context, intent: Intent) {

    }

    /**
     * 对广播进行封装
     */
    protected open fun wrapLocalBroadcastFilter(filter: IntentFilter) {

    }

    /**
     * This needs an attached fragment, because requireContext throws otherwise; the shown popup is
     * returned so the caller keeps a handle to it.
     */
    internal fun showLoadingStatus(status: Int, txt: String): LoadingPopup {
        return LoadingPopup(requireContext()).run {
            txtDescription = txt
            loadingStatus = status
            showPopupWindow()
            this
        }
    }

}
