/*
 * One setter for the list's search keyword, with no return value.
 */
package app.events;

/**
 * Takes the search keyword of a list.
 */
public interface KeywordListener {
    void setKeyword(String str);
}
