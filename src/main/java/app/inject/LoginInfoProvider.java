/*
 * Adapter Factory that supplies AccountSecurityComponent2 with a LoginManager by calling
 * provideUserSession on the Builder's AppComponent at every get(); component and builder are
 * stored, but only appComponent is read.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

class LoginInfoProvider implements dagger.internal.Factory<LoginManager> {

	final AccountSecurityComponent2 component;

	final AccountSecurityComponent2.Builder builder;

	private final AppComponent appComponent;

	LoginInfoProvider(AccountSecurityComponent2 component,
			AccountSecurityComponent2.Builder builder) {
		this.component = component;
		this.builder = builder;
		this.appComponent = builder.moduleDependency;
	}

	@Override
	public LoginManager get() {
		return dagger.internal.Preconditions.checkNotNull(appComponent.provideUserSession(),
				"Cannot return null from a non-@Nullable component method");
	}
}
