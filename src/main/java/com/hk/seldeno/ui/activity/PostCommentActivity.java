/*
 * Collects a rating, a comment text, an anonymous flag and picked image paths, and posts them as a
 * goods evaluation. Images are picked through MultiImageSelectorActivity, whose result replaces
 * selectedImages, and ImageGridAdapter shows those paths with a trailing add cell. postComment
 * refuses blank text, then either starts ImageEncodeTask2 or sends the plain request. startUpload
 * sends the version with encoded images, and both requests read the rating, comment and anonymous
 * flag at send time.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ShopCommentDetail;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;

/**
 * Comment on one goods of an order: a rating, a text and up to {@link #MAX_IMAGES} pictures.
 * Extras: "goods_id", "order_id" and the goods entry under {@link ShopUrls#goodsOrderItemName}.
 */
public class PostCommentActivity extends BaseActivity {

    static final int MAX_IMAGES = 5;
    /**
     * The request code matched in onActivityResult to pick out the selector's result.
     */
    static final int REQUEST_SELECT_IMAGES = 2016;

    Context context;
    LoadingDialog loadingDialog;
    String goodsId;
    String orderId;
    /**
     * Shared with ImageGridAdapter, whose cell count and contents depend on the size of this list.
     */
    ArrayList<String> selectedImages = new ArrayList<>();

    EditText commentEdit;
    RatingBar ratingBar;
    CheckBox anonymousCheck;
    ImageGridAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comment);
        context = this;
        loadingDialog = new LoadingDialog(this);
        goodsId = getIntent().getStringExtra("goods_id");
        orderId = getIntent().getStringExtra("order_id");
        ShopCommentDetail.DataEntity.ExtendOrderGoodsEntity goods =
                (ShopCommentDetail.DataEntity.ExtendOrderGoodsEntity) getIntent().getSerializableExtra(ShopUrls.goodsOrderItemName);
        if (goods != null) {
            ((TextView) findViewById(R.id.comment_goods_name)).setText(goods.goods_name);
        }

        commentEdit = (EditText) findViewById(R.id.comment_edit);
        ratingBar = (RatingBar) findViewById(R.id.comment_rating);
        anonymousCheck = (CheckBox) findViewById(R.id.comment_anonymous);
        imageAdapter = new ImageGridAdapter(this);
        ((GridView) findViewById(R.id.comment_image_grid)).setAdapter(imageAdapter);
        findViewById(R.id.comment_submit).setOnClickListener(new PostCommentClickListener(this));
    }

    /** Images are encoded first and then sent with the comment; without images it is sent at once. */
    void postComment(ArrayList<String> images) {
        // Text of only whitespace counts as empty, and the check comes before the dialog, so a
        // refused comment leaves no dialog open.
        if (commentEdit.getText().toString().trim().length() == 0) {
            CustomToast.makeTextFromRes(this, R.string.input_comment_msg, Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog.show();
        // A null or empty list takes the plain route with PostCommentBlankIdHandler.
        if (images != null && images.size() > 0) {
            new ImageEncodeTask2(this).execute(images);
        } else {
            ApiRequests.goodEvaluateSimple(goodsId, orderId, rating(), comment(), anonymous(),
                    new PostCommentBlankIdHandler(this));
        }
    }

    /** Sends the comment with the encoded images. */
    void startUpload(ArrayList<String> encodedImages) {
        ApiRequests.goodEvaluateWithUrls(goodsId, orderId, rating(), comment(), anonymous(),
                encodedImages, new PostCommentSuccessHandler(this));
    }

    void finishPosting() {
        // Closes the dialog opened in postComment before leaving the screen.
        loadingDialog.dismiss();
        finish();
    }

    private String rating() {
        // The cast drops any fraction: a rating of 3.5 is sent as 3.
        return String.valueOf((int) ratingBar.getRating());
    }

    private String comment() {
        return commentEdit.getText().toString().trim();
    }

    private String anonymous() {
        // Sent as 1 when the comment is anonymous, otherwise 0.
        return anonymousCheck.isChecked() ? "1" : "0";
    }

    void openImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // Mode 1 with a max of 5 gives the selector a cap of MAX_IMAGES, and the current list goes
        // along as default_list so earlier picks stay selected.
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("default_list", selectedImages);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", MAX_IMAGES);
        startActivityForResult(intent, REQUEST_SELECT_IMAGES);
    }

    /**
     * Both denial paths show the same storage permission message.
     */
    void onStorageDenied() {
        CustomToast.makeTextFromRes(this, R.string.permission_access_external_storage, Toast.LENGTH_SHORT).show();
    }

    void onStorageNeverAskAgain() {
        CustomToast.makeTextFromRes(this, R.string.permission_access_external_storage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or a missing result leaves the current images untouched.
        if (requestCode == REQUEST_SELECT_IMAGES && resultCode == RESULT_OK && data != null) {
            ArrayList<String> picked = data.getStringArrayListExtra("select_result");
            if (picked != null) {
                // The picked list replaces the selection rather than adding to it, so removals
                // made in the selector are kept.
                selectedImages.clear();
                selectedImages.addAll(picked);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper2.onPermissionResult(this, requestCode, grantResults);
    }

    /** The picked images, a tap removes one; a last cell adds more while below the limit. */
    static class ImageGridAdapter extends BaseAdapter {
        final PostCommentActivity activity;

        ImageGridAdapter(PostCommentActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            int size = activity.selectedImages.size();
            // One extra cell is added for adding images while below the cap: 3 images give 4
            // cells, and 5 images give 5 cells with no add cell.
            return size < MAX_IMAGES ? size + 1 : size;
        }

        @Override
        public Object getItem(int position) {
            // Positions past the images, which means the add cell, give null.
            return position < activity.selectedImages.size() ? activity.selectedImages.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.local_comment_grid_img_item, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.comment_img);
            // Listeners are set on every bind because a recycled view keeps the listener from its
            // old position. An image cell gets a remover for its own position, and the add cell
            // gets the storage permission listener.
            if (position < activity.selectedImages.size()) {
                ImageUtils.displayImage(image, "file://" + activity.selectedImages.get(position));
                convertView.setOnClickListener(new RemoveItemClickListener(this, position));
            } else {
                image.setImageResource(android.R.drawable.ic_input_add);
                convertView.setOnClickListener(new StoragePermissionClickListener2(this));
            }
            return convertView;
        }
    }
}
