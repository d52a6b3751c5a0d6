/*
 * Runs a repository's network call on the IO dispatcher, logs how long it took, and turns the
 * response code into a result type. Single responses go through safeCall and processResponse into
 * CsResult, and list responses go through the matching safeListCall and processListResponse into
 * CsListResult. Code 200 means success, 401 logs the user out, and any other code shows a toast. A
 * thrown exception becomes a failure with code 100010. safeCallAny skips the code mapping and
 * returns null on an exception.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.response.CsListResponse
import com.callador.csnet.bean.response.CsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    protected suspend fun <T> safeCall(extra: Any? = null, call: suspend () -> CsResponse<T>): CsResult<T> {
        // Declared outside the try so the catch block can log it; it is still null if call()
        // threw.
        var response: CsResponse<T>? = null
        try {
            val startTime = System.currentTimeMillis()
            response = withContext(Dispatchers.IO) { // 获取网络数据需要在子线程中进行 不能简单的将withContext标记为suspend就可以切换线程
                LogUtil.d("25 当前网络执行的线程:" + Thread.currentThread().name)
                call() // 请求数据交给耗时任务处理（切换线程）
            }
            val endTime = System.currentTimeMillis()
            val diff = endTime-startTime;
            // The difference is in milliseconds, so 1500 ms logs as 1.5.
            LogUtils.dTag("cs_time","duration: "+diff/1000f);
            LogUtil.d("30 当前网络执行的线程:" + Thread.currentThread().name)
            // This runs after withContext returns, on the caller's dispatcher, so the logout and
            // toasts also run there.
            return processResponse(response, extra) // 子线程结束啊返回数据后 继续回到主线程进行之后的处理
        } catch (e: Exception) {
            LogUtil.d("执行报错返回的结果1:" + response)
            e.printStackTrace()
            // Exceptions thrown inside processResponse are caught here too, not only network
            // errors.
            return CsResult.Failure(100010, e.message ?: "网络错误")
        }
    }

    // 出错时返回 null
    protected suspend fun <T> safeCallAny(call: suspend () -> T): T? {
        return try {
            val res = withContext(Dispatchers.IO) {
                call()
            }
            res
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The 401 branch clears the login through AppExt.logout() before it builds the failure, and
     * the toast text falls back to a default only when msg is null.
     */
    private fun <M> processResponse(response: CsResponse<M>, extra: Any?): CsResult<M> {
        val result = when (response.code) {
            200 -> CsResult.Success(response)
            401-> {
                AppExt.logout()
                LogUtil.d("59 tenantId 清空")
                CsResult.Failure(response.code, response.msg ?: "未登录或登录已过期").also {
                    ToastUtils.showLong(it.errMsg)
                }
            }
            else -> {
                // A null or empty msg shows no toast, but it still gives a Failure.
                if (response.msg?.isNotEmpty() == true) {
                    ToastUtils.showLong(response.msg)
                }
                CsResult.Failure(response.code, response.msg ?: "未知异常")
            }
        }
        // Extras are set only when the caller passed a non-null extra.
        extra?.let { result.extras = extra }
        return result
    }

    /**
     * Same flow as safeCall, but for list responses.
     */
    protected suspend fun <T> safeListCall(extra: Any? = null, call: suspend () -> CsListResponse<T>): CsListResult<T> {
        var response: CsListResponse<T>? = null
        try {
            val startTime = System.currentTimeMillis()
            response = withContext(Dispatchers.IO) { // 获取网络数据需要在子线程中进行 不能简单的将withContext标记为suspend就可以切换线程
                LogUtil.d("25 当前网络执行的线程:" + Thread.currentThread().name)
                call() // 请求数据交给耗时任务处理（切换线程）
            }
            val endTime = System.currentTimeMillis()
            val diff = endTime-startTime;
            LogUtils.dTag("cs_time","duration: "+diff/1000f);
            LogUtil.d("30 当前网络执行的线程:" + Thread.currentThread().name)
            return processListResponse(response, extra) // 子线程结束啊返回数据后 继续回到主线程进行之后的处理
        } catch (e: Exception) {
            LogUtil.d("执行报错返回的结果2:" + response)
            e.printStackTrace()
            return CsListResult.Failure(100010, e.message ?: "网络错误")
        }
    }

    private fun <M> processListResponse(response: CsListResponse<M>, extra: Any?): CsListResult<M> {
        val result = when (response.code) {
            200 -> CsListResult.Success(response)
            401-> {
                AppExt.logout()
                LogUtil.d("59 tenantId 清空")
                CsListResult.Failure(response.code, response.msg ?: "未登录或登录已过期").also {
                    ToastUtils.showLong(it.errMsg)
                }
            }
            else -> {
                if (response.msg?.isNotEmpty() == true) {
                    ToastUtils.showLong(response.msg)
                }
                CsListResult.Failure(response.code, response.msg ?: "未知异常")
            }
        }
        extra?.let { result.extras = extra }
        return result
    }

}
