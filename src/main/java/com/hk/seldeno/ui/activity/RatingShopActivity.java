/*
 * Shows the evaluation state of one order, chosen by the order_id extra: a list of its goods, each
 * with a button to post or view comments, plus four store rating bars and a submit button. The
 * comment data is reloaded through ApiRequests.orderEvaluate on every onResume, and the result
 * reaches showComments, which rebuilds the goods list and shows or hides the store rating section.
 * submitRating sends the four ratings as whole numbers through ApiRequests.storeEvaluateScores.
 * The shared loadingDialog is created in bindViews during onCreate, before onResume first needs
 * it.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ShopCommentDetail;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;
import app.event.ValueEvent;

import de.greenrobot.event.EventBus;

public class RatingShopActivity extends BaseActivity{
    private TextView navigationTitle;
    private LinearLayout goodsContainer;
    private TextView storeNameView;
    private TextView orderStatusView;
    private TextView ratingStatusView;
    private RelativeLayout goodsDetailLayout;
    private RelativeLayout serviceLayout;
    private RelativeLayout sendReactLayout;
    private RelativeLayout transportionLayout;
    private LinearLayout submitButtonLayout;
    private RatingBar goodsDetailRating;
    private RatingBar serviceRating;
    private RatingBar sendReactRating;
    private RatingBar transportionRating;
    private Button submitButton;
    /**
     * Compared with each goods item's has_evaluated; a value of "0" selects the post-comment
     * button.
     */
    public static final String STATE_EVALUATED= "0";
    /**
     * Compared with the order's evaluation_state; any value other than "0" posts a ValueEvent.
     */
    public static final String STATE_NOT_EVALUATED = "0";
    /**
     * Read once in onCreate; an empty or missing id makes loadComment do nothing.
     */
    String orderId;
    LoadingDialog loadingDialog;
    /**
     * Holds this activity for inflating goods rows in showComments.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_shop);
        Intent data = getIntent();
        orderId = data.getStringExtra("order_id");
        context = this;
        bindViews();
    }

    /**
     * Loading here rather than in onCreate refreshes the data each time the screen comes back to
     * the front, such as after returning from a comment screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadComment();
    }

    private void bindViews() {
        navigationTitle = (TextView) findViewById(R.id.navigation_title);
        storeNameView = (TextView) findViewById(R.id.order_store_name);
        orderStatusView = (TextView) findViewById(R.id.order_status_name);
        goodsContainer = (LinearLayout) findViewById(R.id.goods_container);
        ratingStatusView = (TextView) findViewById(R.id.rating_status_name);
        goodsDetailLayout = (RelativeLayout) findViewById(R.id.vendor_rating_good_detail_layout);
        serviceLayout = (RelativeLayout) findViewById(R.id.vendor_rating_service_layout);
        sendReactLayout = (RelativeLayout) findViewById(R.id.vendor_rating_send_react_layout);
        transportionLayout = (RelativeLayout) findViewById(R.id.vendor_rating_transportion_layout);
        goodsDetailRating = (RatingBar) findViewById(R.id.vendor_rating_good_detail);
        serviceRating = (RatingBar) findViewById(R.id.vendor_rating_service);
        sendReactRating = (RatingBar) findViewById(R.id.vendor_rating_send_react);
        transportionRating = (RatingBar) findViewById(R.id.vendor_rating_transportion);
        submitButtonLayout = (LinearLayout) findViewById(R.id.submit_button_layout);
        submitButton = (Button) findViewById(R.id.submit_button);
        navigationTitle.setText(R.string.show_order_button);

        submitButton.setOnClickListener(new RatingShopClickListener(this));

        // The null check keeps a single dialog instance if bindViews runs again.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
    }

    /**
     * 加载评论信息
     */
    final void loadComment() {
        // The loading dialog is shown only when a request is actually sent;
        // RatingShopCommentHandler receives the result.
        if (!StringUtils.isEmpty(orderId)) {
            loadingDialog.show();
            ApiRequests.orderEvaluate(orderId, new RatingShopCommentHandler(this));
        }
    }

    /**
     * The int cast truncates each float rating, so 3.5 stars is sent as 3 and 0.5 as 0.
     */
    final void submitRating() {
        loadingDialog.show();
        ApiRequests.storeEvaluateScores(orderId,(int)goodsDetailRating.getRating(), (int)serviceRating.getRating(), (int)sendReactRating.getRating(),
                (int)transportionRating.getRating(), new RatingShopSubmitHandler(this));
    }

    void showComments(ShopCommentDetail shopCommentDetail) {
        // Nothing on screen changes when the response carries no data.
        if (shopCommentDetail.data != null) {
            if (!shopCommentDetail.data.evaluation_state.equals(STATE_NOT_EVALUATED)) {
                // Posts the order id so other subscribers can react to an order whose
                // evaluation_state is not "0".
                EventBus.getDefault().post(new ValueEvent(orderId));
            }
            // 生成评论商品列表View
            if (shopCommentDetail.data.extend_order_goods != null &&
                    shopCommentDetail.data.extend_order_goods.size() > 0) {
                final String order_id = shopCommentDetail.data.order_id;
                // Clearing first matters because this runs on every resume; without it the same
                // rows would be added again each time.
                goodsContainer.removeAllViews();
                for (int i = 0; i < shopCommentDetail.data.extend_order_goods.size(); i++) {
                    final ShopCommentDetail.DataEntity.ExtendOrderGoodsEntity goodsItem =
                            shopCommentDetail.data.extend_order_goods.get(i);
                    // Inflated without a parent view and added to goodsContainer at the end of the
                    // loop body.
                    View orderItemView = LayoutInflater.from(context)
                            .inflate(R.layout.shop_order_comment_item_layout, null);
                    ImageView itemIcon = (ImageView) orderItemView.findViewById(R.id.item_icon);
                    TextView goodsName = (TextView) orderItemView.findViewById(R.id.goods_name);
                    TextView goodsPrice = (TextView) orderItemView.findViewById(R.id.goods_price);
                    TextView goodsNum = (TextView) orderItemView.findViewById(R.id.goods_num);
                    Button commentStatusButton = (Button) orderItemView.findViewById(R.id.comment_status);

                    ImageUtils.display(getBaseContext(), goodsItem.goods_image, itemIcon);
                    goodsName.setText(goodsItem.goods_name);
                    // Price and count are placed into formatted string resources rather than shown
                    // raw.
                    goodsPrice.setText(getBaseContext().getResources().getString(R.string.pay_item_price,
                            goodsItem.goods_price));
                    goodsNum.setText(getBaseContext().getResources().getString(R.string.pay_item_num,
                            goodsItem.goods_num));


                    //判断状态
                    final String ratingState =  goodsItem.has_evaluated;
                    final String goodsId = goodsItem.goods_id;
                    // A has_evaluated of "0" gets the post-comment button, which carries the whole
                    // goods item; any other value opens the list of all comments for that goods
                    // id.
                    if (ratingState.equals(STATE_EVALUATED)) {
                        commentStatusButton.setText(R.string.show_order_button);
                        commentStatusButton.setOnClickListener(
                                new OpenPostCommentListener(this, goodsId, goodsItem));
                    } else {
                        commentStatusButton.setText(R.string.watch_show_order_button);
                        commentStatusButton.setOnClickListener(
                                new OpenAllCommentsListListener(this, goodsId));
                    }

                    goodsContainer.addView(orderItemView);
                }
            }

            // 商家信息
            storeNameView.setText(shopCommentDetail.data.store_name);

            // A has_evaluate_store of "0" shows the four rating rows and the submit button; any
            // other value hides them and marks the store as commented.
            if(shopCommentDetail.data.has_evaluate_store.equals("0")){
                setRatingVisible(true);
                ratingStatusView.setText(R.string.not_comment);
            }else{
                setRatingVisible(false);
                ratingStatusView.setText(R.string.commented);
            }

        }
    }

    /**
     * 如果已经评论  其它评论可见性置为不可见
     */
    private void setRatingVisible(boolean isVisible){
        // GONE, not INVISIBLE, so the hidden rows take up no space in the layout.
        if(isVisible){
            goodsDetailLayout.setVisibility(View.VISIBLE);
            serviceLayout.setVisibility(View.VISIBLE);
            sendReactLayout.setVisibility(View.VISIBLE);
            transportionLayout.setVisibility(View.VISIBLE);
            submitButtonLayout.setVisibility(View.VISIBLE);
        }else{
            goodsDetailLayout.setVisibility(View.GONE);
            serviceLayout.setVisibility(View.GONE);
            sendReactLayout.setVisibility(View.GONE);
            transportionLayout.setVisibility(View.GONE);
            submitButtonLayout.setVisibility(View.GONE);
        }

    }

}
