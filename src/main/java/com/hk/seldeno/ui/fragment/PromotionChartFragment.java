/*
 * Shows statistics charts in a fragment. Dependencies are injected in onCreate and the chart
 * container is bound in onCreateView. Statistics are requested once the activity exists, and
 * requested again whenever the activity reports a new filter period. The loader answers through
 * the StatisticsView callbacks. refresh removes every chart from the container. Each show method
 * inflates a StatisticsLinearLayout, fills it with a title, today and total figures, an ordered
 * series and colors, and appends it. The order of the show calls therefore sets the order of the
 * charts in the container.
 */
package com.hk.seldeno.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StatisticsListItem;
import com.hk.seldeno.ui.activity.BaseRelationShipActivity;
import com.hk.seldeno.ui.views.StatisticsLinearLayout;

import app.di.CacheModule3;
import app.di.app.ComponentHolder;
import app.shop.StatisticsLoader;
import app.inject.PromotionChartComponent;
import app.mvp.view.StatisticsView;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class PromotionChartFragment extends BaseFragment implements BaseRelationShipActivity.RelationShipListener,StatisticsView {

    @Inject
    StatisticsLoader presenter;


    @BindView(R.id.chart_container)
    LinearLayout chart_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onActivityCreated calls presenter. Moving it later
        // would leave presenter null at that call.
        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.promotion_chart_layout, container, false );
        // This binds chart_container, which refresh and the show methods write to.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the first load. presenter was already injected in onCreate.
        presenter.loadStatistics();
    }




    @Override
    public void onFilterChanged(String period) {
        // Passes the new period to the loader, then repeats the same statistics request that
        // onActivityCreated makes for the first load.
        presenter.loadData(period);
        presenter.loadStatistics();
    }

    void injectDependencies(){
        PromotionChartComponent.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new CacheModule3(this))
                .build()
                .inject(this);
    }

    @Override
    public void refresh() {
        // Callbacks arriving after the fragment is detached are ignored. The show methods check
        // the same condition.
        if(isDetached()) return;
        chart_container.removeAllViews();

    }

    @Override
    public void showOrders(StatisticsListItem.DataEntity.OrderEntity orderEntity) {
        if(isDetached()) return;
        // The layout is inflated with a null parent, so its root layout_ attributes are not
        // applied. addView later gives it the container's default parameters.
        StatisticsLinearLayout layout = (StatisticsLinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.statistics_layout,null);
        // LinkedHashMap keeps the seq order for the chart. A repeated key keeps its first position
        // but takes the last value: keys a, b, a give the order a, b, with a holding the third
        // value.
        LinkedHashMap<String,Double> data = new LinkedHashMap<>();
        for(StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity seq : orderEntity.month.seq){
            data.put(seq.key,seq.value);
        }
        // Only the order chart sets tab text colors. The contacts and rebate charts set only tab
        // backgrounds.
        layout.setTitle(R.string.order_statistics)
                .setTodayLabel(R.string.today_add)
                .setTodayValue(orderEntity.day.today)
                .setTotalLabel(R.string.total_order_num)
                .setTotalValue(orderEntity.day.total)
                .setTabTextColor(R.id.left_button, Color.parseColor("#ffffff"))
                .setTabTextColor(R.id.right_button,Color.parseColor("#ff8600"))
                .setTabBackground(R.id.left_button,R.drawable.left_selected_yellow_color)
                .setTabBackground(R.id.right_button,R.drawable.right_unselected_yellow_color)
                .setData(data)
                .setChartColors(Color.parseColor("#ff8600"),Color.parseColor("#19ff8600"))
                .setChartListener(new OrderChartBinder(this,orderEntity,layout));
        // The chart is appended after any charts already present. Within this class, only refresh
        // removes them.
        chart_container.addView(layout);
    }

    @Override
    public void showContacts(StatisticsListItem.DataEntity.ContactsEntity contactsEntity) {
        if(isDetached()){
            return;
        }
        // Same construction as the order chart, with the contacts titles, the contacts colors and
        // a ContactsChartBinder.
        StatisticsLinearLayout layout = (StatisticsLinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.statistics_layout,null);
        LinkedHashMap<String,Double> data = new LinkedHashMap<>();
        for(StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity seq : contactsEntity.month.seq){
            data.put(seq.key,seq.value);
        }
        layout.setTitle(R.string.my_social_relation)
                .setTodayLabel(R.string.today_add)
                .setTodayValue(contactsEntity.day.today)
                .setTotalLabel(R.string.total_contacts_num)
                .setTotalValue(contactsEntity.day.total)
                .setData(data)
                .setChartColors(Color.parseColor("#ff473f"),Color.parseColor("#19ff473f"))
                .setTabBackground(R.id.left_button,R.drawable.left_selected_red_color)
                .setTabBackground(R.id.right_button,R.drawable.right_unselected_red_color)
                .setChartListener(new ContactsChartBinder(this,contactsEntity,layout));
        chart_container.addView(layout);

    }

    @Override
    public void showRebates(StatisticsListItem.DataEntity.RebateEntity rebateEntity) {
        if(isDetached()) return;
        // Same construction again, with the income titles, the rebate colors and a
        // RebateChartBinder.
        StatisticsLinearLayout layout = (StatisticsLinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.statistics_layout,null);
        LinkedHashMap<String,Double> data = new LinkedHashMap<>();
        for(StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity seq : rebateEntity.month.seq){
            data.put(seq.key,seq.value);
        }
        layout.setTitle(R.string.income_statistics)
                .setTodayLabel(R.string.today_add)
                .setTodayValue(rebateEntity.day.today)
                .setTotalLabel(R.string.total_points_num)
                .setTotalValue(rebateEntity.day.total)
                .setData(data)
                .setChartColors(Color.parseColor("#aa7cff"),Color.parseColor("#19aa7cff"))
                .setTabBackground(R.id.left_button,R.drawable.left_selected_purple_color)
                .setTabBackground(R.id.right_button,R.drawable.right_unselected_purple_color)
                .setChartListener(new RebateChartBinder(this,rebateEntity,layout));
        chart_container.addView(layout);
    }
}
