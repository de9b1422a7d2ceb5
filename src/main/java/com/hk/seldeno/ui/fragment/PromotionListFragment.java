/*
 * List fragment showing invited users through InvitationUserAdapter2, backed by a
 * PromotionRelationPresenter that is injected by a component built with this fragment as module
 * argument. A keyword filter change goes to the presenter before a forced reload. Counts passed to
 * setCount are forwarded to the host activity when it implements OnItemSelectedListener.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.hk.seldeno.ui.activity.BaseRelationShipActivity;
import com.hk.seldeno.ui.adapter.InvitationUserAdapter2;

import app.inject.PromotionListComponent;
import app.di.app.ComponentHolder;
import app.di.StorageModule4;
import app.events.ListPresenter;
import app.shop.PromotionRelationPresenter;
import app.mvp.view.CountView;

import javax.inject.Inject;

public class PromotionListFragment extends BaseListFragment implements BaseRelationShipActivity.RelationShipListener, CountView {
    @Inject
    PromotionRelationPresenter presenter;

    OnItemSelectedListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement the listener leaves it null, and setCount then does
        // nothing.
        if (activity instanceof OnItemSelectedListener) {
            listener = (OnItemSelectedListener) activity;
        }

    }

    @Override
    protected void injectDependencies() {
        PromotionListComponent.builder()
                .setModule(new StorageModule4(this))
                .setComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new InvitationUserAdapter2(getActivity());
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onFilterChanged(String keyword) {
        // The keyword reaches the presenter before load(true) starts the reload.
        presenter.onError(keyword);
        presenter.load(true);
    }

    @Override
    public void setCount(int count) {
        if (listener != null) {
            listener.onIndexSelected(count);
        }
    }

    public interface OnItemSelectedListener {
        void onIndexSelected(int index);
    }
}
