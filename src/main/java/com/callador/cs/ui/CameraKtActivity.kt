/*
 * Runs a watermark camera screen. A CameraX LifecycleCameraController bound to the activity drives
 * preview, pinch zoom and tap to focus. Shots are saved on a single-thread executor through
 * PhotoSaveCallback, and their paths collect in captureImages. The watermark overlay is loaded
 * into cameraMarkInfo from PhotoWaterMarkManager, placed by device rotation through
 * changeWatermarkLocation and updateWatermarkTranslation, and replaced when a LiveData holder or a
 * local broadcast delivers new data. Location and weather go from cached SPManagerUtils values
 * through setAddressByLocation, which writes address and weather rows on IO and then refreshes on
 * Main. When the user confirms, comeFromPage decides how the collected paths leave the screen.
 */
package com.callador.cs.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.databinding.ActivityCamerKtBinding
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.event.LiveDataBus
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.LocationDeniedAction
import com.callador.cs.ktext.LocationGrantedAction
import com.callador.cs.ktext.getPartByType
import com.callador.cs.ktext.getWaterMarkAddress
import com.callador.cs.ktext.saveWaterMarkAddress
import com.callador.cs.ktext.toHtAddressInfo
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.ImportPhotoMarkManager
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.WatermarkInfoHolder
import com.callador.cs.utils.getScreenWidth
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.WeatherViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * @desc 自定义水印相机
 */
class CameraKtActivity : BaseKtActivity<ActivityCamerKtBinding>() {

    /**
     * Set to true when the confirm button is pressed, and the capture click then refuses to shoot.
     * It is volatile so a write on the main thread is visible to code running on other threads.
     */
    @Volatile
    internal var finishPage = false//拍照流程结束

    /**
     * Loaded from MMKV in initData and written back in onStop under KEY_CAMERA_FLASH_MODE. It
     * falls back to FLASH_MODE_AUTO when nothing is stored.
     */
    private var flashMode = ImageCapture.FLASH_MODE_AUTO //默认值

    /**
     * MMKV keys for the three persisted settings. Renaming any of them makes initData miss the
     * values stored under the old key, so the defaults come back.
     */
    private val KEY_CAMERA_FLASH_MODE = "KEY_CAMERA_FLASH_MODE"
    private val KEY_CAMERA_CAPTURE_MODE = "KEY_CAMERA_CAPTURE_MODE"
    private val KEY_CAMERA_CAPTURE_JPEG_LEVEL = "key_camera_capture_jpeg_level"


    /**
     * Only read when capture metadata is built, where LENS_FACING_FRONT turns on horizontal
     * mirroring of the saved file.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Ordered paths of the photos taken. updateNowPhoto shows the last one as the thumbnail and
     * the size as the counter. onNewIntent replaces the whole list, onResume prunes it, and the
     * confirm button hands it to the caller.
     */
    internal val captureImages = ArrayList<String>()//拍照的图片集合

    /**
     * Loaded from MMKV with default 1 and stored again in onStop. In this class it is only loaded
     * and stored.
     */
    private var captureMode = 1//拍照模式 --1路面拍照模式 2-离线拍照模式
    private var cameraController: LifecycleCameraController? = null

    /**
     * setAddressByLocation uses it to look up the current or historical weather for the
     * watermark's lastUpdateTime.
     */
    private val weatherViewModel by viewModels<WeatherViewModel>()//用于广播等子线程之外的主线程获取天气
    /**
     * Cleared in releaseAll. hasBackCamera and hasFrontCamera report false while it is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * 拍照的质量 默认是标清
     * photo_standard 标清
     * photo_high 高清
     * photo_origin 原图
     */
    internal var takePictureLevel = "photo_standard"
    /**
     * Filled by getCameraAreaWH with the screen width and a 4:3 portrait height.
     */
    private var cameraViewWidth: Int = 0
    private var cameraViewHeight: Int = 0
    /**
     * 从哪个页面过来的
     */
    private val comeFromPage by lazy {
        // When the intent or its extras are null this is -1, which reaches the else branch of the
        // confirm handler. When extras exist but lack the key, Bundle.getInt returns 0, which
        // selects the record-creating branch.
        intent?.extras?.getInt(PARAMS_COME_FROM) ?: -1
    }
    /**
     * Defaults to 0 both when the key is missing and when there are no extras at all.
     */
    internal val dbType by lazy {
        intent?.extras?.getInt(PARAMS_PHOTO_DB_TYPE, 0) ?: 0
    }

    /**
     * Lazy, so the screen size is read on first use in setUpCamera. The result is then wrapped
     * into CameraController.OutputSize.
     */
    private val aspectRatio by lazy {
        aspectRatio(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())//根据屏幕的宽高，选择比例
    }

    /**
     * Intent extra keys shared with callers and PreviewCameraPhotosActivity, plus the rotation
     * angles that currentAngle is compared against with exact equality.
     */
    companion object {
        /** 选择拍照的文件 */
        const val KEY_CAPTURE_IMAGES_RESULT = "key_capture_images_result"
        /**
         * Read through maxCount. A missing key or any value of 0 or below means no limit is
         * enforced.
         */
        const val KEY_MAX_COUNT = "max_take_num"//最多拍照的数量
        const val PARAMS_COME_FROM = "activity_come_from"
        private const val TAG = "CameraXBasic"
        /**
         * Appended to a millisecond timestamp by both createTempFile and createFile.
         */
        private const val PHOTO_EXTENSION = ".jpg"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        /**
         * changeWatermarkLocation and updateWatermarkTranslation only act when currentAngle equals
         * one of the first four values exactly. Any other value, ROTATE_UNSET included, leaves the
         * constraints and translations as they were.
         */
        const val ROTATE_NORMAL = 0.0f//初始值0
        const val ROTATE_LEFT = 90.0f
        const val ROTATE_RIGHT = 270.0f
        const val ROTATE_REVERSE = 180.0f
        const val ROTATE_UNSET = 720.0f
        /**
         * Extra key read by dbType. A missing key yields 0.
         */
        const val PARAMS_PHOTO_DB_TYPE = "photo_db_type"
    }

