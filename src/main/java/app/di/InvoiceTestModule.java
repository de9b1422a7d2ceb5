/*
 * InvoiceModule variant whose service binding is a SimpleResultApiThree over the injected
 * ApiRequests2; cache and presenter bindings are inherited unchanged.
 */
package app.di;

import api.ApiRequests2;
import app.api.SimpleResultApiThree;
import app.api2.LoadCallback;
import app.mvp.view.ExpandableView;

public class InvoiceTestModule extends InvoiceModule {
	public InvoiceTestModule(ExpandableView cache) {
		super(cache);
	}

	@Override
	public LoadCallback provideInvoiceService(ApiRequests2 client) {
		return new SimpleResultApiThree(client);
	}
}
