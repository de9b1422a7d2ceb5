/*
 * Receives the business category chosen in ChangeOptionDialog and writes it to
 * ApplyVendorActivity.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.ChangeOptionDialog;

class BusinessOptionListener implements ChangeOptionDialog.OnOptionSelectedListener {
    final ApplyVendorActivity activity;

    BusinessOptionListener(ApplyVendorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(String categoryName, String listCategoryName, String categoryName3, String parentCategoryId, String categoryId1, String categoryId2) {
        // The three category names are joined with single spaces for display, so "A", "B" and "C"
        // give "A B C". The three id arguments are copied into activity fields.
        activity.businessName = categoryName + " " + listCategoryName + " " + categoryName3;
        activity.mApplyVendorBusiness.setText(activity.businessName);

        activity.provinceCode = parentCategoryId;
        activity.cityCode = categoryId1;
        activity.districtCode = categoryId2;
    }
}
