/*
 * Builds trees of tags from flat rows in a local tag table, marks selection state on those trees,
 * and writes server tag trees back into the table. Read paths load rows for a tag type, department
 * and the current user, take rows with an empty parentId as roots, and attach children by looking
 * up the server ids listed in each row's childTagIds; getAllTagList can then prune the tree to
 * tags found in use records. The status methods walk built trees in place, setting isSelected,
 * isActive, canSelected and parentTag, or splitting children into leaf and branch lists. Write
 * paths flatten nested server items into rows carrying level, sibling index and parent. Several
 * suspend methods launch a coroutine in a scope the caller supplies and resume with its result, so
 * that scope must still be active for them to return.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.ktext.AppExt
import com.callador.csnet.bean.response.ServerTagItemBean
import com.callador.csnet.bean.response.ServerTagResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: data lives in the database and in the TagInfoBean trees passed in,
 * which most methods change in place.
 */
object NewTagManager {

    /**
     * Deletes the given rows in one DAO call inside the caller's scope. It resumes with true
     * whatever count the DAO returns; the count is only logged.
     */
    suspend fun deleteLocalList(  coroutineScope: CoroutineScope,needDeleteList: List<HtTagInfo>): Boolean {
        return suspendCoroutine {
            coroutineScope.launch {
                // The list is spread into a vararg array, so an empty list passes no rows at all.
                val mResult = htTagInfoDao.delete(*needDeleteList.toTypedArray())
                LogUtil.d("标签过滤 逐级删除本地标签数目为:$mResult")
                it.resume(true)
            }
        }
    }

    /**
     * Returns the full, unfiltered tree for a tag type and department. Rows are matched on the
     * current user id as a string. When no rows exist, the result is an empty list rather than
     * null.
     */
    suspend fun getCurrentDbTagListTree(coroutineScope: CoroutineScope,
                                                tagType: String?,
                                                selectDeptId: String?
    ): MutableList<TagInfoBean>? {

        return suspendCoroutine {
            coroutineScope.launch {

                val resultList = mutableListOf<TagInfoBean>()
                val htTagInfoList =
                    htTagInfoDao.getList(tagType,selectDeptId,AppExt.getCurrentUid().toString())


                if (!htTagInfoList.isNullOrEmpty()) {

                    // Roots are rows whose parentId is null or empty; every other row enters the
                    // tree only through a parent's childTagIds.
                    val filterRoot = htTagInfoList.filter {
                        it.parentId.isNullOrEmpty()
                    }

                    filterRoot.forEach {

                        val tagInfoBean = TagInfoBean(it.copy())
                        // Child building starts at level 1. The level only appears in log output.
                        NewTagManager.getChildrenData(tagInfoBean,selectDeptId, 1)
                        resultList.add(tagInfoBean)

                    }

                }
                it.resume(resultList)

            }
        }
    }


    /**
     * Recursively fills children from the childTagIds string, which AppExt.transString2List turns
     * into server ids. Each id is looked up by server id, department and current user, then
     * wrapped and expanded at level + 1 before it is appended, so children keep the order of the
     * id list. Ids with no matching row are logged and skipped. The recursion ends only when every
     * branch reaches a row whose childTagIds is null or empty.
     */
    internal suspend fun getChildrenData(tagInfoBean: TagInfoBean,
                                        selectedDeptId:String?,level:Int
    ) {

        tagInfoBean.htTagInfo.childTagIds.let {
            // A leaf returns before the assignment below, so its children keep whatever value the
            // bean was created with.
            if (it.isNullOrEmpty()) {
                LogUtil.d("标签递归  层级:$level 当前标签信息:${tagInfoBean.htTagInfo.content} 当前sid:${tagInfoBean.htTagInfo.serverId}")
                return
            }
            LogUtil.d("标签递归  层级:$level 当前标签 子集信息:${tagInfoBean.htTagInfo.childTagIds}")

            val serverTagChildList = mutableListOf<TagInfoBean>()

            val transList = AppExt.transString2List(it)
            transList.forEach { sid ->
                htTagInfoDao.getVoByServerAndDeptIdAndUid(sid,selectedDeptId,
                    AppExt.getCurrentUid().toString())?.apply {


                    LogUtil.d("标签递归  递归获取的数据不为空 子集sid:$sid")
                    TagInfoBean(this).apply {
                        getChildrenData(this, selectedDeptId,level+1)
                        serverTagChildList.add(this)
                    }


                }?:LogUtil.d("标签递归  递归获取的数据为空 子集sid:$sid selectedDeptId:$selectedDeptId  uid:${AppExt.getCurrentUid()}")


            }

            // The list replaces children outright. If every lookup missed, children becomes an
            // empty list rather than null.
            tagInfoBean.children = serverTagChildList
        }
    }

