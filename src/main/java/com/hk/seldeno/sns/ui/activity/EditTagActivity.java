/*
 * Lets the user place typed tags on a picture and upload the picture, caption and tags. The
 * picture path arrives with action "new_file". showTagPoint records a touch point, a picker
 * activity started with request code 1 returns the tag text and type, and addTagFromIntent turns
 * that into a draggable MoveFreeView. Its position is stored in the Tag list as fractions of the
 * screen width and the displayed picture height. Dragging updates those fractions on release, a
 * still tap opens a delete popup, canAddTag caps each tag type, and publish sends the list as JSON
 * with the file and caption.
 */
package com.hk.seldeno.sns.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiRequests;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.Tag;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.MoveFreeView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.utils.TimestampListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布主题的上传界面,可在此界面添加标签,并添加文字说明
 *
 */
public class EditTagActivity extends BaseActivity implements View.OnClickListener,
        TimestampListener {
    RelativeLayout topButtonLayout;
    ImageView pointImage;
    private RelativeLayout headLayout;
    RelativeLayout parentLayout;
    private int screenWidth;
    private int picHeight;
    private String picPath;
    private ImageView picImage;
    private LayoutInflater inflater;
    private LinearLayout addTalkButton;
    private LinearLayout addLocationButton;
    private LinearLayout addShopButton;
    private EditText inputEditText;
    private InputMethodManager inputMethodManager;
    /**
     * Id of the tag view being dragged, set through onTimeChanged; 999 means no tag, since real
     * ids are millisecond timestamps and never match it.
     */
    public long currentTagId = 999;
    /**
     * Last touched point on the picture; addTagFromIntent reads it, so showTagPoint must have run
     * before a picker result arrives.
     */
    private EditTagActivity.TagPoint tagPoint;
    /**
     * Vertical offsets used in the tag position maths; showTagPoint resets both to 0, so touch
     * coordinates are used unshifted.
     */
    private int headHeight, headHeightWithoutTop;
    private TextView navLeftText;
    private  TextView navTitleText;
    private TextView navRightText;

    /**
     * Touch positions of the current gesture, compared on release to tell a tap from a drag.
     */
    private float downX = 0, downY = 0, upX = 0, upY = 0;

    Context context;
    /**
     * Tags in the order they were added; counted by canAddTag and serialized by publish.
     */
    List<Tag> tags;
    PopupWindow deletePopup;
    LoadingDialog loadingDialog;
    TextView tipsText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tag);
        tags = new ArrayList<Tag>();
        if (getIntent().getAction().equals("new_file")) {
            picPath = getIntent().getStringExtra("path");
        }
        initViews();
    }

    @Override
    protected void onResume() {
        // Decoding happens on every resume, so picHeight is recomputed before any tag is
        // positioned against it.
        loadPicture();
        setupTouchListener();
        super.onResume();
    }


    private void initViews() {

        context = this;
        inflater = LayoutInflater.from(context);
        parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        picImage = (ImageView) findViewById(R.id.pic_inside);
        addTalkButton = (LinearLayout) findViewById(R.id.add_talk_button);
        addLocationButton = (LinearLayout) findViewById(R.id.add_location_button);
        addShopButton = (LinearLayout) findViewById(R.id.add_shop_button);
        inputEditText = (EditText) findViewById(R.id.editText);
        topButtonLayout = (RelativeLayout) findViewById(R.id.top_button_layout);
        headLayout = (RelativeLayout) findViewById(R.id.head);
        tipsText = (TextView) findViewById(R.id.tips);
        tipsText.getBackground().setAlpha(0xcc);
        navLeftText = (TextView) findViewById(R.id.nav_left_text);
        navTitleText = (TextView) findViewById(R.id.navigation_title);
        navRightText = (TextView) findViewById(R.id.nav_right_text);
        pointImage =  (ImageView) findViewById(R.id.piont_image);


        navLeftText.setText(getResources().getString(R.string.filter));
        navTitleText.setText(getResources().getString(R.string.tag));
        navRightText.setText(getResources().getString(R.string.publish));

        inputMethodManager = (InputMethodManager) inputEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        addTalkButton.setOnClickListener(this);
        addLocationButton.setOnClickListener(this);
        addShopButton.setOnClickListener(this);
        navRightText.setOnClickListener(this);
    }

    @SuppressLint("NewApi")
    private void loadPicture() {
        // The local picHeight holds the decoded bitmap's height and shadows the field, which is
        // assigned through this.
        int picWidth, picHeight;

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        Bitmap bm;
        if (picPath != null) {
            bm = BitmapFactory.decodeFile(picPath);
            picWidth = bm.getWidth();
            picHeight = bm.getHeight();
            // Displayed height with the picture scaled to screen width, e.g. a 1080x1440 bitmap on
            // a 720-wide screen gives 1440 / 1080 * 720 = 960.
            this.picHeight = ((int) (picHeight / (float) (picWidth) * screenWidth));
            picImage.setImageBitmap(bm);
        }
    }

    private void setupTouchListener() {
        picImage.setOnTouchListener(new EditTagTouchListener(this));
    }

    final void showTagButtons() {
        TranslateAnimation animation1 = createSlideAnimation();
        TranslateAnimation animation2 = createSlideAnimation();
        TranslateAnimation animation3 = createSlideAnimation();
        topButtonLayout.setVisibility(View.VISIBLE);
        addLocationButton.setAnimation(animation1);
        addTalkButton.setAnimation(animation2);
        addShopButton.setAnimation(animation3);

        // The offsets stagger the three buttons by 0, 100 and 200 ms, so they drop in one after
        // another from picHeight above.
        animation2.setStartOffset(100);
        animation3.setStartOffset(200);
        animation1.start();
        animation2.start();
        animation3.start();
        topButtonLayout.bringToFront();
    }

    private TranslateAnimation createSlideAnimation() {
        // Starts one picture height above the final position and overshoots slightly on arrival.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -picHeight,
                0);
        animation.setRepeatCount(0);
        animation.setDuration(240);
        animation.setInterpolator(new OvershootInterpolator());
        return animation;
    }

    final void hideTagButtons() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
                -picHeight);
        animation.setRepeatCount(0);
        animation.setDuration(200);
        topButtonLayout.setAnimation(animation);
        animation.start();
        // The layout is set to GONE right after the animation starts rather than when it ends.
        topButtonLayout.setVisibility(View.GONE);

    }

    /**
     * show tag point on pic.
     *
     * @param event
     */
    void showTagPoint(MotionEvent event) {
        pointImage.setVisibility(View.VISIBLE);
        // Both offsets are zeroed here, so the stored point is exactly the touch position inside
        // the picture view.
        headHeight = 0;
        headHeightWithoutTop = 0;
        tagPoint = new TagPoint();
        tagPoint.pointX = event.getX();
        tagPoint.pointY = event.getY() + headHeightWithoutTop ;

        Debug.i("tag_test showPiont x ="
                + tagPoint.pointX + ",y=" + tagPoint.pointY
                + ",headHwithoutTop=" + headHeightWithoutTop + ",headH=" + headHeight
                + ",crentTagId=" + currentTagId);
        // move the piont
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The marker is placed by margins, so its top-left corner sits on the touched point.
        params.setMargins((int) tagPoint.pointX,
                (int) tagPoint.pointY, 0, 0);
        pointImage.setLayoutParams(params);
        pointImage.bringToFront();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForTag, and only a result code of 1 with data adds a
        // tag.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                addTagFromIntent(data);
            }
        }
    }

    private void addTagFromIntent(Intent data) {
        MoveFreeView moveFreeView = (MoveFreeView) inflater.inflate(
                R.layout.text_layout, null);
        String tag_content = data.getStringExtra("tag_content");
        String tagAction = data.getAction();
        if (StringUtils.isNotEmpty(tag_content)) {
            TextView textView = (TextView) moveFreeView
                    .findViewById(R.id.tag_name);
            Tag tag = new Tag();
            // The intent action chooses type and icon: "tag_type_talk" gives a plain "normal" tag,
            // while location and goods get "store" or "product" with an icon and a link id.
            if ("tag_type_talk".equals(tagAction)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tag.tag_type = "normal";
            } else if ("tag_type_location".equals(tagAction)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.tag_type_store, 0, 0, 0);
                tag.tag_type = "store";
                // "tag_content_id" is parsed as an integer, so a non-numeric value throws
                // NumberFormatException.
                tag.link_id = Integer.valueOf(data
                        .getStringExtra("tag_content_id"));
            } else if ("tag_type_goods".equals(tagAction)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.tag_type_product, 0, 0, 0);
                tag.tag_type = "product";
                tag.link_id = Integer.valueOf(data
                        .getStringExtra("tag_content_id"));

            }
            textView.setText(tag_content);
            // Measuring with UNSPECIFIED specs gives the view's natural size before it is
            // attached, which the clamping below needs.
            moveFreeView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int width = moveFreeView.getMeasuredWidth();
            int height = moveFreeView.getMeasuredHeight();
            // The tag is vertically centred on the touched point.
            int tagMarginLeft = (int) tagPoint.pointX;
            int tagMarginTop = (int) (tagPoint.pointY - height / 2f);
            Debug.i("tag_test createTagView x ="
                    + tagPoint.pointX + ",y=" + tagPoint.pointY + ",headH="
                    + headHeight + ",crentTagId=" + currentTagId
                    + ",height" + height);

            // Keeps the tag inside the screen width: with a 720 screen, pointX 650 and width 150,
            // 650 + 150 - 720 = 80 > 0, so left becomes 570; a view wider than the screen is
            // pinned to 0 by the next check.
            if (tagMarginLeft + width - screenWidth > 0) {
                tagMarginLeft = screenWidth - width;
            }
            // if moveFreeView's width so longer that it exceeds the bounds of
            // screenwidth
            if (screenWidth - width < 0) {
                tagMarginLeft = 0;
            }
            // Keeps the tag's bottom within the picture and its top no higher than headHeight;
            // with picHeight 960, height 60 and top 930, top becomes 900.
            if (tagMarginTop + height - picHeight > 0) {
                tagMarginTop = (picHeight - height) + headHeight;
            }
            if (tagMarginTop < headHeight) {
                tagMarginTop = headHeight;
            }

            // add the tag to the tag lists
            tag.tagId = System.currentTimeMillis();
            // Positions are stored as fractions so they do not depend on screen size, e.g. 570 /
            // 720 ≈ 0.79.
            tag.tag_x = (tagMarginLeft) / (float) screenWidth;
            // tag_y is the tag's vertical centre over picHeight, e.g. top 370 with height 60 gives
            // (370 + 30) / 960 ≈ 0.42.
            tag.tag_y = ((tagMarginTop - headHeight + (int) (moveFreeView
                    .getMeasuredHeight() / 2f))) / (float) picHeight;

            Debug.i("tag_test tagMarginTop  =" + tagMarginTop + ",picH="
                    + picHeight + ",moveFreeView.getMeasuredHeight()"
                    + moveFreeView.getMeasuredHeight() + ", tag_x =" + tag.tag_x
                    + ",tag_y=" + tag.tag_y);
            tag.tag_content = tag_content;
            Debug.i("tag_test add tag x ="
                    + ((int) (tag.tag_x * screenWidth)) + ",y="
                    + (int) (tag.tag_y * picHeight));
            tags.add(tag);

            // The timestamp id doubles as the view tag, so onTouchEvent can find this view with
            // findViewWithTag(currentTagId); both sides box to Long, so equals matches them.
            moveFreeView.setTag(tag.tagId);
            moveFreeView.setTimestampListener(EditTagActivity.this);
            moveFreeView.invalidate();
            // add moveFreeView to parentLayout
            parentLayout.addView(moveFreeView,
                    buildTagLayoutParams(tag, moveFreeView));
        }

    }

    private RelativeLayout.LayoutParams buildTagLayoutParams(Tag tag, View view) {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Reverses the stored fraction: multiplying tag_y by picHeight gives the centre, and half
        // the measured height is subtracted to get the top margin.
        int top = (int) (tag.tag_y * picHeight);
        layoutParams.topMargin = top + headHeightWithoutTop - (int) (view.getMeasuredHeight() / 2f);
        layoutParams.leftMargin = (int) (tag.tag_x * screenWidth);
        return layoutParams;
    }
    private RelativeLayout.LayoutParams buildViewLayoutParams(MoveFreeView view) {
        LayoutParams layoutParams = new LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Copies the margins the MoveFreeView itself holds, so the layout keeps the position the
        // view reports after a drag.
        layoutParams.topMargin = view.marginTop;
        layoutParams.leftMargin = view.marginLeft;
        return layoutParams;
    }

    /**
     * Drags the current tag view and shows the delete popup when it is tapped.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the tag view whose id matches currentTagId is handled; with the sentinel 999
        // nothing is found and the event goes to the superclass.
        MoveFreeView current = (MoveFreeView) parentLayout.findViewWithTag(currentTagId);
        if (current != null) {
            //record the tap's x,y value
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The previous gesture's positions are cleared so a stale up position cannot pass
                // for a tap.
                downX = 0;
                downY = 0;
                upX = 0;
                upY = 0;
                downX = event.getX();
                downY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Debug.i("tag_test MotionEvent.ACTION_UP x="
                        + event.getX()
                        + ",y="
                        + event.getY());
                // On release the drag ends, the layout is fixed at the view's margins, and the
                // matching Tag's fractions are recomputed from the view's final left and top.
                MoveFreeView.isMoving = false;
                RelativeLayout.LayoutParams params = buildViewLayoutParams(current);
                current.setLayoutParams(params);
                upX = event.getX();
                upY = event.getY();
                // store the new position of the current tag
                for (Tag tag : tags) {
                    if (tag.tagId == currentTagId) {
                        // Uses the same formulas as addTagFromIntent, so a dragged tag is stored
                        // like a freshly placed one.
                        tag.tag_x = (float) current.getLeft() / (float) screenWidth;
                        tag.tag_y = (float) (current.getTop() - headHeight + (int) (current.getHeight() / 2f)) / (float) picHeight;
                    }
                }
                // a tap without movement opens the delete popup
                if (Math.abs(downX - upX) < 3f && Math.abs(downY - upY) < 3f && current.isTouched) {
                    showDeletePopup(current);
                }
                current.isTouched = false;
                return true;
            }
            // Events between press and release move the view while it is touched and close any
            // open delete popup.
            if (current.isTouched) {
                current.move(event, picImage, getStatusBarHeight());
                if (deletePopup != null) {
                    if (deletePopup.isShowing()) {
                        deletePopup.dismiss();
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void showDeletePopup(MoveFreeView current) {
        // The popup is offered only while the tag type buttons are hidden, and any earlier popup
        // is closed first so only one is shown.
        if (topButtonLayout.getVisibility() != View.VISIBLE) {
            View view = getLayoutInflater().inflate(
                    R.layout.pop_delete_layout, null, false);
            if (deletePopup != null) {
                if (deletePopup.isShowing()) {
                    deletePopup.dismiss();
                }
            }
            // The popup is not focusable and hangs below the tapped tag view.
            deletePopup = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, false);
            view.setOnClickListener(new EditTagRemoveListener(this));
            deletePopup.showAsDropDown(current, 0, 0);
        }
    }

    @Override
    public void onTimeChanged(long time) {
        // Tag views report their id through this callback, which selects which view onTouchEvent
        // drags.
        this.currentTagId = time;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_right_text:
                publish();
                break;
            case R.id.add_location_button:
                // Each button opens its picker only if canAddTag allows another tag of that type.
                if (canAddTag("store")) {
                    startActivityForTag(LocationActivity.class);
                }
                break;
            case R.id.add_talk_button:
                if (canAddTag("normal")) {
                    startActivityForTag(TalkActivity.class);
                }
                break;
            case R.id.add_shop_button:
                if (canAddTag("product")) {
                    startActivityForTag(HaveBuyActivity.class);
                }
                break;
        }
    }

    private boolean canAddTag(String tag_type) {
        // Counts existing tags by type; a new tag is refused once there are three "normal", one
        // "store" or one "product" tag. With two "normal" tags a third is allowed, and the next
        // request is refused with a toast and the point marker and buttons hidden.
        boolean canAdd = true;
        // if there are at least one tag in tags
        if (tags.size() > 0) {
            int product = 0;
            int store = 0;
            int normal = 0;
            for (int i = 0; i < tags.size(); i++) {
                Tag tag = tags.get(i);
                if (tag.tag_type.equals("normal")) {
                    normal++;
                } else if (tag.tag_type.equals("product")) {
                    product++;
                } else if (tag.tag_type.equals("store")) {
                    store++;
                }
            }
            if (normal == 3 && tag_type.equals("normal")) {
                canAdd = false;
                CustomToast.makeTextFromRes(context,
                        R.string.tag_limit_three,
                        Toast.LENGTH_SHORT).show();
                pointImage.setVisibility(View.GONE);
                topButtonLayout.setVisibility(View.GONE);
            } else if (store == 1 && tag_type.equals("store")) {
                canAdd = false;
                CustomToast.makeTextFromRes(context,
                        R.string.tag_limit_one,
                        Toast.LENGTH_SHORT).show();
                pointImage.setVisibility(View.GONE);
                topButtonLayout.setVisibility(View.GONE);
            } else if (product == 1 && tag_type.equals("product")) {
                canAdd = false;
                CustomToast.makeTextFromRes(context,
                        R.string.tag_limit_one,
                        Toast.LENGTH_SHORT).show();
                pointImage.setVisibility(View.GONE);
                topButtonLayout.setVisibility(View.GONE);
            } else {
                canAdd = true;
            }
        }
        return canAdd;
    }

    private void publish() {
        // The loading dialog is shown first and dismissed on each early return below.
        loadingDialog.show();
        String content = inputEditText.getText().toString();
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        File picFile = new File(picPath);
        if (!picFile.exists()) {
            CustomToast.makeTextFromRes(context,
                    R.string.pic_null,
                    Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
            return;
        }

        // Tags are sent as a JSON array; with no tags this is "[]".
        String jsonTag = ImageUtils.getGson().toJson(tags);
        if (jsonTag == null) {
            CustomToast.makeTextFromRes(context,
                    R.string.tag_null,
                    Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
            return;
        }
        try {
            // The response is handled by EditTagPublishHandler.
            ApiRequests.addTheme(content, jsonTag, picFile,
                    new EditTagPublishHandler(this));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the returned url, the picture path and the caption to TagShareActivity and closes
     * this screen.
     */
    void goToShare(final String url) {
        String content = inputEditText.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("share_url", url);
        intent.putExtra("share_pic_path", picPath);
        intent.putExtra("share_content", content);
        intent.setClass(context, TagShareActivity.class);
        startActivity(intent);
        finish();
    }

    final void onPreviewReady() {
    }

    private void startActivityForTag(Class<?> activityClass) {
        // Resetting to the sentinel stops onTouchEvent from dragging an old tag while the picker
        // is open; the buttons and marker are hidden until a result comes back.
        currentTagId = 999;
        Intent intent = new Intent();
        intent.setClass(context, activityClass);
        startActivityForResult(intent, 1);
        topButtonLayout.setVisibility(View.GONE);
        pointImage.setVisibility(View.GONE);
    }

    class TagPoint {
        /**
         * Coordinates in the picture view's space, in pixels.
         */
        private float pointX;
        private float pointY;
    }

}
