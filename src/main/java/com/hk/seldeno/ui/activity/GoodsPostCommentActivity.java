/*
 * Collects a comment draft for each goods item of an order. Parallel string arrays from the intent
 * (ids, counts, names, prices) become one GoodsCommentDraft each, and GoodsCommentAdapter lists
 * them under an inflated header. An add-photo click stores the row position and asks for storage
 * permission through GoodsPostCommentPermissions. Once granted, pickImages opens a multi-image
 * picker, and onActivityResult writes the chosen paths back to that row. uploadComments shows the
 * loading dialog and starts CommentLoadTask, and submitComments sends submit items together with
 * orderId through ApiRequests.uploadEvaluate.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import api.ApiRequests;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.ShopCommentDetail;
import com.hk.seldeno.ui.adapter.GoodsCommentAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.ShopUrls;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the class for PermissionsDispatcher; the annotated methods below handle granted, denied
 * and never-ask-again outcomes for reading external storage.
 */
@RuntimePermissions
public class GoodsPostCommentActivity extends BaseActivity implements GoodsCommentAdapter.AddPhotoListener {

    /**
     * Holds one draft per goods entry, in the same order as the intent arrays.
     */
    ArrayList<GoodsCommentDraft> items;

    private ListView commentList;
    private GoodsCommentAdapter adapter;
    private LinearLayout headerView;
    private String[] goodsIds;
    private String[] goodsNums;
    private String[] goodsNames;
    private String[] goodsPrices;
    /**
     * Index into items of the last add-photo click; pickImages and onActivityResult both read it,
     * so it must be set before the permission request starts.
     */
    private int selectedPosition;
    private String orderId;

    private TextView postButton;
    LoadingDialog loadingDialog;
    private ShopCommentDetail.DataEntity.ExtendOrderGoodsEntity orderGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_activity_post_comment);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // parseIntent must come first because it creates the adapter that initViews attaches to
        // the list.
        parseIntent();
        initViews();
    }

    private void initViews() {
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.good_activity_post_comment_head, null);
        commentList = (ListView) findViewById(R.id.comment_list);
        postButton = (TextView) findViewById(R.id.nav_right_tv);
        postButton.setVisibility(View.VISIBLE);
        postButton.setText(R.string.post);
        // The header is added before setAdapter, which ListView requires on older platform
        // versions.
        commentList.addHeaderView(headerView);
        commentList.setAdapter(adapter);

        loadingDialog = new LoadingDialog(this);
        // Keeps the loading dialog from closing on an outside touch while an upload runs.
        loadingDialog.setCanceledOnTouchOutside(false);
        postButton.setOnClickListener(new GoodsPostCommentClickListener(this));

    }

    private void parseIntent() {
        Intent intent = getIntent();
        goodsIds = intent.getStringArrayExtra("goods_id");
        orderId = intent.getStringExtra("order_id");
        goodsNums = intent.getStringArrayExtra("goods_num");
        goodsNames = intent.getStringArrayExtra("goods_name");
        goodsPrices = intent.getStringArrayExtra("goods_price");
        items = new ArrayList<GoodsCommentDraft>();
        // goods_id must be present, and the other three arrays must be at least as long; for
        // example 3 ids need 3 names, 3 counts and 3 prices, or indexing throws.
        for (int i = 0; i < goodsIds.length; i++) {
            GoodsCommentDraft item = new GoodsCommentDraft();
            item.goodsId = goodsIds[i];
            item.goodsName = goodsNames[i];
            item.goodsNum = goodsNums[i];
            item.goodsPrice = goodsPrices[i];

            items.add(item);
        }
        adapter = new GoodsCommentAdapter(this, items);
        orderGoods = (ShopCommentDetail.DataEntity.ExtendOrderGoodsEntity) getIntent().getSerializableExtra(ShopUrls.goodsOrderItemName);
    }

    @Override
    public void onAddPhotoClick(int position) {
        // Stored before the permission request because the grant path ends in pickImages, which
        // reads this position.
        this.selectedPosition = position;
        GoodsPostCommentPermissions.requestStoragePermission(GoodsPostCommentActivity.this);
    }

    /**
     * The dialog is shown before the task starts so it is up for the whole upload; the task
     * receives the draft list itself.
     */
    private void uploadComments(ArrayList<GoodsCommentDraft> itms) {
        loadingDialog.show();
        new CommentLoadTask(this).execute(itms);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2015 matches the request code passed in pickImages; a cancelled pick leaves the row's
        // images unchanged.
        if (requestCode == 2015) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                // Replaces the row's whole list rather than appending; because the picker got the
                // current list as default_list, earlier picks come back when the user keeps them.
                items.get(selectedPosition).imagePaths = paths;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void pickImages() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        ArrayList<String> paths = items.get(selectedPosition).imagePaths;

        // Picker options: selection mode 1, camera tile shown, at most 8 images, and the current
        // paths preselected.
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("default_list", paths);
        intent.putExtra("show_camera", true);
        intent.putExtra("extra_eidt", false);
        intent.putExtra("max_select_count", 8);
        intent.putExtra("is_web", false);
        startActivityForResult(intent, 2015);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the permission helper, which routes to pickImages or to one of the
        // two handlers below.
        GoodsPostCommentPermissions.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showStorageRationale() {
        String permission = getString(R.string.permission_access_external_storage);
        showMessageDialog(getString(R.string.permission_deny_temporarily, permission, permission));
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageNeverAskAgain() {
        String permission = getString(R.string.permission_access_external_storage);
        showMessageDialog(getString(R.string.permission_deny_never_ask, permission, permission));
    }

    private void showMessageDialog(String message) {
        // Shows a title-less dialog with a single OK button through the activity's dialog fragment
        // manager.
        new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(message)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .create()
                .showWithManager(getDialogFragmentManager());
    }

    /**
     * Editable state for one list row; content starts empty, selected starts true, and maxImages
     * is 5.
     */
    public class GoodsCommentDraft {
        public String content = "";

        public String goodsNum;
        public String goodsName;
        public String goodsId;
        public String goodsPrice;

        public ArrayList<String> imagePaths = new ArrayList<String>();

        public int maxImages = 5;

        public boolean selected = true;
    }

    /**
     * Upload shape for one goods item, with a numeric score alongside the goods fields and image
     * paths.
     */
    public class GoodsCommentSubmit {
        public ArrayList<String> imagePaths = new ArrayList<String>();
        public String goodsId;
        public String goodsNum;
        public String goodsName;
        public String goodsPrice;
        public int score;
    }

    /**
     * orderId comes from the intent; PostCommentCallback receives this activity to handle the
     * server reply.
     */
    void submitComments(List<GoodsCommentSubmit> itms) {
        ApiRequests.uploadEvaluate(itms, new PostCommentCallback(this), orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