    /**
     * Sets isSelected to true on any node, at any depth, whose serverId is in selectIdList. It
     * never sets false, so earlier selections stay. Example: with ids [7] and a root of serverId 3
     * that has a child of serverId 7, only the child is marked.
     */
    fun updateCurrentTagSelectStatus(selectIdList:List<Long>,
                                     dataList:List<TagInfoBean>
    ){
        dataList.forEach {
            it.htTagInfo.serverId?.apply {

                if (this in selectIdList){
                    it.isSelected =true
                    LogUtil.d("标签选择状态 当前标签已使用1:${it.htTagInfo.id}")
                }

            }

            if (!it.children.isNullOrEmpty()){
                updateCurrentTagSelectStatus(selectIdList,it.children!!)
            }

        }
    }

    /**
     * Same matching as updateCurrentTagSelectStatus, but only on the given level: children are not
     * visited.
     */
    fun updateSingleFlowTagSelectStatus(selectIdList:List<Long>,
                                     dataList:List<TagInfoBean>
    ){
        dataList.forEach {
            it.htTagInfo.serverId?.apply {

                if (this in selectIdList){
                    it.isSelected =true
                    LogUtil.d("标签选择状态 当前标签已使用1:${it.htTagInfo.id}")
                }

            }
        }
    }

    /**
     * Builds the same root trees on Dispatchers.IO, then chooses which use records apply: record
     * use or form use, depending on useType. Any other useType yields null, which turns filtering
     * off just as isAllTag does. Otherwise each root is pruned by getSimpleTagInfoBean, and roots
     * that come back null are dropped from the result.
     */
    suspend fun getAllTagList(coroutineScope: CoroutineScope,
                              useType: String,tagType: String?, isAllTag: Boolean,selectDeptId: String?,
                              selectTagIdList: MutableList<String>?): MutableList<TagInfoBean>? {

        return suspendCoroutine {
            coroutineScope.launch(Dispatchers.IO) {


                val resultList = mutableListOf<TagInfoBean>()


                val htTagInfoList = htTagInfoDao.getList(tagType,selectDeptId, AppExt.getCurrentUid().toString() )


                //当前标签使用记录
                val useTagIdList = when(useType){
                    AppConstant.TAG_USE_TYPE_RECORD->{
                        //当前记录组件中使用情况
                        htTagUseCaseDao.getTagIdsByCurrentRecordUsed().toMutableList()
                    }

                    AppConstant.TAG_USE_TYPE_FORM->{
                        //当前表单组件中使用情况
                        htTagUseCaseDao.getTagIdsByCurrentFormUsed().toMutableList()
                    }

                    else ->null
                }


                // Resuming and then returning from the launch keeps the continuation resumed
                // exactly once; resuming it a second time at the end would throw.
                if (htTagInfoList.isNullOrEmpty()) {
                    it.resume(resultList)
                    return@launch
                }




                // The lambda parameter is named after the type. Inside the braces it is only the
                // current row.
                val filterRoot = htTagInfoList.filter { HtTagInfo  ->
                   HtTagInfo .parentId.isNullOrEmpty()
                }



                filterRoot.forEach { item->
                    TagInfoBean(item.copy()).apply {

                        // Children are built in full before filtering, so pruning works on the
                        // complete subtree.
                        getChildrenData(this, selectDeptId, 1)

                        if (isAllTag || useTagIdList == null){
                            resultList.add(this)
                        }else{
                            getSimpleTagInfoBean(this, useTagIdList, selectTagIdList)?.let { simpleBean ->
                                resultList.add(simpleBean)
                            }
                        }

                    }
                }

                it.resume(resultList)
            }
        }
    }

