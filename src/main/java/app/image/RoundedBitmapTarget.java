/*
 * Glide bitmap target that wraps the loaded bitmap in a RoundedBitmapDrawable with an 8 pixel
 * corner radius before showing it.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * 圆角bitmap
 */
public class RoundedBitmapTarget extends BitmapImageViewTarget {

    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(ImageLoaderEngine imageLoaderEngine, ImageView target, Context context, ImageView imageView) {
        super(target);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap circularBitmap) {
        // context supplies the Resources for the drawable; the result goes to the stored
        // imageView, which the engine passes as the same view as target.
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), circularBitmap);
        roundedBitmapDrawable.setCornerRadius(8f);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
