/*
 * Order-confirm contract that holds an Address and a PayMethod, loads address, goods and carriage,
 * makes the order, and receives either a pay serial through onPaySn or an error text through
 * onError.
 */
package app.events;

import com.hk.seldeno.entity.Address;

import app.enums.PayMethod;

public interface AddressEditView {
    void setAddress(Address address);

    void loadConfirm();

    void setPayType(PayMethod m);

    void onError(String str);

    void loadAddressAndGoods();

    void loadCarriage();

    Address getAddress();

    void makeOrder();

    void onPaySn(String str);

}
