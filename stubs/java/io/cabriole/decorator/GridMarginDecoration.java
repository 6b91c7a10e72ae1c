// Stand-in for decorator (io.cabriole.decorator): equal spacing in a vertical grid. Every item gets
// `margin` pixels towards the outer edges and the gaps between items are `margin` pixels too; the
// columns come from the ColumnProvider (span indexes from a GridLayoutManager when there is one).
package io.cabriole.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;
    private final ColumnProvider columnProvider;

    public GridMarginDecoration(int margin, ColumnProvider columnProvider) {
        this.margin = margin;
        this.columnProvider = columnProvider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int columns = Math.max(1, columnProvider.getNumberOfColumns());
        int column;
        int row;
        int spanSize = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            column = lookup.getSpanIndex(position, columns);
            row = lookup.getSpanGroupIndex(position, columns);
            spanSize = Math.max(1, lookup.getSpanSize(position));
        } else {
            column = position % columns;
            row = position / columns;
        }
        int lastColumn = Math.min(columns, column + spanSize) - 1;
        outRect.left = margin - column * margin / columns;
        outRect.right = (lastColumn + 1) * margin / columns;
        outRect.top = row == 0 ? margin : 0;
        outRect.bottom = margin;
    }
}
