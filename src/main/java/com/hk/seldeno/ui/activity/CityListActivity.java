/*
 * Shows a city picker: cities grouped under index keys from the area data that
 * ImageUtils.loadAreaData returns, with a header holding the located city and a grid of hot
 * cities. onCreate builds a flat CityItem list. CityAdapter then works out where each key's group
 * starts and fills cityPositions. The letter bar uses cityPositions to jump the list, while a
 * floating overlay window shows the touched letter for 1.5 seconds. Tapping a list row returns its
 * city name as the activity result, and onDestroy removes the overlay window and its pending hide
 * task.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.city.CityItem;
import com.hk.seldeno.city.MyLetterListView;
import com.hk.seldeno.entity.AllAreaDataItem;
import com.hk.seldeno.utils.ImageUtils;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 进入城市列表
 */
public class CityListActivity extends BaseActivity {
    public static final String EXTRA_CURRENT_CITY_NAME_KEY = "EXTRA_CURRENT_CITY_NAME";

    private ListView cityListView;
    private GridLayout hotCityGrid;
    private MyLetterListView letterListView; // A-Z listview
    /**
     * Filled by CityAdapter's constructor, not by onCreate; the positions are adapter indices,
     * which do not count the list header.
     */
    private HashMap<String, Integer> cityPositions; // 存放存在的汉语拼音首字母和与之对应的列表位置
    /**
     * Has one slot per city item, holding the key only at the index where a new group starts and
     * null everywhere else.
     */
    private String[] sectionLetters; // 存放存在汉语拼音首字母
    private Handler handler;
    private HideOverlayTask hideOverlayTask; // 隐藏首字母提示
    private TextView overlayView; // 字母提示遮罩层
    private WindowManager windowManager;

    private ArrayList<CityItem> cityItems;

