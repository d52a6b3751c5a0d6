/*
 * Gates app features behind runtime permissions, with one method per feature. Most methods first
 * ask PermissionUtils whether the whole permission set is already held, and if so run the granted
 * action at once on the calling thread. Otherwise they build a CommonCenterPop that explains the
 * purpose and show it through XPopup on the UI thread. Only the popup's confirm button starts the
 * system request, whose SimpleCallback forwards to the granted or denied action. The permission
 * set depends on the feature and, for audio, camera and storage, on whether the SDK is TIRAMISU or
 * later, where READ_MEDIA_* replaces the STORAGE group; nothing is kept between calls.
 */
package com.callador.cs.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.callador.cs.dialog.CommonCenterPop
import com.lxj.xpopup.XPopup

/**
 * Stateless singleton: every method takes its context and callbacks per call, so there is nothing
 * to reset or release between uses.
 */
object CsPermission {

    //音频 录制音频，实现语音转文字
    fun checkAudioPermissionAndRun(
        context: Context,
        onGrantedAction: () -> Unit, onDeniedAction: (() -> Unit)? = null
    ) {
        // isGranted is true only when every listed entry is held, so having the microphone without
        // the audio or storage permission still leads to the prompt. Example: on SDK 33 (TIRAMISU)
        // it checks MICROPHONE with READ_MEDIA_AUDIO; on SDK 32 it checks MICROPHONE with STORAGE.
        if (PermissionUtils.isGranted(
                "MICROPHONE",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else "STORAGE"
            )
        ) {
            // Runs synchronously on whatever thread called this method, unlike the prompt path,
            // where the action runs later from the request result.
            onGrantedAction.invoke()
        } else {
            // 请求权限
            val pop = CommonCenterPop(
                context, "权限获取提示", "录制音频，实现语音转文字", true, "#333333", "取消", "#148DFF", "去设置"
            );
            // Confirm is the only route into the system permission request; the listener is
            // attached before the popup is shown below, so the button is wired when the user taps
            // it.
            pop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    // The activity is looked up at tap time rather than derived from context, so
                    // the request attaches to whatever activity is on top when the user confirms,
                    // even when context is not an Activity.
                    val activity: Activity = ActivityUtils.getTopActivity()

                    // onDeniedAction is called on denial in this method, so callers learn when
                    // the user refuses.
                    PermissionHelper.request(
                        activity,
                        object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onGrantedAction.invoke()
                            }

                            override fun onDenied() {
                                onDeniedAction?.invoke()
                            }

                        },
                        "MICROPHONE",
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else "STORAGE"
                    )
                }
            })
            // Cancel only dismisses the dialog: neither onGrantedAction nor onDeniedAction runs,
            // so a caller waiting on one of them gets no callback when the user backs out here.
            pop.onCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    pop.dismiss()
                }
            })
            // Showing is posted to the UI thread so these methods can be called from a worker
            // thread; the popup uses the context passed in, not the top activity.
            ThreadUtils.runOnUiThread {
                XPopup.Builder(context)
                    .enableDrag(false) // 是否开启拖拽
                    .moveUpToKeyboard(true) // 是否移动到软键盘上面
                    .asCustom(pop).show()
            }
        }
    }

    //相机 拍摄照片和录制视频记录数据

    fun checkCameraPermission(
        context: Context,
        onGrantedAction: () -> Unit, onDeniedAction: (() -> Unit)? = null
    ) {
        // From TIRAMISU on this needs CAMERA together with READ_MEDIA_IMAGES; below TIRAMISU it
        // needs CAMERA together with the storage group.
        if (PermissionUtils.isGranted(
                "CAMERA",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else "STORAGE"
            )
        ) {
            onGrantedAction.invoke()
        } else {
            // 请求权限
            val pop = CommonCenterPop(
                context,
                "权限获取提示",
                "拍摄照片和录制视频记录数据",
                true,
                "#333333",
                "取消",
                "#148DFF",
                "去设置"
            );
            pop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    val activity: Activity = ActivityUtils.getTopActivity()

                    // Requests the same CAMERA plus image/storage pair that was checked above, so
                    // a grant here matches the condition of the immediate path.
                    PermissionHelper.request(
                        activity,
                        object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onGrantedAction.invoke()
                            }

                            override fun onDenied() {
                                onDeniedAction?.invoke()
                            }

                        },
                        "CAMERA",
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else "STORAGE"
                    )
                }
            })
            // As in the audio method, cancelling ends the flow with no callback to either action.
            pop.onCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    pop.dismiss()
                }
            })
            ThreadUtils.runOnUiThread {
                XPopup.Builder(context)
                    .enableDrag(false) // 是否开启拖拽
                    .moveUpToKeyboard(true) // 是否移动到软键盘上面
                    .asCustom(pop).show()
            }
        }
    }

    //位置  根据位置信息获取天气等信息
    fun checkLocationPermission(
        context: Context, onGrantedAction: () -> Unit, onDeniedAction: (() -> Unit)? = null
    ) {
        // Relies only on the LOCATION group name; compare checkSingleLocationPermission, which
        // lists the fine and coarse platform permissions directly.
        if (PermissionUtils.isGranted(
                "LOCATION",
            )
        ) {
            onGrantedAction.invoke()
        } else {
            // 请求权限
            val pop = CommonCenterPop(
                context,
                "权限获取提示",
                "根据位置信息获取天气等信息",
                true,
                "#333333",
                "取消",
                "#148DFF",
                "去设置"
            )
            pop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    val activity: Activity = ActivityUtils.getTopActivity()

                    // Requests the same LOCATION group that was checked, with onDeniedAction
                    // reached only through this callback.
                    PermissionHelper.request(
                        activity,
                        object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onGrantedAction.invoke()
                            }

                            override fun onDenied() {
                                onDeniedAction?.invoke()
                            }
                        },
                        "LOCATION",
                    )
                }
            })
            pop.onCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    pop.dismiss()
                }
            })
            ThreadUtils.runOnUiThread {
                XPopup.Builder(context)
                    .enableDrag(false) // 是否开启拖拽
                    .moveUpToKeyboard(true) // 是否移动到软键盘上面
                    .asCustom(pop).show()
            }
        }
    }

    //位置  精确或粗略位置
    fun checkSingleLocationPermission(
        context: Context, onGrantedAction: () -> Unit, onDeniedAction: (() -> Unit)? = null
    ) {
        // Both fine and coarse must already be held to skip the prompt; holding coarse alone still
        // shows the dialog and re-requests both.
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            onGrantedAction.invoke()
        } else {
            // 请求权限
            val pop = CommonCenterPop(
                context,
                "权限获取提示",
                "根据位置信息获取天气等信息",
                true,
                "#333333",
                "取消",
                "#148DFF",
                "去设置"
            )
            pop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    // Fetched when the user confirms, the same as the other prompting methods, so
                    // it reflects the activity on top at that moment.
                    val activity: Activity = ActivityUtils.getTopActivity()
                    PermissionHelper.request(
                        activity,
                        object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onGrantedAction.invoke()
                            }

                            override fun onDenied() {
                                onDeniedAction?.invoke()
                            }

                        },
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                }
            })
            pop.onCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    pop.dismiss()
                }
            })
            ThreadUtils.runOnUiThread {
                XPopup.Builder(context)
                    .enableDrag(false) // 是否开启拖拽
                    .moveUpToKeyboard(true) // 是否移动到软键盘上面
                    .asCustom(pop).show()
            }
        }
    }

    //相册   相机和存储权限
    fun checkAlbumPermission(
        onGrantedAction: () -> Unit, onDeniedAction: (() -> Unit)? = null
    ) {
        // No pre-check and no explanation dialog: the request starts immediately on the top
        // activity and asks for CAMERA and STORAGE at every SDK level, without the TIRAMISU split
        // used elsewhere. Because there is no context parameter, a top activity must already exist
        // when this is called.
        val activity: Activity = ActivityUtils.getTopActivity()
        PermissionHelper.request(
            activity, object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    onGrantedAction.invoke()
                }

                override fun onDenied() {
                    onDeniedAction?.invoke()
                }

            }, "CAMERA", "STORAGE"
        )
    }

    //存储 存储、读取照片、媒体内容、文件等
    fun checkStoragePermission(
        context: Context,
        onGrantedAction: () -> Unit,
        onDeniedAction: (() -> Unit)? = null
    ) {
        // From TIRAMISU on, the media half of the check is READ_MEDIA_IMAGES; below that it is the
        // STORAGE group. Both it and CAMERA must be held for the immediate path.
        if (PermissionUtils.isGranted(
                "CAMERA",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else "STORAGE"
            )
        ) {
            onGrantedAction.invoke()
        } else {
            // 请求权限
            val pop = CommonCenterPop(
                context,
                "权限获取提示",
                "存储、读取照片、媒体内容、文件等",
                true,
                "#333333",
                "取消",
                "#148DFF",
                "去设置"
            );
            pop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    // As in the other prompting methods, the activity is resolved at the moment of
                    // confirmation.
                    val activity: Activity = ActivityUtils.getTopActivity()

                    PermissionHelper.request(
                        activity,
                        object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onGrantedAction.invoke()
                            }

                            override fun onDenied() {
                                onDeniedAction?.invoke()
                            }

                        },
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else "STORAGE"
                    )
                }
            })
            // As in every prompting method, cancel dismisses the popup without calling either
            // action.
            pop.onCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    pop.dismiss()
                }
            })
            ThreadUtils.runOnUiThread {
                XPopup.Builder(context)
                    .enableDrag(false) // 是否开启拖拽
                    .moveUpToKeyboard(true) // 是否移动到软键盘上面
                    .asCustom(pop).show()
            }
        }

    }

    //媒体位置信息
    fun checkMediaLocationPermission(
        context: Context,
        onGrantedAction: () -> Unit,
        onDeniedAction: (() -> Unit)? = null
    ) {
        // ACCESS_MEDIA_LOCATION alone decides whether the prompt is skipped; the dialog below
        // reuses the storage wording.
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        ) {
            onGrantedAction.invoke()
        } else {
            // 请求权限
            val pop = CommonCenterPop(
                context,
                "权限获取提示",
                "存储、读取照片、媒体内容、文件等",
                true,
                "#333333",
                "取消",
                "#148DFF",
                "去设置"
            );
            pop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {

                    // Unlike the other methods, this one calls PermissionUtils directly instead of
                    // PermissionHelper and does not look up the top activity. The builder needs
                    // callback set before request() so the result reaches onGrantedAction or
                    // onDeniedAction.
                    PermissionUtils.permission(
                        Manifest.permission.ACCESS_MEDIA_LOCATION
                    )
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onGrantedAction.invoke()
                            }

                            override fun onDenied() {
                                onDeniedAction?.invoke()
                            }

                        })
                        .request()

                }
            })
            // Cancel dismisses without running either action, so onDeniedAction fires only when
            // the system request itself is refused.
            pop.onCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    pop.dismiss()
                }
            })
            // Posted to the UI thread, like the other prompts, so the calling thread does not
            // matter for display.
            ThreadUtils.runOnUiThread {
                XPopup.Builder(context)
                    .enableDrag(false) // 是否开启拖拽
                    .moveUpToKeyboard(true) // 是否移动到软键盘上面
                    .asCustom(pop).show()
            }
        }

    }
}
