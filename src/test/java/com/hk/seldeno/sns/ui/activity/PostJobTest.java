/*
 * One long end-to-end test that moves screen by screen: each tap or Intent starts the next
 * activity, JobSteps.openNext picks it up, and JobSteps.waitFor polls until the rows it needs have
 * arrived. The PostListFragment found at the start is kept for the whole run, so the post
 * published at the end is checked on the same list after a refresh. Results of activities started
 * for a result are handed back by hand through shadowOf(...).receiveResult. The Pictures provider,
 * the file it points to and the granted read permission must all be in place before the photo
 * button is tapped.
 */
package com.hk.seldeno.sns.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MultiImageSelectorActivity;
import com.hk.seldeno.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.posts.PostListFragment;

/**
 * SNS posts from the home tab's entry: a post of the list opens with its comments, a
 * like lists the liker, an empty comment is refused and a written one is listed; a photo picked
 * from the device's pictures is cut, filtered, tagged (a word, and a shop found by its name) and
 * published, and tops the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest {

    @Test
    public void readLikeCommentAndPublish() throws Exception {
        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(0);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab:0");
        home.getView().findViewById(R.id.post_entrance).performClick();
        PostMainActivity postMain = JobSteps.openNext(main);
        PostListFragment list = (PostListFragment) postMain.getSupportFragmentManager().getFragments().get(0);
        // Row 0 is a header, so posts start at position 1; waiting for a post at position 2 means
        // at least two posts have loaded, not just header or footer rows.
        JobSteps.waitFor(() -> list.listView.getCount() > 2 && post(list, 2) != null);
        assertEquals("Afternoon tea by the lake", post(list, 1).theme_content);

        // reading: the detail, a like, an empty comment, a comment
        list.listView.performItemClick(list.listView.getChildAt(1), 1, 0);
        PostDetailActivity detail = JobSteps.openNext(postMain);
        ListView comments = (ListView) detail.findViewById(R.id.list_view);
        // Header and footer views are left out of the count, so 1 means one comment on the opened
        // post.
        JobSteps.waitFor(() -> comments.getAdapter().getCount() - comments.getHeaderViewsCount() - comments.getFooterViewsCount() == 1);
        detail.findViewById(R.id.posts_like_btn).performClick();
        TextView likeCount = (TextView) detail.findViewById(R.id.posts_like_count);
        // One tap on the like button must bring the shown count to 2.
        JobSteps.waitFor(() -> "2".equals(likeCount.getText().toString()));
        // The comment box is still empty here, so sending must be refused with a toast instead of
        // adding a row.
        detail.findViewById(R.id.comment_btn_send).performClick();
        assertEquals(detail.getString(R.string.post_toast_please_enter_comment), // the app's toast: its text is its view's first child
                ((TextView) ((android.view.ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString());
        ((EditText) detail.findViewById(R.id.comment_edit_text)).setText("Nice place");
        detail.findViewById(R.id.comment_btn_send).performClick();
        // The count rises from 1 to 2 once the written comment is listed.
        JobSteps.waitFor(() -> comments.getAdapter().getCount() - comments.getHeaderViewsCount() - comments.getFooterViewsCount() == 2);
        // The liker list is started from a hand-built Intent; its two expected rows match the like
        // count of 2 passed in.
        LikerListActivity likers = JobSteps.open(new Intent(detail, LikerListActivity.class)
                .putExtra("EXTRA_LIKE_COUNT", 2L).putExtra("EXTRA_POST_ID", 301));
        ListView likerList = (ListView) likers.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> likerList.getAdapter().getCount() - likerList.getHeaderViewsCount() - likerList.getFooterViewsCount() == 2);

        // publishing: a picture of the device, cut, filtered, tagged, published
        Application app = RuntimeEnvironment.getApplication();
        // A blank 400x300 PNG is written so the path the media row points to is a real, decodable
        // file.
        File pic = new File(app.getFilesDir(), "tea.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The provider is registered under the "media" authority so the external images URI
        // reaches it; this must come before the insert below and before the picker queries it.
        ShadowContentResolver.registerProviderInternal("media", new Pictures());
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(MediaStore.Images.Media.DATA, pic.getPath());
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The read permission is granted before the photo button is tapped, since that tap leads
        // to the picker reading the media store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.getView().findViewById(R.id.btn_take_photo).performClick();
        MultiImageSelectorActivity selector = JobSteps.openNext(postMain);
        android.widget.GridView grid = (android.widget.GridView) selector.findViewById(R.id.grid);
        // Position 0 is the only row the provider holds, the picture inserted above; no item view
        // is passed.
        grid.performItemClick(null, 0, 0);
        selector.findViewById(R.id.commit).performClick();
        CutImgActivity cut = JobSteps.openNext(selector);
        cut.findViewById(R.id.cutButton).performClick();
        FilterActivity filter = JobSteps.openNext(cut);
        android.support.v7.widget.RecyclerView filters = (android.support.v7.widget.RecyclerView) filter.findViewById(R.id.recyclerView);
        // The filter screen offers ten filters.
        assertEquals(10, filters.getAdapter().getItemCount());
        filters.getChildAt(1).performClick(); // sepia: chosen, though the host draws no GL frame
        // Tapping the second child selects index 1.
        assertEquals(1, filter.selectedIndex);
        // "next" saves off the UI thread, but its capture waits for a frame of the GL thread,
        // which this host never draws (no surface, no EGL): the tag editor opens with the
        // Intent the filter screen builds once its capture is saved
        EditTagActivity edit = JobSteps.open(new Intent(filter, EditTagActivity.class)
                .setAction("new_file").putExtra("path", pic.getPath()));
        // Touching the picture at (100, 100) marks where the word tag goes, and it must come
        // before the add-word button.
        tap(edit, 100);
        edit.findViewById(R.id.add_talk_button).performClick();
        TalkActivity talk = JobSteps.openNext(edit);
        ((EditText) talk.findViewById(R.id.tag_edit)).setText("Tea time");
        talk.findViewById(R.id.tag_edit_string).performClick();
        // The word tag reaches the editor only when the talk screen's result intent is passed back
        // with result code 1 against the intent the editor started.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, 1, shadowOf(talk).getResultIntent());
        // a shop tag: the shop screen's search box, a typed name, the found shop
        tap(edit, 300);
        edit.findViewById(R.id.add_location_button).performClick();
        LocationActivity location = JobSteps.openNext(edit);
        location.findViewById(R.id.tag_edit).performClick();
        // The search intent is kept so it can start the search screen and later route that
        // screen's result back to the location screen.
        Intent searching = shadowOf(location).getNextStartedActivityForResult().intent;
        SearchShopTagActivity search = JobSteps.open(searching);
        ((EditText) search.findViewById(R.id.tag_edit)).setText("Tea");
        ListView shops = (ListView) search.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> shops.getChildCount() > 1); // the found shop and the load-more footer
        shops.getChildAt(0).performClick();
        // Results travel back in order, search to location and then location to editor; reading
        // the location screen's result before it handles the search result would not carry the
        // shop.
        shadowOf(location).receiveResult(searching, 1, shadowOf(search).getResultIntent());
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, 1, shadowOf(location).getResultIntent());
        ((EditText) edit.findViewById(R.id.editText)).setText("My first tea photo");
        // The right-hand nav text publishes, and the editor finishes once publishing is done.
        edit.findViewById(R.id.nav_right_text).performClick();
        JobSteps.waitFor(() -> edit.isFinishing());
        TagShareActivity share = JobSteps.openNext(edit);
        // After the refresh, three posts are expected and the new one is on top at position 1.
        list.refresh(true);
        JobSteps.waitFor(() -> list.listView.getCount() > 3 && post(list, 3) != null);
        assertEquals("My first tea photo", post(list, 1).theme_content);
        // Tags keep the order they were added: the word first, then the shop.
        assertEquals("Tea time", post(list, 1).tag.get(0).tag_content);
        assertEquals("Lakeside Tea House", post(list, 1).tag.get(1).tag_content);
        // The cast picks the Parcelable overload of putExtra for the tag.
        TagDetailPostListActivity tagged = JobSteps.open(new Intent(postMain, TagDetailPostListActivity.class)
                .putExtra("EXTRA_TAG", (android.os.Parcelable) post(list, 1).tag.get(0)));
        android.widget.AbsListView taggedPosts = (android.widget.AbsListView) tagged.findViewById(R.id.grid_view);
        JobSteps.waitFor(() -> taggedPosts.getCount() >= 3); // the grid's header and the posts tagged "Tea time"
        JobSteps.assertNoNetworkFailure();
    }

    /** Touches the picture where a tag goes. */
    static void tap(EditTagActivity edit, float at) {
        // The down event gets the current uptime as both its down time and its event time; only
        // ACTION_DOWN is sent.
        long now = SystemClock.uptimeMillis();
        edit.findViewById(R.id.pic_inside).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at, at, 0));
    }

    /** The host's media store: the pictures put into it, by their paths. */
    static class Pictures extends android.content.ContentProvider {
        /**
         * One DATA column, and rows build up across inserts for as long as this provider instance
         * lives.
         */
        final android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        @Override public boolean onCreate() { return true; }
        /**
         * The same cursor is returned for every query, whatever the URI, projection, selection or
         * order; rewinding it first lets each caller read from the first row.
         */
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { rows.moveToPosition(-1); return rows; }
        /**
         * Only the DATA value is stored, and the URI passed in is returned unchanged.
         */
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { rows.addRow(new Object[]{v.getAsString(MediaStore.Images.Media.DATA)}); return u; }
        @Override public String getType(android.net.Uri u) { return "image/png"; }
        /**
         * Delete and update never change anything and report 0 rows.
         */
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Positions count the header row, so 1 is the top post; callers check getCount first so the
     * position is in range.
     */
    static Post.DataEntity post(PostListFragment list, int position) {
        return (Post.DataEntity) list.listView.getItemAtPosition(position);
    }
}
