/*
 * Shows top-level categories as expandable groups, each with one child row that holds a grid of
 * that group's subcategories. getGroupView draws a category's name and image. getChildView builds
 * a grid backed by the inner CategoryGridAdapter and passes its clicks to
 * CategoryItemClickListener, which opens a listing screen for the picked subcategory. The category
 * list is kept by reference, so later calls see any changes the caller makes to it.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;
import com.hk.seldeno.ui.views.NoScrollGridView;

import java.util.List;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Read by CategoryItemClickListener to start activities.
     */
    Context context;
    private List<Category.Data> categories;

    public CategoryExpandableAdapter(Context context, List<Category.Data> categories) {
        this.categories = categories;
        this.context = context;
    }

    public int getGroupCount() {
        return categories.size();
    }

    /**
     * There is always exactly one child per group, whatever the subcategory count, because that
     * single child row is the whole grid.
     */
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition).gc_name;
    }

    /**
     * childPosition is only ever 0 here, so this returns the first subcategory's name; an empty
     * subList makes get throw IndexOutOfBoundsException.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).subList.get(childPosition).gc_name;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a new row on every call instead of reusing convertView. It then sets the name
        // and hands pic_path and default_label_round to ImageUtils.loadImage for the icon.
        LayoutInflater inflater = LayoutInflater.from(context);
        convertView = inflater.inflate(R.layout.parentitem, null);
        TextView title = (TextView) convertView.findViewById(R.id.text_parent);
        ImageView parentImg = (ImageView) convertView.findViewById(R.id.parentImg);
        title.setText(categories.get(groupPosition).gc_name);
        com.hk.seldeno.utils.ImageUtils.loadImage(context, categories.get(groupPosition).pic_path, parentImg, R.drawable.default_label_round);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        convertView = inflater.inflate(R.layout.childitem, null);
        NoScrollGridView gridview = (NoScrollGridView) convertView.findViewById(R.id.GridView_toolbar);


        // Each call creates a fresh grid adapter and click listener that share the same subList,
        // so grid positions and click positions index the same data.
        List<Category.Data> subList = categories.get(groupPosition).subList;
        gridview.setAdapter(new CategoryGridAdapter(context, subList));
        gridview.setOnItemClickListener(new CategoryItemClickListener(this, subList));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // gridview adapter
    class CategoryGridAdapter extends BaseAdapter {
        private Context context;
        private List<Category.Data> subCategories;

        CategoryGridAdapter(Context context, List<Category.Data> subCategories) {
            this.context = context;
            this.subCategories = subCategories;
        }

        public int getCount() {
            // Pads the count up to a multiple of four so the last grid row is full. For example, 6
            // subcategories give (6 / 4 + 1) * 4 = 8 cells, 8 stay 8, and an empty list gives 0.
            if (subCategories.size() % 4 == 0) {
                return subCategories.size();
            } else {
                return (subCategories.size() / 4 + 1) * 4;
            }
        }

        /**
         * Valid only for positions below subCategories.size(); a padding position makes get throw.
         */
        public Object getItem(int position) {
            return subCategories.get(position).gc_name;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled views are reused here, so both branches below must reset the background and
            // the text, or a padding cell could keep an old name.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.gradchilditem, null);
            }

            TextView toolbarTxt = (TextView) convertView.findViewById(R.id.textchild);
            if (position < subCategories.size()) {
                convertView.setBackgroundResource(R.drawable.click_btn_white);
                toolbarTxt.setText(subCategories.get(position).gc_name);
            } else {
                // Padding cells drop the click background, take color -1 and get empty text, so
                // they show no category.
                convertView.setBackgroundResource(0);
                convertView.setBackgroundColor(-1);
                toolbarTxt.setText("");
            }
            return convertView;
        }
    }

}
