/*
 * Fills FlowChargeMainFragment's presenter and eventBus from Dagger providers. injectMembers
 * throws NullPointerException for a null fragment, then calls get() once per field, presenter
 * first. The static helpers each set one field, and create just calls the constructor. The fields
 * are package-private, so this class must live in the fragment's package.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;

import app.events.FlowChargePresenter;

import javax.inject.Provider;

public final class FlowChargeMainFragment_MembersInjector implements dagger.MembersInjector<FlowChargeMainFragment> {
	private final Provider<FlowChargePresenter> presenterProvider;
	private final Provider<EventBus> eventBusProvider;

	public FlowChargeMainFragment_MembersInjector(Provider<FlowChargePresenter> presenterProvider,
			Provider<EventBus> eventBusProvider) {
		// These null checks run only when assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
	}

	public static dagger.MembersInjector<FlowChargeMainFragment> create(Provider<FlowChargePresenter> presenterProvider,
			Provider<EventBus> eventBusProvider) {
		return new FlowChargeMainFragment_MembersInjector(presenterProvider, eventBusProvider);
	}

	@Override
	public void injectMembers(FlowChargeMainFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.eventBus = eventBusProvider.get();
	}

	public static void injectPresenter(FlowChargeMainFragment instance,
			Provider<FlowChargePresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}

	public static void injectEventBus(FlowChargeMainFragment instance, Provider<EventBus> eventBusProvider) {
		instance.eventBus = eventBusProvider.get();
	}
}
