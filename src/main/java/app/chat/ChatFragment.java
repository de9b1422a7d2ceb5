/*
 * Runs a chat screen with one friend on top of an EMConversation. loadMessages shows the newest 20
 * messages, and loadMoreIfNeeded puts older pages of 20 above them as shownFrom moves toward 0.
 * Every outgoing message (typed text, photo, picked image, video, location, file or recorded
 * voice) is built as an EMMessage and goes through sendMessage into the MessageAdapter. The bottom
 * area is switched by toggleKeyboard, toggleEmotion and toggleMoreFunction, and picker results
 * come back through onActivityResult, which routes them by request code to the send methods. The
 * conversation is fetched in onCreate before onViewCreated loads it, and the event and voice-play
 * listeners are held only between onResume and onPause.
 */
package app.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.search.core.PoiInfo;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.NormalFileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMVideoInfo;
import com.hk.seldeno.im.ui.activity.IMBaseCallActivity;
import com.hk.seldeno.im.ui.activity.IMChooseLocationOnMapActivity;
import com.hk.seldeno.im.ui.activity.IMChooseVideoActivity;
import com.hk.seldeno.im.ui.activity.IMVoiceCallActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.KeyboardDetectorLinearLayout;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.HuanXinManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.message.MessageAdapter;
import chat.ImManager;
import chat.MessageUserInfo;
import permissions.dispatcher.PermissionUtils;

/**
 * The conversation with one friend: the message list (newest at the bottom, older pages on
 * scrolling to the top), the text input with emoticons, press-and-hold voice messages, and the
 * more-function panel (photo, image, location, voice call). Reads the same extras as
 * IMChatActivity.
 */
public class ChatFragment extends BaseFragment {

    /**
     * Page size for both the first load and each older page. With 45 messages the first load shows
     * indexes 25..44, the first scroll to the top adds 5..24, and the second adds 0..4.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Each picker has its own request code, so onActivityResult can tell which result it got.
     */
    private static final int REQUEST_TAKE_PHOTO = 101;
    private static final int REQUEST_PICK_IMAGE = 102;
    private static final int REQUEST_CHOOSE_VIDEO = 103;
    private static final int REQUEST_CHOOSE_LOCATION = 104;
    private static final int REQUEST_PICK_FILE = 105;
    /**
     * Delay between animation frames: recordFrameTask sends one frame message and then re-posts
     * itself after this many milliseconds.
     */
    private static final int RECORD_FRAME_MILLIS = 300;

    /**
     * Holder for the views that bindViews looks up once. setupViews and every later method read
     * these fields, so bindViews must run first.
     */
    static class Views {
        KeyboardDetectorLinearLayout rootLayout;
        RecyclerView messageList;
        EditText inputEditText;
        View keyboardButton;
        View voiceButton;
        View emotionButton;
        View moreButton;
        View sendButton;
        TextView pressToSpeakButton;
        View voiceHintLayout;
        ImageView voiceHintImage;
        TextView voiceHintText;
        View emotionContainer;
        View moreFunctionContainer;
    }

    final Views views = new Views();

    /** Frames shown in turn while a voice message is recorded. */
    final int[] recordAnimRes = {
            R.drawable.im_chatto_voice_frame_1,
            R.drawable.im_chatto_voice_frame_2,
            R.drawable.im_chatto_voice_frame_3,
    };

    /**
     * Taken from the "EXTRA_USER_LOGIN_NAME" argument. Without arguments it stays null and is
     * still passed to getConversation, setFriendLoginName and the receipt of sent messages.
     */
    String friendLoginName;
    EMConversation conversation;
    MessageAdapter messageAdapter;
    /**
     * Package-visible, so the touch listener for the press-to-speak button can start recording on
     * it, while cancelRecording and finishRecording end it here.
     */
    final VoiceRecorder voiceRecorder = new VoiceRecorder();

