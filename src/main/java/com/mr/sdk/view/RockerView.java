package com.mr.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 摇杆: a round pad with a knob the finger drags. The drag is reported as one of eight directions
 * (or the centre inside the dead zone) through OnShakeListener: onStart when the finger goes down,
 * direction each time the direction changes, onFinish when it is lifted (the knob springs back).
 */
public class RockerView extends View {

    /**
     * The directions in this order; listeners may map them by ordinal (left, right, up, down,
     * then the four diagonals, then the centre).
     */
    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_UP_LEFT,
        DIRECTION_UP_RIGHT,
        DIRECTION_DOWN_LEFT,
        DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    private final Paint padPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float knobX;
    private float knobY;
    private Direction lastDirection;
    private OnShakeListener onShakeListener;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        padPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        knobPaint.setColor(Color.argb(0xcc, 0xff, 0xff, 0xff));
        setClickable(true);
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return getHeight() / 2f;
    }

    private float padRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float knobRadius() {
        return padRadius() / 3f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        knobX = centerX();
        knobY = centerY();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerX(), centerY(), padRadius(), padPaint);
        canvas.drawCircle(knobX, knobY, knobRadius(), knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDirection = null;
                if (onShakeListener != null) onShakeListener.onStart();
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = centerX();
                knobY = centerY();
                lastDirection = null;
                invalidate();
                if (onShakeListener != null) onShakeListener.onFinish();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Keeps the knob inside the pad and reports the direction when it changes. */
    private void moveKnob(float x, float y) {
        float dx = x - centerX();
        float dy = y - centerY();
        float distance = (float) Math.hypot(dx, dy);
        float max = padRadius() - knobRadius();
        if (distance > max && distance > 0) {
            dx = dx * max / distance;
            dy = dy * max / distance;
        }
        knobX = centerX() + dx;
        knobY = centerY() + dy;
        invalidate();
        Direction direction = directionOf(dx, dy, knobRadius());
        if (direction != lastDirection) {
            lastDirection = direction;
            if (onShakeListener != null) onShakeListener.direction(direction);
        }
    }

    /**
     * Eight 45° sectors around the centre (screen y grows downward, so up is negative dy); within
     * the dead zone the direction is the centre.
     */
    static Direction directionOf(float dx, float dy, float deadZone) {
        if (Math.hypot(dx, dy) < deadZone) return Direction.DIRECTION_CENTER;
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) angle += 360;
        if (angle < 22.5 || angle >= 337.5) return Direction.DIRECTION_RIGHT;
        if (angle < 67.5) return Direction.DIRECTION_UP_RIGHT;
        if (angle < 112.5) return Direction.DIRECTION_UP;
        if (angle < 157.5) return Direction.DIRECTION_UP_LEFT;
        if (angle < 202.5) return Direction.DIRECTION_LEFT;
        if (angle < 247.5) return Direction.DIRECTION_DOWN_LEFT;
        if (angle < 292.5) return Direction.DIRECTION_DOWN;
        return Direction.DIRECTION_DOWN_RIGHT;
    }
}
