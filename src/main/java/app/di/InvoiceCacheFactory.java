package app.di;

import app.mvp.view.ExpandableView;

/**
 * Returns the ExpandableView handed to the InvoiceModule constructor.
 */
public final class InvoiceCacheFactory implements gp.e_2<ExpandableView> {
	private final InvoiceModule module;

	public InvoiceCacheFactory(InvoiceModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ExpandableView get() {
		return gp.k_2.a(module.provideInvoiceCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static gp.e_2<ExpandableView> create(InvoiceModule module) {
		return new InvoiceCacheFactory(module);
	}
}
