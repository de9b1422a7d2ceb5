/*
 * Shows a fixed success screen whose only control is a button. The button's click is handed to a
 * FinishClickListener that is built with this fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.hk.seldeno.R;

public class ApplyRefundSuccessFragment extends BaseFragment {
    private Button returnButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_refund_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run before bindListeners, because bindListeners dereferences
        // returnButton. getView() already returns the inflated layout here, since onViewCreated
        // follows onCreateView.
        findViews();
        bindListeners();
    }

    private void findViews() {
        final View paramView = getView();
        returnButton = (Button) paramView.findViewById(R.id.return_to_order_detail);
    }

    private void bindListeners() {
        returnButton.setOnClickListener(new FinishClickListener(this));
    }
}
