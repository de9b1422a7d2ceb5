package com.hk.seldeno.ui.dialog;

import butterknife.Unbinder;

/**
 * Creates the binding for a change address dialog; the returned Unbinder undoes it.
 */
public final class ChangeAddressDialogFragment_ViewBinder implements ac.k_2<ChangeAddressDialogFragment> {
		@Override
		public Unbinder a(ac.c_2 finder, ChangeAddressDialogFragment target, Object source) {
				return new ChangeAddressDialogBinding<>(target, finder, source);
		}
}
