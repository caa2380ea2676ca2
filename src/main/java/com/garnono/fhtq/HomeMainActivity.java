/*
 * Builds the home screen as a three-page ViewPager2 whose pages are created on demand and changed
 * only through the bottom navigation. onCreate sets the layout, makes the status bar transparent
 * with content laid out beneath it, then calls initView, initData and initListener in that order,
 * because the later two use the views the first one finds. Selecting a menu item jumps the pager
 * straight to the matching page.
 */
package com.garnono.fhtq;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garnono.fhtq.view.fragment.FragmentMe;
import com.garnono.fhtq.view.fragment.FragmentScene;
import com.garnono.fhtq.view.fragment.FragmentShow;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Home screen: weather, scenes and me pages, switched by the bottom navigation.
 */
public class HomeMainActivity extends AppCompatActivity {
    private ViewPager2 vp_home_pager;
    private BottomNavigationView bv_home_navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // These flags let the layout extend under the transparent status bar while keeping insets
        // steady.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        vp_home_pager = findViewById(R.id.vp_home_pager);
        bv_home_navigation = findViewById(R.id.bv_home_navigation);
    }

    private void initData() {
        // Position 0 is FragmentShow and 1 is FragmentScene; every other position falls through to
        // FragmentMe.
        vp_home_pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return FragmentShow.newInstance();
                } else if (position == 1) {
                    return FragmentScene.newInstance();
                } else {
                    return FragmentMe.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Must agree with the branches in createFragment and with the three page indexes
                // used by the navigation listener.
                return 3;
            }
        });
        // Pages change only through the navigation, so swipes stay with the lists inside them.
        vp_home_pager.setUserInputEnabled(false);
    }

    private void initListener() {
        bv_home_navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // menu_weather opens page 0, menu_show opens page 1 (FragmentScene), and menu_me
                // opens page 2. Passing false switches pages without a scroll animation.
                if (item.getItemId() == R.id.menu_weather) {
                    vp_home_pager.setCurrentItem(0, false);
                } else if (item.getItemId() == R.id.menu_show) {
                    vp_home_pager.setCurrentItem(1, false);
                } else if (item.getItemId() == R.id.menu_me) {
                    vp_home_pager.setCurrentItem(2, false);
                }
                // Returning true marks the tapped item as selected, even when its id matches no
                // branch.
                return true;
            }
        });
    }
}
