/*
 * Wraps the Blankj PermissionUtils request flow with the app's own dialogs. request starts the
 * system prompt and hands any rationale step to showRationaleDialog. On the result it either calls
 * the caller's onGranted or sends the denied permissions to showOpenAppSettingDialog, which maps
 * permission strings to short labels and offers the app details settings screen. The helper is a
 * stateless object, so every dialog works only from the Context passed in.
 */
package com.callador.cs.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.callador.cs.R
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.dialog.CommonBottomSelectDialog
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.lxj.xpopup.XPopup

object PermissionHelper {
    
    /**
     * 使用 Blankj 权限工具发起权限请求
     * @param callback 授权结果回调
     * @param permissions 需要申请的权限数组
     */
    fun request(context: Context,
                callback: PermissionUtils.SimpleCallback,
        vararg permissions: String,
    ) {
        // The same permissions array feeds the request and, as a list, the rationale dialog. The
        // rationale callback runs only when the library asks for one, and the dialog's buttons
        // decide whether the request goes on.
        PermissionUtils.permission(*permissions)
            // 处理拒绝过后二次申请的逻辑（理由说明）
            .rationale { activity, shouldRequest ->
                showRationaleDialog(activity, shouldRequest, permissions.toMutableList())
            }
            .callback(object : PermissionUtils.SingleCallback {
                override fun callback(
                    isAllGranted: Boolean,
                    granted: MutableList<String>,
                    deniedForever: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    LogUtils.d(isAllGranted,granted,deniedForever,denied)
                    if (isAllGranted) {
                        callback.onGranted() // 全部授权成功，执行后续的操作
                    } else if (deniedForever.isNotEmpty()) {
                        showOpenAppSettingDialog(context, deniedForever)
                    } else {
                        // For ordinary denials the settings dialog is shown only when the context
                        // resolves to an Activity, while onDenied is called either way.
                        if(ActivityUtils.getActivityByContext(context)!=null){
                            showOpenAppSettingDialog(context, denied)
                        }
                        callback.onDenied()
                    }
                }

                /**
                 * 将权限列表转换为去掉包名前缀的字符串
                 */
                fun permissions2String(permissions: List<String>): String {
                    if (permissions.isEmpty()) {
                        return "[]"
                    }
                    val builder = StringBuilder()
                    for (permission in permissions) {
                        // Keeps only the part after the last dot, so android.permission.CAMERA
                        // becomes CAMERA; a name without a dot stays whole because lastIndexOf
                        // returns -1.
                        builder.append(", " + permission.substring(permission.lastIndexOf('.') + 1))
                    }
                    // Each entry was prefixed with a comma and space, so dropping the first two
                    // characters gives, for example, [CAMERA, READ_CALENDAR]; the empty case
                    // returns early because substring(2) would fail on an empty builder.
                    return "[" + builder.substring(2) + "]"
                }
            })
            .request()
    }

