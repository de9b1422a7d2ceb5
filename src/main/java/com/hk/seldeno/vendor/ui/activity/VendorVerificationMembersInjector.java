/*
 * Fills the presenter and eventBus fields of a VendorVerificationActivity from two providers,
 * either both at once through injectMembers or one at a time through the static inject methods.
 */
package com.hk.seldeno.vendor.ui.activity;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;
import app.events.VendorVerificationPresenter;

import javax.inject.Provider;

/**
 * VendorVerificationActivity 的 MembersInjector
 */
public final class VendorVerificationMembersInjector
		implements MembersInjector<VendorVerificationActivity> {
	private final Provider<VendorVerificationPresenter> serviceProvider;
	private final Provider<EventBus> eventBusProvider;
	
	public VendorVerificationMembersInjector(
			Provider<VendorVerificationPresenter> serviceProvider,
			Provider<EventBus> eventBusProvider) {
		
		// assert runs only when assertions are enabled, so a null provider may pass here and fail
		// later at get().
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		
	}
	
	public static MembersInjector<VendorVerificationActivity> newInstance
			(Provider<VendorVerificationPresenter> serviceProvider,
			 Provider<EventBus> eventBusProvider) {
		
		return new VendorVerificationMembersInjector(serviceProvider, eventBusProvider);
		
	}
	
	@Override
	public void injectMembers(VendorVerificationActivity instance) {
		
		if (instance == null) {
			
			throw new NullPointerException("Cannot inject members into a null reference");
			
		}
		// get() is called on every injection, so whether activities share a presenter or an event
		// bus depends on the providers.
		instance.presenter = this.serviceProvider.get();
		instance.eventBus = this.eventBusProvider.get();
	}
	
	/**
	 * No null check here: a null instance ends in NullPointerException after get() has already
	 * been called.
	 */
	public static void injectService(VendorVerificationActivity instance,
	                                 Provider<VendorVerificationPresenter> serviceProvider) {
		
		instance.presenter = serviceProvider.get();
		
	}
	
	public static void injectEventBus(VendorVerificationActivity instance,
	                                  Provider<EventBus> eventBusProvider) {
		
		instance.eventBus = eventBusProvider.get();
		
	}
}
