/*
 * Lets other code report a failed action, change the sort order and pass the list its start-up
 * Bundle.
 */
package contract;

import android.os.Bundle;
import app.enums.GoodsSortOrder;

/**
 * The O2O goods list: load errors, sort order and its arguments.
 */
public interface OToOGoodsView {
    void onError(String action);
    void onStateChanged(GoodsSortOrder order);
    void readArguments(Bundle arguments);
}
