/*
 * Supplies only the fans request; the page counter and the response handler come from
 * BaseFansFolloweeFragment.
 */
package app.posts;

import api.ApiRequests;

/**
 * The current user's fans, page by page.
 */
public class MyFansFragment extends BaseFansFolloweeFragment {

    @Override
    protected void loadData() {
        ApiRequests.getFans(page, createResponseHandler());
    }
}
