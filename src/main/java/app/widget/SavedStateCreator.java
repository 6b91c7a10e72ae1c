/*
 * Creator callbacks that rebuild ZeroCacheViewPager.SavedState from a Parcel, forwarding the class
 * loader to its constructor, and allocate typed arrays of it.
 */
package app.widget;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.quavonex.shopping.SWidget.ZeroCacheViewPager;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<ZeroCacheViewPager.SavedState> {

    public ZeroCacheViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ZeroCacheViewPager.SavedState(in, loader);
    }

    public ZeroCacheViewPager.SavedState[] newArray(int size) {
        return new ZeroCacheViewPager.SavedState[size];
    }
}
