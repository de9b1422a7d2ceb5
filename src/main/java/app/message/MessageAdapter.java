/*
 * Backs a RecyclerView chat thread from a list of EMMessage objects, with an optional load-more
 * header row at adapter position 0. getItemViewType maps each message's type, direction and call
 * attributes to one of sixteen row types. onCreateViewHolder inflates a matching holder and makes
 * this adapter the click listener of its tappable children, and onBindViewHolder fills it, sharing
 * bindTimestamp and bindStatus for time and send-state display. Clicks find their data through
 * view tags: R.id.data holds the message and R.id.position the adapter position. The hasLoadMore
 * flag shifts every list index by one, so positionOf, getMessageAt, getItemCount and the insert
 * notifications all read it, and sends run through resendMessage, whose callbacks post row
 * refreshes to the handler.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.NormalFileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.FileUtils;
import com.easemob.util.TextFormater;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.im.ui.activity.IMBrowseConversationImageActivity;
import com.hk.seldeno.im.ui.activity.IMBrowseLocationActivity;
import com.hk.seldeno.im.ui.activity.IMDownloadFileActivity;
import com.hk.seldeno.im.ui.activity.IMDownloadVideoActivity;
import com.hk.seldeno.im.ui.activity.IMUserInfoActivity;
import com.hk.seldeno.im.widget.IMVoiceMessageContainerView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

import chat.EmotionManager;
import chat.ImManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One adapter instance is the click listener for every row, so onClick tells the tapped child
 * apart only by its view id and reads the message from the view's tags.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter; the
     * send callbacks post notifyItemChanged through it so the notifications run on that thread.
     */
    Handler handler = new Handler();
    /**
     * Messages in display order; list index i is shown at adapter position i plus
     * getLoadMoreOffset(), e.g. index 0 sits at position 1 while the header is shown.
     */
    private List<EMMessage> messages = new ArrayList<EMMessage>();
    /**
     * Starts true, so a new adapter shows the header row at position 0 until setHasLoadMore(false)
     * removes it.
     */
    private boolean hasLoadMore = true;
    /**
     * Selects the screen an avatar tap opens: PersonalInfoActivity when true, IMUserInfoActivity
     * when false.
     */
    private boolean personalInfoOnClick = false;
    /**
     * View type of the header row; its value lies far above the message types 1 to 16, so it can
     * never collide with one of them.
     */
    public static final int TYPE_LOAD_MORE = Integer.MAX_VALUE / 2;
    /**
     * Sent row types run from 1 to 8 and received ones from 9 to 16; getItemViewType returns -1
     * for any message it cannot place, and onCreateViewHolder answers that with a bare placeholder
     * view.
     */
    public static final int TYPE_SENT_TEXT = 1;
    public static final int TYPE_SENT_VOICE = 2;
    public static final int TYPE_SENT_IMAGE = 3;
    public static final int TYPE_SENT_VIDEO = 4;
    public static final int TYPE_SENT_LOCATION = 5;
    public static final int TYPE_SENT_FILE = 6;
    public static final int TYPE_SENT_VOICE_CALL = 7;
    public static final int TYPE_SENT_VIDEO_CALL = 8;

    public static final int TYPE_RECEIVED_TEXT = 9;
    public static final int TYPE_RECEIVED_VOICE = 10;
    public static final int TYPE_RECEIVED_IMAGE = 11;
    public static final int TYPE_RECEIVED_LOCATION = 12;
    public static final int TYPE_RECEIVED_VIDEO = 13;
    public static final int TYPE_RECEIVED_FILE = 14;
    public static final int TYPE_RECEIVED_VOICE_CALL = 15;
    public static final int TYPE_RECEIVED_VIDEO_CALL = 16;
    /**
     * One minute in milliseconds; a message more than this after the message before it shows its
     * own timestamp.
     */
    private static final int TIME_GAP_MILLIS = 1000 * 60;
    /**
     * Passed to ImageUtils.loadAvatar for every received row's avatar.
     */
    private String friendUsername;
    /**
     * Passed to the image browser as EXTRA_FRIEND_LOGIN_NAME.
     */
    private String friendLoginName;

    /**
     * Chooses a pattern by age measured from now, not by calendar day: under 24 hours gives
     * "ah:mm", under 48 hours the yesterday_time resource, under 7 days "E ah:mm", else "M-dd
     * ah:mm". Example: a message 30 hours old passes the first test as false and the second as
     * true, so it uses yesterday_time; one from 11 pm seen at 1 am is only 2 hours old and gets
     * plain "ah:mm". A timestamp in the future gives a negative delta and takes the first branch.
     */
    private static String formatTime(Context context, long timestamp)
    {
        String fmt;
        long deltaMillis = System.currentTimeMillis() - timestamp;
        if (deltaMillis < 1000 * 60 * 60 * 24) {
            fmt = "ah:mm";
        }
        else if (deltaMillis < 1000 * 60 * 60 * 24 * 2) {
            // The resource string is used as a SimpleDateFormat pattern itself, so it must be a
            // valid pattern with any literal text quoted.
            fmt = context.getString(R.string.yesterday_time);
        }
        else if (deltaMillis < 1000 * 60 * 60 * 24 * 7) {
            fmt = "E ah:mm";
        }
        else {
            fmt = "M-dd ah:mm";
        }
        // The formatter uses the default locale and time zone.
        return new SimpleDateFormat(fmt).format(new Date(timestamp));
    }

    /**
     * Maps a message to its adapter position by adding the header offset, e.g. list index 3
     * becomes position 4 while the header is shown; a message not in the list yields -1 unshifted.
     */
    public int positionOf(EMMessage message)
    {
        int p = messages.indexOf(message);
        // The offset is only added for a found index, so -1 stays -1.
        return p >= 0 && hasLoadMore ? p + 1 : p;
    }

    /**
     * Inverse of positionOf: returns null for the header position and otherwise reads the list,
     * e.g. position 5 with the header shown reads index 4; a position past the end makes List.get
     * throw.
     */
    public EMMessage getMessageAt(int position)
    {
        // the first adapter position belongs to the load-more header when it is shown
        if (hasLoadMore) {
            if (position == 0) return null;
            position--;
        }
        return messages.get(position);
    }

    /**
     * Counts the header as one extra row, so an empty list with hasLoadMore still reports 1.
     */
    @Override
    public int getItemCount()
    {
        int c = messages.size();
        return hasLoadMore ? c + 1 : c;
    }

    /**
     * Returns TYPE_LOAD_MORE for the header and otherwise derives the type from the message; any
     * direction other than RECEIVE counts as sent, and a message type not handled by the switch
     * leaves -1.
     */
    @Override
    public int getItemViewType(int position)
    {
        int type = -1;
        if (hasLoadMore && position == 0) {
            type = TYPE_LOAD_MORE;
        }
        else {
            EMMessage m = getMessageAt(position);
            if (m != null) {
                switch (m.getType()) {
                    case TXT:
                        // Text messages flagged with the boolean attribute is_voice_call or
                        // is_video_call are call records; the voice flag is checked first, so a
                        // message carrying both is shown as a voice call.
                        if (m.getBooleanAttribute("is_voice_call", false))
                            type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_VOICE_CALL : TYPE_SENT_VOICE_CALL;
                        else if (m.getBooleanAttribute("is_video_call", false))
                            type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_VIDEO_CALL : TYPE_SENT_VIDEO_CALL;
                        else
                            type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_TEXT : TYPE_SENT_TEXT;
                        break;
                    case VOICE:
                        type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_VOICE : TYPE_SENT_VOICE;
                        break;
                    case IMAGE:
                        type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_IMAGE : TYPE_SENT_IMAGE;
                        break;
                    case LOCATION:
                        type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_LOCATION : TYPE_SENT_LOCATION;
                        break;
                    case VIDEO:
                        type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_VIDEO : TYPE_SENT_VIDEO;
                        break;
                    case FILE:
                        type = m.direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED_FILE : TYPE_SENT_FILE;
                        break;
                }
            }
        }
        return type;
    }

    /**
     * Listeners are attached once here, when a holder is created; binding later only changes the
     * tags the shared onClick reads, so a recycled holder keeps its wiring.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Only sent holders wire messageStatus, since received layouts have no status view, and
        // call rows wire nothing but the avatar.
        switch (viewType) {
            case TYPE_SENT_TEXT:
                view = inflater.inflate(R.layout.item_chat_sent_text_message, parent, false);
                SentTextHolder sth = new SentTextHolder(view);
                sth.senderAvatar.setOnClickListener(this);
                sth.messageStatus.setOnClickListener(this);
                holder = sth;
                break;
            case TYPE_SENT_VOICE:
                view = inflater.inflate(R.layout.im_item_chat_sent_voice_message, parent, false);
                SentVoiceHolder svh = new SentVoiceHolder(view);
                svh.senderAvatar.setOnClickListener(this);
                svh.messageStatus.setOnClickListener(this);
                svh.voiceContainer.setOnClickListener(this);
                holder = svh;
                break;
            case TYPE_SENT_IMAGE:
                view = inflater.inflate(R.layout.im_item_chat_sent_image_message, parent, false);
                SentImageHolder simg = new SentImageHolder(view);
                simg.senderAvatar.setOnClickListener(this);
                simg.messageStatus.setOnClickListener(this);
                simg.imageView.setOnClickListener(this);
                holder = simg;
                break;
            case TYPE_SENT_VIDEO:
                view = inflater.inflate(R.layout.im_item_chat_sent_video_message, parent, false);
                SentVideoHolder sv = new SentVideoHolder(view);
                sv.senderAvatar.setOnClickListener(this);
                sv.messageStatus.setOnClickListener(this);
                sv.videoImage.setOnClickListener(this);
                holder = sv;
                break;
            case TYPE_SENT_LOCATION:
                view = inflater.inflate(R.layout.im_item_chat_sent_location_message, parent, false);
                SentLocationHolder sl = new SentLocationHolder(view);
                sl.senderAvatar.setOnClickListener(this);
                sl.messageStatus.setOnClickListener(this);
                sl.locationText.setOnClickListener(this);
                holder = sl;
                break;
            case TYPE_SENT_FILE:
                view = inflater.inflate(R.layout.im_item_chat_sent_file_message, parent, false);
                SentFileHolder sf = new SentFileHolder(view);
                sf.senderAvatar.setOnClickListener(this);
                sf.messageStatus.setOnClickListener(this);
                sf.fileContainer.setOnClickListener(this);
                holder = sf;
                break;
            // Voice and video calls share one layout; binding chooses the icon for each.
            case TYPE_SENT_VOICE_CALL:
            case TYPE_SENT_VIDEO_CALL:
                view = inflater.inflate(R.layout.im_item_chat_sent_call_message, parent, false);
                SentCallHolder scallHolder = new SentCallHolder(view);
                scallHolder.senderAvatar.setOnClickListener(this);
                holder = scallHolder;
                break;
            case TYPE_RECEIVED_TEXT:
                view = inflater.inflate(R.layout.item_chat_received_text_message, parent, false);
                ReceivedTextHolder rth = new ReceivedTextHolder(view);
                rth.receiverAvatar.setOnClickListener(this);
                holder = rth;
                break;
            case TYPE_RECEIVED_VOICE:
                view = inflater.inflate(R.layout.im_item_chat_received_voice_message, parent, false);
                ReceivedVoiceHolder rvoiceHolder = new ReceivedVoiceHolder(view);
                rvoiceHolder.receiverAvatar.setOnClickListener(this);
                rvoiceHolder.voiceContainer.setOnClickListener(this);
                holder = rvoiceHolder;
                break;
            case TYPE_RECEIVED_IMAGE:
                view = inflater.inflate(R.layout.im_item_chat_received_image_message, parent, false);
                ReceivedImageHolder rimgHolder = new ReceivedImageHolder(view);
                rimgHolder.receiverAvatar.setOnClickListener(this);
                rimgHolder.imageView.setOnClickListener(this);
                holder = rimgHolder;
                break;
            case TYPE_RECEIVED_LOCATION:
                view = inflater.inflate(R.layout.im_item_chat_received_location_message, parent, false);
                ReceivedLocationHolder rlocationHolder = new ReceivedLocationHolder(view);
                rlocationHolder.receiverAvatar.setOnClickListener(this);
                rlocationHolder.locationText.setOnClickListener(this);
                holder = rlocationHolder;
                break;
            case TYPE_RECEIVED_VIDEO:
                view = inflater.inflate(R.layout.im_item_chat_received_video_message, parent, false);
                ReceivedVideoHolder rvideoHolder = new ReceivedVideoHolder(view);
                rvideoHolder.receiverAvatar.setOnClickListener(this);
                rvideoHolder.videoImage.setOnClickListener(this);
                holder = rvideoHolder;
                break;
            case TYPE_RECEIVED_FILE:
                view = inflater.inflate(R.layout.im_item_chat_received_file_message, parent, false);
                ReceivedFileHolder rfileHolder = new ReceivedFileHolder(view);
                rfileHolder.receiverAvatar.setOnClickListener(this);
                rfileHolder.fileContainer.setOnClickListener(this);
                holder = rfileHolder;
                break;
            case TYPE_RECEIVED_VOICE_CALL:
            case TYPE_RECEIVED_VIDEO_CALL:
                view = inflater.inflate(R.layout.im_item_chat_received_call_message, parent, false);
                ReceivedCallHolder rcallHolder = new ReceivedCallHolder(view);
                rcallHolder.receiverAvatar.setOnClickListener(this);
                holder = rcallHolder;
                break;
            case TYPE_LOAD_MORE:
                view = inflater.inflate(R.layout.item_chat_message_load_more, parent, false);
                holder = new LoadMoreHolder(view);
                break;
            // Type -1 gets an empty View in a plain BaseMessageHolder; onBindViewHolder's default
            // branch leaves it untouched.
            default:
                view = new View(parent.getContext());
                holder = new BaseMessageHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Recomputes the view type from the position and casts the holder to match, which relies on
     * RecyclerView having created the holder for that same type. Because holders are recycled,
     * every branch resets each tag, text, image and visibility it owns.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        Context context = holder.itemView.getContext();
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_SENT_TEXT: {
                SentTextHolder sth = (SentTextHolder) holder;
                EMMessage message = getMessageAt(position);
                bindTimestamp(sth.timestamp, position);
                // Sent rows load the logged-in member's avatar URL, while received rows pass
                // friendUsername instead.
                ImageUtils.loadAvatar(context, LoginManager.getInstance().getMemberAvatarUrl(), sth.senderAvatar, R.drawable.default_avatar);
                // The avatar's message tag is what onClick reads to open the profile screen.
                sth.senderAvatar.setTag(R.id.data, message);
                // For a message still in CREATE state, bindStatus also starts sending it.
                bindStatus(position, message, sth.messageStatus, sth.sendProgress);
                TextMessageBody body = (TextMessageBody) message.getBody();
                // The raw text goes through EmotionManager.buildSpannable, and the returned
                // Spannable is what the row displays.
                Spannable s = EmotionManager.getInstance(context).buildSpannable(context, body.getMessage());
                sth.textContent.setText(s);
                break;
            }
            case TYPE_SENT_VOICE: {
                SentVoiceHolder svh = (SentVoiceHolder) holder;
                EMMessage message = getMessageAt(position);
                VoiceMessageBody body = (VoiceMessageBody) message.getBody();
                bindTimestamp(svh.timestamp, position);
                ImageUtils.loadAvatar(context, LoginManager.getInstance().getMemberAvatarUrl(), svh.senderAvatar, R.drawable.default_avatar);
                svh.senderAvatar.setTag(R.id.data, message);
                bindStatus(position, message, svh.messageStatus, svh.sendProgress);
                // Both tags feed playVoice when the container is tapped.
                svh.voiceContainer.setTag(R.id.data, message);
                svh.voiceContainer.setTag(R.id.position, Integer.valueOf(position));
                // Passes the voice length to the container, then requestLayout so a recycled row
                // is measured again with the new value.
                svh.voiceContainer.setMultiplier(body.getLength());
                svh.voiceContainer.requestLayout();
                // Only the row whose message id equals the one ImManager reports as playing gets
                // the animated drawable, which must be started explicitly; any other row is reset
                // to the static icon, so a recycled holder never keeps a running animation.
                if (message.getMsgId().equals(ImManager.getInstance(context).getPlayingMessageId())) {
                    svh.voiceIcon.setImageResource(R.drawable.im_chatto_voice_playing_anim);
                    AnimationDrawable anim = (AnimationDrawable) svh.voiceIcon.getDrawable();
                    anim.start();
                }
                else {
                    svh.voiceIcon.setImageResource(R.drawable.im_chatto_voice_playing);
                }
                // Length followed by a double quote, e.g. 5 becomes 5"; the label is hidden when
                // the length is 0 or less.
                svh.voiceLength.setText(body.getLength() + "\"");
                svh.voiceLength.setVisibility(body.getLength() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case TYPE_SENT_IMAGE: {
                SentImageHolder simg = (SentImageHolder) holder;
                EMMessage message = getMessageAt(position);
                ImageMessageBody body = (ImageMessageBody) message.getBody();
                simg.senderAvatar.setTag(R.id.data, message);
                simg.imageView.setTag(R.id.data, message);
                bindTimestamp(simg.timestamp, position);
                ImageUtils.loadAvatar(context, LoginManager.getInstance().getMemberAvatarUrl(), simg.senderAvatar, R.drawable.default_avatar);
                bindStatus(position, message, simg.messageStatus, simg.sendProgress);
                // Sent images take their size from the local file's bounds and set height over
                // width as the aspect ratio, e.g. 800 wide and 600 high gives 0.75.
                int[] size = getImageSize(body.getLocalUrl());
                double aspectRatio = size[1] * 1.0 / size[0];
                simg.imageView.setAspectRatio(aspectRatio);
                if (!TextUtils.isEmpty(body.getLocalUrl())) {
                    String imgUri = "file://" + body.getLocalUrl();
                    ImageUtils.loadImage(simg.imageView, imgUri, R.drawable.im_image_msg_default);
                }
                break;
            }
            case TYPE_SENT_VIDEO: {
                SentVideoHolder sv = (SentVideoHolder) holder;
                EMMessage message = getMessageAt(position);
                VideoMessageBody body = (VideoMessageBody) message.getBody();
                sv.senderAvatar.setTag(R.id.data, message);
                sv.videoImage.setTag(R.id.data, message);
                bindTimestamp(sv.timestamp, position);
                ImageUtils.loadAvatar(context, LoginManager.getInstance().getMemberAvatarUrl(), sv.senderAvatar, R.drawable.default_avatar);
                // progressContainer is both bindStatus's progress view and updateProgress's
                // container; updateProgress runs second, so its result wins. For CREATE,
                // bindStatus shows it but updateProgress hides it again unless the status is
                // INPROGRESS by then; for INPROGRESS at 40 it shows with "40%".
                bindStatus(position, message, sv.messageStatus, sv.progressContainer);
                updateProgress(sv.progressContainer, sv.progressPercent, message);
                // Formatter.formatShortFileSize turns the byte count into a short, locale-aware
                // size string.
                String videoSize = Formatter.formatShortFileSize(context, body.getVideoFileLength());
                sv.videoSize.setText(videoSize);
                String duration = ImageUtils.formatDuration(body.getLength());
                sv.videoDuration.setText(duration);
                String thumb = body.getLocalThumb();
                if (TextUtils.isEmpty(thumb) || !(new File(thumb)).exists()) {
                    thumb = body.getThumbnailUrl();
                }
                else {
                    thumb = "file://" + thumb;
                }
                ImageUtils.loadImage(sv.videoImage, thumb, R.drawable.default_label);
                break;
            }
            case TYPE_SENT_LOCATION: {
                SentLocationHolder sl = (SentLocationHolder) holder;
                EMMessage message = getMessageAt(position);
                LocationMessageBody body = (LocationMessageBody) message.getBody();
                sl.senderAvatar.setTag(R.id.data, message);
                sl.locationText.setTag(R.id.data, message);
                bindTimestamp(sl.timestamp, position);
                ImageUtils.loadAvatar(context, LoginManager.getInstance().getMemberAvatarUrl(), sl.senderAvatar, R.drawable.default_avatar);
                bindStatus(position, message, sl.messageStatus, sl.sendProgress);
                sl.locationText.setText(body.getAddress());
                break;
            }
            case TYPE_SENT_FILE: {
                SentFileHolder sf = (SentFileHolder) holder;
                EMMessage message = getMessageAt(position);
                NormalFileMessageBody body = (NormalFileMessageBody) message.getBody();
                sf.senderAvatar.setTag(R.id.data, message);
                sf.fileContainer.setTag(R.id.data, message);
                bindTimestamp(sf.timestamp, position);
                ImageUtils.loadAvatar(context, LoginManager.getInstance().getMemberAvatarUrl(), sf.senderAvatar, R.drawable.default_avatar);
                bindStatus(position, message, sf.messageStatus, sf.progressContainer);
                updateProgress(sf.progressContainer, sf.progressPercent, message);
                sf.fileName.setText(body.getFileName());
                sf.fileSize.setText(TextFormater.getDataSize(body.getFileSize()));
                break;
            }
            case TYPE_SENT_VOICE_CALL:
            case TYPE_SENT_VIDEO_CALL: {
                // The view type alone decides whether the voice or the video icon is drawn.
                boolean audio = type == TYPE_SENT_VOICE_CALL;
                SentCallHolder scallHolder = (SentCallHolder) holder;
                EMMessage message = getMessageAt(position);
                TextMessageBody body = (TextMessageBody) message.getBody();
                scallHolder.senderAvatar.setTag(R.id.data, message);
                bindTimestamp(scallHolder.timestamp, position);
                // The call row loads its avatar from the member avatar URL, like the other sent
                // rows.
                ImageUtils.loadAvatar(context, LoginManager.getInstance().getMemberAvatarUrl(), scallHolder.senderAvatar, R.drawable.default_avatar);
                // Call rows show the body text as-is, without emotion spans, and have no status
                // binding.
                scallHolder.callText.setText(body.getMessage());
                // The call icon goes in the right-hand compound-drawable slot; the zeros clear the
                // other three sides.
                scallHolder.callText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        audio ? R.drawable.im_chat_voice_call_self : R.drawable.im_chat_video_call_self, 0);
                break;
            }
            case TYPE_RECEIVED_TEXT: {
                ReceivedTextHolder rth = (ReceivedTextHolder) holder;
                EMMessage message = getMessageAt(position);
                bindTimestamp(rth.timestamp, position);
                // The received avatar is loaded from friendUsername, not from a URL carried by the
                // message.
                ImageUtils.loadAvatar(context, friendUsername, rth.receiverAvatar, R.drawable.default_avatar);
                rth.receiverAvatar.setTag(R.id.data, message);
                TextMessageBody body = (TextMessageBody) message.getBody();
                Spannable s = EmotionManager.getInstance(context).buildSpannable(context, body.getMessage());
                rth.textContent.setText(s);
                break;
            }
            case TYPE_RECEIVED_VOICE: {
                ReceivedVoiceHolder rvh = (ReceivedVoiceHolder) holder;
                EMMessage message = getMessageAt(position);
                VoiceMessageBody body = (VoiceMessageBody) message.getBody();
                bindTimestamp(rvh.timestamp, position);
                ImageUtils.loadAvatar(context, friendUsername, rvh.receiverAvatar, R.drawable.default_avatar);
                rvh.receiverAvatar.setTag(R.id.data, message);
                rvh.voiceContainer.setTag(R.id.data, message);
                rvh.voiceContainer.setTag(R.id.position, Integer.valueOf(position));
                rvh.voiceContainer.setMultiplier(body.getLength());
                rvh.voiceContainer.requestLayout();
                if (message.getMsgId().equals(ImManager.getInstance(context).getPlayingMessageId())) {
                    rvh.voiceIcon.setImageResource(R.drawable.im_chatfrom_voice_playing_anim);
                    AnimationDrawable anim = (AnimationDrawable) rvh.voiceIcon.getDrawable();
                    anim.start();
                }
                else {
                    rvh.voiceIcon.setImageResource(R.drawable.im_chatfrom_voice_playing);
                }
                rvh.voiceLength.setText(body.getLength() + "\"");
                rvh.voiceLength.setVisibility(body.getLength() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case TYPE_RECEIVED_IMAGE: {
                ReceivedImageHolder rimg = (ReceivedImageHolder) holder;
                EMMessage message = getMessageAt(position);
                ImageMessageBody body = (ImageMessageBody) message.getBody();
                rimg.receiverAvatar.setTag(R.id.data, message);
                rimg.imageView.setTag(R.id.data, message);
                bindTimestamp(rimg.timestamp, position);
                ImageUtils.loadAvatar(context, friendUsername, rimg.receiverAvatar, R.drawable.default_avatar);
                // Received images use the width and height carried in the body; a width of 0 or
                // less falls back to a square, center-cropped frame, which also keeps the division
                // away from zero. Example: 1080 wide and 1920 high gives about 1.78 with
                // FIT_CENTER.
                if (body.getWidth() > 0) {
                    double aspectRatio = body.getHeight() * 1.0 / body.getWidth();
                    rimg.imageView.setAspectRatio(aspectRatio);
                    rimg.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                else {
                    rimg.imageView.setAspectRatio(1);
                    rimg.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // The downloaded file is preferred when its path is non-empty and exists;
                // otherwise the remote URL is loaded.
                if (!TextUtils.isEmpty(body.getLocalUrl()) && (new File(body.getLocalUrl()).exists())) {
                    String imgUri = "file://" + body.getLocalUrl();
                    ImageUtils.loadImage(rimg.imageView, imgUri, R.drawable.im_image_msg_default);
                }
                else {
                    ImageUtils.loadImage(rimg.imageView, body.getRemoteUrl(), R.drawable.im_image_msg_default);
                }
                break;
            }
            case TYPE_RECEIVED_LOCATION: {
                ReceivedLocationHolder rl = (ReceivedLocationHolder) holder;
                EMMessage message = getMessageAt(position);
                LocationMessageBody body = (LocationMessageBody) message.getBody();
                rl.receiverAvatar.setTag(R.id.data, message);
                rl.locationText.setTag(R.id.data, message);
                bindTimestamp(rl.timestamp, position);
                ImageUtils.loadAvatar(context, friendUsername, rl.receiverAvatar, R.drawable.default_avatar);
                rl.locationText.setText(body.getAddress());
                break;
            }
            case TYPE_RECEIVED_VIDEO: {
                ReceivedVideoHolder rv = (ReceivedVideoHolder) holder;
                EMMessage message = getMessageAt(position);
                VideoMessageBody body = (VideoMessageBody) message.getBody();
                rv.receiverAvatar.setTag(R.id.data, message);
                rv.videoImage.setTag(R.id.data, message);
                bindTimestamp(rv.timestamp, position);
                ImageUtils.loadAvatar(context, friendUsername, rv.receiverAvatar, R.drawable.default_avatar);
                String videoSize = Formatter.formatShortFileSize(context, body.getVideoFileLength());
                rv.videoSize.setText(videoSize);
                String duration = ImageUtils.formatDuration(body.getLength());
                rv.videoDuration.setText(duration);
                String thumb = body.getLocalThumb();
                if (TextUtils.isEmpty(thumb) || !(new File(thumb)).exists()) {
                    thumb = body.getThumbnailUrl();
                }
                else {
                    thumb = "file://" + thumb;
                }
                ImageUtils.loadImage(rv.videoImage, thumb, R.drawable.default_label);
                break;
            }
            case TYPE_RECEIVED_FILE: {
                ReceivedFileHolder rf = (ReceivedFileHolder) holder;
                EMMessage message = getMessageAt(position);
                NormalFileMessageBody body = (NormalFileMessageBody) message.getBody();
                rf.receiverAvatar.setTag(R.id.data, message);
                rf.fileContainer.setTag(R.id.data, message);
                bindTimestamp(rf.timestamp, position);
                ImageUtils.loadAvatar(context, friendUsername, rf.receiverAvatar, R.drawable.default_avatar);
                rf.fileName.setText(body.getFileName());
                rf.fileSize.setText(TextFormater.getDataSize(body.getFileSize()));
                // The state label reads already downloaded or not downloaded yet, depending only
                // on whether the local file exists now.
                File file = new File(body.getLocalUrl());
                rf.fileState.setText(file.exists() ? R.string.im_prompt_already_download : R.string.im_prompt_not_download_yet);
                break;
            }
            case TYPE_RECEIVED_VOICE_CALL:
            case TYPE_RECEIVED_VIDEO_CALL: {
                // The view type alone decides whether the voice or the video icon is drawn.
                boolean audio = type == TYPE_RECEIVED_VOICE_CALL;
                ReceivedCallHolder rcallHolder = (ReceivedCallHolder) holder;
                EMMessage message = getMessageAt(position);
                TextMessageBody body = (TextMessageBody) message.getBody();
                rcallHolder.receiverAvatar.setTag(R.id.data, message);
                bindTimestamp(rcallHolder.timestamp, position);
                ImageUtils.loadAvatar(context, friendUsername, rcallHolder.receiverAvatar, R.drawable.default_avatar);
                rcallHolder.callText.setText(body.getMessage());
                rcallHolder.callText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        audio ? R.drawable.im_chat_voice_call_receive : R.drawable.im_chat_video_call_receive, 0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the container with the message's progress as a percentage, e.g. "40%", only while the
     * status is INPROGRESS, and hides it in every other state; the percent text is left as it was
     * when hidden.
     */
    public void updateProgress(View container, TextView percent, EMMessage message)
    {
        if (message.status == EMMessage.Status.INPROGRESS) {
            container.setVisibility(View.VISIBLE);
            percent.setText(message.progress + "%");
        }
        else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * With inJustDecodeBounds set, decodeFile only reads the header into outWidth and outHeight
     * without allocating pixels; the result is {width, height}.
     */
    private int[] getImageSize(String filePath)
    {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        return new int[]{opts.outWidth, opts.outHeight};
    }

    /**
     * Always sets the formatted time, then decides visibility. Example: previous message at
     * 10:00:00 and this one at 10:01:30 is 90,000 ms apart, above 60,000, so it shows; at 10:00:50
     * it hides. Exactly 60,000 ms also hides, since the test is strictly greater. Each message is
     * compared with the one right before it, not with the last one that showed a time.
     */
    private void bindTimestamp(TextView timestamp, int position)
    {
        EMMessage message = getMessageAt(position);
        timestamp.setText(formatTime(timestamp.getContext(), message.getMsgTime()));
        // the first message always shows its time, later ones only after a gap
        if ((!hasLoadMore && position == 0) || (hasLoadMore && position == 1)) {
            timestamp.setVisibility(View.VISIBLE);
        }
        else {
            // position - 1 is a message row here, because the first-message positions were handled
            // above.
            EMMessage lastMessage = getMessageAt(position - 1);
            if (message.getMsgTime() - lastMessage.getMsgTime() > TIME_GAP_MILLIS) {
                timestamp.setVisibility(View.VISIBLE);
            }
            else {
                timestamp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tags the status view with the position for the retry click and maps SUCCESS to neither view,
     * FAIL to the retry icon, and INPROGRESS and CREATE to the progress view.
     */
    private void bindStatus(int position, EMMessage message, View status, View statusProgressView)
    {
        // The int is boxed to an Integer, which onClick casts back.
        status.setTag(R.id.position, position);
        switch (message.status) {
            case SUCCESS:
                statusProgressView.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                break;
            case FAIL:
                statusProgressView.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
                break;
            case INPROGRESS:
                statusProgressView.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                break;
            case CREATE:
                // a message that was only created gets sent when it is first shown
                statusProgressView.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                resendMessage(position);
                break;
        }
    }

    /**
     * Toggles playback: tapping the message that is playing stops it, and tapping any other starts
     * this message from its local file. ImManager is fetched with the application instance rather
     * than the given context.
     */
    private void playVoice(Context context, int position, EMMessage message)
    {
        VoiceMessageBody body = (VoiceMessageBody) message.getBody();
        ImManager im = ImManager.getInstance(LocationApplication.getInstance());
        if (im.isPlaying() && im.getPlayingMessageId().equals(message.getMsgId())) {
            im.stopPlaying();
        }
        else {
            im.startPlaying(message.getMsgId(), body.getLocalUrl());
        }
    }

    /**
     * Reads the extension attributes user_id, nick_name and member_avatar from the tapped message;
     * user_id falls back to 0 when missing or not a number. Any exception, such as an absent
     * nick_name, is printed and no screen opens.
     */
    private void openPersonalInfo(Context context, EMMessage message)
    {
        try {
            int userId = ImageUtils.parseIntOrDefault(message.getStringAttribute("user_id", "0"), 0);
            String nickName = message.getStringAttribute("nick_name");
            String avatar = message.getStringAttribute("member_avatar");
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("EXTRA_USER_ID", userId);
            intent.putExtra("EXTRA_USER_NICKNAME", nickName);
            intent.putExtra("EXTRA_USER_AVATAR", avatar);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an IMFriend from the message's user_id, username and member_avatar attributes and
     * hands it to IMUserInfoActivity. Only EaseMobException, thrown by getStringAttribute when an
     * attribute is absent, is caught here.
     */
    private void openUserInfo(Context context, EMMessage message)
    {
        try {
            int email = ImageUtils.parseIntOrDefault(message.getStringAttribute("user_id", "0"), 0);
            String username = message.getStringAttribute("username");
            String avatar = message.getStringAttribute("member_avatar");
            IMFriend f = new IMFriend();
            f.member_id = email;
            f.member_name = username;
            f.member_avatar = avatar;
            Intent intent = new Intent(context, IMUserInfoActivity.class);
            intent.putExtra("EXTRA_USER_INFO", f);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        catch (EaseMobException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the message at the given adapter position only if it is FAIL or CREATE; any other
     * status makes the call do nothing, so tapping the status view during a send has no effect.
     */
    private void resendMessage(int position)
    {
        final EMMessage message = getMessageAt(position);
        if (message.status == EMMessage.Status.FAIL || message.status == EMMessage.Status.CREATE) {
            try {
                EMChatManager.getInstance().sendMessage(message, new EMCallBack()
                {
                    @Override
                    public void onSuccess()
                    {
                        // Each callback posts through the handler, so the row refresh runs on the
                        // handler's thread.
                        handler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The position is looked up again when the callback runs, because
                                // prepends or a header change may have shifted the row since the
                                // send began.
                                notifyItemChanged(positionOf(message));
                            }
                        });
                    }

                    @Override
                    public void onError(final int code, final String error)
                    {
                        handler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                notifyItemChanged(positionOf(message));
                            }
                        });
                    }

                    // Each progress report rebinds the row, which refreshes the percentage shown
                    // by updateProgress.
                    @Override
                    public void onProgress(final int percent, final String status)
                    {
                        handler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                notifyItemChanged(positionOf(message));
                            }
                        });
                    }
                });
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes effect on the next avatar tap; no rows are rebound.
     */
    public void setPersonalInfoOnClick(boolean personalInfoOnClick)
    {
        this.personalInfoOnClick = personalInfoOnClick;
    }

    /**
     * Appends after every current row; the start position is the old item count, which already
     * includes the header. Example: header plus 10 messages gives 11, so 3 new messages are
     * announced at positions 11 to 13. A null or empty list is ignored.
     */
    public void addMessages(List<EMMessage> messages)
    {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        int s = getItemCount();
        this.messages.addAll(messages);
        notifyItemRangeInserted(s, messages.size());
    }

    /**
     * Inserts at the front of the list but announces the range starting below the header, at
     * getLoadMoreOffset().
     */
    public void prependMessages(List<EMMessage> messages)
    {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        this.messages.addAll(0, messages);
        notifyItemRangeInserted(getLoadMoreOffset(), messages.size());
    }

    /**
     * After the add, getItemCount() - 1 is the new last row, header included.
     */
    public void addMessage(EMMessage message)
    {
        if (message == null) {
            return;
        }
        this.messages.add(message);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * The header row is kept when hasLoadMore is set, since only the list is cleared.
     */
    public void clearMessages()
    {
        messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it reach the adapter without any
     * notification.
     */
    public List<EMMessage> getMessages()
    {
        return messages;
    }

    public void setFriendUsername(String friendUsername)
    {
        this.friendUsername = friendUsername;
    }

    public void setFriendLoginName(String friendLoginName)
    {
        this.friendLoginName = friendLoginName;
    }

    /**
     * Walks every adapter position and rebinds only plain received text rows; received call rows
     * have their own type and are skipped.
     */
    public void refreshReceivedTextItems()
    {
        for (int i = 0; i < getItemCount(); i++) {
            int t = getItemViewType(i);
            if (t == TYPE_RECEIVED_TEXT) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * 1 while the header row is shown, 0 otherwise; adds to a list index to give an adapter
     * position.
     */
    public int getLoadMoreOffset()
    {
        return hasLoadMore ? 1 : 0;
    }

    /**
     * Notifies only on a real change; inserting or removing position 0 shifts every message row by
     * one, which getMessageAt and positionOf then follow.
     */
    public void setHasLoadMore(boolean hasLoadMore)
    {
        if (this.hasLoadMore != hasLoadMore) {
            this.hasLoadMore = hasLoadMore;
            if (this.hasLoadMore) {
                notifyItemInserted(0);
            }
            else {
                notifyItemRemoved(0);
            }
        }
    }

    /**
     * Dispatches on the tapped child's id and reads the message or position from the tags set
     * during binding; both avatar ids share one branch.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.message_status: {
                resendMessage((Integer) v.getTag(R.id.position));
                break;
            }
            case R.id.voice_msg_container: {
                int position = (Integer) v.getTag(R.id.position);
                EMMessage message = (EMMessage) v.getTag(R.id.data);
                playVoice(v.getContext(), position, message);
                break;
            }
            case R.id.image_msg: {
                EMMessage message = (EMMessage) v.getTag(R.id.data);
                openImageBrowser(v.getContext(), message);
                break;
            }
            case R.id.video_msg: {
                EMMessage message = (EMMessage) v.getTag(R.id.data);
                openVideoDownload(v.getContext(), message);
                break;
            }
            case R.id.location_msg: {
                EMMessage message = (EMMessage) v.getTag(R.id.data);
                openLocationBrowser(v.getContext(), message);
                break;
            }
            case R.id.file_msg: {
                EMMessage message = (EMMessage) v.getTag(R.id.data);
                FileMessageBody body = (FileMessageBody) message.getBody();
                File file = new File(body.getLocalUrl());
                // A missing local file opens the download screen; an existing one is opened in
                // place.
                if (file == null || !file.exists()) {
                    openFileDownload(v.getContext(), message);
                }
                else {
                    // The cast requires the row's context to be an Activity.
                    FileUtils.openFile(file, (Activity) v.getContext());
                }
                break;
            }
            case R.id.sender_avatar:
            case R.id.receiver_avatar: {
                final EMMessage message = (EMMessage) v.getTag(R.id.data);
                // personalInfoOnClick picks the screen; the message is the tapped row's, so a sent
                // row opens the profile described by its own attributes.
                if (personalInfoOnClick) {
                    openPersonalInfo(v.getContext(), message);
                }
                else {
                    openUserInfo(v.getContext(), message);
                }
                break;
            }
        }
    }

    /**
     * The whole message goes in the intent under EXTRA_MSG; no NEW_TASK flag is added, so the
     * context is expected to be an Activity.
     */
    private void openFileDownload(Context context, EMMessage message)
    {
        Intent intent = new Intent(context, IMDownloadFileActivity.class);
        intent.putExtra("EXTRA_MSG", message);
        context.startActivity(intent);
    }

    /**
     * The whole message goes in the intent under EXTRA_MSG; no NEW_TASK flag is added, so the
     * context is expected to be an Activity.
     */
    private void openVideoDownload(Context context, EMMessage message)
    {
        Intent intent = new Intent(context, IMDownloadVideoActivity.class);
        intent.putExtra("EXTRA_MSG", message);
        context.startActivity(intent);
    }

    /**
     * The image browser gets the friend's login name and the tapped message id rather than the
     * message itself.
     */
    private void openImageBrowser(Context context, EMMessage message)
    {
        Intent intent = new Intent(context, IMBrowseConversationImageActivity.class);
        intent.putExtra("EXTRA_FRIEND_LOGIN_NAME", friendLoginName);
        intent.putExtra("EXTRA_CURRENT_MSG_ID", message.getMsgId());
        context.startActivity(intent);
    }

    /**
     * The location browser gets only the message id.
     */
    private void openLocationBrowser(Context context, EMMessage message)
    {
        Intent intent = new Intent(context, IMBrowseLocationActivity.class);
        intent.putExtra("EXTRA_MSG_ID", message.getMsgId());
        context.startActivity(intent);
    }

    /**
     * Returns the runtime class's simple name, so a subclass reports its own name.
     */
    public String getAdapterName()
    {
        return this.getClass().getSimpleName();
    }

    /**
     * Field initializers run after super(view) has set itemView, so findViewById in an initializer
     * already sees the row's views; a layout without a timestamp view leaves the field null.
     */
    private static class BaseMessageHolder extends RecyclerView.ViewHolder
    {
        public TextView timestamp = findViewById(R.id.timestamp);

        public BaseMessageHolder(View view)
        {
            super(view);
        }

        /**
         * The unchecked cast adapts to the field's declared type; a view of another type fails
         * with ClassCastException at that assignment.
         */
        protected <T extends View> T findViewById(@IdRes int id)
        {
            return (T) itemView.findViewById(id);
        }

        /**
         * Searches only inside the given parent rather than the whole row.
         */
        protected <T extends View> T findChildViewById(View parent, @IdRes int id)
        {
            return (T) parent.findViewById(id);
        }

        /**
         * Adds the dimension paddings on top of whatever padding the layout already set; each call
         * adds them again, so holders call it once, from their constructor.
         */
        protected void applyContentPadding(View content)
        {
            Resources res = itemView.getResources();
            int paddingH = res.getDimensionPixelOffset(R.dimen.item_chat_message_content_padding_h);
            int paddingV = res.getDimensionPixelOffset(R.dimen.item_chat_message_content_padding_v);
            content.setPadding(content.getPaddingLeft() + paddingH,
                    content.getPaddingTop() + paddingV,
                    content.getPaddingRight() + paddingH,
                    content.getPaddingBottom() + paddingV);
        }
    }

    /**
     * Adds the avatar that onCreateViewHolder wires and onBindViewHolder tags in every received
     * row.
     */
    public static class ReceivedMessageHolder extends BaseMessageHolder
    {
        public ImageView receiverAvatar = findViewById(R.id.receiver_avatar);

        public ReceivedMessageHolder(View view)
        {
            super(view);
        }
    }

    /**
     * messageStatus and sendProgress are the two views bindStatus toggles; messageStatus also
     * carries the position tag for retries.
     */
    private static class SentMessageHolder extends BaseMessageHolder
    {
        public ImageView senderAvatar = findViewById(R.id.sender_avatar);
        public ImageView messageStatus = findViewById(R.id.message_status);
        public ProgressBar sendProgress = findViewById(R.id.send_progressbar);

        public SentMessageHolder(View view)
        {
            super(view);
        }
    }

    /**
     * Needs no binding; onBindViewHolder's default branch leaves it as inflated.
     */
    private static class LoadMoreHolder extends RecyclerView.ViewHolder
    {
        public LoadMoreHolder(View view)
        {
            super(view);
        }
    }

    /**
     * Call rows keep only the avatar and one text line with a compound icon.
     */
    public static class ReceivedCallHolder extends ReceivedMessageHolder
    {
        public TextView callText = findViewById(R.id.call_msg);

        public ReceivedCallHolder(View view)
        {
            super(view);
        }
    }

    /**
     * Extends BaseMessageHolder directly rather than SentMessageHolder, so it has no status or
     * progress views and binding skips bindStatus.
     */
    public static class SentCallHolder extends BaseMessageHolder
    {
        public ImageView senderAvatar = findViewById(R.id.sender_avatar);
        public TextView callText = findViewById(R.id.call_msg);

        public SentCallHolder(View view)
        {
            super(view);
        }
    }

    /**
     * fileContainer carries the file_msg id that onClick uses to open or download the file.
     */
    public static class ReceivedFileHolder extends ReceivedMessageHolder
    {
        public View fileContainer = findViewById(R.id.file_msg);
        public TextView fileName = findViewById(R.id.file_name);
        public TextView fileSize = findViewById(R.id.file_size);
        public TextView fileState = findViewById(R.id.file_state);

        public ReceivedFileHolder(View view)
        {
            super(view);
        }
    }

    /**
     * progressContainer and progressPercent are the views updateProgress drives during upload.
     */
    public static class SentFileHolder extends SentMessageHolder
    {
        public View progressContainer = findViewById(R.id.progress_container);
        public TextView progressPercent = findViewById(R.id.progress_percent);
        public TextView fileName = findViewById(R.id.file_name);
        public TextView fileSize = findViewById(R.id.file_size);
        public TextView fileState = findViewById(R.id.file_state);
        public View fileContainer = findViewById(R.id.file_msg);

        public SentFileHolder(View view)
        {
            super(view);
        }
    }

    /**
     * videoImage carries the video_msg id that onClick uses to open the download screen.
     */
    public static class ReceivedVideoHolder extends ReceivedMessageHolder
    {
        public DynamicHeightImageView videoImage = findViewById(R.id.video_msg);
        public TextView videoSize = findViewById(R.id.video_size);
        public TextView videoDuration = findViewById(R.id.video_duration);

        public ReceivedVideoHolder(View view)
        {
            super(view);
        }
    }

    /**
     * progressContainer stands in for sendProgress in bindStatus and is also driven by
     * updateProgress.
     */
    public static class SentVideoHolder extends SentMessageHolder
    {
        public DynamicHeightImageView videoImage = findViewById(R.id.video_msg);
        public TextView videoSize = findViewById(R.id.video_size);
        public TextView videoDuration = findViewById(R.id.video_duration);
        public View progressContainer = findViewById(R.id.progress_container);
        public TextView progressPercent = findViewById(R.id.progress_percent);

        public SentVideoHolder(View view)
        {
            super(view);
        }
    }

    /**
     * locationText carries the location_msg id that opens the location browser.
     */
    public static class ReceivedLocationHolder extends ReceivedMessageHolder
    {
        public TextView locationText = findViewById(R.id.location_msg);

        public ReceivedLocationHolder(View view)
        {
            super(view);
        }
    }

    /**
     * locationText carries the location_msg id that opens the location browser.
     */
    public static class SentLocationHolder extends SentMessageHolder
    {
        public TextView locationText = findViewById(R.id.location_msg);

        public SentLocationHolder(View view)
        {
            super(view);
        }
    }

    /**
     * imageView gets its aspect ratio from the body's width and height during binding.
     */
    public static class ReceivedImageHolder extends ReceivedMessageHolder
    {
        public DynamicHeightImageView imageView = findViewById(R.id.image_msg);

        public ReceivedImageHolder(View view)
        {
            super(view);
        }
    }

    /**
     * imageView gets its aspect ratio from the local file's bounds during binding.
     */
    public static class SentImageHolder extends SentMessageHolder
    {
        public DynamicHeightImageView imageView = findViewById(R.id.image_msg);

        public SentImageHolder(View view)
        {
            super(view);
        }
    }

    public static class ReceivedVoiceHolder extends ReceivedMessageHolder
    {
        /**
         * voiceContainer carries the voice_msg_container id that onClick uses to toggle playback.
         */
        public IMVoiceMessageContainerView voiceContainer = findViewById(R.id.voice_msg_container);
        public ImageView voiceIcon = findViewById(R.id.voice_msg);
        public TextView voiceLength = findViewById(R.id.voice_length);

        public ReceivedVoiceHolder(View view)
        {
            super(view);
            // Runs after the field initializers, so voiceContainer has already been found; padding
            // is added once per holder, not per bind.
            applyContentPadding(voiceContainer);
        }
    }

    public static class SentVoiceHolder extends SentMessageHolder
    {
        /**
         * voiceContainer carries the voice_msg_container id that onClick uses to toggle playback.
         */
        public IMVoiceMessageContainerView voiceContainer = findViewById(R.id.voice_msg_container);
        public ImageView voiceIcon = findViewById(R.id.voice_msg);
        public TextView voiceLength = findViewById(R.id.voice_length);

        public SentVoiceHolder(View view)
        {
            super(view);
            // Runs after the field initializers, so voiceContainer has already been found; padding
            // is added once per holder, not per bind.
            applyContentPadding(voiceContainer);
        }
    }

    private static class ReceivedTextHolder extends ReceivedMessageHolder
    {
        public TextView textContent = findViewById(R.id.text_message_content);

        public ReceivedTextHolder(View view)
        {
            super(view);
            // Padding is added here, after the field initializers, so it is applied once per
            // holder, not on every bind.
            applyContentPadding(textContent);
        }
    }

    private static class SentTextHolder extends SentMessageHolder
    {
        public TextView textContent = findViewById(R.id.text_message_content);

        public SentTextHolder(View view)
        {
            super(view);
            // Padding is added here, after the field initializers, so it is applied once per
            // holder, not on every bind.
            applyContentPadding(textContent);
        }
    }
}
