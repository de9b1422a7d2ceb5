/*
 * Binds the personal-info screen. Six display views go into activity fields, and three rows with
 * no field of their own (sex, nickname, avatar) get debounced listeners that call
 * goToModifySexPage, goToModifyNicknamePage and showUploadAvatarDialog. The row views are kept
 * privately only so that unbind can remove those listeners. Every lookup is required, so the
 * layout must define all nine ids before this constructor runs, and unbind can be called once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class MyInfoActivityBinding<T extends MyInfoActivity> implements Unbinder {

    protected T target;

    private View sexItemView;

    private View nicknameItemView;

    private View avatarItemView;

    public MyInfoActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.tv_nickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_invite_code = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
        target.ll_psbc_vip = finder.findRequiredViewAsType(source, R.id.ll_psbc_vip, "field 'll_psbc_vip'", LinearLayout.class);
        // The description string names the bound method, and the finder uses it in its error if
        // item_sex is missing.
        view = finder.findRequiredView(source, R.id.item_sex, "method 'goToModifySexPage'");
        sexItemView = view;
        view.setOnClickListener(new ModifySexClickListener(this, target));
        view = finder.findRequiredView(source, R.id.item_nickname, "method 'goToModifyNicknamePage'");
        nicknameItemView = view;
        view.setOnClickListener(new ModifyNicknameClickListener(this, target));
        view = finder.findRequiredView(source, R.id.item_avatar, "method 'showUploadAvatarDialog'");
        avatarItemView = view;
        // The avatar listener gets the same binding and target pair as the other two listeners, so
        // all three reach the activity the same way.
        view.setOnClickListener(new UploadAvatarClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard makes a second unbind throw instead of running the clearing steps on a
        // cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.avatar = null;
        target.tv_nickname = null;
        target.tv_sex = null;
        target.tv_invite_code = null;
        target.ll_psbc_vip = null;

        // Each row's listener is set to null before the row reference is dropped, so the row no
        // longer reaches the activity through its listener.
        sexItemView.setOnClickListener(null);
        sexItemView = null;
        nicknameItemView.setOnClickListener(null);
        nicknameItemView = null;
        avatarItemView.setOnClickListener(null);
        avatarItemView = null;

        this.target = null;
    }
}
