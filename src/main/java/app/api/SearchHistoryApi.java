/*
 * Manages mall search keywords. Hot words come from the server, chosen by the current scope.
 * History is read, saved, deleted and cleared in SearchHistoryDao under that same scope string.
 * saveKeyword switches the scope, the constructor starts it at mall, and clearKeywords closes the
 * DAO.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallSearchCallback;
import app.enums.FavoriteType;
import listener.ClearListener;
import listener.ObjectListener;
import listener.SearchListener;
import listener.SelectListener;
import listener.TextListener;
import com.hk.seldeno.entity.MallSearchHistoryRecord;
import com.hk.seldeno.entity.MallSearchKeywords;
import com.hk.seldeno.utils.TypedResponseHandler;
import shop.data.SearchHistoryDao;

import java.util.List;

public class SearchHistoryApi implements MallSearchCallback {
    ApiRequests2 requestManager;
    SearchHistoryDao historyStore;
    String searchScope;
    FavoriteType goodsType;

    @Override
    public void onKeywordsLoaded(ObjectListener<MallSearchKeywords> callback) {
        // Only the exact string mall selects mall hot words; every other scope gets the O2O list.
        if (searchScope.equals("mall")) {
            requestManager.getHotWord(new TypedResponseHandler(MallSearchKeywords.class, callback));
        } else {
            requestManager.getO2OHotWord(new TypedResponseHandler(MallSearchKeywords.class, callback));
        }
    }

    @Override
    public void selectKeyword(SelectListener listener) {
        // An empty list goes to onHistoryEmpty rather than to onHistoryLoaded with no rows.
        List<MallSearchHistoryRecord> records = historyStore.getSearchHistory(searchScope);
        if (!records.isEmpty()) {
            listener.onHistoryLoaded(records);
        } else {
            listener.onHistoryEmpty();
        }
    }

    @Override
    public void onTextChanged(TextListener history) {
        // Clears every stored keyword for the current scope; the listener hears about it only when
        // the DAO reports success.
        boolean cleared = historyStore.clearSearchHistory(searchScope);
        if (cleared) {
            history.onCleared();
        }
    }

    @Override
    public void clearHistory(String history, ClearListener listener) {
        boolean deleted = historyStore.deleteSearchHistory(history, searchScope);
        if (deleted) {
            listener.onDeleted(history);
        }
    }

    @Override
    public void fetchHotWords(String keyword, SearchListener searchListener) {
        // Saves the keyword under the current scope without making any hot word request, and
        // onSaved fires only when the save succeeds.
        boolean saved = historyStore.saveSearchHistory(keyword, searchScope);
        if (saved) {
            searchListener.onSaved(keyword);
        }
    }

    @Override
    public void clearKeywords() {
        historyStore.close();
    }

    @Override
    public void saveKeyword(String type) {
        searchScope = type;
    }

    @Override
    public void searchKeywords(FavoriteType type) {
        goodsType = type;
    }

    public SearchHistoryApi(ApiRequests2 requester, SearchHistoryDao history) {
        // These defaults apply until saveKeyword or searchKeywords replace them.
        searchScope = "mall";
        goodsType = FavoriteType.GOODS;
        requestManager = requester;
        historyStore = history;
    }
}
