/*
 * Context helpers that start the activity named by a reified type parameter, optionally copying a
 * Bundle into the Intent or also adding clear-top and new-task flags, plus a helper that reads
 * this app's version code from PackageManager.
 */
package com.callador.cs.ktext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle

inline fun <reified T> Context.startKtActivity(needLogin: Boolean = false) {
    startActivity(Intent(this, T::class.java))

}

inline fun <reified T> Context.startKtActivity() {
    startActivity(Intent(this, T::class.java))

}


inline fun <reified T> Context.startKtActivity(extra: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    // When the Bundle is null, the Intent is started without extras.
    if (extra != null)
        intent.putExtras(extra)
    startActivity(intent)

}
inline fun <reified T> Context.startKtActivityWithFlag(extra: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    if (extra != null)
        intent.putExtras(extra)

    // Clear the activities above the target and start it in a new task
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.getCurrentVersionCode(): Int {
    // The package is looked up by this Context's own packageName, so it always resolves.
    val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
    return packageInfo.versionCode

}
