/*
 * Spaces a grid list that a BaseSectionQuickAdapter splits into sections, giving headers no
 * offsets and each column the same total left-plus-right inset so that items come out equal width.
 * The section ranges are rebuilt whenever a new adapter is seen, and the dp settings are turned
 * into pixels on the first call. Each item then finds its section, its column from its index
 * within that section, and whether it sits in the section's first or last row.
 */
package com.quavonex.shopping.module.login.select;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    /**
      * 设置水平分割线 dp
      */
    public float horizontalSpacing;
    /**
      * 设置垂直分割线 dp
      */
    public float verticalSpacing;
    /**
      * 设置边界 dp
      */
    public float sideMargin;
    /**
      * 设置组与组之间的分割线 dp
      */
    public float sectionSpacing;
    /**
     * -1 means not yet computed; once both values are set, the dp fields are no longer read.
     */
    public int horizontalSpacingPx = -1;
    public int verticalSpacingPx = -1;
    public int sideMarginPx;
    public int itemWidth;
    public int sectionSpacingPx;
    public BaseSectionQuickAdapter adapter;
    public RecyclerView.AdapterDataObserver observer;

    public List<Section> sections = new ArrayList<>();

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) ||
                !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // 服务分组的 adapter
        BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
        // A different adapter moves the observer over to it and rebuilds the sections; the same
        // adapter reuses the cached ranges.
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterAdapterDataObserver(observer);
            }
            this.adapter = adapter;
            this.adapter.registerAdapterDataObserver(observer);
            updateSectionInfo(adapter);
        }
        // spanCount 表示每行显示的个数
        int spanCount = layoutManager.getSpanCount();
        int totalSpanSpace;

        int position = parent.getChildAdapterPosition(view);
        SectionEntity sectionEntity = (SectionEntity) adapter.getItem(position);
        if (sectionEntity != null && sectionEntity.isHeader) {
            // header，去掉所有偏移量
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The code below reads this section's bounds, so every non-header position has to lie in
        // one of the ranges.
        Section section = null;
        for (Section s : sections) {
            if (position >= s.startPos && position <= s.endPos) {
                section = s;
                break;
            }
        }
        if (horizontalSpacingPx < 0 || verticalSpacingPx < 0) {
            DisplayMetrics dm = new DisplayMetrics();
            parent.getDisplay().getMetrics(dm);
            horizontalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacing, dm);
            verticalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacing, dm);
            sideMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sideMargin, dm);
            sectionSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionSpacing, dm);
            // itemWidth = (两侧边界 + 水平间距 * (spanCount - 1)) / spanCount
            totalSpanSpace = sideMarginPx * 2 + horizontalSpacingPx * (spanCount - 1);
            // For example, spanCount 3, a side margin of 10 px and spacing of 8 px give a total of
            // 36 and an itemWidth of 12, which is the inset every column gets in all.
            itemWidth = totalSpanSpace / spanCount;
        }

        // 设置分割线，此处仅使用上下左右的分割线，可根据自己需求调整
        outRect.top = verticalSpacingPx;
        outRect.bottom = 0;
        // 此 item 在分组内的序号，从 1 开始
        int currentSpanIndex = position + 1 - section.startPos;
        // 判断屏幕的每行上是否第一个
        int mod = currentSpanIndex % spanCount;
        // With those numbers the first column gets left 10 and right 2, the middle one left 10 +
        // (8 - 12) = 6 and right 6, and the last one left 2 and right 10; touching sides add up to
        // 8 and each column to 12.
        if (mod == 1) {//first
            // 如果 item 处于某一行的头部，那么就需要左边距比较大一些(留出右边的 item)
            outRect.left = sideMarginPx;
            outRect.right = itemWidth - outRect.left;
        } else if (mod == 0) {//last
            // 如果 item 处于某一行的尾部，那么就需要留出左边的 item 的宽度
            outRect.left = itemWidth - sideMarginPx;
            outRect.right = sideMarginPx;
        } else {//other
            // 按列序号累加 horizontalSpacingPx 与 itemWidth 的差值，得到左侧间距，剩余部分给右侧间距
            outRect.left = sideMarginPx + (mod - 1) * (horizontalSpacingPx - itemWidth);
            outRect.right = itemWidth - outRect.left;
        }
        // 第一行上下边距不同
        if (currentSpanIndex - spanCount <= 0) {
            outRect.top = sectionSpacingPx;
        }
        int itemCount = section.endPos - section.startPos + 1;
        int lastRowCount = itemCount % spanCount;
        lastRowCount = lastRowCount == 0 ? spanCount : lastRowCount;
        // For example, 7 items in 3 columns leave 1 in the last row, so only index 7 gets the
        // bottom spacing; with 6 items, indices 4 to 6 get it.
        if (currentSpanIndex > itemCount - lastRowCount) {
            // 最后一行下边距
            outRect.bottom = sectionSpacingPx;
        }
    }

    /**
     * Each header closes the open range and starts the next one at the position after it, so
     * ranges hold only non-header items: header, a, b, header, c gives [1..2] and [4..4].
     */
    private void updateSectionInfo(BaseSectionQuickAdapter adapter) {
        if (adapter == null) {
            return;
        }
        sections.clear();
        Section section = new Section();
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            SectionEntity sectionEntity = (SectionEntity) adapter.getItem(i);
            if (sectionEntity != null && sectionEntity.isHeader) {
                if (i != 0) {
                    section.endPos = i - 1;
                    sections.add(section);
                }
                section = new Section();
                section.startPos = i + 1;
            } else {
                section.endPos = i;
            }
        }
        // Section has no equals method, so this is an identity check; it appends the last open
        // range, which no later header closed.
        if (!sections.contains(section)) {
            sections.add(section);
        }
    }

    private class Section {
        public int startPos;
        public int endPos;

        public Section() {
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }
}
