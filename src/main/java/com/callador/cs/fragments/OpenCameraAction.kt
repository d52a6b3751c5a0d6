/*
 * A function object that opens the camera screen from the records fragment and tags the intent
 * with an origin value of zero.
 */
package com.callador.cs.fragments

import android.content.Intent
import android.os.Bundle
import com.callador.cs.ui.CameraKtActivity

class OpenCameraAction(
    private val fragment: DailyRecordsFragment
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("activity_come_from", 0)
        // Does nothing while the fragment has no context, such as when it is detached.
        fragment.context?.let {
            val intent = Intent(it, CameraKtActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        }
    }
}
