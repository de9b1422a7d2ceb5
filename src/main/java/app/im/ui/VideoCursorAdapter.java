/*
 * Lists device videos from a MediaStore cursor, with an extra first cell that acts as a
 * record-video button. getCount adds one cell, and getView shifts every later position down by one
 * before handing it to CursorAdapter, which calls newView and bindView for the video rows. Each
 * thumbnail carries its IMVideoInfo under R.id.data, and the camera cell's tag is null. onClick
 * uses that tag to choose between onCameraClick and onVideoClick. Both kinds of cell share one
 * layout and holder, so each branch of getView resets the fields the other kind turns on or off.
 */
package app.im.ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMVideoInfo;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 显示视频适配
 */
public class VideoCursorAdapter extends CursorAdapter implements View.OnClickListener {
    private VideoListener listener = null;

    public VideoCursorAdapter(Context context, Cursor c) {
        // The third argument turns on auto-requery, so the adapter re-queries the cursor when its
        // content changes.
        super(context, c, true);
    }

    @Override
    public int getCount() {
        // One extra for the camera cell: for example, a cursor with 5 videos gives 6 cells, where
        // position 0 is the camera and positions 1 to 5 show cursor rows 0 to 4.
        return super.getCount() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Position 0 never reads the cursor. A recycled video row may arrive here, so every field
        // bindView set is overwritten below.
        if (position == 0) {
            if (null == convertView) {
                // newView only inflates the layout and builds the holder; it does not read the
                // cursor it is given.
                convertView = newView(parent.getContext(), null, parent);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();
            // A null data tag marks this cell as the camera for onClick.
            holder.thumbnail.setTag(R.id.data, null);
            holder.thumbnail.setImageResource(R.drawable.im_item_camera);
            holder.sizeView.setText(R.string.im_prompt_record_video);
            holder.sizeView.setGravity(Gravity.CENTER);
            holder.indicator.setVisibility(View.GONE);
            holder.durationView.setVisibility(View.GONE);
        } else {
            // Shifting by one makes cursor row 0 fill list position 1; CursorAdapter moves the
            // cursor to that row and then creates or binds the view.
            convertView = super.getView(position - 1, convertView, parent);
        }
        return convertView;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The same layout serves both the camera cell and the video rows; the thumbnail click
        // listener is attached once per inflated view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_choose_video, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.thumbnail = findView(view, R.id.thumbnail);
        holder.indicator = findView(view, R.id.video_indicator);
        holder.sizeView = findView(view, R.id.video_size);
        holder.durationView = findView(view, R.id.video_duration);
        holder.infoContainer = findView(view, R.id.video_info_container);
        holder.thumbnail.setOnClickListener(this);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // The position is used only for logging and is the cursor row, one less than the list
        // position.
        int position = null == cursor ? 0 : cursor.getPosition();
        // readVideoInfo returns null only for a null cursor, and info is dereferenced below, so
        // bindView relies on a non-null cursor.
        IMVideoInfo info = readVideoInfo(cursor);
        holder.thumbnail.setTag(R.id.data, info);

        StringBuilder sb = new StringBuilder();
        sb.append("position:" + position + ",");
        if (null != info) {
            sb.append("size:" + info.fileSize + ",")
                    .append("duration:" + info.duration + ",")
                    .append("videoFilePath:" + info.videoPath);
        }
        // The log line looks like position:2,size:1048576,duration:15000,videoFilePath: followed
        // by the path, tagged with the class's simple name.
        Debug.i(getName(), sb.toString());

        ImageUtils.displayWithPlaceholder(holder.thumbnail, "file://" + info.videoPath, R
                .drawable.default_label);
        holder.infoContainer.setVisibility(View.VISIBLE);

        // fileSize is in bytes and is turned into a short, readable size string for the label.
        String newSize = Formatter.formatShortFileSize(context, info.fileSize);
        holder.sizeView.setText(newSize);
        // Left gravity undoes the centering the camera cell applies, because views are recycled
        // between the two kinds of cell.
        holder.sizeView.setGravity(Gravity.LEFT);

        String duration = ImageUtils.formatDuration(info.duration);
        holder.durationView.setText(duration);
        holder.durationView.setVisibility(View.VISIBLE);
        // The indicator and duration are shown again here because the camera branch hides them on
        // shared views.
        holder.indicator.setVisibility(View.VISIBLE);
    }

    private IMVideoInfo readVideoInfo(Cursor cursor) {
        IMVideoInfo info = null;
        if (null != cursor) {
            info = new IMVideoInfo();
            // Reads the size in bytes, the duration in milliseconds and the file path from the
            // cursor's current row, looking each column up by name.
            info.fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            info.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
            info.videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        }
        return info;
    }

    public void setListener(VideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A thumbnail with a null data tag is the camera cell; any other tag holds that row's
        // video info. Clicks do nothing while no listener is set.
        switch (v.getId()) {
            case R.id.thumbnail:
                if (null != listener) {
                    IMVideoInfo info = (IMVideoInfo) v.getTag(R.id.data);
                    if (null == info) {
                        listener.onCameraClick();
                    } else {
                        listener.onVideoClick(info);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unchecked cast to the caller's view type; a mismatched type fails with a ClassCastException
     * at the assignment.
     */
    protected <T extends View> T findView(View rootView, @android.support.annotation.IdRes int id) {
        return (T) rootView.findViewById(id);
    }

    /**
     * Cached child views of one cell, stored as the view's tag and shared by the camera and video
     * cells.
     */
    private static class ViewHolder {
        ImageView thumbnail;
        ImageView indicator;
        TextView sizeView;
        TextView durationView;
        View infoContainer;
    }

    /**
     * Supplies the log tag used in bindView.
     */
    public String getName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Callbacks for the two kinds of thumbnail tap: the camera cell and a video row with its info.
     */
    public interface VideoListener {
        void onCameraClick();

        void onVideoClick(IMVideoInfo info);
    }
}
