/*
 * Shows a list of coupons in a dialog. newInstance puts the coupons in the arguments bundle, and
 * onCreate reads them back. onCreateDialog then inflates the layout, binds the views with
 * ButterKnife and fills the ListView through CouponListAdapter, whose coupon clicks go to
 * CouponListItemClickListener. After setup a runnable is posted on the root view. adjustHeight
 * compares the laid-out root height with the screen, and openUsableGoods starts
 * CouponUsableGoodsListActivity for a coupon id.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.support.annotation.NonNull;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.ui.activity.CouponUsableGoodsListActivity;
import com.hk.seldeno.ui.adapter.CouponListAdapter;
import com.hk.seldeno.ui.dialog.BaseDialogFragment;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

public class CouponListDialogFragment extends BaseDialogFragment {
   public static final String EXTRA_COUPONS_KEY = "EXTRA_COUPONS";
   @BindView(R.id.root_view)
   View root_view;
   @BindView(R.id.list_view)
   ListView list_view;
   ArrayList<CouponItem.DataEntity> coupons;
   
   /**
    * The key written here is the same literal that readArguments reads. A fragment created without
    * these arguments gets null from getArguments there.
    */
   public static CouponListDialogFragment newInstance(ArrayList<CouponItem.DataEntity> coupons) {
      Bundle args = new Bundle();
      args.putParcelableArrayList("EXTRA_COUPONS", coupons);
      CouponListDialogFragment fragment = new CouponListDialogFragment();
      fragment.setArguments(args);
      return fragment;
   }
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // DialogFragment runs onCreate before onCreateDialog, so coupons is already set when
      // setupList hands it to the adapter.
      readArguments();
   }
   
   @Override
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = new Dialog(getActivity());
      dialog.getWindow().requestFeature(1);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(false);
      setupDialog(dialog);
      initDialog(dialog);
      return dialog;
   }
   
   public void showDialog(android.support.v4.app.FragmentManager fm) {
      super.show(fm, getDialogTag());
   }
   
   public int showInTransaction(android.support.v4.app.FragmentTransaction ft) {
      return super.show(ft, getDialogTag());
   }
   
   private void readArguments() {
      Bundle args = getArguments();
      coupons = args.getParcelableArrayList("EXTRA_COUPONS");
   }
   
   private void setupDialog(Dialog dialog) {
      // Inflating against the decor view with attachToRoot false gives the layout root its params
      // from that parent without adding it; setContentView attaches it.
      View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_random_coupon_list, (ViewGroup)dialog.getWindow().getDecorView(), false);
      dialog.setContentView(view);
      // Binding has to come before setupList, which uses list_view, and before the post on
      // root_view.
      ButterKnife.bind(this, view);
      setupList();
      root_view.post(new CouponListRefreshRunnable(this));
   }
   
   public void setupList() {
      // The footer is added before setAdapter, which ListView required on older Android versions
      // for a footer to show.
      addFooterSpacer();
      CouponListAdapter adapter = new CouponListAdapter(list_view);
      adapter.addData(coupons);
      adapter.setOnCouponClickListener(new CouponListItemClickListener(this));
      list_view.setAdapter(adapter);
   }
   
   void addFooterSpacer() {
      View footer = new View(getActivity());
      footer.setLayoutParams(new AbsListView.LayoutParams(-1, ImageUtils.dpToPx(getContext(), 80.0F)));
      list_view.addFooterView(footer);
   }
   
   void openUsableGoods(int coupon_id) {
      Intent intent = new Intent(getActivity(), CouponUsableGoodsListActivity.class);
      intent.putExtra("EXTRA_COUPON_ID", coupon_id);
      startActivity(intent);
   }
   
   // Limits the dialog to three quarters of the screen when the content is too tall
   void adjustHeight() {
      Window window = getDialog().getWindow();
      DisplayMetrics metrics = new DisplayMetrics();
      window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      WindowManager.LayoutParams params = window.getAttributes();
      // Example: with a 1920 px display and 100 dp converted to 300 px, a root view taller than
      // 1620 px sets the window height to 1920 * 3 / 4 = 1440 px. A shorter view keeps the current
      // attributes. An unmeasured view reports height 0 and never triggers the cap.
      if (root_view.getHeight() > metrics.heightPixels - ImageUtils.dpToPx(getContext(), 100.0F)) {
         params.height = ((int)(1. * metrics.heightPixels * 3. / 4.));
         window.setAttributes(params);
      }
   }
   
   /**
    * dismiss does not depend on the cancelable flag, so this closes the dialog even though it was
    * made non-cancelable.
    */
   @OnClick(2131559361)
   void close() {
      dismiss();
   }
}
