/*
 * onItemSelected receives the goods link and its current position.
 */
package app.events;

/**
 * A topic page: picking a goods, loading the goods and sharing.
 */
public interface TopicView {
    void onItemSelected(String goodUrl, int currentPos);
    void loadTopicGoods();
    void shareTopic();
}
