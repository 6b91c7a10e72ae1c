/*
 * Pages through an array of image URLs, one zoomable PhotoView per page, with Glide filling each
 * view in. instantiateItem adds the view to the container and returns that same view as the page
 * key, so isViewFromObject compares by identity and destroyItem casts the key back to a View to
 * remove it.
 */
package com.quavonex.shopping.module.homepage.evaluate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;

import com.bumptech.glide.Glide;

public class MyViewPagerAdapter extends PagerAdapter {

    public String [] imageUrls;
    public Context context;

    public MyViewPagerAdapter(Context context, String [] imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override //获取要滑动的控件的数量
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override //这个方法用来实例化页卡
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setTransitionName("share_image");
        // Glide loads the image asynchronously, so the page is added at once and shows the picture
        // when it arrives.
        Glide.with(context).load(imageUrls[position]).into(photoView);
        container.addView(photoView);
        return photoView;
    }
}
