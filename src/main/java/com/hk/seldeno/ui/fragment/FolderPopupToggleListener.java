/*
 * Opens or closes the folder popup on each click, creating it on first use.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class FolderPopupToggleListener implements View.OnClickListener {
    final ImageGridFragment fragment;

    FolderPopupToggleListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.folderPopup == null) {
            // The size comes from screenWidth and screenHeight, which GridWidthLayoutListener
            // records after the grid is laid out.
            fragment.createFolderPopup(fragment.screenWidth, fragment.screenHeight);
        }

        if (fragment.folderPopup.isShowing()) {
            fragment.folderPopup.dismiss();
        } else {
            fragment.folderPopup.show();
            // Scrolls to the row before the selected folder, never below the first row: selected 3
            // sets selection 2, and selected 0 stays 0.
            int index = fragment.folderAdapter.getSelectedIndex();
            if (index!=0) {
                index = index - 1;
            }
            fragment.folderPopup.getListView().setSelection(index);
        }
    }
}
