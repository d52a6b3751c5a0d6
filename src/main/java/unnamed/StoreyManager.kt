/*
 * Keeps a local store of storey rows (a tree matched to server rows by server id), the use records
 * that link storeys to usage places, and photo use records, all in step with a server storey tree.
 * Most public suspend functions take a CoroutineScope, launch a private Task in it and suspend the
 * caller until that Task resumes the continuation with its result. Some launch on Dispatchers.IO
 * and the rest on the scope's own dispatcher. The server sync walks the server tree and splits it
 * into inserts and updates. Local rows whose server id the walk never matched are logically
 * deleted. The tree is then rebuilt from the database and cached in SPManagerUtils.storeyList. The
 * read side turns flat rows into StoreyInfoBean trees by following childStoreyIds, and prunes them
 * to the storeys that are in use.
 */
package unnamed

import android.content.Intent
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.csnet.bean.response.ServerStoreyItemBean
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Stateless singleton, so every call reads the current uid, dept id and tenant id afresh from
 * AppExt and SPManagerUtils rather than holding them.
 */
object StoreyManager {

    /**
     * Inserts the whole server tree as new rows without comparing it with existing local rows,
     * then resumes true once every insert has run.
     */
    private suspend fun updateLocalStoreyListByServerV2Task(
        remote: List<ServerStoreyItemBean>,
        coroutineScope: CoroutineScope,
        currentDeptId: String,
        continuation: Continuation<Boolean>
    ) {
        // The walk starts at level 1 with no parent, so roots are built with a null parent item.
        addSingleStoreyItemList(
            serverStoreyList = remote,
            currentLevel = 1,
            parentServerStoreyItemBean = null,
            currentDeptId
        )

        continuation.resume(true)
    }

