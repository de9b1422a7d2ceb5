/*
 * Builds Address objects from form input and passes both the raw fields and the built object to
 * the model's save calls. Each save call gets a fresh callback holding this presenter, the view in
 * both view slots, and the built Address. Area data (provinces, cities keyed by string, areas
 * keyed by string) is shown from three fields when all are set. If any of them is null, a new load
 * starts by registering an AreaDataCallback on the model.
 */
package app.shop;

import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;

import app.api2.AddressCallback;
import app.events.AddressContract;
import app.mvp.view.AddressView;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

public class AddressPresenter implements AddressContract {
    AddressView view;
    AddressCallback model;
    EventBus eventBus;

    /**
     * Package-visible with no assignment in this class, so all three stay null until something
     * outside the class sets them.
     */
    List<ProvinceDataItem.ProvinceData> provinces;
    Map<String, List<ProvinceDataItem.ProvinceData.CityData>> cities;
    Map<String, List<AreaItem>> areas;

    public AddressPresenter(AddressView view, AddressCallback model, EventBus eventBus) {
        this.view = view;
        this.model = model;
        this.eventBus = eventBus;
    }

    @Override
    public void saveAddressDetail(int city_id, int area_id, int address_id, String true_name, String area_info, String address, String tel_phone, boolean is_default) {
        // Same build as saveAddress plus address_id. The result goes to AddressSaveCallback, not
        // AddAddressCallback.
        Address newAddress = new Address();
        newAddress.city_id = city_id;
        newAddress.area_id = area_id;
        newAddress.address_id = address_id;
        newAddress.true_name = true_name;
        newAddress.area_info = area_info;
        newAddress.address = address;
        newAddress.tel_phone = tel_phone;
        // The single phone number fills both tel_phone and mob_phone.
        newAddress.mob_phone = tel_phone;
        // The boolean is stored as an int flag: true gives 1 and false gives 0.
        newAddress.is_default = is_default ? 1 : 0;
        model.saveAddressDetail(city_id, area_id, address_id, true_name, area_info, address, tel_phone, is_default,
                new AddressSaveCallback(this, view, view, newAddress));
    }

    @Override
    public void saveAddress(int city_id, int area_id, String true_name, String area_info, String address, String tel_phone, boolean is_default) {
        final Address newAddress = new Address();
        newAddress.city_id = city_id;
        newAddress.area_id = area_id;
        newAddress.true_name = true_name;
        newAddress.area_info = area_info;
        newAddress.address = address;
        newAddress.tel_phone = tel_phone;
        newAddress.mob_phone = tel_phone;
        newAddress.is_default = is_default ? 1 : 0;
        model.saveAddress(city_id, area_id, true_name, area_info, address, tel_phone, is_default,
                new AddAddressCallback(this, view, view, newAddress));
    }

    @Override
    public void loadAreas() {
        // One null cache is enough to reload everything. With provinces and cities set but areas
        // null, the view shows nothing until the load path finishes.
        if (provinces == null || cities == null || areas == null) {
            loadProvinces();
        }else{
            view.showAreas(provinces, cities, areas);
        }
    }

    void loadProvinces() {
        // The load is started by registering a listener, not by a direct request, so results
        // arrive through AreaDataCallback.
        model.setUploadListener(new AreaDataCallback(this, view, view));
    }
}
