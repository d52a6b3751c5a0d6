/*
 * Integer codes that tag how a stored form record is kept.
 */
package com.callador.cs.beans

object DbDataType {
    const val NORMAL_DATA=0//新建或者编辑暂存的数据存储类型

    const val CIRCULATION_DATA=1//上传完成后循环保存的表单数据，用来显示循环表单新一天顺序号使用
}
