/*
 * Adds selection and expansion flags to ToggleView's visibility, title and refresh calls.
 */
package app.mvp.view;

public interface ExpandableView extends ToggleView {
    void setSelected(boolean isSelected);

    void setExpanded(boolean isExpand);
}