    private BaseAdapter adapter;
    /**
     * Stays null when the loaded area data or its data field is missing; every reader checks for
     * that and falls back to empty content.
     */
    private AllAreaDataItem.Data areaData;
    TextView currentCityView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list);
        cityListView = (ListView) findViewById(R.id.city_list);
        letterListView = (MyLetterListView) findViewById(R.id.cityLetterListView);
        AllAreaDataItem allAreaDataItem = ImageUtils.loadAreaData(this);
        if (allAreaDataItem != null && allAreaDataItem.data != null) {
            areaData = allAreaDataItem.data;
        }

        // Must run after areaData is set, because buildCityItems reads it.
        cityItems = buildCityItems();

        letterListView.setOnTouchingLetterChangedListener(new LetterChangedListener());
        // A placeholder map; CityAdapter's constructor replaces it when setCityList runs below.
        cityPositions = new HashMap<>();
        handler = new Handler();
        hideOverlayTask = new HideOverlayTask();
        initOverlay();
        // initHeader runs before setCityList because ListView on older platform versions accepts
        // header views only before an adapter is set.
        initHeader();
        setCityList(cityItems);
        cityListView.setOnItemClickListener(new CityItemClickListener());
    }

    private void initHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.city_list_header, cityListView, false);
        cityListView.addHeaderView(headerView);
        currentCityView = (TextView) cityListView.findViewById(R.id.current_city_name);
        hotCityGrid  = (GridLayout) cityListView.findViewById(R.id.hot_city_grid);
        SharedPreferences sp = getSharedPreferences("gps_info", Context.MODE_PRIVATE);
        String gpsCityName = sp.getString("gpsCityName", "");
        // A stored literal "null" counts as a failed location, as does an empty or absent value;
        // in that case the header shows the locate_failed text, is disabled and gets no click
        // listener.
        boolean locateFailed = TextUtils.isEmpty(gpsCityName) || "null".equals(gpsCityName);
        currentCityView.setText(locateFailed?getString(R.string.locate_failed):gpsCityName);
        currentCityView.setEnabled(!locateFailed);
        if (!locateFailed) {
            currentCityView.setOnClickListener(new CitySearchClickListener(this));
        }
        List<String> hotCities = new ArrayList<>();
        if (areaData != null && areaData.hot_city != null) {
            hotCities = areaData.hot_city;
        }
        // One inflated item per hot city name, added in list order, with the name kept both as its
        // text and as its tag.
        if (!hotCities.isEmpty()) {
            for (int i = 0; i < hotCities.size(); i++) {
                TextView hotCityView = createHotCityView();
                hotCityView.setText(hotCities.get(i));
                hotCityView.setTag(hotCities.get(i));
                hotCityGrid.addView(hotCityView);
                hotCityView.setOnClickListener(new CityTagClickListener(this));
            }
        }
    }

    private TextView createHotCityView() {
        // Inflating against hotCityGrid without attaching gives the view GridLayout.LayoutParams,
        // which is what makes the cast below valid; FILL_HORIZONTAL then stretches each item
        // across its cell.
        TextView hotCity = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_hot_city_item, hotCityGrid, false);
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams)hotCity.getLayoutParams();
        layoutParams.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL);
        return hotCity;
    }

    /**
     * Flattens city_index into one CityItem per city, with first set to the map key and second to
     * the city name. Each key's cities are added one after another, which the grouping logic in
     * CityAdapter relies on. Example: A -> [Anshan, Anqing] and B -> [Beijing] give A/Anshan,
     * A/Anqing, B/Beijing, in whatever order the key set iterates. Returns an empty list when
     * there is no area data.
     */
    private ArrayList<CityItem> buildCityItems() {
        ArrayList<CityItem> items = new ArrayList<>();
        if (areaData != null && areaData.city_index != null) {
            for (String code : areaData.city_index.keySet()) {
                List<String> subCities = areaData.city_index.get(code);
                for (String city : subCities) {
                    CityItem cityItem = new CityItem();
                    cityItem.setFirst(code);
                    cityItem.setSecond(city);
                    items.add(cityItem);
                }
            }
        }
        return items;
    }

    /**
     * Hands the chosen name back under EXTRA_CHOSEN_CITY_NAME with result code 1008, then closes
     * the screen.
     */
    void finishWithCity(String chosenCity) {
        Intent data = new Intent();
        data.putExtra("EXTRA_CHOSEN_CITY_NAME", chosenCity);
        setResult(1008, data);
        finish();
    }

    /**
     * A null list leaves the ListView without an adapter and the adapter field null.
     */
    private void setCityList(List<CityItem> cities) {
        if (cities != null) {
            adapter = new CityAdapter(this, cities);
            cityListView.setAdapter(adapter);
        }
    }

    // 初始化字母提示遮罩层
    private void initOverlay() {
        LayoutInflater inflate = LayoutInflater.from(this);
        // Inflated with no parent because it lives in a window of its own rather than in the
        // activity layout.
        overlayView = (TextView) inflate.inflate(R.layout.overlay, null);
        overlayView.setVisibility(View.INVISIBLE);
        // A wrap-content application window that takes neither touches nor focus, so touches reach
        // the list and letter bar beneath it while it shows; the translucent format lets it be
        // drawn with transparency.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayView, params);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending hide so it cannot run after the activity is gone, and detaches the
        // overlay window, which was added straight to the window manager.
        handler.removeCallbacks(hideOverlayTask);
        windowManager.removeViewImmediate(overlayView);
        super.onDestroy();
    }

    //创建adapter
    private class CityAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private List<CityItem> cities; // 城市列表

        public CityAdapter(Context context, List<CityItem> cityItems) {
            inflater = LayoutInflater.from(context);
            cities = cityItems;
            // 根据cityItems集合大小，初始化cityPositions和sectionLetters
            cityPositions = new HashMap<>();
            sectionLetters = new String[cityItems.size()];
            for (int i = 0; i < cityItems.size(); i++) {
                // 判断，当前汉语拼音首字母是否显示
                String currentStr = cityItems.get(i).getFirst();
                // Item 0 is compared with a single space, so it always opens a group unless its
                // key is itself a space. Example: keys A, A, B give cityPositions {A=0, B=2} and
                // sectionLetters [A, null, B]. A key that reappears after another group is
                // overwritten with its later start.
                String previewStr = (i - 1) >= 0 ? cityItems.get(i - 1).getFirst() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = cityItems.get(i).getFirst();
                    cityPositions.put(name, i); // 存放存在的汉语拼音首字母和与之对应的列表位置
                    sectionLetters[i] = name; // 存放存在的汉语拼音首字母
                }
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CityViewHolder cityViewHolder;
            if (convertView == null) {
                // Inflated with a null parent, so the layout_ attributes on the item's root are
                // not applied.
                convertView = inflater.inflate(R.layout.city_list_item, null);
                cityViewHolder = new CityViewHolder();
                cityViewHolder.alphaView = (TextView) convertView.findViewById(R.id.alpha);
                cityViewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(cityViewHolder);
            } else {
                cityViewHolder = (CityViewHolder) convertView.getTag();
            }

            cityViewHolder.nameView.setText(this.cities.get(position).getSecond());
            // Uses the same previous-item comparison as the constructor, so the letter header
            // shows exactly on rows that start a group. The GONE branch matters because a recycled
            // row may have shown a header before.
            String currentCity = this.cities.get(position).getFirst();
            String previewCity = (position - 1) >= 0 ? this.cities.get(position - 1).getFirst() : " ";
            // 汉语拼音首字母是否可见
            if (!previewCity.equals(currentCity)) {
                cityViewHolder.alphaView.setVisibility(View.VISIBLE);
                cityViewHolder.alphaView.setText(currentCity);
            } else {
                cityViewHolder.alphaView.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class CityViewHolder {
            TextView nameView;
            TextView alphaView;
        }

    }

    private class LetterChangedListener implements MyLetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            // 该字母首次出现的位置
            if (cityPositions.get(s) != null) {
                // cityPositions holds adapter indices, while setSelection also counts the header,
                // so the header count is added. Example: with one header and B starting at index
                // 2, list position 3 is selected. A letter with no group scrolls to the top.
                int position = cityPositions.get(s) + cityListView.getHeaderViewsCount();
                cityListView.setSelection(position);
            } else {
                cityListView.setSelection(0);
            }
            overlayView.setText(s);
            overlayView.setVisibility(View.VISIBLE);
            // Cancels the previous hide before scheduling a new one, so the overlay stays up until
            // 1500 ms after the last letter change.
            handler.removeCallbacks(hideOverlayTask);
            handler.postDelayed(hideOverlayTask, 1500);
        }
    }

    //隐藏字母提示
    private class HideOverlayTask implements Runnable {
        @Override
        public void run() {
            overlayView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start to the analytics library under the "umAcountCityList" page name
        // on every resume.
        Analytics.onPageStart(this, "umAcountCityList");
    }

    class CityItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Header rows give a negative index here and are ignored. Example: with one header,
            // list position 1 maps to item 0.
            int chosenPostion = position - cityListView.getHeaderViewsCount();
            if (chosenPostion >= 0) {
                CityItem selectedCity = (CityItem)adapter.getItem(chosenPostion);
                finishWithCity(selectedCity.getSecond());
            }
        }
    }
}
