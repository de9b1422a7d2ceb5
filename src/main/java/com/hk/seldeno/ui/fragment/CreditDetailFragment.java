/*
 * Lists credit records of one kind, chosen by a PickupStatus passed as an enum ordinal:
 * WAIT_TO_TAKE uses an income adapter and CAN_TAKE a predeposit adapter. readArguments decodes the
 * kind and hands it to the injected presenter, and createAdapter and openDetail switch on the same
 * value. A tapped row opens PaymentDetailItemActivity with that row's entity. Pull to refresh also
 * posts RefreshVendorMainInfoEvent on the injected EventBus.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CreditIncomeInfo;
import com.hk.seldeno.entity.PaymentDetailInfo;
import com.hk.seldeno.entity.RefreshVendorMainInfoEvent;
import com.hk.seldeno.ui.activity.PaymentDetailItemActivity;
import com.hk.seldeno.ui.adapter.BaseVendorPointDetailListAdapter;
import com.hk.seldeno.ui.adapter.CreditIncomeListAdapter;
import com.hk.seldeno.ui.adapter.PredepositDetailListAdapter;

import app.di.ClientModule;
import app.di.app.ComponentHolder;
import app.enums.PickupStatus;
import app.shop.SimpleResultPresenter;
import app.events.ListPresenter;
import app.inject.CreditDetailComponentImpl;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class CreditDetailFragment extends BaseListFragment {
  public static final String CREDIT_TYPE_KEY = "EXTRA_CREDIT_TYPE";

  @Inject
  SimpleResultPresenter presenter;
  @Inject
  EventBus eventBus;

  PickupStatus creditType;
  /**
   * Only the adapter that matches creditType is created and the other stays null; openDetail reads
   * only the matching one.
   */
  PredepositDetailListAdapter canTakeAdapter;
  CreditIncomeListAdapter waitToTakeAdapter;

  public static CreditDetailFragment newInstance(PickupStatus creditType) {
    CreditDetailFragment fragment = new CreditDetailFragment();

    Bundle args = new Bundle();
    // Stored as an ordinal and decoded with values()[ordinal] in readArguments, so both ends rely
    // on PickupStatus's declaration order.
    args.putInt(CREDIT_TYPE_KEY, creditType.ordinal());

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArguments();
  }

  @Override
  protected void initListView() {
    super.initListView();
    // A transparent selector leaves pressed rows with no highlight.
    listView.setSelector(R.drawable.transparent);
    listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));

    listView.setOnItemClickListener(new CreditDetailItemClickListener(this));
  }

  @Override
  protected void injectDependencies() {
    // Builds the component with a ClientModule bound to this fragment; injection fills both
    // presenter and eventBus.
    CreditDetailComponentImpl.builder().setModule(new ClientModule(this))
      .setComponent(ComponentHolder.getComponent()).build().inject(this);
  }

  @Override
  protected BaseAdapter createAdapter() {
    BaseVendorPointDetailListAdapter adapter = null;

    switch (creditType) {
      case WAIT_TO_TAKE:
        waitToTakeAdapter = new CreditIncomeListAdapter();
        adapter = waitToTakeAdapter;

        break;
      case CAN_TAKE:
        canTakeAdapter = new PredepositDetailListAdapter();
        adapter = canTakeAdapter;
        break;
      default:
        break;
    }

    return adapter;
  }

  void openDetail(int position) {
    Intent intent = new Intent(getActivity(), PaymentDetailItemActivity.class);

    // Both kinds use the same "extra_entity" key, so only the entity's type tells them apart.
    switch (creditType) {
      case WAIT_TO_TAKE:
        CreditIncomeInfo.DataBean.DatasBean bean = (CreditIncomeInfo.DataBean.DatasBean)
          waitToTakeAdapter.getItem(position);
        intent.putExtra("extra_entity", bean);
        break;
      case CAN_TAKE:
        intent.putExtra("extra_entity", (PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity)
          canTakeAdapter.getItem(position));
        break;
      // For any other kind the activity still starts, but with no entity extra.
      default:
        break;
    }

    startActivity(intent);
  }

  @Override
  protected ListPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected boolean isRefreshable() {
    return true;
  }

  void readArguments() {
    Bundle args = getArguments();

    if (args != null) {
      // Defaults to CAN_TAKE when the key is absent.
      int ordinal = args.getInt(CREDIT_TYPE_KEY, PickupStatus.CAN_TAKE.ordinal());

      creditType = (PickupStatus) PickupStatus.values()[ordinal];
      // Tells the presenter which kind of record to serve as soon as the kind is known.
      presenter.onAction(creditType);
    }
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    super.onRefreshBegin(frame);
    // Besides the base list refresh, this lets any subscriber to RefreshVendorMainInfoEvent reload
    // its own data.
    eventBus.post(new RefreshVendorMainInfoEvent());
  }
}
