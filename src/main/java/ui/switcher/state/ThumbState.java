package ui.switcher.state;

/**
 * Holds a thumb's label, tint color and alpha, all set once by the constructor.
 */
public class ThumbState {
    public String label;
    public int tintColor;
    public int alpha;
    public ThumbState(String lable, int tintColor,int alpha){
        this.label=lable;
        this.tintColor=tintColor;
        this.alpha=alpha;
    }
}
