/*
 * Adapter Factory that gives AccountSecurityComponent2 its ApiRequests2 by calling provideService
 * on the AppComponent taken from the Builder; get() uses only that AppComponent and throws
 * NullPointerException on null.
 */
package app.inject;

import api.ApiRequests2;

class HttpClientProvider implements dagger.internal.Factory<ApiRequests2> {

	final AccountSecurityComponent2 component;

	final AccountSecurityComponent2.Builder builder;

	private final AppComponent appComponent;

	HttpClientProvider(AccountSecurityComponent2 component,
			AccountSecurityComponent2.Builder builder) {
		this.component = component;
		this.builder = builder;
		this.appComponent = builder.moduleDependency;
	}

	@Override
	public ApiRequests2 get() {
		return dagger.internal.Preconditions.checkNotNull(appComponent.provideService(),
				"Cannot return null from a non-@Nullable component method");
	}
}
