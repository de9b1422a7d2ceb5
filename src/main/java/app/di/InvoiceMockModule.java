/*
 * InvoiceModule variant whose service binding is a SimpleResultApiOne over the injected
 * ApiRequests2; cache and presenter bindings are inherited unchanged.
 */
package app.di;

import api.ApiRequests2;
import app.api.SimpleResultApiOne;
import app.api2.LoadCallback;
import app.mvp.view.ExpandableView;

public class InvoiceMockModule extends InvoiceModule {
	public InvoiceMockModule(ExpandableView cache) {
		super(cache);
	}

	@Override
	public LoadCallback provideInvoiceService(ApiRequests2 client) {
		return new SimpleResultApiOne(client);
	}
}
