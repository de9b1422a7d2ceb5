/*
 * Splits dragging between the tag and its screen. onTouchEvent only records where in the tag the
 * finger went down and reports the tag id; the screen then passes each move event to move().
 * move() turns the finger's screen position into margins relative to the parent, clamps them to
 * the picture and writes them to the layout params.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hk.seldeno.utils.TimestampListener;

/**
 * A tag on a picture that the user can drag. Touching it makes it the current tag (its tag id,
 * the view's tag, goes to the TimestampListener); the screen then feeds the drag to
 * {@link #move}, which keeps the tag inside the picture and records its margins.
 */
public class MoveFreeView extends LinearLayout {

    /** Whether a tag is being dragged. */
    public static boolean isMoving;

    /**
     * Set on finger-down and never cleared in this class. marginLeft and marginTop hold the last
     * clamped position from move(), even when the layout params are not RelativeLayout ones.
     */
    public boolean isTouched;
    public int marginLeft;
    public int marginTop;

    private TimestampListener timestampListener;
    /**
     * This is the finger's position inside the tag at finger-down. move() subtracts it so the tag
     * keeps the same point under the finger instead of jumping its corner there.
     */
    private float touchOffsetX;
    private float touchOffsetY;

    public MoveFreeView(Context context) {
        super(context);
    }

    public MoveFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimestampListener(TimestampListener listener) {
        this.timestampListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouched = true;
            touchOffsetX = event.getX();
            touchOffsetY = event.getY();
            // Only a Long view tag is reported; any other tag, or a missing listener, is skipped.
            if (timestampListener != null && getTag() instanceof Long) {
                timestampListener.onTimeChanged((Long) getTag());
            }
        }
        // The screen handles the rest of the gesture.
        return false;
    }

    /**
     * Moves the tag to follow the finger, kept inside the picture.
     *
     * @param statusBarHeight the height of the status bar, since the event's raw y counts it
     */
    public void move(MotionEvent event, ImageView picture, int statusBarHeight) {
        isMoving = true;
        int[] pic = new int[2];
        picture.getLocationOnScreen(pic);
        int[] parent = new int[2];
        ((ViewGroup) getParent()).getLocationOnScreen(parent);
        // Raw coordinates are measured on the screen, so subtracting the parent's screen position
        // gives coordinates inside the parent, which is the space the margins use.
        int left = (int) (event.getRawX() - touchOffsetX) - parent[0];
        int top = (int) (event.getRawY() - touchOffsetY) - parent[1];
        int picLeft = pic[0] - parent[0];
        int picTop = pic[1] - parent[1];
        // Clamping keeps the tag over the picture. With the picture at 0, 1080 wide, and the tag
        // 200 wide, left stays within 0 to 880; a tag wider than the picture is pinned to the
        // picture's left edge.
        left = Math.max(picLeft, Math.min(left, picLeft + picture.getWidth() - getWidth()));
        top = Math.max(picTop, Math.min(top, picTop + picture.getHeight() - getHeight()));
        marginLeft = left;
        marginTop = top;
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            lp.leftMargin = left;
            lp.topMargin = top;
            // Setting the layout params again requests the layout that actually moves the view.
            setLayoutParams(lp);
        }
    }
}
