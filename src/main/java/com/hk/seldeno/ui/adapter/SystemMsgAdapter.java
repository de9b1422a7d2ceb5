/*
 * Swipe-enabled adapter for system messages. BaseSwipeAdapter calls generateView to inflate a row
 * and store its MsgItemHolder as the tag, then fillValues to show a message's title and body,
 * style the title by read state and attach listeners. Messages live in an internal list that
 * addItems appends to and clearItems empties, and SystemMsgItemClickListener writes read state
 * straight into it.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import listdata.ListDataSource;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SystemMsgItem;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgAdapter extends BaseSwipeAdapter implements ListDataSource<SystemMsgItem.DatasEntity> {
    ArrayList<SystemMsgItem.DatasEntity> messages = new ArrayList<>();
    Context context;
    private LayoutInflater inflater;

    public SystemMsgAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row returns the same swipe layout id, which the base adapter uses to find the
        // swipeable part of the row.
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        MsgItemHolder holder = new MsgItemHolder();
        // Inflated with no parent, so the root's layout parameters from XML are not applied.
        View v = inflater.inflate(R.layout.system_msg_list_item, null);
        holder.titleView = (TextView) v.findViewById(R.id.msg_title);
        holder.contentView = (TextView) v.findViewById(R.id.msg_content);
        holder.container = v.findViewById(R.id.surface_layout);
        holder.deleteButton = (TextView) v.findViewById(R.id.btn_delete);
        v.setTag(holder);
        return v;
    }

    @Override
    public void fillValues(int position, View convertView) {
        MsgItemHolder holder = (MsgItemHolder) convertView.getTag();
        final SystemMsgItem.DatasEntity item = messages.get(position);
        holder.titleView.setText(item.message_title);
        holder.contentView.setText(item.message_body);
        TextPaint tp = holder.titleView.getPaint();
        // A message_open of "1" shows the title gray and not bold; any other value shows it dark
        // and bold. Both branches set the paint because recycled rows keep the previous flag.
        if (item.message_open.equals("1")) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.nearby_gray));
            tp.setFakeBoldText(false);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.dark_gray));
            tp.setFakeBoldText(true);
        }

        // New listeners are made on each fill so they capture this position's item, not one from
        // an earlier binding of a recycled row.
        holder.container.setOnClickListener(new SystemMsgItemClickListener(this, item, position));
        holder.deleteButton.setOnClickListener(new SystemMsgDeleteListener(this, item));
    }

    @Override
    public void addItems(List<SystemMsgItem.DatasEntity> items) {
        // Null or empty batches are ignored and trigger no redraw.
        if (items != null && !items.isEmpty()) {
            messages.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearItems() {
        messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<SystemMsgItem.DatasEntity> getItems() {
        return messages;
    }

    public class MsgItemHolder {
        TextView titleView;
        TextView contentView;
        public View container;
        public TextView deleteButton;
    }
}
