// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): up to three linked wheels. The
// second wheel lists options2Items[i1], the third options3Items[i1][i2] (a null list hides the
// wheel); confirm hands the three indexes (0 for a hidden or empty wheel) to the
// OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        wvOption1 = addWheel();
        wvOption2 = addWheel();
        wvOption3 = addWheel();
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateOption2();
                updateOption3();
            }
        });
        wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateOption3();
            }
        });
    }

    private WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The wheels' items; the second and third lists are indexed like the first (see the class comment). */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<T>(options1Items));
        wvOption1.setCurrentItem(0);
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        updateOption2();
        updateOption3();
    }

    private void updateOption2() {
        List<? extends T> items = null;
        int i1 = wvOption1.getCurrentItem();
        if (options2Items != null && i1 < options2Items.size()) items = options2Items.get(i1);
        wvOption2.setAdapter(new ArrayWheelAdapter<T>(items));
    }

    private void updateOption3() {
        List<? extends T> items = null;
        int i1 = wvOption1.getCurrentItem();
        int i2 = wvOption2.getCurrentItem();
        if (options3Items != null && i1 < options3Items.size()) {
            List<? extends List<? extends T>> level = options3Items.get(i1);
            if (level != null && i2 < level.size()) items = level.get(i2);
        }
        wvOption3.setAdapter(new ArrayWheelAdapter<T>(items));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), getClickView());
        }
    }
}
