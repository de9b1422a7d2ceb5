/*
 * Adapter that shows a list of title and icon-resource pairs as labelled icons and forwards icon
 * taps to one outside listener. Each icon is tagged with its position under R.id.position, so the
 * listener can look up the pair with getPair. The constructor keeps a reference to the given list,
 * and getCount and getView read it on every call.
 */
package app.im.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;

import java.util.List;

public class FunctionAdapter extends BaseAdapter implements View.OnClickListener {
    private List<Pair<String, Integer>> items = null;
    private View.OnClickListener listener;

    @Override
    public Object getItem(int position) {
        return getPair(position);
    }

    public FunctionAdapter(List<Pair<String, Integer>> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Pair<String, Integer> getPair(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so ids do not stay with items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_more_function, parent, false);

            holder = new ViewHolder();
            holder.title = findView(convertView, R.id.title);
            holder.icon = findView(convertView, R.id.function_icon);
            // The click listener is attached once per inflated view; the adapter itself dispatches
            // in onClick.
            holder.icon.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Pair<String, Integer> pair = getPair(position);
        holder.title.setText(pair.first);
        // pair.second is used as a drawable resource id.
        holder.icon.setImageResource(pair.second);

        // The position tag is refreshed on every bind so that recycled icons report their current
        // row.
        holder.icon.setTag(R.id.position,position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the function icon are forwarded, and only while a listener is set.
        switch (v.getId()) {
            case R.id.function_icon:
                if (null != listener) {
                    listener.onClick(v);
                }
                break;
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unchecked cast to whatever view type the caller assigns; a mismatched type fails with a
     * ClassCastException at the assignment.
     */
    protected <T extends View> T findView(View parent, @android.support.annotation.IdRes int id) {
        return (T) parent.findViewById(id);
    }

    private class ViewHolder {
        TextView title;
        ImageView icon;
    }
}
