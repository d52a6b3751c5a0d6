package com.callador.cs

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout through its binding class, so each layout must hold every view its binding
 * looks up, with the view class the binding field declares. A plain Application stands in for the
 * app's own, which this test does not need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.classLoader!!.getResource("com/callador/cs/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = mutableListOf<String>()
        var inflated = 0
        for (name in names) {
            val cls = Class.forName("com.callador.cs.databinding.$name")
            // A <merge> layout's binding has only inflate(inflater, parent); it gets a parent.
            val alone = cls.methods.find { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
            val merged = cls.methods.find { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java)) }
            try {
                val binding = when {
                    alone != null -> alone.invoke(null, inflater)
                    merged != null -> merged.invoke(null, inflater, FrameLayout(context))
                    else -> continue  // the empty bindings, which nothing inflates
                } as ViewBinding
                binding.root
                inflated++
            } catch (e: InvocationTargetException) {
                // An InflateException wraps the cause that says what went wrong.
                var cause: Throwable = e.targetException
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failures += "$name: ${e.targetException.message?.lineSequence()?.first()} <- $cause"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("no binding class found", inflated > 0)
        println("BindingInflateTest: $inflated binding classes inflated")
    }
}
