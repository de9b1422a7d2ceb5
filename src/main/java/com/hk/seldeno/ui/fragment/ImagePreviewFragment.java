/*
 * Shows one image from a URL with zoom and a progress indicator. newInstance stores the URL in the
 * arguments and onCreate reads it back. onCreateView inflates the layout and wraps the image view
 * in a ZoomAttacher whose tap listener closes the activity. onActivityCreated starts the load, and
 * its ImageLoadListener drives the progress bar and refreshes the attacher.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.zoom.ZoomAttacher;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImagePreviewFragment extends Fragment {

    private String imageUrl;
    private ImageView imageView;
    /**
     * Package-private so ImageLoadListener can call update on it after the image arrives.
     */
    ZoomAttacher attacher;
    /**
     * Package-private so ImageLoadListener can show and hide it.
     */
    ProgressBar progressBar;

    public static ImagePreviewFragment newInstance(String urlString) {
        ImagePreviewFragment f = new ImagePreviewFragment();
        Bundle b = new Bundle();
        b.putString("url", urlString);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_local_comment_list_img_fragment, container, false);
        imageView = (ImageView) v.findViewById(R.id.image);
        attacher = new ZoomAttacher(imageView);
        attacher.setOnViewTapListener(new ImageTapListener(this));
        progressBar = (ProgressBar) v.findViewById(R.id.loading);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The load starts here, after onCreateView has set imageView, attacher and progressBar,
        // which the listener touches.
        ImageLoader.getInstance().displayImage(imageUrl, imageView, new ImageLoadListener(this));
    }
}
