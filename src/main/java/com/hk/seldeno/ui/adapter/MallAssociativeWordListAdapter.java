/*
 * Renders the suggestion list with the view-holder pattern. A new row is inflated and its holder
 * stored as the view tag, and a recycled row gets its holder back from the tag. Each bind only
 * sets the label text of the item that ListDataAdapter supplies.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AssociativeWord;

/**
 * The keyword suggestions for the text typed in the mall search box, one label a row.
 */
public class MallAssociativeWordListAdapter extends ListDataAdapter<AssociativeWord.DataBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_associative_word, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem comes from ListDataAdapter and must return a non-null item for every position in
        // range.
        holder.word.setText(getItem(position).label);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.word)
        TextView word;

        ViewHolder(View view) {
            // Fills the @BindView field word from the row view passed in.
            ButterKnife.bind(this, view);
        }
    }
}
