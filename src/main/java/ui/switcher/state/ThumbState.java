package ui.switcher.state;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Holds a thumb's label, tint color and alpha, all set once by the constructor.
 */
public class ThumbState implements CustomTabEntity {
    public String label;
    public int tintColor;
    public int alpha;
    public ThumbState(String lable, int tintColor,int alpha){
        this.label=lable;
        this.tintColor=tintColor;
        this.alpha=alpha;
    }

    @Override
    public String getTabTitle() {
        return label;
    }

    @Override
    public int getTabSelectedIcon() {
        return tintColor;
    }

    @Override
    public int getTabUnselectedIcon() {
        return alpha;
    }
}
