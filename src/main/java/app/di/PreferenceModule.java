/*
 * Wires the topic-goods screen. It offers a CartBadge made from a Context, the captured
 * PromotionInfoView, and a TopicGoodsApi over ApiRequests2. It also offers a MallTopicPresenter
 * joining that view with the callback, exposed as the concrete presenter type rather than an
 * interface.
 */
package app.di;

import android.content.Context;

import api.ApiRequests2;
import app.api.TopicGoodsApi;
import app.api2.MallTopicGoodsCallback;
import app.mvp.view.PromotionInfoView;
import app.promotion.CartBadge;
import app.shop.MallTopicPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class PreferenceModule {
    private PromotionInfoView source;

    public PreferenceModule(PromotionInfoView source) {
        this.source = source;
    }

    @Provides
    @ApplicationScope
    public CartBadge provideHelper(Context context) {
        return new CartBadge(context);
    }

    @Provides
    @ApplicationScope
    public PromotionInfoView getSource() {
        return source;
    }

    @Provides
    @ApplicationScope
    public MallTopicGoodsCallback provideRequest(ApiRequests2 requests) {
        return new TopicGoodsApi(requests);
    }

    /**
     * Receives the view from the graph through getSource's binding, not directly from the field.
     */
    @Provides
    @ApplicationScope
    public MallTopicPresenter provideStore(PromotionInfoView source, MallTopicGoodsCallback request) {
        return new MallTopicPresenter(source, request);
    }

}
