/*
 * Restricts a parameter to eight string keys through a source-only StringDef, and allTypes returns
 * all of those keys at once.
 */
package com.callador.cs.annotation

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    MineTagDef.PROJECT_NAME,
    MineTagDef.BUILDER,
    MineTagDef.CONSTRUCTION_UNIT,
    MineTagDef.CONTROL_UNIT,
    MineTagDef.DESIGN_UNIT,
    MineTagDef.SURVEY_UNIT,
    MineTagDef.NAME,
    MineTagDef.DEPT
)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class MineTagDef {
    companion object {
        const val PROJECT_NAME = "projectName" // 项目名称
        const val BUILDER = "builder" // 建设单位
        const val CONSTRUCTION_UNIT = "constructionUnit" // 施工单位
        const val CONTROL_UNIT = "controlUnit" // 监理单位
        const val DESIGN_UNIT = "designUnit" // 设计单位
        const val SURVEY_UNIT = "surveyUnit" // 勘察单位
        const val NAME = "name" // 姓名
        const val DEPT = "dept" // 部门

        /**
         * Builds a new mutable set on each call, so a caller can change it without affecting later
         * calls; it holds exactly the eight StringDef values.
         */
        fun allTypes(): MutableSet<String> {
            return mutableSetOf(
                PROJECT_NAME,
                BUILDER,
                CONSTRUCTION_UNIT,
                CONTROL_UNIT,
                DESIGN_UNIT,
                SURVEY_UNIT,
                NAME,
                DEPT
            )
        }
    }
}
