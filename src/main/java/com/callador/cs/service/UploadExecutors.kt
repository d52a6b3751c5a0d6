/*
 * A lazily created singleton owns four ThreadPoolExecutors: single-thread RECORD, FORM and PHOTO
 * pools, and a COMMON pool. Most entry points first check the login state, then submit a Runnable
 * that does nothing but launch a coroutine in a new MainScope. The pool thread is therefore freed
 * at once, and the DAO reads and uploads run on the main dispatcher unless another dispatcher is
 * named. Because of this, the pools only order when coroutines start, not when they finish;
 * recordMutex is what serializes record uploads. The suspend helpers at the end wrap
 * callback-style top-level functions with suspendCoroutine.
 */
package com.callador.cs.service

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.AutoUploadExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UploadExecutors private constructor() {
    companion object {
        /**
         * Capacity of each pool's queue. When the queue is full and the pool is at its maximum,
         * CallerRunsPolicy runs the task on the submitting thread instead.
         */
        private const val BLOCK_QUEUE_SIZE = 1000

        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        /**
         * Clamps CPU_COUNT-1 into 2..4. With 8 CPUs, min(7,4)=4 and max(2,4)=4; with 2 CPUs,
         * min(1,4)=1 and max(2,1)=2.
         */
        val corePoolSize = max(2.toLong(), min((CPU_COUNT-1).toLong(), 4.toLong())).toInt()
        /**
         * With 8 CPUs this gives 8*2+1 = 17.
         */
        val maximumPoolSize = (CPU_COUNT * 2 + 1).toInt()

        /**
         * Only threads above the core count time out, because allowCoreThreadTimeOut is never set.
         * Here that can only be COMMON's second thread.
         */
        private const val keepAliveTime = 20//20ms

        @Volatile
        private var singleton: UploadExecutors? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists. The
         * second null check inside the lock stops two threads that both saw null from each
         * creating an instance.
         */
        val instance: UploadExecutors
            get(){
                if(singleton == null){
                    synchronized(UploadExecutors::class.java){
                        if (singleton == null){
                            singleton = UploadExecutors()
                        }
                    }
                }
                // singleton is private and is only ever assigned a new instance just above, so
                // this `!!` cannot throw.
                return singleton!!
            }
    }

    /**
     * These fields are filled once in init. Every caller uses `?.`, so a null pool would drop the
     * task without any error.
     */
    @Volatile
    private var mExecuteCommon: ThreadPoolExecutor? = null //通用

    @Volatile
    private var mExecutePhoto: ThreadPoolExecutor? = null //照片
    @Volatile
    private var mExecuteForm: ThreadPoolExecutor? = null //表单
    @Volatile
    private var mExecuteRecord: ThreadPoolExecutor? = null //日常记录

    /**
     * Only addRecordTask takes this lock.
     */
    private val recordMutex = Mutex()

    init {
        initBase()
    }

    //创建串行
    private fun initBase(){
        // A core and maximum of 1 gives one worker thread reading a FIFO queue, so tasks start in
        // submission order.
        mExecuteRecord = initExecutors(1,1, "RECORD")
        mExecuteForm = initExecutors(1,1, "FORM")
        mExecutePhoto = initExecutors(1,1, "PHOTO")

        // ThreadPoolExecutor adds threads beyond the core count only when the queue rejects an
        // offer. The second COMMON thread therefore appears only after 1000 tasks are already
        // waiting.
        mExecuteCommon = initExecutors(1, 2,"COMMON")
    }

    /**
     * Every thread this factory makes carries the same name, so log output cannot tell apart two
     * threads from the same pool.
     */
    fun initExecutors(coreCount: Int, maxCount: Int, threadName: String): ThreadPoolExecutor? {
        return ThreadPoolExecutor(
            coreCount,
            maxCount,
            keepAliveTime.toLong(),
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(BLOCK_QUEUE_SIZE),
            object : ThreadFactory {
                override fun newThread(r: Runnable): Thread {
                    return Thread(r, threadName)
                }
            },
            ThreadPoolExecutor.CallerRunsPolicy()
        )
    }

    //单个种类的串行队列
    fun addRecordTask(dailyRecordId: String) {
        // When logged out, the id is dropped and no status callback runs.
        if(SPManagerUtils.isLogin()) {
            mExecuteRecord?.execute {
                // The pool thread returns as soon as this coroutine is launched. The DAO query and
                // upload then run in MainScope, and the mutex lets each task's work finish before
                // the next task's work starts, in submission order.
                MainScope().launch {
                    recordMutex.withLock {
                        // coroutineScope does not return until every coroutine launched in `this`
                        // has finished. This includes any that UploadHelper starts, so the mutex
                        // stays held for the whole upload and not just the launch.
                        coroutineScope {
                            // If the record is not found, nothing is uploaded and the status
                            // callback is never invoked.
                            htDailyRecordDao.getHtDailyRecordById(dailyRecordId)?.let {
                                LogUtil.d("$dailyRecordId 定向 查询需要上传的日常记录数据:${it}")
                                UploadHelper.uploadRecordHoleData(this, it) { success ->
                                    LogUtil.d("$dailyRecordId 上传结果:$success")
                                    // Builds a callback for this id and invokes it with the upload
                                    // result.
                                    DailyRecordStatusCallback(dailyRecordId)(success)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    fun addFormTask(formId: String) {
        //判断登录状态
        if(SPManagerUtils.isLogin()) {
            mExecuteForm?.execute {
                // Unlike records, there is no mutex here. Two form tasks can overlap once the
                // first one suspends.
                MainScope().launch {
                    htFormRecordDao.getHtFormRecordById(formId)?.let {
                        // Both null and whitespace-only content are skipped, and only a log line
                        // is written.
                        if(!it.content.isNullOrBlank()) { //只有content不为空的时候 才去上传
                            LogUtil.d("40行 直接 准备上传表单的 :${formId}")
                            UploadHelper.uploadFormHoleData(this, it) { }
                        }else{
                            LogUtil.d("上传的数据 表单content为空 不上传 :${it}")
                        }
                    }
                }
            }
        }
    }

    //专门用来下载word的
    fun downloadWord(id: String) {
        // No login check here, unlike the upload entry points; downloads share the FORM thread.
        mExecuteForm?.execute {
            MainScope().launch {
                // Runs as a child of the main-scope coroutine, but on the IO dispatcher, so the
                // file work stays off the main thread.
                launch(Dispatchers.IO){
                    downloadWordFile(id)
                }
            }
        }
    }

    /**
     * When logged out, resultCallback is never called, so callers waiting on it get no answer.
     */
    fun addPhoto(fileNameList: List<String>?, resultCallback: (success: Boolean) -> Unit) {
        if(SPManagerUtils.isLogin()) {
            mExecutePhoto?.execute {
                MainScope().launch {
                    // The outer instance is passed so addPhotoTask can reach this singleton's
                    // pools.
                    addPhotoTask(this, fileNameList, this@UploadExecutors, resultCallback)
                }
            }
        }
    }

    /**
     * Runs in the caller's scope, with no pool and no login check.
     */
    internal fun addAllPhotos(coroutineScope: CoroutineScope, resultCallback: (success: Boolean) -> Unit) {
        coroutineScope.launch {
            addAllPhotosTask(this, resultCallback)
        }
    }

    /**
     * Submits to no pool itself; partAutoLoad wraps it in a COMMON task.
     */
    private fun addAllTagUse() {
        if(SPManagerUtils.isLogin()) {
            MainScope().launch {
                addAllTagUseTask(this)
            }
        }
    }

    fun uploadPhotoWatermark() {
        if(SPManagerUtils.isLogin()) {
            MainScope().launch {
                // Here `this` is the CoroutineScope, so the call resolves to a CoroutineScope
                // extension of the same name, not back to this method.
                this.uploadPhotoWatermark()
            }
        }
    }

    fun deleteTagUse() {
        //判断登录状态
        if(SPManagerUtils.isLogin()) {
            mExecuteCommon?.execute {
                MainScope().launch {
                    uploadDeleteTagUseTask(this)
                }
            }
        }
    }

    /**
     * Launches in the caller's scope with no login check.
     */
    internal fun uploadDeleteTagUse(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            deleteTagUseRemote()
        }
    }

    //上传需要上传的人员标签
    fun addPersonTagTask() {
        if(SPManagerUtils.isLogin()) {
            mExecuteCommon?.execute {
                MainScope().launch {
                    // The uid is passed as a string together with the fixed "3" argument.
                    htTagInfoDao.getAllPersonNeedUploadData("3", AppExt.getCurrentUid().toString()).let {
                        // isNullOrEmpty also covers a null result from the DAO.
                        if(!it.isNullOrEmpty()) {
                            UploadHelper.uploadPersonTags(this, it) { }
                        }
                    }
                }
            }
        }
    }

    /**
     * Person tags are queued first on COMMON, then the tag and storey deletions and the storey
     * uses, and then the photo pass on its own thread.
     */
    fun autoLoadAllData() {
        if(SPManagerUtils.isLogin()) {
            //这里直接自动上传全部数据 可以把 对于人的 放到首位
            addPersonTagTask()

            // These three COMMON tasks start in this order on the single core thread. Each one
            // only launches a coroutine, though, so the deletions and the storey-use upload can
            // overlap.
            deleteTagUse()
            deleteStoreyUse()
            mExecuteCommon?.execute { MainScope().launch { UploadStoreyUseTask(this, null).run() } }

            // A fresh BooleanRef, false by default, that autoLoadAllPhotos can set; nothing here
            // reads it afterwards.
            val hasLoadPart = Ref.BooleanRef()
            mExecutePhoto?.execute {
                MainScope().launch {
                    autoLoadAllPhotos(this, hasLoadPart)
                }
            }
        }
    }

    internal fun partAutoLoad(){
        LogUtil.d("上传监控 执行 partAutoLoad")
        // No login check; the current uid is read directly.
        mExecuteRecord?.execute {
            MainScope().launch {
                //收集需要补传的日常记录并上传
                val idList = arrayListOf<String>()
                // idList keeps the first-seen order and holds each id once. For example, a record
                // with pending photo uses, photos and voice is added on the first match and
                // skipped on the later ones.
                htDailyRecordDao.getAllByUser(AppExt.getCurrentUid())?.forEach {
                    if(AutoUploadExt.getSingleNeedUploadPhotoUse(this,it.id,"1")
                        &&!idList.contains(it.id)) {
                        LogUtil.d("照片关联使用记录补充逻辑  日常记录 当前有需要待关联上传 已加入队列:${it.id}")
                        idList.add(it.id)
                    }
                    AutoUploadExt.getSingleNeedUploadPhoto(this, it.id, "1")?.let { photos ->
                        if (photos.isNotEmpty()) {
                            if(!idList.contains(it.id)) {
                                LogUtil.d("照片补充逻辑  日常记录 当前有需要待关联上传:${it.id}")
                                LogUtil.d("照片补充逻辑  日常记录 当前有需要待关联上传 已加入队列:${it.id}")
                                idList.add(it.id)
                            }
                        }
                    }
                    if(!AutoUploadExt.getSingleNeedUploadVoiceForRecord(this, it.id).isNullOrEmpty()) {
                        LogUtil.d("语音补充逻辑  日常记录 当前有需要待关联上传:${it.id}")
                        if(!idList.contains(it.id)) {
                            LogUtil.d("语音补充逻辑  日常记录 当前有需要待关联上传 已加入队列:${it.id}")
                            idList.add(it.id)
                        }
                    }
                }
                // Ids the DAO already marks for upload are appended after those found by the scans
                // above, unless they are already present.
                htDailyRecordDao.getAllNeedUploadData(AppExt.getCurrentUid())?.let {
                    it.forEach {
                        if (!idList.contains(it.id)) {
                            LogUtil.d("照片补充逻辑  日常记录 待上传的数据里包含 有丢失照片的数据 :${it.id}")
                            idList.add(it.id)
                        }
                    }
                }
                // All uploads are launched in one scope with no mutex, so they can overlap each
                // other and any addRecordTask work.
                idList.forEach { recordId ->
                    htDailyRecordDao.getHtDailyRecordById(recordId)?.let {
                        LogUtil.d("有需要上传的日常记录数据:${it.id}")
                        LogUtil.d("有需要上传的日常记录数据:${it.id}")
                        LogUtil.d("新日常记录监控 378行 自动上传脚本 上传日常记录 partAutoLoad :${recordId}")

                        UploadHelper.uploadRecordHoleData(this, it) { }
                    }
                }
            }
        }

        mExecuteForm?.execute {
            MainScope().launch {
                //收集需要补传的表单并上传
                val idList = arrayListOf<String>()
                // Same collection as for records, but with the "2" argument and no voice scan.
                htFormRecordDao.getAllByUser(AppExt.getCurrentUid())?.forEach {
                    if(AutoUploadExt.getSingleNeedUploadPhotoUse(this,it.id,"2")
                        &&!idList.contains(it.id)) {
                        LogUtil.d("照片关联使用记录补充逻辑  表单 当前有需要待关联上传 已加入队列:${it.id}")
                        idList.add(it.id)
                    }
                    AutoUploadExt.getSingleNeedUploadPhoto(this, it.id, "2")?.let { photos ->
                        if (photos.isNotEmpty()) {
                            if(!idList.contains(it.id)) {
                                LogUtil.d("照片补充逻辑  表单 当前有需要待关联上传:${it.id}")
                                idList.add(it.id)
                            }
                        }
                    }
                }
                htFormRecordDao.getAllNeedUploadData(AppExt.getCurrentUid())?.let {
                    it.forEach {
                        if (!idList.contains(it.id)) {
                            idList.add(it.id)
                        }
                    }
                }
                idList.forEach {
                    htFormRecordDao.getHtFormRecordById(it)?.let {
                        LogUtil.d("有需要上传的表单数据:${it.id}")
                        UploadHelper.uploadFormHoleData(this, it) { }
                    }
                }
            }
        }

        mExecuteCommon?.execute {
            // addAllTagUse launches its own MainScope coroutine and checks the login state, so
            // this COMMON thread returns at once.
            addAllTagUse()
        }

        //关联水印
        LogUtil.d("非 发送广播 主动上传 未完成的水印数据")
        // This task is queued on COMMON after the tag-use task.
        mExecuteCommon?.execute {
            uploadPhotoWatermark()
        }
    }

    fun updateAllDataCreateBy() {
        if(SPManagerUtils.isLogin()) {
            mExecuteCommon?.execute {
                // Runs on the IO dispatcher instead of the main one, and is handed this singleton
                // as well as the scope.
                MainScope().launch(Dispatchers.IO) {
                    updateCreateByUid(this@UploadExecutors, this)
                }
            }
        }
    }
    fun deleteStoreyUse() {
        //判断登录状态
        if(SPManagerUtils.isLogin()) {
            mExecuteCommon?.execute {
                MainScope().launch {
                    // Same pattern as deleteTagUse: the COMMON thread only launches the coroutine.
                    uploadDeleteStoreyUseTask(this)
                }
            }
        }
    }

    internal fun uploadDeleteStoreyUse(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            deleteStoreyUseRemote()
        }
    }


    /**
     * The caller stays suspended until the top-level justUpdateDbUidData resumes the continuation.
     * Resuming it a second time throws IllegalStateException.
     */
    internal suspend fun justUpdateDbUidData(coroutineScope: CoroutineScope, uid: Long) = suspendCoroutine<Boolean>{ continuation ->
        coroutineScope.launch {
            // The fully qualified name selects the top-level function rather than recursing into
            // this member. A fresh IntRef starting at 0 is handed over with the continuation.
            com.callador.cs.service.justUpdateDbUidData(uid, Ref.IntRef(), continuation)
        }
    }

    private suspend fun justUpdateDeptDbData(coroutineScope: CoroutineScope, appDeptId: String, uid: Long) = suspendCoroutine<Boolean>{ continuation ->

        coroutineScope.launch {
            // Each call gets its own IntRef, so no counter is shared between calls.
            updateDeptDbData(appDeptId, uid, Ref.IntRef(), continuation)
        }
    }

    private suspend fun justUpdateDeptDbDeptData(coroutineScope: CoroutineScope, appDeptId: String, uid: Long) = suspendCoroutine<Boolean>{ continuation ->

        coroutineScope.launch {
            // Qualified for the same reason as above: the unqualified name would resolve to this
            // private member.
            com.callador.cs.service.justUpdateDeptDbDeptData(appDeptId, uid, Ref.IntRef(), continuation)
        }
    }

    /**
     * Suspends until sumNoUidCounts resumes the continuation with a count.
     */
    internal suspend fun getUpdateDbUidCount(coroutineScope: CoroutineScope) = suspendCoroutine<Int>{ continuation ->
        coroutineScope.launch {
            sumNoUidCounts(Ref.IntRef(), continuation)
        }
    }

    fun release(){

    }
}
