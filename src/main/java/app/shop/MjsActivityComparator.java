/*
 * Orders activities so those with canUse set come before those without, and treats two in the same
 * group as equal; setActivities sorts each store's list with it.
 */
package app.shop;

import com.hk.seldeno.entity.MjsActivity;

import java.util.Comparator;

class MjsActivityComparator implements Comparator{

  final CartPresenter presenter;

  MjsActivityComparator(CartPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public int compare(Object lhsArg, Object rhsArg) {

    final MjsActivity lhs = (MjsActivity) lhsArg;
    final MjsActivity rhs = (MjsActivity) rhsArg;

    return compareUsable(lhs, rhs);
  }

  public int compareUsable(MjsActivity lhs, MjsActivity rhs) {
    if (lhs.canUse && !rhs.canUse) {
      return -1;
    }
    if (!lhs.canUse && rhs.canUse) {
      return 1;
    }
    return 0;
  }

}
