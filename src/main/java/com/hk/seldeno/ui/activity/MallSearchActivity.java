/*
 * Drives the mall search screen. Four fragments share one container (search history, live
 * suggestions, goods results and shop results), and the layer for the current step is shown.
 * Intent extras pick the scope, mall or O2O, which decides the result fragment classes; they also
 * decide whether PSBC hints and the PSBC head view apply. Typed text is debounced and passed
 * through MallSearchTextMapper and MallSearchTextConsumer, while the showContent and showEmpty
 * callbacks push or pop the suggestion layer. Each keyword path ends in applyKeyword, which fills
 * the box without reopening suggestions and sends the query to the result fragment for the current
 * goods or shop type.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.MallSearchGoodsResultFragment;
import com.hk.seldeno.ui.fragment.MallSearchRecordFragment;
import com.hk.seldeno.ui.fragment.MallSearchShopResultFragment;
import com.hk.seldeno.ui.fragment.MallSuggestFragment;
import com.hk.seldeno.ui.fragment.NearbyFragment;
import com.hk.seldeno.ui.fragment.OToOSearchGoodsResultFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.StringUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.orhanobut.logger.Utils;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.enums.FavoriteType;
import search.SearchGoodsResultView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MallSearchActivity extends BaseActivity
    implements
    MallSearchRecordFragment.SearchRecordListener,
    MallSuggestFragment.SuggestCallback {

    /**
     * parseIntent treats a missing or empty value as TYPE_MALL and maps EXTRA_FROM_O2O_NEARBY to
     * TYPE_O2O.
     */
    public static final String EXTRA_FROM_STATE = "EXTRA_FROM_STATE";
    public static final String TYPE_MALL = "mall";
    public static final String TYPE_O2O = "o2o";
    /**
     * A value for EXTRA_FROM_STATE, not a key: it selects O2O scope and starts with shop search.
     */
    public static final String EXTRA_FROM_O2O_NEARBY = "FROM_O2O_NEARBY";
    public static final String KEY_IS_PSBC = "IS_PSBC";

    static final String TAG_RECORD_FRAGMENT = "FRAGMENT_TAG_RECORD";
    static final String TAG_GOODS_RESULT_FRAGMENT = "FRAGMENT_TAG_GOODS_RESULT";
    static final String TAG_SHOP_RESULT_FRAGMENT = "FRAGMENT_TAG_SHOP_RESULT";
    static final String TAG_WORD_FRAGMENT = "FRAGMENT_TAG_WORD";

    /**
     * Created in initFragments and added under the tags above; the visibility helpers assume all
     * four exist.
     */
    MallSearchRecordFragment recordFragment;
    MallSuggestFragment wordFragment;
    BaseFragment goodsResultFragment;
    BaseFragment shopResultFragment;

    PopupWindow searchTypeWindow;

    String fromState;
    @BindView(R.id.btn_search_type) TextView btn_search_type;
    @BindView(R.id.et_search) EditText et_search;
    @BindView(R.id.view_psbc_head) PsbcZebraCrossing view_psbc_head;

    /**
     * True only while setSearchTextSilently is inside setText; showWordFragment returns at once
     * while it is set.
     */
    boolean isSettingText = false;

    /**
     * Read by currentResultFragment, otherResultFragment and updateSearchTypeUi to choose the
     * result layer, the label and the hint.
     */
    FavoriteType searchType = FavoriteType.GOODS;

    boolean isPsbc = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search);
        ButterKnife.bind(this);
        // parseIntent must run first: initSearchInput reads isPsbc, and initFragments switches on
        // fromState and hands searchType to the suggestion fragment.
        parseIntent();
        initSearchInput();
        initSearchTypeWindow();
        showKeyboardDelayed();
        initFragments();
    }

    @Override
    protected void applyWindowInsets() {
        findView(R.id.btn_back).setOnClickListener(new MallSearchBackClickListener(this));
    }

    void parseIntent() {
        String fromState = getIntent().getStringExtra(EXTRA_FROM_STATE);

        if (Utils.isEmpty(fromState)) {
            fromState = TYPE_MALL;
        }

        // The nearby entry point becomes O2O scope with shop search preselected, and the type
        // button and hint are updated right away.
        if (Utils.equals(fromState, EXTRA_FROM_O2O_NEARBY)) {
            fromState = TYPE_O2O;
            searchType = FavoriteType.SHOP;
            updateSearchTypeUi();
        }

        this.fromState = fromState;
        this.isPsbc = getIntent().getBooleanExtra(KEY_IS_PSBC, false);
        view_psbc_head.setVisibility(isPsbc ? View.VISIBLE : View.GONE);
    }

    /**
     * 用Rxjava来实现搜索框
     */
    void initSearchInput() {
        // PSBC mode swaps the default hint before the listeners are attached. Enter-key actions
        // pass only the first of any burst within 400 ms. Text changes skip the value textChanges
        // emits on subscribe, go through MallSearchTextMapper, and reach the consumer only after
        // 400 ms with no newer value; that chain is disposed on destroy.
        if (isPsbc) {
            et_search.setHint(getString(R.string.psbc_search_hint));
        }
        // 按回车键的处理函数
        RxTextView.editorActions(et_search)
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .subscribe(new MallSearchIntegerConsumer(this));

        //过滤搜索框的输入字符
        RxTextView.textChanges(et_search)
            .skip(1)
            .switchMap(new MallSearchTextMapper(this))
            .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                new MallSearchTextConsumer(this),
                new MallSearchErrorConsumer(this));
    }

    void initSearchTypeWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.search_type_window, null);
        ButterKnife.findById(view, R.id.btn_goods).setOnClickListener(new MallSearchGoodsTypeClickListener(this));
        ButterKnife.findById(view, R.id.btn_shop).setOnClickListener(new MallSearchShopTypeClickListener(this));

        PopupWindow pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        // 需要设置一下此参数，点击外边可消失
        pop.setTouchable(true);
        // 设置点击窗口外边窗口消失
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.AnimFade);

        // PopupWindow needs a background drawable to dismiss on an outside touch on older Android
        // versions.
        pop.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.transparent));
        searchTypeWindow = pop;
    }

    void updateSearchTypeUi() {
        // GOODS shows the product label and any other type shows the vendor label; the hint
        // follows the same split, using PSBC strings in PSBC mode.
        btn_search_type.setText(searchType == FavoriteType.GOODS ? R.string.favorite_product
            : R.string.main_vendor);
        if (isPsbc) {
            et_search.setHint(searchType == FavoriteType.GOODS ? getString(R.string.psbc_search_hint)
                : getString(R.string.psbc_search_hint_store));
        } else {
            et_search.setHint(searchType == FavoriteType.GOODS ? R.string.mall_search_product_hint
                : R.string.mall_search_store_hint);
        }

    }

    @OnClick(R.id.btn_search_type)
    void showSearchTypeDialog() {
        searchTypeWindow.showAsDropDown(btn_search_type);
    }

    @OnClick(R.id.btn_search)
    void startSearch() {
        String q = et_search.getText().toString();
        // Empty input only logs and shows a toast. Otherwise the suggestion layer is popped before
        // the search shows results.
        if (StringUtils.isEmpty(q)) {
            Debug.li(getLogTag(), "没输入东西就点击搜索按钮，屌毛效果都不会给你的");
            CustomToast.showTextFromRes(R.string.keyword_empty);
        } else {
            popWordFragment();
            applyKeyword(q);
        }
    }

    void search(String q) {
        // The result layer is shown first and then cast to SearchGoodsResultView, so every result
        // fragment built in initFragments must implement that interface or this throws
        // ClassCastException.
        showResultFragment();
        ((SearchGoodsResultView) currentResultFragment()).search(q);
        // The keyboard is hidden once the query is submitted, and then the keyword is passed to
        // the history fragment.
        toggleKeyboard(false);

        recordFragment.searchKeyword(q);
    }

    @Override
    public void onKeywordSearch(String keyword) {
        // History keywords go straight to applyKeyword, without the suggestion pop that
        // startSearch and onSuggestSelected do.
        applyKeyword(keyword);
    }

    @Override
    public void onHistoryKeywordClick(String keyword) {
        applyKeyword(keyword);
    }

    @Override
    public void onSuggestSelected(String keyword) {
        popWordFragment();
        applyKeyword(keyword);

    }

    void initFragments() {
        recordFragment = new MallSearchRecordFragment();
        wordFragment = new MallSuggestFragment();
        // Both helper fragments get the scope; the suggestion fragment also gets the starting type
        // and a filter flag taken from isPsbc.
        recordFragment.setSearchScope(fromState);
        wordFragment.setSearchScope(fromState);
        wordFragment.setCategory(searchType);
        wordFragment.setFilterEnabled(isPsbc);
        // fromState is never null here because parseIntent substitutes TYPE_MALL, so the string
        // switch cannot throw; any scope other than TYPE_O2O uses the mall result fragments.
        switch (fromState) {
        case TYPE_MALL:
        default:
            goodsResultFragment = new MallSearchGoodsResultFragment();
            shopResultFragment = new MallSearchShopResultFragment();
            break;
        case TYPE_O2O:
            // O2O scope searches goods with OToOSearchGoodsResultFragment and shops with a
            // NearbyFragment told to hide its title bar and run in search mode; postal carries the
            // PSBC flag.
            Bundle args = new Bundle();
            args.putBoolean("postal", isPsbc);

            goodsResultFragment = new OToOSearchGoodsResultFragment();
            goodsResultFragment.setArguments(args);

            NearbyFragment nearbyFragment = new NearbyFragment();
            args.putBoolean("EXTRA_HIDE_TITLE_BAR", true);
            args.putBoolean("EXTRA_IS_IN_SEARCH_MODE", true);
            nearbyFragment.setArguments(args);
            shopResultFragment = nearbyFragment;

            break;
        }
        // All four are added at once, and hideAllFragments then leaves only the history visible;
        // state-loss commits avoid an exception if state was already saved.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, recordFragment, TAG_RECORD_FRAGMENT)
            .add(R.id.fragment_container, wordFragment, TAG_WORD_FRAGMENT)
            .add(R.id.fragment_container, goodsResultFragment, TAG_GOODS_RESULT_FRAGMENT)
            .add(R.id.fragment_container, shopResultFragment, TAG_SHOP_RESULT_FRAGMENT)
            .commitAllowingStateLoss();

        hideAllFragments();
    }

    BaseFragment currentResultFragment() {
        // Any type other than GOODS counts as SHOP; otherResultFragment mirrors this, so the two
        // return different fragments.
        switch (searchType) {
        case GOODS:
            return goodsResultFragment;
        case SHOP:
        default:
            return shopResultFragment;
        }
    }

    BaseFragment otherResultFragment() {
        switch (searchType) {
        case GOODS:
            return shopResultFragment;
        case SHOP:
        default:
            return goodsResultFragment;
        }
    }

    void hideAllFragments() {
        // Resets to the starting state with only the history shown; this transaction is not put on
        // the back stack.
        getSupportFragmentManager().beginTransaction()
            .show(recordFragment)
            .hide(wordFragment)
            .hide(goodsResultFragment)
            .hide(shopResultFragment)
            .commitAllowingStateLoss();
    }

    void showResultFragment() {
        // Does nothing when the wanted result is already visible. Otherwise it hides whichever of
        // history or the other result is showing, shows the current one with animations, and
        // records the change on the back stack so back restores the previous layer.
        if (!currentResultFragment().isVisible()) {
            FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
            if (recordFragment.isVisible()) {
                fragmentTransaction.hide(recordFragment);
            }
            if (otherResultFragment().isVisible()) {
                fragmentTransaction.hide(otherResultFragment());
            }

            fragmentTransaction
                .show(currentResultFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
        }
    }

    void showWordFragment() {
        // Shows suggestions over whichever layer is visible and pushes that change on the back
        // stack, which popWordFragment later reverses.
        if (isSettingText) return;
        if (!wordFragment.isVisible()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                .show(wordFragment);
            if (currentResultFragment().isVisible()) {
                fragmentTransaction.hide(currentResultFragment());
            }
            if (otherResultFragment().isVisible()) {
                fragmentTransaction.hide(otherResultFragment());
            }
            if (recordFragment.isVisible()) {
                fragmentTransaction.hide(recordFragment);
            }

            fragmentTransaction.addToBackStack(null)
                .commitAllowingStateLoss();
        }

    }

    void popWordFragment() {
        // Pops only while suggestions are showing, and does so synchronously so the visibility
        // checks in a following search see the restored layer.
        if (wordFragment.isVisible()) getSupportFragmentManager().popBackStackImmediate();
    }

    void showKeyboardDelayed() {
        // MallSearchRefreshConsumer runs on the main thread 500 ms later, unless the activity is
        // destroyed first.
        Observable.timer(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new MallSearchRefreshConsumer(this));
    }

    void toggleKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (show) {
            imm.showSoftInput(et_search, 0);
        } else {
            // Hiding needs a window token; the focused view's token is preferred, with the search
            // box as fallback when nothing has focus.
            IBinder binder = et_search.getWindowToken();
            if (getCurrentFocus() != null) binder = getCurrentFocus().getWindowToken();
            imm.hideSoftInputFromWindow(binder, 0);
        }
    }

    void setSearchTextSilently(String s) {
        // The flag brackets setText so callbacks reached synchronously from it can tell the change
        // is programmatic. The cursor goes to the end, so "tea" puts it at 3; s must not be null
        // because of s.length().
        isSettingText = true;
        et_search.setText(s);
        et_search.setSelection(s.length());
        isSettingText = false;
    }

    void applyKeyword(String q) {
        // Shared end point of every keyword path: fills the box silently, then searches.
        setSearchTextSilently(q);
        search(q);
    }

    @Override
    public void showEmpty() {
        // An empty suggestion result removes the suggestion layer, and showContent below brings it
        // back.
        popWordFragment();
    }

    @Override
    public void showContent() {
        showWordFragment();
    }
}
