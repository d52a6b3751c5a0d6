// Stand-in for XPopupExt (com.lxj.xpopupext), which no reachable registry serves. Written from the
// app's call sites.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/** Told of the time picker's choice. */
public interface TimePickerListener {
    /** The wheels moved to date. */
    void onTimeChanged(Date date);

    /** The confirm button (view) was pressed with date chosen. */
    void onTimeConfirm(Date date, View view);
}
