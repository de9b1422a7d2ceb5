/*
 * UI-thread step of DelayedRemoveViewsRunnable: it empties the layout that runnable holds, which
 * must be non-null here.
 */
package com.hk.seldeno.ui.activity;

class RemoveViewsRunnable implements Runnable {
  final DelayedRemoveViewsRunnable parent;

  RemoveViewsRunnable(DelayedRemoveViewsRunnable parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.layout.removeAllViews();
  }
}
