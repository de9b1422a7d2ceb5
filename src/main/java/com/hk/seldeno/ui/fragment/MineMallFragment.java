/*
 * Shows the member's mall page: avatar, name, invite code, a distribution entry and five counters,
 * with links to order lists, refunds, addresses and distribution pages. Injection happens in
 * onAttach. The view is inflated once and reused, the counters are hidden on every view creation,
 * and the presenter reloads them on each resume through the MemberView callbacks. Pages that need
 * an account start directly when the user is logged in; otherwise they go through loginThenStart
 * with the target class and extras.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallMineEntity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.MallOrderActivity;
import com.hk.seldeno.ui.activity.MyDistributionActivity;
import com.hk.seldeno.ui.activity.RefundListActivity;
import com.hk.seldeno.ui.activity.ShippingAddressListActivity;
import com.hk.seldeno.ui.activity.WebActivityWithSolidBar;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.ui.dialog.CommonDialog;
import app.events.RefreshView;
import app.inject.MineMallComponent;
import app.di.ServiceModule2;
import app.mvp.view.MemberView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MineMallFragment extends BaseFragment implements MemberView{

    /**
     * Keeps the inflated layout across view recreations, so it is inflated only once per fragment
     * instance.
     */
    private View rootView;
    @Inject RefreshView mineMallPresenter;
    @Inject EventBus eventBus;
    @Inject LoginManager loginManager;
    @BindView(R.id.iv_head)
    RoundAngleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_distribute_manager)
    TextView tv_distribute_manager;
    @BindView(R.id.tv_oder_num1)
    TextView tvOderNum1;
    @BindView(R.id.tv_oder_num2)
    TextView tvOderNum2;
    @BindView(R.id.tv_oder_num3)
    TextView tvOderNum3;
    @BindView(R.id.tv_oder_num4)
    TextView tvOderNum4;
    @BindView(R.id.tv_oder_num5)
    TextView tvOderNum5;
    @BindView(R.id.title)
    TextView title;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependencies();
    }

    private void injectDependencies() {
        LocationApplication app = LocationApplication.getInstance();
        MineMallComponent.builder()
                .setModule(new ServiceModule2(this))
                .setAppComponent(app.getAppComponent())
                .build()
                .inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the root view is kept and reused when the fragment view is recreated
        if (rootView != null) {
            // A view can have only one parent, so a reused root still attached to an earlier
            // container is detached first. Adding it again while attached would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        }
        // Binding and setup run on every call, including when the root is reused, so the counters
        // are hidden again each time.
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    private void setupViews() {
        title.setText(getResString(R.string.mall_mine));
        onLogout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning from login or another page reloads the member data.
        mineMallPresenter.loadMine();
    }

    @OnClick(R.id.rl_search)
    public void toSearch(){
    }

    @OnClick(R.id.back)
    public void goBack(){
        getActivity().finish();
    }

    @OnClick({2131559453, 2131559454, 2131559456, 2131559458, 2131559460, 2131559462, 2131559464, 2131559465,
            2131559467, 2131559468})
    public void onClick(View view) {
        // The view-all entry sends -1 and each order entry sends its own order_state value. The
        // refund and address pages check login the same way openOrderList does.
        switch (view.getId()) {
            case R.id.tv_watch_all_order:
                openOrderList(-1);
                break;
            case R.id.fl_order1:
                openOrderList(10);
                break;
            case R.id.fl_order2:
                openOrderList(20);
                break;
            case R.id.fl_order3:
                openOrderList(30);
                break;
            case R.id.fl_order4:
                openOrderList(41);
                break;
            case R.id.fl_order5:
                if (loginManager.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), RefundListActivity.class));
                } else {
                    loginThenStart(RefundListActivity.class,null);
                }
                break;
            case R.id.ll_mine_distribute:
                // The distribution entry only notifies the presenter; no page is opened directly
                // here.
                mineMallPresenter.updateView();
                break;
            case R.id.ll_mine_address:
                if (loginManager.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), ShippingAddressListActivity.class));
                } else {
                    loginThenStart(ShippingAddressListActivity.class, null);
                }
                break;
        }
    }

    private void openOrderList(int position) {
        Bundle bundle = new Bundle();
        // The state goes into the extras under "order_state". Without a login, the same bundle is
        // handed to loginThenStart along with MallOrderActivity.
        bundle.putInt("order_state", position);
        if (loginManager.isLoggedIn()) {
            startActivity(new Intent(getActivity(), MallOrderActivity.class).putExtras(bundle));
        } else {
            loginThenStart(MallOrderActivity.class, bundle);
        }
    }

    @Override
    public void showMemberInfo(MallMineEntity.DataBean.MemberInfoBean memberInfoBean) {
        ImageUtils.loadImage(getContext(), memberInfoBean.avator_cut, ivHead);
        tvName.setText(memberInfoBean.nick_name);
        // The invitation value fills the format argument of my_invite_code.
        tvInviteCode.setText(formatResString(R.string.my_invite_code, new Object[]{memberInfoBean.invitation}));
        // The label depends on the presenter's isDistributor, not on the member object passed in.
        if (mineMallPresenter.isDistributor()) {
            tv_distribute_manager.setText(getResString(R.string.distribution_manager));
        } else {
            tv_distribute_manager.setText(getResString(R.string.become_distributor));
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setLevel(int memberLevel) {
        // Each counter setter makes its view visible before writing the number, undoing the
        // INVISIBLE set by onLogout. setLevel writes tvOderNum1, setPoints 2, setCoupons 3,
        // setOrders 4 and setMessageCount 5.
        tvOderNum1.setVisibility(View.VISIBLE);
        tvOderNum1.setText(String.valueOf(memberLevel));
    }

    @Override
    public void setPoints(int points) {
        tvOderNum2.setVisibility(View.VISIBLE);
        tvOderNum2.setText(String.valueOf(points));
    }

    @Override
    public void setCoupons(int coupons) {
        tvOderNum3.setVisibility(View.VISIBLE);
        tvOderNum3.setText(String.valueOf(coupons));
    }

    @Override
    public void setOrders(int orders) {
        tvOderNum4.setVisibility(View.VISIBLE);
        tvOderNum4.setText(String.valueOf(orders));
    }

    @Override
    public void setMessageCount(int count) {
        tvOderNum5.setVisibility(View.VISIBLE);
        tvOderNum5.setText(String.valueOf(count));
    }

    public void openDistributionWeb() {
        Intent intent = new Intent(getActivity(), WebActivityWithSolidBar.class);
        // The extras hide the web title bar, mark the page as distribution and supply the URL from
        // ShopUrls.
        intent.putExtra("EXTRA_HIDE_TITLE_BAR", true);
        intent.putExtra("is_distribution", true);
        intent.putExtra("web_url", ShopUrls.getShareFunctUrl());
        getActivity().startActivity(intent);
    }

    @Override
    public void clearData() {
        if (!loginManager.isLoggedIn()) {
            // With no login, loginThenStart gets no target class and no extras.
            loginThenStart(null, null);
        } else {
           // The "DIALOG" tag must match the one dismissDialog looks up.
           new CommonDialog.Builder()
                   .setShowTitle(true)
                   .setTitle(R.string.remind)
                   .setMessage(R.string.distribution_apply)
                   .setLeftText(R.string.cancel)
                   .setRightText(R.string.btn_ok)
                   .setRightListener(new MineMallDialogListener(this))
                   .create()
                   .show(getChildFragmentManager(), "DIALOG");
        }
    }

    public void dismissDialog() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("DIALOG");
        // instanceof is false for null, so a missing fragment, or one that is not a dialog, is
        // left alone.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    @Override
    public void showEmptyPage() {
        // Opens MyDistributionActivity, going through login first when needed.
        if (loginManager.isLoggedIn()) {
            startActivity(new Intent(getActivity(), MyDistributionActivity.class));
        } else {
            loginThenStart(MyDistributionActivity.class, null);
        }
    }

    @Override
    public void onLogout() {
        // INVISIBLE keeps each counter's space in the layout, so the rows do not shift when the
        // values appear.
        tvOderNum1.setVisibility(View.INVISIBLE);
        tvOderNum2.setVisibility(View.INVISIBLE);
        tvOderNum3.setVisibility(View.INVISIBLE);
        tvOderNum4.setVisibility(View.INVISIBLE);
        tvOderNum5.setVisibility(View.INVISIBLE);
    }

}
