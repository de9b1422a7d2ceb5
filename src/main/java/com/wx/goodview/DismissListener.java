/*
 * Animation listener that, when an animation ends while its GoodView is still showing, posts a
 * DismissRunnable to a Handler, so dismissal runs as a later message, not inside the callback.
 */
package com.wx.goodview;

import android.os.Handler;
import android.view.animation.Animation;

class DismissListener implements Animation.AnimationListener{

    GoodView goodView;

    DismissListener(GoodView goodView){
        this.goodView = goodView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(goodView.isShowing()){
            new Handler().post(new DismissRunnable(this));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
