package app.shop;

import app.api2.LoadCallback;

import app.events.BindPhonePresenter;

import app.mvp.view.ExpandableView;

/**
 * Reuses the toggle presenter's fields by passing the same objects up; view2 and api2 keep them
 * typed for this class.
 */
public class VerifyCodePresenter extends ToggleSubscribePresenter implements BindPhonePresenter {

  ExpandableView view2;
  LoadCallback api2;


  public VerifyCodePresenter(ExpandableView view, LoadCallback api) {
    super( view, api );

    this.view2 = view;
    this.api2 = api;
  }

  @Override
  public void sendCode(String phoneNumber) {
    api2.loadWith( phoneNumber,
        new VerifyCodeListener(this, view2));
  }

  @Override
  public void bindPhone(String phoneNumber, String id, String code) {
    // Progress is shown here and is hidden by VerifyCodeCallback when the bind goes through or fails.
    view2.onShow();
    api2.fetchDetail( phoneNumber, id, code, new VerifyCodeCallback(this, view2));

  }



}
