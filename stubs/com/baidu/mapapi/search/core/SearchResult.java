// Stand-in for com.baidu.mapapi.search.core.SearchResult (Baidu Map SDK, not served).
// Base of the search results: error tells whether the search found an answer.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
