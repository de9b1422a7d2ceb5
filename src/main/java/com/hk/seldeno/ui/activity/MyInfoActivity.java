/*
 * Shows the signed-in user's profile (invite code, nickname, sex and avatar) and lets the user
 * replace the avatar. A tap on the avatar row opens a confirm dialog whose callback holds this
 * activity. Both the camera path and the gallery path end in onActivityResult, which sends the
 * image to the system crop activity. The cropped bitmap is saved to a cache JPEG and handed to
 * avatarPresenter for upload. Permission results go to MyInfoPermissions, and the AddressTextView
 * callbacks fill in the avatar, nickname and sex views.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import analytics.Analytics;
import app.inject.MyInfoActivityComponent;
import app.di.DatabaseModule;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import app.events.FileView;
import app.mvp.view.AddressTextView;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

@RuntimePermissions
public class MyInfoActivity extends BaseActivity implements AddressTextView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.ll_psbc_vip)
    LinearLayout ll_psbc_vip;
    /**
     * Read once from INVITE_CODE_EXTRA in onCreate; when the extra is absent it is null and the
     * invite code view stays empty.
     */
    String inviteCode;
    /**
     * These request codes mark the three stages that onActivityResult switches on: capture,
     * gallery pick and crop.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_CROP_IMAGE = 3;
    public static final String INVITE_CODE_EXTRA = "EXTRA_INVITE_CODE";

    /**
     * TEMP_CAMERA_DIR is the prefix passed to deleteByPrefix after each upload starts. The upload
     * file name is reused, so each new crop overwrites the previous file.
     */
    private static final String TEMP_CAMERA_DIR = "agg_temp_camera";
    private static final String TEMP_CAMERA_FILE_NAME = "agg_temp_camera.jpg";
    private static final String TEMP_UPLOAD_FILE_NAME = "agg_temp_upload.jpg";

    @Inject
    LoginManager userSession;

    /**
     * Set only by openCamera and read when the camera result arrives. A null value means this
     * instance started no capture, and the result is dropped.
     */
    private File tempCameraFile;

    @Inject
    FileView avatarPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo);
        // The order matters: injection must run before initViews, because initViews reads
        // userSession. initViews then binds the views before it writes to them.
        initInviteCode();
        injectDependencies();
        initViews();
    }

    private void initInviteCode() {
        inviteCode = getIntent().getStringExtra(INVITE_CODE_EXTRA);
    }

    private void injectDependencies() {
        final LocationApplication context = LocationApplication.getInstance();
        MyInfoActivityComponent.builder()
                .setMyInfoActivityModule(new DatabaseModule(this))
                .setAppComponent(context.getApplicationComponent())
                .build()
                .inject(this);
    }

    private void initViews() {
        ButterKnife.bind(this);
        title.setText(R.string.my_info);

        tv_invite_code.setText(inviteCode);
        tv_nickname.setText(userSession.getNickname());
        ImageUtils.loadImage(this, userSession.getMemberAvatarUrl(), avatar, R.drawable.default_avatar);
        // The ll_psbc_vip row is shown only when isPostalEmpty() is true; otherwise it is GONE and
        // takes no space.
        ll_psbc_vip.setVisibility(userSession.isPostalEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super is deliberately not called, so no state is saved
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "umAcountMore");
        // Runs on every resume, including each return from the edit pages, after the analytics
        // event is logged.
        avatarPresenter.loadCache();

    }

    @OnClick(R.id.contatiner_activity_sex)
    void goToModifySexPage() {
        Intent intent = new Intent(MyInfoActivity.this, EditSexActivity.class);
        // Passes the text currently shown. Once showAddress has run, this is a localized label,
        // not the "1"/"2" code.
        intent.putExtra("sex", tv_sex.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.rl_activity_username)
    void goToModifyNicknamePage() {
        Intent intent = new Intent(this, ModifyNickNameActivity.class);
        // getText() returns a CharSequence, so this uses the CharSequence overload of putExtra,
        // unlike the sex page, which converts to String.
        intent.putExtra("nick_name", tv_nickname.getText());
        startActivity(intent);
    }

    @OnClick(R.id.rl_headiconset)
    void showUploadAvatarDialog() {
        // While an upload is running, a toast replaces the dialog, so a second upload cannot be
        // started from here.
        if (avatarPresenter.isUploading()) {
            CustomToast.makeText(this, getString(R.string.set_avatar_ing), Toast.LENGTH_SHORT).show();
        } else {
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("KEY_DLG_SHOWTWOCONTENT_MODLE", true);
            bundle2.putInt("KEY_TITLE_RES_ID", R.string.head_setting);
            bundle2.putInt("KEY_CONTENT_RES_ID", R.string.shot);
            confirmDialogFragment.setArguments(bundle2);
            // The user's choice in the dialog is handled by MyInfoPermissionCallback, which is
            // given this activity.
            confirmDialogFragment.setCallback(new MyInfoPermissionCallback(this));
            confirmDialogFragment.show(getSupportFragmentManager().beginTransaction(), "");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CAMERA: {
                if (resultCode == RESULT_OK) {  //-1
                    if (tempCameraFile != null) {
                        // Crops the file the camera wrote to instead of using data, because with
                        // EXTRA_OUTPUT set the result may carry no image.
                        cropImage(Uri.fromFile(tempCameraFile));
                    }
                }
                break;
            }
            case REQUEST_PICK_IMAGE: {
                if (resultCode == RESULT_OK && data != null) {
                    cropImage(data.getData());
                }
                break;
            }
            case REQUEST_CROP_IMAGE: {
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        // The crop was started with return-data=true, so the bitmap comes back in
                        // the "data" extra. Any failure here is only printed.
                        Bitmap bmImg = data.getParcelableExtra("data");
                        saveAvatarBitmap(bmImg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Asks the system crop activity for a square (1:1) JPEG of 250 by 250 that is returned inline.
     * A null URI starts nothing.
     */
    private void cropImage(Uri imageUri) {
        if (imageUri != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(imageUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 250);
            intent.putExtra("outputY", 250);
            intent.putExtra("outputFormat", "JPEG");
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CROP_IMAGE);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to the cache upload file and shows the default
     * avatar while the upload runs. It then uploads the file and clears the temporary camera
     * files. A null bitmap skips every step.
     */
    private void saveAvatarBitmap(final Bitmap bitmap) {
        if (bitmap != null) {
            String filepath = ImageUtils.getCacheFilePath(MyInfoActivity.this, TEMP_UPLOAD_FILE_NAME);

            try {
                FileOutputStream out = new FileOutputStream(filepath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


            File file = new File(filepath);

            avatar.setImageResource(R.drawable.default_avatar);
            avatarPresenter.uploadFile(file);
            avatarPresenter.deleteByPrefix(ImageUtils.getCacheDirPath(MyInfoActivity.this), TEMP_CAMERA_DIR);

        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @android.support.annotation.NonNull final String[] permissions, @android.support.annotation.NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands every permission result to MyInfoPermissions, the dispatcher for this class's
        // @NeedsPermission, @OnPermissionDenied and @OnNeverAskAgain methods.
        MyInfoPermissions.onRequestPermissionsResult(MyInfoActivity.this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void pickImage() {//0,在marshmallow上需要运行时申请权限
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without external storage, a long toast is shown and the camera is not started. Otherwise
        // the temp file is stored before launch so the result handler can find the image.
        if (ImageUtils.hasSdcard()) {
            tempCameraFile = new File(ImageUtils.getCacheFilePath(MyInfoActivity.this, TEMP_CAMERA_FILE_NAME));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempCameraFile));
            startActivityForResult(intent, REQUEST_CAMERA);//2，在marshmallow上需要运行时申请权限
        } else {
            CustomToast.makeText(this, getResources().getString(R.string.can_find_sdcard), Toast.LENGTH_LONG).show();
        }
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onShowRationaleStorage() {
        //1  读取存储权限申请被拒绝的时候，用对话框给用户说明为什么需要这权限
        String externalStorage = getString(R.string.permission_access_external_storage);
        // The same permission label fills both placeholders of the message. The camera handlers
        // reuse these two messages with the camera label.
        showPermissionDialog(getString(R.string.permission_deny_temporarily, externalStorage, externalStorage));
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageNeverAskAgain() {
        //1.1 存储权限被拒绝并不在询问时，用对话框告诉用户可以在应用程序管理的权限设置界面设置该权限
        String externalStorage = getString(R.string.permission_access_external_storage);
        showPermissionDialog(getString(R.string.permission_deny_never_ask, externalStorage, externalStorage));

    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onShowRationaleCamera() {
        //1  摄像头权限申请被拒绝的时候，用对话框给用户说明为什么需要这权限
        String externalStorage = getString(R.string.permission_camera);
        showPermissionDialog(getString(R.string.permission_deny_temporarily, externalStorage, externalStorage));
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void onCameraNeverAskAgain() {
        //1.1 摄像头权限被拒绝并不在询问时，用对话框告诉用户可以在应用程序管理的权限设置界面设置该权限
        String externalStorage = getString(R.string.permission_camera);
        showPermissionDialog(getString(R.string.permission_deny_never_ask, externalStorage, externalStorage));

    }

    /**
     * The dialog cannot be cancelled and has one OK button, so only OK dismisses it.
     */
    private void showPermissionDialog(String message) {
        //1.2显示一个对话框，告诉用户当前应用程序功能依赖于此权限（message）
        new CommonDialog.Builder().setCancelable2(false).setMessage(message).setSingleButton(true).setSingleText(R.string.btn_ok).create().showWithManager(getSupportFragmentManager());
    }


    /**
     * The value is loaded as the avatar image URL, with the default avatar as placeholder.
     */
    @Override
    public void showName(String name) {
        //头像
        ImageUtils.loadImage(this, name, avatar, R.drawable.default_avatar);
    }

    @Override
    public void showPhone(String phone) {
        //昵称
        if (StringUtils.isNotEmpty(phone)) {
            tv_nickname.setText(phone);
        }
    }

    @Override
    public void showAddress(String address) {
        //性别
        if (StringUtils.isNotEmpty(address)) {
            String sex = address.trim();
            if (sex.equals("1")) {
                tv_sex.setText(R.string.register_boy);
            } else if (sex.equals("2")) {
                tv_sex.setText(R.string.register_girl);
            } else {
                tv_sex.setText(R.string.no_sex);
            }
        }
    }
}
