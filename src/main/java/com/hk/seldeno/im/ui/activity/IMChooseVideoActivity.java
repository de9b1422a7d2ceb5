/*
 * Lets the user pick an existing video from a grid or record a new one. onCreate starts a cursor
 * loader, with id 0, whose callbacks hold this activity, and gives the grid an adapter that starts
 * with no cursor; a VideoSelectListener handles grid picks. recordVideo, guarded by camera and
 * storage permissions through ChooseVideoPermissions, starts a capture app that writes into
 * tmpVideoFile. onActivityResult then returns that path with RESULT_VIDEO_RECORDED, or deletes the
 * file if recording did not succeed. tmpVideoFile is the state shared between those two methods.
 */
package com.hk.seldeno.im.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.widget.GridView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.MediaFileUtils;

import app.im.ui.VideoCursorAdapter;
import android.support.annotation.NonNull;
import android.widget.Toast;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import java.io.File;

/**
 * 选择视频文件
 * 
 */
@RuntimePermissions
public class IMChooseVideoActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise a returning capture.
     */
    private static final int REQUEST_CODE_RECORD_VIDEO = 123;

    /**
     * Custom result codes used instead of RESULT_OK. The value 1 equals
     * Activity.RESULT_FIRST_USER, so callers must compare with these constants.
     */
    public static final int RESULT_VIDEO_RECORDED = 1;
    public static final int RESULT_VIDEO_SELECTED = 2;

    /**
     * Key for the absolute path of the recorded file in the result intent.
     */
    public static final String EXTRA_RECORDED_VIDEO_PATH_KEY = "EXTRA_RECORDED_VIDEO_FILE_PATH";
    public static final String EXTRA_SELECTED_VIDEO_INFO = "EXTRA_SELECTED_VIDEO_INFO";

    private class VideoChooserViews {
        TextView titleView;
        GridView gridView;
    }

    /**
     * Set in recordVideo and read in onActivityResult. State is not saved, so if the activity is
     * rebuilt while the camera is open, the field is null when the result comes back.
     */
    private File tmpVideoFile;

    private VideoChooserViews views = new VideoChooserViews();

    /**
     * Starts without a cursor; the grid shows nothing until the adapter is given one.
     */
    VideoCursorAdapter videoAdapter = null;
    /**
     * The loader callbacks hold this activity and are handed to initLoader in onCreate.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new VideoCursorLoaderCallbacks(
            this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_choose_video);
        initViews();
        initAdapter();
        // Loader id 0 with no arguments. initLoader reuses an existing loader with that id if the
        // manager still has one.
        getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The log text is gathered across all branches and written once at the end of the method.
        StringBuilder log = new StringBuilder();
        log.append("requestCode：" + requestCode).append("\n")
                .append("resultCode：" + resultCode).append("\n")
                .append("data：" + data).append("\n");
        switch (requestCode) {
        case REQUEST_CODE_RECORD_VIDEO:
            // 录像
            if (null == tmpVideoFile || !tmpVideoFile.exists()) {
                log.append("mTmpVideoFile does not existed").append("\n");
                log.append(
                        "mTmpVideoFile:"
                                + (null == tmpVideoFile ? tmpVideoFile
                                        : tmpVideoFile.getAbsolutePath()))
                        .append("\n");

            } else {
                String tmpVideoPath = tmpVideoFile.getAbsolutePath();
                // Only RESULT_OK returns the path and finishes. Any other code, for example a
                // cancel, deletes the file and leaves the chooser open.
                if (RESULT_OK == resultCode) {
                    // 录像成功
                    log.append("录像视频的路径：").append(tmpVideoPath).append("\n");
                    // 返回录像文件的路径
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_RECORDED_VIDEO_PATH_KEY, tmpVideoPath);
                    setResult(RESULT_VIDEO_RECORDED, intent);
                    finish();
                } else {
                    log.append("录像失败，删除文件，").append(tmpVideoPath).append("\n");
                    // 录像失败
                    tmpVideoFile.delete();
                }
            }
            break;
        default:
            break;
        }
        // Runs for every request code, including ones this activity did not start.
        Debug.li(getLogTag(), log.toString());
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    private void initViews() {
        views.gridView = (GridView) findView(R.id.grid_view);
        views.titleView = (TextView) findView(R.id.title);
    }

    private void initAdapter() {
        // 设置标题
        views.titleView.setText(R.string.im_title_choose_video);
        // 创建一个空的适配器，并且并没有内容
        videoAdapter = new VideoCursorAdapter(this, null);
        // 设置适配器
        views.gridView.setAdapter(videoAdapter);

        // The select listener holds this activity; grid taps are passed to it.
        videoAdapter.setListener(new VideoSelectListener(this));
    }

    /**
     * super is not called, so the framework's view and fragment state is not written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存界面状态
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to ChooseVideoPermissions.
        ChooseVideoPermissions.handlePermissionResult(this, requestCode,
                grantResults);
    }

    @NeedsPermission({ Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void recordVideo() {
        // resolveActivity is checked before the temp file is created, so no file is made when no
        // capture app exists.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            tmpVideoFile = MediaFileUtils
                    .createVideoFile(IMChooseVideoActivity.this);
            // EXTRA_OUTPUT tells the capture app to write into tmpVideoFile through a file URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpVideoFile));
            startActivityForResult(intent, REQUEST_CODE_RECORD_VIDEO);
        } else {
            // 没有可以录像的程序
            CustomToast.makeTextFromRes(this, R.string.msg_no_camera,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnPermissionDenied({ Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void onCameraPermissionDenied() {
        // The label joins the camera and storage permission names with the "or" string; it is then
        // passed twice as format arguments.
        String permissionText = getString(R.string.permission_camera)
                + getString(R.string.or)
                + getString(R.string.permission_access_external_storage);
        String text = getString(R.string.permission_deny_temporarily,
                permissionText, permissionText);
        showPermissionDialog(text);
    }

    @OnNeverAskAgain({ Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void onCameraPermissionNeverAskAgain() {
        String permissionText = getString(R.string.permission_camera)
                + getString(R.string.or)
                + getString(R.string.permission_access_external_storage);
        String text = getString(R.string.permission_deny_never_ask,
                permissionText, permissionText);
        showPermissionDialog(text);
    }

    private void showPermissionDialog(String text) {
        // No dismiss listener is set, so closing the dialog does not itself close this activity.
        CommonDialog permissionDialog = new CommonDialog.Builder()
                .setShowTitle(false).setMessage(text).setSingleButton(true)
                .setSingleText(R.string.btn_ok).create();
        permissionDialog.showWithManager(getSupportFragmentManager());
    }

}