    /**
     * Returns -1 both for missing extras and for a missing key. The capture click only limits
     * shots when this is greater than 0.
     */
    private val maxCount by lazy {
        intent?.extras?.getInt(
            KEY_MAX_COUNT,
            -1
        ) ?: -1//不限制
    }

    /**
     * updateIcon chooses the flash icon from this object's flashMode. While it is null that when
     * matches no branch, and the icon is left unchanged.
     */
    private var imageCapture: ImageCapture? = null

    /** Blocking camera operations are performed using this executor */
    private val captureExecutor: ExecutorService by lazy {
        // A single thread delivers the CameraX save callbacks one at a time, in the order the
        // captures were requested. Being lazy, the thread is only created on the first capture.
        Executors.newSingleThreadExecutor()
    }
    /**
     * Lateinit, so refreshWaterInfo, showWatermarkSetting and setAddressByLocation throw
     * UninitializedPropertyAccessException if they run before initWatermarkInfo or a broadcast has
     * assigned it.
     */
    @Volatile
    internal lateinit var cameraMarkInfo: DBWatermarkInfo//当前页面的拍照水印设置
    /**
     * Created and enabled in initOrientation, and disabled in onDestroy.
     */
    private var mOrientationListener: OrientationEventListener? = null
    /**
     * Read by updateCurrentWaterPosition, changeWatermarkLocation and updateWatermarkTranslation
     * to pick rotation, anchors and offsets. Its internal visibility lets other classes in the
     * module update it.
     */
    @Volatile
    internal var currentAngle: Float = ROTATE_NORMAL//当前的角度
    /**
     * Holds 0, 1 or 2. It only changes when changeWatermarkLocation receives a non-null
     * newPosition. Any other value matches no branch in either layout method.
     */
    @Volatile
    private var currentPosition = 0//当前的位置 0左侧 1中间 2右侧
    /**
     * Set to true only at the end of a watermark load that returned non-null data.
     */
    private var hasInitWater = false

    /**
     * Set to true once setAddressByLocation finds a cached location. While it stays false, later
     * resumes with location permission granted trigger AppExt.setAlarmIntent again.
     */
    @Volatile
    private var hasLoadLocationData = false//是否已经加载过定位数据了

    /**
     * Kept in a field so onDestroy can detach exactly this observer from the shared LiveData.
     */
    private var cameraInfoChangedObserver: Observer<DBWatermarkInfo>? = null

    /**
     * The order matters. Screen-based sizes come first, then the watermark load (which also resets
     * location and weather), then the stored settings, the click listeners and the camera
     * permission request in initData. adapterSmallScreen posts its measurement until after layout.
     * onResume then loads the watermark a second time without resetting location.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCamerKtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getCameraAreaWH()
        // true makes this load also run resetLocationAndWeather. onResume calls
        // initWatermarkInfo(false) on every resume, the first one included.
        initWatermarkInfo(true)
        initData()
        adapterSmallScreen()
        initFocusRect()//初始化中间的聚焦环
        initCameraWaterObserve()//用于缓存页面的水印修改的监听
        LogUtils.dTag(TAG, "onCreate")
        initOrientation()//初始化旋转角度的监听
    }

    /**
     * Observes with the activity as owner, so emissions only arrive while it is at least started.
     * Each emission launches applyCameraWaterInfo in lifecycleScope.
     */
    private fun initCameraWaterObserve() {
        val observer = Observer<DBWatermarkInfo> {
            lifecycleScope.launch {
                applyCameraWaterInfo(this, it)
            }
        }
        cameraInfoChangedObserver = observer
        WatermarkInfoHolder.cameraWaterChangeLiveData.observe(this, observer)
    }

    /**
     * Compose state read by AnimatedVisibility in initFocusRect. Setting it animates the focus
     * ring in or out.
     */
    private val focusRectVisibleState = mutableStateOf(false)
    /**
     * Becomes true 5000 ms after the most recent non-start tap-to-focus state, through
     * delay2FadeOutFocusRect. It is reset to false when a new focus starts.
     */
    internal val focusIdleState = mutableStateOf(false)//对焦结束5秒后置为空闲
    /**
     * Window coordinates of the latest ACTION_UP, written by dispatchTouchEvent and read when
     * tap-to-focus reports a start.
     */
    private val focusPoint = PointF(0F, 0F)

    /**
     * Only composes the ring and its visibility here. setUpCamera moves compFocusRect to the tap
     * point.
     */
    private fun initFocusRect() {
        binding.compFocusRect.setContent {
            AnimatedVisibility(
                visible = focusRectVisibleState.value,
                modifier = Modifier.wrapContentSize()
            ) {
                with(CameraKtActivityFocusRectContent(this@CameraKtActivity)) { Content() }
            }
        }
    }

