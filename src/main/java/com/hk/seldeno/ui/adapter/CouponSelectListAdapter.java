/*
 * Backs a coupon list whose rows can be ticked for use or taken, keeping per-row state in sparse
 * arrays keyed by list position. Clicks on a row's checkbox or content go through onClick to
 * updateChecked, which keeps at most one ticked coupon per store by recording each store's ticked
 * position in storeIndex. Selections survive a reload: clearData turns ticked positions into
 * coupon ids in selectedIds, and the next addData ticks the rows whose ids match. setStatus and
 * setSaleMode decide which controls bindExtraContent shows and whether a ticked O2O coupon can be
 * unticked.
 */
package com.hk.seldeno.ui.adapter;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.enums.BusinessType;
import app.enums.VoucherUsability;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表中使用的Adapter
 */
public class CouponSelectListAdapter extends CommonCouponListAdapter {
    /**
     * 记录领取状态的positions
     */
    SparseBooleanArray takenPositions = new SparseBooleanArray();
    /**
     * 记录选择状态positions
     */
    SparseBooleanArray checkedPositions = new SparseBooleanArray();
    /**
     * 记录选中的店铺positions
     */
    SparseIntArray storeIndex = new SparseIntArray();

    /**
     * Coupon ids to tick when rows are next added; filled by addSelectedIds or by clearData, and
     * only read in addData.
     */
    List<Integer> selectedIds = new ArrayList<>();
    /**
     * When null or not CAN_USE, the checkbox stays hidden and its clicks are not wired; only
     * CAN_TAKE shows the take or taken button.
     */
    VoucherUsability status;
    BusinessType saleMode;
    listener.ItemActionListener<CouponItem.DataEntity> itemClickListener;
    listener.ItemActionListener<CouponItem.DataEntity> takeListener;

    public CouponSelectListAdapter(ListView listView) {
        super(listView);
    }

    @Override
    protected void bindExtraContent(int position, View view, ViewGroup parent,
                                    CouponItem.DataEntity couponItem, ViewHolder holder) {
        holder.btn_take.setOnClickListener(this);
        holder.btn_use.setOnClickListener(this);
        // Row selection clicks are only wired in CAN_USE mode.
        if (status == VoucherUsability.CAN_USE) {
            holder.checkbox.setOnClickListener(this);
            holder.coupon_content.setOnClickListener(this);
        }
        boolean taken = takenPositions.get(position, false);
        holder.checkbox.setVisibility(status==VoucherUsability.CAN_USE?View.VISIBLE: View.GONE);
        holder.checkbox.setChecked(checkedPositions.get(position,false));
        // The take button shows until markTaken records this position, and then btn_taken replaces
        // it.
        holder.btn_take.setVisibility(status==VoucherUsability.CAN_TAKE && !taken?View.VISIBLE: View.GONE);
        holder.btn_taken.setVisibility(status==VoucherUsability.CAN_TAKE && taken?View.VISIBLE: View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Relies on each clicked view carrying its row position as a tag under R.id.position.
        int position=(int)v.getTag(R.id.position);
        CouponItem.DataEntity item=getItem(position);
        switch (v.getId()) {
            case R.id.checkbox:
            case R.id.coupon_content:
                // In O2O CAN_USE mode a ticked coupon cannot be unticked by clicking it: the state
                // is left as it is and the row's checkbox is set checked again, because a CheckBox
                // flips its own checked state when clicked.
                if(isChecked(position) &&saleMode==BusinessType.O2O && status==VoucherUsability.CAN_USE){
                    View oldSelectedView=ImageUtils.getViewAtPosition(listView,position);
                    if(oldSelectedView!=null){
                        ViewHolder oldHolder=(ViewHolder)oldSelectedView.getTag();
                        oldHolder.checkbox.setChecked(true);
                    }
                }else {
                    updateChecked(position, item, !isChecked(position));
                }
                // The item listener hears about every checkbox or content click, including a
                // refused untick.
                if(itemClickListener!=null){
                    itemClickListener.onItemAction(v,position,item);
                }
                break;
            case R.id.btn_take:
                if(takeListener!=null){
                    takeListener.onItemAction(v,position,item);
                }
                break;
        }
    }

    /**
     * Example: store 7 has position 2 ticked, and ticking position 5 of the same store deletes 2
     * from checkedPositions, maps store 7 to 5 and stores 5 as true. Unticking 5 then deletes it
     * and the store entry and records 5 as false, so checkedPositions can hold false entries.
     */
    private void updateChecked(int pos, CouponItem.DataEntity item, boolean newValue) {
        int index = storeIndex.get(item.store_id, -1);
        boolean hasSelected = index >= 0;
        if (newValue) {
            if (hasSelected) {
                checkedPositions.delete(index);
            }
            storeIndex.put(item.store_id, pos);
        } else {
            checkedPositions.delete(pos);
            if (pos == index) {
                storeIndex.delete(item.store_id);
            }
        }
        checkedPositions.put(pos, newValue);
        // Redraws every row so that clearing the store's previous tick is visible too.
        notifyDataSetChanged();
    }

    private boolean isChecked(int pos) {
        return checkedPositions.get(pos, false);
    }

    @Override
    public void addData(List<CouponItem.DataEntity> data) {
        // New items are placed after the current ones; with 10 rows present, the new item at index
        // 3 becomes position 13.
        int offset=getCount();
        for(int i=0;i<data.size();i++){
            CouponItem.DataEntity item=data.get(i);
            if(selectedIds.contains(item.id)){
                checkedPositions.put(offset+i,true);
                storeIndex.put(item.store_id,offset+i);
            }
        }
        super.addData(data);
    }

    @Override
    public void clearData() {
        // Taken marks are position-based, so they are dropped together with the data.
        takenPositions.clear();
        selectedIds.clear();
        storeIndex.clear();
        // Must run before super.clearData because getItem still needs the old rows to map ticked
        // positions to ids; entries stored as false are skipped.
        for(int i=0;i<checkedPositions.size();i++){
            int pos=checkedPositions.keyAt(i);
            if(checkedPositions.get(pos,false)){
                selectedIds.add(getItem(pos).id);
            }
        }
        checkedPositions.clear();
        super.clearData();
    }

    public void setStatus(VoucherUsability status) {
        this.status = status;
    }

    public void setSaleMode(BusinessType saleMode) {
        this.saleMode = saleMode;
    }

    /**
     * Marks a row position, not a coupon, so the caller must pass the row's current position.
     */
    public void markTaken(int position) {
        takenPositions.put(position, true);
        notifyDataSetChanged();
    }

    /**
     * Returns null rather than an empty list when nothing is ticked; otherwise one coupon per
     * store, ordered by ascending store id because SparseIntArray keeps its keys sorted.
     */
    public ArrayList<CouponItem.DataEntity> getSelectedItems() {
        ArrayList<CouponItem.DataEntity> retList = null;
        if (storeIndex.size() != 0) {
            retList = new ArrayList<>();
            for (int i = 0; i < storeIndex.size(); i++) {
                retList.add(getItem(storeIndex.valueAt(i)));
            }
        }
        return retList;
    }
    /**
     * Takes effect only on the next addData; a null list is ignored.
     */
    public void addSelectedIds(ArrayList<CouponItem.DataEntity> selectedItems){
        if(selectedItems!=null) {
            for (CouponItem.DataEntity item:selectedItems){
                selectedIds.add(item.id);
            }
        }
    }

    public void setItemClickListener(listener.ItemActionListener<CouponItem.DataEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTakeListener(listener.ItemActionListener<CouponItem.DataEntity> takeListener) {
        this.takeListener = takeListener;
    }
}
