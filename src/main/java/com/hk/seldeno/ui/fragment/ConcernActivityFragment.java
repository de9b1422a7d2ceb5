/*
 * Shows a refreshable favourites list backed by FavoriteActivityAdapter and an injected
 * ConcernActivityPresenter, where storeType decides which screens it links to. onCreate reads the
 * store type, hands the device location to the presenter, calls refresh(true) when logged in and
 * subscribes to the event bus, so later login changes and ChooseEvaluateErrorEvent trigger
 * refresh(true) again. Row taps, follow taps and the empty-state button come back through three
 * small listener classes that call openDetail, the presenter or jumpToMain. The presenter answers
 * through the PositionView callbacks, which drop a row or show a toast.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.ui.adapter.FavoriteActivityAdapter;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.DeviceUtils;

import app.inject.ConcernActivityComponentImpl;
import app.di.app.ComponentHolder;
import app.event.ChooseEvaluateErrorEvent;
import app.event.LoginStateEvent;
import app.di.StorageModule;
import app.mvp.view.PositionView;
import app.events.ConcernActivityPresenter;
import app.events.ListPresenter;
import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ConcernActivityFragment extends BaseListFragment implements PositionView {

    /**
     * Assigned in createAdapter; setupList and the listener classes read it, so createAdapter must
     * have run before them.
     */
    FavoriteActivityAdapter adapter;
    @Inject
    ConcernActivityPresenter presenter;
    @Inject
    EventBus eventBus;

    /**
     * Read from the "store_type" argument, default 1, and sent to the presenter. In jumpToMain and
     * openDetail only 1 and 2 have cases: any other value starts MainActivity with no tab index
     * and opens no detail screen.
     */
    private int storeType;

    @Override
    protected void setupComponent() {
        // Builds the component from the app-wide component and a StorageModule bound to this
        // fragment, then fills the presenter and eventBus fields.
        ConcernActivityComponentImpl.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new StorageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this throws.
        storeType = getArguments().getInt("store_type", 1);
        // The followed list is fetched only for a logged-in user; activities are loaded regardless
        // of login, first, so that the list asks for the favourites of this store type.
        loadActivities();
        if (LoginManager.getInstance().isLoggedIn()) {
            refresh(true);
        }
        // Paired with unregister in onDestroy; the onEventMainThread methods below get events only
        // while registered.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void setupList() {
        super.setupList();
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        // Both listeners keep this fragment: a row tap ends in openDetail, a tap on the
        // delete-slot control in presenter.followItem.
        adapter.setItemClickListener(new ConcernActivityItemClickListener(this));
        adapter.setDeleteClickListener(new ConcernActivityFollowClickListener(this));
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new FavoriteActivityAdapter();
        return adapter;
    }

    @Override
    protected boolean isRefreshable() {
        return true;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initEmptyView() {
        super.initEmptyView();
        ImageView mascot = (ImageView) rootView.findViewById(R.id.empty_image);
        TextView emptyText = (TextView) rootView.findViewById(R.id.empty_text);
        Button emptyBtn = (Button) rootView.findViewById(R.id.empty_btn);
        emptyText.setText(R.string.my_concern_no_activity);
        mascot.setImageResource(R.drawable.mascot_empty_favorite);
        emptyBtn.setVisibility(View.VISIBLE);
        emptyBtn.setText(R.string.my_concern_hangout);
        // The empty-state button leaves this screen for MainActivity through jumpToMain.
        emptyBtn.setOnClickListener(new ConcernActivityEmptyClickListener(this));
    }

    @Override
    protected String getEmptyText() {
        return getResString(R.string.my_concern_no_activity);
    }

    /**
     * Picks the EXTRA_INDEX tab from storeType (1 gives 0, 2 gives 2, anything else adds no
     * extra), starts MainActivity and finishes the hosting activity, so Back does not return here.
     */
    void jumpToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        switch (storeType) {
            case 1:
                intent.putExtra("EXTRA_INDEX", 0);
                break;
            case 2:
                intent.putExtra("EXTRA_INDEX", 2);
                break;
        }
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Sends the device's latitude and longitude from DeviceUtils, together with storeType, to
     * presenter.removeItem.
     */
    void loadActivities() {
        LocationInfo locationInfo = DeviceUtils.getLocationInfo(getActivity());
        presenter.removeItem(locationInfo.latitude, locationInfo.longitude, storeType);
    }

    /**
     * storeType 1 opens ActivityDetailsActivity keyed by productIdExtra, 2 opens
     * ProductDetailActivity with the id under "goodsId"; any other value starts nothing, so the
     * tap has no effect.
     */
    void openDetail(String productId) {
        switch (storeType) {
            case 1:
                Intent intent = new Intent(getActivity(), ActivityDetailsActivity.class);//活动详情
                intent.putExtra(ActivityDetailsActivity.productIdExtra, productId);
                startActivity(intent);
                break;
            case 2:
                Intent mallIntent = new Intent(getActivity(), ProductDetailActivity.class);
                mallIntent.putExtra("goodsId", productId);
                startActivity(mallIntent);
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name. Logged in,
     * refresh(true) runs; logged out, the inherited showError(0, null) is shown instead.
     */
    public void onEventMainThread(LoginStateEvent event) {
        if (LoginManager.getInstance().isLoggedIn()) {
            this.refresh(true);
        } else {
            this.showError(0, null);
        }
    }

    /**
     * Any ChooseEvaluateErrorEvent triggers refresh(true); the event's content is not read.
     */
    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        this.refresh(true);
    }

    @Override
    public void setPosition(int position) {
        this.adapter.removeItem(position);
    }

    @Override
    public void refresh() {
        CustomToast.showTextFromRes(R.string.cancel_follow_success);
    }

    /**
     * The field is set first so presenter.deleteItem and later jumpToMain or openDetail calls all
     * see the new type; refresh(true) then runs with it.
     */
    public void setStoreType(int storeType) {
        this.storeType = storeType;
        this.presenter.deleteItem(this.storeType);
        this.refresh(true);
    }
}
