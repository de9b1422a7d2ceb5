/*
 * Runs a camera preview, decodes a QR code and acts on its text according to the request category
 * read from the launch intent. initCamera opens the camera, called from onResume when the preview
 * surface already exists or from surfaceCreated otherwise, and builds the CaptureActivityHandler
 * that passes results to handleDecode. onPause quits that handler, turns the torch off and closes
 * the camera, so each resume starts a fresh handler. handleDecode beeps and vibrates, then opens
 * another screen, sends an API request with a response handler, shows an error dialog, or returns
 * the text through setResult.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiRequests;

import com.google.zxing.decoding.CaptureActivityHandler;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.im.ui.activity.IMUserInfoActivity;
import com.hk.seldeno.ui.activity.ScanPayActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ShopUrls;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens the camera, scans a QR code and handles the result according to the request category.
 */
public class CaptureActivity extends VendorBaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Result key under which the REGISTER and default branches return text through setResult.
     */
    public static final String EXTRA_SCAN_RESULT = "scan_result";
    /**
     * Launch extra read once in onCreate. When it is absent, requestCategory is REQUEST_NONE,
     * which falls to the default branch of handleDecode.
     */
    public static final String EXTRA_REQUEST_CATEGORY = "request_category";
    public static final int REQUEST_NONE = -1;//请求类型 待定中
    public static final int REQUEST_VERIFY_CODE = 0x101;//核对验证码
    public static final int REQUEST_ADD_FRIEND = 0x102;//加好友
    public static final int REQUEST_BUY_NOW = 0x103;//立即购买
    public static final int REQUEST_CONFIRM_ORDER = 0x104;//确认订单
    public static final int REQUEST_REGISTER = 0x105;//注册

    /**
     * Beep level applied to both channels of the player: a tenth of full volume.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds for each decoded result.
     */
    private static final long VIBRATE_MILLIS = 200L;
    private int requestCategory;
    /**
     * Non-null only while the camera is open. initCamera builds it only when it is null, and
     * onPause quits and clears it so the next initCamera builds a new one.
     */
    CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume can open the
     * camera directly or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Reset to null on every onResume and handed unchanged to the handler together with
     * characterSet.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * True only if the ringer was in normal mode at the last onResume. It is checked again at play
     * time, so a player created earlier stays silent once the ringer is muted.
     */
    private boolean playBeep;
    private boolean vibrateOnScan;
    Intent launchIntent;
    private ImageView flashButton;
    /**
     * Mirrors the torch state. It changes only when turnOnFlash or turnOffFlash actually writes
     * new camera parameters.
     */
    private boolean flashOn = false;
    /**
     * Set only for REQUEST_CONFIRM_ORDER, from the serialized order in the launch intent. It is
     * read when that branch verifies a scan.
     */
    PayOrderDetailsItem.DataEntity orderData;

    /**
     * Attached to the beep player in initBeepSound.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new CaptureSoundCompletionListener(this);

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.capture_activity);

        // Runs before any CameraManager.get() call made later in onResume, onPause or the flash
        // methods.
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        flashButton = (ImageView) findViewById(R.id.flash);
        flashButton.setOnClickListener(this);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        launchIntent = getIntent();
        requestCategory = getIntent().getIntExtra(EXTRA_REQUEST_CATEGORY, REQUEST_NONE);
        TextView title = (TextView) findViewById(R.id.title);
        // The title follows the category. REQUEST_VERIFY_CODE and REQUEST_NONE keep the layout's
        // own title.
        switch (requestCategory) {
            case REQUEST_ADD_FRIEND:
                title.setText(R.string.im_add_friend);
                break;
            case REQUEST_BUY_NOW:
                title.setText(R.string.buy_now);
                break;
            case REQUEST_CONFIRM_ORDER:
                orderData = (PayOrderDetailsItem.DataEntity) launchIntent.getSerializableExtra(ShopUrls.payOrderDetailsItemName);
                title.setText(R.string.confirm_order);
                break;
            case REQUEST_REGISTER:
                title.setText(getString(R.string.register));
                break;
            default:
                break;
        }
        Debug.li(getLogTag(), "request_category:" + requestCategory);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = ((SurfaceView) findViewById(R.id.preview_view));
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off for
        // this resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Creates the player only when beeping is allowed and none exists yet, so repeated resumes
        // reuse one player.
        initBeepSound();
        // Vibration is turned on at every resume, whatever the ringer mode.
        vibrateOnScan = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is quit and dropped before the camera closes; the next resume creates a new
        // one.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        // The torch is switched off while the camera is still open, because turnOffFlash works
        // through the camera's parameters. This also resets flashOn and the button icon.
        if (flashOn) {
            turnOffFlash(CameraManager.get().getCamera());
        }
        // Releases the camera on every pause, so every resume has to reopen it through initCamera.
        CameraManager.get().closeDriver();

    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer before the base class tears the activity down.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // If opening fails with an IOException or a RuntimeException, the method returns without a
        // handler, so no decoding starts until a later initCamera succeeds.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Prevents a second handler when the camera is reopened while one still exists.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera. Repeated callbacks while the surface is
        // already marked present are ignored.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume registers the callback and waits for a new surface instead
        // of opening the camera directly.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while paused, or when the camera failed to open.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    public void refreshViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Handles a scan result according to the request category.
     *
     * @param rawResult The decoded barcode, may be null.
     * @param bitmap    The decoded camera image.
     */
    public void handleDecode(Result rawResult, Bitmap bitmap) {
        // A null result is treated as empty text, so every branch below sees a non-null string.
        String resultText = "";
        if (rawResult != null) {
            resultText = rawResult.getText();
            Debug.li(getLogTag(), "scan result : " + resultText);
        } else {
            Debug.li(getLogTag(), "scan result is empty ");
        }

        // Records activity on the inactivity timer and gives the beep and vibration before
        // branching on the category.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        switch (requestCategory) {
            case REQUEST_ADD_FRIEND:
                // Empty text does nothing here and leaves the screen open.
                if (!TextUtils.isEmpty(resultText)) {
                    // Example: text whose query is "?user_id=42" gives friendUID 42 and opens that
                    // user's info screen.
                    Uri data = Uri.parse(resultText);
                    String uid = data.getQueryParameter("user_id");
                    int friendUID = -1;
                    try {
                        // A missing or non-numeric user_id throws here and leaves friendUID at -1.
                        // A scanned value of -1 is treated the same way, and both cases show the
                        // error dialog.
                        friendUID = Integer.parseInt(uid);
                    } catch (Exception e) {
                    }
                    if (friendUID == -1) {
                        showQrError();
                        break;
                    }
                    Intent imUserInfoI = new Intent(this, IMUserInfoActivity.class);
                    //创建好友实体，id为解析到的uid
                    IMFriend item = new IMFriend(friendUID);
                    imUserInfoI.putExtra("EXTRA_USER_INFO", item);
                    startActivity(imUserInfoI);
                    finish();
                }
                break;
            case REQUEST_BUY_NOW:
                // Matches "fatherid=" followed by zero or more digits, anywhere in the text.
                // Example: "...?fatherid=123&x=1" gives invitation code "123", while "fatherid="
                // with no digits gives "".
                Pattern pattern = Pattern.compile("fatherid=[0-9]*");
                Matcher matcher = pattern.matcher(resultText);
                if (matcher.find()) {
                    String invitationCode = matcher.group().replace("fatherid=", "");
                    Intent intent = new Intent(this, ScanPayActivity.class);
                    intent.putExtra("invitation_code", invitationCode);
                    // Opens the pay screen without the cash-pay choice.
                    intent.putExtra("EXTRA_SHOW_CASH_PAY", false);//不需要支付方式
                    startActivity(intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(resultText)) {
                        // Without a fatherid match, the text is read as a code: trimmed and
                        // upper-cased, 12 characters mean a consume code and 16 an order number.
                        // Any other length leaves mode null, and fetchOrderInfo then sends no
                        // request.
                        String code = resultText.trim().toUpperCase(Locale.getDefault());
                        String mode = null;
                        if (code.length() == 12) {
                            mode = "consume_code";
                        } else if (code.length() == 16) {
                            mode = "order_result";
                        }
                        // Only a logged-in local vendor looks the code up. Every other session
                        // state, online vendors included, opens the vendor login screen.
                        if (session.isLocalVendor()) {
                            if (session.isVendorLoggedIn()) {
                                fetchOrderInfo(code, mode);
                            } else {
                                startVendorLogin();
                            }
                        } else if (session.isOnlineVendor()) {
                            if (session.isOnlineVendorLoggedIn()) {
                                startVendorLogin();
                            } else {
                                startVendorLogin();
                            }
                        } else {
                            startVendorLogin();
                        }
                    } else {
                        // Empty text has neither a fatherid nor a code, so it shows the error
                        // dialog.
                        showQrError();
                    }
                }
                break;

            case REQUEST_CONFIRM_ORDER:
                // Uses the same fatherid pattern as REQUEST_BUY_NOW. The extracted number is
                // verified together with the consume code of the order passed in at launch.
                Matcher m = Pattern.compile("fatherid=[0-9]*").matcher(resultText);
                if (m.find()) {
                    String code = m.group().replace("fatherid=", "");
                    //开启接口验证
                    verifyOrder(code, orderData.order.consume_code);
                } else {
                    showQrError();
                }
                break;

            case REQUEST_REGISTER:
                // Example: text whose query is "?invite_code=AB12" returns "AB12" to the caller. A
                // missing or empty invite_code, including an empty scan, shows the error dialog
                // instead.
                Uri u = Uri.parse(resultText);
                String invitation = u.getQueryParameter("invite_code");
                if (TextUtils.isEmpty(invitation)) {
                    showQrError();
                    break;
                }
                Intent i = new Intent();
                i.putExtra(EXTRA_SCAN_RESULT, invitation);
                setResult(RESULT_OK, i);
                finish();
                break;
            case REQUEST_VERIFY_CODE:
                // Applies the same 12/16 length rule as the code path of REQUEST_BUY_NOW, but with
                // no session check. Any other length shows a short toast and keeps the screen
                // open, and empty text does nothing.
                if (!TextUtils.isEmpty(resultText)) {
                    String verifyCode = resultText.trim().toUpperCase(Locale.getDefault());
                    String requestMode = null;
                    if (verifyCode.length() == 12) {
                        requestMode = "consume_code";
                    } else if (verifyCode.length() == 16) {
                        requestMode = "order_result";
                    } else {
                        CustomToast.makeText(this, "二维码有误", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    fetchOrderInfo(verifyCode, requestMode);
                }
                break;
            default:
                // Covers REQUEST_NONE and any unknown category: the raw text, possibly empty, goes
                // back to the caller.
                Intent ii = new Intent();
                ii.putExtra(EXTRA_SCAN_RESULT, resultText);
                setResult(RESULT_OK, ii);
                finish();
                break;
        }
    }

    private void verifyOrder(String yxOrderSn, String consumeCode) {
        // The API response for this order number and consume code goes to a ScanResultHandler
        // built with this activity.
        ApiRequests.consumeCodeBuyerSure(new ScanResultHandler(this), yxOrderSn, consumeCode);
    }

    private void showQrError() {
        // A title-less dialog with a single confirm button. Dismissal and the button each go to a
        // listener built with this activity.
        CommonDialog dialog =
                new CommonDialog.Builder().setShowTitle(false).setMessage(R.string.qrcode_error).
                        setSingleButton(true).setSingleText(R.string.confirm).
                        setOnDismissListener(new CaptureDismissListener(this)).
                        setSingleListener(new CaptureDialogDismissListener(this)).create();
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 请求订单数据
     *
     * @param resultText    成单号或消费码
     * @param requestMethod 接口适配类型
     */
    private void fetchOrderInfo(String resultText, String requestMethod) {
        // The handler gets the code and the mode as well as this activity. The mode picks the API
        // call, and any other mode, null included, sends no request.
        VerifyOrderResponseHandler handler = new VerifyOrderResponseHandler(this, resultText, requestMethod);
        if ("consume_code".equals(requestMethod)) {
            ApiRequests.checkoutConsumeCode(resultText, handler);
        } else if ("order_result".equals(requestMethod)) {
            ApiRequests.checkoutOrderSn(resultText, handler);
        }
    }

    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Lets the hardware volume keys control the music stream that the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                // Reads the beep from the raw resource through its descriptor, offset and length.
                // The descriptor is closed once the data source is set.
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On an IOException the player is dropped, so scans proceed silently;
                // initBeepSound tries again on the next resume.
                mediaPlayer = null;
            }
        }
    }

    private void playBeepAndVibrate() {
        // Sound needs both the flag and a prepared player. Vibration does not depend on the
        // ringer.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateOnScan) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Toggles based on flashOn. A null camera makes the tap do nothing, through the null
            // checks in the flash methods.
            case R.id.flash://开关闪光灯
                if (flashOn) {
                    turnOffFlash(CameraManager.get().getCamera());
                } else {
                    turnOnFlash(CameraManager.get().getCamera());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开闪光灯
     */
    public void turnOnFlash(Camera camera) {
        // Nothing happens when the camera or its parameters are null, when the supported modes are
        // unknown, when the torch is already on, or when torch mode is unsupported. Only a
        // successful switch updates flashOn and the icon.
        if (camera != null) {
            Camera.Parameters p = camera.getParameters();
            if (p != null) {
                List<String> flashModes = p.getSupportedFlashModes();
                //Camera.Parameters是否是开启状态
                if (flashModes != null && !Camera.Parameters.FLASH_MODE_TORCH.equals(p.getFlashMode())) {
                    //是否支持开启闪光灯
                    if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        flashOn = true;
                        flashButton.setImageResource(R.drawable.vendor_open_flash);
                    }
                }
            }
        }
    }

    //关闭闪光灯
    public void turnOffFlash(Camera camera) {
        // Works like turnOnFlash in reverse. If the mode is already off, nothing changes, flashOn
        // included, and a device without an off mode only gets a log entry.
        if (camera != null) {
            Camera.Parameters p = camera.getParameters();
            if (p != null) {
                List<String> flashModes = p.getSupportedFlashModes();
                String flashMode = p.getFlashMode();
                //灯没关闭
                if (flashModes != null && !Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                    //是否支持关闭闪光灯
                    if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(p);
                        flashOn = false;
                        flashButton.setImageResource(R.drawable.vendor_close_flash);
                    } else {
                        Log.e("CaptureActivity", "FLASH_MODE_OFF not supported");
                    }
                }
            }
        }
    }
}
