/*
 * Tints the status bar, switches its icons dark or light for Flyme, MIUI and stock API 23+, and
 * shifts views down by the status bar height. setDarkStatusIcons and setTranslucentStatusBar test
 * Flyme 4/5 first, then MIUI V6+, then API 23, and use the matching icon setter. Colors pass
 * through convertToArgb into applyStatusBarColor, or, in the last fallback, into a strip added by
 * addColorView. The static statusBarColor and statusBarAlpha must be assigned before
 * applyStoredColor or setTranslucentStatusBar read them.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class StatusBarUtils {

    /**
     * Shared base color read by applyStoredColor and setTranslucentStatusBar; stays 0 until
     * assigned.
     */
    public static int statusBarColor;
    /**
     * Alpha multiplier from 0 to 1; at its default 0, convertToArgb yields full transparency, e.g.
     * 0xFF336699 becomes 0x00336699.
     */
    public static float statusBarAlpha;

    /**
     * Content is laid out under the bar afterwards, so top views sit behind it unless shifted with
     * padViewByStatusBar or offsetMarginByStatusBar.
     */
    public static void applyStatusBarColor(Window window,int bacColor, @FloatRange(from = 0.0, to = 1.0) float bgAlpha) {
        int currentapiVersion=android.os.Build.VERSION.SDK_INT;
        int color = convertToArgb(bacColor, bgAlpha);
        // The translucent flag must be cleared and bar backgrounds enabled, or setStatusBarColor
        // has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Read-modify-write keeps bits already set, such as the light-status-bar bit from
        // setMarshmallowDarkIcons.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     * 使用保存的颜色设置状态栏
     *
     * @param activity
     */
    public static void applyStoredColor(Activity activity) {
        int bacColor = statusBarColor;
        float bgAlpha = statusBarAlpha;
        Window window = activity.getWindow();
        applyStatusBarColor(window, bacColor, bgAlpha);
    }


    /**
     * 设置小米状态栏字体图标
     *
     * @param window
     * @param dark
     * @return
     */

    public static boolean setMiuiDarkIcons(Window window, boolean dark) {
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            // The MIUI flag is looked up by reflection; setExtraFlags(value, mask) with the flag
            // as mask sets or clears only that bit. On other ROMs the lookup throws, the trace is
            // printed and execution continues.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField;
            extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stock flag is applied too on API 23+, and true is returned either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setMarshmallowDarkIcons(window, dark);
        }
        return true;
    }

    /**
     * Sets or clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which makes the system draw dark icons;
     * other visibility bits are kept.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static void setMarshmallowDarkIcons(Window window, boolean dark) {
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (dark) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     * Reads the property through the hidden SystemProperties.get, strips v or V and parses the
     * rest, so "V12" gives 12 and true; any exception, including a non-integer value, leaves
     * false.
     */
    public static boolean isMiuiV6OrLater() {
        boolean result = false;
        String miui_version;
        try {
            Class<?> sysProperty = Class.forName("android.os.SystemProperties");

            Method getMethod = sysProperty.getMethod("get", String.class);
            Object object = getMethod.invoke(null, KEY_MIUI_VERSION_NAME);
            miui_version = (String) object;

            String mVersionStr = miui_version.replaceAll("[vV]", "");
            int mVersion = Integer.parseInt(mVersionStr);
            result = mVersion >= 6;
        } catch (Exception e) {
        }
        return result;
    }

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    /**
     * The first matching ROM wins; on other ROMs below API 23 nothing changes.
     */
    public static void setDarkStatusIcons(Activity activity, boolean dark) {
        if (isFlyme4()) {
            setMeizuDarkIcons(activity.getWindow(), dark);
        } else if (isMiuiV6OrLater()) {
            setMiuiDarkIcons(activity.getWindow(), dark);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setMarshmallowDarkIcons(activity.getWindow(), dark);
        }
    }

    /**
     * 透明状态栏，布局全屏
     *
     * @param activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        int bacColor = statusBarColor;
        float bgAlpha = statusBarAlpha;
        // Every branch forces dark icons; only the last, for other ROMs below API 23, uses a
        // translucent bar with a colored strip instead of the window color.
        if (isFlyme4()) {
            setMeizuDarkIcons(window, true);
            applyStatusBarColor(window, bacColor, bgAlpha);
        } else if (isMiuiV6OrLater()) {
            setMiuiDarkIcons(window, true);
            applyStatusBarColor(window, bacColor, bgAlpha);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setMarshmallowDarkIcons(window, true);
            applyStatusBarColor(window, bacColor, bgAlpha);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            addColorView(decorView, bacColor, bgAlpha);
        }
    }

    /**
     * 给视图增加布局padding
     *
     * @param context
     * @param topView
     */
    public static void padViewByStatusBar(Context context,View topView) {
        int currentapiVersion=android.os.Build.VERSION.SDK_INT;
        // A fixed positive height grows by the bar height so the area below the new padding keeps
        // its size; MATCH_PARENT and WRAP_CONTENT are negative and stay unchanged.
        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        if (layoutParams != null) {
            int padHeight = layoutParams.height;
            if (padHeight > 0) {
                padHeight += getStatusBarHeight(context);
                layoutParams.height = padHeight;
            }
        }

        // Top padding grows on every call, so two calls on one view offset it twice.
        int paddingStart = topView.getPaddingLeft();
        int paddingTop = topView.getPaddingTop();
        paddingTop += getStatusBarHeight(context);
        int paddingEnd = topView.getPaddingRight();
        int paddingBottom = topView.getPaddingBottom();
        topView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * 设置魅族状态栏字体
     *
     * @param window
     * @param dark
     * @return true 成功/false
     */
    public static boolean setMeizuDarkIcons(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                // The dark-icon bit and the per-window flags field are read by reflection, the bit
                // set or cleared, and setAttributes applies it. Returns true only when this all
                // succeeds; a null window or missing fields give false.
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                Log.e("StatusBar", "darkIcon: failed");
            }
        }
        return result;
    }

    /**
     * 判断Flyme4以上
     */
    public static boolean isFlyme4() {
        // Matches Flyme_OS_4 in the fingerprint or incremental version, or "Flyme OS" then 4 or 5
        // in the display string in any case.
        return Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find();
    }

    /**
     * 给xml 增加margin ，调整大小超出边界
     *
     * @param topView
     */
    public static void offsetMarginByStatusBar(Context context, View topView) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Only margin-aware params get the bar height added to the top margin; setLayoutParams
        // runs either way to request layout, and each call adds the height again.
        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            int marginTop = params.topMargin;
            marginTop += getStatusBarHeight(context);
            params.topMargin = marginTop;
        }
        topView.setLayoutParams(layoutParams);
    }


    /**
     * 添加 颜色
     *
     * @param container
     * @param bacColor
     * @param bgAlpha
     */
    public static void addColorView(ViewGroup container, int bacColor,@FloatRange(from = 0.0, to = 1.0) float bgAlpha) {
        int currentapiVersion=android.os.Build.VERSION.SDK_INT;
        int color =convertToArgb(bacColor,bgAlpha);
            // A view with id android.R.id.custom is reused, so repeated calls recolor one strip
            // instead of stacking more.
            View mCreateProduct = container.findViewById(android.R.id.custom);
            // A full-width, bar-high strip is created only for a non-transparent color; alpha 0
            // with no strip yet adds nothing.
            if (mCreateProduct == null && color != Color.TRANSPARENT) {
                mCreateProduct = new View(container.getContext());
                mCreateProduct.setId(android.R.id.custom);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.getContext()));
                container.addView(mCreateProduct, lp);
            }
            if (mCreateProduct != null) {
                mCreateProduct.setBackgroundColor(color);
            }
    }

    public static int getStatusBarHeight(Context context) {
        // If the framework dimension is missing (id 0), falls back to 24dp in system metrics, e.g.
        // 72 px at density 3.0.
        int statusBarHeight = -1;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            final int defaultStatusBarHeight_dp = 24;
            statusBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultStatusBarHeight_dp, Resources.getSystem().getDisplayMetrics());
        }
        return statusBarHeight;
    }


    public static int convertToArgb(int baseColor, @FloatRange(from = 0.0, to = 1.0) float bgAlpha) {
        // 没有alpha通道时按不透明处理
        int alpha = 0xFF;
        // A nonzero input alpha is kept, then scaled and truncated: 0x80FF0000 with 0.5 gives
        // 0x40FF0000, and 0x00FF0000 with 0.5 gives 0x7FFF0000 (255 times 0.5 is 127).
        if ((baseColor >>> 24) != 0) {
            alpha = baseColor >>> 24;
        }
        baseColor = baseColor & 0x00FFFFFF | (int) (alpha * bgAlpha) << 24;
        return baseColor;
    }

}
