/*
 * setOrder names the order first. selectCompany and getCompanyName take indexes into
 * getCompanyNames, and submitLogistics sends the invoice number with a note.
 */
package app.events;

import java.util.ArrayList;

/**
 * Ships an order: picks the logistics company and submits the invoice number.
 */
public interface LogisticsContract {
    void setOrder(String orderId, String orderSn);
    void load();
    ArrayList<String> getCompanyNames();
    String getCompanyName(int index);
    void submitLogistics(String invoiceNo, String note);
    void selectCompany(int index);
}