    /**
     * Prunes a subtree against use records by comparing htTagInfo.id, the local id rather than
     * serverId. A used leaf is kept, and is selected when its id is in selectTagIdList. A used
     * node that has children is dropped with its whole subtree. An unused leaf is dropped. An
     * unused branch is kept only if some child survives. Example: unused A with children B (used
     * leaf) and C (unused leaf) returns A with children [B].
     */
    internal fun getSimpleTagInfoBean(tagInfoBean: TagInfoBean,
                             useTagIdList: List<String>,
                             selectTagIdList: List<String?>?
    ):TagInfoBean?{

        if (tagInfoBean.htTagInfo.id in useTagIdList){

            if (tagInfoBean.children.isNullOrEmpty()){//说明一纲到底了
                // A null selectTagIdList keeps the leaf without marking it. This branch never sets
                // isSelected to false.
                if (selectTagIdList != null){
                    if (tagInfoBean.htTagInfo.id in selectTagIdList){
                        tagInfoBean.isSelected =true
                    }
                }


                return tagInfoBean
            }else{

                //数据不合规 父级有使用记录 却还有子集合
                LogUtil.d("标签过滤 这条数据不合规 父级有使用记录 却还有子集合")
                return null

            }

        }else{


            if (tagInfoBean.children.isNullOrEmpty()){

                //当前一级标签 不用返回 没有使用记录
                LogUtil.d("标签过滤  当前一级标签 不用返回 没有使用记录")
                return null

            }


            val transChildrenList = mutableListOf<TagInfoBean>()
            // The flag is true exactly when transChildrenList is non-empty.
            var result = false
            tagInfoBean.children!!.forEach {

                getSimpleTagInfoBean(it, useTagIdList, selectTagIdList)?.apply {
                    LogUtil.d("标签过滤  这个子集数据存在 ${it.htTagInfo.content}")
                    result =true
                    transChildrenList.add(this)

                }
            }

            if (result){
                // The surviving children overwrite the original list, so the bean passed in is
                // itself pruned, not a copy.
                tagInfoBean.children = transChildrenList
                return tagInfoBean
            }else{
                return null
            }
        }
    }

    /**
     * Collects the local ids of selected nodes in depth-first order, parents before children, into
     * the caller's list. An id already present is not added again, so one accumulator can be
     * reused across calls.
     */
    fun getSelectTagIdList(list: List<TagInfoBean>, resultIdList:MutableList<String>){

        list.forEach {
            if (it.isSelected){
                LogUtil.d("标签过滤 当前标签已选:${it.htTagInfo.content}")

                if (!resultIdList.contains(it.htTagInfo.id)){

                    resultIdList.add(it.htTagInfo.id)

                }
            }

            if (!it.children.isNullOrEmpty()){
                getSelectTagIdList(it.children!!, resultIdList)
            }
        }


    }


    /**
     * 标识该标签是否能被使用
     * @param oldSelectTagIds 已经选中的标签id
     * @param originTagIdList 最初的列表 其中的标签已经被选择了 不能再选
     * @param dataList 当前层级标签数据
     * @param currentTagList 收集所有选中的标签
     * @param parentTagInfoBean 上级标签数据
     */


