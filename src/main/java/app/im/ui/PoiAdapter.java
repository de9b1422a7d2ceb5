/*
 * Lists Baidu map points of interest for picking a location, highlighting one selected row with an
 * accent color and a check icon. Row 0 shows a fixed location label in place of its POI name,
 * while its address still comes from the POI. The selection is an index held here;
 * setSelectedIndex changes it and redraws every row.
 */
package app.im.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.ListDataAdapter;

/**
 * 位置拾取的适配器
 */
public class PoiAdapter extends ListDataAdapter<PoiInfo> {
    /**
     * Defaults to row 0 and is not checked against the item count, so an out-of-range index leaves
     * no row highlighted.
     */
    private int selectedIndex = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        Resources res = context.getResources();
        PoiHolder poiHolder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.im_item_poi, parent, false);
            poiHolder = new PoiHolder();
            poiHolder.nameView = (TextView) findView(convertView, R.id.poi_name);
            poiHolder.addressView = (TextView) findView(convertView, R.id.poi_address);
            poiHolder.checkedIcon = findView(convertView, R.id.ic_checked);
            convertView.setTag(poiHolder);
        } else {
            poiHolder = (PoiHolder) convertView.getTag();
        }

        PoiInfo poi = getItem(position);
        String locationName = position == 0 ? context.getString(R.string.im_msg_type_location) : poi.name;
        poiHolder.nameView.setText(locationName);
        poiHolder.addressView.setText(poi.address);

        // Colors and icon visibility are set on every bind, so a recycled row never keeps the
        // previous selection state.
        boolean selected = selectedIndex == position;
        poiHolder.nameView.setTextColor(res.getColor(selected ? R.color.main_orange : R.color.gray_black));
        poiHolder.addressView.setTextColor(res.getColor(selected ? R.color.main_orange : R.color.gray_black));
        // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift as the
        // selection moves.
        poiHolder.checkedIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private static class PoiHolder {
        TextView nameView;
        TextView addressView;
        View checkedIcon;
    }
}
