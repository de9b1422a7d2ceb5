/*
 * Lists delivery-tracking entries, each row showing an entry's context text and its time. Entries
 * only accumulate: addItems appends to the held list and refreshes, and no method here removes or
 * replaces them.
 */
package app.im.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderDetailEntity;

import java.util.ArrayList;

public class LogisticsAdapter extends BaseAdapter {

    /**
     * Starts empty and is never reassigned, so getCount is zero until addItems adds entries.
     */
    private ArrayList<MallOrderDetailEntity.DataBean.deliverInfoObject> items = new ArrayList<>();
    public void addItems(ArrayList<MallOrderDetailEntity.DataBean.deliverInfoObject> datas) {
        // Null or empty input is ignored and triggers no refresh.
        if (datas != null && !datas.isEmpty()) {
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticsHolder logisticsHolder = null;
        if (convertView==null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.im_logistics_info_list, parent, false);
            logisticsHolder = new LogisticsHolder();
            logisticsHolder.contextView = (TextView) convertView.findViewById(R.id.tv_context);
            logisticsHolder.timeView = (TextView) convertView.findViewById(R.id.tv_ftime);
            convertView.setTag(logisticsHolder);
        }else{
            // A recycled row reuses the holder stored in its tag by the branch above.
            logisticsHolder = (LogisticsHolder) convertView.getTag();
        }
        // Both texts are set on every bind, since a recycled row still shows its previous entry.
        logisticsHolder.contextView.setText(items.get(position).context);
        logisticsHolder.timeView.setText(items.get(position).time);

        return convertView;
    }

    private static class LogisticsHolder {
        TextView contextView;
        TextView timeView;
    }
}
