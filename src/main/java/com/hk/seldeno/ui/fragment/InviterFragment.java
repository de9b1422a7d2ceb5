/*
 * List screen of invited users for one inviter type, built on BaseListFragment with an injected
 * InviterPresenter as its list presenter. newInstance puts the type into the arguments, and
 * onCreate copies it into the presenter. A filter change reloads the list, and a setProgress call
 * reports the chosen userId to the host activity.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseRelationShipActivity;
import com.hk.seldeno.ui.adapter.InvitationUserAdapter;

import app.inject.FragmentDcComponent;
import app.di.app.ComponentHolder;
import app.di.TrackerModule;
import app.events.InviterPresenter;
import app.events.ListPresenter;
import app.mvp.view.ProgressView;

import javax.inject.Inject;

public class InviterFragment extends BaseListFragment implements BaseRelationShipActivity.RelationShipListener,ProgressView {

    public static final String EXTRA_INVITER_TYPE_KEY = "EXTRA_INVITER_TYPE";
    @Inject
    InviterPresenter presenter;
    /**
     * Set only when the host activity implements the interface; otherwise selections are dropped.
     */
    OnInviterSelectedListener listener;
    public static final int INVITER_TYPE_FIRST = 1;
    public static final int INVITER_TYPE_SECOND = 2;
    private int inviterType;

    /**
     * Use this factory so the type travels in the arguments bundle; a fragment built without it
     * keeps inviterType at 0.
     */
    public static InviterFragment newInstance(int inviterType) {
        final InviterFragment f = new InviterFragment();
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_INVITER_TYPE_KEY, inviterType);
        f.setArguments(extras);
        return f;
    }


   public interface OnInviterSelectedListener {
        void onInviterSelected(int inviterType, int userId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnInviterSelectedListener) {
            listener = (OnInviterSelectedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    // 从Arguments中获取参数
    private void readArguments() {
        final Bundle extras = getArguments();

        // Needs presenter injected before onCreate runs, since setInviterType is called on it. A
        // missing key keeps the current value, which is 0 by default.
        if (null != extras) {
            inviterType = extras.getInt(EXTRA_INVITER_TYPE_KEY, inviterType);
            presenter.setInviterType(inviterType);
        }

    }


    @Override
    protected ListPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // Builds a fresh component around the app component and fills the @Inject fields,
        // including presenter.
        FragmentDcComponent.builder()
                .appComponent(ComponentHolder.getComponent())
                .trackerModule(new TrackerModule(this))
                .build().inject(this);
    }

    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new InvitationUserAdapter();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Replaces the generic empty-list image with the invitation mascot.
        ImageView emptyIcon = (ImageView) findView(rootView, R.id.empty_image);
        emptyIcon.setImageResource(R.drawable.mascot_empty_invitation);
    }

    @Override
    protected String getEmptyText() {

        return LocationApplication.getInstance().getString(R.string.no_invitations);
    }

    @Override
    public void onFilterChanged(String name) {

        // The filter is handed over first so the reload triggered next already uses it.
        presenter.onFilterChanged(name);
        presenter.load(true);
    }

    @Override
    public void setProgress(int userId) {
        // Serves as the selection hook: the id is forwarded together with this fragment's inviter
        // type, and nothing happens without a listener.
        if (null != listener) {
            listener.onInviterSelected(inviterType, userId);
        }
    }
}
