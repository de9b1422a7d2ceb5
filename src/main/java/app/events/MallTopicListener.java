/*
 * loadTopicPage fetches one page of the topic named by tid.
 */
package app.events;

/**
 * A mall topic page: its pages of goods and sharing it.
 */
public interface MallTopicListener {
    void loadTopicPage(String tid, int page);
    void loadTopic();
    void shareTopic();
}
