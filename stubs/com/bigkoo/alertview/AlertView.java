// Stand-in for Android-AlertView by bigkoo (com.bigkoo.alertview.AlertView); not the vendor's code.
package com.bigkoo.alertview;

/**
 * An iOS-style alert. The app only declares fields of this type and never makes or shows one, so
 * the stand-in has no members.
 */
public class AlertView {
}
