/*
 * Restricts a parameter to eighteen string keys for watermark parts, and two helpers group those
 * keys into sets. Each helper builds a new mutable set on every call, so a caller may change its
 * copy freely. deptTypes returns six of the keys and allTypes returns sixteen, and every key in
 * deptTypes is also in allTypes. The values use snake case except PROJECT_NAME, whose value
 * "projectName" is the same string as MineTagDef.PROJECT_NAME, so a plain string comparison cannot
 * tell the two apart.
 */
package com.callador.cs.annotation

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
@StringDef(
    WatermarkPartDef.LOGO,
    WatermarkPartDef.PROJECT_NAME,
    WatermarkPartDef.TIME_DESC,
    WatermarkPartDef.WEATHER_DESC,
    WatermarkPartDef.WORK_AREA,
    WatermarkPartDef.WORK_CONTENT,
    WatermarkPartDef.BUILD_PEOPLE,
    WatermarkPartDef.MANAGE_PEOPLE,
    WatermarkPartDef.ADDRESS,
    WatermarkPartDef.LATLON,
    WatermarkPartDef.BUILD_UNIT,
    WatermarkPartDef.MANGE_UNIT,
    WatermarkPartDef.WORK_UNIT,
    WatermarkPartDef.DESIGN_UNIT,
    WatermarkPartDef.SURVEY_UNIT,
    WatermarkPartDef.NOTE,
    WatermarkPartDef.CUSTOM,
    WatermarkPartDef.ORIGINAL_DATA
)
annotation class WatermarkPartDef {
    companion object {
        const val LOGO = "logo"
        const val PROJECT_NAME = "projectName"
        /**
         * The value is "date_desc" while the constant is named TIME_DESC, so stored data must be
         * matched by the value, not the name.
         */
        const val TIME_DESC = "date_desc"
        const val WEATHER_DESC = "weather_desc"
        const val WORK_AREA = "work_area"
        const val WORK_CONTENT = "work_content"
        const val BUILD_PEOPLE = "build_people"
        const val MANAGE_PEOPLE = "manage_people"
        const val ADDRESS = "address"
        const val LATLON = "latlon"
        const val DESIGN_UNIT = "design_unit"
        const val SURVEY_UNIT = "survey_unit"
        const val MANGE_UNIT = "mange_unit"
        const val WORK_UNIT = "work_unit"
        const val BUILD_UNIT = "build_unit"
        const val NOTE = "note"
        const val CUSTOM = "custom"
        const val ORIGINAL_DATA = "original_data"
        fun deptTypes(): MutableSet<String> {
            return mutableSetOf(
                PROJECT_NAME,
                BUILD_UNIT,
                MANGE_UNIT,
                WORK_UNIT,
                DESIGN_UNIT,
                SURVEY_UNIT
            )
        }

        /**
         * Leaves out CUSTOM and ORIGINAL_DATA, so a membership check against this set rejects
         * those two keys.
         */
        fun allTypes(): MutableSet<String> {
            return mutableSetOf(
                LOGO,
                PROJECT_NAME,
                TIME_DESC,
                WEATHER_DESC,
                WORK_AREA,
                WORK_CONTENT,
                BUILD_PEOPLE,
                MANAGE_PEOPLE,
                ADDRESS,
                LATLON,
                NOTE,
                BUILD_UNIT,
                MANGE_UNIT,
                WORK_UNIT,
                DESIGN_UNIT,
                SURVEY_UNIT
            )
        }
    }
}
