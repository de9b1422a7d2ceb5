package com.hk.seldeno.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;

/**
 * 自定义Toast，带居中和快速刷新功能
 */
public class CustomToast extends Toast {
    /**
     * Only the most recent toast is tracked, so each new toast cancels the one before it and the
     * dismiss task closes only the latest.
     */
    static CustomToast lastToast;
    private static Handler handler;
    /**
     * One shared dismiss task, so removeCallbacks in show can find and drop the timer set by the
     * previous show.
     */
    private static Runnable dismissTask = new ToastDismissTask();

    public CustomToast(Context context) {
        super(context);
    }

    /**
     * 构造一个默认居中的吐司
     *
     * @param context  context
     * @param text     显示的文本
     * @param duration {@link Toast#LENGTH_LONG} or {@link Toast#LENGTH_SHORT}
     */
    public static Toast makeText(Context context, String text, int duration) {
        return makeTextWithGravity(context, text, duration, Gravity.CENTER);
    }

    /**
     * 构造一个吐司
     *
     * @param context  context
     * @param text     显示的文本
     * @param duration {@link Toast#LENGTH_LONG} or {@link Toast#LENGTH_SHORT}
     * @param gravity  gravity
     */
    public static Toast makeTextWithGravity(Context context, String text, int duration, int gravity) {
        // Cancelling the previous toast first lets quick repeated messages replace each other
        // instead of queueing one after another.
        if (lastToast != null) {
            lastToast.cancel();
        }
        LocationApplication app = LocationApplication.getInstance();
        // Built from the application context and not the caller's, so the context argument is
        // never used and may be null.
        CustomToast toast = new CustomToast(app);
        ViewGroup view = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.custom_toast, null);
        // The text view must be the first child of the custom_toast layout root.
        TextView textView = (TextView) view.getChildAt(0);
        textView.setText(text);
        textView.setGravity(gravity);
        toast.setView(view);
        toast.setDuration(duration);
        // The same gravity sets both the text alignment and the position of the toast on screen.
        toast.setGravity(gravity, 0, 0);
        lastToast = toast;
        return toast;
    }

    /**
     * 构造一个默认居中的吐司
     *
     * @param context  context
     * @param resId    显示的文本
     * @param duration {@link Toast#LENGTH_LONG} or {@link Toast#LENGTH_SHORT}
     */
    public static Toast makeTextFromRes(Context context, int resId, int duration) {
        return makeTextFromResWithGravity(context, resId, duration, Gravity.CENTER);
    }

    /**
     * 构造一个吐司
     *
     * @param context  context
     * @param resId    显示的文本
     * @param duration {@link Toast#LENGTH_LONG} or {@link Toast#LENGTH_SHORT}
     * @param gravity  gravity
     */
    public static Toast makeTextFromResWithGravity(Context context, int resId, int duration, int gravity) {
        LocationApplication app = LocationApplication.getInstance();
        String text = app.getString(resId);
        return makeTextWithGravity(context, text, duration, gravity);
    }

    /**
     * 显示一个默认居中的短时间吐司
     *
     * @param text 显示的文本
     */
    public static void showText(String text) {
        // The short duration is given, but show() ends the toast after its own fixed delay
        // anyway.
        makeTextWithGravity(null, text, Toast.LENGTH_SHORT, Gravity.CENTER).show();
    }

    /**
     * 显示一个默认居中的短时间吐司
     *
     * @param resId 显示的文本
     */
    public static void showTextFromRes(int resId) {
        LocationApplication app = LocationApplication.getInstance();
        String text = app.getString(resId);
        makeTextWithGravity(null, text, Toast.LENGTH_SHORT, Gravity.CENTER).show();
    }

    @Override
    public void show() {
        super.show();
        // The handler is created lazily on the main looper, so the dismiss timer runs on the UI
        // thread whichever thread calls show.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        //需要自定义固定显示时间
        handler.removeCallbacks(dismissTask);
        // Every toast is cancelled 3000 ms after its latest show call, whatever duration it was
        // given.
        handler.postDelayed(dismissTask, 3000);
    }
}
