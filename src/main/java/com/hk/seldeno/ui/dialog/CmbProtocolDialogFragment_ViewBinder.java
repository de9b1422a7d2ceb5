package com.hk.seldeno.ui.dialog;

import butterknife.Unbinder;

/**
 * Creates the binding for the protocol dialog; the returned Unbinder undoes it.
 */
public final class CmbProtocolDialogFragment_ViewBinder implements ac.k_2<CmbProtocolDialogFragment> {
		@Override
		public Unbinder a(ac.c_2 finder, CmbProtocolDialogFragment target, Object source) {
				return new CmbProtocolDialogBinding<>(target, finder, source);
		}
}
