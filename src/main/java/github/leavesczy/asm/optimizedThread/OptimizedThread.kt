/*
 * Thread subclass that builds each thread's name from a caller-given class name, a counter shared
 * across the process and an optional name. All three constructors lead into the primary one, which
 * builds the name before Thread's constructor runs.
 */
package github.leavesczy.asm.optimizedThread

import java.util.concurrent.atomic.AtomicInteger

/**
 * 优化后的自定义Thread
 * 添加了自定义的 Thread(Runnable target,String className) 构造函数
 * 根据类名（className）、线程Id和可选的名称自动生成线程名
 */
class OptimizedThread : Thread {

    constructor(runnable: Runnable?, name: String?, className: String) : super(
        runnable,
        generateThreadName(name, className)
    )

    constructor(runnable: Runnable, className: String) : this(runnable, null, className)

    constructor(name: String, className: String) : this(null, name, className)

    companion object {

        // Every instance shares this counter, and getAndIncrement gives threads built at the same
        // time different numbers.
        private val threadId = AtomicInteger(0)

        // Example with className "Foo": a first call with "io" gives "Foo-0-io", and the next call
        // with a null or blank name gives "Foo-1".
        private fun generateThreadName(name: String?, className: String): String {
            return className + "-" + threadId.getAndIncrement() + if (name.isNullOrBlank()) {
                ""
            } else {
                "-$name"
            }
        }

    }

}
