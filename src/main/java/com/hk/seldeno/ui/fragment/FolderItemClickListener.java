/*
 * Handles a tap in the folder list by marking the tapped row as selected in the folder adapter,
 * then leaving the actual folder switch to FolderSelectRunnable.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final ImageGridFragment fragment;

    FolderItemClickListener(
            ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // set current folder
        fragment.folderAdapter.setSelectedIndex(position);

        // The Handler uses the calling thread's looper, so the runnable runs 100 ms later on that
        // same thread.
        new Handler().postDelayed(new FolderSelectRunnable(this, position, parent), 100);
    }
}
