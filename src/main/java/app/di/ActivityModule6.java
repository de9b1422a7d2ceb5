/*
 * Dagger module that supplies an ActivityHelper built around the Activity passed to its
 * constructor.
 */
package app.di;

import android.app.Activity;

import com.hk.seldeno.utils.ActivityHelper;

import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule6 {
    private Activity activity;
    public ActivityModule6(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call constructs a fresh ActivityHelper from the stored activity; the module caches no
     * helper.
     */
    @Provides
    @ApplicationScope
    public ActivityHelper provideActivityBb() { return new ActivityHelper(activity); }
}
