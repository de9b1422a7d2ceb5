/*
 * Loads every phone number from the device contacts in the background. When the cursor arrives,
 * the search-friend activity reads it and then requests matching against those contacts.
 */
package com.hk.seldeno.im.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

class ContactsLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    final IMSearchFriendActivity activity;

    ContactsLoaderCallbacks(IMSearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Only the NUMBER column is projected, with no selection or sort order, so every phone row
        // is returned.
        return new CursorLoader(activity.getApplicationContext(),
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        activity.readContacts(data);
        activity.requestMatchContacts();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
