/*
 * Four string states (start, loading, success and failure) that lint allows for parameters marked
 * with this source-only annotation.
 */
package com.callador.cs.annotation

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    UiStatusDef.START,
    UiStatusDef.LOADING,
    UiStatusDef.SUCCESS,
    UiStatusDef.FAILURE
)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
annotation class UiStatusDef {
    companion object {
        const val START = "start"
        const val LOADING = "loading"
        const val SUCCESS = "success"
        const val FAILURE = "failure"
    }
}
