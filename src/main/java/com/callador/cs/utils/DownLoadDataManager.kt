/*
 * Declares an empty singleton object with no members or state.
 */
package com.callador.cs.utils

object DownLoadDataManager
