/*
 * Drives a flow recharge screen: it loads products for all or for given mobiles, merges entries
 * that share a product name into one bean, and tracks one selection. The two callbacks write
 * carrier, supported, selectedIndex and displayedProducts back into this presenter. products holds
 * the list from the first full load and is shown again when the phone is not valid. Selection and
 * state actions act only when supported is true and an entry is selected.
 */
package app.shop;

import app.api2.ArrayCallback;
import app.events.FlowChargePresenter;
import app.mvp.view.FlowRechargeView;
import com.hk.seldeno.entity.FlowRechargeBean;
import com.hk.seldeno.entity.FlowRechargeRes;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowRechargePresenter implements FlowChargePresenter {
    String carrier;
    ArrayCallback api;
    FlowRechargeView view;
    /**
     * -1 means nothing is selected; otherwise an index into displayedProducts.
     */
    int selectedIndex = -1;
    /**
     * Rebuilt in place by buildProducts, so the list object handed to the view stays the same
     * across loads.
     */
    List<FlowRechargeBean> displayedProducts;
    /**
     * Set true only by a support check that answered "1"; it gates selectProduct, selectState and
     * selectProvinceState.
     */
    boolean supported;
    /**
     * Null until the first non-empty full load, and set only once, by FlowRechargeLoadCallback.
     */
    List<FlowRechargeBean> products;

    public FlowRechargePresenter(FlowRechargeView view, ArrayCallback api){
        this.view = view;
        this.api= api;
        this.displayedProducts = new ArrayList<>();
    }

    @Override
    public void loadProducts() {
        view.onShow();
        // The response goes to FlowRechargeLoadCallback, which shows every product as not
        // selectable.
        api.sendAll(new FlowRechargeLoadCallback(this, view, view), "");
    }

    @Override
    public void loadProductsFor(String ...mobiles) {
        view.onShow();
        // The mobiles go both to the request and to FlowRechargeSupportCallback, which uses them
        // to decide whether to show the message for a "0" answer.
        api.sendAll(new FlowRechargeSupportCallback(this, view, view, mobiles), mobiles);
    }

    // Merges entries with the same product name into one bean (national and province variants)
    void buildProducts(List<FlowRechargeRes.DataBean.ListBean> supportedProducts){
        // i advances inside the loop body. A name already in displayedProducts is skipped;
        // otherwise a new bean takes entry i and then the first later entry with the same name.
        // E.g. [A type 1, B, A province] gives [A holding both variants, B], and the third entry
        // is skipped as already merged.
        displayedProducts.clear();
        for(int i = 0; i < supportedProducts.size(); ){
            if(containsProduct(supportedProducts.get(i).product_name)
                    ){
                i++;
            }else{
                FlowRechargeBean product = new FlowRechargeBean();
                copyProduct(product, supportedProducts.get(i));
                i++;
                for (int j = i; j < supportedProducts.size(); j++) {
                    if (supportedProducts.get(j).product_name.equals(product.product_name)) {
                            copyProduct(product, supportedProducts.get(j));
                            break;
                    }
                }
                displayedProducts.add(product);
            }
        }
    }

    /**
     * Linear, case-sensitive name match over displayedProducts.
     */
    private boolean containsProduct(String name) {
        for (FlowRechargeBean flowRechargeBean : displayedProducts) {
            if (flowRechargeBean.product_name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void copyProduct(FlowRechargeBean product, FlowRechargeRes.DataBean.ListBean list) {
        product.product_name = list.product_name;
        // Type "1" fills the plain fields and any other type fills the province_ fields, so
        // merging two entries of different types fills both halves of one bean. Two entries of the
        // same type make the later one overwrite the earlier.
        if (list.type.equals("1")) {
            product.id = list.id;
            product.seller_money = list.seller_money;
            product.face_value_money = (list.face_value_money);
            product.state = (list.state);
            product.state_msg = (list.state_msg);
            product.supplier_id = (list.supplier_id);
            product.prod_code = (list.prod_code);
            product.type = (list.type);
            product.ps = list.ps;
        } else {
            product.province_id = (list.id);
            product.province_seller_money = (list.seller_money);
            product.province_face_value_money = (list.face_value_money);
            product.province_state = (list.state);
            product.province_state_msg = (list.state_msg);
            product.province_supplier_id = (list.supplier_id);
            product.province_prod_code = (list.prod_code);
            product.province_type = (list.type);
            product.province_ps = list.ps;
        }
    }


    @Override
    public void onPhoneChanged(String phone) {
        // A valid mobile starts a support check; otherwise the selection is cleared and the first
        // full list is shown.
        if(ImageUtils.isMobile(phone)){
            loadProductsFor(new String[] { phone });
        }else{
            this.selectedIndex = -1;
            this.supported = false;
            view.showFlowList(this.products);
            view.hideLoading();
        }
    }

    @Override
    public void selectProduct(int position) {
        // A tap counts only when supported is true, the entry is selectable (selectState not -1)
        // and the position is new. E.g. with 0 selected, tapping 2 sets entry 0 to 0 and entry 2
        // to 1, moves selectedIndex to 2, then redraws the list.
        if (supported) {
            if (displayedProducts.get(position).selectState != -1) {
                if (this.selectedIndex != position) {
                    if (this.selectedIndex != -1) {
                        displayedProducts.get(this.selectedIndex).selectState = 0;
                    }
                    displayedProducts.get(position).selectState = 1;
                    this.selectedIndex = position;
                    view.onFlowSelected(displayedProducts.get(position));
                    view.showFlowList(displayedProducts);
                }
            }
        }
    }

    @Override
    public void confirmSelection() {
        // Nothing is paid without a selection; the carrier from the last response goes along with
        // the product.
        if(selectedIndex != -1){
            view.onFlowPaid(displayedProducts.get(this.selectedIndex), carrier);
        }
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public String getPs() {
        // Expects a selection: with selectedIndex -1, get throws IndexOutOfBoundsException.
        return displayedProducts.get(selectedIndex).ps;
    }

    @Override
    public String getProvincePs() {
        return displayedProducts.get(selectedIndex).province_ps;
    }

    @Override
    public void selectProvinceState() {
        // Only a province_state of "1" acts: the count becomes 1 and both states are shown, each
        // replaced by "-1" when empty.
        if (supported && selectedIndex != -1) {
            if (displayedProducts.get(selectedIndex).province_state != null) {
                if (displayedProducts.get(selectedIndex).province_state.equals("1")) {
                    view.onCountChanged(1);
                    view.showMessage(StringUtils.isEmpty(displayedProducts.get(selectedIndex).state) ? "-1" : displayedProducts.get(selectedIndex).state,
                                    StringUtils.isEmpty(displayedProducts.get(selectedIndex).province_state) ? "-1" : displayedProducts.get(selectedIndex).province_state);
                }
            }
        }
    }

    @Override
    public void selectState() {
        // Same steps as selectProvinceState but keyed on the plain state, reporting count 0.
        if (supported && selectedIndex != -1) {
            if (displayedProducts.get(selectedIndex).state != null){
                if (displayedProducts.get(selectedIndex).state.equals("1")) {
                    view.onCountChanged(0);
                    view.showMessage(StringUtils.isEmpty(displayedProducts.get(selectedIndex).state) ? "-1" : displayedProducts.get(selectedIndex).state,
                                    StringUtils.isEmpty(displayedProducts.get(selectedIndex).province_state) ? "-1" : displayedProducts.get(selectedIndex).province_state);
                }
            }
        }
    }

}
