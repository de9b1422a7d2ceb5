/*
 * Lists image folders for a picker, with an extra first row that stands for all images. Position 0
 * shows the total image count across folders and the first folder's cover, and every later
 * position maps to folders.get(position - 1). selectedIndex marks the row whose indicator is
 * visible, and setFolders and setSelectedIndex refresh the list.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Folder;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends BaseAdapter {
    /**
     * Row index, counting the all-images row as 0, whose indicator is shown; starts at 0.
     */
    int selectedIndex = 0;
    /**
     * Cover size in pixels read from folder_cover_size in the constructor.
     */
    int coverSize;

    private Context context;
    private LayoutInflater inflater;
    private List<Folder> folders = new ArrayList<>();

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        coverSize = this.context.getResources().getDimensionPixelOffset(R.dimen.folder_cover_size);
    }

    public void setFolders(List<Folder> folders) {
        // A non-empty list replaces the held reference itself; null or empty clears the current
        // list instead, leaving only the all-images row.
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for all images, so an adapter with no folders still reports a count of 1.
        return folders.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return getFolderAt(position);
    }

    // 第0项为“所有图片”，不对应具体文件夹
    public Folder getFolderAt(int position) {
        // Callers of getItem get null for row 0 and must handle it.
        if (position == 0) return null;
        return folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderHolder holder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_folder, parent, false);
            holder = new FolderHolder(view);
        } else {
            holder = (FolderHolder) view.getTag();
        }
        if (holder != null) {
            if (position == 0) {
                holder.nameText.setText("所有图片");
                // The total sums every folder's image count; folders holding 3 and 5 images give
                // "8张".
                holder.sizeText.setText(countImages() + "张");
                // The all-images cover comes from the first folder; with no folders the cover view
                // keeps whatever it last showed.
                if (folders.size() > 0) {
                    Folder folder = folders.get(0);
                    ImageUtils.loadImage(holder.coverImage, folder.cover.path);
                }
            } else {
                holder.bind(getFolderAt(position));
            }
            // INVISIBLE rather than GONE keeps the indicator's space in the layout whether or not
            // the row is selected.
            if (selectedIndex == position) {
                holder.indicatorImage.setVisibility(View.VISIBLE);
            } else {
                holder.indicatorImage.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    private int countImages() {
        int count = 0;
        if (folders != null && folders.size() > 0) {
            for (Folder folder : folders) {
                count += folder.images.size();
            }
        }
        return count;
    }

    class FolderHolder {
        ImageView coverImage, indicatorImage;
        TextView nameText, sizeText;

        /**
         * Attaches itself as the view tag, which getView reads back when the row is reused.
         */
        FolderHolder(View view) {
            coverImage = (ImageView) view.findViewById(R.id.cover);
            nameText = (TextView) view.findViewById(R.id.name);
            sizeText = (TextView) view.findViewById(R.id.size);
            indicatorImage = (ImageView) view.findViewById(R.id.indicator);
            view.setTag(this);
        }

        void bind(Folder folder) {
            this.nameText.setText(folder.name);
            this.sizeText.setText(folder.images.size() + "张");
            ImageUtils.loadImage(coverImage, folder.cover.path);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Refreshes only when the index actually changes.
        if (this.selectedIndex != index) {
            this.selectedIndex = index;
            notifyDataSetChanged();
        }
    }
}