    //将远程的楼层数据 转换成本地数据结构
    suspend fun updateLocalStoreyListByServerV2(
        coroutineScope: CoroutineScope,
        list: List<ServerStoreyItemBean>,
        selectDeptId: String
    ): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The caller of updateLocalStoreyListByServerV2 stays suspended until the task
                // calls resume, so every insert is issued before it returns true.
                updateLocalStoreyListByServerV2Task(list, coroutineScope, selectDeptId, continuation)
            }
        }

    /**
     * Full sync: builds add, update and stale lists from the server tree, writes them in that
     * order, and then rebuilds the cached tree.
     */
    private suspend fun updateServerAndDBStoreyListTask(
        currentDeptId: String,
        serverStoreyList: List<ServerStoreyItemBean>,
        continuation: Continuation<Boolean>,
        coroutineScope: CoroutineScope
    ) {
        //先把所有id 都取出来
        val serverIdList = mutableListOf<Long>()
        // The flat id list is only logged here; matching is done against the local list below.
        getServerAllIdList(serverStoreyList, serverIdList)
        LogUtil.d("wbs 服务端有的sid:${serverIdList.toList()}")

        //本地已有楼层的sid
        val localStoreyList = htStoreyInfoDao.getStoreyInfosByDeptIdAndUid(
            currentDeptId,
            AppExt.getCurrentUid().toString()
        )
        // Rows without a server id are dropped from this list, so they are never matched or
        // flagged deleted by this sync.
        val localSIdList = localStoreyList.mapNotNull { it.serverId }.toMutableList()

        // Example: local server ids [1, 4] against a server tree 1 → (2, 3). The walk removes 1
        // and queues it as an update, and queues 2 and 3 as adds. That leaves [4], so the local
        // row with server id 4 is flagged deleted.
        val addList = mutableListOf<HtStoreyInfo>()
        val updateList = mutableListOf<HtStoreyInfo>()

        //筛选数据 哪些是新增的  哪些是更新的
        updateServerAndLocalItems(
            serverStoreyList,
            localSIdList,
            1,
            null,
            addList,
            updateList,
            currentDeptId
        )

        //新增数据
        if (addList.isNotEmpty()) {
            // Inserts run one row at a time, in the pre-order the walk produced, so each parent is
            // inserted before its children.
            LogUtil.d("wbs 准备新增数据:${addList.toList()}")
            addList.forEach {
                htStoreyInfoDao.add(it)
            }
        }

        //修改数据
        if (updateList.isNotEmpty()) {
            LogUtil.d("wbs 准备修改数据:${updateList.toList()}")
            // All updates go through a single varargs update call.
            htStoreyInfoDao.update(*updateList.toTypedArray())
        }

        //没有匹配到的数据都打上删除标志（总的） 用于同步时删除
        if (localSIdList.isNotEmpty()) {
            LogUtil.d("wbs 准备把脏数据变成逻辑删除数据:${localSIdList.toList()}")

            // Whatever ids are still in localSIdList were never seen on the server. Every local
            // row carrying one of those server ids is passed on, and the call suspends until the
            // flags are written.
            deleteLocalList(coroutineScope, localStoreyList.filter { localSIdList.contains(it.serverId) })
        }

        //此操作完成后  直接查询当前用户，部门的楼层数据 更新sp
        val localDbList = getCurrentDbStoreyListTree(coroutineScope, currentDeptId)
        // The tree is read back only after the add, update and delete steps have finished, so the
        // cached list reflects those writes.
        SPManagerUtils.storeyList = localDbList

        // Resumes true on every path that reaches this line, whatever the DAO calls returned.
        continuation.resume(true)
    }

    //远程获取最新的列表 更新到本地数据库 同时更新本地列表数据
    //流程说明 本地需要对比远程是否有缺失id 有就需要去除相关使用记录（逻辑删除）
    suspend fun updateServerAndDBStoreyList(
        coroutineScope: CoroutineScope,
        serverStoreyList: List<ServerStoreyItemBean>,
        selectDeptId: String
    ): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                updateServerAndDBStoreyListTask(selectDeptId, serverStoreyList, continuation, coroutineScope)
            }
        }

    /**
     * @param serverStoreyList 远程数据
     * @param currentLevel 当前层级
     * @param appDeptId 数据权限
     * wbs  下面这个函数调用时要区别判断 如果本地为空就直接增加  本地存在就进行判断 添加or修改
     */
    suspend fun addSingleStoreyItemList(
        serverStoreyList: List<ServerStoreyItemBean>,
        currentLevel: Int,
        parentServerStoreyItemBean: ServerStoreyItemBean?,
        appDeptId: String
    ) {
        // The index is the position among siblings, so each level restarts at 0 and is passed to
        // trans2HtStoreyInfo along with the level.
        serverStoreyList.mapIndexed { index, serverStoreyItemBean ->
            val htStoreyInfo = with(AppExt) {
                trans2HtStoreyInfo(
                    serverStoreyItemBean, parentItem = parentServerStoreyItemBean,
                    index,
                    currentLevel,
                    appDeptId
                )
            }
            LogUtil.d("wbs 准备新增的数据:$htStoreyInfo 当前层级:$currentLevel 当前数据:$serverStoreyItemBean")
            // The row is inserted before its children are visited, which gives a depth-first
            // pre-order of inserts.
            htStoreyInfoDao.add(htStoreyInfo)

            // A null or empty children list ends the recursion for this branch.
            if (!serverStoreyItemBean.children.isNullOrEmpty()) {
                LogUtil.d("wbs 递归下一层级:${currentLevel + 1}")
                // Children get level + 1 and the current server item as their parent, and they
                // keep the same dept id.
                addSingleStoreyItemList(
                    serverStoreyList = serverStoreyItemBean.children!!,
                    currentLevel = currentLevel + 1,
                    parentServerStoreyItemBean = serverStoreyItemBean,
                    appDeptId = appDeptId
                )
            }
        }
    }

    //递归获取服务端 所有存在的楼层id
    fun getServerAllIdList(serverStoreyList: List<ServerStoreyItemBean>, serverIdList: MutableList<Long>) {
        // Adds ids in pre-order. For a tree 1 → (2 → 5, 3) the list becomes [1, 2, 5, 3].
        // Duplicate ids are added once per occurrence.
        serverStoreyList.map {
            serverIdList.add(it.wbsId)
            it.children?.let { child ->
                getServerAllIdList(child, serverIdList)
            }
        }
    }

    //遍历服务端数据，看当前遍历的id 是在脏idList是否存在
    //存在就是修改 不存在就是添加
    internal suspend fun updateServerAndLocalItems(
        serverStoreyList: List<ServerStoreyItemBean>,
        necDelList: MutableList<Long>,
        currentLevel: Int,
        parentInfoBean: ServerStoreyItemBean?,
        addList: MutableList<HtStoreyInfo>,
        updateList: MutableList<HtStoreyInfo>,
        currentSelectDeptId: String?
    ) {
        // necDelList is shared and shrinks during the walk. After the top-level call returns, it
        // holds only the local server ids that no server node matched.
        serverStoreyList.mapIndexed { index, serverStoreyItemBean ->
            if (necDelList.contains(serverStoreyItemBean.wbsId)) {
                // remove takes out one occurrence per matched server node.
                necDelList.remove(serverStoreyItemBean.wbsId)

                //wbs 这里需要判断当前数据是否是 非叶子节点 并且有使用记录
                if (!serverStoreyItemBean.children.isNullOrEmpty()) {
                    // The dept id from SPManagerUtils picks the query. When it is null or empty,
                    // use records are looked up by server storey id and uid only; otherwise the
                    // dept id is included.
                    val sDeptId = SPManagerUtils.deptId
                    val storeyList: List<HtStoreyUseCase>?
                    if (sDeptId.isNullOrEmpty()) {
                        // Only server nodes that still have children reach here, so these are the
                        // use records tied to a storey that is now a parent.
                        storeyList = htStoreyUseCaseDao.getStoreyUsesByStoreyServerId(
                            serverStoreyItemBean.wbsId, AppExt.getCurrentUid().toString()
                        )
                    } else {
                        storeyList = htStoreyUseCaseDao.getStoreyUsesByServerStoreySelectDeptId(
                            serverStoreyItemBean.wbsId, SPManagerUtils.deptId!!,
                            AppExt.getCurrentUid().toString()
                        )
                    }

                    // Each such use record is flagged deleted, with lastUpdateTime and deleteTime
                    // set to the same instant.
                    if (!storeyList.isNullOrEmpty()) {
                        val time = System.currentTimeMillis()
                        storeyList.map {
                            it.apply {
                                delFlag = true
                                lastUpdateTime = time
                                deleteTime = time
                            }
                        }

                        // The broadcast and the page refreshes fire only when the update reports
                        // more than zero rows changed.
                        val updateCount = htStoreyUseCaseDao.update(*storeyList.toTypedArray())
                        LogUtil.d("楼层重构  本地和远程都有 服务端有子集楼层 本地却又使用记录 直接逻辑删除 使用记录处理 :$updateCount")
                        // Sends a local broadcast with the action "upload_delete_storey_use", then
                        // refreshes the record and form pages through AppExt.
                        if (updateCount > 0) {
                            //发广播 刷新楼层显示
                            LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_delete_storey_use"))
                            AppExt.updateRecordPageList()
                            AppExt.updateFormPageList()
                        }
                    }
                }

                // A matched node always goes to updateList, whether or not any of its use records
                // were flagged.
                updateList.add(
                    with(AppExt) {
                        trans2HtStoreyInfo(
                            serverStoreyItemBean, parentItem = parentInfoBean,
                            index,
                            currentLevel,
                            currentSelectDeptId
                        )
                    }
                )
            } else {
                // An unmatched node is built the same way as a matched one, but goes to addList.
                addList.add(
                    with(AppExt) {
                        trans2HtStoreyInfo(
                            serverStoreyItemBean, parentItem = parentInfoBean,
                            index,
                            currentLevel,
                            currentSelectDeptId
                        )
                    }
                )
            }

            // Both matched and unmatched nodes recurse into their children, so the whole server
            // tree is classified.
            if (!serverStoreyItemBean.children.isNullOrEmpty()) {
                updateServerAndLocalItems(
                    serverStoreyItemBean.children!!, necDelList, currentLevel + 1,
                    serverStoreyItemBean, addList, updateList, currentSelectDeptId
                )
            }
        }
    }

    //更新过滤数据 (选中状态处理)
    fun updateFilterSelectStatus(selectIdList: List<String>, dataList: List<StoreyInfoBean>) {
        // Only sets isSelected to true and never clears it, so earlier selections stay set.
        // Matching is by local row id, at every depth.
        dataList.map {
            if (selectIdList.contains(it.htStoreyInfo.id)) {
                it.isSelected = true
            }

            //子集也处理
            if (!it.children.isNullOrEmpty()) {
                updateFilterSelectStatus(selectIdList, it.children!!)
            }
        }
    }

    /**
     * Mutates the passed objects in place, setting delFlag and lastUpdateTime, but not deleteTime.
     * It then writes them with one varargs update. An empty list still resumes true.
     */
    private suspend fun deleteLocalListTask(needDeleteList: List<HtStoreyInfo>, continuation: Continuation<Boolean>) {
        val time = System.currentTimeMillis()
        needDeleteList.forEach {
            it.delFlag = true
            it.lastUpdateTime = time
        }
        htStoreyInfoDao.update(*needDeleteList.toTypedArray())
        continuation.resume(true)
    }

    //本地楼层数据逻辑删除
    suspend fun deleteLocalList(coroutineScope: CoroutineScope, needDeleteList: List<HtStoreyInfo>): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                deleteLocalListTask(needDeleteList, continuation)
            }
        }

    //新建本地楼层对象 (未指定id时生成新id)
    private fun createStoreyInfo(storeyContent: String, sort: Int, storeyId: String = UuidExt.getUUID()): HtStoreyInfo {
        // createTime and lastUpdateTime share one timestamp. The dept id and tenant id come from
        // SPManagerUtils at call time, and no serverId is assigned here.
        val currentMills = System.currentTimeMillis()
        return HtStoreyInfo(
            id = storeyId,
            content = storeyContent,
            type = "3", //楼层所属 3d
            createTime = currentMills,
            lastUpdateTime = currentMills,
            createBy = AppExt.getCurrentUid(),
            sort = sort,
            appDeptId = SPManagerUtils.deptId,
            appTenantId = SPManagerUtils.tenantId
        )
    }

    //按已知楼层id新建本地楼层对象 (没有内容)
    private fun createStoreyInfo(storeyId: String): HtStoreyInfo = createStoreyInfo("", 0, storeyId)

    //生成楼层使用记录 绑定楼层与使用场景
    private fun createStoreyUseInfo(
        storeyInfo: HtStoreyInfo,
        usePlaceId: String,
        usePlaceType: String,
        storeyServerId: Long?
    ): HtStoreyUseCase {
        // Each call gets a fresh id from UuidExt. The record points at the storey through
        // storeyInfo.id and copies the server storey id that is passed in.
        val currentMills = System.currentTimeMillis()
        return HtStoreyUseCase(
            id = UuidExt.getUUID(),
            usePlaceType = usePlaceType,
            usePlaceId = usePlaceId,
            storeyId = storeyInfo.id,
            createTime = currentMills,
            lastUpdateTime = currentMills,
            createBy = AppExt.getCurrentUid(),
            serverStoreyId = storeyServerId,
            appDeptId = SPManagerUtils.deptId,
            appTenantId = SPManagerUtils.tenantId
        )
    }

    //将楼层与该场景下所有照片建立使用关系 htStoreyInfo 为刚新建的楼层(已存在时为 null)
    private suspend fun addSingleStoreyUseAttach(
        usePlaceId: String,
        usedType: String,
        htStoreyInfo: HtStoreyInfo?,
        storeyId: String,
        storeyServerId: Long?
    ): Boolean = coroutineScope {
        // htStoreyInfo is only logged here. The linking work is done by addStoreyUseAttachBlock,
        // which must resume the continuation.
        LogUtil.d("楼层重构   单个使用列表 关联照片 新建的楼层:$htStoreyInfo")
        // The launch sits inside the coroutineScope builder, so the child coroutine belongs to
        // this call's scope.
        suspendCoroutine { continuation ->
            launch {
                addStoreyUseAttachBlock(usePlaceId, usedType, storeyId, storeyServerId, continuation)
            }
        }
    }

    /**
     * 新增时 需要把content相关的意识完成
     *@param usePlaceId 唯一id
     * @param storeyContent 楼层内容
     * @param usePlaceType 服务还是补充 还是点检
     */
    private suspend fun addStoreyUseTask(
        storeyContent: String,
        serialNumber: Int,
        usePlaceType: String,
        usePlaceId: String,
        continuation: Continuation<HtStoreyInfo>
    ) {
        //新增楼层数据
        val storeyInfo = createStoreyInfo(storeyContent, serialNumber)
        LogUtil.d("楼层重构  创建楼层信息准备插入本地数据库 :${storeyInfo}")
        // The storey row is inserted before the use record that references its id.
        val result = htStoreyInfoDao.add(storeyInfo)
        LogUtil.d("楼层重构  创建楼层信息插入本地数据库 结果爱 :${result}")

        //生成使用记录
        val storeyUseBean = createStoreyUseInfo(storeyInfo, usePlaceId, usePlaceType, storeyInfo.serverId)
        // The use record's server storey id is whatever serverId the new object holds, since
        // createStoreyInfo does not set one.
        htStoreyUseCaseDao.add(storeyUseBean)

        // Resumes with the new storey object, not with the use record.
        continuation.resume(storeyInfo)
    }

    /**
     * Creates a new storey with the given content and sort, plus one use record for the given
     * place, and returns the storey.
     */
    suspend fun addStoreyUse(
        coroutineScope: CoroutineScope,
        storeyContent: String,
        usePlaceId: String,
        usePlaceType: String,
        sort: Int
    ): HtStoreyInfo =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                addStoreyUseTask(storeyContent, sort, usePlaceType, usePlaceId, continuation)
            }
        }

    /**
     * Adds a use record for an existing storey without writing the storey row, and resumes with
     * that record.
     */
    private suspend fun updateStoreyUseTask(
        holdStoreyInfo: HtStoreyInfo,
        updateIds: Boolean,
        usePlaceType: String,
        usePlaceId: String,
        continuation: Continuation<HtStoreyUseCase>
    ) {
        LogUtil.d("楼层重构  创建使用记录 不更新楼层信息:")

        //对数据的增加处理 生成使用记录
        val storeyUseBean = createStoreyUseInfo(holdStoreyInfo, usePlaceId, usePlaceType, holdStoreyInfo.serverId)
        LogUtil.d("楼层重构  创建使用记录准备插入本地数据库 :${storeyUseBean}")
        val useResult = htStoreyUseCaseDao.add(storeyUseBean)
        LogUtil.d("楼层重构  使用记录插入本地数据库 结果爱 :${useResult}")

        continuation.resume(storeyUseBean)
    }

    /*
    * @param isAdd  默认使用这个id  相当于新更新上去的
    * @param usePlaceType 服务点检补充的唯一id
    * @return 使用记录
    * */
    suspend fun updateStoreyUse(
        coroutineScope: CoroutineScope,
        htStoreyInfo: HtStoreyInfo,
        usePlaceId: String,
        usePlaceType: String,
        isAdd: Boolean
    ): HtStoreyUseCase? =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Resumes with whatever the top-level unnamed.updateStoreyUse returns. It receives
                // the launched coroutine as its scope, and its arguments run in the order storey,
                // isAdd, type, place id.
                continuation.resume(unnamed.updateStoreyUse(this, htStoreyInfo, isAdd, usePlaceType, usePlaceId))
            }
        }

    /**
     * Runs two queries: use records for the place, type, dept and current uid, then the storey
     * rows for the storeyIds on those records.
     */
    private suspend fun getSingleStoreyListTask(
        usePlaceId: String,
        usePlaceType: String,
        currentDeptId: String,
        continuation: Continuation<List<HtStoreyInfo>>
    ) {
        val result = htStoreyUseCaseDao.getStoreyUsesByDeptIdAndUse(
            usePlaceId,
            usePlaceType,
            currentDeptId,
            AppExt.getCurrentUid().toString()
        )
        LogUtil.d("楼层重构 waibu 单个使用列表查询结果:$result")

        // Each use record gives one storey id. A place with no use records leads to an empty id
        // list being passed to the second query.
        val storeyIds = result.map {
            it.storeyId
        }

        val storeyList = htStoreyInfoDao.getStoreyInfosByIds(storeyIds)
        continuation.resume(storeyList)
    }

    //根据关联查询表 获取需要的一整个列表数据
    suspend fun getSingleStoreyList(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        useType: String,
        selectDeptId: String,
    ): List<HtStoreyInfo> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                getSingleStoreyListTask(usePlaceId, useType, selectDeptId, continuation)
            }
        }

    /**
     * Takes isAllStorey but does not pass it to the query. The result depends only on the type,
     * the current uid, the dept id and the fixed page arguments.
     */
    private suspend fun getAllStoreyListTask(
        usePlaceType: String,
        isAllStorey: Boolean,
        currentDeptId: String,
        continuation: Continuation<List<HtStoreyInfo>>
    ) {
        // pageIndex and pageSize are both passed as literal zeros.
        val result = htStoreyInfoDao.getStoreyInfosByDeptIdBySize(
            usePlaceType,
            AppExt.getCurrentUid().toString(),
            currentDeptId,
            pageIndex = 0,
            pageSize = 0
        )

        continuation.resume(result)
    }

    /**
     * @param isAllStorey 当前是否是所有楼层选择 和 点检都会用到 false表示是点检 拿的是单个list
     * @param useType 服务 补充 点检 标识
     *
     * 一次从数据库取
     */
    suspend fun getAllStoreyList(
        coroutineScope: CoroutineScope,
        useType: String,
        isAllStorey: Boolean,
        selectDeptId: String,
    ): List<HtStoreyInfo> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                getAllStoreyListTask(useType, isAllStorey, selectDeptId, continuation)
            }
        }

    /**
     * A single DAO read by storey ids, resumed with its list as returned.
     */
    private suspend fun getStoreysRecordBeanTask(
        ids: List<String>,
        continuation: Continuation<List<HtDailyRecord>>
    ) {
        val result = htDailyRecordDao.getRepairRecordsByStoreyIds(ids)
        continuation.resume(result)
    }

    //根据楼层id获取对应的维保记录
    suspend fun getStoreysRecordBean(coroutineScope: CoroutineScope, storeyIdList: List<String>): List<HtDailyRecord> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                getStoreysRecordBeanTask(storeyIdList, continuation)
            }
        }

    /**
     * Same pattern as the record read, for form records keyed by storey ids.
     */
    private suspend fun getStoreysFormBeanTask(
        ids: List<String>,
        continuation: Continuation<List<HtFormRecord>>
    ) {
        val result = htFormRecordDao.getFormRecordsByStoreyIds(ids)
        continuation.resume(result)
    }

    //根据楼层id获取对应的工单记录
    suspend fun getStoreysFormBean(coroutineScope: CoroutineScope, storeyIdList: List<String>): List<HtFormRecord> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                getStoreysFormBeanTask(storeyIdList, continuation)
            }
        }

    /**
     * Same pattern, for photo album rows keyed by storey ids.
     */
    private suspend fun getStoreysPhotoBeanTask(
        ids: List<String>,
        continuation: Continuation<List<HtPhotoAlbum>>
    ) {
        val result = htPhotoAlbumDao.getStoreyAttachsByStoreyIds(
            ids
        )
        continuation.resume(result)
    }

    //根据楼层id获取对应的拍照记录
    suspend fun getStoreysPhotoBean(coroutineScope: CoroutineScope, storeyIdList: List<String>): List<HtPhotoAlbum> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                getStoreysPhotoBeanTask(storeyIdList, continuation)
            }
        }

    /**
     * Filters only by the current uid; there is no dept filter.
     */
    private suspend fun getAllNeedUploadStoreyUseListTask(continuation: Continuation<List<HtStoreyUseCase>>) {
        val usCaseResult = htStoreyUseCaseDao.getAllNeedUploadStoreyUseCase(AppExt.getCurrentUid().toString())
        continuation.resume(usCaseResult)
    }

    /**
     * Launched without Dispatchers.IO, so the DAO call runs on the caller's scope dispatcher.
     */
    suspend fun getAllNeedUploadStoreyUseList(coroutineScope: CoroutineScope): List<HtStoreyUseCase> =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                getAllNeedUploadStoreyUseListTask(continuation)
            }
        }

    /**
     * Makes sure a storey row exists for storeyId before linking it, so a use for an id the local
     * table has not seen still has a row to point to.
     */
    private suspend fun addStoreyUseAttachTask(
        usedPlaceId: String,
        usedType: String,
        continuation: Continuation<Boolean>,
        storeyId: String,
        storeyServerId: Long?
    ) {
        //需要手动判断关联的楼层信息 没有的话直接创建一个
        val count = htStoreyInfoDao.getStoreyInfosCountById(storeyId)
        LogUtil.d("楼层重构   单个使用列表 开始匹配楼层信息 :${count}")
        // A count of zero creates the row; any other count reuses the existing one.
        if (count == 0) {
            LogUtil.d("楼层重构   单个使用列表 没有找到楼层信息 需要创建 :${count}")
            // Builds the row with the given local id, empty content and sort 0.
            val htStoreyInfo = createStoreyInfo(storeyId)
            //手动创建就按照当前时间来
            htStoreyInfo.createBy = AppExt.getCurrentUid()
            // createBy and createTime are set again on top of the values createStoreyInfo already
            // gave them.
            htStoreyInfo.createTime = System.currentTimeMillis()
            LogUtil.d("楼层重构 旧服务器兜底 创建新的楼层信息 :${htStoreyInfo}")
            // serverId is set on the object before the insert call, and the same object is then
            // passed on.
            htStoreyInfo.serverId = storeyServerId
            val infoAddResult = htStoreyInfoDao.add(htStoreyInfo)

            //创建用于列表
            val boolean = addSingleStoreyUseAttach(
                usePlaceId = usedPlaceId,
                usedType = usedType, htStoreyInfo,
                storeyId,
                storeyServerId
            )
            // Both branches resume with the result of addSingleStoreyUseAttach and differ only in
            // whether the new row is handed on. The early return keeps the second branch from
            // running.
            continuation.resume(boolean)
            return
        }

        // Reached only when the storey row already exists, so null is passed as the new row.
        val boolean = addSingleStoreyUseAttach(
            usePlaceId = usedPlaceId,
            usedType = usedType, null,
            storeyId,
            storeyServerId
        )
        continuation.resume(boolean)
    }

    //单个添加使用列表
    suspend fun addStoreyUseAttach(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        usedType: String, storeyId: String,
        storeyServerId: Long?
    ): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                addStoreyUseAttachTask(usePlaceId, usedType, continuation, storeyId, storeyServerId)
            }
        }

    /**
     * Deletes one use record by storey id, place id and type, then the matching photo links. The
     * two deletes run in that order.
     */
    private suspend fun deleteStoreyUseAttachTask(
        usedPlaceId: String,
        storeyId: String,
        continuation: Continuation<Boolean>,
        usedType: String
    ) {
        // The DAO takes the storey id first, while the public wrapper takes the place id first.
        val result =
            htStoreyUseCaseDao.deleteStoreysByStoreyIdAndUsedId(storeyId, usedPlaceId, usedType)
        LogUtil.d("楼层重构 单个删除 结果:${result}")

        LogUtil.d("楼层重构  单个删除 关联表 开始删除对应的图片记录(同时只能处理一条楼层对一条使用记录)")
        // The storey links of the place's photos are flagged deleted by place id and storey id
        // after the use record itself. The task resumes true whatever the delete counts are.
        htPhotoUseCaseDao.deleteStoreyPhotosByBossId(usedPlaceId, storeyId)

        continuation.resume(true)
    }

    //单个删除使用列表
    suspend fun deleteStoreyUseAttach(
        coroutineScope: CoroutineScope,
        usePlaceId: String, usedType: String, storeyId: String
    ): Boolean = suspendCoroutine { coroutine ->
        coroutineScope.launch {
            deleteStoreyUseAttachTask(usePlaceId, storeyId, coroutine, usedType)
        }
    }

    /**
     * Inserts one photo use record per photo id, each with its own random UUID. Duplicate photo
     * ids give duplicate rows, and an empty list inserts nothing but still resumes true.
     */
    private suspend fun addPhotoUseListForStoreyAttachTask(
        usedPlaceId: String,
        usedType: String,
        continuation: Continuation<Boolean>,
        photoIdList: List<String>
    ) {
        photoIdList.forEach { photoId ->
            val id = UUID.randomUUID().toString()
            // createTime and lastUpdateTime read the clock separately, so they can differ
            // slightly.
            htPhotoUseCaseDao.add(
                HtPhotoUseCase(
                    id = id,
                    photoId = photoId,
                    usePlaceId = usedPlaceId,
                    usePlaceType = usedType,
                    createBy = AppExt.getCurrentUid(),
                    createTime = System.currentTimeMillis(),
                    lastUpdateTime = System.currentTimeMillis()
                )
            )

            LogUtil.d("楼层重构  单个批量新增 关联表  拍照成功   需要补充使用记录 准备将图片id记录到使用列表中 useId:$id photoId:$photoId usePlaceId:$usedPlaceId")
        }
        // Resumes true without checking any insert result.
        continuation.resume(true)
    }

    //关联表增加图片记录(用于标志图片是否在楼层使用表里面被插入了)
    suspend fun addPhotoUseListForStoreyAttach(
        coroutineScope: CoroutineScope,
        photoIds: List<String>, usePlaceId: String, usedType: String
    ): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                addPhotoUseListForStoreyAttachTask(usePlaceId, usedType, continuation, photoIds)
            }
        }

    /**
     * The single-photo form of the batch insert, with the same fields and a fresh UUID.
     */
    private suspend fun addPhotoUseForStoreyAttachTask(
        usedPlaceId: String,
        usedType: String,
        continuation: Continuation<Boolean>,
        photoId: String
    ) {
        val id = UUID.randomUUID().toString()
        LogUtil.d("楼层重构  单个新增 关联表  拍照成功   需要补充使用记录 准备将图片id记录到使用列表中 useId:${id} photoId:${photoId} usePlaceId:${usedPlaceId}")
        htPhotoUseCaseDao.add(
            HtPhotoUseCase(
                id = id,
                photoId = photoId,
                usePlaceId = usedPlaceId,
                usePlaceType = usedType,
                createBy = AppExt.getCurrentUid(),
                createTime = System.currentTimeMillis(),
                lastUpdateTime = System.currentTimeMillis()
            )
        )

        continuation.resume(true)
    }

    //关联表增加图片记录(用于标志图片是否在楼层使用表里面被插入了)
    suspend fun addPhotoUseForStoreyAttach(
        coroutineScope: CoroutineScope,
        photoId: String, usePlaceId: String, usedType: String
    ): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                addPhotoUseForStoreyAttachTask(
                    usedPlaceId = usePlaceId,
                    usedType = usedType,
                    continuation,
                    photoId,
                )
            }
        }

    /**
     * Deletes the photo use record matching place id, type and photo id. The count is only logged.
     */
    private suspend fun deletePhotoUseForStoreyAttachTask(
        usedPlaceId: String,
        usedType: String,
        continuation: Continuation<Boolean>,
        photoId: String
    ) {
        val result = htPhotoUseCaseDao.deleteByUsePlacePhotoId(usedPlaceId, usedType, photoId)
        LogUtil.d("楼层重构  单个新增 关联表  询问数据库关联表该图片id在楼层使用是否被插入了  usePlace:${usedPlaceId} usrtype:${usedType} photoId:${photoId} result:${result}")

        // Resumes true whether or not any row was deleted.
        continuation.resume(true)
    }

    //删除楼层使用列表时 相关的朋友也删除对应图片
    suspend fun deletePhotoUseForStoreyAttach(
        coroutineScope: CoroutineScope,
        photoId: String,
        usePlaceId: String,
        usedType: String,
    ): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                deletePhotoUseForStoreyAttachTask(usePlaceId, usedType, continuation, photoId)
            }
        }

    /**
     * Returns a new mutable list holding the place's storeys, or an empty list when there are
     * none.
     */
    suspend fun getPlaceAllStoreyUseList(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        useType: String,
        selectDeptId: String,
    ): List<HtStoreyInfo> {
        val useList = mutableListOf<HtStoreyInfo>()

        // Suspends until the IO task of getSingleStoreyList has resumed.
        val storeyList = getSingleStoreyList(coroutineScope, usePlaceId, useType, selectDeptId)
        if (storeyList.isNotEmpty()) {
            useList.addAll(storeyList)
        }

        return useList
    }

    //根据传入的楼层用子集关系获取父集的整体结构 用于使用列表显示
    //楼层 - 子集楼层
    suspend fun getWholeStoreyInfo(storeyInfoBean: StoreyInfoBean, deptId: String?) {
        // Walks up the parentServerId chain and links each bean to its parent through parentTag.
        val holdStoreyInfo = storeyInfoBean.htStoreyInfo
        // A root has no parent server id, so the walk stops there.
        if (holdStoreyInfo.parentServerId == null) {
            return
        }

        val serverParentId = holdStoreyInfo.parentServerId
        // The parent is found by its server id, the dept id (null becomes an empty string) and the
        // current uid. When nothing is found, the chain is cut at this bean.
        val parentInfo = htStoreyInfoDao.getVoByServerAndDeptIdAndUid(
            serverParentId.toString(), deptId ?: "", AppExt.getCurrentUid().toString()
        )

        parentInfo?.let {
            val parentInfoBean = StoreyInfoBean(parentInfo)
            // The parent's own chain is built first, then the parent is attached, so the bean gets
            // a complete ancestor chain.
            getWholeStoreyInfo(parentInfoBean, deptId)
            storeyInfoBean.parentTag = parentInfoBean
        }
    }

    //获取楼层的完整结构 A + B + C + D
    fun getWholeStoreyString(isFirst: Boolean, storeyInfoBean: StoreyInfoBean, stringBuilder: StringBuilder) {
        // Recurses to the root before appending anything, so the content is written root first.
        storeyInfoBean.parentTag?.let {
            getWholeStoreyString(false, it, stringBuilder)
        }

        // Call with isFirst true on the bean the string is for; every ancestor gets a trailing
        // space. Example: root "A", mid "B", start "C" gives "A B C".
        if (isFirst) {
            stringBuilder.append(storeyInfoBean.htStoreyInfo.content)
        } else {
            stringBuilder.append(storeyInfoBean.htStoreyInfo.content + " ")
        }
    }

    //从数据库转一道数据结构 以bean
    private suspend fun getCurrentDbStoreyListTreeTask(
        currentDeptId: String,
        continuation: Continuation<List<StoreyInfoBean>>
    ) {
        // Builds one tree per root row for the dept and the current uid, returned as a list of
        // StoreyInfoBean.
        val beanList = mutableListOf<StoreyInfoBean>()
        val localStoreyList = htStoreyInfoDao.getStoreyInfosByDeptIdAndUid(
            currentDeptId,
            AppExt.getCurrentUid().toString()
        )
        // Each root (a row without a parent) becomes a top-level entry with its subtree attached.
        localStoreyList.filter { it.parentServerId == null }.map {
            LogUtil.d("wbs right子集寻找处理  dataListHead1:${it.content} sid:${it.serverId}")
            val storeyInfoBean = StoreyInfoBean(htStoreyInfo = it)
            // Fills the root's whole subtree recursively before the root is added to the result.
            getChildrenData(storeyInfoBean, currentDeptId, 1)
            beanList.add(storeyInfoBean)
        }

        // With no root rows this resumes an empty list.
        continuation.resume(beanList)
    }

    //获取当前用户 deptid 获取当前wbs的最新数据
    suspend fun getCurrentDbStoreyListTree(coroutineScope: CoroutineScope, selectDeptId: String): List<StoreyInfoBean> =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                // Launched without Dispatchers.IO, so it runs on the given scope's dispatcher.
                getCurrentDbStoreyListTreeTask(
                    selectDeptId,
                    continuation
                )
            }
        }

    //递归处理数据格式
    internal suspend fun getChildrenData(
        storeyInfoBean: StoreyInfoBean,
        currentSelectDeptId: String?,
        level: Int
    ) {
        // level is used only in log lines; recursion depth is driven by the childStoreyIds of each
        // row.
        val currentStoreyInfo = storeyInfoBean.htStoreyInfo

        // Rows with null or empty childStoreyIds return at once and leave the bean's children
        // untouched.
        if (currentStoreyInfo.childStoreyIds.isNullOrEmpty()) {
            LogUtil.d("wbs递归  层级:$level 当前wbs信息:${currentStoreyInfo.content} 当前sid:${currentStoreyInfo.serverId}")
            return
        }

        LogUtil.d("wbs递归  层级:$level 当前wbs 子集信息:${currentStoreyInfo.childStoreyIds}")

        val children = mutableListOf<StoreyInfoBean>()
        // The stored string is turned into server ids by AppExt.transString2List, and each id is
        // looked up in turn.
        val list = AppExt.transString2List(currentStoreyInfo.childStoreyIds!!)
        list.map { id ->
            //查询这些id对应表中的数据
            val voInfo =
                htStoreyInfoDao.getVoByServerAndDeptIdAndUid(
                    id,
                    currentSelectDeptId ?: "",
                    AppExt.getCurrentUid().toString()
                )
            // Ids with no row for this dept and uid are skipped, so children can be fewer than the
            // listed ids.
            if (voInfo != null) {
                LogUtil.d("wbs递归  递归获取的数据不为空 子集sid:${id}")
                val currentStoreyInfoBean = StoreyInfoBean(voInfo)
                getChildrenData(currentStoreyInfoBean, currentSelectDeptId, level + 1)
                children.add(currentStoreyInfoBean)
            } else {
                LogUtil.d("wbs递归  递归获取的数据为空 子集sid:${id} selectedDeptId:${currentSelectDeptId}  uid:${AppExt.getCurrentUid()}")
            }
        }

        // Assigned after all lookups, in the order of childStoreyIds.
        storeyInfoBean.children = children
    }

    //从本地数据库以输出的格式取出列表数据(页面显示及处理)
    private suspend fun getAllStoreyListWithSelectTask(
        coroutineScope: CoroutineScope,
        usePlaceType: String, //用于判断服务 补充 还是 点检
        isAll: Boolean, //代表需要所有楼层 不需要过滤
        currentDeptId: String,
        continuation: Continuation<List<StoreyInfoBean>>,
        selectStoreyList: List<String>?,
    ) {
        // Combines the flat in-use list with the full tree and prunes the tree to storeys in use,
        // marking the selected ones.
        val beanList = mutableListOf<StoreyInfoBean>()
        // Calls the four-argument overload, which launches its own IO task on the same scope and
        // suspends here until it resumes.
        val result = getAllStoreyList(coroutineScope, usePlaceType, isAll, currentDeptId)

        // The pruning below matches on local row ids, not on server ids.
        val idUseList = result.map {
            it.id
        }

        val localStoreyList = htStoreyInfoDao.getStoreyInfosByDeptIdAndUid(
            currentDeptId,
            AppExt.getCurrentUid().toString()
        )

        // Each root is expanded fully and then pruned. Roots that prune to null are left out of
        // the result.
        localStoreyList.filter { it.parentServerId == null }.map {
            val storeyInfoBean = StoreyInfoBean(htStoreyInfo = it)
            getChildrenData(storeyInfoBean, currentDeptId, 1)
            val result = getSimpleStoreyInfoBean(storeyInfoBean, idUseList, selectStoreyList)
            result?.let { info ->
                beanList.add(info)
            }
        }

        continuation.resume(beanList)
    }

    /**
     * Overload taking a selection list; it returns pruned StoreyInfoBean trees instead of flat
     * HtStoreyInfo rows.
     */
    suspend fun getAllStoreyList(
        coroutineScope: CoroutineScope,
        useType: String, //用于判断服务 补充 还是 点检
        isAllStorey: Boolean, //代表需要所有楼层 不需要过滤
        selectDeptId: String,
        selectStoreyIdList: List<String>?,
    ): List<StoreyInfoBean> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                getAllStoreyListWithSelectTask(
                    coroutineScope,
                    useType,
                    isAllStorey,
                    selectDeptId,
                    continuation,
                    selectStoreyIdList
                )
            }
        }

    /**
     * Returns the bean with its children pruned in place, or null when nothing under it qualifies.
     * Only in-use leaves survive, along with the ancestors that lead to them.
     */
    internal fun getSimpleStoreyInfoBean(
        storeyInfoList: StoreyInfoBean,
        idUseList: List<String>,
        selectStoreyList: List<String>?
    ): StoreyInfoBean? {
        // A node whose id is in use is kept only if it has no children; an in-use parent is
        // dropped together with its whole subtree.
        if (idUseList.contains(storeyInfoList.htStoreyInfo.id)) {
            if (storeyInfoList.children.isNullOrEmpty()) {
                // A null selection list marks nothing.
                if (selectStoreyList?.contains(storeyInfoList.htStoreyInfo.id) == true) {
                    storeyInfoList.isSelected = true
                }
                return storeyInfoList
            } else {
                LogUtil.d("wbs过滤 这条数据不合规 父级有使用记录 却还有子集合")
                return null
            }
        } else {
            // A leaf that is not in use is dropped.
            if (storeyInfoList.children.isNullOrEmpty()) {
                LogUtil.d("wbs过滤  当前一级wbs 不用返回 没有使用记录")
                return null
            } else {
                // Example: an unused node P with children X (in use, leaf) and Y (unused leaf)
                // keeps P with children [X].
                val tempList = mutableListOf<StoreyInfoBean>()
                var hasChildren = false
                //有子集要进行递归判断
                storeyInfoList.children!!.map {
                    // Each child is pruned recursively; null results are left out of tempList.
                    val result = getSimpleStoreyInfoBean(it, idUseList, selectStoreyList)
                    result?.let {
                        LogUtil.d("wbs过滤  这个子集数据存在 ${it.htStoreyInfo.content}")
                        tempList.add(it)
                        hasChildren = true
                    }
                }

                if (hasChildren) {
                    // The bean's children are replaced with the survivors, so the input tree is
                    // changed in place.
                    storeyInfoList.children = tempList
                    return storeyInfoList
                } else {
                    return null
                }
            }
        }
    }
}
