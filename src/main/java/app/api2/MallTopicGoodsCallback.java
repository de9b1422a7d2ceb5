/*
 * Paged MallTopicGoodsList list with a title getter, a listener-based request, and a page load by
 * topic id and page number.
 */
package app.api2;

import com.hk.seldeno.entity.MallTopicGoodsList;
import listener.ResponseListener;

public interface MallTopicGoodsCallback extends ListCallback<MallTopicGoodsList> {
    public String getTitle();
    public void requestTopicGoods(ResponseListener listener);
    public void loadTopicPage(String topicId, int page);
}
