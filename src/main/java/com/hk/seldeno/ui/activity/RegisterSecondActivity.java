/*
 * Second registration screen: it takes a nickname, a password typed twice and a sex choice, joins
 * them with the phone number, invitation code and verify code read from intent extras, and sends
 * them with the device location to the register API. Input is checked in a fixed order, and only
 * the first failing check is shown, as a toast. The activity is on the default EventBus from
 * onCreate to onDestroy, so a FinishEvent posted in that time closes it.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AppToast;
import com.hk.seldeno.utils.Debug;

import event.FinishEvent;
import api.ApiRequests;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.utils.DeviceUtils;
import analytics.Analytics;
import de.greenrobot.event.EventBus;

/**
 * 类描述：注册第二步
 */
public class RegisterSecondActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;
    private ImageView backImage;
    private EditText nickNameInput;
    private EditText password1Input;
    private EditText password2Input;
    private Button submitButton;
    private String nickName;
    String password;
    private String passwordAgain;
    private RadioGroup sexGroup;
    private String invitationCode;
    String phoneNumber;
    private String verifyCode;
    /**
     * Log tag used for the debug line that prints the incoming extras.
     */
    private String tag = "RegisterSecondActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_second);
        // Pan mode shifts the window so the focused field stays visible above the keyboard,
        // without resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        titleView = (TextView) findViewById(R.id.navigation_title);
        backImage = (ImageView) findViewById(R.id.nav_left);
        nickNameInput = (EditText) findViewById(R.id.nick_name);
        password1Input = (EditText) findViewById(R.id.password1);
        password2Input = (EditText) findViewById(R.id.password2);
        submitButton = (Button) findViewById(R.id.submit_register);
        sexGroup = (RadioGroup) findViewById(R.id.sex_chose_group);
        titleView.setText(getResources().getString(R.string.register));
        backImage.setImageResource(R.drawable.back);
        backImage.setOnClickListener(this);
        // Extras come from the previous registration step; a missing one reads as null.
        invitationCode = getIntent().getStringExtra("invitationCode");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        verifyCode = getIntent().getStringExtra("verifyCode");
        Debug.fi(tag, "invitationCode = " + invitationCode + " phoneNumber= " + phoneNumber);
        submitButton.setOnClickListener(this);
        // Without this registration, onEventMainThread is never called; the matching unregister in
        // onDestroy stops the bus from keeping a reference to a destroyed activity.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //收到结束事件时关闭注册页面
    public void onEventMainThread(FinishEvent finishEvent) {
        // The greenrobot bus finds this handler by its name and runs it on the UI thread, so
        // finish is called on that thread.
        this.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                this.finish();
                break;
            case R.id.submit_register:
                // Trimmed values are kept in fields and are what the match check and the request
                // use.
                nickName = nickNameInput.getText().toString().trim();
                password = password1Input.getText().toString().trim();
                passwordAgain = password2Input.getText().toString().trim();
                if (TextUtils.isEmpty(nickNameInput.getText())) {
                    AppToast.makeText(this, getResources().getString(R.string.nickname_alert), Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(password1Input.getText())) {
                    AppToast.makeText(this, getResources().getString(R.string.pwd_hint), Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(password2Input.getText())) {
                    AppToast.makeText(this, getResources().getString(R.string.pwd_again_hint), Toast.LENGTH_LONG).show();
                } else if (!password.equals(passwordAgain)) {
                    AppToast.makeText(this, getResources().getString(R.string.two_pwds_different), Toast.LENGTH_LONG).show();
                } else {
                    // Returns -1 when no button is checked.
                    int id = sexGroup.getCheckedRadioButtonId();
                    String sex = "0";
                    // Only the sex_boy button gives "1"; any other checked button, or none at all,
                    // leaves "0".
                    if (id == R.id.sex_boy) {
                        sex = "1";
                    }
                    LocationInfo loc = DeviceUtils.getLocationInfo(this);
                    // Location fields come from the device at submit time; the RegisterCallback
                    // holds this activity and handles the server's reply.
                    ApiRequests.register(phoneNumber, password, nickName, sex, invitationCode, verifyCode, loc.latitude, loc.longitude, loc.province, loc.selectedCityName, loc.gpsDistrict, new RegisterCallback(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the page is logged each time it comes back to the front.
        Analytics.onPageStart(this, "umAcountRegisterSecond");
    }

}
