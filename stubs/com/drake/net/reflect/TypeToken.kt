// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclass it (`object : TypeToken<List<String>>() {}`) to keep a full generic type at runtime:
 * [type] is the type argument the subclass gave.
 */
abstract class TypeToken<T> protected constructor() {
    val type: Type = run {
        var c: Class<*> = javaClass
        while (c.superclass != TypeToken::class.java) c = c.superclass
        (c.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
}
