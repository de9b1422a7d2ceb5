/*
 * Static holder for one AppComponent shared by the whole process; getComponent returns null until
 * setComponent has run, and each set replaces the previous value.
 */
package app.di.app;

import app.inject.AppComponent;

/**
 * Holds the application-wide component.
 */
public class ComponentHolder {

	private static AppComponent component = null;

	public static AppComponent getComponent() {
		return ComponentHolder.component;
	}

	public static void setComponent(AppComponent appComponent) {
		ComponentHolder.component = appComponent;
	}
}
