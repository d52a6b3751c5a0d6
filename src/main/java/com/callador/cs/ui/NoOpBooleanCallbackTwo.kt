/*
 * A Boolean callback that ignores its value and has no effect.
 */
package com.callador.cs.ui

/**
 * 空实现回调
 */
private object NoOpBooleanCallbackTwo : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
