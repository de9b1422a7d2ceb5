/*
 * Holds a lookup array indexed by RatingStarView.StarColor ordinal and filled once when the class
 * loads. RED maps to 1, YELLOW maps to 2, and any other constant stays 0.
 */
package com.hk.seldeno.ui.views;

class RatingStarSwitchMap {
    static final int[] $SwitchMap$com$hk$agg$ui$views$RatingStarView$StarColor =
            new int[RatingStarView.StarColor.values().length];

    static {
        // Each entry is set inside its own try, so a missing constant leaves only that slot at 0.
        try {
            $SwitchMap$com$hk$agg$ui$views$RatingStarView$StarColor[RatingStarView.StarColor.RED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hk$agg$ui$views$RatingStarView$StarColor[RatingStarView.StarColor.YELLOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
