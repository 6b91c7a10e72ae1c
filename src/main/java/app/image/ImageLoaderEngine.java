/*
 * Supplies the picture library with Glide loaders through one shared instance that is created on
 * first use. Each method starts a Glide request from the context for the url. Plain, GIF and grid
 * images go straight into the ImageView. Folder covers go through RoundedBitmapTarget. Preview
 * images go through LongImageTarget or LongImageOnlyTarget, which choose the long-image view or
 * the normal view once the bitmap has loaded. The same ImageView is given to those targets both as
 * Glide's target and as the view they draw into.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quavonex.baselib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

/**
 * Describe：图片加载引擎
 */
public class ImageLoaderEngine implements ImageEngine {

    /**
     * Shared instance; stays null until getInstance is first called.
     */
    public static ImageLoaderEngine instance;

    /**
     * Checks for null once without locking, then again under the class lock, and constructs only
     * if the second check still finds none.
     */
    public static ImageLoaderEngine getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderEngine.class) {
                if (instance == null) {
                    instance = new ImageLoaderEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes an animated GIF drawable instead of a static image.
        RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
        builder.load(url);
        builder.into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Asks for a 180 x 180 center-cropped bitmap. sizeMultiplier 0.5 scales that size, so the
        // decode aims at about 90 x 90 pixels. The placeholder shows until RoundedBitmapTarget
        // draws the result.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) builder.override(180, 180)).centerCrop()).sizeMultiplier(0.5f))
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new RoundedBitmapTarget(this, imageView, context, imageView));
    }


    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are cropped to fill 200 x 200 and show the placeholder while loading.
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        builder.load(url);
        ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) builder.override(200, 200)).centerCrop())
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        builder.load(url);
        builder.into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads a bitmap so LongImageTarget can measure it and report the start and end of loading
        // through the callback.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.into(new LongImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same bitmap route with no loading callback, drawn by LongImageOnlyTarget.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.into(new LongImageOnlyTarget(this, imageView, longImageView, imageView));
    }
}
