/*
 * Dagger module for invoices: it returns the ExpandableView given at construction and builds a
 * VerifyCodePresenter, exposed as BindPhonePresenter, from that view and the LoadCallback binding.
 * Which LoadCallback the presenter receives depends on which module instance is installed, since
 * the Debug, Mock and Test variants override provideInvoiceService.
 */
package app.di;

import api.ApiRequests2;
import app.api2.LoadCallback;
import app.events.BindPhonePresenter;
import app.mvp.view.ExpandableView;
import app.shop.VerifyCodePresenter;

import di.scopes.ApplicationScope;

@dagger.Module
public class InvoiceModule {

    private ExpandableView invoiceCache;

    public InvoiceModule(ExpandableView cache) {this.invoiceCache = cache;}

    @dagger.Provides
    @ApplicationScope
    public ExpandableView provideInvoiceCache() {
        return this.invoiceCache;
    }

    // Subclasses supply the concrete service
    @dagger.Provides
    @ApplicationScope
    public LoadCallback provideInvoiceService(ApiRequests2 client) {
        return null;
    }

	@dagger.Provides
	@ApplicationScope
	public BindPhonePresenter provideInvoicePresenter(ExpandableView cache, LoadCallback service) {
		return new VerifyCodePresenter(cache, service);
	}
}
