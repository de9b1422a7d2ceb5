/*
 * InvoiceModule variant whose service binding is a SimpleResultApiTwo over the injected
 * ApiRequests2; cache and presenter bindings are inherited unchanged.
 */
package app.di;

import api.ApiRequests2;
import app.api.SimpleResultApiTwo;
import app.api2.LoadCallback;
import app.mvp.view.ExpandableView;

public class InvoiceDebugModule extends InvoiceModule {
	public InvoiceDebugModule(ExpandableView cache) {
		super(cache);
	}

	@Override
	public LoadCallback provideInvoiceService(ApiRequests2 client) {
		return new SimpleResultApiTwo(client);
	}
}
