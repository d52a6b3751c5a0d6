package com.callador.cs.reposity

import com.callador.csnet.bean.response.CsResponse

/**
 * <p>description：封装数据结构体）</p>
 */
sealed class CsResult<out T> {

    class Success<K>(val res: CsResponse<K>) : CsResult<K>() {

        // Always read from the response; a value assigned here is not read back
        var data: K = res.data
            get() = res.data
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
