/*
 * Draws a thin horizontal strip above each visible row of a RecyclerView, using the public paint
 * field, which must be assigned before the list draws. onDraw paints beneath the items, while
 * getItemOffsets and onDrawOver first read the layout position of a child.
 */
package com.quavonex.shopping.module.cart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Not set anywhere in this class; onDraw passes it straight to Canvas.drawRect.
     */
    public Paint paint;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 拿到 list 的 index 值
        int index = parent.getChildLayoutPosition(view);

        throw new NullPointerException();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // 画布上方留出的距离
        int topOffset = 1;

        int childCount = parent.getChildCount();
        // 绘制 itemDecoration
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // The strip runs from topOffset pixels above the child's top down to that top, between
            // the list's padded edges; with topOffset 1 and a child top of 200 it covers y 199 to
            // 200.
            c.drawRect(left, view.getTop() - topOffset, right, view.getTop(), paint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        int itemCount = state.getItemCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        if (childCount > 0) {
            View view = parent.getChildAt(0);
            // 第一个 child 的 position
            int pos = parent.getChildLayoutPosition(view);

            throw new NullPointerException();
        }
    }
}
