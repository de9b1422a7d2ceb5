/*
 * Dagger module that hands out the CartGoodsView given to its constructor; provideConfig carries
 * no scope annotation of its own.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;
import app.mvp.view.CartGoodsView;

@Module
@ApplicationScope
public class ConfigModule2 {
    private CartGoodsView config;

    public ConfigModule2(CartGoodsView config) {
        super();
        this.config = config;
    }

    @Provides
    CartGoodsView provideConfig(){
        return config;
    }
}
