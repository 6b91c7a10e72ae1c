/*
 * Loads images into ImageView targets through Glide, and every request uses the placeholder and
 * error images held in two static fields. The Context and Activity entry points only obtain a
 * RequestManager and hand off to one of two loadImage overloads. Those overloads decode as a
 * Bitmap, fit the image to the view and cache the decoded resource on disk. Two further methods
 * vary the decode type, the transform and the caching.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * These fields are static and mutable, so a change applies to every request built afterwards;
     * both start with the same value.
     */
    public static int placeholderResId = 2131558653;
    public static int errorResId = 2131558653;

    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        loadImage(requestManager, url, imageView);
    }

    /**
     * An int cannot match the String overload, so it is boxed to Integer and sent to the Object
     * overload.
     */
    public static void loadImage(Context context, int src, ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        loadImage(requestManager, src, imageView);
    }

    /**
     * Passing the Activity itself lets Glide tie the request to that activity's lifecycle.
     */
    public static void loadImage(Activity activity, String url, ImageView imageView) {
        RequestManager requestManager = Glide.with(activity);
        loadImage(requestManager, url, imageView);
    }

    public static void loadImage(RequestManager requestManager, String url, ImageView imageView) {
        RequestBuilder<Bitmap> request = requestManager.asBitmap();
        request.load(url);
        RequestOptions baseOptions = new RequestOptions().fitCenter();
        // RESOURCE writes the decoded and transformed image to the disk cache rather than the
        // source data.
        RequestOptions requestOptions = baseOptions
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        request.apply(requestOptions).into(imageView);
    }

    /**
     * Compared with loadImage, this skips the options set through fitCenter().
     */
    public static void loadWithMemoryCache(Context context, String url, ImageView imageView) {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(url);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        request.apply(requestOptions).into(imageView);
    }

    /**
     * This starts the request with asDrawable() instead of asBitmap() and applies a CenterCrop
     * transform. DiskCacheStrategy.RESOURCE is not set here.
     */
    public static void loadWithDiskCache(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        request.load(url);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(placeholderResId)
                .error(errorResId);
        request.apply(requestOptions).into(imageView);
    }

    /**
     * Takes any model Glide can load, not just a URL string; String arguments still bind to the
     * String overload, which behaves the same.
     */
    public static void loadImage(RequestManager requestManager, Object url, ImageView imageView) {
        RequestBuilder<Bitmap> request = requestManager.asBitmap();
        request.load(url);
        RequestOptions baseOptions = new RequestOptions().fitCenter();
        RequestOptions requestOptions = baseOptions
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        request.apply(requestOptions).into(imageView);
    }
}
