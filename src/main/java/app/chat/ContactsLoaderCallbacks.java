/*
 * Loader callbacks for the match screen. onCreateLoader queries phone data rows for number (data1)
 * and display_name. Each finished cursor goes to loadContacts and then matchFriends, in that
 * order, because matching reads the map that loading fills. Reset needs no cleanup.
 */
package app.chat;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

class ContactsLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    final ContactMatchFragment fragment;

    ContactsLoaderCallbacks(ContactMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(fragment.getActivity(),
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"data1", "display_name"},
                null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        fragment.loadContacts(data);
        fragment.matchFriends();

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
