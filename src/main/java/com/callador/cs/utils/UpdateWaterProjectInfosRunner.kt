/*
 * Copies a company's project and department fields into the matching parts of one watermark, and
 * stamps those parts and the watermark info with the current time. run first updates the info row
 * if one exists. It then loads all details of the watermark, keeps those whose partType is in
 * WatermarkPartDef.deptTypes(), and fills each one's content according to its part type. The
 * changed details are collected in a list and written in one update before the continuation is
 * resumed.
 */
package com.callador.cs.utils

import com.callador.cs.annotation.WatermarkPartDef
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.csnet.bean.response.CompanyDetailBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateWaterProjectInfosRunner (val waterMarkId:String,
                                              val companyDetailBean: CompanyDetailBean,
                                              val continuation: Continuation<Boolean>) {
    suspend fun run() {
        // This single timestamp is shared by the info row and every changed detail, so they all
        // carry the same lastUpdateTime.
        val updateTime = System.currentTimeMillis()

        val wdDao = htWatermarkInfoDao
        val watermarkInfo = wdDao.getWatermarkInfo(waterMarkId)
        // A missing info row is skipped without error, and the details are still processed.
        watermarkInfo?.let {
            it.lastUpdateTime = updateTime
            htWatermarkInfoDao.update(it)
        }
        val list: MutableList<HtWatermarkDetail> = ArrayList()
        // map is used only for its side effects, and its result is discarded. A detail that passes
        // the filter but matches none of the branches is not added to the list, so it is not
        // written.
        htWatermarkDetailDao.getAllWatermarkDetails(waterMarkId).orEmpty()
            .filter { it.partType in WatermarkPartDef.deptTypes() }
            .map { detail ->
                when(detail.partType) {
                    //设置项目名称
                    "projectName" -> {
                        // Only the project name also sets addressId, from the company id as a
                        // string. A null label becomes an empty string.
                        detail.content = companyDetailBean.label?:""
                        detail.addressId = companyDetailBean.id?.toString()
                        detail.lastUpdateTime = updateTime
                        list.add(detail)
                    }
                    "design_unit"->{
                        // Unlike the project name, the department branches copy the bean field as
                        // it is, with no empty-string default.
                        detail.content = companyDetailBean.designUnit// 设计部门
                        detail.lastUpdateTime = updateTime
                        list.add(detail)
                    }
                    "mange_unit"->{
                        detail.content = companyDetailBean.controlUnit// 管理部门
                        detail.lastUpdateTime = updateTime
                        list.add(detail)
                    }
                    "build_unit"->{
                        detail.content = companyDetailBean.builder// 建设部门
                        detail.lastUpdateTime = updateTime
                        list.add(detail)
                    }
                    "survey_unit"->{
                        detail.content = companyDetailBean.surveyUnit// 勘察部门
                        detail.lastUpdateTime = updateTime
                        list.add(detail)
                    }
                    "work_unit"-> { // 施工部门
                        detail.content = companyDetailBean.constructionUnit
                        detail.lastUpdateTime = updateTime
                        list.add(detail)
                    }
                }
            }
        // 部门信息收集完后统一写入, however many of the six parts the watermark has. All collected
        // details are passed to one update call through the spread operator.
        htWatermarkDetailDao.update(*list.toTypedArray<HtWatermarkDetail>())
        // Resumes true even when no info row or matching detail was found.
        continuation.resume(true)
    }
}
