/*
 * Shows search history and hot keywords for a search screen, with a horizontal list of hot
 * keywords in a header above a ListView of history records. The hosting context must implement
 * SearchRecordListener, because onAttach casts it, and history clicks are forwarded there.
 * Dependencies are injected in onCreate. In onActivityCreated the presenter gets the scope and
 * type and is then asked to load hot keywords and history. Results come back through the
 * SearchHistoryView callbacks, which show, add, move and remove records.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallSearchHistoryRecord;
import com.hk.seldeno.ui.adapter.MallHotSearchKeyAdapter;
import com.hk.seldeno.ui.adapter.MallSearchHistoryListAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import app.di.ConfigModule;
import app.di.app.ComponentHolder;
import app.enums.FavoriteType;
import app.events.DetailView;
import app.mvp.view.SearchHistoryView;
import app.inject.MallSearchRecordComponent;

import java.util.List;

import javax.inject.Inject;

public class MallSearchRecordFragment extends BaseFragment implements SearchHistoryView {

    @Inject DetailView searchRecordPresenter;
    @BindView(R.id.hot_keywords) RecyclerView hot_keywords;
    @BindView(R.id.hot_keywords_container) View hot_keywords_container;
    @BindView(R.id.search_history_title_bar) View search_history_title_bar;

    MallHotSearchKeyAdapter hotKeywordAdapter;
    MallSearchHistoryListAdapter historyAdapter;
    SearchRecordListener listener;
    ListView recordListView;

    /**
     * These defaults apply unless setSearchScope or setSearchType is called before
     * onActivityCreated, which is where both are handed to the presenter.
     */
    String searchScope = "mall";
    FavoriteType searchType = FavoriteType.GOODS;

    @Override public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement SearchRecordListener.
        listener = (SearchRecordListener) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_search_record, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scope and filter are passed before either load call, and this fragment does not pass
        // them again if they change later.
        searchRecordPresenter.saveSearchHistory(searchScope);
        searchRecordPresenter.applyFilter(searchType);
        searchRecordPresenter.loadHotKeywords();
        searchRecordPresenter.loadSearchHistory();
    }

    @Override public void onDestroy() {
        searchRecordPresenter.showEmptyHistory();
        super.onDestroy();
    }

    void injectDependencies() {
        MallSearchRecordComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new ConfigModule(this))
                .build()
                .inject(this);
    }

    void initViews(View rootView) {
        recordListView = (ListView) findView(R.id.record_list_view);
        // Inflating against the list view with attachToRoot false gives the header ListView layout
        // params without adding it as a child; addHeaderView adds it instead.
        View headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.header_mall_hot_search_keyword, recordListView, false);
        // The header is added before setAdapter; on older platform versions ListView rejects
        // headers added after an adapter is set.
        recordListView.addHeaderView(headerView);

        ButterKnife.bind(this, rootView);

        historyAdapter = new MallSearchHistoryListAdapter();
        recordListView.setAdapter(historyAdapter);
        historyAdapter.setClickListener(new SearchHistoryKeywordClickListener(this));

        hotKeywordAdapter = new MallHotSearchKeyAdapter();
        hotKeywordAdapter.setOnItemClickListener(new SearchRecordItemClickListener(this));
        hot_keywords.setAdapter(hotKeywordAdapter);
        hot_keywords.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
    }

    public void searchKeyword(String keyword) {
        // Forwards the keyword to the presenter's fetchSuggestions; nothing here updates the views
        // directly.
        searchRecordPresenter.fetchSuggestions(keyword);
    }

    @OnClick(R.id.search_history_clear) void showConfirmClearAllSearchHistoryRecordsDialog() {
        new CommonDialog.Builder()
                .setMessage(R.string.dialog_msg_confirm_delete_all_search_history)
                .setLeftText(R.string.btn_cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new SearchClearDialogConfirmListener(this))
                .create()
                .show(getChildFragmentManager(), "ConfirmClearAllSearchHistoryRecordsDialog");
    }

    @OnItemClick(R.id.record_list_view) void onSearchHistoryRecordClicked(int position) {
        // positions below the header count belong to the hot keyword header
        if (listener == null || position < recordListView.getHeaderViewsCount()) return;

        // ListView positions count header rows. With one header, position 0 is the hot keyword
        // header and is ignored, and position 3 maps to history record 2.
        int recordPosition = position - recordListView.getHeaderViewsCount();
        String keyword = historyAdapter.getRecord(recordPosition).keyword;
        listener.onHistoryKeywordClick(keyword);
    }

    public void setSearchScope(String scope) {
        searchScope = scope;
    }

    public void setSearchType(FavoriteType searchType) {
        this.searchType = searchType;
    }

    @Override public void showKeywords(List<String> keywords) {
        // The container is shown only once keywords arrive, and clearHistory hides it again.
        hot_keywords_container.setVisibility(View.VISIBLE);

        hotKeywordAdapter.setKeywords(keywords);
    }

    @Override public void clearHistory() {
        hot_keywords_container.setVisibility(View.GONE);
    }

    @Override public void showHistoryRecords(List<MallSearchHistoryRecord> records) {
        search_history_title_bar.setVisibility(View.VISIBLE);

        // The incoming records replace what the adapter already holds instead of being added to
        // it.
        historyAdapter.clearRecords();
        historyAdapter.addRecords(records);
    }

    @Override public void refresh() {
        search_history_title_bar.setVisibility(View.GONE);

        historyAdapter.clearRecords();
    }

    @Override public void removeKeyword(String keyword) {
        historyAdapter.removeByKeyword(keyword);
        // Removing the last record also hides the history title bar, through refresh.
        if (historyAdapter.isEmpty()) refresh();
    }

    @Override public void addKeyword(String keyword) {
        search_history_title_bar.setVisibility(View.VISIBLE);

        // A keyword already in the list is moved to the front instead of being added again, so
        // this path keeps each keyword at most once.
        MallSearchHistoryRecord record = historyAdapter.findByKeyword(keyword);
        if (record == null) {
            record = new MallSearchHistoryRecord();
            record.keyword = keyword;
            historyAdapter.addRecord(record);
        } else {
            historyAdapter.moveToFront(record);
        }
    }

    /**
     * Implemented by the host context; onHistoryKeywordClick receives the keyword of a clicked
     * history row.
     */
    public interface SearchRecordListener {
        void onKeywordSearch(String keyword);

        void onHistoryKeywordClick(String keyword);
    }
}
