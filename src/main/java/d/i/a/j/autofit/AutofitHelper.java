/*
 * Shrinks a TextView's text size so the text fits the view's inner width within its line limit,
 * never above the size the view had when the helper was built and never below a minimum. autofit()
 * measures with a private TextPaint copy. It keeps the largest size when the text already fits and
 * otherwise binary-searches between 0 and that maximum. The result is clamped up to the minimum
 * and set on the view in pixels. While sizeToFit is on, text and layout changes rerun the fit, and
 * turning it off restores the original size; registered listeners hear about each size change.
 */
package d.i.a.j.autofit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.quavonex.baselib.R;

import java.util.ArrayList;

/**
 * 这个类可由TextView使用来自动调整其textSize以适应其边界。
 */
public class AutofitHelper {

    /**
     * Default minimum in sp; the constructor scales it by scaledDensity into pixels.
     */
    private static final float DEFAULT_MIN_TEXT_SIZE = 8;
    private static final float DEFAULT_PRECISION = 0.5f;

    public TextView textView;
    public TextWatcher textWatcher = new AutofitTextWatcher();
    public View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListener();

    /**
     * Size in pixels the view had at construction; setSizeToFit(false) puts it back on the view.
     */
    public float textSize;
    public float minTextSize;
    public float maxTextSize;
    public float precision;
    /**
     * Line limit the fit aims for: 1 when the view uses a single-line transformation, otherwise
     * the view's maxLines.
     */
    public int maxLines;

    public boolean sizeToFit;
    public boolean isResizing;

    /**
     * Notified after each change in size; while the list is null, no one is told.
     */
    public ArrayList<OnTextSizeChangeListener> listeners;

    /**
     * Private paint that the search resizes freely, so the view's own paint is not changed while
     * measuring.
     */
    public TextPaint textPaint;

    public AutofitHelper(TextView textView) {
        float scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;

        this.textView = textView;
        textPaint = new TextPaint();
        setTextSizeInternal(textView.getTextSize());

        TransformationMethod method = textView.getTransformationMethod();

        if (method != null && method instanceof SingleLineTransformationMethod) {
            maxLines = 1;
        } else {
            maxLines = textView.getMaxLines();
        }

        // 8 sp in pixels; with scaledDensity 2 this is 16 px.
        minTextSize = scaledDensity * DEFAULT_MIN_TEXT_SIZE;
        maxTextSize = textSize;
        precision = DEFAULT_PRECISION;
    }

    /**
     * Builds a helper and applies the AutofitTextView attributes. sizeToFit defaults to true, and
     * minTextSize and precision default to the constructor's values. Both setters may already run
     * autofit() before setSizeToFit registers listeners. Since sizeToFit starts false, passing
     * true attaches the text and layout listeners and fits once, while false changes nothing.
     */
    public static AutofitHelper create(TextView textView, AttributeSet attrs, int defStyle) {
        AutofitHelper helper = new AutofitHelper(textView);

        boolean sizeToFit = true;

        if (attrs != null) {
            Context context = textView.getContext();

            // Cast to int because getDimensionPixelSize takes and returns whole pixels.
            int minTextSize = (int) helper.minTextSize;
            float precision = helper.precision;

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyle, 0);
            // 默认为true
            sizeToFit = ta.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
            minTextSize = ta.getDimensionPixelSize(R.styleable.AutofitTextView_minTextSize, minTextSize);
            precision = ta.getFloat(R.styleable.AutofitTextView_precision, precision);
            ta.recycle();

            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            helper.setPrecision(precision);
        }

