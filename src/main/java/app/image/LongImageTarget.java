/*
 * Makes the same long-or-normal choice as LongImageOnlyTarget and also tells an optional
 * OnImageCompleteCallback when loading starts and ends. Glide calls onLoadStarted first, then
 * either setResource or onLoadFailed. Both of those hide the loading state, so an indicator that
 * was shown is hidden after success and after failure.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 长图预览
 */
public class LongImageTarget extends ImageViewTarget {
    /**
     * May be null; every use checks for that first.
     */
    public final OnImageCompleteCallback callback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView normalImageView;

    public LongImageTarget(ImageLoaderEngine imageLoaderEngine, ImageView target, OnImageCompleteCallback loadCallback, SubsamplingScaleImageView longImageView, ImageView normalImageView) {
        super(target);
        this.callback = loadCallback;
        this.longImageView = longImageView;
        this.normalImageView = normalImageView;
    }

    @Override
    public void setResource(@Nullable Object o) {
        Bitmap resource = (Bitmap) o;
        // Loading is hidden before the null check, so it is hidden even when no bitmap arrives.
        if (callback != null) {
            callback.onHideLoading();
        }
        if (resource != null) {
            // A long bitmap goes to the zoomable view and hides the normal one; any other bitmap
            // does the reverse.
            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
            normalImageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
            if (eqLongImg) {
                // Turns on zoom, pan and quick scale with a 100 ms double-tap zoom, then shows the
                // bitmap starting from scale 0 at point (0,0) with orientation 0.
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(2);
                longImageView.setDoubleTapZoomDpi(2);
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                normalImageView.setImageBitmap(resource);
            }
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // isAttachStateListenerAdded is set right after adding, so this path adds the attach listener at most once.
        super.onLoadStarted(placeholder);
        // Runs after super, so ImageViewTarget has already shown the placeholder before loading is
        // reported.
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // super lets ImageViewTarget show the error drawable before loading is hidden.
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onHideLoading();
        }
    }
}
