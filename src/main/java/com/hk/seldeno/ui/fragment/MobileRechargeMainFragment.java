/*
 * Lets the user type a phone number, pick one recharge product from a grid and move on to a
 * payment screen, acting as the view side of an injected presenter that does the lookups. Each
 * edit to the number is cleaned and handed to the presenter's search, grid taps go to
 * selectProduct and the confirm button goes to submitOrder. The presenter answers through the view
 * callbacks below, which toggle the info panel, the confirm button and the adapter's state
 * message. Injection must happen in onCreate before the bus registration, and view binding before
 * setupViews, because both fill fields that later calls read.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MobileRechargeRes;
import com.hk.seldeno.ui.activity.MobileRechargePayActivity;
import com.hk.seldeno.ui.adapter.MobileRechargeGridAdapter;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.utils.PreferenceUtils;

import app.inject.MobileRechargeMainComponent;
import app.enums.RechargeType;
import app.event.ChooseEvaluateErrorEvent;
import app.di.app.ComponentHolder;
import app.di.AccountModule3;
import app.shop.MobileRechargeProductPresenter;
import app.mvp.view.MobileRechargeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MobileRechargeMainFragment extends BaseFragment implements MobileRechargeView {
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(value = R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(value = R.id.tv_phone_msg)
    TextView tvPhoneMsg;
    @BindView(value = R.id.tv_phone_area)
    TextView tvPhoneArea;
    @BindView(value = R.id.btn_confirm)
    Button btn_confirm;
    @BindView(value = R.id.mobile_recharge_grid)
    ModuleGrid rechargeGridView;
    @BindView(value = R.id.ll_mobile_info)
    LinearLayout ll_mobile_info;
    @BindView(value = R.id.account_del_imageView)
    ImageView account_del_imageView;


    /**
     * Both fields are filled by injectDependencies, whose module is also given this fragment.
     */
    @Inject
    EventBus eventBus;
    @Inject
    MobileRechargeProductPresenter presenter;

    private MobileRechargeGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before register, because eventBus stays null until injection fills it.
        injectDependencies();
        eventBus.register(this);
    }

    private void injectDependencies() {
        MobileRechargeMainComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new AccountModule3(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile_recharge_main, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        // Called after setupViews so the adapter already exists when products come back through
        // showRechargeItems.
        presenter.loadProducts();
        return view;
    }

    private void setupViews() {
                et_phone_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Passes the raw length, spaces included; the search itself uses the
                        // cleaned text read in onPhoneTextChanged.
                        onPhoneTextChanged(s.length());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Starts disabled; in this class only enableConfirm turns it back on.
                btn_confirm.setEnabled(false);
        adapter = new MobileRechargeGridAdapter(new ArrayList<>(), getContext());
        rechargeGridView.setAdapter(adapter);
        // At most one product can be checked at a time; the tapped position alone is sent to the
        // presenter.
        rechargeGridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        rechargeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.selectProduct(position);
            }
        });
    }

    /**
     * Re-runs the presenter search on every change and shows the clear icon only while the field
     * has text.
     */
    void onPhoneTextChanged(int mobileLength) {
        // Drops all spaces, so "12 34 5" becomes "12345" before the search.
        String mobile = et_phone_number.getText().toString().trim().replaceAll(" ", "");
        presenter.searchByPhone(mobile);
        if (mobileLength == 0) {
            account_del_imageView.setVisibility(View.GONE);
        } else {
            account_del_imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * EventBus delivers each ChooseEvaluateErrorEvent here on the main thread, and products are
     * reloaded with an empty argument array.
     */
    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        presenter.loadProductsFor(new String[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in onCreate so the bus no longer delivers events to a destroyed
        // fragment.
        eventBus.unregister(this);
    }

    @OnClick({R.id.btn_confirm,R.id.account_del_imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                presenter.submitOrder();
                break;
            case R.id.account_del_imageView:
                // Emptying the text fires the watcher, which hides this icon and searches with an
                // empty number.
                et_phone_number.setText("");
                break;
        }
    }
    @Override
    public void showRechargeItems(List<MobileRechargeRes.DataBean.ListBean> rechargeItems) {
        adapter.replaceItems(rechargeItems);

    }

    @Override
    public void refresh() {
        // Returns to the locked state: state message off, info panel hidden, confirm disabled and
        // grayed.
        adapter.setShowStateMessage(false);
        ll_mobile_info.setVisibility(View.GONE);
        btn_confirm.setEnabled(false);
        btn_confirm.setTextColor(getResources().getColor(R.color.btn_gray));
    }

    public void enableConfirm() {
        adapter.setShowStateMessage(true);
        // Hides the soft keyboard so the newly enabled confirm button and the grid are not
        // covered.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_phone_number.getWindowToken(), 0);
        btn_confirm.setEnabled(true);
        btn_confirm.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void clearItems() {
        ll_mobile_info.setVisibility(View.VISIBLE);
        tvPhoneArea.setVisibility(View.GONE);
        // Shows the panel with only the invalid-number message, since the area line is hidden.
        tvPhoneMsg.setText(getResString(R.string.error_phone_number));
    }

    @Override
    public void showResult(String area, String message) {
        ll_mobile_info.setVisibility(View.VISIBLE);
        tvPhoneArea.setVisibility(View.VISIBLE);
        tvPhoneArea.setText(area);
        tvPhoneMsg.setText(message);
    }

    @Override
    public void showRechargeItem(MobileRechargeRes.DataBean.ListBean item, String carrierName) {
        // The carrier code defaults to "1"; a name containing the carrier_lt string gives "2",
        // otherwise one containing carrier_dx gives "3".
        String carrier = "1";
        if (carrierName.contains(getString(R.string.carrier_lt))) {
            carrier = "2";
        } else if (carrierName.contains(getString(R.string.carrier_dx))) {
            carrier = "3";
        }
        Intent intent = new Intent(getContext(), MobileRechargePayActivity.class);
        intent.putExtra("EXTRA_PHONE_NUMBER", et_phone_number.getText().toString().trim());
        intent.putExtra("EXTRA_CARRIER", carrier);
        intent.putExtra("EXTRA_SUPPLIER_ID", item.supplier_id);
        intent.putExtra("EXTRA_PRODUCT_ID", item.id);
        // Drops the last character of the product name, so a name "abc" is sent as "ab".
        intent.putExtra("EXTRA_REAL_PRICE", item.product_name.substring(0, item.product_name.length() - 1));
        intent.putExtra("EXTRA_SALE_PRICE", item.seller_money);
        // Sends the enum position instead of the enum itself, so the receiver must read it back as
        // an int.
        intent.putExtra("EXTRA_RECHARGE_TYPE", RechargeType.PHONE_NUMBER.ordinal());
        startActivity(intent);
    }

    @Override
    public void showNetError() {
        // When a number was saved earlier, it is put back into the field with the cursor at its
        // end and the search runs again; an empty saved value leaves the field unchanged.
        String last_recharge_mobile = PreferenceUtils.getString(getContext(), "last_recharge_mobile", "");
        if(last_recharge_mobile.length()>0){
            et_phone_number.setText(last_recharge_mobile);
            et_phone_number.setSelection(last_recharge_mobile.length());
            onPhoneTextChanged(last_recharge_mobile.length());
        }
    }
}
