// Stand-in for the avatarqing load-more library (com.avatarqing.lib.loadmore.LoadMoreGridViewContainer); not the vendor's code.
package com.avatarqing.lib.loadmore;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A load-more container around a {@link GridViewWithHeaderAndFooter}; the load-more view becomes
 * the grid's footer.
 */
public class LoadMoreGridViewContainer extends LoadMoreContainerBase {

    public LoadMoreGridViewContainer(Context context) {
        super(context);
    }

    public LoadMoreGridViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