        helper.setSizeToFit(sizeToFit);
        return helper;
    }

    public final void setTextSizeInternal(float size) {
        if (textSize != size) {
            textSize = size;
        }
    }

    /**
     * Recursive bisection over currentMin to currentMax for the largest size at which the text
     * fills targetLines within targetWidth. Too many lines, or a widest line wider than the
     * target, moves the top down to the midpoint; fewer lines or a narrower widest line moves the
     * bottom up. The search stops by returning the lower bound once the range is narrower than
     * precision, so the answer errs small. Example: over 0 to 40 the first try is 20; if 20 fits
     * with room to spare the next try is 30, and if 30 overflows the next is 25.
     */
    public static float binarySearchTextSize(final CharSequence text,
                                             final TextPaint textPaint,
                                             final float targetWidth,
                                             final int targetLines,
                                             float currentMin,
                                             float currentMax,
                                             final float precision,
                                             DisplayMetrics metrics) {
        float currentTextSize = (currentMin + currentMax) / 2f;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, currentTextSize,
                metrics));

        StaticLayout sl;
        int availableLines;

        // For a single line no layout is built; width alone decides, measured below.
        if (targetLines == 1) {
            sl = null;
            availableLines = 1;
        } else {
            sl = new StaticLayout(text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1f,
                    0f, true);
            availableLines = sl.getLineCount();
        }

        if (availableLines > targetLines) {
            // 文本过大，在较小的一半中搜索
            if (currentMax - currentMin < precision) {
                return currentMin;
            }
            return binarySearchTextSize(text, textPaint, targetWidth, targetLines, currentMin,
                    currentTextSize, precision, metrics);
        } else if (availableLines < targetLines) {
            // 文本过小，在较大的一半中搜索
            return binarySearchTextSize(text, textPaint, targetWidth, targetLines, currentTextSize,
                    currentMax, precision, metrics);
        } else {
            // 我们可能会落在范围内，但是检查文本是否
            // 适配宽度，否则拆分其长边
            float maxLineWidth = 0;

            if (targetLines == 1) {
                maxLineWidth = textPaint.measureText(text, 0, text.length());
            } else {
                for (int i = 0; i < availableLines; i++) {
                    if (sl.getLineWidth(i) > maxLineWidth) {
                        maxLineWidth = sl.getLineWidth(i);
                    }
                }
            }

            if ((currentMax - currentMin) < precision) {
                return currentMin;
            } else if (maxLineWidth > targetWidth) {
                return binarySearchTextSize(text, textPaint, targetWidth, targetLines, currentMin,
                        currentTextSize, precision, metrics);
            } else if (maxLineWidth < targetWidth) {
                return binarySearchTextSize(text, textPaint, targetWidth, targetLines,
                        currentTextSize, currentMax, precision, metrics);
            } else {
                return currentTextSize;
            }
        }
    }

    /**
     * Does nothing to the size when the line limit is 0 or less or Integer.MAX_VALUE, or when the
     * view has no inner width yet, as before its first layout; with sizeToFit on, the layout
     * listener calls it again later.
     */
    public void autofit() {
        // This local shadows the field and holds the view's size before fitting, for the listener
        // callback.
        float textSize = textView.getTextSize();
        isResizing = true;

        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView
                    .getPaddingRight();

            if (targetWidth > 0) {
                CharSequence text = textView.getText();
                TransformationMethod method = textView.getTransformationMethod();

                if (method != null) {
                    // Measures the text as the view shows it, after its transformation method.
                    text = method.getTransformation(text, textView);
                }

                Context context = textView.getContext();
                Resources r = Resources.getSystem();
                DisplayMetrics displayMetrics;

                if (context != null) {
                    r = context.getResources();
                }

                displayMetrics = r.getDisplayMetrics();
                // Copies the view's paint so the font and style match what is drawn.
                textPaint.set(textView.getPaint());
                textPaint.setTextSize(maxTextSize);

                float size = maxTextSize;

                // For one line, a quick width check at the maximum size decides whether a search
                // is needed.
                if (maxLines == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth) {
                    size = binarySearchTextSize(text, textPaint, targetWidth, maxLines, 0f,
                            maxTextSize, precision, displayMetrics);
                } else {
                    // 以最大文字尺寸排版，行数超出时才搜索
                    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, maxTextSize,
                            displayMetrics));
                    if (new StaticLayout(text, textPaint, targetWidth, Layout.Alignment.ALIGN_NORMAL, 1f,
                            0f, true).getLineCount() > maxLines) {
                        size = binarySearchTextSize(text, textPaint, targetWidth, maxLines, 0f,
                                maxTextSize, precision, displayMetrics);
                    }
                }

                // Clamped up to the minimum even if the text then overflows.
                if (size < minTextSize) {
                    size = minTextSize;
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }

        isResizing = false;

        float newTextSize = textView.getTextSize();
        // Listeners get the new and old sizes only when the fitted size differs from the size
        // before the call.
        if (newTextSize != textSize) {
            if (listeners != null) {
                for (OnTextSizeChangeListener listener : listeners) {
                    listener.onTextSizeChanged(newTextSize, textSize);
                }
            }
        }
    }

    private class AutofitTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            /** no-op **/
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each text change refits; autofit changes only the size, not the text, so it does not
            // trigger this watcher.
            autofit();
        }

        @Override
        public void afterTextChanged(Editable s) {
            /** no-op **/
        }
    }

    private class LayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View v,
                                   int left,
                                   int top,
                                   int right,
                                   int bottom,
                                   int oldLeft,
                                   int oldTop,
                                   int oldRight,
                                   int oldBottom) {
            // Refits whenever the view's bounds change, which also covers the first layout, when
            // the width becomes known.
            autofit();
        }
    }

    /**
     * 设置 precision value 以确定何时完成自动调整文本大小。
     * <p>
     * 精度值必须大于0。如果未在XML中设置，则将使用默认的0.5px精度值。
     * <p>
     * 一旦安排了所需的精度大小，就设置停止二进制搜索。
     *
     * @param precision  系统将用于格式化的精度值
     * @return this for chaining
     */
    public AutofitHelper setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            autofit();
        }

        return this;
    }

    /**
     * 将最小文本大小设置为首选单位。
     * <br>
     * 默认值为8sp
     *
     * @param unit    文本大小的单位
     * @param minTextSize 最小文字尺寸
     * @return this for chaining
     */
    public AutofitHelper setMinTextSize(int unit, float minTextSize) {
        Context context = textView.getContext();
        Resources r = Resources.getSystem();

        if (context != null) {
            r = context.getResources();
        }

        // Converted to pixels with the view's display metrics, so 8 in SP with scaledDensity 2
        // becomes 16.
        float size = TypedValue.applyDimension(unit, minTextSize, r.getDisplayMetrics());

        if (size != this.minTextSize) {
            this.minTextSize = size;
            autofit();
        }

        return this;
    }

    /**
     * 设置切换TextChangedListener OnLayoutChangeListener以侦听基于TextView的AutofitHelper变换（视为size  ）
     * 在回到false  时，文本可能超出文本边界，并且已经添加的侦听器将被移除，不再新增也没有作用了
     *
     * @return this 便于链式调用
     */
    public AutofitHelper setSizeToFit(boolean sizeToFit) {
        // Only a change of state acts, so repeated true calls never add the listeners twice.
        if (this.sizeToFit != sizeToFit) {
            this.sizeToFit = sizeToFit;
            if (this.sizeToFit) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutChangeListener);
                autofit();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutChangeListener);
                // Turning fitting off restores the size recorded at construction.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }

        return this;
    }

    public interface OnTextSizeChangeListener {
        /**
         * 自动调整使文本大小改变后调用。
         *
         * @param newSize 新的文字大小
         * @param oldSize  旧的文字大小
         */
        void onTextSizeChanged(float newSize, float oldSize);
    }
}
