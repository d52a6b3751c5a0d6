/*
 * Forwards the title and URL to AppExt.sendMiniProgramMsg with share_form_holder and ignores
 * completion with an empty lambda.
 */
package com.callador.cs.ui

import com.callador.cs.R
import com.callador.cs.ktext.AppExt

internal fun shareMiniProgram(activity: H5Activity, miniTitle: String, miniUrl: String) {
  AppExt.sendMiniProgramMsg(activity, miniTitle, miniUrl, R.drawable.share_form_holder) {
  }
}
