package app.events;

import android.os.Bundle;

import app.enums.GoodsSortOrder;

/**
 * List-loading contract that is initialised from a Bundle and then configured with a sort name and
 * a GoodsSortOrder.
 */
public interface GoodsSortPresenter extends ListPresenter {
    void init(Bundle bundle);
    void setSortName(String str);
    void setSortOrder(GoodsSortOrder goodsSortOrder);
}