    /**
     * 将权限转换为权限组名称，并去重
     */
    fun getPermissionsName(context: Context,permissions: MutableList<String>): MutableList<String> {
        val pm = context.packageManager
        val permissionNameList = ArrayList<String>()
        for (permission in permissions) {
            try {
                val pInfo = pm.getPermissionInfo(permission, 0)
                // Permissions with no group are skipped by the continue inside the elvis. A name
                // the PackageManager does not know throws NameNotFoundException, which is logged
                // and skipped, so the result can be shorter than the input.
                val gInfo = pm.getPermissionGroupInfo(pInfo.group ?: continue, 0)
                val name = gInfo.loadLabel(pm).toString()
                // Several permissions of one group share a label, so the contains check keeps one
                // entry per label in first-seen order.
                if (!permissionNameList.contains(name)) {
                    permissionNameList.add(name)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return permissionNameList
    }

    /**
     * 显示权限申请理由说明
     */
    fun showRationaleDialog(
        context:Context,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest,
        permissions: MutableList<String>
    ) {
        val permissionNameList = ArrayList<String>()
        permissions.forEach {
            // Matches the group names STORAGE, LOCATION, CAMERA and CALENDAR plus three media
            // permissions; anything else maps to an empty string that the filter below drops.
            val name = when(it){
                "STORAGE"->{
                    "存储"
                }
                "LOCATION"->{
                    "定位"
                }
                "CAMERA"->{
                    "拍照"
                }
                "CALENDAR"->{
                    "日历"
                }
                "android.permission.READ_MEDIA_AUDIO"->{
                    "音频"
                }
                "android.permission.READ_MEDIA_IMAGES"->{
                    "图片"
                }
                "android.permission.READ_MEDIA_VIDEO"->{
                    "视频"
                }
                else -> {
                    ""
                }
            }
            permissionNameList.add(name)
        }

        // 去重，并去空字符串
        val permissionNames =
            permissionNameList.distinct().filter { it.isNotEmpty() }
                .joinToString(",")


        CommonConfirmCancelDialog(
            context,
            "权限提示",
            "您已拒绝${permissionNames}权限，请允许权限，否则将不能正常使用此功能",
            confirmTxt = "确定",
        ).apply {
            // Confirming calls again(true) so the library asks once more, and cancelling calls
            // again(false), which ends the request.
            onConfirmCancelListener = (object :
                    CommonConfirmCancelDialog.OnConfirmCancelListener {
                    override fun onConfirm(value: Any?) {
                        shouldRequest.again(true)
                    }

                    override fun onCancel() {
                        shouldRequest.again(false)
                    }

                })
            }.showPopupWindow()

    }


    /**
     * 显示权限请求解释对话框
     * @param denied 被拒绝的权限列表
     * @param shouldRequest 是否继续请求权限的回调
     */
    fun showExplainDialog(
        context: Context,
        denied: MutableList<String>,
        shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest,
    ) {
        // Here the message prints the raw list through its toString, for example
        // [android.permission.CAMERA]. start(true) lets the library go on with the request and
        // start(false) stops it.
        CommonConfirmCancelDialog(
            context,
            "权限提示",
            "为了更好地提供功能，我们需要这些权限 $denied",
            confirmTxt = "确定",
        ).apply {
            onConfirmCancelListener = (object :
                CommonConfirmCancelDialog.OnConfirmCancelListener {
                override fun onConfirm(value: Any?) {
                    shouldRequest.start(true)
                }

                override fun onCancel() {
                    shouldRequest.start(false)
                }

            })
        }.showPopupWindow()
    }

    /**
     * 显示打开应用设置对话框
     * @param deniedForever 永久拒绝的权限列表
     * @param onCancelAction 取消时的回调
     */
    fun showOpenAppSettingDialog(
        context: Context,
        deniedForever: MutableList<String>,
        onCancelAction:(() -> Unit)? = null
    ) {
        val permissionNameList = ArrayList<String>()
        deniedForever.forEach {
            // The READ and WRITE variants of storage, calendar and location map to the same label,
            // so after distinct, READ_EXTERNAL_STORAGE plus WRITE_EXTERNAL_STORAGE plus CAMERA
            // yield two labels, not three.
            val text = when(it){
                Manifest.permission.READ_EXTERNAL_STORAGE->{
                    "存储"
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE->{
                    "存储"
                }
                Manifest.permission.READ_MEDIA_IMAGES->{
                    "图片"
                }
                Manifest.permission.READ_MEDIA_VIDEO->{
                    "视频"
                }
                Manifest.permission.READ_MEDIA_AUDIO->{
                    "音频"
                }
                Manifest.permission.CAMERA->{
                    "拍照"
                }
                Manifest.permission.READ_CALENDAR->{
                    "日历"
                }
                Manifest.permission.WRITE_CALENDAR->{
                    "日历"
                }
                Manifest.permission.ACCESS_FINE_LOCATION->{
                    "定位"
                }
                Manifest.permission.ACCESS_COARSE_LOCATION->{
                    "定位"
                }
                else -> {
                    ""
                }
            }
            permissionNameList.add(text)
        }

        // 去重，并去空字符串
        val permissionNames =
            permissionNameList.distinct().filter { it.isNotEmpty() }
                .joinToString(",")

        CommonCenterPop(context,"权限缺少提示",
            "我们需要的$permissionNames" +
                    "权限已被您拒绝，请手动打开，否则将不能正常使用功能！如无法解决，请联系客服！",
            true,
            "#333333",
            "取消",
            "#148DFF",
            "去设置").apply {
            // The confirm button opens this app's details page in system settings, and the cancel
            // button runs onCancelAction when one was given.
            onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    PermissionUtils.launchAppDetailsSettings()
                }

            })
            onCancelListener = (object :CommonCenterPop.OnConfirmCancelListener{
                override fun onConfirm() {
                    onCancelAction?.invoke()
                }
            })
        }.let {XPopup.Builder(context)
            .enableDrag(false)
            .moveUpToKeyboard(true)
            .asCustom(it)
            .show()}

    }

    /**
     * 更多弹窗
     */
    private fun showMoreDialog(context: Context) {
        // The options are keyed 0 and 1, and onSelect dispatches on that key k; the text colors
        // come from app resources.
        val list = mutableListOf(
            SelectKeyValue(0, "重命名", context.resources.getColor(R.color.font_color_0)),
            SelectKeyValue(1, "删除", context.resources.getColor(R.color.color_f82626))
        )
        val commonBottomSelectDialog = CommonBottomSelectDialog(context, list)
        commonBottomSelectDialog.commonBottomSelectListener = (object :
            CommonBottomSelectDialog.CommonBottomSelectListener {
            override fun onSelect(selectKeyValue: SelectKeyValue) {
                when (selectKeyValue.k) {
                    0 -> {

                    }

                    1 -> {

                    }
                }
            }
        })
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .asCustom(commonBottomSelectDialog)
            .show()
    }
}
