/*
 * Drives a full-screen bottom sheet where the user picks goods specifications and a quantity, then
 * buys or adds to cart. setGoods fills name, stock, price and image, resets the quantity, and
 * builds one row of tappable options per spec group, while selectedSpecItems holds the current
 * choice. setOpenFrom decides whether both bottom buttons show or a single confirm button that
 * stands for buy or add-cart. Results go out through SpecSelectListener, and the window dismisses
 * itself after buy, add-cart and close.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lankton.flowlayout.FlowLayout;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.entity.GoodsSpecification;
import com.hk.seldeno.entity.SpecItemsBean;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsSpecPopWindow {
    @BindView(R.id.specs_divider)
    View specs_divider;
    @BindView(R.id.content_view)
    View content_view;
    @BindView(R.id.select_spec_divider)
    View select_spec_divider;
    @BindView(R.id.bottom_button_space)
    View bottom_button_space;


    @BindView(R.id.iv_goods_img)
    RoundAngleImageView iv_goods_img;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_goods_inventory)
    TextView tv_goods_inventory;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_select_spec)
    TextView tv_select_spec;
    @BindView(R.id.spec_container)
    LinearLayout spec_container;

    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;

    @BindView(R.id.btn_add_cart)
    TextView btn_add_cart;
    @BindView(R.id.btn_buy)
    TextView btn_buy;

    PopupWindow popupWindow;
    GoodsSpecification goods;
    Context context;
    /**
     * Defaults to OPEN_FROM_DESC, the mode that shows both bottom buttons.
     */
    OpenFrom openFrom = OpenFrom.OPEN_FROM_DESC;
    /**
     * refreshContent sets 1, or 0 when out of stock; add and minus then keep it between 1 and
     * goods.goodsInventory.
     */
    int quantity = 0;
    /**
     * One chosen item per spec group, ordered like goods.goodsSpec; null until the first refresh
     * with specs takes goods.defaultSpec.
     */
    List<SpecItemsBean> selectedSpecItems;

    static final float IMAGE_RATIO = 0.75f;

    public enum OpenFrom {
        OPEN_FROM_DESC,
        OPEN_FROM_ADD,
        OPEN_FROM_BUY,
    }

    public interface SpecSelectListener {
        void onSpecSelected(List<SpecItemsBean> selectedSpecItems, int goodsID);

        void onBuyNow();

        void onAddCart();
    }

    View.OnClickListener specClickListener = new SpecClickListener(this);
    SpecSelectListener selectListener;

    public GoodsSpecPopWindow(Context context) {
        // Strings, colours and image loads use the application context, while the layout is
        // inflated with the context passed in.
        this.context = context.getApplicationContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_goods_spec, null);
        // Binding happens here, so every setter may touch the bound views right away.
        ButterKnife.bind(this, view);
        initPopupWindow(view);
    }

    public void setGoods(GoodsSpecification goods) {
        this.goods = goods;
        refreshContent();
    }

    /**
     * In OPEN_FROM_DESC both buttons show and the main one reads buy now; in OPEN_FROM_ADD and
     * OPEN_FROM_BUY the add-cart button and its spacer are hidden and the main button reads
     * confirm, with onButtonBuyClicked choosing what it does.
     */
    public void setOpenFrom(OpenFrom openFrom) {
        this.openFrom = openFrom;
        switch (openFrom) {
            case OPEN_FROM_DESC:
                bottom_button_space.setVisibility(View.VISIBLE);
                btn_add_cart.setVisibility(View.VISIBLE);
                btn_buy.setText(R.string.btn_buy_now);
                break;
            case OPEN_FROM_ADD:
            case OPEN_FROM_BUY:
                bottom_button_space.setVisibility(View.GONE);
                btn_add_cart.setVisibility(View.GONE);
                btn_buy.setText(R.string.confirm);
                break;
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the same value as getQuantity.
     */
    public int getGoodsCount(){
        return quantity;
    }

    /**
     * Changes the shown number but not the enabled state of the buttons.
     */
    public void setQuantity(int q) {
        quantity = q;
        tv_goods_num.setText(String.valueOf(quantity));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setSelectListener(SpecSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Full-screen, focusable window that animates with the AnimBottom style over a transparent
     * background.
     */
    void initPopupWindow(View view) {
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        Drawable dw = view.getResources().getDrawable(R.drawable.transparent);
        popupWindow.setBackgroundDrawable(dw);
    }


    void refreshContent() {
        if (goods == null) {
            Debug.li(getLogTag(), "没有规格数据");
        } else {
            tv_goods_name.setText(goods.goodsName);
            tv_goods_inventory.setText(context.getString(R.string.inventory, goods.goodsInventory));
            tv_goods_price.setText(context.getString(R.string.money_format, ImageUtils.formatPrice(goods.goodsPrice, 2)));

            // Each refresh starts from 1 piece, or 0 when out of stock, which disables both
            // buttons through updateButtonsEnabled.
            quantity = (goods.goodsInventory > 0) ? 1 : 0;
            tv_goods_num.setText(String.valueOf(quantity));
            updateButtonsEnabled();

            ImageUtils.loadImage(context, goods.goodsImg, iv_goods_img);
            spec_container.removeAllViews();
            // With no spec groups, the selection text, the option rows and both dividers are
            // hidden.
            if (goods.goodsSpec == null || goods.goodsSpec.size() <= 0) {
                tv_select_spec.setVisibility(View.GONE);
                select_spec_divider.setVisibility(View.GONE);
                spec_container.setVisibility(View.GONE);
                specs_divider.setVisibility(View.GONE);
            } else {
                // An existing selection survives later refreshes; only the first refresh with
                // specs takes goods.defaultSpec.
                if (selectedSpecItems == null) {
                    selectedSpecItems = goods.defaultSpec;
                }
                spec_container.setVisibility(View.VISIBLE);
                updateSelectedSpecText();

                LayoutInflater inflater = LayoutInflater.from(context);
                for (int i = 0; i < goods.goodsSpec.size(); i++) {
                    GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean spec = goods.goodsSpec.get(i);
                    View row = inflater.inflate(R.layout.mall_spec_row, spec_container, false);
                    TextView spec_name = (TextView) ButterKnife.findById(row, R.id.spec_name);
                    FlowLayout specs = (FlowLayout) ButterKnife.findById(row, R.id.specs);

                    spec_name.setText(spec.specName);
                    //动态设置选项tv
                    for (int j = 0; j < spec.spec_items.size(); j++) {
                        TextView tvSpecification = (TextView) inflater.inflate(R.layout.mall_item_specification, specs, false);
                        SpecItemsBean item = spec.spec_items.get(j);
                        // An option is selected when its itemID matches the chosen item of group
                        // i, so selectedSpecItems needs one entry for every group, in the same
                        // order as goodsSpec.
                        item.isSelected = (selectedSpecItems.get(i).itemID == item.itemID);
                        setSpecItemStyle(tvSpecification, item.isSelected);
                        tvSpecification.setText(item.name);

                        // The group and option indexes travel in tags, letting the one shared
                        // click listener serve every option view.
                        tvSpecification.setTag(R.id.spec_type_index, i);
                        tvSpecification.setTag(R.id.spec_index, j);
                        tvSpecification.setOnClickListener(specClickListener);
                        specs.addView(tvSpecification);
                    }//end for j
                    spec_container.addView(row);
                }//end for i

                // Posting queues the runnable on the UI thread to run after this method returns
                // and the new rows are attached.
                content_view.post(new SpecLayoutPostRunnable(this));
            }


        }
    }

    void updateButtonsEnabled(){
        boolean enabled = quantity > 0;
        btn_buy.setEnabled(enabled);
        btn_add_cart.setEnabled(enabled);
    }

    /**
     * Selected options get the red rounded background with white text, the rest the dim outline
     * with black text.
     */
    void setSpecItemStyle(TextView item, boolean isSelected) {
        item.setBackgroundResource(isSelected ? R.drawable.click_btn_red_with_corner : R.drawable.click_btn_dimmer_stroke_round);
        item.setTextColor(context.getResources().getColor(isSelected ? R.color.general_text_white : R.color.general_text_black));
    }

    void updateSelectedSpecText() {
        // Each name is quoted and followed by a space: items Red and XL give "Red" "XL" with a
        // trailing space, which fills already_select_spec.
        StringBuilder sb = new StringBuilder();
        if (selectedSpecItems != null) {
            for (SpecItemsBean item : selectedSpecItems) {
                sb.append("\"").append(item.name).append("\" ");
            }
        }
        tv_select_spec.setText(context.getString(R.string.already_select_spec, sb.toString()));
    }

    /**
     * The listener runs before the dismiss, so it is called while the window is still showing.
     */
    void confirm() {
        if (selectListener != null) {
            selectListener.onBuyNow();
        }

        popupWindow.dismiss();
    }

    /**
     * Runs for the add-cart button and, in OPEN_FROM_ADD, for the main button too.
     */
    @OnClick(R.id.btn_add_cart)
    void addCart() {
        if (selectListener != null) {
            selectListener.onAddCart();
        }

        popupWindow.dismiss();
    }

    @OnClick(R.id.btn_buy)
    void onButtonBuyClicked() {
        // Only OPEN_FROM_ADD turns the main button into add-cart; the other two modes buy.
        switch (openFrom) {
            case OPEN_FROM_DESC:
            case OPEN_FROM_BUY:
                confirm();
                break;

            case OPEN_FROM_ADD:
                addCart();
                break;
        }
    }

    /**
     * Tapping the close control or the empty margin dismisses without calling SpecSelectListener.
     */
    @OnClick({R.id.close, R.id.empty_margin})
    public void close() {
        popupWindow.dismiss();
    }

    /**
     * Caps the quantity at the stock and needs goods set: with 3 in stock and 3 chosen, the next
     * tap shows a toast and keeps 3.
     */
    @OnClick(R.id.btn_add)
    public void add() {
        int cur = quantity + 1;
        if (cur > goods.goodsInventory) {
            CustomToast.showText(context.getString(R.string.more_than_max_count));
        } else {
            tv_goods_num.setText(String.valueOf(cur));
            quantity = cur;
            updateButtonsEnabled();
        }
    }

    /**
     * Keeps the quantity at 1 or more: at 1, the next tap computes 0, shows a toast and leaves 1.
     */
    @OnClick(R.id.btn_minus)
    void minus() {
        int cur = quantity - 1;
        if (cur <= 0) {
            CustomToast.showTextFromRes(R.string.toast_buy_count_cannot_be_zero);
        } else {
            tv_goods_num.setText(String.valueOf(cur));
            quantity = cur;
            updateButtonsEnabled();
        }
    }

    String getLogTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Joins the chosen itemIDs with "|" (IDs 12 and 34 give "12|34"), scans goods.specGoodsMap for
     * an equal key, and passes that entry's goods ID to onSpecSelected; with no matching key
     * nothing is called. Needs goods and selectedSpecItems set.
     */
    void notifySpecSelected() {
        if (selectListener != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedSpecItems.size(); i++) {
                sb.append(selectedSpecItems.get(i).itemID);
                if (i < selectedSpecItems.size() - 1) {
                    sb.append("|");
                }
            }

            Set set = goods.specGoodsMap.entrySet();
            Iterator i = set.iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                String spec = (String) entry.getKey();
                int goodsID = (int) entry.getValue();
                if (sb.toString().equals(spec)) {
                    selectListener.onSpecSelected(selectedSpecItems, goodsID);
                }
            }
        }
    }
}
