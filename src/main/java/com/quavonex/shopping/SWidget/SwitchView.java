/*
 * Two-state toggle that inflates its own layout and slides a knob card sideways. A tap on the
 * container flips checked, reports it to the optional listener, then animates. The animating flag,
 * kept by this view's own animation callbacks, makes taps during a slide be ignored.
 */
package com.quavonex.shopping.SWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.quavonex.shopping.R;

import app.prefs.AppPreferences;

public class SwitchView extends RelativeLayout implements Animation.AnimationListener {
    public RelativeLayout container;
    public ImageView knob;
    public CardView knobCard;
    public boolean checked = false;

    /**
     * Set true by onAnimationStart and false by onAnimationEnd of each slide that setStatus
     * starts; only the click handler reads it.
     */
    public boolean animating = false;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //导入布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_switch, this);
        container = view.findViewById(R.id.container);
        knob = view.findViewById(R.id.knob);
        knobCard = view.findViewById(R.id.knob_card);
        // The listener gets the new value before the slide starts, so checked is already flipped
        // when it runs.
        container.setOnClickListener(v->{
            // A tap while a slide is running returns without toggling, notifying or animating.
            if(!animating)
                checked = !checked;
            else
                return;


            if(onSwitchListener != null)
                onSwitchListener.onSwitched(checked);

            setStatus(checked);
        });
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public interface OnSwitchListener{
        void onSwitched(boolean isChecked);
    }

    public OnSwitchListener onSwitchListener;

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    /**
     * Slides the knob card for 100 ms, from 0 to dpToPx(20) pixels right when true and back when
     * false. Fill-after keeps it drawn at the end offset, since a view animation leaves the layout
     * position unchanged. The knob drawable changes at once.
     */
    private void setStatus(boolean status) {
        if (status) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0,
                    AppPreferences.dpToPx(20),0,0);
            translateAnimation.setDuration(100);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(this);
            knobCard.startAnimation(translateAnimation);
            knob.setBackgroundResource(R.drawable.switch_selected_);
        } else {
            TranslateAnimation translateAnimation = new TranslateAnimation(AppPreferences.dpToPx(20), 0, 0, 0);
            translateAnimation.setDuration(100);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(this);
            knobCard.startAnimation(translateAnimation);
            knob.setBackgroundResource(R.drawable.switch_unselected_);
        }
    }

    /**
     * Unlike a tap, this does not call the listener, and it runs the slide even when the value is
     * unchanged.
     */
    public void setCheck(boolean check) {
        checked = check;
        setStatus(check);
    }
}
