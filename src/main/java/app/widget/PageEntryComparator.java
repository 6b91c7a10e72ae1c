/*
 * Sorts ZeroCacheViewPager page entries by ascending position.
 */
package app.widget;

import com.quavonex.shopping.SWidget.ZeroCacheViewPager;

import java.util.Comparator;

public final class PageEntryComparator implements Comparator<ZeroCacheViewPager.PageEntry> {

    public int compare(ZeroCacheViewPager.PageEntry lhs, ZeroCacheViewPager.PageEntry rhs) {
        // The difference gives the sign, e.g. 2 against 5 yields -3.
        return lhs.position - rhs.position;
    }
}
