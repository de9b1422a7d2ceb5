/*
 * Lists the device's image folders. Construction queries the MediaStore once, on the calling
 * thread, for every external image's path and folder name, newest first. It groups the paths by
 * folder in first-seen order, so the folder holding the newest photo comes first. Names and path
 * lists sit in two lists that share an index, and getView reads them to fill a row: name, count,
 * and a cover decoded on the spot from the folder's newest photo. Tapping a row starts
 * AlbumActivity for that folder, passes the three ids through, and finishes this screen.
 */
package photo.loader;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.activity.AlbumActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's photo folders: cover, name and photo count of each. Tapping a folder opens the album
 * on that folder, carrying the ids of the comment being written.
 */
public class ImageFileAdapter extends BaseAdapter {

    /**
     * The three ids are never read here, only passed on in the album Intent.
     */
    private final Activity activity;
    private final String orderGoodId;
    private final String orderId;
    private final String calledBy;
    /**
     * The tag given here is read by the callback, not by this adapter.
     */
    private final ImageCallbackOwner owner = new ImageCallbackOwner("ImageFileAdapter");

    /** Folder name to the paths of its photos, newest first. */
    private final List<String> folderNames = new ArrayList<String>();
    /**
     * Shares its index with folderNames: entry i of each describes the same folder. Only
     * loadFolders fills them, and it fills them together.
     */
    private final List<List<String>> folderPaths = new ArrayList<List<String>>();

    public ImageFileAdapter(Activity activity, String orderGoodId, String orderId, String calledBy) {
        this.activity = activity;
        this.orderGoodId = orderGoodId;
        this.orderId = orderId;
        this.calledBy = calledBy;
        // The query runs before the constructor returns, so the adapter is complete once it
        // exists, and building it takes longer the more images there are.
        loadFolders();
    }

    private void loadFolders() {
        // A LinkedHashMap keeps the order in which folders were first seen.
        Map<String, List<String>> folders = new LinkedHashMap<String, List<String>>();
        // The projection order fixes the indexes read below: 0 is the file path and 1 the folder
        // name. There is no selection, so every image is returned, most recently added first.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves both lists empty and getCount() at 0.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    String bucket = cursor.getString(1);
                    // Example: rows a1 in folder A, b1 in B and a2 in A give A=[a1, a2] followed
                    // by B=[b1].
                    List<String> paths = folders.get(bucket);
                    if (paths == null) {
                        paths = new ArrayList<String>();
                        folders.put(bucket, paths);
                    }
                    paths.add(path);
                }
            } finally {
                // Closed in finally, so a failing row read still releases the cursor.
                cursor.close();
            }
        }
        for (Map.Entry<String, List<String>> entry : folders.entrySet()) {
            folderNames.add(entry.getKey());
            folderPaths.add(entry.getValue());
        }
    }

    @Override
    public int getCount() {
        return folderNames.size();
    }

    @Override
    public Object getItem(int position) {
        return folderNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, since the data never changes after construction.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FolderHolder holder;
        // Rows are reused. A row is inflated, and its views cached in a FolderHolder, only when
        // there is no row to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.plugin_camera_select_folder, parent, false);
            holder = new FolderHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.file_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.file_name);
            holder.countView = (TextView) convertView.findViewById(R.id.file_count);
            convertView.setTag(holder);
        } else {
            holder = (FolderHolder) convertView.getTag();
        }
        // Each path list got its first entry when it was created, so it is never empty, and get(0)
        // is the newest photo.
        List<String> paths = folderPaths.get(position);
        String cover = paths.get(0);
        holder.nameView.setText(folderNames.get(position));
        holder.countView.setText(String.valueOf(paths.size()));
        // Clears the cover left over from a recycled row, then tags the view with the same path
        // that goes to the callback with the bitmap.
        holder.coverView.setImageBitmap(null);
        holder.coverView.setTag(cover);
        // Decodes on this thread on every bind, at about 120 pixels on the shorter side.
        owner.callback.onImageLoaded(holder.coverView, decodeThumbnail(cover, 120), cover);
        // A new listener on each bind captures this row's position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AlbumActivity.class);
                intent.putExtra("folder_name", folderNames.get(position));
                intent.putExtra("order_good_id", orderGoodId);
                intent.putExtra("order_id", orderId);
                intent.putExtra("album_called_by", calledBy);
                activity.startActivity(intent);
                // Finishing takes the folder list off the back stack once the album opens.
                activity.finish();
            }
        });
        return convertView;
    }

    /** Decodes the picture scaled down to about size pixels on its shorter side. */
    static Bitmap decodeThumbnail(String path, int size) {
        // This first pass with inJustDecodeBounds reads only the size and allocates no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the shorter side would still be at least size after the next
        // halving. Example: 4000x3000 at size 120 goes 2, 4, 8, 16 and stops, since 3000/32 is 93;
        // sample 16 gives about 250x187. A shorter side under 240 keeps sample 1, and a file whose
        // size cannot be read leaves the loop at once.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The second pass decodes the pixels at the chosen sample.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Caches one row's three views, so a recycled row needs no findViewById.
     */
    private static class FolderHolder {
        ImageView coverView;
        TextView nameView;
        TextView countView;
    }
}
