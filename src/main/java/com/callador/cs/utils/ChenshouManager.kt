/*
 * Caches region data and server keyboard data in the local database, finds a region code by name,
 * and reads keyboard rows back grouped by label. Each writer launches its work on Dispatchers.IO
 * inside suspendCoroutine, so the caller stays suspended until the inserts run and then gets true.
 * Each city row stores its province's provinceCode and each county row its city's cityCode, and
 * getAdCodeByName returns these codes. Child keyboard rows repeat their parent's labelName and
 * cols, and getLocalAllKeyBoardList groups on labelName and reads cols from them.
 */
package com.callador.cs.utils

import com.callador.cs.beans.LocalKeyBoardBean
import com.callador.cs.beans.ProvinceVo
import com.callador.cs.db.cityDao
import com.callador.cs.db.countyDao
import com.callador.cs.db.entity.CityEntity
import com.callador.cs.db.entity.CountyEntity
import com.callador.cs.db.entity.KeyBoardEntity
import com.callador.cs.db.entity.ProvinceEntity
import com.callador.cs.db.htKeyBoardDao
import com.callador.cs.db.provinceDao
import com.callador.csnet.bean.response.ServerKeyBoardVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ChenshouManager {
    /**
     * 首次安装APP时，将所有地理位置数据缓存本地DB
     * @param list List<ProvinceVo> 地理位置数据
     * @return Boolean 写入完成返回true
     */
    suspend fun firstInsertAllData(coroutineScope: CoroutineScope, list: List<ProvinceVo>): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The three lists are filled in one pass over the input and written only after the
                // pass ends, so each table gets a single batch insert.
                val provinces: ArrayList<ProvinceEntity> = ArrayList()
                val cities: ArrayList<CityEntity> = ArrayList()
                val countyEntityArr: ArrayList<CountyEntity> = ArrayList()

                list.mapIndexed { indexParent, parent ->
                    provinces.add(
                        ProvinceEntity(
                            provinceName = parent.provinceName,
                            provinceCode = parent.provinceCode,
                            sort = indexParent
                        )
                    )
                    // A null city list leaves that province with no city rows. Each county row
                    // takes sort from its city's position, not its own. For example, every
                    // county of a province's second city gets sort 1.
                    parent.city?.mapIndexed { indexChild, child ->
                        cities.add(
                            CityEntity(
                                cityName = child.cityName,
                                cityCode = child.cityCode,
                                provinceCode = parent.provinceCode,
                                sort = indexChild
                            )
                        )
                        //将县级信息入库
                        child.county?.map {
                            // A null county list adds no rows for that city, but the city row is
                            // still kept.
                            countyEntityArr.add(
                                CountyEntity(
                                    countyName = it.countyName,
                                    countyCode = it.countyCode,
                                    cityCode = child.cityCode,
                                    sort = indexChild
                                )
                            )
                        }
                    }
                }

                LogUtil.d("省份数据:" + provinces.size)
                LogUtil.d("城市数据:" + cities.size)
                LogUtil.d("县级数据:" + countyEntityArr.size)

                //添加省份缓存
                provinceDao.add(*provinces.toTypedArray())
                // Tables are written in the order province, city, county, so each parent level is
                // stored before the rows that hold its code.
                cityDao.add(*cities.toTypedArray())
                countyDao.add(*countyEntityArr.toTypedArray())
                // Resumes with true only after all three batch inserts return, and the same list
                // is never reported as partly written.
                continuation.resume(true)
            }
        }

    /**
     * 通过字段名称查询获取Code
     * @param name String? 地区名称 区级 市级 省级
     * @return String 地区Code
     */
    suspend fun getAdCodeByName(
        name: String?
    ): String {
        // A null or empty name returns "" at once with no database query, the same value as a name
        // that matches nothing.
        if (name.isNullOrEmpty()) return ""
        //查询省级
        provinceDao.getDetailByName(name = name)?.apply { return provinceCode }
        //查询市级
        cityDao.getDetailByName(name = name)?.apply {
            // Levels are checked in the order province, city, county, and the first match wins. A
            // name stored at both province and city level therefore returns the province code.
            return cityCode
        }
        //查询县区级
        countyDao.getDetailByName(name = name)?.apply {
            return countyCode
        }

        LogUtil.d("POI查询 当前城市未查询到adCode")
        // Callers cannot tell a name that was not found from an empty input, because both return
        // "".
        return ""
    }

    /**
     * APP首次安装,加载服务器的键盘数据缓存本地DB
     * @param coroutineScope CoroutineScope
     * @param list List<ServerKeyBoardVo>
     * @return Boolean
     */
    suspend fun addKeyBoardToDb(
        coroutineScope: CoroutineScope,
        list: List<ServerKeyBoardVo>
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            //先清空表里面所有的数据
            htKeyBoardDao.deleteAll()
            // deleteAll runs first, so afterwards the table holds only the rows built from this
            // list and nothing from an earlier load.
            val keyBoardArr = ArrayList<KeyBoardEntity>()

            // Parent rows get level 0 and sort set to their position in the list. Child rows get
            // level 1, with sort set to their own position and parentSort set to the parent's
            // position. For example, the third keyword under the first label is stored with sort 2
            // and parentSort 0.
            list.mapIndexed { parentIndex, parentKeyboard ->
                keyBoardArr.add(
                    KeyBoardEntity(
                        level = 0, labelName = parentKeyboard.labelName,
                        cols = parentKeyboard.cols, sort = parentIndex
                    )
                )
                //循环加载子键盘数据
                parentKeyboard.contentList?.mapIndexed { childIndex, childKeyBoard ->
                    keyBoardArr.add(
                        KeyBoardEntity(
                            level = 1,
                            keyword = childKeyBoard.keyword,
                            type = childKeyBoard.type,
                            imagePath = childKeyBoard.imagePath,
                            labelName = parentKeyboard.labelName,
                            cols = parentKeyboard.cols,
                            sort = childIndex,
                            parentSort = parentIndex,
                            textContent = childKeyBoard.textContent
                        )
                    )
                }
            }
            //循环添加入DB缓存
            htKeyBoardDao.add(*keyBoardArr.toTypedArray())
            // Parent and child rows go into the table in one batch.
            continuation.resume(true)
        }
    }

    /**
     * 获取用户本地自定义的键盘数据
     * @param coroutineScope CoroutineScope
     * @return List<LocalKeyBoardBean>
     */
    suspend fun getLocalAllKeyBoardList(
        coroutineScope: CoroutineScope
    ): List<LocalKeyBoardBean> = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // The result is built only from the rows that getChildList returns.
            htKeyBoardDao.getChildList()?.let { allDBKeyBoardList ->
                val result = arrayListOf<LocalKeyBoardBean>()

                //按照父节点的名称进行分组
                val group = allDBKeyBoardList.groupBy { it.labelName }
                // groupBy keeps labels in the order they first appear in the query result. For
                // example, rows labelled A, B, A give the groups A and then B.
                group.map { item ->
                    if (item.value.isNotEmpty()) {
                        // gridCount is taken from the first row of the group. This works because
                        // addKeyBoardToDb copies the parent's cols onto every child row.
                        result.add(
                            LocalKeyBoardBean(
                                labelName = item.key, gridCount = item.value[0].cols,
                                childList = item.value
                            )
                        )
                    }
                }

                // The continuation resumes once the grouped list is complete, and the caller
                // receives that list.
                continuation.resume(result)
            }
        }
    }


}
