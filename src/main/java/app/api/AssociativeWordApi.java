/*
 * Stores a keyword, a search source, a search scope and a sort value through separate setter
 * calls, then loadPage sends one suggestion request built from them plus the currently saved city.
 * The scope decides which client request is sent, and the source decides the numeric mode flag.
 * The page handler gets the reply through a ResponseCallback that parses AssociativeWord, and
 * toList unpacks its data list. The setters should run before loadPage, because loadPage reads the
 * fields as they stand and keyword starts as null.
 */
package app.api;

import api.ApiRequests2;
import app.api2.AssociativeWordCallback;
import app.enums.FavoriteType;
import callback.PageHandler;
import com.hk.seldeno.entity.AssociativeWord;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.utils.ResponseCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;

import java.util.List;

public class AssociativeWordApi implements AssociativeWordCallback {
    String keyword;
    /**
     * Compared against "mall" in loadPage: "mall" sends mode 2, any other value sends mode 1.
     */
    String searchSource = "mall";
    /**
     * GOODS by default, so sendCodedRequest is used until searchWords changes the scope.
     */
    FavoriteType searchScope = FavoriteType.GOODS;
    private String sortType = "0";
    ApiRequests2 apiClient;
    SharedPrefsHelper locationService;

    public AssociativeWordApi(ApiRequests2 apiClient, SharedPrefsHelper locationService) {
        this.apiClient = apiClient;
        this.locationService = locationService;
    }

    @Override
    public void selectWord(String keyword) {
        // Only stores the keyword; no request is sent until loadPage.
        this.keyword = keyword;
    }

    @Override
    public void removeWord(String category) {
        // Sets the search source that loadPage compares with "mall"; it removes nothing.
        this.searchSource = category;
    }

    @Override
    public void loadPage(int page, PageHandler<AssociativeWord> pageCallback) {
        // The location is read on every page load, so a city changed between pages is used for the
        // next page.
        final LocationInfo locationInfo = locationService.getLocationInfo();

        final boolean isAgg = !searchSource.equals("mall");
        // Only GOODS and SHOP send a request; any other FavoriteType value sends nothing and the
        // page handler is never called.
        switch (searchScope) {
            case GOODS:
                apiClient.sendCodedRequest(keyword, isAgg ? 1 : 2,
                        locationInfo.selectedCityName,
                        sortType, new ResponseCallback<>(AssociativeWord.class, pageCallback));
                break;
            case SHOP:
                apiClient.getCodedRequest(keyword, isAgg ? 1 : 2,
                        locationInfo.selectedCityName,
                        sortType, new ResponseCallback<>(AssociativeWord.class, pageCallback));
                break;
        }
    }

    @Override
    public List<?> toList(AssociativeWord associativeWord) {
        // A missing response, missing data or empty list all give null rather than an empty list,
        // so callers see "no results" as null.
        return associativeWord != null && associativeWord.data != null && !associativeWord.data.isEmpty() ? associativeWord.data : null;
    }

    @Override
    public void searchWords(FavoriteType value) {
        // Sets the scope that picks the request type in loadPage.
        this.searchScope = value;
    }

    @Override
    public void clearWords(String sortField) {
        // Sets the sort value sent with every later page request.
        this.sortType = sortField;
    }

}
