/*
 * Binds the points screen. Two text views are set on the activity, and five rows with no activity
 * field (withdraw, balance, bank card, withdraw list, pay without password) each get a debounced
 * listener that calls the matching activity method. The five row views are held privately so that
 * unbind can remove their listeners. All seven lookups are required, and unbind may run only once,
 * after which target is null.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class MyPointActivityBinding<T extends MyPointActivity> implements Unbinder {

    protected T target;

    private View withdrawView;

    private View balanceView;

    private View bankCardView;

    private View withdrawListView;

    private View payWithNoPasswordView;

    public MyPointActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.my_point_balance = finder.findRequiredViewAsType(source, R.id.my_point_balance, "field 'my_point_balance'", TextView.class);
        target.text_my_bank_count = finder.findRequiredViewAsType(source, R.id.text_my_bank_count, "field 'text_my_bank_count'", TextView.class);
        // The shared local view is reused for each row, so it is copied to that row's own field
        // before the next lookup replaces it.
        view = finder.findRequiredView(source, R.id.withdraw, "method 'withdraw'");
        withdrawView = view;
        view.setOnClickListener(new WithdrawClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_balance, "method 'goToPaymentDetailPage'");
        balanceView = view;
        // layout_balance is routed to goToPaymentDetailPage; the listener class, not the id,
        // decides which activity method runs.
        view.setOnClickListener(new PaymentDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_bank_card, "method 'goToBankCardListPage'");
        bankCardView = view;
        view.setOnClickListener(new BankCardListClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_withdraw_list, "method 'goToWithDrawListPage'");
        withdrawListView = view;
        view.setOnClickListener(new WithdrawListClickListener(this, target));
        view = finder.findRequiredView(source, R.id.item_pay_with_no_password, "method 'goToSetPayWithNoPasswordPage'");
        payWithNoPasswordView = view;
        view.setOnClickListener(new PayWithNoPasswordClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of failing partway through removing the listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.my_point_balance = null;
        target.text_my_bank_count = null;

        // Removing each listener breaks the chain from view to listener to activity, so these
        // views no longer keep the activity reachable.
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        bankCardView.setOnClickListener(null);
        bankCardView = null;
        withdrawListView.setOnClickListener(null);
        withdrawListView = null;
        payWithNoPasswordView.setOnClickListener(null);
        payWithNoPasswordView = null;

        this.target = null;
    }
}
