/*
 * A configurable dialog fragment with a title, a content text, an optional custom view and two
 * bottom buttons. Its texts, visibility flags and click handlers come from a DialogParams bag that
 * the nested Builder fills. onCreateDialog inflates the layout and stores its widgets in the Views
 * holder. setupDialog then calls updateViews to copy the params onto those widgets. onClick sends
 * button taps to the listeners in params, and dismisses the dialog when no listener is set.
 * Builder.apply can swap in new params on a fragment that is already showing and redraw it.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;

public class SimpleDialogFragment extends BaseDialogFragment implements View.OnClickListener {

  /**
   * Widget references. They stay null until onCreateDialog runs bindViews, so updateViews must not
   * run before that.
   */
  private Views views = new Views();
  /**
   * Default params, so a fragment created without setParams still renders: no title, bottom
   * buttons shown, close button shown.
   */
  private DialogParams params = new DialogParams();

  /**
   * The dialog uses the layout's own decoration. With no window title and a transparent window
   * background, only the inflated layout is visible.
   */
  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity());
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelable(false);
    setupContentView(dialog);
    configureDialog(dialog);
    return dialog;
  }

  /**
   * DialogFragment calls setupDialog after onCreateDialog. The views are bound by then, so it is
   * the first point where updateViews can safely fill them.
   */
  @Override public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    updateViews();
  }

  /**
   * Drops the listener references held in params when the fragment is destroyed.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    params.leftListener = null;
    params.rightListener = null;
    params.extraListener = null;
    params.dismissListener = null;
  }

  /**
   * The base handling runs first. After that, the caller's dismiss listener is notified, if one
   * was set.
   */
  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (params.dismissListener != null) {
      params.dismissListener.onDismiss(dialog);
    }
  }

  /**
   * Shows the dialog under the tag from getDialogTag(), so every show call uses the same tag.
   */
  public void showDialog(FragmentManager manager) {
    super.show(manager, getDialogTag());
  }

  /**
   * Returns the value from DialogFragment.show(transaction, tag), which is the back-stack
   * identifier of the committed transaction.
   */
  public int showInTransaction(FragmentTransaction transaction) {
    return super.show(transaction, getDialogTag());
  }

  /**
   * Replaces the whole params object. Widgets change only when updateViews runs next.
   */
  public void setParams(DialogParams dialogParams) {
    this.params = dialogParams;
  }

  public View getCustomView() {
    return params.customView;
  }

  /**
   * The layout is inflated against the window's decor view with attachToRoot false. This way its
   * root layout params are resolved, but setContentView does the attaching.
   */
  private void setupContentView(Dialog dialog) {
    View dialogContent = LayoutInflater
        .from(getActivity())
        .inflate(R.layout.presell_dialog, (ViewGroup) dialog.getWindow().getDecorView(), false);

    dialog.setContentView(dialogContent);

    bindViews(dialogContent);
  }

  private void bindViews(View dialogContent) {
    views.titleView = (TextView) findView(dialogContent, R.id.dialog_title);
    views.contentView = (TextView) findView(dialogContent, R.id.dialog_content);
    views.leftButton = (Button) findView(dialogContent, R.id.dialog_left_btn);
    views.rightButton = (Button) findView(dialogContent, R.id.dialog_right_btn);
    views.bottomContainer = findView(dialogContent, R.id.bottom_button_container);
    views.contentContainer = (ViewGroup) findView(dialogContent, R.id.content_view);
    views.closeButton = findView(dialogContent, R.id.dialog_btn_closed);
  }

  /**
   * Applies every field of params to the bound widgets. It can run again through Builder.apply,
   * and each run overwrites the previous state.
   */
  private void updateViews() {
    // The dialog is null during the first pass, when setupDialog runs before the dialog is
    // returned. The outside-touch setting is applied only once a dialog exists.
    if (getDialog() != null) {
      getDialog().setCanceledOnTouchOutside(params.cancelableOnOutside);
    }
    views.titleView.setVisibility(params.titleVisible ? View.VISIBLE : ViewGroup.GONE);
    views.titleView.setText(params.title);
    views.closeButton.setVisibility(params.closeButtonVisible ? View.VISIBLE : ViewGroup.GONE);
    // The close button always dismisses the dialog. It ignores the left and right listeners.
    views.closeButton.setOnClickListener(new DismissClickListener(this));
    views.contentView.setText(params.content);

    // Falls back again to the default labels here, because params set directly through setParams
    // may skip the defaults that build() fills in.
    views.leftButton.setText(!TextUtils.isEmpty(params.leftButtonText)
        ? params.leftButtonText
        : getString(R.string.btn_cancel));

    views.rightButton.setText(!TextUtils.isEmpty(params.rightButtonText)
        ? params.rightButtonText
        : getString(R.string.btn_ok));

    views.leftButton.setOnClickListener(this);
    views.rightButton.setOnClickListener(this);

    // Hiding the container hides both buttons. onClick also ignores taps while this flag is false.
    views.bottomContainer.setVisibility(params.bottomButtonsVisible
        ? View.VISIBLE
        : ViewGroup.GONE);

    // Presell mode shows only the right button, with a different background and presellButtonText
    // as its label. This replaces the label set above.
    if (params.bottomButtonsVisible && params.presellMode) {
      views.leftButton.setVisibility(View.GONE);
      views.rightButton.setVisibility(View.VISIBLE);
      views.rightButton.setBackgroundResource(R.drawable.dialog_presell_bottom_button);
      views.rightButton.setText(params.presellButtonText);
    }

    // A custom view replaces whatever is in the content container. Because removeAllViews runs
    // first, calling apply again does not stack views.
    if (params.customView != null) {
      views.contentContainer.removeAllViews();
      views.contentContainer.addView(params.customView);
    }
  }

  /**
   * A button that has a listener leaves dismissing to that listener. Only a button without a
   * listener closes the dialog itself.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.dialog_left_btn:
        if (params.bottomButtonsVisible) {
          if (params.leftListener != null) {
            params.leftListener.onButtonClick(this, DialogInterface.BUTTON_NEGATIVE);
          } else {
            dismiss();
          }
        }
        break;
      case R.id.dialog_right_btn:
        if (params.bottomButtonsVisible) {
          // In presell mode, the right button reports BUTTON_POSITIVE to presellListener instead
          // of rightListener. With no presell listener it just dismisses.
          if (params.presellMode) {
            if (params.presellListener != null) {
              params.presellListener.onButtonClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
              dismiss();
            }
          } else {
            if (params.rightListener != null) {
              params.rightListener.onButtonClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
              dismiss();
            }
          }
        }
        break;
      default:
        break;
    }
  }

  //
  // Views
  //

  private static class Views {
    TextView titleView;
    TextView contentView;
    Button leftButton;
    Button rightButton;

    View bottomContainer;
    ViewGroup contentContainer;
    View closeButton;
  }

  //
  // Builder
  //

  public static class Builder {
    /**
     * The builder resolves string resources through the application context. It therefore works
     * before any activity is available.
     */
    private Context context = LocationApplication.getInstance();
    private DialogParams params = new DialogParams();

    public Builder setTitleVisible(boolean titleVisible) {
      params.titleVisible = titleVisible;
      return this;
    }

    public Builder setBottomButtonsVisible(boolean bottomButtonsVisible) {
      params.bottomButtonsVisible = bottomButtonsVisible;
      return this;
    }

    public Builder setPresellMode(boolean presellMode) {
      params.presellMode = presellMode;
      return this;
    }

    public Builder setTitle(String title) {
      params.title = title;
      return this;
    }

    public Builder setTitleRes(int titleResId) {
      params.title = context.getString(titleResId);
      return this;
    }

    public Builder setContentRes(int contentResId) {
      params.content = context.getString(contentResId);
      return this;
    }

    public Builder setContent(String content) {
      params.content = content;
      return this;
    }

    public Builder setLeftButtonText(String leftText) {
      params.leftButtonText = leftText;
      return this;
    }

    public Builder setLeftButtonRes(int leftTextResId) {
      params.leftButtonText = context.getString(leftTextResId);
      return this;
    }

    public Builder setRightButtonText(String rightText) {
      params.rightButtonText = rightText;
      return this;
    }

    public Builder setCloseButtonVisible(boolean closeButtonVisible) {
      params.closeButtonVisible = closeButtonVisible;
      return this;
    }

    public Builder setRightButtonRes(int rightTextResId) {
      params.rightButtonText = context.getString(rightTextResId);
      return this;
    }

    public Builder setPresellButtonText(String presellText) {
      params.presellButtonText = presellText;
      return this;
    }

    public Builder setCancelableOnOutside(boolean cancelableOnOutside) {
      params.cancelableOnOutside = cancelableOnOutside;
      return this;
    }
    public Builder setPresellButtonRes(int presellTextResId) {
      params.presellButtonText = context.getString(presellTextResId);
      return this;
    }

    public Builder setLeftListener(OnButtonClickListener leftListener) {
      params.leftListener = leftListener;
      return this;
    }

    public Builder setRightListener(OnButtonClickListener rightListener) {
      params.rightListener = rightListener;
      return this;
    }

    public Builder setPresellListener(OnButtonClickListener extraListener) {
      params.presellListener = extraListener;
      return this;
    }

    public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
      params.dismissListener = dismissListener;
      return this;
    }

    public Builder setCustomView(View customView) {
      params.customView = customView;
      return this;
    }

    /**
     * Empty button texts become the cancel and OK strings. For example, a builder with only
     * setTitle("Delete?") yields the labels R.string.btn_cancel and R.string.btn_ok. The same
     * params object is handed to the fragment, not copied.
     */
    public SimpleDialogFragment build() {
      if (TextUtils.isEmpty(params.leftButtonText)) {
        params.leftButtonText = context.getString(R.string.btn_cancel);
      }
      if (TextUtils.isEmpty(params.rightButtonText)) {
        params.rightButtonText = context.getString(R.string.btn_ok);
      }
      SimpleDialogFragment fragment = new SimpleDialogFragment();
      fragment.setParams(params);
      return fragment;
    }

    /**
     * The fragment must already have created its dialog. Otherwise updateViews dereferences
     * widgets that are still null.
     */
    public void apply(SimpleDialogFragment fragment) {
      fragment.setParams(params);
      fragment.updateViews();
    }
  }

  //
  // Click listener
  //

  public interface OnButtonClickListener {
    // which = Dialog.BUTTON_POSITIVE or Dialog.BUTTON_NEGATIVE
    void onButtonClick(SimpleDialogFragment dialog, int which);
  }

  //
  // Parameters
  //

  static class DialogParams {
    /**
     * Listener slots that the Builder fills. The fragment reads leftListener, rightListener and
     * presellListener in onClick, and dismissListener in onDismiss.
     */
    OnButtonClickListener leftListener;
    OnButtonClickListener rightListener;
    OnButtonClickListener presellListener;
    OnButtonClickListener extraListener;
    DialogInterface.OnDismissListener dismissListener;

    /**
     * Defaults: no title; buttons, close button and outside-touch cancelling enabled; presell mode
     * off.
     */
    boolean titleVisible = false;
    boolean bottomButtonsVisible = true;
    boolean presellMode = false;
    boolean closeButtonVisible = true;
    boolean cancelableOnOutside = true;

    String title = null;
    String content = null;
    String leftButtonText = null;
    String rightButtonText = null;
    String presellButtonText = null;
    View customView = null;
  }
}
