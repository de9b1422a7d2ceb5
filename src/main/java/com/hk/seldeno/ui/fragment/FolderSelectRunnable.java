/*
 * Applies a folder choice after the delay set by FolderItemClickListener. It closes the popup and
 * then either restarts the all-images load or shows one folder's stored images. It finally scrolls
 * the grid to the top. Position 0 is treated as the all-images entry.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.AdapterView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Folder;

class FolderSelectRunnable implements Runnable {
    final FolderItemClickListener listener;
    final int position;
    final AdapterView view;

    FolderSelectRunnable(
            FolderItemClickListener listener,
            int position,
            AdapterView view) {
        this.listener = listener;
        this.position = position;
        this.view = view;
    }

    @Override
    public void run() {
        listener.fragment.folderPopup.dismiss();
        if (position == 0) {
            // initLoader with id 0 reuses an existing loader of that id, so the all-images query
            // delivers its result to imageLoaderCallbacks again.
            listener.fragment.getActivity().getSupportLoaderManager().initLoader(0, null, listener.fragment.imageLoaderCallbacks);
            listener.fragment.folderNameView.setText(R.string.folder_all);
            // Only the all-images view can show the camera tile, and only when the fragment has it
            // enabled.
            if (listener.fragment.showCamera) {
                listener.fragment.imageAdapter.setShowCamera(true);
            } else {
                listener.fragment.imageAdapter.setShowCamera(false);
            }
        } else {
            // A null folder leaves the grid's previous images in place, though the camera tile is
            // still hidden below.
            Folder folder = (Folder) view.getAdapter().getItem(position);
            if (null != folder) {
                listener.fragment.imageAdapter.setImages(folder.images);
                listener.fragment.folderNameView.setText(folder.name);
                // Reapplies the current selection by path so images already picked stay marked in
                // the new folder's list.
                if (listener.fragment.selectedImages!=null && listener.fragment.selectedImages.size()>0){
                    listener.fragment.imageAdapter.selectByPaths(listener.fragment.selectedImages);
                }
            }
            listener.fragment.imageAdapter.setShowCamera(false);
        }
        // scroll to top
        listener.fragment.gridView.smoothScrollToPosition(0);
    }
}
