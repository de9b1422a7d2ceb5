/*
 * Drives the order confirmation RecyclerView as one flat list: position 0 is the delivery address
 * header, positions 1 to n mirror the items list, and the last position is the order-wide totals
 * row. setCartList flattens each store into a shop name row, its goods rows, an MJS activity
 * footer and a shop subtotal row, and getItemViewType picks each row's kind from the class of its
 * item. Shop and totals rows read per-store MjsActivity data and money figures from the shared
 * OrderView. Clickable children all report to this adapter's onClick, which forwards by view id to
 * caller-set listeners that can read the position and data tags set during binding.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MallOrderMoneyDetail;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import app.events.OrderView;

import java.util.ArrayList;
import java.util.List;

public class MallOrderConfirmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements View.OnClickListener {

	/**
	 * Supplies per-store MjsActivity lookups and the order money detail when shop name, subtotal,
	 * MJS footer and totals rows are bound.
	 */
	OrderView summary;
	/**
	 * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
	 * onBindViewHolder, so they must stay distinct.
	 */
	static final int TYPE_ADDRESS_HEADER = 0;
	static final int TYPE_SHOP_NAME = 1;
	static final int TYPE_SHOP_SUBTOTAL = 2;
	static final int TYPE_GOODS = 3;
	static final int TYPE_ALL_SUBTOTAL = 4;
	static final int TYPE_SHOP_MJS_ACTIVITY_FOOTER = 5;

	/**
	 * Rows between the header and the totals row, where adapter position p maps to items.get(p -
	 * 1); it holds ShopNameItem, goods beans, ShopMjsActivityFooterItem and ShopSubtotalItem
	 * objects in store order.
	 */
	List<Object> items = new ArrayList<>();
	/**
	 * Null makes the header show the add-address button instead of the address block.
	 */
	Address address;

	/**
	 * Coupon text, color and clickability for the totals row; the setters that change them also
	 * refresh the last row.
	 */
	String couponDesc;
	@android.support.annotation.ColorInt
	int couponColor;
	boolean couponEnabled = false;

	/**
	 * Bound into the totals row's notes edit text on every bind and returned by getNotes.
	 */
	String notes;

	/**
	 * Caller-supplied handlers; onClick skips any that are null, so a click with no listener set
	 * does nothing.
	 */
	View.OnClickListener addAddressListener, changeAddressListener,
			goodsClickListener, couponClickListener, mjsInfoClickListener;

	public MallOrderConfirmAdapter(OrderView summary) {
		this.summary = summary;
	}

	/**
	 * Position 0 is always the header, any position past items.size() is the totals row, and the
	 * rest are typed by the class of items.get(position - 1). Example: with 5 items, position 6 is
	 * TYPE_ALL_SUBTOTAL and position 3 is typed from items.get(2).
	 */
	@Override
	public int getItemViewType(int position) {
		int viewType = 0;
		if (position == 0) {
			viewType = TYPE_ADDRESS_HEADER;
			Debug.li(getLogTag(), position + " -> TYPE_ADDRESS_HEADER");
		} else if (position >= items.size() + 1) {
			viewType = TYPE_ALL_SUBTOTAL;
			Debug.li(getLogTag(), position + " -> TYPE_ALL_SUBTOTAL");
		} else {
			Object item = items.get(position - 1);
			if (item instanceof ShopNameItem) {
				viewType = TYPE_SHOP_NAME;
				Debug.li(getLogTag(), position + " -> TYPE_SHOP_NAME , item:"
						+ item);
			} else if (item instanceof ShopMjsActivityFooterItem) {
				viewType = TYPE_SHOP_MJS_ACTIVITY_FOOTER;
				Debug.li(getLogTag(), position + " -> TYPE_SHOP_MJS_ACTIVITY_FOOTER , item:"
						+ item);
			}else if (item instanceof ShopSubtotalItem) {
				viewType = TYPE_SHOP_SUBTOTAL;
				Debug.li(getLogTag(), position + " -> TYPE_SHOP_SUBTOTAL, item:"
						+ item);
			} else {
				// Any object that is not one of the three row item classes falls here, so
				// onBindViewHolder will cast it to a goods bean.
				viewType = TYPE_GOODS;
				Debug.li(getLogTag(), position + " -> TYPE_GOODS, item:" + item);
			}
		}
		return viewType;
	}

	/**
	 * Inflates the layout for the view type and registers this adapter as click listener on the
	 * clickable children once per created holder, not on each bind; an unknown view type returns
	 * null.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		RecyclerView.ViewHolder viewHolder = null;
		View view;
		switch (viewType) {
		case TYPE_ADDRESS_HEADER:
			view = inflater.inflate(R.layout.mall_item_order_confirm_address,
					parent, false);
			viewHolder = new AddressViewHolder(view);
			AddressViewHolder ah = (AddressViewHolder) viewHolder;
			ah.btn_add_address.setOnClickListener(this);
			ah.btn_change_address.setOnClickListener(this);
			break;
		case TYPE_SHOP_NAME:
			view = inflater.inflate(R.layout.mall_item_order_confirm_shop_name,
					parent, false);
			viewHolder = new ShopNameViewHolder(view);
			break;
		case TYPE_SHOP_SUBTOTAL:
			view = inflater.inflate(
					R.layout.mall_item_order_confirm_shop_subtotal, parent,
					false);
			viewHolder = new ShopSubtotalViewHolder(view);
			break;
		case TYPE_GOODS:
			view = inflater.inflate(R.layout.mall_item_order_confirm_goods,
					parent, false);
			viewHolder = new GoodsViewHolder(view);
			GoodsViewHolder gh = (GoodsViewHolder) viewHolder;
			gh.item_goods.setOnClickListener(this);
			break;
		case TYPE_ALL_SUBTOTAL:
			view = inflater.inflate(
					R.layout.mall_item_order_confirm_all_subtotal, parent,
					false);
			viewHolder = new AllSubtotalViewHolder(view);
			AllSubtotalViewHolder ash = (AllSubtotalViewHolder) viewHolder;
			ash.btn_select_coupon.setOnClickListener(this);
			// Attached once per holder; since bindNotes calls setText on each bind, this watcher
			// also receives those programmatic text changes.
			ash.et_add_notes.addTextChangedListener(new OrderNotesWatcher(this));
			break;
		case TYPE_SHOP_MJS_ACTIVITY_FOOTER:
			view = inflater.inflate(
					R.layout.item_mall_oc_mjs_activity_footer, parent,
					false);
			viewHolder = new ShopMjsActivityFooterViewHolder(view);
			ShopMjsActivityFooterViewHolder smafh = (ShopMjsActivityFooterViewHolder) viewHolder;
			smafh.mjs_info_item.setOnClickListener(this);
			break;
		}
		return viewHolder;
	}

	/**
	 * Recomputes the type from the position so each case casts the holder and item to matching
	 * classes; getItem's return type is inferred from the receiving variable, so an item of
	 * another class would throw ClassCastException here.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		switch (getItemViewType(position)) {
		case TYPE_ADDRESS_HEADER:
			AddressViewHolder ah = (AddressViewHolder) holder;
			// The position tag lets the add and change address listeners tell which row was
			// clicked.
			ah.setTags(position);
			ah.bindAddress(address);
			break;
		case TYPE_SHOP_NAME:
			ShopNameViewHolder snh = (ShopNameViewHolder) holder;
			ShopNameItem snItem = getItem(position);
			snh.bind(summary, snItem);
			break;
		case TYPE_SHOP_SUBTOTAL:
			ShopSubtotalViewHolder ssh = (ShopSubtotalViewHolder) holder;
			ShopSubtotalItem ssItem = getItem(position);
			ssh.bind(summary, ssItem);
			break;
		case TYPE_GOODS:
			GoodsViewHolder gh = (GoodsViewHolder) holder;
			MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean goods = getItem(position);
			// Tags go on item_goods, the view that reports clicks, so goodsClickListener can read
			// the position and goods bean from it.
			gh.bindTags(position, goods);
			gh.bindGoods(goods);
			break;
		case TYPE_ALL_SUBTOTAL:
			AllSubtotalViewHolder ash = (AllSubtotalViewHolder) holder;
			// setOnClickListener in onCreateViewHolder made this view clickable, so this must run
			// on every bind to turn coupon clicks off when couponEnabled is false.
			ash.btn_select_coupon.setClickable(couponEnabled);
			ash.bindTotals(summary);
			ash.bindDiscounts(summary);
			ash.bindCouponDesc(couponDesc, couponColor);
			ash.bindNotes(notes);
			break;
		case TYPE_SHOP_MJS_ACTIVITY_FOOTER:
			ShopMjsActivityFooterViewHolder smafh = (ShopMjsActivityFooterViewHolder) holder;
			ShopMjsActivityFooterItem smafItem = getItem(position);
			smafh.bind(summary,smafItem,position);
			break;
		}
	}

	@Override
	public int getItemCount() {
		// Header and totals rows are always present, so an empty items list still gives a count of
		// 2.
		return items.size() + 1/* header */+ 1/* total price */;
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id, not by holder, so every child registered in onCreateViewHolder
		// needs one of these ids; any other id falls through silently.
		int id = v.getId();
		switch (id) {
		case R.id.btn_add_address:
			if (addAddressListener != null)
				addAddressListener.onClick(v);
			break;
		case R.id.btn_change_address:
			if (changeAddressListener != null)
				changeAddressListener.onClick(v);
			break;
		case R.id.item_goods:
			if (goodsClickListener != null)
				goodsClickListener.onClick(v);
			break;
		case R.id.btn_select_coupon:
			if (couponClickListener != null)
				couponClickListener.onClick(v);
			break;
		case R.id.mjs_info_item:
			if(mjsInfoClickListener != null)
				mjsInfoClickListener.onClick(v);
			break;

		}
	}

	<T> T getItem(int position) {
		// Unchecked cast whose type is chosen by the caller's variable; the minus one skips the
		// header, so position 0 would ask for index -1 and throw IndexOutOfBoundsException.
		return (T) items.get(position - 1/* header */);
	}

	/**
	 * Header row that shows either the add-address button or the receiver's name, phone and
	 * address.
	 */
	static class AddressViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.receiver_name)
		TextView receiver_name;
		@BindView(R.id.receiver_phone)
		TextView receiver_phone;
		@BindView(R.id.receiver_address)
		TextView receiver_address;
		@BindView(R.id.btn_add_address)
		TextView btn_add_address;
		@BindView(R.id.address_info)
		View address_info;
		@BindView(R.id.btn_change_address)
		View btn_change_address;

		public AddressViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Visibility is set in both branches so a recycled holder never keeps the other state; the
		 * address line joins area_info and address with a space inside the order_shipping_address
		 * string.
		 */
		public void bindAddress(Address address) {
			if (address == null) {
				btn_add_address.setVisibility(View.VISIBLE);
				address_info.setVisibility(View.GONE);
			} else {
				btn_add_address.setVisibility(View.GONE);
				address_info.setVisibility(View.VISIBLE);

				receiver_name.setText(address.true_name);
				receiver_phone.setText(address.mob_phone);
				Context context = receiver_address.getContext();
				receiver_address.setText(context.getString(
						R.string.order_shipping_address, address.area_info
								+ " " + address.address));
			}
		}

		public void setTags(int position) {
			btn_add_address.setTag(R.id.position, position);
			btn_change_address.setTag(R.id.position, position);
		}

	}

	/**
	 * Shop title row whose privilege_type label appears only when the store has an activity with a
	 * positive activity_id.
	 */
	static class ShopNameViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.shop_name)
		TextView shop_name;
		@BindView(R.id.privilege_type)
		TextView privilege_type;

		public ShopNameViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(OrderView summary, ShopNameItem item) {
			shop_name.setText(item.storeName);

			MjsActivity mjsa = summary.getActivity(item.storeId);
			privilege_type.setVisibility(mjsa == null || mjsa.activity_id <= 0 ? View.GONE
					: View.VISIBLE);
			// mj_type is still set as text when activity_id is zero or less, but the label is
			// hidden then.
			privilege_type.setText(mjsa == null ? "" : mjsa.mj_type);
		}

	}

	/**
	 * Single goods row showing image, name, quantity and a price formatted to two decimals.
	 */
	static class GoodsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_goods)
		View item_goods;
		@BindView(R.id.goods_image)
		ImageView goods_image;
		@BindView(R.id.goods_name)
		TextView goods_name;
		@BindView(R.id.goods_num)
		TextView goods_num;
		@BindView(R.id.goods_price)
		TextView goods_price;

		public GoodsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bindGoods(
				MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean goods) {
			Context context = itemView.getContext();
			ImageUtils.loadImage(context, goods.goods_image,
					goods_image,
					R.drawable.default_label_square);
			goods_name.setText(goods.goods_name);
			String goods_numStr = context.getString(
					R.string.order_confirm_goods_num_xx, goods.goods_num);
			goods_num.setText(goods_numStr);
			String goods_priceStr = context.getString(
					R.string.money_format,
					ImageUtils.formatMoney(goods.goods_price, 2));
			goods_price.setText(goods_priceStr);
		}

		public void bindTags(int position,
				MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean goods) {
			item_goods.setTag(R.id.position, position);
			item_goods.setTag(R.id.data, goods);
		}

	}

	static class ShopSubtotalViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.goods_count)
		TextView goods_count;
		@BindView(R.id.goods_total_price)
		TextView goods_total_price;

		public ShopSubtotalViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * 绑定数据
		 */
		public void bind(OrderView summary, ShopSubtotalItem item) {
			Context context = itemView.getContext();
			String goods_count_str = context.getString(
					R.string.order_confirm_goods_count_xx, item.goodsCount);
			goods_count.setText(goods_count_str);

			MjsActivity mja = summary.getActivity(item.storeId);

			// Shop total minus the store's mj_money, floored at zero. Example: totalPrice 50 with
			// mj_money 60 shows 0, and with mj_money 20 shows 30.
			float moneyRaw = item.totalPrice;
			if(mja != null){
				moneyRaw -= mja.mj_money;
				if(moneyRaw < 0){
					moneyRaw = 0;
				}
			}
			String money = ImageUtils.formatMoney(moneyRaw,2);
			String goods_total_price_str = context.getString(
					R.string.order_confirm_shop_goods_money_xx,
					money);
			SpannableStringBuilder ssb = new SpannableStringBuilder(
					goods_total_price_str);
			// The red span runs from length minus money.length() to length minus one; with a
			// 12-char string and money "30.00" it covers chars 7 to 11, end exclusive.
			ssb.setSpan(new ForegroundColorSpan(context.getResources()
							.getColor(R.color.general_text_red)),
					goods_total_price_str.length() - money.length(),
					goods_total_price_str.length() - 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			goods_total_price.setText(ssb);
		}
	}


	/**
	 * Per-store MJS activity row: the activity description, plus a list of gift goods names when
	 * activity_type is 2 and the goods list is non-empty.
	 */
	static class ShopMjsActivityFooterViewHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.mjs_info_text)
		TextView mjs_info_text;
		@BindView(R.id.mjs_info_item)
		View mjs_info_item;
		@BindView(R.id.mjs_gift_goods_item)
        LinearLayout mjs_gift_goods_item;

		public ShopMjsActivityFooterViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(OrderView summary, ShopMjsActivityFooterItem item, int position) {
			Resources res = itemView.getResources();
			LayoutInflater li = LayoutInflater.from(itemView.getContext());
			MjsActivity mjsa =  summary.getActivity(item.storeId);
			// Without an activity for the store, the none string is shown.
			mjs_info_text.setText(mjsa != null ? mjsa.mj_desc : res.getString(R.string.none));

			boolean shouldShowGift = mjsa != null && mjsa.activity_type == 2
					&& mjsa.goods != null && !mjsa.goods.isEmpty();

			if(shouldShowGift){
				mjs_gift_goods_item.setVisibility(View.VISIBLE);
			}else{
				mjs_gift_goods_item.setVisibility(View.GONE);
			}
			// Cleared on every bind because holders are recycled, so gift rows from an earlier
			// bind do not pile up.
			mjs_gift_goods_item.removeAllViews();
			if(shouldShowGift){
				// Each gift adds a divider and then its name row, so n gifts give 2n children.
				for(int i = 0;i < mjsa.goods.size();i++){
					View lineView = li.inflate(R.layout.vertical_inner_divider,mjs_gift_goods_item,false);
					mjs_gift_goods_item.addView(lineView);

					MjsActivity.MjGoodsBean mjGoodsBean = mjsa.goods.get(i);
					View giftGoodsView = li.inflate(R.layout.item_mall_order_confirm_gift_goods,
							mjs_gift_goods_item,false);
					TextView gift_goods_name_tv = ButterKnife.findById(giftGoodsView, R.id.gift_goods_name);
					gift_goods_name_tv.setText(mjGoodsBean.goods_name);
					mjs_gift_goods_item.addView(giftGoodsView);
				}
			}


			// mjsInfoClickListener reads the position and the storeId from these tags on the
			// clicked view.
			mjs_info_item.setTag(R.id.position, position);
			mjs_info_item.setTag(R.id.data, item.storeId);
		}
	}

	/**
	 * Order-wide last row: totals, discount lines, coupon description and notes.
	 */
	static class AllSubtotalViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.delivery_fee)
		TextView delivery_fee;
		@BindView(R.id.total_price)
		TextView total_price;
		@BindView(R.id.total_pay_money)
		TextView total_pay_money;
		@BindView(R.id.discount_details)
		LinearLayout discount_details;
		@BindView(R.id.et_add_notes)
		EditText et_add_notes;
		@BindView(R.id.coupon_desc)
		TextView coupon_desc;
		@BindView(R.id.btn_select_coupon)
		RelativeLayout btn_select_coupon;

		public AllSubtotalViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * The total comes from getTotalMoney, while freight and need_pay fall back to 0 when the
		 * money detail is null.
		 */
		public void bindTotals(OrderView os) {
			// 订单总价
			Context context = itemView.getContext();
			String total_price_str = context.getString(R.string.money_format,
					ImageUtils.formatMoney(os.getTotalMoney()));
			total_price.setText(total_price_str);

			MallOrderMoneyDetail.DataBean moneyDetail = os.getMoneyDetail();
			// 配送费
			String delivery_fee_str = context.getString(R.string.money_format,
					ImageUtils.formatMoney(moneyDetail != null ? moneyDetail.freight : 0));
			delivery_fee.setText(delivery_fee_str);
			// 实付款
			String total_pay_money_str = context.getString(
					R.string.money_format,
					ImageUtils.formatMoney(moneyDetail != null ? moneyDetail.need_pay : 0));
			total_pay_money.setText(total_pay_money_str);
		}

		public void bindCouponDesc(String couponDesc, @android.support.annotation.ColorInt int couponColor) {
			// 优惠券
			coupon_desc.setText(couponDesc);
			coupon_desc.setTextColor(couponColor);
		}

		public void bindDiscounts(OrderView summary) {
			// Cleared first so rebinding does not duplicate rows; a null money detail leaves the
			// list empty, while a detail without discounts gets one placeholder row.
			discount_details.removeAllViews();
			MallOrderMoneyDetail.DataBean moneyDetail = summary.getMoneyDetail();
			if (moneyDetail != null) {
				bindDiscountList(moneyDetail.discount);
			}
		}

		void bindDiscountList(List<MallOrderMoneyDetail.DataBean.DiscountBean> discounts) {
			LayoutInflater li = LayoutInflater.from(itemView.getContext());
			// A null or empty list becomes one row with an empty name and a zero amount, so the
			// discount section always shows its title.
			if (discounts == null || discounts.isEmpty()) {
				discounts = new ArrayList<>();
				MallOrderMoneyDetail.DataBean.DiscountBean dddata = new MallOrderMoneyDetail.DataBean.DiscountBean();
				dddata.name = "";
				dddata.money = 0.0f;
				discounts.add(dddata);
			}
			// Each discount adds its row and then a divider, so n discounts give 2n children.
			for (int i = 0; i < discounts.size(); i++) {
				MallOrderMoneyDetail.DataBean.DiscountBean dataBean = discounts.get(i);
				View view = li.inflate(R.layout.item_discount_detail, discount_details, false);
				View lineView = li.inflate(R.layout.vertical_inner_divider, discount_details, false);
				TextView discount_title = ButterKnife.findById(view, R.id.discount_title);
				TextView discount_desc = ButterKnife.findById(view, R.id.discount_desc);
				TextView discount_money = ButterKnife.findById(view, R.id.discount_money);

				discount_details.addView(view);
				discount_details.addView(lineView);

				// Only the first row shows the title; later rows use INVISIBLE rather than GONE so
				// they keep its space and their descriptions line up.
				discount_title.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
				discount_desc.setText(dataBean.name);
				// The amount is shown as a deduction, prefixed with a minus sign and the yuan
				// symbol.
				String discount_money_str = "-￥" + ImageUtils.formatMoney(dataBean.money);
				discount_money.setText(discount_money_str);
			}
		}

		public void bindNotes(String notes) {
			et_add_notes.setText(notes);
		}
	}

	/**
	 * Marker item for a shop name row; storeId keys the summary.getActivity lookup when the row is
	 * bound.
	 */
	static class ShopNameItem {
		String storeName;
		int storeId;
	}

	/**
	 * goodsCount and totalPrice are copied from the store's store_goods_num_total and
	 * store_goods_total in setCartList.
	 */
	static class ShopSubtotalItem {
		int storeId;
		float totalPrice;
		int goodsCount;
	}

	/**
	 * Marker item for the MJS activity row; it carries only the storeId used for the activity
	 * lookup and the click tag.
	 */
	static class ShopMjsActivityFooterItem {
		int storeId;
	}

	/**
	 * These setters only store the listener; rows already on screen use it at once because onClick
	 * reads the field at click time.
	 */
	public void setMjsInfoClickListener(View.OnClickListener mjsInfoClickListener) {
		this.mjsInfoClickListener = mjsInfoClickListener;
	}

	public void setAddAddressListener(
			View.OnClickListener addAddressListener) {
		this.addAddressListener = addAddressListener;
	}

	public void setChangeAddressListener(
			View.OnClickListener changeAddressListener) {
		this.changeAddressListener = changeAddressListener;
	}

	public void setGoodsClickListener(
			View.OnClickListener goodsClickListener) {
		this.goodsClickListener = goodsClickListener;
	}

	public void setCouponClickListener(
			View.OnClickListener couponClickListener) {
		this.couponClickListener = couponClickListener;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
		// Only position 0, the header, depends on address, so only it is refreshed.
		notifyItemChanged(0);
	}

	public void setCouponDesc(String couponDesc, @android.support.annotation.ColorInt int couponColor) {
		// Keeps the current enabled flag and changes only the text and color.
		setCouponDescAndEnabled(couponDesc, couponColor, couponEnabled);
	}

	public void setCouponDescAndEnabled(String couponDesc,
			@android.support.annotation.ColorInt int couponColor, boolean couponEnabled) {
		this.couponDesc = couponDesc;
		this.couponColor = couponColor;
		this.couponEnabled = couponEnabled;
		// The totals row is always last, so getItemCount() - 1 targets it.
		notifyItemChanged(getItemCount() - 1/* last item position */);
	}

	/**
	 * Rebuilds items from scratch. An adapter that had no rows announces the new rows as an
	 * inserted range starting at position 1, while one that had rows calls notifyDataSetChanged
	 * because the old rows were cleared without removal notices.
	 */
	public void setCartList(
			List<MallOrderConfirm.DataBean.StoreCartListBean> cart_list) {
		boolean hadData = !items.isEmpty();
		items.clear();
		// items was just cleared, so this is always 1, the first row after the header.
		final int firstPosition = 1 + items.size();
		int insertCount = 0;
		// A null or empty cart leaves only the header and total, with a full refresh when rows
		// were just cleared.
		if (cart_list == null || cart_list.isEmpty()) {
			if (hadData)
				notifyDataSetChanged();
			return;
		}
		// Each store adds its goods count plus 3 rows, in order: name, goods, MJS footer,
		// subtotal. Example: stores with 2 and 1 goods give 5 + 4 = 9 rows at positions 1 to 9,
		// and the totals row moves to position 10.
		for (int i = 0; i < cart_list.size(); i++) {
			MallOrderConfirm.DataBean.StoreCartListBean sc = cart_list.get(i);
			List<MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean> goods_list = sc.goods_list;
			// storeId comes from the first goods entry, so each store needs a non-empty goods_list
			// or get(0) throws.
			int storeId = goods_list.get(0).store_id;

			// shop name
			ShopNameItem snItem = new ShopNameItem();
			snItem.storeName = sc.store_name;
            snItem.storeId = storeId;
			items.add(snItem);
			insertCount += 1/* shop name */;
			// goods
			items.addAll(sc.goods_list);
			insertCount += sc.goods_list.size();

			// 满就送
			ShopMjsActivityFooterItem smafItem = new ShopMjsActivityFooterItem();
			smafItem.storeId = storeId;
			items.add(smafItem);
			insertCount += 1/* 满就送 */;
			// shop sub total
			ShopSubtotalItem ssItem = new ShopSubtotalItem();
            ssItem.storeId = storeId;
			ssItem.goodsCount = sc.store_goods_num_total;
			ssItem.totalPrice = sc.store_goods_total;
			items.add(ssItem);
			insertCount += 1/* shop sub total */;
		}
		Debug.li(
				getLogTag(),
				"initListViewData()-> \ngoods count:" + cart_list.size()
						+ "\ninsertCount:" + insertCount + "\ninsertStartPos:"
						+ firstPosition + "\n");
		if (hadData)
			notifyDataSetChanged();
		else
			notifyItemRangeInserted(firstPosition, insertCount);
	}

	/**
	 * Uses the runtime class's simple name, so a subclass logs under its own name.
	 */
	String getLogTag() {
		return getClass().getSimpleName();
	}

	/**
	 * Returns the notes string that the totals row binds into its notes edit text.
	 */
	public String getNotes() {
		return notes;
	}

}
