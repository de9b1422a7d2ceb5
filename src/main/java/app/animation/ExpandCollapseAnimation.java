/*
 * Slides a view in or out of a LinearLayout by stepping its bottom margin between minus its
 * measured height and zero, so siblings below move with it. The constructor takes the height, sets
 * the start margin and makes the view visible. applyTransformation then sets a new margin and
 * requests a layout on each frame. In COLLAPSE mode the margin rises to 0 and the view ends fully
 * shown. In EXPAND mode it falls to minus the height and the view ends GONE.
 */
package app.animation;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class ExpandCollapseAnimation extends Animation
{
	public static final int COLLAPSE = 0;
	public static final int EXPAND = 1;
	
    private View view;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Read once in the constructor, so the view must already be measured; a height of 0 leaves
     * every frame at margin 0.
     */
    private int measuredHeight;
    private int mode;

    public ExpandCollapseAnimation(View view, int mode)
    {
        this.view = view;
        measuredHeight = this.view.getMeasuredHeight();
        // The view's layout params must be LinearLayout.LayoutParams, or this cast throws.
        layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        this.mode = mode;

        if(this.mode == COLLAPSE)
        {
            layoutParams.bottomMargin = -measuredHeight;
        }
        else
        {
            layoutParams.bottomMargin = 0;
        }
        
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        super.applyTransformation(interpolatedTime, t);

        if(interpolatedTime < 1.0f)
        {
            if(mode == COLLAPSE)
            {
                // With height 200 at time 0.25, this gives -200 + 50 = -150.
                layoutParams.bottomMargin = -measuredHeight + (int) (measuredHeight * interpolatedTime);
            }
            else
            {
                // With height 200 at time 0.25, this gives -50.
                layoutParams.bottomMargin = -(int) (measuredHeight * interpolatedTime);
            }
            Log.d("ExpandCollapseAnimation", "anim height " + layoutParams.bottomMargin);
            view.requestLayout();
        }
        else
        {
            // The last frame sets the exact end margin, because the int casts above can stop a
            // pixel short.
            if(mode == COLLAPSE)
            {
                layoutParams.bottomMargin = 0;
                view.requestLayout();
            }
            else
            {
                layoutParams.bottomMargin = -measuredHeight;
                // GONE takes the view out of layout once it is fully hidden.
                view.setVisibility(View.GONE);
                view.requestLayout();
            }
        }
    }
}
