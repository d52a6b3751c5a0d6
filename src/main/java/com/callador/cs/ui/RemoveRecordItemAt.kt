/*
 * Removes the item at the given position from the activity's itemAdapter.
 */
package com.callador.cs.ui

fun removeRecordItemAt(activity: RecordCirculationActivity, position: Int) {
    activity.itemAdapter.remove(position)
}
