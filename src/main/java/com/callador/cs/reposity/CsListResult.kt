package com.callador.cs.reposity

import com.callador.csnet.bean.response.CsListResponse

/**
 * <p>description：封装数据结构体）</p>
 */
sealed class CsListResult<out T> {

    class Success<K>(val res: CsListResponse<K>) : CsListResult<K>() {

        private var dataList: Pair<Int, List<K>>? = null

        // Always built from the response; the stored value is not read back
        fun getDataList(): Pair<Int, List<K>> {
            // A null total becomes 0: null total with 3 rows gives Pair(0, rows); null rows an
            // empty list.
            return Pair(res.total?:0, res.rows ?: emptyList())
        }

        fun setDataList(dataList: Pair<Int, List<K>>?) {

            this.dataList = dataList
        }
    }

    /**
     * Typed Nothing so it fits any CsListResult<out T>.
     */
    class Failure(val code: Int, val errMsg: String = "未知异常") : CsListResult<Nothing>()
    var extras:Any? = null
}
