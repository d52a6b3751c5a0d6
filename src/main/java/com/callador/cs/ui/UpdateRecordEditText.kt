/*
 * Forwards to the activity's updateEditTxt and does no other work.
 */
package com.callador.cs.ui

fun updateRecordEditText(activity: RecordCirculationActivity) {
    activity.updateEditTxt()
}
