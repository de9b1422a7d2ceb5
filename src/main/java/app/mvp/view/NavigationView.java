/*
 * Asks for navigation to a raw Class target with an Android Bundle.
 */
package app.mvp.view;

import android.os.Bundle;

public interface NavigationView {
    void navigateTo(Class cls, Bundle bundle);
}