    /** Index in the conversation of the oldest message shown. */
    private int shownFrom;
    /**
     * Set by takePhoto just before the camera starts, and read back in onActivityResult when the
     * camera reports RESULT_OK.
     */
    private File photoFile;
    /**
     * Built in onCreate around an AnimationFrameHandler. recordFrameTask posts to it, and it
     * receives the frame counter as the message's what.
     */
    private Handler recordAnimHandler;
    /**
     * Counts up by one per frame and is reset to 0 on each press. It is not wrapped here.
     */
    private int recordFrame;
    private final MessageEventListener messageEventListener = new MessageEventListener(this);
    private final VoicePlayListener voicePlayListener = new VoicePlayListener(this);
    /**
     * Loops until setPressedState removes it: each run hands the current frame number to the
     * handler, increments it, and schedules itself again after RECORD_FRAME_MILLIS.
     */
    private final Runnable recordFrameTask = new Runnable() {
        @Override
        public void run() {
            recordAnimHandler.sendEmptyMessage(recordFrame++);
            recordAnimHandler.postDelayed(this, RECORD_FRAME_MILLIS);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            friendLoginName = args.getString("EXTRA_USER_LOGIN_NAME");
        }
        // Fetched here rather than in onViewCreated, so the conversation exists before
        // loadMessages and markAllMessagesAsRead use it.
        conversation = EMChatManager.getInstance().getConversation(friendLoginName);
        recordAnimHandler = new Handler(new AnimationFrameHandler(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupViews needs the bound views and creates the adapter, and
        // loadMessages needs the adapter. Messages are marked as read only after they are loaded.
        bindViews();
        setupViews();
        addPanels();
        loadMessages(true);
        conversation.markAllMessagesAsRead();
    }

    private void bindViews() {
        views.rootLayout = findView(R.id.root_layout);
        views.messageList = findView(R.id.message_list);
        views.inputEditText = findView(R.id.input_edit_text);
        views.keyboardButton = findView(R.id.btn_keyboard);
        views.voiceButton = findView(R.id.btn_voice);
        views.emotionButton = findView(R.id.btn_emotion);
        views.moreButton = findView(R.id.btn_more_function);
        views.sendButton = findView(R.id.btn_send_message);
        views.pressToSpeakButton = findView(R.id.btn_press_to_speak);
        views.voiceHintLayout = findView(R.id.voice_hint_layout);
        views.voiceHintImage = findView(R.id.voice_hint_image);
        views.voiceHintText = findView(R.id.voice_hint_text);
        views.emotionContainer = findView(R.id.emotion_container);
        views.moreFunctionContainer = findView(R.id.more_function_container);
    }

    private void setupViews() {
        // One listener serves all five input buttons and tells them apart itself.
        View.OnClickListener inputClickListener = new InputClickListener(this);
        views.keyboardButton.setOnClickListener(inputClickListener);
        views.voiceButton.setOnClickListener(inputClickListener);
        views.emotionButton.setOnClickListener(inputClickListener);
        views.moreButton.setOnClickListener(inputClickListener);
        views.sendButton.setOnClickListener(inputClickListener);
        views.inputEditText.addTextChangedListener(new InputTextWatcher(this));
        views.pressToSpeakButton.setOnTouchListener(new VoiceRecordTouchListener(this));
        views.rootLayout.addKeyboardListener(new KeyboardVisibilityListener(this));

        messageAdapter = new MessageAdapter();
        messageAdapter.setFriendLoginName(friendLoginName);
        views.messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        views.messageList.setAdapter(messageAdapter);
        views.messageList.addOnScrollListener(new ScrollListener(this));

        // Starting state: text input shown, both panels and the recording hint hidden.
        toggleKeyboard(true);
        setEmotionVisible(false);
        setMoreFunctionVisible(false);
        setVoiceHint(false);
        views.voiceHintLayout.setVisibility(View.GONE);
    }

    private void addPanels() {
        // After the fragment is recreated, the child fragment manager restores the panels by
        // itself. Adding them again would put a second pair into the containers, so the emotion
        // container is used as the marker.
        if (getChildFragmentManager().findFragmentById(R.id.emotion_container) != null) {
            return;
        }
        EmotionFragment emotionFragment = new EmotionFragment();
        emotionFragment.setListener(new EmoticonInputListener(this));
        ChatMoreFunctionFragment moreFunctionFragment = new ChatMoreFunctionFragment();
        Bundle args = new Bundle();
        args.putString(ChatMoreFunctionFragment.EXTRA_FRIEND_LOGIN_NAME, friendLoginName);
        moreFunctionFragment.setArguments(args);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.emotion_container, emotionFragment)
                .replace(R.id.more_function_container, moreFunctionFragment)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Message events and voice playback callbacks are received only while this screen is
        // resumed; onPause undoes both.
        HuanXinManager.getInstance().addEventListener(messageEventListener);
        ImManager.getInstance(getActivity()).setVoicePlayCallback(voicePlayListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        HuanXinManager.getInstance().removeEventListener(messageEventListener);
        ImManager imManager = ImManager.getInstance(getActivity());
        imManager.stopPlaying();
        imManager.setVoicePlayCallback(null);
        // A recording still running when the screen leaves is discarded rather than sent, and the
        // button and the hint are reset.
        if (voiceRecorder.isRecording()) {
            cancelRecording();
            setPressedState(false);
        }
    }

    @Override
    public String logTag() {
        return super.logTag();
    }

    /** Runs the task on the UI thread while the fragment is attached; else drops it. */
    void runIfAttached(Runnable task) {
        Activity activity = getActivity();
        if (activity != null && !isDetached()) {
            activity.runOnUiThread(task);
        }
    }

    // ---- messages ----

    /** Shows the newest page of the conversation again, from the start. */
    final void loadMessages(boolean scrollToEnd) {
        // Copying gives subList a stable list to slice. Example: with 8 messages shownFrom is 0,
        // all 8 are shown and no load-more row is asked for.
        List<EMMessage> all = new ArrayList<>(conversation.getAllMessages());
        shownFrom = Math.max(0, all.size() - PAGE_SIZE);
        messageAdapter.clearMessages();
        messageAdapter.setHasLoadMore(shownFrom > 0);
        messageAdapter.addMessages(all.subList(shownFrom, all.size()));
        if (scrollToEnd) {
            scrollToBottom();
        }
    }

    /** At the top of the list, the next older page is put above the shown messages. */
    final void loadMoreIfNeeded() {
        // Everything is already shown once shownFrom reaches 0.
        if (shownFrom <= 0) {
            return;
        }
        List<EMMessage> all = new ArrayList<>(conversation.getAllMessages());
        // Example: shownFrom 25 gives from 5 and the slice 5..24; the next call gives from 0 and
        // the slice 0..4. The Math.min keeps the end inside the list if it holds fewer messages
        // than shownFrom.
        int from = Math.max(0, shownFrom - PAGE_SIZE);
        List<EMMessage> older = all.subList(from, Math.min(shownFrom, all.size()));
        shownFrom = from;
        messageAdapter.prependMessages(older);
        messageAdapter.setHasLoadMore(shownFrom > 0);
    }

    final void scrollToBottom() {
        // Scrolls to the last adapter row. An empty list has no position to scroll to.
        int count = messageAdapter.getItemCount();
        if (count > 0) {
            views.messageList.scrollToPosition(count - 1);
        }
    }

    /** The friend's name and avatar may have come with the new message: redraw their rows. */
    final void refreshFriendInfo() {
        messageAdapter.refreshReceivedTextItems();
    }

    /** Adds the message to the list; the adapter sends it when it shows it. */
    private void sendMessage(EMMessage message, com.easemob.chat.MessageBody body) {
        // Sets the recipient, adds the body and attaches the sender's user info before the adapter
        // gets the message, so the row is complete from its first display.
        message.setReceipt(friendLoginName);
        message.addBody(body);
        MessageUserInfo.attachUserInfo(message);
        messageAdapter.addMessage(message);
        scrollToBottom();
    }

    final void sendTextMessage() {
        String text = views.inputEditText.getText().toString();
        // Text made only of spaces is not sent. Any other text is sent as typed, untrimmed, and
        // the input is cleared only after sending.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        sendMessage(EMMessage.createSendMessage(EMMessage.Type.TXT), new TextMessageBody(text));
        views.inputEditText.setText("");
    }

    private void sendImage(File file) {
        // A null file (a copy that failed) or a path that is not a regular file sends nothing.
        if (file != null && file.isFile()) {
            sendMessage(EMMessage.createSendMessage(EMMessage.Type.IMAGE), new ImageMessageBody(file));
        }
    }

    private void sendVideo(String path, long durationMillis) {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        // The thumbnail is optional. If it cannot be made or written, thumbPath stays null and the
        // video is still sent. The thumbnail is named after the video in the cache folder, so
        // sending the same video again overwrites it.
        String thumbPath = null;
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb != null) {
            File thumbFile = new File(getActivity().getCacheDir(), file.getName() + ".jpg");
            try (OutputStream out = new FileOutputStream(thumbFile)) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
                thumbPath = thumbFile.getAbsolutePath();
            } catch (IOException e) {
                Debug.lw(logTag(), "video thumbnail not saved: " + e);
            }
        }
        sendMessage(EMMessage.createSendMessage(EMMessage.Type.VIDEO),
                new VideoMessageBody(file, thumbPath, (int) (durationMillis / 1000), file.length()));
    }

