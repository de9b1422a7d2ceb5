/*
 * Opens NearbyListActivity for the subcategory clicked in a category grid, passing its gc_id and
 * gc_name as the category_id and category_name extras.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.ui.activity.NearbyListActivity;

import java.util.List;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryExpandableAdapter adapter;
    final List subList;


    CategoryItemClickListener(CategoryExpandableAdapter adapter, List subList) {
        this.adapter = adapter;
        this.subList = subList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size are the padding cells added by the grid adapter's
        // count, so clicks on them do nothing. With 6 items there are 8 cells, and positions 6 and
        // 7 are ignored.
        int leftCount = subList.size();
        if (position < leftCount) {
            Intent intent = new Intent();
            intent.putExtra("category_id", ((Category.Data) subList.get(position)).gc_id);
            intent.putExtra("category_name", ((Category.Data) subList.get(position)).gc_name);
            intent.setClass(adapter.context, NearbyListActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
