/*
 * Dagger Factory for ExpandableView that calls InvoiceModule.provideInvoiceCache on every get(),
 * returning the view held by that module and throwing NullPointerException when it is null.
 */
package app.di;

import app.mvp.view.ExpandableView;

public final class InvoiceCacheFactory implements dagger.internal.Factory<ExpandableView> {
	private final InvoiceModule module;

	public InvoiceCacheFactory(InvoiceModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ExpandableView get() {
		return dagger.internal.Preconditions.checkNotNull(module.provideInvoiceCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<ExpandableView> create(InvoiceModule module) {
		return new InvoiceCacheFactory(module);
	}
}