    fun updateCurrentTagSelectStatusForCirculation(oldSelectTagIds:MutableList<String>,
                                                   originTagIdList: MutableList<String>,
                                                   dataList:List<TagInfoBean>,
                                                   currentTagList:MutableList<TagInfoBean>,
                                                   parentTagInfoBean: TagInfoBean?


    ){
        // Each node's serverId is compared as a string. The order matters: a match in
        // oldSelectTagIds wins and makes the node selected, inactive, selectable and collected
        // into currentTagList. Otherwise a match in originTagIdList makes it active and
        // unselectable, without being collected. Otherwise, including when serverId is null, the
        // node gets the defaults below. Example: serverId 5 listed in both lists is treated as
        // selected.
        dataList.forEach {

            // Set as soon as a list matches, so later checks and the defaults don't overwrite that
            // node's state.
            var interrupt =false

            it.htTagInfo.serverId?.apply {
                this.toString().apply {


                    if (oldSelectTagIds.isNotEmpty()){
                        if (this in oldSelectTagIds){
                            it.isSelected =true
                            it.isActive=false
                            it.canSelected=true
                            it.parentTag = parentTagInfoBean
                           currentTagList.add(it)
                            interrupt =true
                        }
                    }

                    if (!interrupt){
                        if (originTagIdList.isNotEmpty()){
                            if (this in originTagIdList){
                                it.isSelected =false
                                it.isActive=true
                                it.canSelected=false
                                it.parentTag = parentTagInfoBean
                                interrupt =true
                            }
                        }

                    }



                }
            }


            if (!interrupt){

                it.isSelected =false
                it.isActive=false
                it.canSelected=true
                // parentTag is set on every path, so each node links to its parent bean; roots get
                // the parentTagInfoBean argument, which may be null.
                it.parentTag = parentTagInfoBean




            }
            // Recursion passes the current node as the parent for its children.
            if (!it.children.isNullOrEmpty()){
                updateCurrentTagSelectStatusForCirculation(oldSelectTagIds,originTagIdList,it.children!!,currentTagList,it)
            }

        }
    }


    /**
     * A single-list variant: nodes in originTagIdList become active and unselectable. Unlike the
     * first pass, these nodes are also added to currentTagList. All other nodes get the selectable
     * defaults.
     */
    fun updateCurrentTagSelectStatusForSecondCirculation(originTagIdList: MutableList<String>,
                                                   dataList:List<TagInfoBean>,
                                                   currentTagList:MutableList<TagInfoBean>,
                                                   parentTagInfoBean: TagInfoBean?


    ){
        dataList.forEach {
            var interrupt =false
            it.htTagInfo.serverId?.apply {
                this.toString().apply {

                    if (originTagIdList.isNotEmpty()){
                        if (this in originTagIdList){
                            it.isSelected =false
                            it.isActive=true
                            it.canSelected=false
                            it.parentTag = parentTagInfoBean
                            interrupt =true
                            currentTagList.add(it)
                        }
                    }

                }
            }


            if (!interrupt){

                it.isSelected =false
                it.isActive=false
                it.canSelected=true
                it.parentTag = parentTagInfoBean

            }
            if (!it.children.isNullOrEmpty()){
                updateCurrentTagSelectStatusForSecondCirculation(originTagIdList,it.children!!,currentTagList,it)
            }

        }
    }


    /**
     * Builds the chain of ancestors upward. It looks up the row for parentServerId in the row's
     * own appDeptId (an empty string when null) for the current user, and resolves that parent's
     * ancestors before linking it as parentTag. It stops when parentServerId is null or no row is
     * found, and it never fills children.
     */
    suspend fun getWholeDbTagInfo(tagInfoBean: TagInfoBean){
        tagInfoBean.htTagInfo.parentServerId?.apply {
            htTagInfoDao.getVoByServerAndDeptIdAndUid(this.toString(),tagInfoBean.htTagInfo.appDeptId?:"",AppExt.getCurrentUid().toString())?.apply {

                TagInfoBean(this).apply {

                    getWholeDbTagInfo(this)

                    tagInfoBean.parentTag = this

                }

            }
        }
    }

    /**
     * Splits the top level into leaves (first) and branches (second), keeping the input order
     * within each part. Branches are re-sorted recursively. Example: [A leaf, B branch, C leaf]
     * gives ([A, C], [B]).
     */
    fun getMainTagAllList(list:MutableList<TagInfoBean>): Pair<MutableList<TagInfoBean>,MutableList<TagInfoBean>>{

        val flowChildrenResultList = mutableListOf<TagInfoBean>()

        //没有子集的标签
        flowChildrenResultList.addAll(
            list.filter {
                it.children.isNullOrEmpty()
            }.toMutableList()
        )

        val recyclerChildrenResultList = mutableListOf<TagInfoBean>()

        //有子集的标签 子集逐级重排
        recyclerChildrenResultList.addAll(
            list.filter {
                !it.children.isNullOrEmpty()
            }.onEach {
                reSortTagListTree(it)
            }.toMutableList()
        )

        return Pair(flowChildrenResultList,recyclerChildrenResultList)

    }

