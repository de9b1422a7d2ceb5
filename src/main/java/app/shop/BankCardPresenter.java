/*
 * Starts two repository requests, one for bank cards and one for identity status, and gives each a
 * new callback that reports into this presenter's view.
 */
package app.shop;

import app.events.ToggleView;
import app.mvp.view.IdentityView;

public class BankCardPresenter implements ToggleView {
    final IdentityView view;
    private final app.api2.BankCardCallback repo;

    public BankCardPresenter(IdentityView view, app.api2.BankCardCallback repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadCards() {
        // The one view object fills both the message and lifecycle roles of the callback.
        repo.loadBankCards(new BankCardCallback(this, view, view));
    }

    @Override
    public void loadIdentity() {
        repo.loadIdentity(new IdentityStatusCallback(this, view, view));
    }
}
