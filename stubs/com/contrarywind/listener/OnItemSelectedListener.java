// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which is not served here.
package com.contrarywind.listener;

/** Told the index a WheelView settles on after the user scrolls it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
