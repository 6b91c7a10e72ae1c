package ui.switcher.state;

import d.f.a.a.a_2;

/**
 * Holds a thumb's label, tint color and alpha, all set once by the constructor.
 */
public class ThumbState implements a_2 {
    public String label;
    public int tintColor;
    public int alpha;
    public ThumbState(String lable, int tintColor,int alpha){
        this.label=lable;
        this.tintColor=tintColor;
        this.alpha=alpha;
    }
}
