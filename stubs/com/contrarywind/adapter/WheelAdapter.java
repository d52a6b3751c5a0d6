// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which is not served here.
package com.contrarywind.adapter;

/** The items of a WheelView; each is shown by its toString(). */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
