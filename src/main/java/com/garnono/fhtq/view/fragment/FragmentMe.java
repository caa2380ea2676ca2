/*
 * Shows the settings screen: it inflates the layout, writes the installed app's version name into
 * a text view, and opens WebViewActivity when either of two rows is tapped. onCreateView must call
 * initView first, because initData and initListener both use the fields that initView sets.
 */
package com.garnono.fhtq.view.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnono.fhtq.R;
import com.garnono.fhtq.WebViewActivity;

public class FragmentMe extends Fragment implements View.OnClickListener{
    /**
     * The factory takes no arguments, so the fragment carries no bundle state.
     */
    public static FragmentMe newInstance() {
        return new FragmentMe();
    }

    private RelativeLayout menu_rl_service,menu_rl_privacy;
    private TextView  menu_tv_version_number;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_menu, container,false);
        initView(view);
        initData();
        initListener();
        return view;
    }

    private void initView(View view) {
        menu_rl_service=view.findViewById(R.id.menu_rl_service);
        menu_rl_privacy=view.findViewById(R.id.menu_rl_privacy);

        menu_tv_version_number=view.findViewById(R.id.menu_tv_version_number);

    }
    private void initData() {
        getVersion();
    }
    private void initListener() {
        menu_rl_service.setOnClickListener(this);
        menu_rl_privacy.setOnClickListener(this);
    }
    private void getVersion() {
        try {
            // Looks up this app's own package with no extra flags. getActivity() is non-null here
            // because the fragment is attached while onCreateView runs.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;

            menu_tv_version_number.setText(versionName);
            Log.d("AppVersion", "Version Name: " + versionName + ", Version Code: " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version text keeps whatever the layout gave it, and only
            // the stack trace is printed.
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View view) {
        // Rows are told apart by view ID, and any other ID does nothing. Each branch sends a title
        // under "name" and a page address under "url" as intent extras.
        if (view.getId() == R.id.menu_rl_service){
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("name", "服务条款");
            intent.putExtra("url", "http://app.example/user/agreement.html");
            startActivity(intent);
        }else if (view.getId() == R.id.menu_rl_privacy){
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("name", "隐私政策");
            intent.putExtra("url", "http://app.example/user/privacy.html");
            startActivity(intent);
        }
    }
}
