/*
 * Shows a list of image strings in a swipeable ViewPager with a position counter, an optional
 * caption and a close button. open packs the list, start index and caption into the intent, and it
 * launches with a shared-element transition when the context is an Activity. onCreate reads them
 * back, clamps the index and keeps the counter in step with the pager through a page-change
 * listener.
 */
package com.quavonex.shopping.module.homepage.evaluate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.ViewPager
import app.evaluate.PhotoViewCloseListener
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.evaluate.adapter.MyViewPagerAdapter

/**
 * Full-screen photos: the images paged and zoomable, opened at one of them, with "n/total" and the
 * text that goes with them (a review's text, or nothing). The tapped picture is the shared element
 * of the transition ("share_image").
 */
class PhotoViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        // A missing list becomes empty, so the pager is built with zero pages instead of failing.
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES) ?: arrayListOf()
        // Clamps the start page into range: with 4 images, 7 becomes 3 and -2 becomes 0. With no
        // images, maxOf keeps the range at 0..0, because 0..-1 would make coerceIn throw.
        val index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, maxOf(0, images.size - 1))
        val describe = intent.getStringExtra(EXTRA_DESCRIBE) ?: ""

        val counter = findViewById<TextView>(R.id.tv_image_counter)
        val pager = findViewById<ViewPager>(R.id.vp_photo)
        pager.adapter = MyViewPagerAdapter(this, images.toTypedArray())
        pager.currentItem = index
        // The listener is only added below, so the first counter text is set directly: index 2 of
        // 5 images gives arguments 3 and 5.
        counter.text = getString(R.string.catalogue_image_counter, index + 1, images.size)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Turns the zero-based page into a one-based position, and the total stays the
                // size captured in onCreate.
                counter.text = getString(R.string.catalogue_image_counter, position + 1, images.size)
            }
        })
        val describeView = findViewById<TextView>(R.id.tv_photo_describe)
        describeView.text = describe
        // An empty caption hides the view entirely instead of leaving blank space.
        describeView.visibility = if (describe.isEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.iv_photo_close).setOnClickListener(PhotoViewCloseListener(this))
    }

    companion object {
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_INDEX = "index"
        private const val EXTRA_DESCRIBE = "describe"

        @JvmStatic
        fun open(context: Context, images: ArrayList<String>, index: Int, shared: View, describe: String) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGES, images)
            intent.putExtra(EXTRA_INDEX, index)
            intent.putExtra(EXTRA_DESCRIBE, describe)
            if (context is Activity) {
                // The launched screen matches its view to the tapped one by the name
                // "share_image".
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, shared, "share_image")
                context.startActivity(intent, options.toBundle())
            } else {
                // A non-Activity context cannot run a scene transition and needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity, so this branch does a plain start.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
