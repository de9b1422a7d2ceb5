/*
 * Lets the user rate and comment on one ordered goods item and attach photos. onCreate restores
 * the draft (rating, anonymity flag, text) from the extras. It then wires the rating bar, the
 * photo grid and a full-screen popup for choosing camera or album, and registers a receiver for
 * "data.broadcast.action". The picked photos live in the static PhotoSelectionHolder lists, which
 * the album screens share; the camera result and LocalImageGridAdapter.update both read and write
 * those lists, so the grid shows whatever they hold. ActivityStack membership and the receiver are
 * taken in onCreate and released in onDestroy.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.util.ActivityStack;
import com.hk.seldeno.photo.util.PhotoItem;
import com.hk.seldeno.photo.util.PhotoSelectionHolder;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;

/**
 * Comment on one goods of a local (store) order, with photos taken by the camera or picked in
 * the album screen. The album hands the draft back in the "bundle" extra.
 */
public class PostLocalCommentActivity extends BaseActivity {

    /**
     * Request code for the capture intent; onActivityResult acts only on this code.
     */
    static final int REQUEST_CAMERA = 1001;
    /**
     * One name per star count, first entry for one star; ratingStatus clamps to this array's
     * length, so its size sets the highest rating that has its own name.
     */
    private static final String[] RATING_NAMES = {"很差", "较差", "一般", "满意", "非常满意"};

    String orderGoodId;
    String orderId;
    /**
     * Draft state: these defaults (5 stars, not anonymous) stay when the extras lack the key;
     * anonymous is a string flag, and only "1" checks the box.
     */
    float rating = 5;
    String anonymous = "0";
    String commentMsg;

    View rootView;
    EditText commentEdit;
    CheckBox anonymousCheck;
    TextView ratingStatusView;
    PopupWindow popupWindow;
    View popupLayout;
    LoadingDialog loadingDialog;
    LocalImageGridAdapter imageAdapter;

