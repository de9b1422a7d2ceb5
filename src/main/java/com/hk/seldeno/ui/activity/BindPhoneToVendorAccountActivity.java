/*
 * Phone-binding screen that differs only in the module it builds, here an InvoiceDebugModule
 * created with this activity.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.LocationApplication;

import app.di.InvoiceModule;
import app.di.InvoiceDebugModule;

public class BindPhoneToVendorAccountActivity
        extends BaseBindPhoneToAccountActivity {
    @Override
    InvoiceModule createBindPhoneRequest() {
        return new InvoiceDebugModule(this);
    }
}
