/*
 * Adapter for a single-choice list of sort labels. Each row shows its label, and the row at
 * selectedIndex, which starts at 0, gets a visible check indicator and the selected background.
 * Rows are recycled through a SortItemHolder stored as the view tag.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;

public class SortFilterAdapter extends BaseAdapter {

  private String[] labels;
  private int selectedIndex = 0;

  @Override
  public Object getItem(int position) {
    return getLabel(position);
  }

  public SortFilterAdapter(String[] labels) {
    this.labels = labels;
  }

  @Override
  public int getCount() {
    return labels.length;
  }

  public String getLabel(int position) {
    return labels[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    SortItemHolder itemHolder;
    Context context = parent.getContext();
    if (convertView == null) {
      itemHolder = new SortItemHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_filter, parent, false);
      itemHolder.label = (TextView) convertView.findViewById(R.id.item_text);
      itemHolder.indicator = (ImageView) convertView.findViewById(R.id.check_indicator);
      convertView.setTag(itemHolder);
    } else {
      itemHolder = (SortItemHolder) convertView.getTag();
    }
    // Both branches below set the indicator and background, because a recycled row may still carry
    // the highlight from an earlier selected position.
    itemHolder.label.setText(labels[position]); // fill in value

    if (position == selectedIndex) {
      itemHolder.indicator.setVisibility(View.VISIBLE);
      convertView.setBackgroundColor(context.getResources().getColor(R.color.store_tab_list_item_selected_bg));
    } else {
      // INVISIBLE keeps the indicator's space, so labels stay aligned between selected and
      // unselected rows.
      itemHolder.indicator.setVisibility(View.INVISIBLE);
      convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    return convertView;
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * Only stores the index; the list shows the new highlight after notifyDataSetChanged is called.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  private static class SortItemHolder {

    TextView label;
    ImageView indicator;
  }
}
