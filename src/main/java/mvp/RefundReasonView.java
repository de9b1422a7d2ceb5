package mvp;

import app.mvp.view.TextView2;

/**
 * The refund reason screen.
 */
public interface RefundReasonView extends TextView2 {
}
