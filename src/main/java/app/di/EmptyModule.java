/*
 * A Dagger module with no bindings, so including it adds nothing to a component.
 */
package app.di;

import dagger.Module;

@Module
public class EmptyModule {
}
