package app.events;

import app.enums.BusinessType;
import app.enums.GoodsSortOrder;

/**
 * List-loading contract loaded by two integers and a string, and configured with a BusinessType, a
 * GoodsSortOrder and a keyword.
 */
public interface VendorListPresenter extends ListPresenter {
    void load(int i, int i2, String str);

    void setBusinessType(BusinessType businessType);

    void setSortType(GoodsSortOrder vendorSortType);

    void setKeyword(String str);
}
