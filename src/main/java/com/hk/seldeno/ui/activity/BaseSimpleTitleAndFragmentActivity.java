/*
 * Hosts a single fragment under a title bar. onCreate sets a fixed layout, looks up the title and
 * right-hand nav views, and shows getTitleText(). It then creates the subclass's fragment, hands
 * it the intent extras as arguments, and replaces the container's contents with it under the
 * fragment's own tag.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;

public abstract class BaseSimpleTitleAndFragmentActivity extends BaseActivity {
    protected TextView titleView;
    protected TextView navRightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_title_with_fragment);

        titleView = (TextView) findViewById(R.id.title);
        navRightText = (TextView) findViewById(R.id.nav_right_text);

        titleView.setText(getTitleText());

        BaseFragment fragment = createFragment();
        prepareFragment(fragment);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getFragmentTag())
                .commit();
    }

    protected void prepareFragment(BaseFragment fragment) {
        // Subclasses may override this to give the fragment arguments other than the intent
        // extras.
        fragment.setArguments(getIntent().getExtras());
    }

    protected String getTitleText() {
        // Subclasses override this to supply a title. By default the title is empty.
        return "";
    }

    protected abstract BaseFragment createFragment();
}
