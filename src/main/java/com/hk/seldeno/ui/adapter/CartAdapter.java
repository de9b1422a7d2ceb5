/*
 * Feeds a shopping-cart ExpandableListView in which each group is one store from cartList and its
 * children are that store's cart items followed by one extra bottom row. Item rows show image,
 * name, specs, price, quantity and a checkbox, and can be swiped right to reveal a delete panel.
 * The bottom row shows the store's goods count, total and promotion info with gift goods.
 * Per-store totals, counts and the activity come from summaryProvider, looked up by group
 * position. Swipe open/closed state lives in itemHelper, and every SwipeStateManager method here
 * forwards to it.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

import app.events.MjsView;

import java.util.List;

/**
 * 购物车
 */
public class CartAdapter extends BaseExpandableListAdapter implements SwipeStateManager, SwipeLayoutIdProvider {
    /**
     * Child view types returned by getChildType; ExpandableListView requires them to lie between 0
     * and getChildTypeCount() - 1, so 0 and 1 fit the count of 2.
     */
    public static final int TYPE_CHILD = 0;
    public static final int TYPE_BOTTOM = 1;

    /**
     * Created with this adapter so the helper can ask getSwipeLayoutId which view inside each row
     * is the swipe layout.
     */
    protected ExpandableSwipeAdapter itemHelper=new ExpandableSwipeAdapter(this);

    /**
     * One DataBean per store, held by the reference the caller passed in; getCartList returns that
     * same list, so edits through it show up on the next redraw.
     */
    private List<CartListEntity.DataBean> cartList;
    /**
     * Supplies, per group position, the store's activity, goods count and total used by the header
     * and bottom rows.
     */
    MjsView summaryProvider;
    private Context context;

    public CartAdapter(Context context, MjsView summaryProvider, List<CartListEntity.DataBean> list) {
        cartList = list;
        this.summaryProvider = summaryProvider;
        this.context = context;
    }

    public List<CartListEntity.DataBean> getCartList() {
        return cartList;
    }

    /**
     * This and the following swipe-state methods only delegate to itemHelper, so all open/closed
     * bookkeeping stays in one place.
     */
    @Override
    public void closeAllExcept(SwipeLayout mSwipeLayout) {
        itemHelper.closeAllExcept(mSwipeLayout);
    }

    @Override
    public void closeAllItems() {
        itemHelper.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return itemHelper.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts(){
        return itemHelper.getOpenLayouts();
    }

    @Override
    public void removeShownLayout(SwipeLayout mSwipeLayout) {
        itemHelper.removeShownLayout(mSwipeLayout);
    }

    @Override
    public void openItem(int group, int child) {
        itemHelper.openItem(group,child);
    }

    @Override
    public void closeItem(int group, int child) {
        itemHelper.closeItem(group,child);
    }

    @Override
    public boolean isOpen(int group, int child) {
        return itemHelper.isOpen(group,child);
    }

    @Override
    public Attributes.Mode getMode() {
        return itemHelper.getMode();
    }

    @Override
    public void setMode(Attributes.Mode callback) {
        itemHelper.setMode(callback);
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return cartList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One extra child per group for the bottom summary row: a store with 3 items has 4
        // children, positions 0 to 2 being items and 3 the bottom row.
        return cartList.get(groupPosition).cart_list.size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cartList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCartItem(groupPosition, childPosition);
    }

    public CartListEntity.DataBean.CartListBean getCartItem(int groupPosition, int childPosition) {
        // Returns null for the bottom-row position, for example childPosition 3 in a store with 3
        // items, so callers must check before using the result.
        return childPosition < cartList.get(groupPosition).cart_list.size() ? cartList.get(groupPosition).cart_list.get(childPosition) : null;
    }

    @Override
    public int getChildTypeCount() {
        // Two layouts, item and bottom; the list recycles a convertView only into a row of the
        // same type, which keeps the CHolder cast in getChildView valid.
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Uses the same boundary as getCartItem, so TYPE_CHILD positions always index a real cart
        // item.
        return childPosition < cartList.get(groupPosition).cart_list.size() ? TYPE_CHILD : TYPE_BOTTOM;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and change when the list changes, which is why hasStableIds
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they only identify a child together with its
        // group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The holder is kept as the view's tag, so a recycled header reuses its bound views
        // instead of inflating again.
        FHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_parent, parent, false);
            holder = new FHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (FHolder) convertView.getTag();
        }
        // A new listener is made on each bind so it carries the current groupPosition, not the one
        // the recycled view had before.
        holder.ivChoose.setOnClickListener(new CartItemClickListener(this,groupPosition));
        // The store checkbox image follows the group's isSelectAll flag on every bind, so recycled
        // headers never keep an old state.
        if(cartList.get(groupPosition).isSelectAll){
            holder.ivChoose.setImageResource(R.drawable.app_img_checkbox_selected);
        }else{
            holder.ivChoose.setImageResource(R.drawable.app_img_checkbox);
        }
        holder.tvStoreName.setText(cartList.get(groupPosition).store_name);

