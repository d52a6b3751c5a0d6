/*
 * Callback for a share task: start, typed success result, failure throwable, and progress.
 */
package com.callador.cs.interfaces

interface RecordShareProgressListener<T>  {
    fun onStart()
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
    fun progress(progress: Int)
}
