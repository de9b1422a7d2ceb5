/*
 * Shows delivery tracking for one order. The order id comes from the fragment arguments,
 * dependencies are injected in onAttach, and each onResume asks the injected OrderDetailPresenter
 * to load that order. The presenter answers through the MallOrderView methods. showOrder fills in
 * the tracking number, carrier, state text and a list of tracking entries, setting each only when
 * its value is present.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.shop.OrderDetailPresenter;
import app.im.ui.LogisticsAdapter;
import app.inject.ActivityAkComponent;
import app.di.NetworkModule;
import app.mvp.view.MallOrderView;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderDetailEntity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import javax.inject.Inject;

public class LogisticsDetailFragment extends BaseFragment implements MallOrderView {

  /**
   * Filled by injectDependencies in onAttach, which runs before onResume uses it.
   */
  @Inject
  OrderDetailPresenter presenter;

  TextView tvNumber,tvFrom,tvState;
  ListView listView;
  LogisticsAdapter adapter;

  public static final String ORDER_ID_ARG = "ORDER_ID";
  /**
   * Null when the fragment has no arguments or ORDER_ID is absent; it is passed to loadDetail as
   * is.
   */
  String orderId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    if (bundle != null) {
      orderId = bundle.getString(ORDER_ID_ARG);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_logistics_detail, container, false);
  }

  @Override
  public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    bindViews();
  }

  private void bindViews() {
    tvNumber = (TextView) findView(R.id.tv_logistics_number);
    tvFrom = (TextView) findView(R.id.tv_logistics_info_from);
    tvState = (TextView) findView(R.id.tv_logistics_state);
    listView = (ListView) findView(R.id.lv_logistics_info_list);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    injectDependencies();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, so coming back to the screen loads the details again.
    presenter.loadDetail(orderId);
  }

  private void injectDependencies() {
    LocationApplication app = LocationApplication.getInstance();

    // Builds a component from the application's AppComponent and a NetworkModule given this
    // fragment, then injects this fragment's @Inject fields.
    ActivityAkComponent.builder()
        .networkModule(new NetworkModule(this))
        .appComponent(app.getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  public void loadOrder() {

  }

  @Override
  public void showOrder(MallOrderDetailEntity result) {
    // Each field is guarded on its own, so a reply missing one value leaves that view's previous
    // text in place.
    if (result.data.deliver_state != null) {
      showDeliverState(result.data.deliver_state);
    }
    if (result.data.shipping_code != null) tvNumber.setText(result.data.shipping_code);
    if (result.data.express_name != null) tvFrom.setText(result.data.express_name);
    // A new adapter is created only for a non-empty list; otherwise the list keeps whatever
    // adapter it had before.
    if (result.data.deliver_info != null && result.data.deliver_info.size() > 0) {
      adapter = new LogisticsAdapter();
      adapter.addItems(result.data.deliver_info);
      listView.setAdapter(adapter);
    }
  }

  private void showDeliverState(String deliver_state) {
    // The state arrives as a string, and Integer.parseInt throws NumberFormatException for text
    // that is not an integer.
    int state = Integer.parseInt(deliver_state);
    String goal = "";
    // Codes 0 to 6 each map to one string; for example "3" shows the signed-for text. Any other
    // number leaves goal empty, which clears the state view.
    switch (state) {
      case 0:
        goal = getString(R.string.deliver_state_on_the_way);
        break;

      case 1:
        goal = getString(R.string.deliver_state_taken);
        break;

      case 2:
        goal = getString(R.string.deliver_state_puzzle);
        break;

      case 3:
        goal = getString(R.string.deliver_state_sign_received);
        break;

      case 4:
        goal = getString(R.string.deliver_state_sign_back);
        break;

      case 5:
        goal = getString(R.string.deliver_state_delivering);
        break;

      case 6:
        goal = getString(R.string.deliver_state_return_back);
        break;

      default:
        break;
    }
    tvState.setText(goal);
  }

}
