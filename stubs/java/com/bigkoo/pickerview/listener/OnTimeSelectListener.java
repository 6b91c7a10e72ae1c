// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the time picker's confirm button
// (picked date; v is the view given to show(View), else the confirm button).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
