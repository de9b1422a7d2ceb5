/*
 * Hands ButterKnife a new ChangeAddressDialogBinding for each bind request on a
 * ChangeAddressDialogFragment, returned as the Unbinder the caller later uses to undo the binding.
 */
package com.hk.seldeno.ui.dialog;

import butterknife.Unbinder;

public final class ChangeAddressDialogFragment_ViewBinder implements butterknife.internal.ViewBinder<ChangeAddressDialogFragment> {
		@Override
		public Unbinder bind(butterknife.internal.Finder finder, ChangeAddressDialogFragment target, Object source) {
				return new ChangeAddressDialogBinding<>(target, finder, source);
		}
}