    private void sendLocation(PoiInfo poi) {
        if (poi == null || poi.location == null) {
            return;
        }
        // The place's name is preferred, and its address is used only when the name is empty.
        String address = !TextUtils.isEmpty(poi.name) ? poi.name : poi.address;
        sendMessage(EMMessage.createSendMessage(EMMessage.Type.LOCATION),
                new LocationMessageBody(address, poi.location.latitude, poi.location.longitude));
    }

    private void sendFile(File file) {
        if (file != null && file.isFile()) {
            sendMessage(EMMessage.createSendMessage(EMMessage.Type.FILE), new NormalFileMessageBody(file));
        }
    }

    // ---- input area ----

    /** Shows the text input (true) or the press-to-speak button (false). */
    final void toggleKeyboard(boolean keyboard) {
        views.inputEditText.setVisibility(keyboard ? View.VISIBLE : View.GONE);
        views.voiceButton.setVisibility(keyboard ? View.VISIBLE : View.GONE);
        views.keyboardButton.setVisibility(keyboard ? View.GONE : View.VISIBLE);
        views.pressToSpeakButton.setVisibility(keyboard ? View.GONE : View.VISIBLE);
        boolean empty = TextUtils.isEmpty(views.inputEditText.getText());
        views.sendButton.setVisibility(keyboard && !empty ? View.VISIBLE : View.GONE);
        views.moreButton.setVisibility(keyboard && !empty ? View.GONE : View.VISIBLE);
        if (keyboard) {
            views.inputEditText.requestFocus();
        } else {
            hideSoftKeyboard();
        }
    }

