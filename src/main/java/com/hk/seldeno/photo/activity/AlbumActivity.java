/*
 * Reads images from MediaStore on create, newest first, into photos, and marks each one already
 * held in PhotoSelectionHolder. The grid adapter draws those items. A tap calls toggle, which
 * updates the item, the shared selection list and count, the checkbox and the finish label
 * together. The comment draft from the intent travels on in a Bundle, whether the user goes to the
 * folder list or back to the comment screen. The activity adds itself to ActivityStack.activities
 * on create and removes itself on destroy.
 */
package com.hk.seldeno.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.util.ActivityStack;
import com.hk.seldeno.photo.util.PhotoItem;
import com.hk.seldeno.photo.util.PhotoSelectionHolder;
import com.hk.seldeno.ui.activity.PostLocalCommentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's photos (all, or one folder's when "folder_name" is given) in a grid; tapping a photo
 * selects or unselects it, up to ActivityStack.maxSelectCount. "Finish" returns the comment draft
 * to PostLocalCommentActivity, the selection staying in PhotoSelectionHolder; "Folders" opens
 * ImageFile.
 */
public class AlbumActivity extends Activity {

    /**
     * Records who opened the album; only "post_local_comment" leads back to the comment screen on
     * finish or cancel.
     */
    private String calledBy;
    private String orderGoodId;
    private String orderId;
    /**
     * Defaults to 4 when the intent has no ratingValue.
     */
    private float ratingValue;
    private String isAnonymous;
    /**
     * These draft values are carried and passed on, but never changed here.
     */
    private String commentMsg;

