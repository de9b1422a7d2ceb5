package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;

public final class YearBuyFragment_ViewBinder implements binding.ViewBinder<YearBuyFragment> {
  @Override
  public Unbinder bind(binding.ViewFinder finder, YearBuyFragment target, Object source) {
    // Binding work is handed to YearBuyFragmentUnbinder.
    return new YearBuyFragmentUnbinder<>(target, finder, source);
  }
}
