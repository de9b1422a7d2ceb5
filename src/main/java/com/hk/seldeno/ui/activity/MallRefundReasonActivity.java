/*
 * Collects an after-sale refund request for one order line: a reason picked from a wheel dialog,
 * an item count, a free-text description and up to three images, which are handed to the injected
 * presenter. Intent extras feed both the presenter and a per-item price, and that price sets the
 * amount shown as the count changes. Submitting checks that a reason is chosen, pushes the count
 * and text into the presenter, and starts a RefundImageEncodeTask with the picked image paths.
 * When showText is called back with the new refund id, the screen opens the refund detail, posts a
 * CommentedEvent and closes.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.PayDeptWheelDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.inject.MallRefundReasonComponent;
import app.di.app.ComponentHolder;
import app.event.CommentedEvent;
import app.di.SessionModule;
import mvp.RefundReasonView;
import app.events.ImageView2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The storage-permission callbacks below are annotated for PermissionsDispatcher; the add-image
 * tap asks StoragePermissionHelper to request the permission instead of opening the picker
 * directly.
 */
@RuntimePermissions
public class MallRefundReasonActivity extends BaseActivity implements RefundReasonView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason; //申请售后理由
    @BindView(R.id.et_refund_content)
    EditText etRefundContent;  //申请原因详细说明

    @BindView(R.id.tv_add)
    TextView tvAdd; //添加件数
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;  //投诉件数
    @BindView(R.id.tv_minus)
    TextView tvMinus;  //减件数

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_submit_button)
    LinearLayout llSubmitButton;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney; //退款金额
    @BindView(R.id.tv_refund_state)
    TextView tv_refund_state; //退货(退款)状态（退款 退货退款）

    /**
     * Injected by initInjection through a SessionModule built around this view; it receives the
     * refund fields through setters and supplies the reason list and the selected reason index.
     */
    @Inject
    ImageView2 presenter;
    private String refundAmount;//退款金额
    private String goodsNum;//投诉件数

    /**
     * When true the count stays fixed and the plus and minus taps do nothing.
     */
    private boolean unpaidRefund;//false 退货(退款)   true退款
    /**
     * Amount divided by goods count, computed once in initData; for a goods refund every displayed
     * amount is unitPrice times refundCount.
     */
    private float unitPrice;
    /**
     * The plus and minus handlers keep this between 1 and the goods_num extra. When unpaidRefund
     * is true they never change it, so it stays 1, and submitRefund sends it either way.
     */
    private int refundCount = 1;
    // 设置图片宽高
    private int imageSize;
    // 上传的图片
    private ArrayList<String> imagePaths = new ArrayList<String>();
    // 评价图片
    @BindView(R.id.ll_comment_img)
    LinearLayout llCommentImg;  // 放可上传图片
    @BindView(R.id.tv_add_img)
    TextView tv_add_img;    //添加图片

    /**
     * Created on the first showReasonDialog and reused afterwards, so the reason list is read from
     * the presenter only once.
     */
    private PayDeptWheelDialogFragment reasonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_refund_reason);
        // Injection must come before initData, which calls the presenter, and binding before
        // updateViews, which writes to the bound views; presenter.start runs last, once the refund
        // fields are set.
        initInjection();
        ButterKnife.bind(this);
        initData();
        updateViews();
        presenter.start();
    }

    private void initData() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("order_id");
        // rec_id falls back to "0" when the extra is absent; order_id, amount and goods_num are
        // read with no fallback.
        String recId = intent.hasExtra("rec_id") ? intent.getStringExtra("rec_id") : "0";
        this.unpaidRefund = intent.getBooleanExtra("unpaidRefund", false);
        this.refundAmount = intent.getStringExtra("amount");
        this.goodsNum = intent.getStringExtra("goods_num");

        presenter.setUnpaidRefund(this.unpaidRefund);
        presenter.setRefundInfo(orderId,recId,goodsNum,refundAmount);
        // Float.parseFloat throws if amount or goods_num is null or not numeric, so both extras
        // are required. For example, amount "30.00" and goods_num "3" give 10.0; a goods_num of
        // "0" yields Infinity or NaN instead of an exception.
        unitPrice = Float.parseFloat(refundAmount)/Float.parseFloat(goodsNum);
    }

    private void updateViews() {
        int screenW = ImageUtils.getDisplayMetrics(this).widthPixels;
        int totalPadding = ImageUtils.dpToPx(this, 40.0F);
        // Three thumbnails share the width left after 40 dp of padding; a 1080 px screen with 120
        // px of padding gives (1080 - 120) / 3 = 320 px per image.
        imageSize = (screenW - totalPadding) / 3;
        title.setText(getString(R.string.refund_reason_title));
        // A money-only refund shows the full goods count and the amount exactly as passed in; a
        // goods refund starts at one item priced at unitPrice.
        if(unpaidRefund) {
            tv_refund_state.setText(getString(R.string.refund_state_money));
            tvGoodsNum.setText(goodsNum);
            tvRefundMoney.setText(getString(R.string.money_format,refundAmount));

        } else {
            tv_refund_state.setText(getString(R.string.refund_state_goods));
            tvGoodsNum.setText(String.valueOf(refundCount));
            tvRefundMoney.setText(getString(R.string.money_format, StringUtils.formatMoney(unitPrice*refundCount)));

        }
    }
    private void initInjection() {
        MallRefundReasonComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new SessionModule((RefundReasonView) this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_refund_reason, R.id.tv_minus,
            R.id.tv_add, R.id.tv_add_img, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_img:
                StoragePermissionHelper.requestStoragePermission(this);
                break;
            case R.id.tv_minus: {
                // Ignored for money-only refunds. Otherwise the count cannot drop below 1, and a
                // tap at 1 shows the count error.
                if(!unpaidRefund) {
                    if (refundCount > 1) {
                        refundCount -= 1;
                        updateGoodsCount();
                    } else {
                        CustomToast.showText(getString(R.string.refund_num_error));
                    }
                }
                break;
            }
            case R.id.tv_add: {
                if(!unpaidRefund) {
                    // The upper bound is the goods_num extra, parsed on every tap; with goods_num
                    // "3", a tap at count 3 shows the error and leaves the count unchanged.
                    if ((refundCount + 1) > Integer.parseInt(goodsNum)) {
                        CustomToast.showText(getString(R.string.refund_num_error));
                    } else {
                        refundCount += 1;
                        updateGoodsCount();
                    }
                }
                break;
            }
            case R.id.tv_refund_reason: {
                showReasonDialog();
                break;
            }

            case R.id.btn_submit:{
                submitRefund();
                break;
            }

        }
    }

    /**
     * Refreshes both labels after a plus or minus tap; count 2 at unitPrice 10.0 passes 20.0 to
     * formatMoney.
     */
    private void updateGoodsCount() {
        tvGoodsNum.setText(String.valueOf(refundCount));
        tvRefundMoney.setText(StringUtils.formatMoney(refundCount * unitPrice));
    }

    public void showReasonDialog() {
        if (reasonDialog == null) {
            reasonDialog = new PayDeptWheelDialogFragment();
            Bundle argument = new Bundle();
            argument.putStringArrayList("data", presenter.getReasons());
            reasonDialog.setArguments(argument);
            reasonDialog.setListener(new RefundReasonSelectListener(this));
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        reasonDialog.show(ft, null);
    }
    /**
     * 提交退款
     */
    private void submitRefund() {
        // 退货理由
        if (presenter.getSelectedReason() == -1) {
            // The presenter reports -1 while no reason has been picked, so submission stops here
            // with a toast and no loading indicator.
            CustomToast.showText(getString(R.string.refund_reason_error));
        } else {
            showLoading();
            // The count and description go into the presenter before the image task starts, so
            // they are in place whatever that task later triggers.
            presenter.setRefundCount(refundCount);
            presenter.setContent(etRefundContent.getText().toString());
            uploadImages(imagePaths);
        }
    }



    private void uploadImages(ArrayList<String> list) {
        // Runs with the current list of picked paths, which is empty when no image was added.
        new RefundImageEncodeTask(this).execute(list);
    }

    @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE")
    public void openImagePicker() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        intent.putExtra("default_list", imagePaths);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        intent.putExtra("extra_eidt", false);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 3);
        intent.putExtra("is_web", false);
        // onActivityResult checks for request code 2015. The limit of 3 matches the count at which
        // showSelectedImages hides the add-image view.
        startActivityForResult(intent, 2015);
    }

    @OnPermissionDenied("android.permission.READ_EXTERNAL_STORAGE")
    public void onStoragePermissionDenied() {
        String permission = getString(R.string.permission_access_external_storage);
        // The localized permission name fills both placeholders of the temporary-denial message.
        showPermissionRationale(getString(
                R.string.permission_deny_temporarily, permission, permission));
    }

    @OnNeverAskAgain("android.permission.READ_EXTERNAL_STORAGE")
    public void onStoragePermissionNeverAsk() {
        String permission = getString(R.string.permission_access_external_storage);
        // The never-ask case uses its own message, which also takes the permission name twice.
        showPermissionRationale(getString(
                R.string.permission_deny_never_ask, permission, permission));
    }

    private void showPermissionRationale(String message) {
        // A title-less dialog with a single OK button, shown through the support fragment manager.
        new CommonDialog.Builder()
                .setShowTitle(false).setMessage(message)
                .setSingleButton(true).setSingleText(R.string.btn_ok)
                .create().showWithManager(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker replaces the selection; cancelling keeps the
        // current images and thumbnails.
        if (requestCode == 2015 && resultCode == Activity.RESULT_OK) {
            imagePaths.clear();
            // Every child except the last is removed by deleting index 0 repeatedly, which leaves
            // the final child in place. With three thumbnails plus that child there are four
            // children, so index 0 is removed three times.
            int childCount = llCommentImg.getChildCount();
            if(childCount > 1) {
                for(int i= 0; i< (childCount - 1); i ++) {
                    llCommentImg.removeViewAt(0);
                }
            }
            // The returned list replaces imagePaths outright and is null if the extra is missing,
            // which showSelectedImages checks for.
            imagePaths = data.getStringArrayListExtra("select_result");
            showSelectedImages();
        }
    }

    private void showSelectedImages() {
        if (imagePaths != null) {
            // At three images the add-image view is hidden so no more can be picked; with fewer it
            // is shown again.
            if(imagePaths.size() == 3) {
                tv_add_img.setVisibility(View.GONE);
            } else {
                tv_add_img.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < imagePaths.size(); i++) {
                ImageView view = new ImageView(this);
                ImageUtils.loadImage(view, imagePaths.get(i));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
                params.setMargins(0, 0, ImageUtils.dpToPx(this, 10.0F), 0);
                view.setLayoutParams(params);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setOnClickListener(new RefundStoragePermissionClickListener(this));
                // Inserting at index i keeps the thumbnails in order ahead of the child that
                // onActivityResult left in place.
                llCommentImg.addView(view, i);
            }
        }
    }
    @Override
    public void showText(String msg) {
        // The toast always uses the fixed success string. msg serves only as the refund_id extra
        // for RefundDetailActivity.
        CustomToast.showText(getString(R.string.submit_success));
        startActivity(new Intent(this, RefundDetailActivity.class).putExtra("refund_id", msg));
        postCartRefresh();
        // Finishing after starting the detail screen means back from the detail does not return to
        // this form.
        finish();
    }

    /**
     * refund成功后发送事件
     */
    private void postCartRefresh() {
        EventBus.getDefault().post(new CommentedEvent());
    }
}
