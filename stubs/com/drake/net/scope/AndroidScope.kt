// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A scope that runs one block; an error thrown by the block goes to [catch] and, after success,
 * error or cancellation, [finally] runs. Both may be set after the block has already ended: they
 * then run at once. With a [lifecycleOwner] the scope is cancelled when [lifeEvent] happens.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    private var catchBlock: (AndroidScope.(Throwable) -> Unit)? = null
    private var finallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null
    private var pendingError: Throwable? = null
    private var finished = false
    private var finishCause: Throwable? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(context = coroutineContext, block = block).invokeOnCompletion { handleFinish(it) }
        return this
    }

    private fun handleError(e: Throwable) {
        val handler = synchronized(this) {
            catchBlock ?: run {
                pendingError = e
                null
            }
        }
        if (handler != null) handler(e) else Log.e("AndroidScope", "uncaught so far", e)
    }

    private fun handleFinish(cause: Throwable?) {
        val handler = synchronized(this) {
            finished = true
            finishCause = cause
            finallyBlock
        }
        handler?.invoke(this, cause)
    }

    /** Runs [block] with the error the scope's block throws (not for a cancellation). */
    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        val pending = synchronized(this) {
            catchBlock = block
            pendingError.also { pendingError = null }
        }
        pending?.let { block(it) }
        return this
    }

    /** Runs [block] once the scope's block has ended; its argument is the error or cancellation, or null. */
    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        val done = synchronized(this) {
            finallyBlock = block
            finished
        }
        if (done) block(finishCause)
        return this
    }
}
