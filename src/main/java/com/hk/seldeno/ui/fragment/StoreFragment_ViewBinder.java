package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;

public final class StoreFragment_ViewBinder implements binding.ViewBinder<StoreFragment> {
  @Override
  public Unbinder bind(binding.ViewFinder finder, StoreFragment target, Object source) {
    // Binding work is handed to StoreFragmentBinding.
    return new StoreFragmentBinding<>(target, finder, source);
  }
}
