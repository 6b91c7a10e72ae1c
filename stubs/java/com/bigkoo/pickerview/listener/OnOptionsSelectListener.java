// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the options picker's confirm button
// (index picked on each of the three wheels; v is the view given to show(View), else the confirm
// button).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
