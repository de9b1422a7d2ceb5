/*
 * Each row is a FansFolloweeItemView. getView reuses a recycled row only when it is that view
 * type, otherwise it builds a new one, and then binds the item at that position.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;

import com.hk.seldeno.sns.entity.FansFollowee;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.ui.views.FansFolloweeItemView;

/**
 * List of fans or followees; each row is a FansFolloweeItemView, which handles its own follow and
 * chat buttons.
 */
public class FansFolloweeAdapter extends ListDataAdapter<FansFollowee> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FansFolloweeItemView itemView;
        // instanceof is false for null, so the first request for a row, or a recycled view of
        // another type, always gets a fresh view.
        if (convertView instanceof FansFolloweeItemView) {
            itemView = (FansFolloweeItemView) convertView;
        } else {
            itemView = new FansFolloweeItemView(parent.getContext());
        }
        itemView.setFollowee(getItem(position));
        return itemView;
    }
}
