/*
 * Hosts a goods search result list under a row of sort tabs: general, sales, price with up and
 * down arrows, and new goods. A tab click stores the chosen sort, updates the tab and arrow
 * selection, and reruns the search for the last keyword. search pushes the sort, keyword and a
 * refresh flag into a child SearchResultFragment and then refreshes it. The child is created in
 * onViewCreated, so search must not run before that.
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
import app.enums.GoodsSortType;
import search.SearchGoodsResultView;

public class MallSearchGoodsResultFragment extends BaseFragment implements SearchGoodsResultView {

    @BindView(R.id.tab_general) View tab_general;
    @BindView(R.id.tab_sale_num) View tab_sale_num;
    @BindView(R.id.tab_price_text) View tab_price_text;
    @BindView(R.id.price_ascend) View price_ascend;
    @BindView(R.id.price_descend) View price_descend;
    @BindView(R.id.tab_new_goods) View tab_new_product;

    /**
     * These values also index the tab array in selectSort and GoodsSortType.values() in search, so
     * their order must match both.
     */
    static final int SORT_GENERAL = 0;
    static final int SORT_SALE_NUM = 1;
    static final int SORT_PRICE = 2;
    static final int SORT_NEW = 3;

    int sortType = SORT_GENERAL;

    String keyword;
    SearchResultFragment resultFragment;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_search_result, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        addResultFragment();
    }

    @Override public void search(String keyword) {
        boolean descendPrice = sortType == SORT_PRICE && price_ascend.isSelected();
        // The enum is picked by ordinal: sortType 2 gives the third GoodsSortType constant. The
        // enum therefore needs at least four constants, in the same order as the SORT values.
        GoodsSortType sort = GoodsSortType.values()[sortType];

        resultFragment.applyFilter(sort);
        resultFragment.searchKeyword(keyword);
        resultFragment.setRefreshEnabled(descendPrice);
        resultFragment.refresh();

        this.keyword = keyword;
    }

    @OnClick(R.id.tab_general) void sortByGeneral() {
        selectSort(SORT_GENERAL);
    }

    @OnClick(R.id.tab_sale_num) void sortBySaleNum() {
        selectSort(SORT_SALE_NUM);
    }

    @OnClick(R.id.tab_price) void sortByPrice() {
        selectSort(SORT_PRICE);
    }

    @OnClick(R.id.tab_new_goods) void sortByProduct() {
        selectSort(SORT_NEW);
    }

    void addResultFragment() {
        resultFragment = new SearchResultFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_result_list, resultFragment, resultFragment.getFragmentTag())
                .commitAllowingStateLoss();
    }

    void selectSort(int sort) {
        sortType = sort;
        // The array order must follow the SORT constants, because updateTabs selects the view
        // whose index equals sort.
        updateTabs(new View[] { tab_general, tab_sale_num, tab_price_text, tab_new_product }, sort);
        updatePriceArrows(sort);

        search(keyword);
    }

    void updateTabs(View[] tabs, int sort) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == sort);
        }
    }

    void updatePriceArrows(int sortType) {
        boolean priceTab = sortType == SORT_PRICE;
        boolean refreshArrows =
                (price_ascend.isSelected() && !price_descend.isSelected()) ||
                        (!price_ascend.isSelected() && price_descend.isSelected());
        // flip the direction if one arrow is already selected, otherwise start with ascending
        refreshArrows = !refreshArrows || !price_ascend.isSelected();

        // On the price tab: nothing selected gives ascending, ascending alone flips to descending,
        // and descending alone flips to ascending. Any other tab clears both arrows, so coming
        // back to price starts at ascending.
        price_ascend.setSelected(priceTab && refreshArrows);
        price_descend.setSelected(priceTab && !refreshArrows);
    }
}
