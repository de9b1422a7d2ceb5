/*
 * Search results screen that places a child list fragment under a row of four sort tabs. A tab
 * click stores the tab, updates which tab is selected and which price arrow is lit, and runs the
 * search again with the last keyword. getSortOrder turns that state into a GoodsSortOrder, which
 * is applied to the child before each search, so the price arrows must be updated before the
 * search runs.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;

import search.SearchGoodsResultView;
import app.enums.GoodsSortOrder;

public class OToOSearchGoodsResultFragment extends BaseFragment implements SearchGoodsResultView {

    final static int TAB_GENERAL = 0;
    final static int TAB_SALE_NUM = 1;
    final static int TAB_PRICE = 2;
    final static int TAB_NEW_GOODS = 3;

    int sortTab = TAB_GENERAL;
    String keyword;

    OToOSearchGoodsListFragment resultListFragment;

    @BindView(R.id.tab_general) View tab_general;
    @BindView(R.id.tab_sale_num) View tab_sale_num;
    @BindView(R.id.tab_price_text) View tab_price_text;
    @BindView(R.id.tab_new_goods) View tab_new_product;
    @BindView(R.id.price_ascend) View price_ascend;
    @BindView(R.id.price_descend) View price_descend;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.o2o_fragment_search_goods_result, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);
        initResultList();
    }

    @Override
    public void onSearch(String query) {
        // The sort order is applied before the query so that the child list fetches results
        // already sorted.
        resultListFragment.applyFilter(getSortOrder());
        resultListFragment.search(query);
        keyword = query;
    }

    GoodsSortOrder getSortOrder() {
        GoodsSortOrder order;
        switch (sortTab) {
            case TAB_GENERAL:
                order = GoodsSortOrder.DEFAULT;
                break;
            case TAB_SALE_NUM:
                order = GoodsSortOrder.SALE_NUM;
                break;
            case TAB_PRICE:
                // The price direction is read from the arrow views' selected state, which
                // updatePriceSelection sets before every search.
                order = price_ascend.isSelected() ? GoodsSortOrder.PRICE_ASC : GoodsSortOrder.PRICE_DEC;
                break;
            case TAB_NEW_GOODS:
                order = GoodsSortOrder.NEW;
                break;
            default: order = GoodsSortOrder.DEFAULT;
        }
        return order;
    }

    @OnClick(R.id.tab_general)
    void sortByGeneral() {
        selectSortTab(TAB_GENERAL);
    }

    @OnClick(R.id.tab_sale_num)
    void sortBySaleNum() {
        selectSortTab(TAB_SALE_NUM);
    }

    @OnClick(R.id.tab_price)
    void sortByPrice() {
        selectSortTab(TAB_PRICE);
    }

    @OnClick(R.id.tab_new_goods)
    void sortByProduct() {
        selectSortTab(TAB_NEW_GOODS);
    }

    void initResultList() {
        resultListFragment = new OToOSearchGoodsListFragment();
        // The arguments are logged and then passed unchanged to the child list; getArguments must
        // be non-null here.
        Debug.l(getFragmentTag(),"------OToOSearchGoodsResultFragment----->"+getArguments().getBoolean("postal", false));
        resultListFragment.setArguments(getArguments());
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_result_list, resultListFragment, resultListFragment.getFragmentTag())
                .commit();
    }

    void selectSortTab(int tab) {
        sortTab = tab;
        int tab_sel = tab;
        // Array positions match the TAB_ constants, so index 2 is the price tab's text view.
        updateTabSelection(new View[] {tab_general, tab_sale_num, tab_price_text, tab_new_product}, tab_sel);
        updatePriceSelection(tab);
        // Runs the search again with the stored keyword, which is only set after an earlier
        // onSearch call.
        onSearch(keyword);
    }

    void updateTabSelection(View[] tabs, int selectedTab) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == selectedTab);
        }
    }

    // on the price tab, toggles between ascending and descending (ascending first)
    void updatePriceSelection(int tab_sel) {
        boolean tab_price_to_select;
        boolean select_differ;

        // Worked example: with neither arrow selected, the first price click selects ascending.
        // The next price click finds only ascending selected and switches to descending, and the
        // one after that switches back to ascending. Picking any other tab clears both arrows, so
        // the price tab then starts again at ascending.
        tab_price_to_select = tab_sel == TAB_PRICE;
        select_differ = (price_ascend.isSelected() && !price_descend.isSelected()) ||
                (!price_ascend.isSelected() && price_descend.isSelected()) ? true : false;
        if (select_differ) {
            select_differ = !price_ascend.isSelected() ? true : false;
        } else select_differ = true;

        price_ascend.setSelected(tab_price_to_select && select_differ);
        price_descend.setSelected(tab_price_to_select && !select_differ);

    }

}
