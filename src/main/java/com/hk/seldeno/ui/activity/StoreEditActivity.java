/*
 * Lets the user edit a store description as HTML in a rich text editor and insert pictures into it
 * one at a time. The starting HTML comes from the "content" intent extra and is loaded into the
 * editor. Picking an image needs permission to read storage, which goes through the annotated
 * methods and a permission helper, and then opens an image selector for a result. The chosen file
 * path is passed to an upload task, and showMessage inserts whatever string it receives as an
 * image. finishWithContent sends the current content field back to the caller.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import app.di.RouteModule;
import app.di.app.ComponentHolder;
import app.events.StoreEditPresenter;
import app.inject.StoreEditComponentImpl;
import app.mvp.view.MessageTextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 编辑商家描述界面
 */
@RuntimePermissions
public class StoreEditActivity extends BaseActivity implements MessageTextView {

    private RichEditor editor;
    /**
     * HTML handed back by finishWithContent; it is never null once readContentExtra has run.
     */
    String content;
    /**
     * Passed to the picker as its default selection; it is cleared before each launch so the
     * picker opens with nothing preselected.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    @Inject
    StoreEditPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_store_editor);
        injectDependencies();
        readContentExtra();
        initViews();
        initListeners();
        // The order matters. readContentExtra must fill content first, and initViews must assign
        // editor first, otherwise this call would dereference a null editor.
        setEditorContent();
    }

    private void setEditorContent() {
        editor.setHtml(content);
    }

    private void readContentExtra() {
        String originContent = getIntent().getStringExtra("content");
        // A null extra and an empty extra both become "", so the editor never receives null and
        // finishWithContent never returns it.
        content = TextUtils.isEmpty(originContent) ? "" : originContent;
    }

    private void injectDependencies() {

        // The activity is handed to the module as its MessageTextView, which is how injected code
        // can reach showMessage on this screen.
        StoreEditComponentImpl.builder().setAppComponent(ComponentHolder.getComponent()).setModule(new RouteModule((MessageTextView) this)).build().inject(this);
    }

    protected void initListeners() {
        findView(R.id.btn_back).setOnClickListener(new StoreEditClickListener(this));
    }

    private void initViews() {

        TextView title = (TextView) findView(R.id.title);
        title.setText(R.string.vendor_desc);
        editor = (RichEditor) findView(R.id.editor);
        editor.setEditorHeight(200);
        editor.setEditorFontSize(18);
        editor.setEditorFontColor(Color.GRAY);
        editor.setPadding(10, 10, 10, 10);
        editor.setPlaceholder(getString(R.string.vendor_desc));
        editor.setOnTextChangeListener(new EditorContentListener(this));
        findView(R.id.action_insert_image).setOnClickListener(new StoreEditPhotoClickListener(this));
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void pickImage() {
        selectedImages.clear();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // Single-selection mode with a maximum of one image. onActivityResult depends on this
        // because it reads only the first returned path.
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("default_list", selectedImages);
        intent.putExtra("show_camera", true);
        intent.putExtra("extra_eidt", false);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("is_web", false);
        // Request code 2015 is the one checked in onActivityResult.
        startActivityForResult(intent, 2015);
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStoragePermissionDenied() {
        String permission = getString(R.string.permission_access_external_storage);
        // The permission's display name fills both format arguments of the message.
        String messageTemp = getString(R.string.permission_deny_temporarily, permission, permission);
        showPermissionDialog(messageTemp);
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStoragePermissionNeverAskAgain() {
        String permission = getString(R.string.permission_access_external_storage);
        String messageTemp = getString(R.string.permission_deny_never_ask, permission, permission);
        showPermissionDialog(messageTemp);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the permission helper, which picks the image or shows the denial dialog.
        StoreEditPermissionHelper.onPermissionsResult(this, requestCode, grantResults);
    }

    private void showPermissionDialog(String message) {
        new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(message)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .create().showWithManager(this.getSupportFragmentManager());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored. With max_select_count 1 the result
        // list holds the single chosen path, and only its first entry is uploaded.
        if (requestCode == 2015 && resultCode == RESULT_OK) {
            List<String> images =
                    data.getStringArrayListExtra("select_result");
            uploadImage(images.get(0));
        }
    }

    private void uploadImage(String path) {
        StoreEditUploadTask task = new StoreEditUploadTask(this);
        task.execute(path);
    }

    /**
     * Returns content as it is at the moment of the call, under the same "content" key that
     * readContentExtra reads, with RESULT_OK.
     */
    final void finishWithContent() {
        Intent intent = new Intent().putExtra("content", content);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed here and never reach the default handling, so the hardware
        // back key does not close this screen. All other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessage(final String url) {
        // The received string becomes the image source, with empty alt text.
        editor.insertImage(url, "");
    }
}
