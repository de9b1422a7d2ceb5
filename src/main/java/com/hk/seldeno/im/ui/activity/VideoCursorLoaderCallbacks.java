/*
 * Loads the device's videos from the external MediaStore for IMChooseVideoActivity through a
 * CursorLoader and hands each finished cursor to videoAdapter with swapCursor. The loader id and
 * args are not used.
 */
package com.hk.seldeno.im.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

class VideoCursorLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    final IMChooseVideoActivity activity;

    VideoCursorLoaderCallbacks(IMChooseVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The query asks for the id, title, file path, duration and size, with no selection so
        // that every video matches, and sorts by display name.
        return new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "title", "_data", "duration", "_size"}, null, null, MediaStore.Video.Media.DISPLAY_NAME);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        activity.videoAdapter.swapCursor(data);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
