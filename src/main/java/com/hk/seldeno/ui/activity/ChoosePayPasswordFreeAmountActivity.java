/*
 * Lets the user pick a password-free payment amount from a fixed list. One row per amount is
 * inflated into a container, and the row matching the amount passed in is checked. Every row
 * shares one click listener, and each row carries its amount as a tag. The presenter reports the
 * chosen amount through showPage, which returns it as the activity result and closes the screen.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;

import app.di.app.ComponentHolder;
import app.events.FreeAmountPresenter;
import app.inject.ChoosePayPwdComponentImpl;
import app.di.LoginModule;
import app.mvp.view.PageView2;

import javax.inject.Inject;

public class ChoosePayPasswordFreeAmountActivity
        extends BaseActivity
        implements PageView2 {

    public static final String SELECTED_AMOUNT_EXTRA_KEY = "EXTRA_SELECTED_AMOUNT";

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.item_container)
    LinearLayout item_container;

    /**
     * The order here is the row order on screen.
     */
    final int[] amounts = new int[]{15, 25, 50, 100};
    /**
     * The default 0 matches none of the amounts, so no row is checked when the caller sends no
     * extra.
     */
    int selectedAmount = 0;

    @Inject
    FreeAmountPresenter presenter;
    /**
     * One shared listener serves every row; the row's amount is read from the tag stored under
     * R.id.data.
     */
    View.OnClickListener itemClickListener = new FreeAmountItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay_password_free_amount);
        ButterKnife.bind(this);
        injectDependencies();
        readSelectedAmount();
        setupTitleAndItems();
    }

    void injectDependencies() {
        ChoosePayPwdComponentImpl.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new LoginModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    void readSelectedAmount() {
        selectedAmount = getIntent().getIntExtra(SELECTED_AMOUNT_EXTRA_KEY, selectedAmount);
    }

    void setupTitleAndItems() {
        title.setText(R.string.choose_password_free_amount);
        addAmountItems();
    }

    void addAmountItems() {
        int count = amounts.length;
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < count; i++) {
            View itemView = layoutInflater.inflate(R.layout.item_password_free_amount, item_container, false);
            itemView.setTag(R.id.data, amounts[i]);
            item_container.addView(itemView);

            // Dividers go only between rows: four amounts give item, divider, item, divider, item,
            // divider, item.
            if (i < count - 1) {
                View divider = layoutInflater.inflate(R.layout.vertical_inner_divider, item_container, false);
                item_container.addView(divider);
            }

            // This local title hides the activity's title field inside the loop.
            TextView title = (TextView) findChildView(itemView, R.id.title);
            CheckBox checkbox = (CheckBox) findChildView(itemView, R.id.checkbox);

            itemView.setOnClickListener(itemClickListener);
            title.setText(getString(R.string.password_free_amount_xx, amounts[i]));
            // Example: with 25 passed in, only the second row's checkbox starts checked.
            checkbox.setChecked(selectedAmount == amounts[i]);
        }
    }

    @Override
    public void showPage(int amount) {
        Debug.li(getLogTag(), "freeAmount:" + amount);
        Intent result = new Intent();
        // The chosen amount comes back under the same key used to pass the starting amount in.
        result.putExtra(SELECTED_AMOUNT_EXTRA_KEY, amount);
        setResult(RESULT_OK, result);
        finish();
    }
}
