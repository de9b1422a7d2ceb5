/*
 * Creates the ButterKnife binding for a GoodsCartAdapter.Holder by passing target, finder and
 * source to a GoodsCartHolderBinding, which it returns.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class GoodsCartAdapter$Holder_ViewBinder implements ViewBinder<GoodsCartAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, final GoodsCartAdapter.Holder target, Object source) {
    return new GoodsCartHolderBinding<>(target, finder, source);
  }
}
