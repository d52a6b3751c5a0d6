/*
 * Holds six distinct integer codes, 0 through 5, that name the extra actions offered on a record.
 */
package com.callador.cs.utils

object RecordMoreAction{

    /**
     * 转发类型
     * */
    const val SEND_TO_WECHAT = 0

    /**
     * 流转类型
     * */
    const val CREATE_CIRCULATION = 1

    /**
     * 选择部件
     * */
    const val SELECT_PART = 2

    /**
     * 创建表单
     * */
    const val CREATE_FORM = 3

    /**
     * 留言
     * */
    const val FEED_BACK = 4

    /**
     * 文档
     * */
    const val SEND_WORD = 5

}
