package com.hk.seldeno.ui.fragment;

/**
 * Delayed retry that calls getLocationWithPermission on the fragment, reached through the
 * RateAppClickListener that posted it.
 */
final class RateAppRetryRunnable implements Runnable {
  final RateAppClickListener parent;

  RateAppRetryRunnable(RateAppClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.fragment.getLocationWithPermission();
  }
}
