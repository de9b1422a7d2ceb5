/*
 * Dagger module around one AddressTextView, which it also exposes as a binding. It builds an
 * AvatarApi as FileUploadCallback from ApiRequests2 and LoginManager, and joins the view and that
 * callback into a FileCachePresenter exposed as FileView.
 */
package app.di;

import app.api.AvatarApi;
import app.api2.FileUploadCallback;
import com.hk.seldeno.login.LoginManager;
import app.events.FileView;
import dagger.Module;
import dagger.Provides;
import api.ApiRequests2;
import app.shop.FileCachePresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.AddressTextView;

@Module
public class DatabaseModule {
    private AddressTextView database;

    public DatabaseModule(AddressTextView view) {
        super();
        this.database = view;
    }

    @Provides @ApplicationScope AddressTextView provideDatabase(){
        return database;
    }

    @Provides @ApplicationScope FileUploadCallback provideDao(ApiRequests2 requests, LoginManager manager){
        return new AvatarApi(requests,manager);
    }

    /**
     * dbHelper is the AddressTextView binding, which within this module is the stored view.
     */
    @Provides @ApplicationScope FileView provideSync(AddressTextView dbHelper, FileUploadCallback dao){
        return new FileCachePresenter(dbHelper,dao);
    }

}
