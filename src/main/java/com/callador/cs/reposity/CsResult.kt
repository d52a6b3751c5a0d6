package com.callador.cs.reposity

import com.callador.csnet.bean.response.CsResponse

/**
 * <p>description：封装数据结构体）</p>
 */
sealed class CsResult<T> {

    class Success<K>(val res: CsResponse<K>) : CsResult<K>() {

        private var data: K? = null

        // Always read from the response; the stored value is not read back
        fun getData(): K {
            return res.data
        }

        fun setData(data: K?) {
            this.data = data
        }
    }

    /**
     * Failure is CsResult<Nothing>, so it matches any CsResult<out T> receiver.
     */
    class Failure(val code: Int, val errMsg: String = "未知异常") : CsResult<Nothing>()

    /**
     * Null until set, on either subclass.
     */
    var extras:Any? = null
}
