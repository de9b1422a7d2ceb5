/*
 * Routes taps on a coupon row's content view to an outside listener. Each bound row registers the
 * adapter itself as that view's click handler. onClick reads the row index from the view's tag,
 * fetches that row's entity and passes both to the listener set through setOnCouponClickListener.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;

public class CouponListAdapter extends CommonCouponListAdapter {
    /**
     * Stays null until setOnCouponClickListener runs, and taps that arrive before then are
     * dropped.
     */
    listener.ItemActionListener<CouponItem.DataEntity> l;

    public CouponListAdapter(ListView lv) {
        super(lv);
    }

    @Override
    protected void bindExtraContent(int position, View convertView, ViewGroup parent, CouponItem.DataEntity entity, ViewHolder vh) {
        vh.coupon_content.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer under R.id.position; without it the unboxing
        // cast throws.
        int position = (int) v.getTag(R.id.position);
        CouponItem.DataEntity entity = getItem(position);

        switch (v.getId()) {
            case R.id.coupon_content:
                //查看详情
                if (this.l != null) {
                    this.l.onItemAction(v, position, entity);
                }
                break;
        }
    }

    public void setOnCouponClickListener(listener.ItemActionListener<CouponItem.DataEntity> listener) {
        this.l = listener;
    }
}
