// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a time picker wheel moved.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
