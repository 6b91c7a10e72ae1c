// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): date/time picker. One wheel per
// column switched on by setType (year, month, day, hours, minutes, seconds; years 1900-2100),
// starting at the current time; the day wheel follows the month's length. Moving a wheel reports
// the time to the OnTimeSelectChangeListener, confirm hands it to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[6];
    private int startYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        initWheels();
    }

    private void initWheels() {
        PickerOptions options = mPickerOptions;
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        startYear = options.startYear;
        int endYear = Math.max(options.endYear, startYear);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            boolean shown = options.type != null && i < options.type.length && options.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        wheels[0].setAdapter(new ArrayWheelAdapter<>(range(startYear, endYear)));
        wheels[1].setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        wheels[3].setAdapter(new ArrayWheelAdapter<>(range(0, 23)));
        wheels[4].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wheels[5].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (column <= 1) updateDays();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
        }
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new ArrayWheelAdapter<>(range(1, days)));
        wheels[2].setCurrentItem(Math.min(current, days - 1));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    /** The time the wheels show (hidden columns keep the initial time's values). */
    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return calendar.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), getClickView());
        }
    }
}
