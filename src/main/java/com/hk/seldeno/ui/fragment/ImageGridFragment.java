/*
 * Shows the device's images in a grid with a folder popup and an optional camera cell. The
 * arguments read in onViewCreated fix the camera cell, the selection limit and the preselected
 * paths. The grid's listener classes call back into selectImage, createFolderPopup and the camera
 * permission methods. The image loader starts on the activity's LoaderManager in
 * onActivityCreated, after its callbacks exist. Choices are tracked twice: as paths in
 * selectedImages, and in the adapter through toggleSelection. A photo taken with the camera goes
 * through a temporary cache file that onActivityResult either adds or deletes.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Folder;
import com.hk.seldeno.entity.ImageItem;
import com.hk.seldeno.ui.adapter.FolderAdapter;
import com.hk.seldeno.ui.adapter.ImageGridAdapter;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the device's images, grouped by folder, from which the user picks up to a maximum
 * count; the first cell can open the camera. The chosen paths are kept in {@link #selectedImages}
 * for the host.
 */
public class ImageGridFragment extends BaseFragment {

    /** Argument: whether the all-images view starts with the camera cell. */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    /** Argument: how many images may be chosen. */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    /** Argument: paths chosen before, shown as selected. */
    public static final String EXTRA_DEFAULT_SELECTED = "default_result";

    /**
     * Matched in onActivityResult to tell the camera's result apart from others.
     */
    private static final int REQUEST_CAMERA = 100;
    /**
     * Prefixed with the current milliseconds, so each capture writes a new file, e.g.
     * "<millis>_multi_image_camera.jpg".
     */
    private static final String TEMP_CAMERA_FILE_NAME = "multi_image_camera.jpg";

    GridView gridView;
    TextView timeView;
    TextView folderNameView;
    View footerView;
    ImageGridAdapter imageAdapter;
    FolderAdapter folderAdapter;
    ListPopupWindow folderPopup;
    ImageLoaderCallbacks imageLoaderCallbacks;

    int screenWidth;
    int screenHeight;
    boolean showCamera;
    int maxCount;
    boolean foldersLoaded;
    ArrayList<Folder> folders = new ArrayList<Folder>();
    /** Paths of the chosen images, in the order they were chosen. */
    public ArrayList<String> selectedImages = new ArrayList<String>();

    /**
     * Set when the camera is launched and read when its result comes back.
     */
    private File tempCameraFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to the defaults below: a camera cell and at most 9 images.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        showCamera = args.getBoolean(EXTRA_SHOW_CAMERA, true);
        maxCount = args.getInt(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> defaults = args.getStringArrayList(EXTRA_DEFAULT_SELECTED);
        if (defaults != null) {
            selectedImages.addAll(defaults);
        }

        imageAdapter = new ImageGridAdapter(getActivity(), showCamera);
        folderAdapter = new FolderAdapter(getActivity());
        // Created here because onActivityCreated, which runs after onViewCreated, passes it to
        // initLoader.
        imageLoaderCallbacks = new ImageLoaderCallbacks(this);

        timeView = (TextView) view.findViewById(R.id.image_grid_time);
        folderNameView = (TextView) view.findViewById(R.id.image_grid_folder);
        footerView = view.findViewById(R.id.image_grid_footer);
        gridView = (GridView) view.findViewById(R.id.image_grid);

        // The footer swallows taps so they do not reach the grid below it.
        footerView.setOnClickListener(new NoOpClickListener(this));
        folderNameView.setText(R.string.folder_all);
        folderNameView.setOnClickListener(new FolderPopupToggleListener(this));

        gridView.setAdapter(imageAdapter);
        gridView.setOnScrollListener(new ImageScrollListener(this));
        gridView.setOnItemClickListener(new ImageItemClickListener(this, maxCount));
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridSizeLayoutListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Id 0 on the activity's LoaderManager. initLoader reuses a loader that already exists
        // under that id rather than starting a new one.
        getActivity().getSupportLoaderManager().initLoader(0, null, imageLoaderCallbacks);
    }

    /** Builds the folder list popup over the footer, sized to the grid. */
    void createFolderPopup(int width, int height) {
        folderPopup = new ListPopupWindow(getActivity());
        folderPopup.setAdapter(folderAdapter);
        folderPopup.setContentWidth(width);
        folderPopup.setWidth(width);
        // Integer math: a grid 1600 pixels tall gives a popup 1000 pixels tall.
        folderPopup.setHeight(height * 5 / 8);
        folderPopup.setAnchorView(footerView);
        // Modal, so touches outside the popup go to the popup and not the grid behind it.
        folderPopup.setModal(true);
        folderPopup.setOnItemClickListener(new FolderItemClickListener(this));
    }

    /**
     * Toggles the image: a chosen image is dropped, an unchosen one is added unless maxCount
     * images are chosen already.
     */
    void selectImage(ImageItem image, int maxCount) {
        if (image == null) {
            return;
        }
        // Matched by path string, so the same image is recognised across folders.
        if (selectedImages.contains(image.path)) {
            selectedImages.remove(image.path);
        } else {
            // At the limit, for example 9 of 9 chosen, the new image is refused. The toast shows
            // "9" and the adapter is left unchanged.
            if (selectedImages.size() >= maxCount) {
                CustomToast.makeText(getActivity(), String.valueOf(maxCount), Toast.LENGTH_SHORT).show();
                return;
            }
            selectedImages.add(image.path);
        }
        // Runs only after the path list changed, keeping the adapter's marks in step with
        // selectedImages.
        imageAdapter.toggleSelection(image);
    }

    void onCameraPermissionGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that can take the photo, only a toast is shown and no temp file is
        // created.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            CustomToast.makeText(getActivity(), getString(R.string.msg_no_camera), Toast.LENGTH_SHORT).show();
            return;
        }
        tempCameraFile = new File(ImageUtils.getCacheFilePath(getActivity(), System.currentTimeMillis() + "_" + TEMP_CAMERA_FILE_NAME));
        // The camera app writes the photo straight to this file, so the result intent's data is
        // not read.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempCameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    void onCameraPermissionDenied() {
        String camera = getString(R.string.permission_camera);
        CustomToast.makeText(getActivity(), getString(R.string.permission_deny_temporarily, camera, camera), Toast.LENGTH_SHORT).show();
    }

    void onCameraPermissionNeverAskAgain() {
        String camera = getString(R.string.permission_camera);
        CustomToast.makeText(getActivity(), getString(R.string.permission_deny_never_ask, camera, camera), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /** A photo just taken counts as chosen. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // A successful capture is appended to selectedImages directly. It does not go through
            // selectImage, so the count check does not apply.
            if (resultCode == Activity.RESULT_OK && tempCameraFile != null && tempCameraFile.exists()) {
                selectedImages.add(tempCameraFile.getAbsolutePath());
            } else if (tempCameraFile != null && tempCameraFile.exists()) {
                // On cancel or failure, a file the camera may have partly written is deleted.
                tempCameraFile.delete();
            }
        }
    }
}
