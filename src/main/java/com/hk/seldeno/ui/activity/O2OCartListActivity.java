/*
 * Lists the goods in a cart. onCreate binds the views and injects the presenter through a
 * component built from the app component and a ConfigModule2 for this screen. It then asks the
 * presenter to load the cart named by the goods-all extra. The presenter answers through
 * showCartGoods, which fills a fresh adapter. Injection must precede initData, because initData
 * calls the presenter.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.ui.adapter.O2OCartListAdapter;

import app.inject.O2OCartListComponent;
import app.di.app.ComponentHolder;
import app.di.ConfigModule2;
import app.shop.CartGoodsPresenter;
import app.mvp.view.CartGoodsView;

import javax.inject.Inject;

public class O2OCartListActivity extends BaseActivity implements CartGoodsView{

    @BindView(R.id.cart_list)
    ListView mCartListView;

    @BindView(R.id.title)
    TextView title;

    @Inject
    CartGoodsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_list_activity);
        ButterKnife.bind(this);
        initInjection();
        initData();
    }

    private void initInjection(){
        O2OCartListComponent.builder().appComponent(ComponentHolder.getComponent())
                .configModule2(new ConfigModule2(this)).build().inject(this);
    }

    private void initData(){
        title.setText(R.string.goods_detail_list);
        // This key is the one OToOPayActivity uses when it opens this screen with the presenter's
        // SKU id.
        String skuId = getIntent().getStringExtra(OToOPayActivity.GOODS_ALL_KEY);
        presenter.loadCart(skuId);
    }

    @Override
    public void showCartGoods(CartGoodsInfo cart) {
        // A null cart, or a cart with null data, leaves the list without an adapter.
        if(cart != null){
            if(cart.data != null){
                O2OCartListAdapter adapter = new O2OCartListAdapter();
                adapter.addData(cart.data.goods);
                mCartListView.setAdapter(adapter);
            }

        }
    }
}
