/*
 * Fills ConcernVendorFragment's two injected fields from Dagger providers. injectMembers throws
 * NullPointerException for a null fragment, then assigns presenter and eventBus with one get()
 * each. The static helpers each assign a single field, and create just calls the constructor. The
 * fields are package-private, so this class has to share the fragment's package.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;

import app.events.ConcernVendorPresenter;

import javax.inject.Provider;

public final class ConcernVendorFragment_MembersInjector implements dagger.MembersInjector<ConcernVendorFragment> {
	private final Provider<ConcernVendorPresenter> presenterProvider;
	private final Provider<EventBus> eventBusProvider;

	public ConcernVendorFragment_MembersInjector(Provider<ConcernVendorPresenter> presenterProvider,
			Provider<EventBus> eventBusProvider) {
		// Checked only when assertions are enabled in the JVM.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
	}

	public static dagger.MembersInjector<ConcernVendorFragment> create(Provider<ConcernVendorPresenter> presenterProvider,
			Provider<EventBus> eventBusProvider) {
		return new ConcernVendorFragment_MembersInjector(presenterProvider, eventBusProvider);
	}

	@Override
	public void injectMembers(ConcernVendorFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.eventBus = eventBusProvider.get();
	}

	public static void injectPresenter(ConcernVendorFragment instance,
			Provider<ConcernVendorPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}

	public static void injectEventBus(ConcernVendorFragment instance, Provider<EventBus> eventBusProvider) {
		instance.eventBus = eventBusProvider.get();
	}
}
