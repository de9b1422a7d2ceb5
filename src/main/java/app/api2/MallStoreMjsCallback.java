/*
 * Store calls that report through ResponseListener, apart from loadStoreMjsInfo, which delivers
 * MallStoreMjsInfo through BaseCallback. setSize and setStoreSize both take two ints before the
 * listener.
 */
package app.api2;

import com.hk.seldeno.entity.MallStoreMjsInfo;
import callback.BaseCallback;
import listener.ResponseListener;

public interface MallStoreMjsCallback {
    public void setSize(int min, int size, ResponseListener listener);
    public void loadMjsStore(ResponseListener listener);
    public void loadMjsPage(String type, int id, ResponseListener listener);
    public void loadStoreMjsInfo(String storeId, BaseCallback<MallStoreMjsInfo> handler);
    public void setStoreSize(int min, int max, ResponseListener listener);
}
