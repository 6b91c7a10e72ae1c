// Stand-in for Banner 1.4.x (com.youth.banner): indicator styles and gravities.
package com.youth.banner;

public class BannerConfig {
    /** banner style: no indicator */
    public static final int NOT_INDICATOR = 0;
    /** banner style: a row of dots (the default) */
    public static final int CIRCLE_INDICATOR = 1;

    /** indicator gravity */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