    /**
     * For a node with children, sets flowChildren to its leaf children and recyclerChildren to its
     * branch children, recursing into each branch. A null children list returns without touching
     * either field; an empty list sets both to empty lists.
     */
    fun reSortTagListTree(tagInfoBean: TagInfoBean){
        tagInfoBean.children?.apply {

            tagInfoBean.flowChildren = filter { it.children.isNullOrEmpty() }.toMutableList()
            tagInfoBean.recyclerChildren = filter { !it.children.isNullOrEmpty() }.onEach {
                reSortTagListTree(it)
            }.toMutableList()
        }?:return
    }

    /**
     * 更新数据库和刷新本地标签列表
     */
    suspend fun updateLocalTagListByServerV2(
        coroutineScope: CoroutineScope,
        serverTagResponse: ServerTagResponse?,


        selectDeptId: String?
    ):Boolean{
        return suspendCoroutine {
            coroutineScope.launch(Dispatchers.IO){
                // Logical deletion runs for the selected department and again with a null
                // department, both for the current user, before anything is written.
                AppExt.deleteLogicLocalTagV2(coroutineScope,selectDeptId, AppExt.getCurrentUid().toString())
                AppExt.deleteLogicLocalTagV2(coroutineScope,null, AppExt.getCurrentUid().toString())
                // Both tag lists of the response go into one write, and a missing list counts as
                // empty.
                serverTagResponse?.apply {

                    // Both tag lists of the response, written with no tag type.
                    updateServerAndDBTagList(
                        coroutineScope,
                        enterpriseTagList.orEmpty() + projectTagVOList.orEmpty(),
                        null,
                        selectDeptId
                    ).apply {

                        LogUtil.d("标签重构   更新数据库和刷新--为空 本地数据库没有计算标签")

                        // apply ignores the Boolean it receives, so the result is true even when
                        // the combined list was empty and nothing was inserted.
                        it.resume(true)
                    }

                }?:run {

                    // A null response resumes with false, but only after the deletions above have
                    // already run.
                    it.resume(false)
                }




            }
        }


    }


    /**
     * With an empty server list, rows are counted for the tag type, department and user. When any
     * exist, a logical delete runs for the department and user only, without the tag type, and the
     * method resumes with false. Otherwise the whole tree is inserted from level 1 with no parent,
     * and the method resumes with true.
     */
    suspend fun updateServerAndDBTagList(coroutineScope: CoroutineScope,serverTagList:List<ServerTagItemBean>,
                                         tagType: String?,selectDeptId:String?):Boolean
    {

        return suspendCoroutine {
            coroutineScope.launch(Dispatchers.IO) {
                if (serverTagList.isNullOrEmpty()){

                   val count =   htTagInfoDao.count(tagType,selectDeptId,AppExt.getCurrentUid().toString())

                    if (count>0){

                        AppExt.deleteLogicLocalTagV2(coroutineScope,selectDeptId,AppExt.getCurrentUid().toString())//逻辑删除本地
                    }
                    it.resume(false)
                }else{

                    addSingleTagItemList(serverTagList,1,null,selectDeptId)
                    it.resume(true)

                }
            }

        }


    }



    /**
     * Turns each item into a row with its sibling index, level, parent item and department.
     * Children are inserted by the recursive call before this level's rows, so deeper levels reach
     * the DAO first, and each sibling group is one add call. Example: two roots, where the first
     * has one child, give the child row (level 2, index 0) first, then the root rows (level 1,
     * indexes 0 and 1).
     */
    suspend fun addSingleTagItemList(serverTagList: List<ServerTagItemBean>,currentLevel:Int,
                                     parentServerTagItemBean: ServerTagItemBean?,
                                     appDeptId: String?){
        val resultList = mutableListOf<HtTagInfo>()

        serverTagList.forEachIndexed { index, serverTagItemBean ->

            resultList.add(
                AppExt.trans2HtTagInfo(serverTagItemBean,parentServerTagItemBean,index,currentLevel,appDeptId)
            )

            if (!serverTagItemBean.children.isNullOrEmpty()) {

                addSingleTagItemList(serverTagItemBean.children!!,currentLevel + 1,serverTagItemBean,appDeptId)

            }

        }

        htTagInfoDao.add(*resultList.toTypedArray())
    }

