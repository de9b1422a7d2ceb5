package app.events;

import com.hk.seldeno.entity.Address;

import app.enums.PayMethod;

/**
 * Address form view: fill, read, save state and errors.
 */
public interface AddressEditView {
    void fillAddress(Address address);

    void clearForm();

    void setPayMethod(PayMethod m);

    void setAddressText(String str);

    void showSaving();

    void hideSaving();

    Address getAddress();

    void finishEdit();

    void setAddressError(String str);

}
