/*
 * Search keyword contract that mixes calls with no result, such as clearKeywords, saveKeyword and
 * searchKeywords, with URL fetches and listener registrations. onKeywordsLoaded, selectKeyword and
 * onTextChanged take only a listener, so results reach the caller through those listeners rather
 * than through return values.
 */
package app.api2;

import app.enums.FavoriteType;
import com.hk.seldeno.entity.MallSearchKeywords;
import listener.ClearListener;
import listener.ObjectListener;
import listener.SearchListener;
import listener.SelectListener;
import listener.TextListener;

public interface MallSearchCallback {
    public void clearKeywords();
	public void saveKeyword(String keyword);
    public void fetchHotWords(String url, SearchListener listener);
    public void clearHistory(String url, ClearListener listener);
    public void searchKeywords(FavoriteType type);
    public void onKeywordsLoaded(ObjectListener<MallSearchKeywords> listener);
    public void selectKeyword(SelectListener listener);
    public void onTextChanged(TextListener listener);
}
