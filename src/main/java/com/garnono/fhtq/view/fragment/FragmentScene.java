/*
 * Shows a two-column staggered grid of scenes built from the ProvinceLinks.PROVINCE_SCENE map,
 * where each entry becomes a SceneBean with the key as its name and the value as its image URL.
 * initView sets up the adapter and the refresh listener before initData runs, because initData
 * notifies releaseListAdapter. The same sceneBeans list object goes to the adapter and is later
 * cleared and refilled in place. Pulling to refresh reloads the list after two seconds.
 */
package com.garnono.fhtq.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnono.fhtq.R;
import com.garnono.fhtq.adpter.ReleaseListAdapter;
import com.garnono.fhtq.model.SceneBean;
import com.garnono.fhtq.util.ProvinceLinks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentScene extends Fragment {
    public static FragmentScene newInstance() {
        return new FragmentScene();
    }

    SwipeRefreshLayout sl_list;
    RecyclerView rv_list;
    TextView tv1;
    /**
     * The list is created at declaration so it exists before initAdapter passes it on. initData
     * only changes its contents and never reassigns it.
     */
    List<SceneBean> sceneBeans=new ArrayList<>();
    private ReleaseListAdapter releaseListAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_scebe,container,false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        rv_list=view.findViewById(R.id.rv_list);
        sl_list=view.findViewById(R.id.sl_list);
        tv1=view.findViewById(R.id.tv1);

        sl_list.setRefreshing(false);
        StaggeredGridLayoutManager layoutManager =new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_list.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        // A zero change duration, together with change animations turned off, makes
        // notifyDataSetChanged redraw items without a cross-fade.
        rv_list.getItemAnimator().setChangeDuration(0);
        rv_list.setHasFixedSize(true);
        // Top padding equal to the status bar height keeps the title text below the status bar.
        tv1.setPadding(0,FragmentShow.getStatusBarHeight(getActivity()),0,0);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        initAdapter();
        initRefreshLayout();
    }
    private void initAdapter() {
        if (sceneBeans == null) {
            sceneBeans = new ArrayList<>();
        }
        releaseListAdapter = new ReleaseListAdapter(sceneBeans,getContext());
        rv_list.setAdapter(releaseListAdapter);
    }
    private void initRefreshLayout() {
        sl_list.setOnRefreshListener(() -> {
            //模拟刷新数据
            new Handler().postDelayed(() -> {

                // Two seconds after the pull, this reloads from the map and then hides the
                // spinner.
                initData();
                sl_list.setRefreshing(false);//刷新数据之后不在显示刷新样式
                // Once the page has left its activity there is nobody to tell.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(),"刷新成功",Toast.LENGTH_SHORT).show();
                }
            }, 2000);
        });
    }
    private void initData() {
        // Clearing first stops a refresh from appending duplicates. With an empty map the grid
        // ends up empty, but the adapter is still notified.
        sceneBeans.clear();
        Map<String,String> scene= ProvinceLinks.PROVINCE_SCENE;
        if (!scene.isEmpty()){
            // Entries are added in the map's iteration order, and that order sets the grid order.
            for (Map.Entry<String, String> entry : scene.entrySet()) {
                SceneBean sceneBean=new SceneBean();
                sceneBean.setName(entry.getKey());
                sceneBean.setImgUrl(entry.getValue());
                sceneBeans.add(sceneBean);
            }
        }
        releaseListAdapter.notifyDataSetChanged();
    }
}
