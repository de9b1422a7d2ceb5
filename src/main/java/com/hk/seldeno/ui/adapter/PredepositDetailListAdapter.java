/*
 * Binds prepaid deposit log entries into rows, showing the type text, the time formatted from a
 * Unix timestamp, and the signed amount coloured by its direction.
 */
package com.hk.seldeno.ui.adapter;

import android.content.res.Resources;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PaymentDetailInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PredepositDetailListAdapter extends BaseVendorPointDetailListAdapter<PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity>{
    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    
    @Override
    protected void bindItem(int pos, View convertView,
                            PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity item,
                            ViewHolder vh) {
        Resources res=convertView.getResources();

        vh.income_name.setText(item.lg_type_tip);
        // lg_add_time is in seconds; multiplying by 1000L makes it long milliseconds, so a value
        // such as 1,500,000,000 does not overflow int.
        vh.create_time.setText(dateFormat.format(new Date(item.lg_add_time*1000L)));
        vh.money_detail.setText(item.lg_av_amount);
        // Amounts whose text contains a plus sign are shown green, and all others red.
        vh.money_detail.setTextColor(
                res.getColor(item.lg_av_amount.contains("+")?R.color.general_text_green:R.color.general_text_red));
    }
}