    private Button finishButton;
    /**
     * Filled once in onCreate and never reloaded, so photos added while the screen is open don't
     * appear.
     */
    private final List<PhotoItem> photos = new ArrayList<PhotoItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_album);
        // Removed again in onDestroy.
        ActivityStack.activities.add(this);

        Intent intent = getIntent();
        calledBy = intent.getStringExtra("album_called_by");
        orderGoodId = intent.getStringExtra("order_good_id");
        orderId = intent.getStringExtra("order_id");
        ratingValue = intent.getFloatExtra("ratingValue", 4f);
        isAnonymous = intent.getStringExtra("isAnonymous");
        commentMsg = intent.getStringExtra("commentMsg");
        String folderName = intent.getStringExtra("folder_name");
        // Runs before the adapter is set, so getCount sees the full list at once; the query runs
        // on the main thread.
        loadPhotos(folderName);

        TextView titleView = (TextView) findViewById(R.id.headerTitle);
        // A null folder name means all photos, and the title then shows the all-folders text.
        if (folderName != null) {
            titleView.setText(folderName);
        } else {
            titleView.setText(R.string.folder_all);
        }
        finishButton = (Button) findViewById(R.id.ok_button);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToComment();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel empties the shared selection before returning, so the comment screen gets
                // no photos; Finish keeps the selection.
                PhotoSelectionHolder.selectedItems.clear();
                PhotoSelectionHolder.selectedCount = 0;
                returnToComment();
            }
        });
        // The back button opens the folder list instead of leaving, carrying the draft and
        // album_called_by so a later album can still route back to the comment screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent folders = new Intent(AlbumActivity.this, ImageFile.class);
                folders.putExtra("bundle", draftBundle(true));
                startActivity(folders);
                // Finishing here lets the folder list replace this screen instead of stacking on
                // top of it.
                finish();
            }
        });
        GridView gridView = (GridView) findViewById(R.id.album_grid);
        gridView.setAdapter(new PhotoGridAdapter());
        // Sets the label once at start; toggle keeps it current after that.
        refreshFinishButton();
    }

    /**
     * Queries external images, newest first by DATE_ADDED; with a folder name, only images whose
     * bucket display name equals it match.
     */
    private void loadPhotos(String folderName) {
        String selection = folderName != null ? MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?" : null;
        String[] args = folderName != null ? new String[]{folderName} : null;
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // ContentResolver.query can return null, in which case the grid just stays empty.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                PhotoItem item = new PhotoItem();
                // Column 0 is _ID and column 1 is DATA, following the projection order above.
                item.imageId = cursor.getString(0);
                item.imagePath = cursor.getString(1);
                // Selection is matched by path, so a photo picked in another folder shows as
                // checked here too.
                item.isSelected = isSelected(item.imagePath);
                photos.add(item);
            }
        } finally {
            // Closed in finally, so a failed read does not leak the cursor.
            cursor.close();
        }
    }

    /**
     * Scans the shared selection linearly by path; a null path on either side never matches.
     */
    private static boolean isSelected(String path) {
        for (PhotoItem item : PhotoSelectionHolder.selectedItems) {
            if (item.imagePath != null && item.imagePath.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first entry with an equal path, then resets selectedCount to the list size so
     * the two stay in step. path must not be null.
     */
    private static void unselect(String path) {
        for (int i = 0; i < PhotoSelectionHolder.selectedItems.size(); i++) {
            if (path.equals(PhotoSelectionHolder.selectedItems.get(i).imagePath)) {
                PhotoSelectionHolder.selectedItems.remove(i);
                break;
            }
        }
        PhotoSelectionHolder.selectedCount = PhotoSelectionHolder.selectedItems.size();
    }

    /**
     * A selected item is always removed. An unselected one is added only while fewer than
     * maxSelectCount are chosen; otherwise nothing changes. Example: with a limit of 9 and 9
     * already chosen, tapping a tenth photo leaves it unchecked.
     */
    final void toggle(PhotoItem item, CheckBox checkBox) {
        if (item.isSelected) {
            item.isSelected = false;
            unselect(item.imagePath);
        } else if (PhotoSelectionHolder.selectedItems.size() < ActivityStack.maxSelectCount) {
            item.isSelected = true;
            // The same PhotoItem object goes into the holder, so its isSelected flag is shared
            // with this grid.
            PhotoSelectionHolder.selectedItems.add(item);
            PhotoSelectionHolder.selectedCount = PhotoSelectionHolder.selectedItems.size();
        }
        // Runs in every branch, so the box always matches isSelected, even when the limit blocked
        // the tap.
        checkBox.setChecked(item.isSelected);
        refreshFinishButton();
    }

    /**
     * Appends the count and limit to the finish text; with three chosen and a limit of 9 it ends
     * in (3/9).
     */
    private void refreshFinishButton() {
        finishButton.setText(getString(R.string.finish) + "(" + PhotoSelectionHolder.selectedItems.size() + "/"
                + ActivityStack.maxSelectCount + ")");
    }

    /**
     * Packs the comment draft. withCaller is true only for the folder list, so only that path
     * carries album_called_by.
     */
    private Bundle draftBundle(boolean withCaller) {
        Bundle bundle = new Bundle();
        bundle.putString("order_good_id", orderGoodId);
        bundle.putString("order_id", orderId);
        if (withCaller) {
            bundle.putString("album_called_by", calledBy);
        }
        bundle.putFloat("ratingValue", ratingValue);
        bundle.putString("isAnonymous", isAnonymous);
        bundle.putString("commentMsg", commentMsg);
        return bundle;
    }

    /**
     * Starts the comment screen only when the album was opened from it; in every case this screen
     * then finishes.
     */
    private void returnToComment() {
        if ("post_local_comment".equals(calledBy)) {
            Intent intent = new Intent(this, PostLocalCommentActivity.class);
            intent.putExtra("bundle", draftBundle(false));
            // Starts a new comment screen rather than returning a result; the chosen photos travel
            // through PhotoSelectionHolder, not the intent.
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
    }

    /**
     * An inner class, so it reads photos and calls toggle on the activity directly.
     */
    private class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell;
            ImageView imageView;
            CheckBox checkBox;
            if (convertView == null) {
                cell = new FrameLayout(AlbumActivity.this);
                // Cells are square and a quarter of the screen width; a screen 1080 pixels wide
                // gives 270 by 270.
                int size = getResources().getDisplayMetrics().widthPixels / 4;
                cell.setLayoutParams(new GridView.LayoutParams(size, size));
                imageView = new ImageView(AlbumActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(imageView, new FrameLayout.LayoutParams(size, size));
                checkBox = new CheckBox(AlbumActivity.this);
                // Not clickable, so taps reach the cell's listener, which runs toggle.
                checkBox.setClickable(false);
                cell.addView(checkBox, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        android.view.Gravity.TOP | android.view.Gravity.RIGHT));
            } else {
                cell = (FrameLayout) convertView;
                // Relies on the order the views were added: the image first, the checkbox second.
                imageView = (ImageView) cell.getChildAt(0);
                checkBox = (CheckBox) cell.getChildAt(1);
            }
            final PhotoItem item = photos.get(position);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of the width and height, one sixty-fourth of the pixels, to
            // keep thumbnails small. This runs on the main thread for every bound cell.
            options.inSampleSize = 8;
            // decodeFile returns null for a path it cannot decode, leaving the cell blank.
            imageView.setImageBitmap(BitmapFactory.decodeFile(item.imagePath, options));
            checkBox.setChecked(item.isSelected);
            final CheckBox box = checkBox;
            // A new listener is set on every bind, so a recycled cell toggles the item now at its
            // position.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item, box);
                }
            });
            return cell;
        }
    }
}
