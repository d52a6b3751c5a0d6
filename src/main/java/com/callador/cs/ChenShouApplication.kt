/*
 * Sets up process-wide state when the application starts: refresh header and footer factories,
 * MMKV, the utility library and the log settings, plus network, player and debug SDKs only once
 * the privacy-policy flag is set. Two lifecycle callbacks are registered. The anonymous one counts
 * started activities so that a return to the foreground can be logged and the location flag reset.
 * LifeCallback tracks live activities and foreground state, which exit, isForeground,
 * isActivityOpened and haveActivities read. The companion exposes the instance, startup timing
 * fields and shared flags to the whole process.
 */
package com.callador.cs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import androidx.multidex.MultiDexApplication
import com.alex.voice.PlayerHelper
import com.alex.voice.SPlayer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.didichuxing.doraemonkit.DoraemonKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.callador.cs.beans.HostKit
import com.callador.cs.beans.NeedInfoForNet
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import com.callador.csnet.annotations.EnvConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class ChenShouApplication : MultiDexApplication() {
    init {
        // This runs when the instance is constructed, before onCreate, so the defaults apply to
        // every SmartRefreshLayout created afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.common_white_bg, R.color.tag_blue)
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    private lateinit var mLifeCallback: LifeCallback

    companion object {
        /**
         * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ChenShouApplication
        var startTime = 0L//启动时间
        var mainTime = 0L//主界面打开完成时间
        var dayTime = 0L//记录每日计划界面打开完成时间
        var formTime = 0L//表单数据搜集打开完成时间
        var galleryTime = 0L//记录每日花絮打开完成时间

        val keyWidthMap = ConcurrentHashMap<String, Int>()

        @Volatile
        var isMigration = false

        @Volatile
        var canReGetLocation = true//是否可以重新获取定位

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        startTime = System.currentTimeMillis()
        // MMKV must be initialized before any MMKV read or write elsewhere in the app.
        MMKV.initialize(this)

        Utils.init(this)

        //初始化子线程
        initOtherThread()

        // Without the privacy flag, the network, player and debug SDKs stay uninitialized until
        // initSdkList is called later.
        if (SPManagerUtils.isPrivacyPolicyShowed()) {
            //初始化SDK
            initSdkList()
        }
        initActivityLifeCallback()
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

    }

    fun initSdkList() {
        // CsNet, SPlayer and PlayerHelper initialize in that order on a new thread.
        // initDoraemonKit runs on the calling thread without waiting for them.
        thread {
            CsNet.init(this, NeedInfoForNet())
            SPlayer.init(this)
            PlayerHelper.init(this)
        }
        initDoraemonKit()
    }

    val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : ActivityLifecycleCallbacks {
            @Volatile
            private var activityStartCount = 0//记录Activity被打开的数量
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            // The count reaches 1 only when the first activity starts after none were visible. For
            // example, if A starts (1), B starts (2), A stops (1) and B stops (0), then C starting
            // (1) logs again.
            override fun onActivityStarted(activity: Activity) {
                activityStartCount++
                if (activityStartCount == 1) {
                    LogUtil.d("应用从后台切到前台")
                    if(SPManagerUtils.currentLocation == null){
                        LogUtil.d("应用从后台切到前台 当前没有定位数据 重新获取一次")
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            // A count of 0 means no activity is started, so the app is in the background and
            // location may be fetched again.
            override fun onActivityStopped(activity: Activity) {
                activityStartCount--
                if (activityStartCount == 0) {
                    canReGetLocation = true
                    LogUtil.d("定位优化  250 是否能重复获取:$canReGetLocation")
                }

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        }


    fun initOtherThread() {
        thread {
            LogUtils.getConfig()
                .setLogSwitch(false)//是否打印日志
                .setLogHeadSwitch(false)
                .setSingleTagSwitch(true)
                .setBorderSwitch(false)
        }

    }


    /*
       初始化dearmon，仅debug环境使用
    */
    fun initDoraemonKit() {
        // The production build returns here, so the debug kit is never installed.
        if (EnvConfig.APP_ENV == "production") {
            return
        }
        // Adds one HostKit entry for each environment name: production, test and development.
        val list: MutableList<AbstractKit> = ArrayList()
        list.add(
            HostKit(
                "production",
                R.mipmap.cs_logo,
                R.string.env_release,
            )
        )
        list.add(
            HostKit(
                "test",
                R.drawable.no_form,
                R.string.env_test
            )
        )
        list.add(
            HostKit(
                "development",
                R.drawable.no_daily_gallery,
                R.string.env_dev
            )
        )
        DoraemonKit.install(this, list, "YOUR_DORAEMONKIT_PRODUCT_ID")
    }

    private fun initActivityLifeCallback() {
        mLifeCallback = LifeCallback()
        registerActivityLifecycleCallbacks(mLifeCallback)
    }

    fun exit() {
        // The list is copy-on-write, so activities removed in onActivityDestroyed during this loop
        // do not break the iteration. The process is then killed.
        for (mActivity in mLifeCallback.allActivity) {
            mActivity.finish()
        }
        Process.killProcess(Process.myPid())
    }

    fun isForeground(): Boolean {
        return mLifeCallback.isForeground

    }

    fun isActivityOpened(clazz: Class<*>?): Boolean {
        if (clazz == null) {
            return false
        }
        for (mActivity in mLifeCallback.allActivity) {
            // The match is by simple name, so same-named classes in different packages are treated
            // as the same activity.
            if (clazz.simpleName == mActivity::class.java.simpleName) {
                return true
            }
        }
        return false
    }

    fun haveActivities(): Boolean {
        // Counts activities that have been created but not yet destroyed, including stopped ones.
        return mLifeCallback.mActivityList.size > 0
    }

    private class LifeCallback : ActivityLifecycleCallbacks {
        var isForeground = false
        private var startedCount = 0
        /**
         * Copy-on-write, so it can be iterated while callbacks add or remove entries.
         */
        val mActivityList: MutableList<Activity> = CopyOnWriteArrayList()
        val allActivity: List<Activity>

            get() = mActivityList

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            mActivityList.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            isForeground = true
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            // isForeground becomes false only when every started activity has stopped.
            startedCount--
            isForeground = startedCount > 0
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            mActivityList.remove(activity)
        }

    }
}
