/*
 * Binds the shipping-address form's views into the fragment target and attaches their listeners.
 * The receiver name, phone and address fields each get their own text watcher, the region label
 * and save button get click listeners, and the default checkbox is looked up as optional. The
 * constructor keeps every view and listener it attached in fields, so unbind can detach exactly
 * those, null the target's view fields and drop the target. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.hk.seldeno.ui.fragment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class AddressFragmentBinding<T extends AddOrEditShippingAddressFragment> implements Unbinder {
  protected T target;

  /**
   * This is the receiver-name EditText, kept so unbind removes receiverNameWatcher from the same
   * view it was added to.
   */
  private View updateSaveButtonWatcherTarget;

  private TextWatcher receiverNameWatcher;

  private View phoneView;

  private TextWatcher phoneWatcher;

  private View regionView;

  private View addressView;

  private TextWatcher addressWatcher;

  private View saveButtonView;

  public AddressFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails the whole binding if the id is missing from source; the string names
    // the field and method reported in that failure.
    view = finder.findRequiredView(source, R.id.et_receiver_name, "field 'et_receiver_name' and method 'updateSaveButtonState'");
    target.et_receiver_name = finder.castView(view, R.id.et_receiver_name, "field 'et_receiver_name'", EditText.class);
    updateSaveButtonWatcherTarget = view;
    // Each field gets its own watcher instance and its own saved view, so unbind can remove each
    // watcher from the right view.
    receiverNameWatcher = new AddressTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(receiverNameWatcher);
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'updateSaveButtonState'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    phoneView = view;
    phoneWatcher = new AddressTextWatcher2(this, target);
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = finder.findRequiredView(source, R.id.region, "field 'region' and method 'chooseRegion'");
    target.region = finder.castView(view, R.id.region, "field 'region'", TextView.class);
    regionView = view;
    view.setOnClickListener(new ChooseRegionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address' and method 'updateSaveButtonState'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'", EditText.class);
    addressView = view;
    addressWatcher = new ShippingAddressTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(addressWatcher);
    // cb_default is optional: if the layout lacks this id, the field is set to null instead of
    // failing, so code using it must allow null.
    target.cb_default = finder.findOptionalViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'saveAddress'");
    // btn_save is stored as a plain View, so no cast check is done for it.
    target.btn_save = view;
    saveButtonView = view;
    view.setOnClickListener(new SaveAddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target doubles as the bound flag: null means unbind already ran, and a second call fails
    // fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are cleared first; the listener removal below uses this binding's
    // own saved views, which are still set at this point.
    target.et_receiver_name = null;
    target.et_phone = null;
    target.region = null;
    target.et_address = null;
    target.cb_default = null;
    target.btn_save = null;

    ((TextView) updateSaveButtonWatcherTarget).removeTextChangedListener(receiverNameWatcher);
    receiverNameWatcher = null;
    updateSaveButtonWatcherTarget = null;

    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;

    // Click listeners are removed by setting null, since a view holds only one click listener.
    regionView.setOnClickListener(null);
    regionView = null;

    ((TextView) addressView).removeTextChangedListener(addressWatcher);
    addressWatcher = null;
    addressView = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    // Dropping the target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
