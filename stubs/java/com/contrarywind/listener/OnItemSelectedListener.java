// Stand-in for Android-PickerView 4.x (com.contrarywind): the user moved a wheel to another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
