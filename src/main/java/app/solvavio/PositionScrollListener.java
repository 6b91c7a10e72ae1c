/*
 * On every scroll, stores the adapter positions of the first and last visible items into the
 * owning ScrollHelper's visibleRange, so it holds the range as of the latest scroll callback;
 * scroll state changes are ignored.
 */
package app.solvavio;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PositionScrollListener extends RecyclerView.OnScrollListener {

    public final ScrollHelper owner;

    public PositionScrollListener(ScrollHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        int firstVisibleItem = -1;
        int lastVisibleItem = -1;
        // GridLayoutManager extends LinearLayoutManager, so the second check matches grids too and
        // sets the same values again; any other layout manager leaves both at -1.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager linearManager = (GridLayoutManager) manager;
            //获取第一个可见view的位置
            firstVisibleItem = linearManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearManager.findLastVisibleItemPosition();
        }
        //判断是当前layoutManager是否为LinearLayoutManager
        // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) manager;
            //获取第一个可见view的位置
            firstVisibleItem = linearManager.findFirstVisibleItemPosition();

            //获取最后一个可见view的位置
            lastVisibleItem = linearManager.findLastVisibleItemPosition();
        }
        // The shared range object is updated in place rather than replaced.
        ScrollHelper.VisibleRange range = owner.visibleRange;
        range.firstPosition = firstVisibleItem;
        range.lastPosition = lastVisibleItem;
    }
}
