/*
 * Binds the coupon screen's title, right navigation text and header view into a
 * PsbcCouponActivity, and makes the navigation text open the user's coupon page through a
 * debounced listener; unbind clears those fields and detaches the listener.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;

import butterknife.internal.Finder;

public class PsbcCouponViewBinder<T extends PsbcCouponActivity> implements Unbinder {
   private View rightNavTextView;
   protected T target;

   public PsbcCouponViewBinder(T target, Finder finder, Object source) {
      this.target = target;
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field \'title\'", TextView.class);
      // The navigation text is found once as a View and then cast, so the instance stored in
      // btn_right is the one that gets the listener and is kept for unbind.
      View view = finder.findRequiredView(source, R.id.nav_right_text, "field \'btn_right\' and method \'goToMyCouponPage\'");
      target.btn_right = finder.castView(view, R.id.nav_right_text, "field \'btn_right\'", TextView.class);
      this.rightNavTextView = view;
      view.setOnClickListener(new GoToMyCouponClickListener(this, target));
      target.view_psbc_head = finder.findRequiredViewAsType(source, R.id.view_psbc_head, "field \'view_psbc_head\'", PsbcZebraCrossing.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.title = null;
         target.btn_right = null;
         target.view_psbc_head = null;
         this.rightNavTextView.setOnClickListener(null);
         this.rightNavTextView = null;
         this.target = null;
      }
   }
}
