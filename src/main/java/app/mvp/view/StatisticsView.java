/*
 * Statistics contract that shows contacts, orders and rebates from separate nested
 * StatisticsListItem entities, plus refresh.
 */
package app.mvp.view;

import com.hk.seldeno.entity.StatisticsListItem;

public interface StatisticsView extends LifecycleView, MessageView2 {
    void showContacts(StatisticsListItem.DataEntity.ContactsEntity contactsEntity);
    void showOrders(StatisticsListItem.DataEntity.OrderEntity orderEntity);
    void showRebates(StatisticsListItem.DataEntity.RebateEntity rebateEntity);
    void refresh();
}
