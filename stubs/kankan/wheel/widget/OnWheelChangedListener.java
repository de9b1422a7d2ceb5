// Stand-in for android-wheel (kankan.wheel.widget.OnWheelChangedListener); not the vendor's code.
package kankan.wheel.widget;

/**
 * Told when the wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
