/*
 * Lays out mall store goods as list rows in columns of two, each with an image, name, price and an
 * optional privilege banner. getView binds the goods into a recycled holder and sets its side
 * margins by column. A click on the image or the content area opens the product detail screen with
 * the goods id. All rows share the privilege title and text, which are set through the two
 * setters.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallStoreGoodsListEntity;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.utils.ImageUtils;
import com.orhanobut.logger.Utils;

public class StoreAdapter extends ListDataAdapter<MallStoreGoodsListEntity.DataBean> implements OnClickListener {
    /**
     * Column count used by the margin rule in getView.
     */
    private int columns = 2;

    private String privilegeTitle;

    private String privilegeText;

    /**
     * 10dp converted to pixels once in the constructor, used as the outer margin of the edge
     * columns.
     */
    private int itemSpacing;
    private Context context;

    public StoreAdapter(Context context) {
        super();
        this.context = context;
        itemSpacing = ImageUtils.dpToPx(context, 10.0F);
    }

    @Override
    public View getView(final int position, View reuse, final ViewGroup parent) {
        ViewHolder holder;
        if (reuse == null) {
            reuse = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_store, parent, false);
            holder = new ViewHolder(reuse);
            holder.ivGoodsImg.setOnClickListener(this);
            holder.item_content.setOnClickListener(this);
            reuse.setTag(holder);
        } else {
            holder = (ViewHolder) reuse.getTag();
        }

        // Both clickable views carry the goods, so onClick can recover it from whichever one was
        // tapped.
        MallStoreGoodsListEntity.DataBean goods = getItem(position);
        holder.item_content.setTag(R.id.position, position);
        holder.item_content.setTag(R.id.data, goods);
        holder.ivGoodsImg.setTag(R.id.position, position);
        holder.ivGoodsImg.setTag(R.id.data, goods);

        // The banner is shown only when neither privilege string is empty by Utils.isEmpty. The
        // setters post no refresh, so a change appears on the next bind.
        boolean hasPrivilege = !Utils.isEmpty(privilegeText) && !Utils.isEmpty(privilegeTitle);
        holder.privilege_area.setVisibility(hasPrivilege ? View.VISIBLE : View.GONE);
        holder.privilege_title.setText(privilegeTitle);
        holder.privilege_text.setText(privilegeText);

        holder.tvGoodsName.setText(goods.goods_name);
        // goods_price is passed to money_format as it is, without parsing.
        holder.tvGoodsPrice.setText(context.getString(R.string.money_format, goods.goods_price));
        ImageUtils.loadImage(context, goods.goods_image_url,holder.ivGoodsImg);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.item_content.getLayoutParams();
        // Column index within the row. With two columns, position 4 gives 0 and gets only a left
        // margin, and position 3 gives 1 and gets only a right margin.
        int remain = position % columns;
        if (remain == 0) {
            layoutParams.leftMargin = itemSpacing;
            layoutParams.rightMargin = 0;
        }
        if (remain == columns - 1) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = itemSpacing;
        }
        return reuse;
    }

    @Override
    public void onClick(View v) {
        // The image and the content area share one handler, and both read the goods from their
        // data tag.
        switch (v.getId()) {
            case R.id.iv_goods_img:
            case R.id.item_content:
                MallStoreGoodsListEntity.DataBean item = (MallStoreGoodsListEntity.DataBean) v.getTag(R.id.data);
                openProductDetail(context, item);
                break;
        }
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.item_content)
        View item_content;
        @BindView(R.id.privilege_area)
        View privilege_area;
        @BindView(R.id.privilege_title)
        TextView privilege_title;
        @BindView(R.id.privilege_text)
        TextView privilege_text;
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    private void openProductDetail(Context context, MallStoreGoodsListEntity.DataBean bean) {
        // The detail screen gets the goods id under the "goodsId" extra and is started from the
        // constructor context.
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("goodsId", bean.goods_id));
    }

    public void setPrivilegeText(String privilegeText) {
        this.privilegeText = privilegeText;
    }

    public void setPrivilegeTitle(String privilegeTitle) {
        this.privilegeTitle = privilegeTitle;
    }
}