    final void setEmotionVisible(boolean visible) {
        views.emotionContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    final void setMoreFunctionVisible(boolean visible) {
        views.moreFunctionContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    final void toggleEmotion() {
        // Showing the emoticon panel forces keyboard mode so the text field is visible, yet hides
        // the soft keyboard and the more panel. Hiding the panel changes nothing else.
        boolean show = views.emotionContainer.getVisibility() != View.VISIBLE;
        if (show) {
            toggleKeyboard(true);
            hideSoftKeyboard();
            setMoreFunctionVisible(false);
        }
        setEmotionVisible(show);
    }

    final void toggleMoreFunction() {
        boolean show = views.moreFunctionContainer.getVisibility() != View.VISIBLE;
        // Unlike the emoticon panel, this keeps the current keyboard or voice mode.
        if (show) {
            hideSoftKeyboard();
            setEmotionVisible(false);
        }
        setMoreFunctionVisible(show);
    }

    /**
     * Needs an attached fragment, since the input manager comes from getActivity().
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(views.inputEditText.getWindowToken(), 0);
    }

    // ---- voice messages ----

    final boolean hasRecordPermission() {
        return PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
    }

    final void setPressedState(boolean pressed) {
        views.pressToSpeakButton.setPressed(pressed);
        views.pressToSpeakButton.setText(pressed ? R.string.im_chat_release_to_send : R.string.im_chat_press_to_speak);
        views.voiceHintLayout.setVisibility(pressed ? View.VISIBLE : View.GONE);
        // Any frame loop still scheduled is removed first, so a second press cannot run two loops
        // at once. Releasing stops the loop.
        recordAnimHandler.removeCallbacks(recordFrameTask);
        if (pressed) {
            recordFrame = 0;
            recordAnimHandler.post(recordFrameTask);
        }
    }

    /** true: releasing sends the voice message; false: releasing drops it. */
    final void setVoiceHint(boolean send) {
        views.voiceHintText.setText(send ? R.string.im_chat_slide_up_to_cancel : R.string.im_chat_release_to_cancel);
    }

    final void cancelRecording() {
        // The ImManager recording flag is cleared too, matching finishRecording.
        voiceRecorder.discardRecording();
        ImManager.getInstance(getActivity()).setRecording(false);
    }

    final void finishRecording() {
        // A length below 1 (for example 0 for a quick tap) or a missing file drops the recording
        // with a too-short toast instead of sending it.
        int length = voiceRecorder.stopRecording();
        ImManager.getInstance(getActivity()).setRecording(false);
        File file = voiceRecorder.getVoiceFile();
        if (length < 1 || file == null) {
            voiceRecorder.discardRecording();
            CustomToast.makeTextFromRes(getActivity(), R.string.im_toast_voice_too_short, Toast.LENGTH_SHORT).show();
            return;
        }
        sendMessage(EMMessage.createSendMessage(EMMessage.Type.VOICE), new VoiceMessageBody(file, length));
    }

    final void onRecordAudioPermitted() {
        // The permission came in: the next press records.
        Debug.li(logTag(), "record audio permitted");
    }

    // ---- more functions ----

    final void takePhoto() {
        // The camera app writes the photo, so it goes to the app's folder on external storage.
        File folder = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The photo name carries the current time, so each capture gets a new file.
        folder.mkdirs();
        photoFile = new File(folder, "photo" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the photo to photoFile, so onActivityResult sends
        // that file and ignores the returned data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    final void pickImage() {
        // The result is a content URI, which onActivityResult copies into the cache before
        // sending.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    final void chooseVideo() {
        startActivityForResult(new Intent(getActivity(), IMChooseVideoActivity.class), REQUEST_CHOOSE_VIDEO);
    }

    final void chooseLocation() {
        startActivityForResult(new Intent(getActivity(), IMChooseLocationOnMapActivity.class), REQUEST_CHOOSE_LOCATION);
    }

    /** Storage may be read: the user picks a file to send. */
    final void onReadStoragePermitted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is offered. CATEGORY_OPENABLE limits the choices to content that can be
        // opened as a stream, which copyToCache needs.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    final void startVoiceCall() {
        Intent intent = new Intent(getActivity(), IMVoiceCallActivity.class);
        intent.putExtra(IMBaseCallActivity.FRIEND_LOGIN_NAME_EXTRA, friendLoginName);
        // The nickname comes from the "EXTRA_USER_NICKNAME" argument, or null without arguments.
        // The call is marked as outgoing.
        intent.putExtra(IMBaseCallActivity.FRIEND_NICK_NAME_EXTRA, getArguments() != null
                ? getArguments().getString("EXTRA_USER_NICKNAME") : null);
        intent.putExtra(IMBaseCallActivity.IS_INCOMING_CALL_EXTRA, false);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    sendImage(photoFile);
                }
                break;
            case REQUEST_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    sendImage(copyToCache(data.getData(), "image" + System.currentTimeMillis() + ".jpg"));
                }
                break;
            case REQUEST_CHOOSE_VIDEO:
                // A recorded video returns only its path, so its duration is read from the file. A
                // selected video returns IMVideoInfo, which already has its duration.
                if (resultCode == IMChooseVideoActivity.RESULT_VIDEO_RECORDED && data != null) {
                    String path = data.getStringExtra(IMChooseVideoActivity.EXTRA_RECORDED_VIDEO_PATH_KEY);
                    if (path != null) {
                        sendVideo(path, readDuration(path));
                    }
                } else if (resultCode == IMChooseVideoActivity.RESULT_VIDEO_SELECTED && data != null) {
                    IMVideoInfo video = (IMVideoInfo) data.getSerializableExtra(IMChooseVideoActivity.EXTRA_SELECTED_VIDEO_INFO);
                    if (video != null && video.videoPath != null) {
                        sendVideo(video.videoPath, video.duration);
                    }
                }
                break;
            case REQUEST_CHOOSE_LOCATION:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    sendLocation((PoiInfo) data.getParcelableExtra(IMChooseLocationOnMapActivity.EXTRA_POI_RESULT));
                }
                break;
            case REQUEST_PICK_FILE:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    // Only the part after the last slash of the last segment is kept, so a segment
                    // such as primary:Download/a.pdf gives a.pdf. Without a segment the name is
                    // "file".
                    String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file";
                    sendFile(copyToCache(uri, name));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the duration in milliseconds, or 0 when the source cannot be set, the key is missing
     * or the value is not a number (NumberFormatException is a RuntimeException). release runs in
     * every case, and any error from it is ignored.
     */
    private long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }

    /** Copies the picked content into the app's cache, so the message has a file to send. */
    private File copyToCache(Uri uri, String name) {
        // Files with the same name in the cache are overwritten. Null is returned when the
        // resolver gives no stream or reading and writing fail.
        File file = new File(getActivity().getCacheDir(), name);
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            Debug.lw(logTag(), "cannot read " + uri + ": " + e);
            return null;
        }
    }

    // ---- permissions ----

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChatPermissions.onChatPermissionResult(this, requestCode, grantResults);
    }

    final void onCameraPermissionDenied() {
        // Each denied/never-ask pair uses the same permission name with a different message: a
        // temporary denial or a permanent one.
        showPermissionDialog(R.string.permission_deny_temporarily, R.string.permission_camera);
    }

    final void onCameraPermissionNeverAsk() {
        showPermissionDialog(R.string.permission_deny_never_ask, R.string.permission_camera);
    }

    final void onReadStorageDenied() {
        showPermissionDialog(R.string.permission_deny_temporarily, R.string.permission_access_external_storage);
    }

    final void onReadStorageNeverAsk() {
        showPermissionDialog(R.string.permission_deny_never_ask, R.string.permission_access_external_storage);
    }

    final void onWriteStorageDenied() {
        // Writing storage is described with the same permission name as reading storage.
        showPermissionDialog(R.string.permission_deny_temporarily, R.string.permission_access_external_storage);
    }

    final void onWriteStorageNeverAsk() {
        showPermissionDialog(R.string.permission_deny_never_ask, R.string.permission_access_external_storage);
    }

    final void onRecordAudioDenied() {
        showPermissionDialog(R.string.permission_deny_temporarily, R.string.permission_record_audio);
    }

    final void onRecordAudioNeverAsk() {
        showPermissionDialog(R.string.permission_deny_never_ask, R.string.permission_record_audio);
    }

    private void showPermissionDialog(int messageRes, int permissionRes) {
        String name = getString(permissionRes);
        // The message resource gets the permission name twice, once for each placeholder it may
        // use. The dialog has a single OK button and lives in the child fragment manager.
        new CommonDialog.Builder().setShowTitle(false).setMessage(getString(messageRes, name, name))
                .setSingleButton(true).setSingleText(R.string.btn_ok).create()
                .showWithManager(getChildFragmentManager());
    }
}
