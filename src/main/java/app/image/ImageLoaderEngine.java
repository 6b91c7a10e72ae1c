package app.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quavonex.baselib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import d.d.a.g.h_2;
import d.d.a.k_2;

/**
 * Describe：图片加载引擎
 */
public class ImageLoaderEngine implements ImageEngine {

    public static ImageLoaderEngine instance;

    /**
     * Creates one shared engine on first use. The second null check inside the lock stops two
     * threads from each making one.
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
        k_2 builder = d.d.a.b_2.c(context).d();
        builder.F = url;
        builder.L = true;
        builder.a(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers go to RoundedBitmapTarget, so they get 8 px rounded corners instead of
        // being set directly.
        k_2 builder = d.d.a.b_2.c(context).b();
        builder.F = url;
        builder.L = true;
        ((k_2) ((k_2) ((k_2) builder.b(180, 180)).c()).a(0.5f))
                .a(new h_2().b(R.drawable.picture_image_placeholder))
                .a(new RoundedBitmapTarget(this, imageView, context, imageView));
    }


    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        k_2 builder = d.d.a.b_2.c(context).c();
        builder.F = url;
        builder.L = true;
        ((k_2) ((k_2) builder.b(200, 200)).c())
                .a(new h_2().b(R.drawable.picture_image_placeholder)).a(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        k_2 builder = d.d.a.b_2.c(context).c();
        builder.F = url;
        builder.L = true;
        builder.a(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        k_2 builder = d.d.a.b_2.c(context).b();
        builder.F = url;
        builder.L = true;
        // imageView is both the target and the normal view, so placeholder, error and short images
        // all land in the same ImageView.
        builder.a(new LongImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        k_2 builder = d.d.a.b_2.c(context).b();
        builder.F = url;
        builder.L = true;
        // With no callback, this load never shows or hides a loading indicator.
        builder.a(new LongImageOnlyTarget(this, imageView, longImageView, imageView));
    }
}
