/*
 * Shows the scene list full screen in a ViewPager2, opened at the position passed in the intent,
 * and closes on a click on any page. onCreate sets the layout and finds the pager, then initData
 * reads the extras and installs an ImagePagerAdapter.
 */
package com.garnono.fhtq.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.garnono.fhtq.R;
import com.garnono.fhtq.adpter.ImagePagerAdapter;
import com.garnono.fhtq.model.SceneBean;

import java.util.ArrayList;

/**
 * The scenes as full pages, opened at the tapped one. A tap on a page closes it.
 */
public class ImageActivity extends AppCompatActivity {
    private ViewPager2 viewPager;
    private ArrayList<SceneBean> sceneList;
    private int startPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        initView();
        initData();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        // ReleaseListAdapter sends both extras.
        sceneList = (ArrayList<SceneBean>) getIntent().getSerializableExtra("sceneList");
        // Falls back to the first page when the extra is absent.
        startPosition = getIntent().getIntExtra("startPosition", 0);
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(sceneList);
        imagePagerAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity and returns to whichever screen started it.
                finish();
            }
        });
        viewPager.setAdapter(imagePagerAdapter);
        // Called after setAdapter so that the page exists. Passing false jumps without a scroll
        // animation.
        viewPager.setCurrentItem(startPosition, false);
    }
}
