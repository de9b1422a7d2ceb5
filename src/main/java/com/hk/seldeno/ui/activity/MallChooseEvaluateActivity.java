/*
 * Shows the store ratings and ordered goods for one order and lets the user submit four store
 * scores. Dagger injects the presenter and the EventBus, and CacheModule is built with this
 * activity as the ChooseEvaluateView. The order id comes from the intent: loadCoupons fetches the
 * data, and loadCouponsByRange sends the scores. A TextHolder or ChooseEvaluateErrorEvent on the
 * bus triggers a reload. Once the store is rated, the bars turn read-only, the submit area hides
 * and a CommentedEvent is posted.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ChooseEvaluateEntity;
import com.hk.seldeno.ui.adapter.ChooseListAdapter;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.utils.ImageUtils;
import app.events.ChooseEvaluatePresenter;
import app.mvp.view.ChooseEvaluateView;
import app.event.ChooseEvaluateErrorEvent;
import app.event.CommentedEvent;
import app.event.TextHolder;
import app.inject.MallEvaluateComponent;
import app.di.app.ComponentHolder;
import app.di.CacheModule;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MallChooseEvaluateActivity extends BaseActivity implements ChooseEvaluateView {
    @Inject
    ChooseEvaluatePresenter presenter;
    @Inject
    EventBus eventBus;
    /**
     * Null when the intent has no order_id; reloads and submits then pass null.
     */
    private String orderId;
    @BindView(R.id.vendor_rating_good_detail)
    RatingBar vendorRatingGoodDetail;
    @BindView(R.id.vendor_rating_service)
    RatingBar vendorRatingService;
    @BindView(R.id.vendor_rating_send_react)
    RatingBar vendorRatingSendReact;
    @BindView(R.id.vendor_rating_transportion)
    RatingBar vendorRatingTransportion;
    @BindView(R.id.lv_goods_list)
    NoScrollListView lvGoodsList;
    @BindView(R.id.ll_submit_button)
    LinearLayout ll_submit_button;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_evaluate_state)
    TextView tvEvaluateState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_choose_evaluate);
        ButterKnife.bind(this);
        // Must come before the register call, which uses the injected bus, and before readOrderId,
        // which calls the injected presenter.
        initInjection();
        eventBus.register(this);
        readOrderId();
        initTitle();
    }

    /**
     * EventBus delivers these on the main thread because of the onEventMainThread name; each one
     * reloads the order's data.
     */
    public void onEventMainThread(TextHolder msg) {
        presenter.loadCoupons(orderId);
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        presenter.loadCoupons(orderId);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus drops this activity once it is
        // destroyed.
        eventBus.unregister(this);
    }

    private void initInjection() {
        MallEvaluateComponent.builder()
                .appComponent(ComponentHolder.getComponent())
                .cacheModule(new CacheModule((ChooseEvaluateView) this))
                .build()
                .inject(this);
    }

    private void readOrderId() {
        // Without the extra, no first load is started.
        if (getIntent().hasExtra("order_id")) {
            orderId = getIntent().getStringExtra("order_id");
            presenter.loadCoupons(orderId);
        }
    }

    private void initTitle() {
        title.setText(getString(R.string.comment));
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }


    @Override
    public void showEvaluateOptions(ChooseEvaluateEntity.DataBean evaluateList) {
        // True when the store is already rated: the saved scores are shown, with 5 passed as the
        // fallback for each, and refresh locks the bars. Otherwise the bars stay editable.
        if (evaluateList.evaluate_store) {
            vendorRatingGoodDetail.setRating(ImageUtils.parseFloat(evaluateList.evaluate_store_info.seval_desccredit, 5f));
            vendorRatingService.setRating(ImageUtils.parseFloat(evaluateList.evaluate_store_info.seval_servicecredit, 5f));
            vendorRatingSendReact.setRating(ImageUtils.parseFloat(evaluateList.evaluate_store_info.seval_deliverycredit, 5f));
            vendorRatingTransportion.setRating( ImageUtils.parseFloat(evaluateList.evaluate_store_info.seval_logistics, 5f));
            refresh();
        }else {
            tvEvaluateState.setText(getString(R.string.not_comment));
        }
        // The goods list is set in both cases.
        lvGoodsList.setAdapter(new ChooseListAdapter(this, evaluateList.extend_order_goods));
    }

    /**
     * Also reachable through ChooseEvaluateView; turns the four bars display-only and hides the
     * submit area.
     */
    @Override
    public void refresh() {
        tvEvaluateState.setText(getString(R.string.commented));
        vendorRatingGoodDetail.setIsIndicator(true);
        vendorRatingService.setIsIndicator(true);
        vendorRatingSendReact.setIsIndicator(true);
        vendorRatingTransportion.setIsIndicator(true);
        ll_submit_button.setVisibility(View.GONE);
        // Tells other bus subscribers that rating is done; posted each time refresh runs,
        // including from showEvaluateOptions.
        eventBus.post(new CommentedEvent());
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Ratings are cut to whole numbers, so 3.5 is sent as 3.
        presenter.loadCouponsByRange(orderId, (int) vendorRatingGoodDetail.getRating(),
                (int) vendorRatingService.getRating(), (int) vendorRatingSendReact.getRating(), (int) vendorRatingTransportion.getRating());
    }
}