    /**
     * Appends every tagId in pre-order, parents before their children. Duplicates are kept.
     */
    fun getServerAllIdList(serverTagList: List<ServerTagItemBean>,
                           serverIdList:MutableList<Long>){

        serverTagList.forEach {
          serverIdList.add(it.tagId)
          it.children?.apply {
              getServerAllIdList(this,serverIdList)
          }
        }
    }

    /**
     * Sorts server items against local server ids. A matched id is removed from localDbSIds, so
     * after the full walk that list holds only ids with no server item; the item is converted into
     * needUpdateList. Unmatched items go to needAddList. For a matched item that has server
     * children, its local use records (filtered by SPManagerUtils.deptId when set) are logically
     * deleted. Every level is visited, whichever branch ran.
     */
    internal suspend fun updateServerAndLocalItems(serverTagList: List<ServerTagItemBean>, localDbSIds: MutableList<Long>
                                          ,currentLevel:Int,parentItemBean: ServerTagItemBean?,
                                          needAddList:MutableList<HtTagInfo>,
                                          needUpdateList:MutableList<HtTagInfo>,
                                          selectDeptId:String?
                                          ) {

        // tagId is a Long, so remove drops that element rather than an index.
        serverTagList.forEachIndexed { index, serverTagItemBean ->
            if (serverTagItemBean.tagId in localDbSIds) {
                //本地包含远程的
                localDbSIds.remove(serverTagItemBean.tagId)

                if (!serverTagItemBean.children.isNullOrEmpty()) {


                    //服务端有子标签
                    val useList = if (SPManagerUtils.deptId.isNullOrEmpty()){
                        htTagUseCaseDao.getTagUsesByTagServerId(serverTagItemBean.tagId, AppExt.getCurrentUid().toString())
                    }else{
                        htTagUseCaseDao.getTagUsesByServerTagSelectDeptId(serverTagItemBean.tagId,SPManagerUtils.deptId!!, AppExt.getCurrentUid().toString())
                    }


                    if (!useList.isNullOrEmpty()){

                        val mTime = System.currentTimeMillis()
                        useList.onEach {
                            it.delFlag=true
                            it.lastUpdateTime=mTime
                            it.deleteTime = 917735L
                        }

                        // update returns the number of changed rows. The broadcast and page
                        // refreshes run only when that number is above zero.
                        val intValue = htTagUseCaseDao.update(*useList.toTypedArray())

                        LogUtil.d("标签重构  本地和远程都有 服务端有子集标签 本地却又使用记录 直接逻辑删除 使用记录处理 :$intValue")

                        if (intValue>0){
                            //有真正执行的逻辑删除
                            LocalBroadcastUtil.sendLocalBroadcast( Intent("upload_delete_tag_use"))
                            AppExt.updateRecordPageList()//刷新记录使用情况
                            AppExt.updateFormPageList()//刷新表单使用情况


                        }

                    }



                }

                needUpdateList.add(AppExt.trans2HtTagInfo(
                    serverTagItemBean,
                    parentItemBean,
                    index,
                    currentLevel,
                    selectDeptId
                ))




            } else {
                needAddList.add(
                    AppExt.trans2HtTagInfo(
                        serverTagItemBean,
                        parentItemBean,
                        index,
                        currentLevel,
                        selectDeptId
                    )
                )
            }


            // Children are visited at level + 1 with this item as their parent.
            if (!serverTagItemBean.children.isNullOrEmpty()) {
                updateServerAndLocalItems(serverTagItemBean.children!!,localDbSIds,currentLevel + 1,serverTagItemBean,needAddList,needUpdateList,selectDeptId)
            }
        }
    }

    /**
     * Marks nodes whose local id, not serverId, is in selectIdList, through every level. Like the
     * other select helpers, it only ever sets true.
     */
    fun updateFilterSelectStatus(selectIdList:MutableList<String>, dataList:List<TagInfoBean>
    ){
        dataList.forEach {

            if (it.htTagInfo.id in selectIdList){
                it.isSelected =true
            }

            if (!it.children.isNullOrEmpty()){
                updateFilterSelectStatus(selectIdList,it.children!!)
            }

        }
    }


}
