/*
 * Refund list fragment that asks, through a confirm dialog, before calling the customer call
 * center. The adapter reports a refund action through showApplyDialog. The dialog's right button
 * runs ApplyDialogClickListener, which dismisses the dialog found by DIALOG_TAG. It then goes
 * through CallPhonePermissionHelper, which calls callCenter directly or after the CALL_PHONE
 * permission is granted.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.RefundListAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.utils.PhoneUtils;

import app.inject.RefundListComponent;
import app.di.app.ComponentHolder;
import app.di.RepositoryModule2;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import app.events.ListPresenter;
import app.shop.RefundListPresenter;
import app.mvp.view.EmptyView;

import javax.inject.Inject;

@RuntimePermissions
public class RefundListFragment extends BaseListFragment implements RefundListAdapter.RefundActionListener, EmptyView {
    @Inject
    RefundListPresenter presenter;

    private RefundListAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupEmptyView();
    }

    private void setupEmptyView() {
    }

    @Override
    protected void setupList() {
        super.setupList();
    }

    @Override
    protected void injectDependencies() {
        RefundListComponent.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new RepositoryModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter is created here with this fragment as its action listener, so row actions
        // reach showApplyDialog.
        adapter = new RefundListAdapter();
        adapter.setActionListener(this);
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void showApplyDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        // The tag given to show must equal DIALOG_TAG, or dismissApplyDialog will not find the
        // dialog.
        builder.setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_apply_services)
                .setMessage(R.string.dialog_msg_confirm_apply_services)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new ApplyDialogClickListener(this))
                .create()
                .show(getChildFragmentManager(), "DIALOG");
    }

    static final String DIALOG_TAG = "DIALOG";

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callCenter() {
        // CallPhonePermissionHelper calls this only once CALL_PHONE is held or has just been
        // granted; the number comes from a string resource.
        PhoneUtils.callPhone(getContext(), getResString(R.string.call_center_num));
    }

    public void dismissApplyDialog() {
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(DIALOG_TAG);
        // The instanceof check also covers a null result when no fragment has that tag, so a
        // second dismiss does nothing.
        if (dialogFragment instanceof DialogFragment) {
            ((DialogFragment) dialogFragment).dismiss();
        }
    }
}