        MjsActivity mjGoodsActivity = summaryProvider.getActivity(groupPosition);
        // The promotion banner shows only when an activity exists and its activity_id is above 0;
        // an activity with id 0 stays hidden.
        boolean visible = mjGoodsActivity!=null && mjGoodsActivity.activity_id > 0;
        holder.mjs_first_item.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The texts are filled whenever an activity exists, even when the banner is hidden.
        if (mjGoodsActivity != null) {
            holder.privilege_type.setText(mjGoodsActivity.mj_type);
            holder.privilege_text.setText(mjGoodsActivity.mj_desc);


        }
        return convertView;
    }
    @Override
    public int getSwipeLayoutId(int group, int child) {
        return R.id.swipe_layout;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only needed for the fallback "none" text on the bottom row.
        Resources res = parent.getResources();
        switch (getChildType(groupPosition, childPosition)) {
            case TYPE_CHILD:
                CHolder holder;
                // A fresh row registers its swipe layout with itemHelper, while a reused row is
                // rebound, so the helper tracks open state for the row's new group and child.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_child, parent, false);
                    holder = new CHolder(convertView);
                    convertView.setTag(holder);
                    itemHelper.bindSwipeLayout(convertView,groupPosition,childPosition);
                } else {
                    holder = (CHolder) convertView.getTag();
                    itemHelper.rebindSwipeLayout(convertView,groupPosition,childPosition);
                }
                // Attaches the delete panel to the right edge on every bind, so a swipe to the
                // left reveals it.
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.llDelete);
                // Each control gets a new listener holding this adapter and the current positions,
                // so recycled rows act on the right item.
                holder.ivChoose.setOnClickListener(new CartItemClickListener2(this,groupPosition,childPosition));
                holder.tvAdd.setOnClickListener(new CartCheckClickListener(this,groupPosition,childPosition));
                holder.tvMinus.setOnClickListener(new CartQuantityClickListener(this,groupPosition,childPosition));
                holder.btnDelete.setOnClickListener(new CartDeleteClickListener2(this,groupPosition,childPosition));

                // childPosition here is always below cart_list.size(), because getChildType only
                // returns TYPE_CHILD in that range.
                if(cartList!=null&&cartList.size()>0&& cartList.get(groupPosition)!=null && cartList.get(groupPosition).cart_list!=null){
                    CartListEntity.DataBean.CartListBean bean = cartList.get(groupPosition).cart_list.get(childPosition);

                    // 加载图片
                    ImageUtils.loadImage(context, bean.goods_image_url, holder.ivGoodsImg);
                    holder.tvGoodsName.setText(bean.goods_name);

                    // The spec text is cleared first and set only when specs exist, so a recycled
                    // row with no specs shows no spec.
                    holder.tvGoodsSpec.setText("");
                    if(bean.goods_spec!=null&&bean.goods_spec.size()>0){
                        String spec = ImageUtils.joinSpecs(bean.goods_spec);
                        holder.tvGoodsSpec.setText(spec);
                    }
                    // The price is formatted to 2 decimal places before going into the
                    // money_format string.
                    holder.tvGoodsMoney.setText(context.getString(R.string.money_format,ImageUtils.formatDecimal( bean.goods_price,2)));
                    // Concatenation hands setText a String; if goods_num is an int, passing it
                    // directly would pick the setText(int) overload, which reads it as a resource
                    // id.
                    holder.tvGoodsNum.setText(""+bean.goods_num);
                    // The checkbox image is set in both branches so a recycled row never shows the
                    // previous item's selection.
                    if(bean.isSelect ){
                        holder.ivChoose.setImageResource(R.drawable.app_img_checkbox_selected);
                    }else{
                        holder.ivChoose.setImageResource(R.drawable.app_img_checkbox);
                    }
                }

                break;
            case TYPE_BOTTOM:
                // The bottom row is inflated on every call and convertView is ignored, so its
                // holder and gift views are always built from scratch.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_child_bottom, parent, false);
                ItemBottomHolder bottomHolder = new ItemBottomHolder(convertView);

                // The count and total come from summaryProvider, not from summing cart_list here.
                bottomHolder.tvTotalNum.setText(context.getString(R.string.cart_item_bottom_info,summaryProvider.getStoreGoodsCount(groupPosition)));
                bottomHolder.tvTotalMoney.setText(context.getString(R.string.money_format,summaryProvider.getStoreTotal(groupPosition)));
                // Only the last store's divider has no bottom margin; the others get 15dp below to
                // separate stores, so with 3 groups, group 2 gets the plain line.
                if(groupPosition + 1 == getGroupCount()){
                    bottomHolder.viewBottomLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }else{
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    layoutParams.setMargins(0,0,0, ImageUtils.dp2px(context,15.0F));
                    bottomHolder.viewBottomLine.setLayoutParams(layoutParams);
                }
                // The listener is built with the bottom row's childPosition, which equals the
                // store's item count.
                bottomHolder.mjs_info_item.setOnClickListener(new CartEditClickListener(this,groupPosition,childPosition));
                // Visibility comes from the DataBean's mj_activity, while the text below comes
                // from summaryProvider, so the two sources can disagree.
                boolean visible = hasMjActivity(groupPosition);
                bottomHolder. mjs_info_item.setVisibility(visible ? View.VISIBLE : View.GONE);
                MjsActivity activity = summaryProvider.getActivity(groupPosition);

                // Falls back to the "none" string when the store has no activity.
                bottomHolder.mjs_info_text.setText(activity!=null?activity.mj_desc:res.getString(R.string.none));
                LayoutInflater inflater = LayoutInflater.from(bottomHolder.mjs_gift_goods_item.getContext());
                boolean giftsVisible = false;
                // Gift goods are listed only for activity_type 2 with a non-empty goods list; any
                // other type hides the gift area.
                if (activity != null && activity.activity_type == 2) {
                    List<MjsActivity.MjGoodsBean> goods = activity.goods;
                    giftsVisible = goods != null && goods.size() > 0;
                }
                bottomHolder.mjs_gift_goods_item.setVisibility(giftsVisible ? View.VISIBLE : View.GONE);
                // Old gift rows are cleared before adding, so the area never holds rows from an
                // earlier bind.
                bottomHolder.mjs_gift_goods_item.removeAllViews();
                if(giftsVisible){

                    // Each gift adds a divider and then a gift row, divider first, so 2 gifts give
                    // divider, gift, divider, gift.
                    for (int i = 0; i < activity.goods.size(); i++) {
                        View view = inflater.inflate(R.layout.vertical_inner_divider, bottomHolder.mjs_gift_goods_item, false);
                        bottomHolder.mjs_gift_goods_item.addView(view);

                        MjsActivity.MjGoodsBean mjGoodsBean = activity.goods.get(i);

                        // The gift row only sets the gift goods name; ButterKnife.findById reads
                        // it without a holder.
                        view = inflater.inflate(R.layout.item_mall_cart_gift_goods, bottomHolder.mjs_gift_goods_item, false);
                        ((TextView) ButterKnife.findById(view, R.id.gift_goods_name)).setText(mjGoodsBean.goods_name);
                        bottomHolder.mjs_gift_goods_item.addView(view);
                    }
                }
                break;
        }
        return convertView;
    }

    /**
     * True only when the bean exists and its mj_activity collection is non-null and non-empty.
     */
    private boolean hasMjActivity(int groupPosition) {
        CartListEntity.DataBean bean = cartList.get(groupPosition);
        return bean!=null && bean.mj_activity != null && !bean.mj_activity.isEmpty();
    }

    /**
     * Views of the item_cart_parent header, bound by ButterKnife in the constructor.
     */
    static class FHolder {
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.mjs_first_item)
        View mjs_first_item;
        @BindView(R.id.privilege_type)
        TextView privilege_type;
        @BindView(R.id.privilege_text)
        TextView privilege_text;

        FHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Views of the item_cart_child row, including the swipe layout and its delete panel, bound in
     * the constructor.
     */
    static class CHolder {
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.btn_delete)
        TextView btnDelete;

        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.iv_goods_img)
        RoundAngleImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_money)
        TextView tvGoodsMoney;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_minus)
        TextView tvMinus;


        CHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Views of the item_cart_child_bottom row; a new one is built on each bind, never reused.
     */
    static class ItemBottomHolder {
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.mjs_info_item)
        View mjs_info_item;
        @BindView(R.id.mjs_info_text)
        TextView mjs_info_text;
        @BindView(R.id.mjs_gift_goods_item)
        LinearLayout mjs_gift_goods_item;

        ItemBottomHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
