/*
 * Lists the subcategories of one parent and puts a red check mark on the right of the row at
 * selectedPosition. The chosen id and name live in separate fields that callers set and read
 * themselves; nothing here ties them to selectedPosition or to the items. setItems and clearItems
 * refresh the list, while setSelectedPosition only stores the index and needs a later redraw to
 * show.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;

import java.util.ArrayList;
import java.util.List;

public class CategorySubAdapter extends BaseAdapter {

    /*选中的子分類*/
    int selectedPosition = -1;
    /**
     * Changed only through the setter below and returned unchanged; stays null until set.
     */
    String selectedCategoryId;
    String selectedCategoryName;
    /*子分類列表*/
    List<Category.Data> items = new ArrayList<Category.Data>();

    public CategorySubAdapter() {
    }

    public Object getItem(final int i) {
        return this.getCategory(i);
    }

    @Override
    public boolean isEmpty() {
        // Also treats a null list as empty, although the field starts as a list and the setters
        // only clear or fill it.
        return (items == null || items.isEmpty());
    }

    @Override
    public int getCount() {
        return isEmpty()==true?0:items.size();
    }

    public Category.Data getCategory(final int i) {
        return this.items.get(i);
    }


    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        CategorySubViewHolder viewHolder;

        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.category_sub_list_item, viewGroup, false);
            viewHolder = new CategorySubViewHolder();
            viewHolder.subNameText = (TextView) view.findViewById(R.id.subcategory_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CategorySubViewHolder) view.getTag();
        }

        Category.Data subCategory = this.getCategory(i);
        viewHolder.subNameText.setText(subCategory.gc_name);
        // Recycled rows need the else branch to remove a check mark left over from another
        // position; the starting value -1 matches no row, so nothing is marked.
        if (i == selectedPosition) {
            viewHolder.subNameText.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.drawable.red_check_mark, 0);
        } else {
            viewHolder.subNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, 0);
        }
        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getSelectedCategoryName() {
        return selectedCategoryName;
    }

    public void setSelectedCategoryName(String selectedCategoryName) {
        this.selectedCategoryName = selectedCategoryName;
    }

    public String getSelectedCategoryId() {
        return selectedCategoryId;
    }

    public void setSelectedCategoryId(String selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    /**
     * Copies into the owned list, so later changes to the caller's list do not show here; null or
     * empty input just empties it.
     */
    public void setItems(final List<Category.Data> items) {
        this.items.clear();

        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        this.notifyDataSetChanged();
    }

    static class CategorySubViewHolder {
        TextView subNameText;
    }
}
