package com.hk.seldeno.im.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;
import com.easemob.util.PathUtil;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.Debug;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 阻塞UI，同步下载视频并打开
 * 
 */
public class IMDownloadVideoActivity extends BaseActivity {

    /**
     * Intent key for the EMMessage, read as a Parcelable.
     */
    public static final String EXTRA_MESSAGE_KEY = "EXTRA_MSG";

    private static class DownloadVideoViews {
        ProgressBar progressBar;
        TextView textView;
    }

    private DownloadVideoViews views = new DownloadVideoViews();

    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DOWNLOAD_DONE = 2;

    private EMMessage message = null;

    /**
     * Created when the activity is constructed, so it is bound to the Looper of the thread that
     * constructs the activity.
     */
    DownloadVideoHandler handler = new DownloadVideoHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_download_file);
        initViews();
        loadMessageAndDownload();
    }

    static class DownloadVideoHandler extends Handler {
        private IMDownloadVideoActivity activity;

        public DownloadVideoHandler(IMDownloadVideoActivity activity) {
            WeakReference<IMDownloadVideoActivity> weakReference = new WeakReference<IMDownloadVideoActivity>(
                    activity);
            this.activity = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For MSG_PROGRESS, arg1 is a percentage shown on the bar and in the text, for example
            // " ( 42% ) ". For MSG_DOWNLOAD_DONE, obj must be the String path, which is then
            // played.
            switch (msg.what) {
            case MSG_PROGRESS:
                activity.views.progressBar.setProgress(msg.arg1);
                activity.views.textView.setText(activity
                        .getString(R.string.im_is_down_please_wait)
                        + " ( "
                        + msg.arg1 + "% ) ");
                break;
            case MSG_DOWNLOAD_DONE:
                activity.playVideo(new File((String) msg.obj));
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
        if (null != message
                && message.getBody() instanceof VideoMessageBody) {
            VideoMessageBody body = (VideoMessageBody) message
                    .getBody();
            sb.append("body.getLocalUrl:" + body.getLocalUrl()).append(
                    "\n");
            // An empty local URL gives a null file, which sends control to the download branch,
            // where a path is built.
            File file = TextUtils.isEmpty(body.getLocalUrl()) ? null
                    : new File(body.getLocalUrl());
            if (file != null && file.exists()) {
                sb.append("调用第三方程序播放视频:").append("\n");
                sb.append("videoFile:" + file).append("\n");
                // The video is played and the screen finishes straight away, so no download
                // starts.
                playVideo(file);
                finish();
            } else {
                sb.append("下载视频:" + body.getRemoteUrl()).append("\n");
                downloadRemoteVideo(body.getRemoteUrl(),
                        body.getSecret(), body.getLocalUrl());
            }
            Debug.li(getLogTag(), sb.toString());
        } else {
            sb.append("mMessage:" + message).append("\n");
            Debug.li(getLogTag(), sb.toString());
            finish();
        }
    }

    private void playVideo(File file) {
        // 设置intent的action和类型
        Intent intent = new Intent("android.intent.action.VIEW");
        String type = "video/*";
        intent.setDataAndType(Uri.fromFile(file), type);
        startActivity(intent);
    }

    private void downloadRemoteVideo(String remoteUrl, String secret,
            String filePath) {
        Map<String, String> headers = new HashMap<String, String>();
        if (!TextUtils.isEmpty(secret))
            headers.put("share-secret", secret);

        // Only an empty local path is replaced. The built path is used for both the download and
        // the callback; the message body's local URL is not changed here.
        if (TextUtils.isEmpty(filePath)) {
            filePath = buildVideoPath(remoteUrl);
        }

        // below api start download file
        EMChatManager.getInstance().downloadFile(remoteUrl, filePath, headers,
                new VideoFileDownloadCallback(IMDownloadVideoActivity.this,
                        filePath));
    }

    /**
     * Takes the text after the last "/" as the name and appends ".mp4" under PathUtil's video
     * directory. For example, "a/b/c1" becomes "<videoDir>/c1.mp4". A URL with no slash is used
     * whole, and one ending in "/" gives an empty name, "<videoDir>/.mp4".
     */
    public String buildVideoPath(String remoteUrl) {
        String videoName = null;
        String path = null;
        if (remoteUrl.contains("/")) {
            videoName = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1);
            path = PathUtil.getInstance().getVideoPath().getAbsolutePath()
                    + "/" + videoName + ".mp4";
        } else {
            videoName = remoteUrl;
            path = PathUtil.getInstance().getVideoPath().getAbsolutePath()
                    + "/" + videoName + ".mp4";
        }
        return path;
    }
}
