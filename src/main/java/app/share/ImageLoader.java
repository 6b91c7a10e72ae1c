package app.share;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import d.d.a.b_2;
import d.d.a.c.b.r;
import d.d.a.c.d.a.t;
import d.d.a.g.a_2;
import d.d.a.g.h_2;
import d.d.a.k_2;
import d.d.a.m_2;

public class ImageLoader {

    /**
     * Placeholder and error images use the same resource id.
     */
    public static int placeholderResId = 2131558653;
    public static int errorResId = 2131558653;

    /**
     * Overloads differ only in how the request manager is obtained. The Activity version takes it
     * from that activity.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        m_2 requestManager = b_2.c(context);
        loadImage(requestManager, url, imageView);
    }

    public static void loadImage(Context context, int src, ImageView imageView) {
        m_2 requestManager = b_2.c(context);
        loadImage(requestManager, src, imageView);
    }

    public static void loadImage(Activity activity, String url, ImageView imageView) {
        m_2 requestManager = b_2.b(activity).a(activity);
        loadImage(requestManager, url, imageView);
    }

    /**
     * This builds the request from url, applies the placeholder and error ids, and loads into
     * imageView.
     */
    public static void loadImage(m_2 requestManager, String url, ImageView imageView) {
        k_2 request = requestManager.b();
        request.F = url;
        request.L = true;
        a_2 baseOptions = new h_2().b(d.d.a.c.d.a.m_2.a, new t());
        baseOptions.y = true;
        h_2 requestOptions = ((h_2) baseOptions)
                .a(placeholderResId)
                .b(errorResId)
                .a(r.d_4);

        request.a(requestOptions).a(imageView);
    }

    /**
     * Compared with loadImage, this skips the options set through b(...) and the y flag.
     */
    public static void loadWithMemoryCache(Context context, String url, ImageView imageView) {
        k_2 request = b_2.c(context).b();
        request.F = url;
        request.L = true;
        h_2 requestOptions = new h_2()
                .a(placeholderResId)
                .b(errorResId)
                .a(r.d_4);
        request.a(requestOptions).a(imageView);
    }

    /**
     * This starts the request with c() instead of b() and applies a d.d.a.c.d.a.k_2 option with
     * true. r.d_4 is not set here.
     */
    public static void loadWithDiskCache(Context context, String url, ImageView imageView) {
        k_2 request = b_2.c(context).c();
        request.F = url;
        request.L = true;
        h_2 requestOptions = new h_2()
                .a(new d.d.a.c.d.a.k_2(), true)
                .a(placeholderResId)
                .b(errorResId);
        request.a(requestOptions).a(imageView);
    }

    /**
     * This matches the String version but accepts any Object as the source.
     */
    public static void loadImage(m_2 requestManager, Object url, ImageView imageView) {
        k_2 request = requestManager.b();
        request.F = url;
        request.L = true;
        a_2 baseOptions = new h_2().b(d.d.a.c.d.a.m_2.a, new t());
        baseOptions.y = true;
        h_2 requestOptions = ((h_2) baseOptions)
                .a(placeholderResId)
                .b(errorResId)
                .a(r.d_4);
        request.a(requestOptions).a(imageView);
    }
}
