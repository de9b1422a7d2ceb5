/*
 * Lets the user submit logistics details for an order. load fetches the companies into
 * companyNames and companyIds, selectCompany records an index into them, and submitLogistics sends
 * the invoice number, chosen company id and note. Because the two lists share indexes, the
 * selected index picks both the shown name and the submitted id.
 */
package app.shop;

import app.api2.ActionCallback;
import app.events.LogisticsContract;
import app.mvp.view.MessageView;
import com.hk.seldeno.utils.StringUtils;

import java.util.ArrayList;

public class LogisticsPresenter implements LogisticsContract {
    MessageView model;
    ActionCallback api;
    String orderId;
    String orderSn;
    /**
     * -1 means no company has been chosen. submitLogistics checks for it before it reads
     * companyIds.
     */
    int selectedIndex = -1;
    ArrayList<String> companyNames = new ArrayList<String>();
    ArrayList<String> companyIds = new ArrayList<String>();

    public LogisticsPresenter(MessageView model, ActionCallback api) {
        this.model = model;
        this.api = api;
    }

    @Override
    public void setOrder(String orderId, String orderSn) {
        this.orderId = orderId;
        this.orderSn = orderSn;
    }

    @Override
    public void load() {
        api.loadAction(new LogisticsListCallback(this, model, model));
    }

    @Override
    public ArrayList<String> getCompanyNames() {
        return companyNames;
    }

    @Override
    public String getCompanyName(int index) {
        // An index outside the loaded list throws IndexOutOfBoundsException, as ArrayList.get
        // does.
        return companyNames.get(index);
    }

    @Override
    public void submitLogistics(String invoiceNo, String note) {
        // An empty invoice number is checked first, then a missing selection. Only when both pass
        // is the form sent, keyed by orderSn.
        if (StringUtils.isEmpty(invoiceNo)) {
            model.refresh();
        } else if (selectedIndex == -1) {
            model.hideProgress();
        } else {
            api.submitForm(orderSn, invoiceNo, companyIds.get(selectedIndex), note,
                    new LogisticsUpdateCallback(this, model, model));
        }
    }

    @Override
    public void selectCompany(int index) {
        this.selectedIndex = index;
    }
}
