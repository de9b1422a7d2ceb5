/*
 * Phone-binding screen that differs only in the module it builds, here an InvoiceMockModule
 * created with this activity.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.LocationApplication;

import app.di.InvoiceModule;
import app.di.InvoiceMockModule;

public class BindPhoneToUserAccountActivity
        extends BaseBindPhoneToAccountActivity {

    @Override
    InvoiceModule createBindPhoneRequest() {
        return new InvoiceMockModule(this);
    }
}
