/*
 * Backs a photo-picker grid: a list of local images, an optional camera cell at position 0, and a
 * set of selected images marked with a checkmark and mask. Callers load images with setImages,
 * then may preselect by path with selectByPaths and toggle single items with toggleSelection; each
 * change calls notifyDataSetChanged. Cell size is set through setItemSize, which also gates image
 * loading. The constructor configures the shared Universal Image Loader instance.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ImageItem;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片Adapter
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * View type ids; getViewTypeCount returns 2, so these must stay within 0 and 1.
     */
    private final static int VIEW_TYPE_CAMERA = 0, VIEW_TYPE_IMAGE = 1;

    private int itemSize;
    private LayoutInflater inflater;
    /**
     * Both start true; the constructor overwrites showCamera with its argument.
     */
    private boolean showCamera = true, showCheckmark = true;
    /**
     * Starts as fill-parent and is replaced with square params of itemSize once setItemSize is
     * called; one instance is shared by every cell.
     */
    private AbsListView.LayoutParams layoutParams;

    private Context context;

    /**
     * May be replaced by the list passed to setImages, in which case it is the caller's list
     * object.
     */
    private List<ImageItem> images = new ArrayList<>();

    // 已选中的图片
    private List<ImageItem> selectedImages = new ArrayList<>();

    /**
     * Besides storing the inflater and camera flag, this initialises the global ImageLoader
     * singleton with 200x200 cache sizes, three threads and a last-in-first-out queue, so the most
     * recently requested images are processed first.
     */
    public ImageGridAdapter(Context context, boolean showCamera) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showCamera = showCamera;
        layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT);

        // 构建图片加载配置
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(200, 200)
                .diskCacheExtraOptions(200, 200, null)
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions.createSimple())
                .writeDebugLogs()
                .build();

        // Initialize the image loader with this configuration.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);

    }

    /**
     * 显示选择指示
     *
     * @param showCheckmark
     */
    public void setShowCheckmark(boolean showCheckmark) {
        // Only affects cells bound after the next refresh, since no notifyDataSetChanged is called
        // here.
        this.showCheckmark = showCheckmark;
    }

    public boolean isShowCamera() {
        return showCamera;
    }


    public void setShowCamera(boolean b) {
        // Skips the refresh when the flag is unchanged, because turning the camera cell on or off
        // shifts every position by one.
        if (showCamera == b) return;

        showCamera = b;
        notifyDataSetChanged();
    }

    // 选择某个图片，改变选择状态
    public void toggleSelection(ImageItem image) {
        // Membership uses ImageItem equality, so toggling the same item twice returns it to
        // unselected.
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else {
            selectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    /**
     * 通过图片路径设置默认选择
     *
     * @param resultList
     */
    public void selectByPaths(ArrayList<String> resultList) {
        // Must run after setImages, since setImages clears the selection and findByPath searches
        // only the loaded images; paths with no match are skipped.
        for (String path : resultList) {
            ImageItem item = findByPath(path);
            if (item != null) {
                selectedImages.add(item);
            }
        }

        // Refreshes whenever the selection is non-empty, even if no new path matched.
        if (selectedImages.size() > 0) {
            notifyDataSetChanged();
        }
    }

    private ImageItem findByPath(String path) {
        if (this.images != null && this.images.size() > 0) {
            for (ImageItem item : this.images) {
                // Paths match case-insensitively, so "/a/B.jpg" finds an item whose path is
                // "/A/b.jpg"; the first match wins.
                if (item.path.equalsIgnoreCase(path)) {
                    return item;
                }
            }
        }

        return null;
    }

    public void setImages(List<ImageItem> images) {
        // Clears the selection first, so any preselection must be reapplied afterwards.
        selectedImages.clear();
        if (images != null && images.size() > 0) {
            this.images = images;
        } else {
            // A null or empty argument clears the list currently held, which may be a list an
            // earlier caller passed in.
            this.images.clear();
        }
        notifyDataSetChanged();
    }

    //重设GridView项高度
    public void setItemSize(int columnWidth) {
        // itemSize starts at 0; setting the same width again returns without rebuilding params or
        // refreshing.
        if (itemSize == columnWidth) {
            return;
        } else {
            itemSize = columnWidth;
        }

        layoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only while the camera cell is shown, uses the camera type.
        return (showCamera && position == 0) ? VIEW_TYPE_CAMERA : VIEW_TYPE_IMAGE;
    }

    @Override
    public int getCount() {
        // The camera cell adds one slot; 10 images with the camera on give 11 cells.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return getImageItem(position);
    }

    /**
     * Maps grid positions to images; with the camera on, position 0 gives null and position 3
     * gives images.get(2).
     */
    public ImageItem getImageItem(int position) {
        if (showCamera) {
            return position == 0 ? null : images.get(position - 1);
        }

        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int itemType = getItemViewType(position);

        if (itemType == VIEW_TYPE_CAMERA) {
            // The camera cell is inflated anew each time and tagged null, so it carries no holder.
            convertView = inflater.inflate(R.layout.list_item_camera, parent, false);
            convertView.setTag(null);
        } else if (itemType == VIEW_TYPE_IMAGE) {
            ImageGridViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_image, parent, false);
                holder = new ImageGridViewHolder(convertView);
            } else {
                holder = (ImageGridViewHolder) convertView.getTag();

                // A reused view without a holder is discarded and a fresh image cell is inflated
                // in its place.
                if (holder == null) {
                    convertView = inflater.inflate(R.layout.list_item_image, parent, false);
                    holder = new ImageGridViewHolder(convertView);
                }
            }

            if (holder != null) {
                holder.bind(getImageItem(position));
            }
        }

        // Applies the shared square params only when the cell's height differs from itemSize,
        // avoiding a layout change on each bind.
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) convertView.getLayoutParams();
        if (lp.height != itemSize) {
            convertView.setLayoutParams(layoutParams);
        }

        return convertView;
    }


    /**
     * Its constructor stores itself as the view's tag, which is how getView finds it on reuse.
     */
    class ImageGridViewHolder {
        ImageView imageView;
        ImageView checkmarkView;
        View maskView;

        ImageGridViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.image);
            checkmarkView = (ImageView) view.findViewById(R.id.checkmark);
            maskView = view.findViewById(R.id.mask);

            view.setTag(this);
        }

        void bind(final ImageItem item) {
            // A null item, the camera slot, leaves the views unchanged.
            if (item != null) {

                if (showCheckmark) {
                    checkmarkView.setVisibility(View.VISIBLE);
                    // Selected items get the pressed checkbox and a visible mask; others get the
                    // normal checkbox with the mask hidden.
                    if (selectedImages.contains(item)) {
                        checkmarkView.setImageResource(R.drawable.checkbox_pressed);
                        maskView.setVisibility(View.VISIBLE);
                    } else {
                        checkmarkView.setImageResource(R.drawable.checkbox_normal);
                        maskView.setVisibility(View.GONE);
                    }
                } else {
                    checkmarkView.setVisibility(View.GONE);
                }

                // Images are loaded only after setItemSize has set a positive size, so cells bound
                // earlier show no picture.
                if (itemSize > 0) {
                    ImageUtils.displayImage(imageView, item.path);
                }
            }
        }
    }


}
