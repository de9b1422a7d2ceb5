/*
 * Fills the two injected fields of ConcernActivityFragment from Dagger providers. injectMembers
 * first rejects a null fragment with NullPointerException, then sets presenter and then eventBus
 * with one get() each. The static helpers each set a single field, and create is a factory that
 * calls the constructor. The fields are package-private, so this class must stay in the fragment's
 * package.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;

import app.events.ConcernActivityPresenter;

import javax.inject.Provider;

public final class ConcernActivityFragment_MembersInjector implements dagger.MembersInjector<ConcernActivityFragment> {
	private final Provider<ConcernActivityPresenter> presenterProvider;
	private final Provider<EventBus> eventBusProvider;

	public ConcernActivityFragment_MembersInjector(Provider<ConcernActivityPresenter> presenterProvider,
			Provider<EventBus> eventBusProvider) {
		// These asserts check the providers only when the JVM runs with assertions enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
	}

	public static dagger.MembersInjector<ConcernActivityFragment> create(Provider<ConcernActivityPresenter> presenterProvider,
			Provider<EventBus> eventBusProvider) {
		return new ConcernActivityFragment_MembersInjector(presenterProvider, eventBusProvider);
	}

	@Override
	public void injectMembers(ConcernActivityFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.eventBus = eventBusProvider.get();
	}

	public static void injectPresenter(ConcernActivityFragment instance,
			Provider<ConcernActivityPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}

	public static void injectEventBus(ConcernActivityFragment instance, Provider<EventBus> eventBusProvider) {
		instance.eventBus = eventBusProvider.get();
	}
}
