// Stand-in for cmb.pb.util.CMBKeyboardFunc (China Merchants Bank secure-keyboard SDK, not served).
// The bank's pay page asks for its secure keypad through special URLs; there is no secure keypad
// on the host, so no URL is taken as such a call: HandleUrlCall answers false and the page's
// own input is used.
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

public class CMBKeyboardFunc {

    private final Activity activity;

    public CMBKeyboardFunc(Activity activity) {
        this.activity = activity;
    }

    public boolean HandleUrlCall(WebView webView, String url) {
        return false;
    }
}
