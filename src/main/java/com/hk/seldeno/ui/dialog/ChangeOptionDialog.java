/*
 * Shows a three-column wheel picker over a category tree read from the bundled aggcategory.json
 * asset and reports the chosen names and ids to a listener. onCreate loads the JSON and flattens
 * it into a first-level list plus two maps keyed by parent name, then fills the first wheel. A
 * change on a wheel cascades: the first wheel rebuilds the second, and the second rebuilds the
 * third. The name and id fields hold the current selection, and the sure button reads them when it
 * notifies the listener.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CategoryItem;
import com.hk.seldeno.ui.adapter.CategoryWheelAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeOptionDialog extends Dialog implements View.OnClickListener,
        OnWheelChangedListener {
    private Context context;

    private TextView titleView;
    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelView thirdWheel;
    private TextView cancelButton;
    private TextView sureButton;

    private OnOptionSelectedListener optionListener;

    /**
     * First-level items, in the order of the asset's "data" array; the first wheel's positions
     * index this list directly.
     */
    private List<CategoryItem> firstLevelItems = new ArrayList<CategoryItem>();
    /**
     * Keyed by the first-level gc_name, so if two first-level items share a name, the later put
     * replaces the earlier list.
     */
    private Map<String, List<CategoryItem>> secondLevelItems = new HashMap<String, List<CategoryItem>>();
    /**
     * Keyed by the second-level gc_name; an entry exists only for second-level items whose subList
     * is present and non-empty.
     */
    private Map<String, List<CategoryItem>> thirdLevelItems = new HashMap<String, List<CategoryItem>>();
    /**
     * Holds the parsed asset only between loadCategoryJson and parseCategories, which sets it back
     * to null.
     */
    private JSONObject categoryJson;
    /**
     * Only selectedName starts as ""; firstName and secondName are null until updateSecondWheel
     * and updateThirdWheel assign them.
     */
    private String firstName, secondName, selectedName = "";
    private String firstId, secondId, selectedId = "";

    public ChangeOptionDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_option);

        sureButton = (TextView) findViewById(R.id.btn_myinfo_sure);
        cancelButton = (TextView) findViewById(R.id.btn_myinfo_cancel);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.tv_share_title);

        // Must run before parseCategories, which reads categoryJson.
        loadCategoryJson();

        firstWheel = (WheelView) findViewById(R.id.id_first);
        secondWheel = (WheelView) findViewById(R.id.id_second);
        thirdWheel = (WheelView) findViewById(R.id.id_third);

        // Fills firstLevelItems before the first wheel's adapter is built from it.
        parseCategories();

        firstWheel.setViewAdapter(new CategoryWheelAdapter(context,
                firstLevelItems));
        firstWheel.addChangingListener(this);
        secondWheel.addChangingListener(this);
        thirdWheel.addChangingListener(this);
        firstWheel.setVisibleItems(6);
        secondWheel.setVisibleItems(6);
        thirdWheel.setVisibleItems(6);

        // updateSecondWheel sets firstName from the first wheel's position (0 at this point), and
        // updateThirdWheel then depends on that value.
        updateSecondWheel();
        updateThirdWheel();
    }

    /**
     * titleView is assigned in onCreate, so this works only after the dialog has been created.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == firstWheel) {
            updateSecondWheel();
        } else if (wheel == secondWheel) {
            updateThirdWheel();
        } else if (wheel == thirdWheel) {
            selectedName = thirdLevelItems.get(secondName).get(newValue)
                    .getGc_name();
            selectedId = thirdLevelItems.get(secondName).get(newValue)
                    .getGc_id();
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.optionListener = listener;
    }

    /**
     * On sure, the third wheel's current position is read again rather than relying on onChanged,
     * and all six values go to the listener. Every click ends by dismissing the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            if (optionListener != null) {
                // A second-level item with no children has no map entry, so empty third-level
                // values are passed on.
                if (thirdLevelItems.containsKey(secondName)) {
                    int selectedIndex = thirdWheel.getCurrentItem();
                    selectedName = thirdLevelItems.get(secondName)
                            .get(selectedIndex).getGc_name();
                    selectedId = thirdLevelItems.get(secondName)
                            .get(selectedIndex).getGc_id();
                } else {
                    selectedName = "";
                    selectedId = "";
                }
                optionListener.onOptionSelected(firstName, secondName,
                        selectedName, firstId, secondId, selectedId);
            }
        } else if (v != cancelButton) {
            dismiss();
        }
        dismiss();
    }

    /**
     * Reads the asset as GBK text in 1024-character chunks. On an IO or parse failure
     * categoryJson stays null.
     */
    private void loadCategoryJson() {
        try {
            StringBuffer buffer = new StringBuffer();

            InputStream is;

            is = context.getAssets().open("aggcategory.json");

            int length;
            InputStreamReader reader = new InputStreamReader(is, "gbk");
            char[] bs = new char[1024];
            while ((length = reader.read(bs)) != -1) {
                buffer.append(bs, 0, length);
            }
            is.close();

            // The whole text is parsed as one object; parseCategories expects a "data" array in
            // it.
            categoryJson = new JSONObject(buffer.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects data[] items with gc_name, gc_id and an optional subList, nested one more level. A
     * JSONException on a required field ends the parse but keeps the items already added.
     */
    private void parseCategories() {
        try {
            JSONArray jsonArray = categoryJson.getJSONArray("data");
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                String firstLevelName = jsonObject.getString("gc_name");
                String firstLevelId = jsonObject.getString("gc_id");
                CategoryItem item = new CategoryItem();
                item.setGc_id(firstLevelId);
                item.setGc_name(firstLevelName);
                firstLevelItems.add(item);

                JSONArray array;
                try {
                    array = jsonObject.getJSONArray("subList");
                } catch (Exception e) {
                    // With no subList, the continue also skips the secondLevelItems.put below, so
                    // the first-level item gets no entry and updateSecondWheel shows an empty
                    // wheel for it.
                    continue;
                }
                List<CategoryItem> secondLevelList = new ArrayList<CategoryItem>();
                for (int i = 0; i < array.length(); i++) {
                    jsonObject = array.getJSONObject(i);
                    String secondLevelName = jsonObject.getString("gc_name");
                    String secondLevelId = jsonObject.getString("gc_id");
                    item = new CategoryItem();
                    item.setGc_name(secondLevelName);
                    item.setGc_id(secondLevelId);
                    // The second-level item is listed even if the checks below skip its children.
                    secondLevelList.add(item);

                    JSONArray subArray;
                    try {
                        subArray = jsonObject.getJSONArray("subList");
                    } catch (Exception e) {
                        continue;
                    }

                    // An empty subList is handled like a missing one, so no third-level entry is
                    // made.
                    if (subArray == null || subArray.length() <= 0) {
                        continue;
                    }

                    List<CategoryItem> thirdLevelList = new ArrayList<CategoryItem>();
                    for (int j = 0; j < subArray.length(); j++) {
                        jsonObject = subArray.getJSONObject(j);
                        String thirdLevelName = jsonObject.getString("gc_name");
                        String thirdLevelId = jsonObject.getString("gc_id");
                        item = new CategoryItem();
                        item.setGc_id(thirdLevelId);
                        item.setGc_name(thirdLevelName);
                        thirdLevelList.add(item);
                    }
                    thirdLevelItems.put(secondLevelName, thirdLevelList);
                }
                // The put comes after the inner loop, so the list holds every second-level item of
                // this parent.
                secondLevelItems.put(firstLevelName, secondLevelList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Once flattened into the lists and maps, the JSON tree is no longer needed.
        categoryJson = null;
    }

    /**
     * For example, with the first wheel on index 2, firstName becomes item 2's gc_name. The second
     * wheel then shows secondLevelItems.get(firstName), or an empty list if there is none.
     */
    private void updateSecondWheel() {
        int index = firstWheel.getCurrentItem();
        // Needs at least one first-level item, because an empty list makes get(index) throw.
        firstName = firstLevelItems.get(index).getGc_name();
        firstId = firstLevelItems.get(index).getGc_id();
        List<CategoryItem> list = secondLevelItems.get(firstName);
        if (list == null) {
            list = new ArrayList<CategoryItem>();
        }
        CategoryWheelAdapter adapter = new CategoryWheelAdapter(context, list);
        secondWheel.setViewAdapter(adapter);
        // Resets to 0 so that a position from the previous parent's list does not carry over to
        // the new one.
        secondWheel.setCurrentItem(0);
        updateThirdWheel();
    }

    private void updateThirdWheel() {
        int index = secondWheel.getCurrentItem();
        // When the first-level item has no children the map has no entry or the list is empty,
        // and the second-level choice is cleared.
        List<CategoryItem> secondList = secondLevelItems.get(firstName);
        // Example: with a list of 3 and index 3 left over, the else branch clears secondName to
        // "".
        if (secondList != null && index < secondList.size()) {
            secondName = secondList.get(index).getGc_name();
            secondId = secondList.get(index).getGc_id();
        } else {
            secondName = "";
            secondId = "";
        }

        // With secondName "" the lookup normally finds no list, and the third wheel is built
        // empty.
        List<CategoryItem> list = thirdLevelItems.get(secondName);
        if (list == null) {
            list = new ArrayList<CategoryItem>();
        }
        CategoryWheelAdapter adapter = new CategoryWheelAdapter(context, list);
        thirdWheel.setViewAdapter(adapter);
        // Resets to 0 for the same reason as the second wheel.
        thirdWheel.setCurrentItem(0);
    }

    /**
     * Passes the three names followed by the three ids; the third-level name and id are "" when
     * the second-level item has no children.
     */
    public interface OnOptionSelectedListener {
        public void onOptionSelected(String firstLevelName, String secondLevelName,
                                     String thirdLevelName, String firstLevelId, String secondLevelId, String thirdLevelId);
    }

}
