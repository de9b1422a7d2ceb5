/*
 * Search history contract: hot keyword list, single keyword add and remove, history records,
 * clearing and refresh.
 */
package app.mvp.view;

import com.hk.seldeno.entity.MallSearchHistoryRecord;

import java.util.List;

public interface SearchHistoryView extends LifecycleView, MessageView2 {
    void showKeywords(List<String> hotKeywords);

    void addKeyword(String keyword);
    void showHistoryRecords(List<MallSearchHistoryRecord> historyRecords);
    void removeKeyword(String keyword);
    void clearHistory();
    void refresh();
}
