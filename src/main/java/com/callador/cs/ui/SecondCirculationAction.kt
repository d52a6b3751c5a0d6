package com.callador.cs.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block taking the scope, with an empty body, so invoking it does nothing.
 */
class SecondCirculationAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
