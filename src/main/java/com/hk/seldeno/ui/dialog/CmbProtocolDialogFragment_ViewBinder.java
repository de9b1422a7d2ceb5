/*
 * Supplies ButterKnife with a new CmbProtocolDialogBinding for each CmbProtocolDialogFragment it
 * binds, returned as the Unbinder the caller uses to undo the binding.
 */
package com.hk.seldeno.ui.dialog;

import butterknife.Unbinder;

public final class CmbProtocolDialogFragment_ViewBinder implements butterknife.internal.ViewBinder<CmbProtocolDialogFragment> {
		@Override
		public Unbinder bind(butterknife.internal.Finder finder, CmbProtocolDialogFragment target, Object source) {
				return new CmbProtocolDialogBinding<>(target, finder, source);
		}
}
