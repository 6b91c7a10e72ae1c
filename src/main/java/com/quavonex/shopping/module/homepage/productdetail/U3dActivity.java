/*
 * Base activity that inflates the activity_agm layout, keeps the progress views and the model URL
 * and code that subclasses use, and switches between a model container and a list container. The
 * choice comes from the "agm_type" Intent extra, and it is made again whenever a new Intent
 * arrives.
 */
package com.quavonex.shopping.module.homepage.productdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.shopping.module.homepage.detail.ui.ModeSwitcher;

import com.quavonex.shopping.R;
import com.mr.sdk.U3DBaseActivity;

public class U3dActivity extends U3DBaseActivity {
    public ProgressBar progressBar;
    public TextView progressText;
    public int progress;
    public String modelUrl;
    public String modelCode;
    public FrameLayout modelLayout;
    public FrameLayout listLayout;
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getProgressText() {
        return progressText;
    }

    public int agmType;


    public final void initMode() {
        // Defaults to 1, which shows the model layout. A value of 0 shows the list, and any other
        // value leaves visibility unchanged.
        agmType = getIntent().getIntExtra("agm_type", 1);
        Integer.valueOf(3);
        new ModeSwitcher(this);
        switch (agmType) {
            case 0:
                showListLayout();
                break;

            case 1:
                showModelLayout();
                break;
        }
    }

    /**
     * These two methods mirror each other, so after either call exactly one of the two containers
     * is visible.
     */
    public void showModelLayout() {
        modelLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
    }

    public void showListLayout() {
        modelLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agm);
        FrameLayout unityLayout = findViewById(R.id.unity_layout);
        LinearLayout ll = findViewById(R.id.ll);
        progressBar = findViewById(R.id.progress);
        progressText = findViewById(R.id.progressText);
        modelLayout = findViewById(R.id.model_layout);
        listLayout = findViewById(R.id.list_layout);

        initMode();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The Intent is replaced first so that initMode reads the new extra instead of the one
        // from the original launch.
        setIntent(intent);
        initMode();
    }
}
