/*
 * Reads the whole file as text on the IO dispatcher, then passes it to the JS callback under
 * "jsonTxt".
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun sendJsonFile(
  activity: H5Activity,
  callback: Callback,
  jsonFile: File
) {
  val jsonTxt = withContext(Dispatchers.IO) {
    jsonFile.readText()
  }
  val backMap = activity.backToJsMap(
    hashMapOf(
      "jsonTxt" to jsonTxt
    )
  )
  callback.call(backMap)
}
