/*
 * Shows all product categories in an expandable list with a loading dialog. It starts the category
 * request through ApiRequests, with a response handler bound to this activity. It also sets the
 * red status bar and reports the page to analytics on each resume.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import api.ApiRequests;
import analytics.Analytics;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;
import com.hk.seldeno.ui.adapter.CategoryExpandableAdapter;
import com.hk.seldeno.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity {

    private TextView titleView;

    ExpandableListView categoryListView;
    CategoryExpandableAdapter adapter;
    LoadingDialog loadingDialog;

    List<Category.Data> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        findViews();
        loadCategories();
        // Set after loadCategories, so this listener replaces the CategoryGroupNavListener
        // installed there.
        categoryListView.setOnGroupClickListener(new CategoryGroupClickListener(this));
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.title);
        categoryListView = (ExpandableListView) findViewById(R.id.expand_ctv);
        titleView.setText(R.string.all_categories);
    }

    public void loadCategories() {
        // Each call makes and shows a new dialog, so calling loadCategories again does not reuse
        // the earlier one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        ApiRequests.getAllClasses(new CategoryResponseHandler(this));

        setStatusBarColorRes(R.color.red);
        categoryListView.setOnGroupClickListener(new CategoryGroupNavListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on each resume, not just on the first creation.
        Analytics.onPageStart(this, "umAcountCategory");
    }
}
