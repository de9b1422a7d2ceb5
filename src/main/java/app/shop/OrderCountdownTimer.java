/*
 * Countdown for an unpaid order on the checkout screen. Each tick formats the time left as hours,
 * minutes and seconds with Chinese unit labels and shows it as a tip. On finish, the view shows
 * retry and the presenter's payOrder runs for the current order.
 */
package app.shop;

import android.os.CountDownTimer;

class OrderCountdownTimer extends CountDownTimer {
    final CheckoutPresenter presenter;

    OrderCountdownTimer(CheckoutPresenter presenter, long j, long j2) {
        super(j, j2);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // When less than one second is left, the time is not formatted and the view's showNetError
        // is called instead.
        if (millisUntilFinished < 1000) {
            this.presenter.view.showNetError();
            return;
        }
        // For example, 3725000 ms gives hours 1, minutes 2 and seconds 5, shown as 01时02分05秒.
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished - (((hours * 60) * 60) * 1000)) / 60000;
        long seconds = ((millisUntilFinished - (((hours * 60) * 60) * 1000)) - ((60 * minutes) * 1000)) / 1000;
        StringBuilder ms = new StringBuilder();
        // Hours are left out when zero and zero-padded only from 1 to 9; minutes and seconds are
        // padded whenever they are below 10.
        if (hours > 0 && hours < 10) {
            ms.append("0");
        }
        if (hours > 0) {
            ms.append(hours + "时");
        }
        if (minutes < 10) {
            ms.append("0");
        }
        ms.append(minutes + "分");
        if (seconds < 10) {
            ms.append("0");
        }
        ms.append(seconds + "秒");
        this.presenter.view.showTip(ms.toString());
    }

    @Override
    public void onFinish() {
        this.presenter.view.showRetry();
        // false is passed as isBatch, so PayCompleteCallback leaves the screen open.
        this.presenter.payOrder(this.presenter.orderId, false);
    }
}