    /**
     * PermissionUtils.isGranted needs both location permissions. Otherwise CsPermission asks, and
     * setLocationWeather runs only from its granted callback.
     */
    private fun resetLocationAndWeather() {
        if (PermissionUtils.isGranted(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            setLocationWeather()
        } else {
            CsPermission.checkLocationPermission(this, {
                setLocationWeather()
            })
        }
    }

    /**
     * Both branches first fill address and weather from whatever is cached. When there is no
     * cached location, or ChenShouApplication.canReGetLocation allows it, a permission check
     * follows: CameraKtActivitySetLocationWeatherLambda runs on grant and the no-op object runs on
     * denial.
     */
    private fun setLocationWeather() {
        lifecycleScope.launch {
            LogUtil.d("定位天气 拍照页开始获取位置数据")
            if (SPManagerUtils.currentLocation != null && !ChenShouApplication.canReGetLocation) {
                val locat = SPManagerUtils.currentLocation
                LogUtil.d("定位优化  218 当前定位:${locat?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
                LogUtil.d("定位天气 通过最近的获取 有数据 不用再获取")
                setAddressByLocation(this, true)
            } else {
                setAddressByLocation(this, true)
                CsPermission.checkLocationPermission(this@CameraKtActivity, {
                    CameraKtActivitySetLocationWeatherLambda(this@CameraKtActivity)()
                }, {
                    CameraKtActivitySetLocationWeatherNoop()
                })
            }
        }
    }

    /**
     * post defers the check until after layout, so the heights are measured values. For example,
     * controls 400 + title 150 + finder 1440 = 1990 against a root of 1920 turns the spacer black
     * and marks the control bar as selected.
     */
    private fun adapterSmallScreen() {
        binding.root.post {
            val isBig = binding.clCameraControl.height + binding.clTitle.height + binding.viewFinder.height > binding.root.height
            if (isBig) {
                binding.viewSpace.setBackgroundColor(Color.BLACK)
            } else {
                binding.viewSpace.setBackgroundColor(Color.WHITE)
            }
            binding.clCameraControl.isSelected = isBig
        }
    }

    /**
     * Multiplying before dividing keeps the height exact for widths that are multiples of 3, e.g.
     * 1080 gives 1440. For 1081 the result is 1441, where dividing first would give 1440.
     */
    fun getCameraAreaWH() {
        cameraViewWidth = this.getScreenWidth()
        cameraViewHeight = this.getScreenWidth() * 4 / 3

    }

    /**
     * false until the first onResume has run. It separates the first resume from returns from
     * other screens.
     */
    @Volatile
    private var hasFirstLoadResume = false

    /**
     * Prunes captureImages with CameraKtActivityOnResumeFilter before updateNowPhoto redraws, so
     * the thumbnail and counter match the pruned list. The watermark is reloaded without a
     * location reset.
     */
    override fun onResume() {
        super.onResume()
        //过期的图片移除掉
        captureImages.removeAll(CameraKtActivityOnResumeFilter)
        initWatermarkInfo(false)
        updateNowPhoto()
        if (hasFirstLoadResume) {//第一次进入页面，已经在初始化中加载过定位数据了，所以这里只处理从其他页面返回的时候
            if (PermissionUtils.isGranted(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) && !hasLoadLocationData
            ) {
                LogUtil.d("拍照页 新定位 之前没有加载到定位数据 重新获取定位地址信息")
                // A location request only fires on later resumes, and only when permission exists
                // and no cached location has been applied yet.
                AppExt.setAlarmIntent()
            }
        } else {
            hasFirstLoadResume = true
        }
    }

    /**
     * The whole list is replaced by the array from the new intent, or cleared when the extra is
     * missing. The onResume that follows redraws the thumbnail.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e(TAG, "onNewIntent: $imageCapture")
        val imgsPath = intent?.extras?.getStringArrayList(KEY_CAPTURE_IMAGES_RESULT) ?: arrayListOf()
        captureImages.clear()
        captureImages.addAll(imgsPath)
    }

    /**
     * Wrapped in runOnUiThread so callers on the capture executor or in coroutines can use it.
     * Glide is skipped once the activity is destroyed, because Glide.with rejects a destroyed
     * activity. The thumbnail uses INVISIBLE and keeps its space, while groupTakeOk uses GONE.
     */
    internal fun updateNowPhoto() {
        runOnUiThread {
            if (captureImages.isEmpty()) {
                binding.ivPicThumbnail.visibility = View.INVISIBLE
                binding.tvPicNum.visibility = View.INVISIBLE
            } else {
                binding.ivPicThumbnail.visibility = View.VISIBLE
                binding.tvPicNum.visibility = View.VISIBLE
                if (!isDestroyed) {
                    Glide.with(this).load(captureImages.last()).into(binding.ivPicThumbnail)
                }
                binding.tvPicNum.text = captureImages.size.toString()
            }
            binding.groupTakeOk.visibility = if (captureImages.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Stamps the current time, pushes the data into the watermark view, then applies the stored
     * watermarkLocation as the new currentPosition and recomputes the offsets. It touches views,
     * so it must run on the main thread.
     */
    internal fun refreshWaterInfo() {
        val time = System.currentTimeMillis()
        cameraMarkInfo.htWatermarkInfo.lastUpdateTime = time
        binding.waterMark.setWatermark(cameraMarkInfo)
        changeWatermarkLocation(binding.clFinderPreview, cameraMarkInfo.htWatermarkInfo.watermarkLocation)
        updateWatermarkTranslation()
    }

    /**
     * If PhotoWaterMarkManager returns null, the coroutine stops. cameraMarkInfo keeps its earlier
     * value, or stays unassigned, no location reset happens, and hasInitWater stays false.
     */
    private fun initWatermarkInfo(resetLocation: Boolean) {
        lifecycleScope.launch {
            cameraMarkInfo = PhotoWaterMarkManager.getCameraWaterMarkOnly(this) ?: return@launch
            launch(Dispatchers.Main) {
                with(CameraKtActivityWatermarkInfoLambda(this@CameraKtActivity)) { invoke() }
            }
            if (resetLocation) {//从其他页面返回，不用再次获取定位天气，可以从毕竟天气和缓存天气获取数据
                resetLocationAndWeather()
            }
            hasInitWater = true
        }
    }


    /**
     * The stored settings are read before initClickListener and setUpCamera, so updateIcon shows
     * the saved quality. A missing or null string falls back to photo_standard. The camera is only
     * set up from the granted callback of the permission check.
     */
    override fun initData() {
        super.initData()
        val mmkv = MMKV.defaultMMKV()
        captureMode = mmkv.getInt(KEY_CAMERA_CAPTURE_MODE, 1)
        flashMode = mmkv.getInt(KEY_CAMERA_FLASH_MODE, ImageCapture.FLASH_MODE_AUTO)
        val level = mmkv.getString(KEY_CAMERA_CAPTURE_JPEG_LEVEL, "photo_standard")
        takePictureLevel = level ?: "photo_standard"
        initClickListener()
        CsPermission.checkCameraPermission(this, {
            setUpCamera()
        })
    }


    /**
     * Records every release anywhere in the window before children see the event. By the time
     * tap-to-focus reports a start, focusPoint holds the tap position in window coordinates.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            val loc = IntArray(2)
            binding.viewFinder.getLocationOnScreen(loc)
            focusPoint.x = ev.x
            focusPoint.y = ev.y
            LogUtils.dTag(TAG, "camera111-> ${focusPoint.x}, ${focusPoint.y}")
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The pending idle timer. It is kept so a newer focus event can cancel it.
     */
    private var fadeOutJob: Job? = null

    /**
     * Cancelling the old job means only the timer from the latest call fires. It marks the ring
     * idle but does not hide it.
     */
    private fun delay2FadeOutFocusRect() {
        fadeOutJob?.cancel()
        fadeOutJob = lifecycleScope.launch {
            delay(5000)
            focusIdleState.value = true
        }
    }

    /**
     * 初始化相机控制器，并监听缩放和点击对焦
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpCamera() {
        // The new controller is bound to this activity's lifecycle, so CameraX opens and closes
        // the camera with it.
        val controller = LifecycleCameraController(this)
        try {
            //目标尺寸只设置给已有的控制器
            cameraController?.setPreviewTargetSize(CameraController.OutputSize(aspectRatio))
            cameraController?.setImageCaptureTargetSize(CameraController.OutputSize(aspectRatio))
            controller.bindToLifecycle(this)

            binding.viewFinder.controller = controller
            // Shows the zoom ratio with one decimal, e.g. 2.0x. The label itself is only shown
            // while the pinch gesture runs.
            controller.zoomState.observe(this) {
                binding.tvFocusScale.text = String.format("%.1fx", it.zoomRatio)
            }
            controller.tapToFocusState.observe(this) {
                if (it == CameraController.TAP_TO_FOCUS_STARTED) {
                    // Centres the ring on the tap. Width is used for both axes, and the title bar
                    // and status bar heights are subtracted to turn window y into parent y. For
                    // example, y 900, width 120, title 150 and status bar 80 give 900 - 60 - 150 -
                    // 80 = 610.
                    binding.compFocusRect.x = focusPoint.x - binding.compFocusRect.width / 2f
                    binding.compFocusRect.y =
                        focusPoint.y - binding.compFocusRect.width / 2f - binding.clTitle.height - BarUtils.getStatusBarHeight()
                    focusRectVisibleState.value = true
                    focusIdleState.value = false
                } else {
                    // Any state other than started, whether focused, not focused or failed, starts
                    // the idle timer.
                    delay2FadeOutFocusRect()
                }
            }
            updateIcon()//更新图标
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        // Stored after the try, so the flash and switch buttons act on this controller even if
        // binding threw.
        cameraController = controller

        // This detector only shows and hides the zoom label. The actual zoom and tap-to-focus come
        // from PreviewView's own touch handling for its controller.
        val pinchToZoomGestureDetect =
            ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    binding.tvFocusScale.visibility = View.VISIBLE
                    return super.onScaleBegin(detector)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    super.onScaleEnd(detector)
                    binding.tvFocusScale.visibility = View.GONE
                }
            })
        // The event goes to the detector first and is then passed on to PreviewView's
        // onTouchEvent, whose result is returned so its built-in gestures keep working.
        binding.viewFinder.setOnTouchListener { v, event ->
            pinchToZoomGestureDetect.onTouchEvent(event)
            v.onTouchEvent(event)
        }
    }

    /**
     * 更新相机界面的图标信息
     */
    private fun updateIcon() {
        // An unknown level matches no branch and leaves the quality icon unchanged.
        when (takePictureLevel) {
            "photo_standard" -> binding.ivPicQuality.setImageResource(R.drawable.cs_camera_img_quality_standard)
            "photo_high" -> binding.ivPicQuality.setImageResource(R.drawable.cs_camera_img_quality_high)
            "photo_origin" -> binding.ivPicQuality.setImageResource(R.drawable.cs_camer_img_quality_origin)
        }
        when (imageCapture?.flashMode) {
            ImageCapture.FLASH_MODE_ON -> {
                binding.ivFlash.setImageResource(R.drawable.cs_camera_flash_on)
            }

            ImageCapture.FLASH_MODE_OFF -> {
                binding.ivFlash.setImageResource(R.drawable.cs_camera_flash_off)
            }

            ImageCapture.FLASH_MODE_AUTO -> {
                binding.ivFlash.setImageResource(R.drawable.cs_camera_flash_auto)
            }
        }
    }

    /**
     * 初始化点击事件监听
     */
    private fun initClickListener() {
        binding.ivBack.setOnEffectiveClickListener {
            finish()
        }
        // Any selector other than DEFAULT_BACK_CAMERA, including a custom one, switches to the
        // back camera. The focus ring is hidden because its position belongs to the previous
        // preview.
        binding.tvSwitch.setOnEffectiveClickListener {
            if (cameraController?.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                cameraController?.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                cameraController?.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            }
            focusRectVisibleState.value = false
        }
        binding.ivPicQuality.setOnEffectiveClickListener {//标清 高清
            // Cycles standard → origin → high → standard. Any unknown value resets to standard.
            // onStop stores the result.
            takePictureLevel = when (takePictureLevel) {
                "photo_standard" -> "photo_origin"
                "photo_high" -> "photo_standard"
                "photo_origin" -> "photo_high"
                else -> "photo_standard"
            }
            updateIcon()
            BuryingPointUtils.trackEvent("拍照_标清_高清_选择", "android_take_photo_sd_hd_click")
        }
        binding.tvTakeOk.setOnEffectiveClickListener {
            // Set before dispatching, so further capture clicks are refused even while branch 0 is
            // still creating the record in the background.
            finishPage = true
            when (comeFromPage) {
                // Branch 0 runs createRecordAndOpenEdit on IO and does not call finish here.
                0 -> {//从巡检记录添加 返回
                    lifecycleScope.launch(Dispatchers.IO) {
                        createRecordAndOpenEdit(this)
                    }
                }

                1 -> {
                    // Any exception from the broadcast or the EventBus post is printed, and finish
                    // still runs afterwards.
                    try {
                        //app内拍照
                        val intent = Intent("take_photo_from_record")
                        intent.putExtra("imageList", captureImages)
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                        EventBus.getDefault().post(AddRichImageEvent().apply {
                            imageList =
                                captureImages.map { RichImageModel().apply { path = it } }.toMutableList()
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    finish()
                }

                2 -> {//路面巡检返回
                    val i = Intent("take_photo_from_record_circulation")
                    i.putExtra("imageList", captureImages)
                    LocalBroadcastUtil.sendLocalBroadcast(i)
                    finish()
                }

                3 -> {
                    // The list reference itself goes into the event together with the code 11.
                    EventBus.getDefault().post(TakePhotoEvent(captureImages, 11))
                    finish()
                }

                else -> {
                    finish()
                }
            }
        }
        binding.ivFlash.setOnEffectiveClickListener {
            // Cycles on → off → auto → on on the controller and sets the icon directly. A null
            // mode, when there is no controller, matches nothing.
            val flashMode = cameraController?.imageCaptureFlashMode
            when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> {
                    cameraController?.imageCaptureFlashMode = ImageCapture.FLASH_MODE_OFF
                    binding.ivFlash.setImageResource(R.drawable.cs_camera_flash_off)
                }

                ImageCapture.FLASH_MODE_OFF -> {
                    cameraController?.imageCaptureFlashMode = ImageCapture.FLASH_MODE_AUTO
                    binding.ivFlash.setImageResource(R.drawable.cs_camera_flash_auto)
                }

                ImageCapture.FLASH_MODE_AUTO -> {
                    cameraController?.imageCaptureFlashMode = ImageCapture.FLASH_MODE_ON
                    binding.ivFlash.setImageResource(R.drawable.cs_camera_flash_on)
                }
            }
        }
        binding.ivCapture.setOnEffectiveClickListener {//拍照
            // For example, with maxCount 9 and 9 stored paths the tap only shows a toast and
            // leaves the button enabled.
            if (maxCount > 0 && captureImages.size >= maxCount) {//最多拍摄多少张
                ToastUtils.showLong("最多只能拍摄${maxCount}张")
                it.isEnabled = true
                return@setOnEffectiveClickListener
            }
            if (finishPage) {
                LogUtil.d("拍照也 当前界面关闭状态 不执行拍照")
                return@setOnEffectiveClickListener
            }
            // Shots are written to the image cache directory under a millisecond name.
            val photoFile = createTempFile()
            // The capture button and the thumbnail stay disabled until resetViewClickable turns
            // them back on.
            it.isEnabled = false
            binding.ivPicThumbnail.isEnabled = false
            val metadata = ImageCapture.Metadata().apply {
                // Mirror image when using the front camera
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()
            Log.e(TAG, "startTakePicture: $imageCapture")
            // Saving runs on captureExecutor, and PhotoSaveCallback receives both the activity and
            // the target file.
            cameraController?.takePicture(
                outputOptions,
                captureExecutor,
                PhotoSaveCallback(this, photoFile)
            )
        }
        binding.ivPicThumbnail.setOnEffectiveClickListener {//跳转预览页面
            // Passes the current list and the origin code to the preview screen.
            val bundle = Bundle().apply {
                putStringArrayList(
                    KEY_CAPTURE_IMAGES_RESULT,
                    captureImages
                )
                putInt(PARAMS_COME_FROM, comeFromPage)
            }
            Intent(this, PreviewCameraPhotosActivity::class.java).also {
                it.putExtras(bundle)
                startActivity(it)
            }
        }
        binding.tvWatermark.setOnEffectiveClickListener {//水印编辑
            showWatermarkSetting()
        }
        binding.waterMark.setOnEffectiveClickListener {//水印编辑
            showWatermarkSetting()
        }
        binding.ivLocation.setOnEffectiveClickListener {
            // With both permissions granted, this only triggers AppExt.setAlarmIntent and shows a
            // toast. Otherwise CsPermission asks and runs LocationGrantedAction or
            // LocationDeniedAction.
            if (PermissionUtils.isGranted(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                AppExt.setAlarmIntent()
                ToastUtils.showLong("正在获取定位")
            } else {
                CsPermission.checkLocationPermission(this@CameraKtActivity, {
                    LocationGrantedAction()
                }, {
                    LocationDeniedAction()
                })
            }
        }
    }

    /**
     * 恢复按钮可点击状态
     */
    fun resetViewClickable() {
        // Posted to the UI thread so it can be called from a background thread.
        runOnUiThread {
            binding.ivCapture.isEnabled = true
            binding.ivPicThumbnail.isEnabled = true
        }
    }

    private fun showWatermarkSetting() {
        // Stamps the watermark time before the sheet opens. The listener is attached before show,
        // and moveUpToKeyboard lifts the sheet above the keyboard.
        val time = System.currentTimeMillis()
        cameraMarkInfo.htWatermarkInfo.lastUpdateTime = time
        val watermarkBottomPop = WatermarkSettingBottomPop(
            this, cameraMarkInfo, supportFragmentManager, isTakePhoto = true
        )
        watermarkBottomPop.watermarkSettingListener = CameraKtActivityWatermarkSettingListener(watermarkBottomPop)
        XPopup.Builder(this).moveUpToKeyboard(true).asCustom(watermarkBottomPop).show()
    }


    /** Returns true if the device has an available back camera. False otherwise */
    @Throws(CameraInfoUnavailableException::class)
    private fun hasBackCamera(): Boolean {
        // Returns false while cameraProvider is null. hasCamera can throw
        // CameraInfoUnavailableException.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /** Returns true if the device has an available front camera. False otherwise */
    @Throws(CameraInfoUnavailableException::class)
    private fun hasFrontCamera(): Boolean {
        // Returns false while cameraProvider is null. hasCamera can throw
        // CameraInfoUnavailableException.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     *  Computes the ratio of the given dimensions against 4:3 and 16:9,
     *  but currently always returns [AspectRatio.RATIO_4_3].
     *
     *  @param width - preview width
     *  @param height - preview height
     *  @return aspect ratio
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Takes the long side over the short side, so portrait and landscape give the same value,
        // e.g. 2400 and 1080 give about 2.22 either way.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        abs(previewRatio - RATIO_4_3_VALUE)
        abs(previewRatio - RATIO_16_9_VALUE)
        return AspectRatio.RATIO_4_3
    }

    /**
     * Create a [File] named with the current timestamp.
     *
     * @return [File] created.
     */
    private fun createTempFile(): File {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // produce the same path.
        return File(
            CsFileStorePath.imageCacheDir, System.currentTimeMillis().toString() +  PHOTO_EXTENSION
        )
    }

    internal fun createFile(): File {
        // Same millisecond naming, but in the permanent photo directory. Its internal visibility
        // makes it reachable from other classes in the module.
        return File(
            CsFileStorePath.photoDirPath, System.currentTimeMillis().toString() +  PHOTO_EXTENSION
        )
    }

    /**
     * Writes all three settings each time the activity stops, so initData can restore them on the
     * next start.
     */
    override fun onStop() {
        super.onStop()
        val mmkv = MMKV.defaultMMKV()
        mmkv.putInt(
            KEY_CAMERA_CAPTURE_MODE, captureMode
        )
        mmkv.putInt(
            KEY_CAMERA_FLASH_MODE, flashMode
        )
        mmkv.putString(
            KEY_CAMERA_CAPTURE_JPEG_LEVEL, takePictureLevel
        )
    }

    /**
     * Releases the camera before finishing so the bindings drop right away. onDestroy runs
     * releaseAll again later.
     */
    override fun finish() {
        releaseAll()
        super.finish()
    }

    /**
     * Detaches the watermark observer, releases the camera and stops the orientation callbacks
     * before the base class tears down.
     */
    override fun onDestroy() {
        cameraInfoChangedObserver?.let {
            WatermarkInfoHolder.cameraWaterChangeLiveData.removeObserver(it)
        }
        releaseAll()
        mOrientationListener?.disable()
        super.onDestroy()
    }

    /**
     * Unbinds both the provider and the controller, then clears the provider reference.
     */
    private fun releaseAll() {
        cameraProvider?.unbindAll()
        cameraController?.unbind()
        if (cameraProvider != null) {
            cameraProvider = null
        }
    }

    /**
     * 初始化旋转角度变化的监听
     */
    private fun initOrientation() {
        // The listener receives this activity. Its enabled state is turned off again in onDestroy.
        mOrientationListener = CameraKtActivityOrientationListener(this)
        mOrientationListener!!.enable()
    }

    /**
     * 根据CameraPreview旋转 调整水印控件 左侧 右侧 中间 三个位置
     */
    @Synchronized
    fun updateCurrentWaterPosition() {
        binding.waterMark.rotation = currentAngle
        changeWatermarkLocation(binding.clFinderPreview)
        updateWatermarkTranslation()
    }

    /**
     * 设置左 中 右
     * 0左边 1中间 2右边
     */
    @Synchronized
    private fun changeWatermarkLocation(relatedView: View, newPosition: Int? = null) {
        // A null argument keeps the previous position, which is how rotation updates reuse the
        // user's choice.
        if (newPosition != null) {
            currentPosition = newPosition
        }
        // -1 is ConstraintLayout's unset value. Clearing the opposite sides leaves only the
        // intended anchors, e.g. upright with position 0 anchors left and bottom, giving the
        // bottom-left corner.
        val watermarkParam = binding.waterMark.layoutParams as ConstraintLayout.LayoutParams
        if (currentAngle == ROTATE_NORMAL) {//竖屏
            when (currentPosition) {
                0 -> {
                    watermarkParam.leftToLeft = relatedView.id
                    watermarkParam.bottomToBottom = relatedView.id
                    watermarkParam.rightToRight = -1
                    watermarkParam.topToTop = -1
                }

                1 -> {
                    watermarkParam.leftToLeft = relatedView.id
                    watermarkParam.rightToRight = relatedView.id
                    watermarkParam.bottomToBottom = relatedView.id
                    watermarkParam.topToTop = -1
                }

                2 -> {
                    watermarkParam.leftToLeft = -1
                    watermarkParam.rightToRight = relatedView.id
                    watermarkParam.bottomToBottom = relatedView.id
                    watermarkParam.topToTop = -1
                }
            }
        } else if (currentAngle == ROTATE_LEFT) {//设备向左横屏
            when (currentPosition) {
                0 -> {
                    watermarkParam.leftToLeft = relatedView.id
                    watermarkParam.topToTop = relatedView.id
                    watermarkParam.rightToRight = -1
                    watermarkParam.bottomToBottom = -1
                }

                1 -> {
                    watermarkParam.leftToLeft = relatedView.id
                    watermarkParam.topToTop = relatedView.id
                    watermarkParam.bottomToBottom = relatedView.id
                    watermarkParam.rightToRight = -1
                }

                2 -> {
                    watermarkParam.leftToLeft = relatedView.id
                    watermarkParam.bottomToBottom = relatedView.id
                    watermarkParam.topToTop = -1
                    watermarkParam.rightToRight = -1
                }
            }
        } else if (currentAngle == ROTATE_RIGHT) {//设备向右横屏
            when (currentPosition) {//(手机上下电板在右 但是视觉还是在右边)
                0 -> {
                    watermarkParam.rightToRight = relatedView.id
                    watermarkParam.bottomToBottom = relatedView.id
                    watermarkParam.topToTop = -1
                    watermarkParam.leftToLeft = -1
                }

                1 -> {
                    watermarkParam.rightToRight = relatedView.id
                    watermarkParam.topToTop = relatedView.id
                    watermarkParam.bottomToBottom = relatedView.id
                    watermarkParam.leftToLeft = -1
                }

                2 -> {
                    watermarkParam.rightToRight = relatedView.id
                    watermarkParam.topToTop = relatedView.id
                    watermarkParam.leftToLeft = -1
                    watermarkParam.bottomToBottom = -1
                }
            }
        } else if (currentAngle == ROTATE_REVERSE) {//设备竖屏反向
            when (currentPosition) {
                0 -> {
                    watermarkParam.topToTop = relatedView.id
                    watermarkParam.rightToRight = relatedView.id
                    watermarkParam.leftToLeft = -1
                    watermarkParam.bottomToBottom = -1
                }

                1 -> {
                    watermarkParam.leftToLeft = relatedView.id
                    watermarkParam.rightToRight = relatedView.id
                    watermarkParam.topToTop = relatedView.id
                    watermarkParam.bottomToBottom = -1
                }

                2 -> {
                    watermarkParam.leftToLeft = relatedView.id
                    watermarkParam.topToTop = relatedView.id
                    watermarkParam.bottomToBottom = -1
                    watermarkParam.rightToRight = -1
                }
            }
        }

        // Assigning the params back makes the layout pick up the changed constraints.
        binding.waterMark.layoutParams = watermarkParam
    }

    /**
     * 设置水印状态(左移,右移,中间)
     * position 0左边 1中间 2右边
     * 计算出宽高,偏移量就是(宽-高)/2
     */
    @Synchronized
    fun updateWatermarkTranslation() {
        // Posted so width and height are measured after the new constraints apply. A view rotated
        // by 90° keeps its unrotated bounds, so it is shifted by (width - height) / 2 to sit
        // against the edge. For example, 600 × 200 gives 200, so position 0 at 90° gets (-200,
        // 200). Integer division drops the half pixel.
        binding.waterMark.post {
            val width = binding.waterMark.width
            val height = binding.waterMark.height
            LogUtil.d("当前组件的宽度:$width 高度:$height")
            val centerOffset = ((width - height) / 2).toFloat()
            // Angle and position are read once into locals, so a change during the run cannot mix
            // two states.
            val angle = currentAngle
            val position = currentPosition
            if (angle == ROTATE_NORMAL) {//竖屏
                binding.waterMark.translationX = 0F
                binding.waterMark.translationY = 0F
            } else if (angle == ROTATE_LEFT) {//设备向左 照片场景顺旋转270也是一样的
                when (position) {
                    0 -> {
                        binding.waterMark.translationX = -centerOffset
                        binding.waterMark.translationY = centerOffset
                    }

                    1 -> {
                        binding.waterMark.translationX = -centerOffset
                        binding.waterMark.translationY = 0F
                    }

                    2 -> {
                        binding.waterMark.translationX = -centerOffset
                        binding.waterMark.translationY = -centerOffset
                    }
                }
            } else if (angle == ROTATE_RIGHT) {//设备向右 (手机上下电板在右 但是视觉还是在右边)
                when (position) {
                    0 -> {
                        binding.waterMark.translationX = centerOffset
                        binding.waterMark.translationY = -centerOffset
                    }

                    1 -> {
                        binding.waterMark.translationX = centerOffset
                        binding.waterMark.translationY = 0F
                    }

                    2 -> {
                        binding.waterMark.translationX = centerOffset
                        binding.waterMark.translationY = centerOffset
                    }
                }
            } else if (angle == ROTATE_REVERSE) {//设备竖屏反向
                binding.waterMark.translationX = 0F
                binding.waterMark.translationY = 0F
            }
        }
    }

    /**
     * Adds the two actions this screen handles to the filter prepared by the base class.
     */
    override fun wrapLocalBroadcastFilter(intentFilter: IntentFilter) {
        super.wrapLocalBroadcastFilter(intentFilter)
        intentFilter.apply {
            addAction("once_location")
            addAction("change_camera_water_info")
        }
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        when (intent?.action) {
            "once_location" -> {
                // setAddressByLocation only launches its work and returns, so the success toast
                // appears before the database updates finish.
                lifecycleScope.launch {
                    LogUtil.d("拍照页 获取到新定位 设置地址数据")
                    setAddressByLocation(this, false)//重新定位了
                    ToastUtils.showLong("定位成功")
                }
            }

            "change_camera_water_info" -> {
                // A missing or null extra is ignored. Otherwise the new data replaces
                // cameraMarkInfo and the view is refreshed on Main.
                val waterInfo = intent.getParcelableExtra<DBWatermarkInfo>("waterMark")
                waterInfo?.apply {
                    lifecycleScope.launch {
                        cameraMarkInfo = this@apply
                        launch(Dispatchers.Main) {
                            refreshWaterInfoFromBroadcast()//更新当前页面的水印信息
                        }
                    }
                }
            }
        }
    }


    /**
     * 设置地址和天气的 等页面数据
     * 定位成功之后 从缓存或者广播获取数据
     */
    suspend fun setAddressByLocation(coroutineScope: CoroutineScope, isByInit: Boolean) {
        // Although it is a suspend function, it only launches an IO child in the given scope and
        // returns without waiting for it.
        coroutineScope.launch(Dispatchers.IO) {
            // return@run leaves only this block, so the main-thread refresh after it runs in every
            // case.
            run {
                val location = SPManagerUtils.currentLocation
                // Without a cached location, no address or weather work is done.
                if (location == null) {
                    if (SPManagerUtils.currentWeather != null) {
                        LogUtil.d("警告 这里没有缓存的位置  怎么会有缓存的天气数据!!")
                    }
                    return@run
                }
                hasLoadLocationData = true
                // The address row is only created or updated when a place is found for the
                // location.
                val poiItem = ImportPhotoMarkManager.getPoiByLocationSingle(location)
                var addressInfo = cameraMarkInfo.getWaterMarkAddress(this)
                if (poiItem != null) {//高德API接口有回调地址信息
                    // With no stored address, a new row is built from the location with a fresh
                    // UUID, inserted, and linked to the watermark. An existing row is overwritten
                    // with the place's fields.
                    if (addressInfo == null) {
                        addressInfo = location.toHtAddressInfo()
                        addressInfo.id = UuidExt.getUUID()
                        htAddressDao.add(addressInfo)
                        cameraMarkInfo.saveWaterMarkAddress(addressInfo)
                    } else {
                        addressInfo.apply {
                            address = poiItem.address
                            areaCode = poiItem.adcode
                            name = poiItem.name
                            latitude = poiItem.point.latitude
                            longitude = poiItem.point.longitude
                            district = poiItem.district
                        }
                        htAddressDao.update(addressInfo)
                    }
                }
                val addressDetail = cameraMarkInfo.getPartByType("address")
                addressDetail?.apply {
                    // When no place is found, the address text is cleared to an empty string.
                    content = poiItem?.name ?: ""
                    htWatermarkDetailDao.update(this)
                    LogUtil.d("定位数据 更新当前拍照的地址")
                }
                // A null city skips the weather lookup, and the cached weather is used instead.
                var weatherInfo = location.city?.let {
                    weatherViewModel.getNowOrHistoryWeather(
                        cameraMarkInfo.htWatermarkInfo.lastUpdateTime,//离线保存天气用的所以要传拍摄时的时间
                        it, location.adCode
                    )?.second
                }
                if (weatherInfo == null) {
                    LogUtil.d("缓存天气 拍照页水印天气没拿到 使用缓存天气")
                    weatherInfo = SPManagerUtils.currentWeather
                }
                if (weatherInfo == null) {
                    LogUtil.d("缓存天气 没有缓存的天气,拍照里也没有天气 BBQ")
                    return@run
                }
                val weatherDetail = cameraMarkInfo.getPartByType("weather_desc")
                val temUUId = UuidExt.getUUID()
                val addWeatherResult: Long
                val localWeatherInfo = htWeatherDao.getHtWeather(weatherInfo.id)
                // A weather row already stored under this id is reused. Otherwise the weather gets
                // a new UUID, empty dept and tenant ids are filled in, and it is inserted. A
                // positive row id also makes it the cached current weather.
                if (localWeatherInfo != null) {//存在
                    weatherDetail?.weatherId = weatherInfo.id
                } else {
                    weatherInfo.id = temUUId
                    if (weatherInfo.appDeptId.isNullOrEmpty()) {
                        weatherInfo.appDeptId = SPManagerUtils.deptId
                    }
                    if (weatherInfo.appTenantId.isNullOrEmpty()) {
                        weatherInfo.appTenantId = SPManagerUtils.tenantId
                    }
                    addWeatherResult = htWeatherDao.add(weatherInfo)
                    if (addWeatherResult > 0) {
                        LogUtil.d("缓存天气 拍照页缓存天气数据:${weatherInfo}")
                        SPManagerUtils.currentWeather = weatherInfo
                    }
                    // The detail points at the new UUID even when the insert returned 0 or less.
                    weatherDetail?.weatherId = temUUId
                }
                weatherDetail?.content = WaterMarkInfo.getWeatherDescription(weatherInfo)
                // The content is set before this check. A null detail stops here and leaves the
                // watermark row's time unchanged.
                if (weatherDetail == null) return@run
                htWatermarkDetailDao.update(weatherDetail)
                // A missing watermark row also stops the update, but the refresh below still runs.
                val waterInfo =
                    htWatermarkInfoDao.getWatermarkInfo(weatherDetail.watermarkId) ?: return@run
                waterInfo.lastUpdateTime = System.currentTimeMillis()
                htWatermarkInfoDao.update(waterInfo)
                LogUtil.d("已更新拍照水印 天气信息")
            }
            //所有情况最后都回到主线程刷新
            launch(Dispatchers.Main) {
                with(CameraKtActivitySetAddressLambda(this@CameraKtActivity)) { invoke() }
            }
        }
    }

    internal fun initLiveData() {
        // Observed with the activity as owner. Null locations are ignored, and each non-null one
        // runs the refresh lambda in lifecycleScope.
        LiveDataBus.with<CsLocation?>("local_location").observe(this) {
            val location = it
            if (location != null) {
                LogUtil.d("定位天气  拍照补充设置 :${location.city}")
                lifecycleScope.launch {
                    with(CameraKtActivityLiveDataLambda(this@CameraKtActivity)) { invoke() }
                }
            }
        }
    }

}
