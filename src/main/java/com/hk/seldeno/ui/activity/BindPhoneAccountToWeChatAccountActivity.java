/*
 * Phone-binding screen that differs only in the module it builds, here an InvoiceTestModule
 * created with this activity.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.LocationApplication;

import app.di.InvoiceModule;
import app.di.InvoiceTestModule;

public class BindPhoneAccountToWeChatAccountActivity
        extends BaseBindPhoneToAccountActivity {
    @Override
    InvoiceModule createBindPhoneRequest() {
        return new InvoiceTestModule(this);
    }
}
