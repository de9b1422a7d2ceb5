/*
 * Lets the user set a remark name for a friend. The friend's login name and the current remark
 * come from intent extras, and the current remark is pre-filled in a focused edit box.
 * SetRemarkNameRunnable is posted 300 ms later. When the finish button is tapped, a non-empty name
 * is sent with setNoteName, together with a callback that keeps that name; an empty name only
 * shows a toast.
 */
package com.hk.seldeno.im.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;

/**
 * 设置好友备注名称
 */
public class IMSetFriendRemarkNameActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * 好友的登录名
     */
    public static final String FRIEND_LOGIN_NAME_EXTRA = "EXTRA_FRIEND_LOGIN_NAME";
    /**
     * 进入页面时已有的备注名称
     */
    public static final String NOTE_NAME_EXTRA = "EXTRA_FRIEND_NOTE_NAME";

    String friendLoginName;
    private String noteName;

    private RemarkNameViews views = new RemarkNameViews();
    /**
     * Created in setupViews, so it is null until onCreate has run.
     */
    LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activitiy_set_friend_remark_name);
        readIntentExtras();
        bindViews();
        setupViews();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    private void readIntentExtras() {
        friendLoginName = getIntent().getStringExtra(FRIEND_LOGIN_NAME_EXTRA);
        // Either extra is null when it is absent; setText(null) then shows an empty box.
        noteName = getIntent().getStringExtra(NOTE_NAME_EXTRA);
    }

    private void bindViews() {
        views.titleView = findView(R.id.title);
        views.editText = findView(R.id.edit_text);
    }

    private void setupViews() {
        progressDialog = new LoadingDialog(this);
        findView(R.id.btn_finish).setOnClickListener(this);
        findView(R.id.btn_clear).setOnClickListener(this);
        views.titleView.setText(R.string.im_title_remark);
        views.editText.setText(noteName);
        // The box is made focusable and focused before the delayed runnable, so it is already the
        // focused view when the runnable runs.
        views.editText.setFocusable(true);
        views.editText.setFocusableInTouchMode(true);
        views.editText.requestFocus();
        views.editText.postDelayed(new SetRemarkNameRunnable(this), 300L);
    }

    final void showKeyboard() {
        // The input method service is taken from the edit box's context; showSoftInput works on
        // the focused view, which is why setupViews requests focus.
        InputMethodManager inputManager =
                (InputMethodManager) views.editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(views.editText, 0);
    }

    private void submitRemarkName() {
        // The text is not trimmed, so a name made only of spaces passes the empty check and is
        // sent.
        String remarkName = views.editText.getText().toString();
        if (TextUtils.isEmpty(remarkName)) {
            CustomToast.makeTextFromRes(
                    this, R.string.im_toast_input_remark_name, Toast.LENGTH_LONG).show();
        } else {
            ApiRequests.setNoteName(friendLoginName, remarkName,
                    new SetRemarkNameCallback(this, remarkName));
        }
    }

    private void clearInput() {
        views.editText.getText().clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                submitRemarkName();
                break;
            case R.id.btn_clear:
                clearInput();
                break;
        }
    }


    private static class RemarkNameViews {
        TextView titleView;
        EditText editText;
    }

}
