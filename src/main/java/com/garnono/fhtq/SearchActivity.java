/*
 * Lets the user find a city by typing or by tapping a name in a fixed grid, and lists the places
 * the QWeather geo lookup returns. Every text change in et_search goes through the watcher into
 * setCityName, which starts a lookup. The callbacks then switch the screen between two states: the
 * ll_city panel with the name grid, or the recyclerview_search result list. locationBeans is the
 * shared result list; the callbacks refill it and then notify searchCityAdapter. Grid taps come
 * back through onCityClick, which writes the name into the box and looks it up the same way.
 */
package com.garnono.fhtq;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.util.StringUtil;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;
import com.garnono.fhtq.adpter.CityAdapter;
import com.garnono.fhtq.adpter.SearchCityAdapter;
import com.garnono.fhtq.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the header views and as the CityAdapter callback for grid
 * taps.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener, CityAdapter.OnCityClickListener{

    ImageView iv_back;
    EditText et_search;
    TextView tv_search;
    /**
     * recyclerview_search holds lookup results and recyclerview_hot holds the fixed name grid
     * inside ll_city; each branch shows exactly one of ll_city and recyclerview_search and hides
     * the other.
     */
    RecyclerView recyclerview_search,recyclerview_hot;
    LinearLayout ll_city;
    /**
     * The list handed to searchCityAdapter; the code changes it only in place, with clear and
     * addAll followed by notifyDataSetChanged, and never assigns a new list after initView.
     */
    List<GeoBean.LocationBean> locationBeans;
    SearchCityAdapter searchCityAdapter;
    private List<City> cityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Lays the content out behind a transparent status bar; the top padding set on cl_layout
        // in initView keeps the header below the bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initView();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        recyclerview_search = findViewById(R.id.recyclerview_search);
        recyclerview_hot = findViewById(R.id.recyclerview_hot);
        ll_city = findViewById(R.id.ll_city);

        RelativeLayout cl_layout = findViewById(R.id.cl_layout);
        // Pads by the status bar height so the header is not drawn under it; if the height cannot
        // be found the padding is 0.
        cl_layout.setPadding(0, getStatusBarHeight(this), 0, 0);

        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);

        // Starts in the browse state: name grid shown, result list hidden.
        ll_city.setVisibility(View.VISIBLE);
        recyclerview_search.setVisibility(View.GONE);

        locationBeans = new ArrayList<>();
        searchCityAdapter = new SearchCityAdapter(this,locationBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_search.setLayoutManager(layoutManager);
        recyclerview_search.setAdapter(searchCityAdapter);

        // Fixed names for the grid; a tapped entry's name reaches onCityClick and is looked up
        // like typed text.
        cityList = new ArrayList<>();
        cityList.add(new City("北京"));
        cityList.add(new City("上海"));
        cityList.add(new City("天津"));
        cityList.add(new City("重庆"));
        cityList.add(new City("广州"));
        cityList.add(new City("香港"));
        cityList.add(new City("西安"));
        cityList.add(new City("台北"));
        cityList.add(new City("济南"));
        cityList.add(new City("长春"));
        cityList.add(new City("武汉"));
        cityList.add(new City("包头"));
        cityList.add(new City("成都"));
        cityList.add(new City("贵阳"));
        cityList.add(new City("福州"));
        cityList.add(new City("桂林"));
        cityList.add(new City("南宁"));
        cityList.add(new City("扬州"));

        cityList.add(new City("洛阳"));
        cityList.add(new City("岳阳"));
        cityList.add(new City("漳州"));

        cityList.add(new City("泉州"));
        cityList.add(new City("青岛"));
        cityList.add(new City("厦门"));
        cityList.add(new City("安阳"));
        cityList.add(new City("鹤壁"));
        cityList.add(new City("台东"));
        cityList.add(new City("桃园"));

        cityList.add(new City("南昌"));
        cityList.add(new City("镇江"));
        cityList.add(new City("高雄"));
        cityList.add(new City("伊春"));
        cityList.add(new City("乐山"));
        cityList.add(new City("九江"));
        cityList.add(new City("东川"));
        cityList.add(new City("东莞"));
        cityList.add(new City("株洲"));
        cityList.add(new City("阜新"));
        cityList.add(new City("深圳"));
        cityList.add(new City("温州"));
        cityList.add(new City("肇庆"));
        cityList.add(new City("沈阳"));
        cityList.add(new City("昆明"));
        cityList.add(new City("兰州"));
        cityList.add(new City("南京"));
        cityList.add(new City("大同"));
        cityList.add(new City("盘锦"));
        cityList.add(new City("湖州"));
        cityList.add(new City("本溪"));
        cityList.add(new City("汕头"));
        cityList.add(new City("荆州"));
        cityList.add(new City("哈尔滨"));
        cityList.add(new City("格尔木"));
        cityList.add(new City("张家口"));
        cityList.add(new City("乌鲁木齐"));


        // Four columns, so the names fill rows of four, with the last row possibly short.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        recyclerview_hot.setLayoutManager(layoutManager2);
        CityAdapter adapter = new CityAdapter(cityList, this::onCityClick);
        recyclerview_hot.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box empties the results and returns to the grid without a network
                // call, so results for earlier text are not left in the hidden list.
                if (StringUtil.isEmpty(et_search.getText().toString())){
                    locationBeans.clear();
                    searchCityAdapter.notifyDataSetChanged();
                    ll_city.setVisibility(View.VISIBLE);
                    recyclerview_search.setVisibility(View.GONE);
                } else {
                    // Each keystroke that leaves non-empty text starts its own lookup, so several
                    // may be in flight at once.
                    setCityName(et_search.getText().toString());
                }
            }
        });
    }

    /**
     * The callbacks may arrive off the main thread, so every view change goes through
     * runOnUiThread. Each response for the text still in the box replaces the whole list with
     * whatever it carries.
     */
    private void setCityName(String s){
        QWeather.getGeoCityLookup(this, s, new QWeather.OnResultGeoListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("geoBean=111","" + throwable.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply for text that has since changed is dropped.
                        if (!s.equals(et_search.getText().toString())) return;
                        ll_city.setVisibility(View.VISIBLE);
                        recyclerview_search.setVisibility(View.GONE);
                        // String concatenation turns a null message into the text null rather than
                        // throwing.
                        Toast.makeText(SearchActivity.this, ""+throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onSuccess(GeoBean geoBean) {
                // Logs how many locations came back, or 0 when the list is null.
                Log.e("geoBean=111","" + (geoBean.getLocationBean() == null ? 0 : geoBean.getLocationBean().size()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Needed here as in onError: without it a slower reply for earlier text,
                        // such as a two-letter prefix arriving after the full name, would replace
                        // the newer list.
                        if (!s.equals(et_search.getText().toString())) return;
                        // Switches to the result view even when the reply has no locations, which
                        // leaves an empty list with the grid hidden.
                        ll_city.setVisibility(View.GONE);
                        recyclerview_search.setVisibility(View.VISIBLE);
                        locationBeans.clear();
                        // A null or empty location list leaves locationBeans empty after the clear
                        // above.
                        if (geoBean.getLocationBean()!= null && geoBean.getLocationBean().size()>0)
                            locationBeans.addAll(geoBean.getLocationBean());
                        searchCityAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back){
            finish();
        } else if (view.getId() == R.id.tv_search){

        }
    }

    /**
     * Reads the platform dimen status_bar_height. getIdentifier returns 0 when the dimen is not
     * found, and the method then returns 0 rather than failing.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onCityClick(String cityName) {
        // Empty names are ignored. The text is set before the lookup because the callbacks compare
        // each reply's text with the box, so a reply for cityName is shown only once the box holds
        // it; setting the text also runs the watcher.
        if (!TextUtils.isEmpty(cityName)){
            et_search.setText(cityName);
            setCityName(et_search.getText().toString());
        }
    }
}
