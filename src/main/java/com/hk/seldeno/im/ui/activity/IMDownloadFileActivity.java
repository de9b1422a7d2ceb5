/*
 * Opens the file attached to a chat message passed in EXTRA_MSG. If the body is a
 * NormalFileMessageBody and its local file exists, FileUtils.openFile opens it and the screen
 * finishes. Otherwise EMChatManager downloads the remote file to the local path, with a
 * NormalFileDownloadCallback holding this activity and that path. DownloadFileHandler handles two
 * message kinds, progress and done: the first updates the bar and text, the second opens the file
 * and finishes. A missing message, or one with another body type, is logged and the screen
 * finishes at once.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.NormalFileMessageBody;
import com.easemob.util.FileUtils;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.Debug;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 阻塞UI，同步下载文件并打开
 * 
 */
public class IMDownloadFileActivity extends BaseActivity {

    /**
     * Intent key for the EMMessage, read as a Parcelable.
     */
    public static final String EXTRA_MESSAGE_KEY = "EXTRA_MSG";

    private static class DownloadFileViews {
        ProgressBar progressBar;
        TextView textView;
    }

    private DownloadFileViews views = new DownloadFileViews();

    /**
     * Values of Message.what that DownloadFileHandler switches on.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DOWNLOAD_DONE = 2;

    /**
     * Filled from the intent in loadMessageAndDownload.
     */
    private EMMessage message = null;

    /**
     * Created when the activity is constructed, so it is bound to the Looper of the thread that
     * constructs the activity.
     */
    DownloadFileHandler handler = new DownloadFileHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_download_file);
        initViews();
        loadMessageAndDownload();
    }

    static class DownloadFileHandler extends Handler {
        private IMDownloadFileActivity activity;

        public DownloadFileHandler(IMDownloadFileActivity activity) {
            WeakReference<IMDownloadFileActivity> weakReference = new WeakReference<IMDownloadFileActivity>(
                    activity);
            this.activity = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For MSG_PROGRESS, arg1 is a percentage; for example, arg1 = 42 sets the bar to 42
            // and shows the wait text followed by " ( 42% ) ". For MSG_DOWNLOAD_DONE, obj must be
            // the String path of the downloaded file.
            switch (msg.what) {
            case MSG_PROGRESS:
                activity.views.progressBar.setProgress(msg.arg1);
                activity.views.textView.setText(activity
                        .getString(R.string.im_is_down_please_wait)
                        + " ( "
                        + msg.arg1 + "% ) ");
                break;
            case MSG_DOWNLOAD_DONE:
                activity.openFile(new File((String) msg.obj));
                activity.finish();
                break;
            default:
                break;
            }
        }

    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    private void initViews() {
        views.progressBar = (ProgressBar) findView(R.id.progress_bar);
        views.textView = (TextView) findView(R.id.text_view);
    }

    private void loadMessageAndDownload() {
        message = getIntent().getParcelableExtra(EXTRA_MESSAGE_KEY);
        StringBuilder sb = new StringBuilder();
        // Both a null message and a non-file body take the else branch, which logs and finishes.
        if (null != message
                && message.getBody() instanceof NormalFileMessageBody) {
            NormalFileMessageBody fileMessageBody = (NormalFileMessageBody) message
                    .getBody();
            sb.append(
                    "body.getLocalUrl:" + fileMessageBody.getLocalUrl())
                    .append("\n");
            // The body's local URL is used as both the cache check and, below, the download
            // target.
            File file = new File(fileMessageBody.getLocalUrl());
            if (file.exists()) {
                sb.append("调用第三方程序打开文件:").append("\n");
                sb.append("file:" + file).append("\n");
                // The file is opened and the screen finishes straight away, so no download starts.
                openFile(file);
                finish();
            } else {
                sb.append("下载文件:" + fileMessageBody.getRemoteUrl()).append(
                        "\n");
                // Downloading into the same local path means a later open of this message takes
                // the file-exists branch.
                downloadRemoteFile(fileMessageBody.getRemoteUrl(),
                        fileMessageBody.getSecret(),
                        fileMessageBody.getLocalUrl());
            }
            Debug.li(getLogTag(), sb.toString());
        } else {
            sb.append("mMessage:" + message).append("\n");
            Debug.li(getLogTag(), sb.toString());
            finish();
        }
    }

    private void openFile(File file) {
        FileUtils.openFile(file, this);
    }

    private void downloadRemoteFile(String remoteUrl, String secret,
            String filePath) {

        Map<String, String> headers = new HashMap<String, String>();
        // The share-secret header is added only when the secret is non-empty; otherwise an empty
        // header map is sent.
        if (!TextUtils.isEmpty(secret))
            headers.put("share-secret", secret);

        // below api start download file
        EMChatManager.getInstance().downloadFile(remoteUrl, filePath, headers,
                new NormalFileDownloadCallback(IMDownloadFileActivity.this,
                        filePath));
    }
}
