/*
 * Names each new thread with a fixed prefix and a running number.
 */
package com.callador.cs.service

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val threadName: String) : ThreadFactory {
    private val mCount: AtomicInteger = AtomicInteger(1)
    override fun newThread(r: Runnable): Thread {
        // Atomic getAndIncrement keeps suffixes unique across concurrent calls: prefix "io" gives
        // io-1, io-2.
        return Thread(r, threadName + "-" + mCount.getAndIncrement())
    }
}
