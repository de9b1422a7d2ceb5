package app.events;

import android.os.Bundle;

import app.enums.BusinessType;
import app.enums.ShopFilterType;

/**
 * List-loading contract that is initialised from a Bundle, loaded by two integers and a string,
 * and can be reset; it exposes its BusinessType and ShopFilterType.
 */
public interface VendorFilterPresenter extends ListPresenter {
    void load(int i, int i2, String str);

    void init(Bundle bundle);

    BusinessType getBusinessType();

    void reset();

    ShopFilterType getFilterType();
}
