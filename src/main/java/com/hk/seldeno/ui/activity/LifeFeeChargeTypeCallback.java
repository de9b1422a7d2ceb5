/*
 * Handles the charge-type list returned for a chosen city. It parses the body, finds the first
 * entry whose payProjectId equals the activity's clientType, and asks the activity to load pay
 * departments for that city and type. A network error, an invalid result or no matching type all
 * end in showPositionError.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.LifeFeeChargeTypeItem;
import com.hk.seldeno.entity.LifeFeeCityItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Iterator;

class LifeFeeChargeTypeCallback extends JsonResponseHandler {
    /**
     * The city picked earlier, passed unchanged to loadPayDeptsByType when a matching type is
     * found.
     */
    final LifeFeeCityItem.DataEntity cityEntity;
    final LifeFeeChargeActivity activity;

    LifeFeeChargeTypeCallback(LifeFeeChargeActivity activity, LifeFeeCityItem.DataEntity cityEntity) {
        this.activity = activity;
        this.cityEntity = cityEntity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        LifeFeeChargeTypeItem lifeFeeChargeTypeItem = JsonParser.getInstance().parse(body, LifeFeeChargeTypeItem.class);
        if (isValidResult(lifeFeeChargeTypeItem, activity.context)) {
            boolean hasMatch = false;
            Iterator<LifeFeeChargeTypeItem.DataEntity> it = lifeFeeChargeTypeItem.data.iterator();
            while (it.hasNext()) {
                LifeFeeChargeTypeItem.DataEntity item = it.next();
                // clientType is the receiver of equals, so a null payProjectId is simply a
                // mismatch. The break means only the first matching entry is used, even if several
                // share the id.
                if (activity.clientType.equals(item.payProjectId)) {
                    hasMatch = true;
                    activity.loadPayDeptsByType(cityEntity, item);
                    break;
                }
            }
            if (!hasMatch) {
                activity.showPositionError();
            }
            return;
        }
        activity.showPositionError();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        super.onFailure(statusCode, headers, body, error);
        activity.showPositionError();
    }
}
