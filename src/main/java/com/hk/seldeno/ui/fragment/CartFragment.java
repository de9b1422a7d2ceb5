/*
 * The shopping-cart screen. It shows store groups of cart items, a select-all toggle, totals, an
 * edit mode for deleting items, and settlement. Dependencies are injected in onAttach, and the
 * presenter reloads the cart on every onResume. The presenter then drives the view through the
 * CartView callbacks: it fills the list, toggles between the empty and content layouts, and
 * updates totals. The adapter exists only after showCartItems, and makeOrder, showEmpty and
 * setCounts use it. Deletions go through a confirmation dialog tagged "DIALOG", and showLogin
 * dismisses that dialog.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MallOrderConfirmActivity;
import com.hk.seldeno.ui.adapter.CartAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import app.events.MjsView;
import app.inject.CartComponentImpl;
import app.di.PaymentModule;
import app.mvp.view.CartView;
import app.promotion.CartBadge;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class CartFragment extends BaseFragment implements CartView {
  @Inject MjsView presenter;
  @Inject EventBus eventBus;
  @Inject LoginManager loginManager;
  @Inject CartBadge accountManager;
  @BindView(R.id.lv_cart) ExpandableListView lv_cart;
  @BindView(R.id.tv_select_all) TextView tvSelectAll;
  @BindView(R.id.tv_total_money) TextView tvTotalMoney;
  @BindView(R.id.tv_settle_account) TextView tvSettleAccount;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.nav_right_text) TextView nav_right_text;
  @BindView(R.id.empty_view) LinearLayout emptyView;
  @BindView(R.id.fm_empty_view) FrameLayout fmEmptyView;
  @BindView(R.id.empty_image) ImageView emptyImage;
  @BindView(R.id.empty_text) TextView emptyText;
  @BindView(R.id.empty_btn) Button emptyBtn;
  @BindView(R.id.ll_body) LinearLayout llBody;
  @BindView(R.id.ll_cart_bottom) LinearLayout ll_cart_bottom;
  @BindView(R.id.empty_view_root) FrameLayout emptyViewRoot;
  @BindView(R.id.ll_settlement) LinearLayout llSettlement;
  @BindView(R.id.ll_delete_all) LinearLayout llDeleteAll;

  CartAdapter adapter;

  /**
   * Injecting here, before any view exists, means the presenter is ready when onViewCreated and
   * onResume use it.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    injectDependencies();
  }

  private void injectDependencies() {
    LocationApplication application = LocationApplication.getInstance();
    CartComponentImpl.builder()
        .setModule(new PaymentModule(this))
        .setComponent(application.getAppComponent())
        .build()
        .inject(this);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_cart, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    initViews();
    // The screen starts in its empty-cart layout, with the body and edit button hidden. It
    // switches only when the presenter calls showContent.
    hideRetry();
  }

  private void initViews() {
    title.setText(getResString(R.string.mall_cart));
    nav_right_text.setText(getResString(R.string.area_edit));
    // Totals start at a money value of "0" and a count of 0. The presenter replaces them through
    // showItemError.
    tvTotalMoney.setText(formatString(R.string.money_format, "0"));
    tvSettleAccount.setText(formatString(R.string.settle_account, 0));
    lv_cart.setOnChildClickListener(new CartChildClickListener(this));
  }

  @Override public void onResume() {
    super.onResume();
    // Reloads on every resume, so changes made on other screens show up when the user returns.
    presenter.loadMjsStore();
  }

  @OnClick(R.id.back) public void goBack() {
    getActivity().finish();
  }

  @OnClick(R.id.nav_right_text) public void editCart() {
    presenter.toggleSelectAllView();
  }

  @OnClick(R.id.tv_select_all) public void selectAll() {
    presenter.toggleSelectAll();
  }

  @OnClick(R.id.btn_to_mall_main) public void toMallMain() {
    Intent intent = new Intent(getActivity(), MainActivity.class);
    // Opens the main activity with EXTRA_INDEX set to 2 and closes this screen.
    intent.putExtra("EXTRA_INDEX", 2);
    startActivity(intent);
    getActivity().finish();
  }

  @OnClick(R.id.ll_delete_all) public void deleteAllChoose() {
    // Positions -1, -1 are passed instead of a real item, marking a delete of the current
    // selection. With nothing selected, the user gets a toast instead.
    if (presenter.getSelectedCount() > 0) {
      confirmDeleteGoods(-1, -1);
    } else {
      showRetry();
    }
  }

  /**
   * The positions are handed to CartDialogClickListener, which handles the confirm tap. The
   * "DIALOG" tag lets showLogin find and dismiss this dialog.
   */
  public void confirmDeleteGoods(int groupPosition, int childPosition) {
    CommonDialog.Builder builder = new CommonDialog.Builder();
    CartDialogClickListener rightListener = new CartDialogClickListener(this, groupPosition, childPosition);
    builder.setShowTitle(true)
        .setTitle(R.string.dialog_title_confirm_delete_goods)
        .setMessage(R.string.dialog_msg_confirm_delete_goods)
        .setLeftText(R.string.cancel)
        .setRightText(R.string.btn_ok)
        .setRightListener(rightListener)
        .create()
        .show(getChildFragmentManager(), "DIALOG");
  }

  @OnClick(R.id.ll_settlement) public void makeOrder() {
    List<CartListEntity.DataBean> list = adapter.getCartList();
    // Builds "cartId|quantity," for each selected item. For example, selected items 12 (quantity
    // 2) and 15 (quantity 1) give "12|2,15|1,".
    if (!(list == null || list.isEmpty())) {
      StringBuilder cart_ids = new StringBuilder();
      for (CartListEntity.DataBean dataBean : list) {
        for (CartListEntity.DataBean.CartListBean bean : dataBean.cart_list) {
          if (bean.isSelect) {
            cart_ids.append(bean.cart_id + "|" + bean.goods_num + ",");
          }
        }
      }

      // No item is selected, so no order is started.
      if (cart_ids.length() == 0) {
        Debug.li(getLogTag(), "购物车数据为空，无法结算");
        CustomToast.showText(getResString(R.string.please_choose_goods_submit));
      } else {
        // Removes the trailing comma, turning "12|2,15|1," into "12|2,15|1".
        cart_ids.delete(cart_ids.length() - 1, cart_ids.length());
        Intent intent = new Intent(getActivity(), MallOrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_DIRECT_BUY", false);
        bundle.putString("EXTRA_BUY_GOODS_INFO", cart_ids.toString());
        bundle.putString("EXTRA_SELECTED_MSJ_ACTIVITY", presenter.getSelectedActivityIds());
        intent.putExtras(bundle);
        startActivity(intent);
      }
    } else {
      Debug.li(getLogTag(), "购物车数据为空，无法结算");
    }
  }

  //
  // View
  //

  @Override public void refresh() {
    nav_right_text.setText(getResString(R.string.finish));
    // Slides the bottom bar down by 50dp over 300ms. The return animation is handed to the
    // listener instead of being started here.
    ObjectAnimator toAnimator = ObjectAnimator.ofFloat(ll_cart_bottom, "translationY", ImageUtils.dpToPx(getContext(), 50));
    toAnimator.setDuration(300);
    ObjectAnimator backAnimator = ObjectAnimator.ofFloat(ll_cart_bottom, "translationY", 0);
    backAnimator.setDuration(300);
    toAnimator.start();
    toAnimator.addListener(new CartEditAnimatorListener(this, backAnimator));
  }

  /**
   * Mirrors refresh with the same slide animation. It restores the edit label and uses
   * CartSettleAnimatorListener.
   */
  public void exitEditMode() {
    nav_right_text.setText(getResString(R.string.area_edit));
    ObjectAnimator toAnimator = ObjectAnimator.ofFloat(ll_cart_bottom, "translationY", ImageUtils.dpToPx(getContext(), 50));
    toAnimator.setDuration(300);
    ObjectAnimator backAnimator = ObjectAnimator.ofFloat(ll_cart_bottom, "translationY", 0);
    backAnimator.setDuration(300);
    toAnimator.start();
    toAnimator.addListener(new CartSettleAnimatorListener(this, backAnimator));
  }

  @Override public void showCartItems(List<CartListEntity.DataBean> cartList) {
    // A new adapter is created on each load. Every group is then expanded, so each store's items
    // are visible at once.
    adapter = new CartAdapter(getContext(), presenter, cartList);
    lv_cart.setAdapter(adapter);
    for (int i = 0; i < cartList.size(); i++) {
      lv_cart.expandGroup(i);
    }
    lv_cart.setOnGroupClickListener(new CartGroupClickListener(this));
  }

  @Override public void showEmpty() {
    adapter.notifyDataSetChanged();
  }

  @Override public void setSelectAll(boolean selected) {
    // The presenter may answer after the view is torn down. The guard skips touching widgets that
    // no longer exist.
    if (!viewDestroyed) {
      Drawable drawable = selected
              ? getResources().getDrawable(R.drawable.app_img_checkbox_selected)
              : getResources().getDrawable(R.drawable.app_img_checkbox);
      // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
      // to its minimum size first.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvSelectAll.setCompoundDrawables(drawable, null, null, null);
    }
  }

  @Override public void showItemError(int goodsCount, String totalMoney) {
    tvTotalMoney.setText(formatString(R.string.money_format, totalMoney));
    tvSettleAccount.setText(formatString(R.string.settle_account, goodsCount));
  }

  @Override public void showError() {
    CustomToast.showTextFromRes(R.string.can_not_minus);
  }

  @Override public void setCounts(int groupPosition, int childPosition) {
    adapter.closeItem(groupPosition, childPosition);
  }

  @Override public void showRetry() {
    CustomToast.showTextFromRes(R.string.please_choose_goods_delete);
  }

  @Override public void hideRetry() {
    llBody.setVisibility(View.GONE);
    fmEmptyView.setVisibility(View.VISIBLE);
    nav_right_text.setVisibility(View.GONE);
    emptyImage.setImageResource(R.drawable.empty_cart);
    emptyText.setText(getResString(R.string.empty_cart));
  }

  @Override public void showContent() {
    llBody.setVisibility(View.VISIBLE);
    fmEmptyView.setVisibility(View.GONE);
    nav_right_text.setVisibility(View.VISIBLE);
  }

  @Override public void showMessage(String is_max_storage) {
    CustomToast.showText(formatString(R.string.is_max_storage, is_max_storage));
  }

  @Override public void updateCount(int groupPosition, int childPosition) {
    confirmDeleteGoods(groupPosition, childPosition);
  }

  @Override public void showLogin() {
    // Only a fragment that is a DialogFragment under the "DIALOG" tag is dismissed. A missing one
    // is ignored.
    Fragment dialog = getChildFragmentManager().findFragmentByTag("DIALOG");
    if (dialog instanceof DialogFragment) {
      ((DialogFragment) dialog).dismiss();
    }
  }

  //
  // Select activity
  //

  @Override public void showCartItem(CartListEntity.DataBean store, List<MjsActivity> activities,
      MjsActivity selectedMjsActivity, boolean canSelect) {

    // Mode is 1 when the store's activity can be selected, and 0 otherwise. The pick goes to
    // CartActivityPickListener along with the store.
    MJSActivityDetailDialogFragment fragment = new MJSActivityDetailDialogFragment.Builder()
        .setCanUse(false)
        .setActivities(activities)
        .setSelectedActivity(selectedMjsActivity)
        .setMode(canSelect ? 1 : 0)
        .setListener(new CartActivityPickListener(this, store))
        .build();

    fragment.show(getChildFragmentManager(), "showMsjActivityListDialog");
  }
}
