/*
 * Pager adapter that shows one zoomable image per URL, loaded asynchronously through the
 * ImageLoader singleton. One placeholder drawable is used for the loading, empty-URI and failure
 * states. instantiateItem inflates a page, adds it to the container, and starts the load with an
 * ImageLoadCallback that swaps the progress bar and the image. It also sets a tap listener that
 * finishes the hosting activity. The page view itself serves as the page's key object, which
 * isViewFromObject and destroyItem rely on.
 */
package app.im.ui;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.zoom.PhotoView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<String> urls = null;
    private com.nostra13.universalimageloader.core.DisplayImageOptions options = null;

    public ImagePagerAdapter(List<String> urls) {
        this.urls = urls;
        this.options = ImageUtils.optionsBuilder()
                .showImageOnLoading(R.drawable.default_label)
                .showImageForEmptyUri(R.drawable.default_label)
                .showImageOnFail(R.drawable.default_label).build();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = LayoutInflater.from(container.getContext()).inflate(R.layout.im_pager_item_browse_conversation_image, container, false);
        PhotoView target = (PhotoView) pageView.findViewById(R.id.image);
        View progressBar = pageView.findViewById(R.id.progress_bar);

        // The page is added to the container here, since PagerAdapter expects instantiateItem to
        // attach the view it returns.
        container.addView(pageView);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(urls.get(position), target, options, new ImageLoadCallback
                (this, target, progressBar));
        target.setOnTapListener(new DismissOnTapListener(ImagePagerAdapter.this));

        return pageView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view, so it is cast back and removed directly.
        container.removeView((View) object);
    }
}
