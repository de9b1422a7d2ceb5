/*
 * Queries the device's external image store and feeds the results into the image grid fragment.
 * Loader id 0 fetches all images, and id 1 fetches only those whose file path contains a given
 * path; both sort newest first. On the first non-empty result, the same pass also groups images
 * into folders by parent directory and fills the fragment's folders list. foldersLoaded then stops
 * further grouping, so later loads only refresh the grid.
 */
package com.hk.seldeno.ui.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.hk.seldeno.entity.Folder;
import com.hk.seldeno.entity.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ImageLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    final ImageGridFragment fragment;
    /**
     * Columns are read back by index: 0 is the file path, 1 the display name and 2 the date added,
     * which is also the sort key.
     */
    private final String[] projection = new String[]{
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.ImageColumns._ID
    };

    ImageLoaderCallbacks(
            ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 0) {
            return new CursorLoader(fragment.getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, projection[2] + " DESC");
        } else if (id == 1) {
            // Id 1 needs args holding a "path" string, wrapped in % so the LIKE matches it
            // anywhere in the stored path.
            return new CursorLoader(fragment.getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, projection[0] + " like ?", new String[]{"%" + args.getString("path") + "%"}, projection[2] + " DESC");
        }
        // Any other id yields no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        if (data != null) {
            List<ImageItem> images = new ArrayList<ImageItem>();
            // An empty cursor changes nothing: the grid keeps its images and foldersLoaded stays
            // false, so grouping is tried again on the next load.
            if (data.getCount() > 0) {
                data.moveToFirst();

                do {
                    String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
                    String name = data.getString(data.getColumnIndexOrThrow(projection[1]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(projection[2]));

                    ImageItem image = new ImageItem(path, name, dateTime);
                    images.add(image);


                    // Folders are built only once, while images for the grid are collected on
                    // every load.
                    if (!fragment.foldersLoaded) {
                        File folderFile = new File(path).getParentFile();
                        Folder folder = new Folder();
                        folder.name = folderFile.getName();
                        folder.path = folderFile.getAbsolutePath();
                        folder.cover = image;
                        // Folder matching goes through contains and indexOf, so it depends on
                        // Folder.equals. A new folder takes the current image as its cover, which
                        // under the DESC sort is that folder's newest image.
                        if (!fragment.folders.contains(folder)) {
                            List<ImageItem> imageList = new ArrayList<ImageItem>();
                            imageList.add(image);
                            folder.images = imageList;
                            fragment.folders.add(folder);
                        } else {
                            fragment.folders.get(fragment.folders.indexOf(folder)).images.add(image);
                        }
                    }

                } while (data.moveToNext());


                fragment.imageAdapter.setImages(images);
                // Reapplies the selected paths after the list is replaced so earlier choices stay
                // marked.
                if (fragment.selectedImages!=null && fragment.selectedImages.size()>0){
                    fragment.imageAdapter.selectByPaths(fragment.selectedImages);
                }

                fragment.folderAdapter.setFolders(fragment.folders);

                fragment.foldersLoaded = true;


            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
