// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.EMChatManager); not the vendor's code.
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EMServiceNotReadyException;
import com.easemob.exceptions.EaseMobException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * A small chat service with no network. A user id logs in and out; each user's conversations are
 * kept in memory; a sent message is stored in its conversation with its status and the callback is
 * told; the stand-in-only receive* methods deliver what the server would (messages, offline
 * messages, commands, incoming calls) and raise the events and broadcast the app listens for; the
 * peer* methods play the other side of a call. Callbacks and events run on the calling thread.
 */
public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();

    private final EMChatOptions chatOptions = new EMChatOptions();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<EMConnectionListener>();
    private final List<EMEventListener> eventListeners = new ArrayList<EMEventListener>();
    private final List<EMCallStateChangeListener> callListeners = new ArrayList<EMCallStateChangeListener>();
    private final Map<String, Hashtable<String, EMConversation>> conversationsByUser =
            new HashMap<String, Hashtable<String, EMConversation>>();

    private String currentUser;
    private boolean connected;
    private boolean conversationsLoaded;
    private Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();

    /** The call in progress: the other user and whether it came in. */
    private String callPeer;
    private boolean callIncoming;
    private EMCallStateChangeListener.CallState callState = EMCallStateChangeListener.CallState.IDLE;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    // ---- account and connection ----

    /** Logs in as the user id. Any non-empty id and password are accepted: there is no server. */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(-1, "username or password is empty");
            return;
        }
        synchronized (this) {
            currentUser = username;
            conversationsLoaded = false;
            Hashtable<String, EMConversation> own = conversationsByUser.get(username);
            if (own == null) {
                own = new Hashtable<String, EMConversation>();
                conversationsByUser.put(username, own);
            }
            conversations = own;
            connected = true;
        }
        for (EMConnectionListener listener : new ArrayList<EMConnectionListener>(connectionListeners)) {
            listener.onConnected();
        }
        // The callback runs here, before login returns; the SDK's login works in the background
        // and calls back from another thread.
        callback.onSuccess();
    }

    /**
     * Creates the user id on the chat server. There is no server: any non-empty id and password
     * are taken, as login takes them.
     */
    public void createAccountOnServer(String username, String password) throws EaseMobException {
        // An id that was already created passes again here, where the server refuses to create an
        // id that exists.
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new EaseMobException("username or password is empty");
        }
    }

    public void logout(EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            connected = false;
            conversationsLoaded = false;
            conversations = new Hashtable<String, EMConversation>();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    String getCurrentUser() {
        return currentUser;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /**
     * Stand-in only: the connection to the server is lost with the given error code, e.g. -1014
     * when the same user logged in on another device. The connection listeners are told.
     */
    public void dropConnection(int error) {
        connected = false;
        for (EMConnectionListener listener : new ArrayList<EMConnectionListener>(connectionListeners)) {
            listener.onDisconnected(error);
        }
    }

    public EMChatOptions getChatOptions() {
        return chatOptions;
    }

    // ---- conversations ----

    /** The conversations are already in memory; loading just marks them loaded. */
    public void loadAllConversations() {
        conversationsLoaded = true;
    }

    public boolean areAllConversationsLoaded() {
        return conversationsLoaded;
    }

    public void asyncLoadAllConversations(EMCallBack callback) {
        loadAllConversations();
        // The callback runs before this method returns, where the SDK loads in the background and
        // calls back later.
        callback.onSuccess();
    }

    /** The live table of the logged-in user's conversations by the other user's id. */
    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** The conversation with the user, made empty if there is none yet (with no user named, an empty one that is not kept). */
    public EMConversation getConversation(String username) {
        if (username == null) {
            return new EMConversation(null, EMConversation.EMConversationType.Chat);
        }
        synchronized (conversations) {
            EMConversation conversation = conversations.get(username);
            if (conversation == null) {
                conversation = new EMConversation(username, EMConversation.EMConversationType.Chat);
                conversations.put(username, conversation);
            }
            return conversation;
        }
    }

    public boolean deleteConversation(String username) {
        return conversations.remove(username) != null;
    }

    /** The conversations that have unread messages. */
    public List<EMConversation> getConversationsUnread() {
        List<EMConversation> result = new ArrayList<EMConversation>();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getUnreadMsgCount() > 0) {
                    result.add(conversation);
                }
            }
        }
        return result;
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    /** The stored message with the id, or null. */
    public EMMessage getMessage(String msgId) {
        if (msgId == null) {
            return null;
        }
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                EMMessage message = conversation.findMessage(msgId);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Stores the message in the conversation with its other user; a received one counts as
     * unread when countUnread is set.
     */
    public void saveMessage(EMMessage message, boolean countUnread) {
        getConversation(message.getUserName())
                .addMessage(message, countUnread && message.direct == EMMessage.Direct.RECEIVE);
    }

    /** Own messages never ring; every received message does. */
    public boolean isSlientMessage(EMMessage message) {
        return message.direct == EMMessage.Direct.SEND
                || (currentUser != null && currentUser.equals(message.getFrom()));
    }

    // ---- sending and receiving ----

    /**
     * Sends the message: it is stored in its conversation (commands are not stored), its status
     * goes through INPROGRESS to SUCCESS, or to FAIL when no user is logged in, and the callback
     * is told.
     */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        if (message.getFrom() == null) {
            message.setFrom(currentUser);
        }
        if (message.getType() != EMMessage.Type.CMD && message.getUserName() != null) {
            saveMessage(message, false);
        }
        if (!connected || currentUser == null) {
            message.status = EMMessage.Status.FAIL;
            if (callback != null) {
                callback.onError(-2, "not connected to the chat server");
            }
            return;
        }
        // Progress and success are reported at once on the caller's thread; the SDK sends in the
        // background and reports from its own thread.
        message.status = EMMessage.Status.INPROGRESS;
        message.progress = 100;
        if (callback != null) {
            callback.onProgress(100, null);
        }
        message.status = EMMessage.Status.SUCCESS;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Stand-in only: a message from another user arrives, as the server would deliver it. A
     * command raises EventNewCMDMessage; any other message is stored as unread in its
     * conversation and raises EventNewMessage.
     */
    public void receiveMessage(EMMessage message) {
        if (message.getType() == EMMessage.Type.CMD) {
            raise(new EMNotifierEvent(EMNotifierEvent.Event.EventNewCMDMessage, message));
            return;
        }
        message.status = EMMessage.Status.SUCCESS;
        saveMessage(message, true);
        raise(new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, message));
    }

    /**
     * Stand-in only: messages that were sent while this user was offline arrive together; they
     * are stored as unread and raise one EventOfflineMessage with the list.
     */
    public void receiveOfflineMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            message.status = EMMessage.Status.SUCCESS;
            saveMessage(message, true);
        }
        raise(new EMNotifierEvent(EMNotifierEvent.Event.EventOfflineMessage, messages));
    }

    public void registerEventListener(EMEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    private void raise(EMNotifierEvent event) {
        for (EMEventListener listener : new ArrayList<EMEventListener>(eventListeners)) {
            listener.onEvent(event);
        }
    }

    /**
     * Copies the file at remoteUrl to localPath, reporting progress. Without a network only a
     * file on this device (a path or a file: URL) can be fetched; anything else fails.
     */
    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, EMCallBack callback) {
        File source = null;
        if (remoteUrl != null) {
            Uri uri = Uri.parse(remoteUrl);
            if ("file".equals(uri.getScheme())) {
                source = new File(uri.getPath());
            } else if (uri.getScheme() == null) {
                source = new File(remoteUrl);
            }
        }
        if (source == null || !source.isFile()) {
            callback.onError(-3, "cannot download " + remoteUrl + ": no network");
            return;
        }
        File target = new File(localPath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[8192];
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                callback.onProgress(total == 0 ? 100 : (int) (done * 100 / total), null);
            }
        } catch (IOException e) {
            callback.onError(-3, e.toString());
            return;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        callback.onSuccess();
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }

    // ---- calls ----

    /** The broadcast sent for an incoming call, with the extras "from" and "type" (audio/video). */
    public String getIncomingCallBroadcastAction() {
        Context context = EMChat.getInstance().getAppContext();
        return (context != null ? context.getPackageName() : "easemob") + ".incomingcall";
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !callListeners.contains(listener)) {
            callListeners.add(listener);
        }
    }

    public void addVoiceCallStateChangeListener(EMCallStateChangeListener listener) {
        addCallStateChangeListener(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        callListeners.remove(listener);
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        startCall(username);
    }

    public void makeVideoCall(String username) throws EMServiceNotReadyException {
        startCall(username);
    }

    private void startCall(String username) throws EMServiceNotReadyException {
        if (!connected || currentUser == null) {
            throw new EMServiceNotReadyException("not connected to the chat server");
        }
        callPeer = username;
        callIncoming = false;
        report(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        report(EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /**
     * Stand-in only: another user calls. The call waits to be answered, and the incoming-call
     * broadcast is sent.
     */
    public void receiveCall(String from, boolean video) {
        callPeer = from;
        callIncoming = true;
        callState = EMCallStateChangeListener.CallState.CONNECTED;
        Context context = EMChat.getInstance().getAppContext();
        if (context != null) {
            context.sendBroadcast(new Intent(getIncomingCallBroadcastAction())
                    .putExtra("from", from)
                    .putExtra("type", video ? "video" : "audio"));
        }
    }

    /** Answers the incoming call; it fails when no incoming call is waiting. */
    public void answerCall() {
        if (callPeer == null || !callIncoming || callState != EMCallStateChangeListener.CallState.CONNECTED) {
            throw new IllegalStateException("no incoming call to answer");
        }
        report(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Refuses the incoming call. */
    public void rejectCall() {
        if (callPeer == null || !callIncoming) {
            throw new IllegalStateException("no incoming call to reject");
        }
        endWith(EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Hangs up the call in progress. */
    public void endCall() {
        if (callPeer == null) {
            throw new IllegalStateException("no call in progress");
        }
        endWith(EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Stand-in only: the called user answers the outgoing call. */
    public void peerAnswerCall() {
        if (callPeer == null || callIncoming) {
            throw new IllegalStateException("no outgoing call to answer");
        }
        report(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /**
     * Stand-in only: the call ends on the other side, e.g. REJECTED, ERROR_BUSY,
     * ERROR_NORESPONSE, ERROR_INAVAILABLE, or ERROR_NONE for a hang-up.
     */
    public void peerEndCall(EMCallStateChangeListener.CallError error) {
        if (callPeer == null) {
            throw new IllegalStateException("no call in progress");
        }
        endWith(error);
    }

    private void endWith(EMCallStateChangeListener.CallError error) {
        callPeer = null;
        callIncoming = false;
        report(EMCallStateChangeListener.CallState.DISCONNNECTED, error);
        callState = EMCallStateChangeListener.CallState.IDLE;
    }

    private void report(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        callState = state;
        for (EMCallStateChangeListener listener : new ArrayList<EMCallStateChangeListener>(callListeners)) {
            listener.onCallStateChanged(state, error);
        }
    }
}
