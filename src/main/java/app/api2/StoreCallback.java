/*
 * Paged StoreItem list with store field accessors: setters for name, address, phone, logo, type
 * and description, and getters for all of them except description. Categories come two ways:
 * loadCategories pushes them to a JsonResponseHandler, and observeCategories exposes them as an
 * RxJava Observable of string lists. isOpen and the getters return their values directly.
 */
package app.api2;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.entity.StoreItem;
import com.hk.seldeno.utils.JsonResponseHandler;
import rx.Observable;

import java.util.List;

public interface StoreCallback extends ListCallback<StoreItem> {
    public void clearStore();

    public void setStoreType(int shopCategory);

    public void loadCategories(JsonResponseHandler<Category> handler);

    public void setStoreName(String name);

    public boolean isOpen();

    public Observable<List<String>> observeCategories();
    public void setStoreAddress(String district);
    public void setStorePhone(String mStoreCity);
    public void setStoreLogo(String logo);
    public String getStoreName();
    public void setDescription(String description);
    public String getStoreAddress();
    public String getStorePhone();
    public String getStoreLogo();
    /**
     * Returns the value setStoreType wrote, synchronously as an int.
     */
    public int getStoreType();

}
