/*
 * Connects ScanPayActivity's views after the parent binding has run. The constructor looks up the
 * required views, attaches a PayMoneyTextWatcher to the amount field and a ShopInfoClickListener
 * to the vendor info area. unbind detaches both listeners through the stored view references and
 * clears the target's fields.
 */
package com.hk.seldeno.ui.activity;

import android.content.res.Resources;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class ScanPayActivity_ViewBinding<T extends ScanPayActivity> extends BaseOToOPayActivityBinding<T> {
  private View view2131624773;
  private TextWatcher view2131624773TextWatcher;
  private View view2131624772;

  public ScanPayActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    super(target, finder, source, res, theme);

    View view;
    target.vendor_item_img = finder.findRequiredViewAsType(source, R.id.vendor_item_img, "field 'vendor_item_img'", ImageView.class);
    target.vendor_name = finder.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendor_name'", TextView.class);
    // The amount field is both a target field and a listener host, so the raw view is kept for
    // detaching the watcher in unbind.
    view = finder.findRequiredView(source, R.id.et_pay_money, "field 'et_pay_money' and method 'afterInputPayMoneyChanged'");
    target.et_pay_money = finder.castView(view, R.id.et_pay_money, "field 'et_pay_money'", EditText.class);
    view2131624773 = view;
    view2131624773TextWatcher = new PayMoneyTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(view2131624773TextWatcher);
    target.btn_pay = finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay'");
    view = finder.findRequiredView(source, R.id.vendor_info, "method 'goToShopDetailPage'");
    view2131624772 = view;
    view.setOnClickListener(new ShopInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the fields below can still be
    // cleared whatever the parent does with its own reference.
    T target = this.target;

    super.unbind();
    target.vendor_item_img = null;
    target.vendor_name = null;
    target.et_pay_money = null;
    target.btn_pay = null;

    ((TextView) view2131624773).removeTextChangedListener(view2131624773TextWatcher);
    view2131624773TextWatcher = null;
    view2131624773 = null;
    view2131624772.setOnClickListener(null);
    view2131624772 = null;
  }
}
