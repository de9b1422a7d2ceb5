/*
 * Throttled click handler for the category grid: it rotates the clicked cell's category_ll layout,
 * then runs CategoryClickRunnable for that position.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ThrottledClickListener;

final class CategoryRenderTask extends ThrottledClickListener {
  final HomeFragment fragment;

  CategoryRenderTask(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(Object... args) {
    // args[1] must be the clicked View and args[2] an Integer position, or these casts throw.
    View v = (View) args[1];
    int position = (int) args[2];

    LinearLayout categoryLayout = (LinearLayout) v.findViewById(R.id.category_ll);
    fragment.rotateView(categoryLayout, new CategoryClickRunnable(this, position));
  }
}
