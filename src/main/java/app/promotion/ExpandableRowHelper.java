/*
 * Manages list rows whose collapsible part shows or hides when the header is tapped, keeping per
 * adapter position whether the row is expanded and how tall the part measured. attachExpandable
 * measures the part and calls prepareRow, which caches the height, lays the row out for its stored
 * state and installs a ToggleClickListener; that listener flips the state and calls animateToggle.
 * Both maps are keyed by position, so clearState must be called when the rows change.
 */
package app.promotion;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.animation.ExpandCollapseAnimation;

public class ExpandableRowHelper {
    SparseBooleanArray expandedStates = new SparseBooleanArray();
    SparseIntArray heightCache = new SparseIntArray(10);
    ExpandableRowCallbacks callbacks;
    View.OnClickListener itemClickListener;

    public ExpandableRowHelper(ExpandableRowCallbacks callbacks) {
        super();
        this.callbacks = callbacks;
    }

    public void setItemClickListener(View.OnClickListener l) {
        itemClickListener = l;
    }

    public void clearState() {
        expandedStates.clear();
        heightCache.clear();
    }

    public boolean isExpanded(int position) {
        return expandedStates.get(position);
    }

    public void attachExpandable(ViewGroup parent, int position, View convertView) {

        View parentView = callbacks.getExpandView(convertView);

        View dependantView = callbacks.getCollapseView(convertView);
        // The width is limited to the parent's and the height is unbounded, so the cached value is
        // the part's full natural height.
        dependantView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        prepareRow(parent, parentView, dependantView, position);
        dependantView.requestLayout();

    }

    void prepareRow(ViewGroup currentParent, View parentView, View dependantView, int position) {

        // -1 marks a missing entry, so each position's height is cached on first attach only, and
        // later recycled views reuse it.
        if (heightCache.get(position, -1) == -1) {
            heightCache.put(position, dependantView.getMeasuredHeight());
        }


        updateRowLayout(dependantView, position);
        parentView.setOnClickListener(new ToggleClickListener(this, dependantView, position, currentParent));
    }


    void animateToggle(ViewGroup currentParent, View dependantView, int position) {

        Animation expandCollapse = new ExpandCollapseAnimation(dependantView, position);
        expandCollapse.setDuration(callbacks.getDuration());
        expandCollapse.setAnimationListener(new ScrollToRowAnimationListener(this, position, currentParent, dependantView));
        dependantView.startAnimation(expandCollapse);

    }

    void updateRowLayout(View dependantView, int position) {

        // The cast needs MarginLayoutParams. When the row is collapsed, the bottom margin becomes
        // minus the cached height, so a cached 120 gives -120.
        ViewGroup.MarginLayoutParams dependsLP = (ViewGroup.MarginLayoutParams) dependantView.getLayoutParams();
        if (expandedStates.get(position)) {
            dependantView.setVisibility(View.VISIBLE);
            dependsLP.bottomMargin = 0;
        } else {
            dependantView.setVisibility(View.GONE);
            dependsLP.bottomMargin = 0 - heightCache.get(position);
        }
    }

    public interface ExpandableRowCallbacks {
        int getDuration();

        View getExpandView(View convertView);

        View getCollapseView(View convertView);
    }
}
