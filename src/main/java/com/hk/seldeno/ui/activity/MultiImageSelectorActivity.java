/*
 * Lists every image in the media store, newest first, in a grid and lets the user toggle a
 * selection capped at maxCount. onCreate sets the cap from the intent, seeds the selection from
 * default_list and then loads the paths. onItemClick changes selectedImages and has
 * ImageGridAdapter redraw, dimming each selected cell. The commit button text shows the selected
 * count against the cap.
 */
package com.hk.seldeno.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

/**
 * Picks up to "max_select_count" images from the device's pictures ("select_count_mode" 0 picks
 * one); "default_list" is the current selection. The result holds the paths under
 * "select_result".
 */
public class MultiImageSelectorActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    ArrayList<String> selectedImages = new ArrayList<>();
    final ArrayList<String> images = new ArrayList<>();
    int maxCount;
    Button commitButton;
    ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_selector);
        // A mode of 0 caps the selection at one. Any other mode, including the default of 1 when
        // the extra is absent, takes max_select_count or else 9. PostCommentActivity sends mode 1
        // with 5, which gives a cap of 5.
        maxCount = getIntent().getIntExtra("select_count_mode", 1) == 0
                ? 1 : getIntent().getIntExtra("max_select_count", 9);
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_list");
        if (defaults != null) {
            // Defaults are copied without checking them against the loaded images, so a path the
            // query does not return stays selected and counts toward the cap.
            selectedImages.addAll(defaults);
        }
        findViewById(R.id.btn_back).setOnClickListener(new MultiImageCancelListener(this));
        commitButton = (Button) findViewById(R.id.commit);
        commitButton.setOnClickListener(new MultiImageConfirmListener(this));
        GridView grid = (GridView) findViewById(R.id.grid);
        adapter = new ImageGridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        loadImages();
        updateCommitText();
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // With a null cursor the grid just stays empty; column 0 is DATA, the only column in the
        // projection.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = images.get(position);
        // A tap on a selected path removes it, and below the cap a tap adds the path. At the cap,
        // a single-pick grid swaps in the new path, while a larger cap ignores the tap; for
        // example, with 5 of 5 chosen a sixth tap does nothing.
        if (selectedImages.contains(path)) {
            selectedImages.remove(path);
        } else if (selectedImages.size() < maxCount) {
            selectedImages.add(path);
        } else if (maxCount == 1) {
            selectedImages.clear();
            selectedImages.add(path);
        }
        adapter.notifyDataSetChanged();
        updateCommitText();
    }

    private void updateCommitText() {
        commitButton.setText(selectedImages.size() + "/" + maxCount);
    }

    class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public String getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = (ImageView) convertView;
            if (view == null) {
                view = new ImageView(parent.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The cell height is one third of the screen width and is set only when a new view
                // is made.
                view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,
                        getResources().getDisplayMetrics().widthPixels / 3));
            }
            String path = getItem(position);
            // The image and alpha are set on every bind because a recycled view still shows its
            // previous image and alpha.
            ImageUtils.loadImage(view, "file://" + path);
            view.setAlpha(selectedImages.contains(path) ? 0.5f : 1f);
            return view;
        }
    }
}