    /**
     * Target file of the last capture; null until openCamera runs, and onActivityResult ignores a
     * result while it is null.
     */
    private File cameraFile;
    private AdapterRefreshReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_post_local_comment, null);
        setContentView(rootView);
        ActivityStack.activities.add(this);
        loadingDialog = new LoadingDialog(this);

        // The album screen returns the draft inside the "bundle" extra; otherwise the plain extras
        // are read, and an empty Bundle stands in so the getString calls below never run on null.
        Bundle extras = getIntent().getBundleExtra("bundle");
        if (extras == null) {
            extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        }
        orderGoodId = extras.getString("order_good_id");
        orderId = extras.getString("order_id");
        // Passing the field as the default keeps 5 when "ratingValue" is absent.
        rating = extras.getFloat("ratingValue", rating);
        if (extras.getString("isAnonymous") != null) {
            anonymous = extras.getString("isAnonymous");
        }
        commentMsg = extras.getString("commentMsg");

        commentEdit = (EditText) findViewById(R.id.comment_edit);
        commentEdit.setText(commentMsg);
        anonymousCheck = (CheckBox) findViewById(R.id.comment_anonymous);
        anonymousCheck.setChecked("1".equals(anonymous));
        ratingStatusView = (TextView) findViewById(R.id.rating_status_name);
        RatingBar ratingBar = (RatingBar) findViewById(R.id.comment_rating);
        ratingBar.setRating(rating);
        // Sets the label for the starting rating; the listener only reports later changes.
        ratingStatus(rating);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener2(this));

        imageAdapter = new LocalImageGridAdapter(this);
        GridView grid = (GridView) findViewById(R.id.comment_image_grid);
        grid.setAdapter(imageAdapter);
        grid.setOnItemClickListener(new PhotoGridItemClickListener(this));
        findViewById(R.id.comment_submit).setOnClickListener(new SubmitCommentTask(this));
        findViewById(R.id.back).setOnClickListener(new FinishAllClickListener(this));

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_photo_source, null);
        popupLayout = popupView.findViewById(R.id.popup_layout);
        // MATCH_PARENT in both directions makes the popup cover the screen, so a tap outside its
        // panel lands on popup_parent and dismisses it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.findViewById(R.id.popup_parent).setOnClickListener(new DismissPopupClickListener(this));
        popupView.findViewById(R.id.popup_camera).setOnClickListener(new PopupOpClickListener(this));
        popupView.findViewById(R.id.popup_album).setOnClickListener(new OpenAlbumClickListener(this));
        popupView.findViewById(R.id.popup_cancel).setOnClickListener(new CancelPopupClickListener(this));

        refreshReceiver = new AdapterRefreshReceiver(this);
        // Paired with the unregisterReceiver in onDestroy, so the registration lasts exactly as
        // long as the activity.
        registerReceiver(refreshReceiver, new IntentFilter("data.broadcast.action"));
        // First fill of the grid from whatever PhotoSelectionHolder already holds, such as photos
        // kept from the album screen.
        imageAdapter.update();
    }

    /** Names the rating (1 to 5 stars) under the bar. */
    void ratingStatus(float value) {
        // Rounds to whole stars and clamps into 1..5: 3.6 gives 4 and the fourth name, 0 gives 1,
        // and 7 gives 5.
        int stars = Math.max(1, Math.min(RATING_NAMES.length, Math.round(value)));
        ratingStatusView.setText(RATING_NAMES[stars - 1]);
    }

    void openCamera() {
        // App-specific pictures directory, with the file named by the current time in
        // milliseconds; the camera writes the full image there through EXTRA_OUTPUT.
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    void onCameraDenied() {
        CustomToast.makeText(this, "没有使用相机的权限", Toast.LENGTH_SHORT).show();
    }

    void onCameraNeverAskAgain() {
        CustomToast.makeText(this, "请在设置中允许使用相机", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes change nothing; on success the captured file
        // joins the shared selection as an item that is already selected.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null) {
            PhotoItem item = new PhotoItem();
            item.imagePath = cameraFile.getAbsolutePath();
            item.isSelected = true;
            PhotoSelectionHolder.selectedPhotos.add(item);
            // Keeps the shared count equal to the list size after the append: 2 picked photos plus
            // this capture give 3.
            PhotoSelectionHolder.selectedCount = PhotoSelectionHolder.selectedPhotos.size();
            imageAdapter.update();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CameraPermissionHelper receives the request code and grant results and acts on the
        // camera permission answer.
        CameraPermissionHelper.onCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate took: the receiver, then the ActivityStack entry.
        unregisterReceiver(refreshReceiver);
        ActivityStack.activities.remove(this);
        super.onDestroy();
    }

    /** The picked photos and, after them, the cell that opens the photo source popup. */
    static class LocalImageGridAdapter extends BaseAdapter {
        final PostLocalCommentActivity activity;
        final LocalCommentRefreshHandler handler = new LocalCommentRefreshHandler(this);

        LocalImageGridAdapter(PostLocalCommentActivity activity) {
            this.activity = activity;
        }

        /** Walks the shared index over the picked paths on a worker thread, refreshing as it goes. */
        void update() {
            // Rebuilds the path list in the same order as selectedPhotos. It resets the shared
            // index to 0 before the worker starts, so ProgressSenderRunnable begins at the first
            // path. Each call starts a new thread.
            PhotoSelectionHolder.selectedPaths.clear();
            for (PhotoItem item : PhotoSelectionHolder.selectedPhotos) {
                PhotoSelectionHolder.selectedPaths.add(item.imagePath);
            }
            PhotoSelectionHolder.index = 0;
            new Thread(new ProgressSenderRunnable(this)).start();
        }

        @Override
        public int getCount() {
            // One more than the photo count, for the trailing add cell: 2 photos give 3 cells,
            // with positions 0 and 1 showing photos and position 2 showing the add button.
            return PhotoSelectionHolder.selectedPhotos.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item, so getItem returns null there.
            return position < PhotoSelectionHolder.selectedPhotos.size() ? PhotoSelectionHolder.selectedPhotos.get(position) : null;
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
            if (position < PhotoSelectionHolder.selectedPhotos.size()) {
                // Calls PhotoItem.getBitmap on every bind, on the UI thread; a recycled row keeps
                // its old image, so both branches must set one.
                image.setImageBitmap(PhotoSelectionHolder.selectedPhotos.get(position).getBitmap());
            } else {
                image.setImageResource(android.R.drawable.ic_input_add);
            }
            return convertView;
        }
    }
}
