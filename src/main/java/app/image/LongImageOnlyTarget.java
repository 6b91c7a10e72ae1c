/*
 * Once a bitmap has loaded, this Glide target shows it either in the zoomable long-image view or
 * in the plain ImageView, and hides the other one; a null bitmap changes nothing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 长图预览
 */
public class LongImageOnlyTarget extends ImageViewTarget {
    public final SubsamplingScaleImageView longImageView;
    public final ImageView normalImageView;

    public LongImageOnlyTarget(ImageLoaderEngine imageLoaderEngine, ImageView target, SubsamplingScaleImageView longImageView, ImageView normalImageView) {
        super(target);
        this.longImageView = longImageView;
        this.normalImageView = normalImageView;
    }

    @Override
    public void setResource(@Nullable Object o) {
        // The raw ImageViewTarget type passes the resource in as Object; the engine builds this
        // target only for asBitmap requests, so the cast receives a Bitmap.
        Bitmap resource = (Bitmap) o;
        if (resource != null) {
            // MediaUtils.isLongImg decides from width and height alone, and exactly one of the two
            // views is left visible.
            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
            normalImageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
            if (eqLongImg) {
                // Turns on quick scale, zoom and pan, sets a 100 ms double-tap zoom and the given
                // scale type and dpi, then shows the bitmap starting from scale 0 at point (0,0)
                // with orientation 0.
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
}
