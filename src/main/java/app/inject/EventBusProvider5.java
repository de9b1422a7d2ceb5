/*
 * Adapter Factory that gives AccountSecurityComponent2 the EventBus from the AppComponent read off
 * the Builder at construction, calling provideEventBus on every get() and throwing
 * NullPointerException when it returns null.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class EventBusProvider5 implements dagger.internal.Factory<EventBus> {

	final AccountSecurityComponent2 component;

	final AccountSecurityComponent2.Builder builder;

	private final AppComponent appComponent;

	EventBusProvider5(AccountSecurityComponent2 component,
			AccountSecurityComponent2.Builder builder) {
		this.component = component;
		this.builder = builder;
		this.appComponent = builder.moduleDependency;
	}

	@Override
	public EventBus get() {
		return dagger.internal.Preconditions.checkNotNull(appComponent.provideEventBus(),
				"Cannot return null from a non-@Nullable component method");
	}
}
