/*
 * Stores the number of goods in the cart in private SharedPreferences and shows it on a TextView
 * badge. The increment and decrement methods read the stored count, change it and write it back,
 * and refresh reads it and passes it to showCount.
 */
package app.promotion;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

/**购物车角标显示工具*/
public class CartBadge {

    static final String PREFS_NAME = "CartInfo";
    static final String KEY_GOODS_COUNT = "GoodsCountInCart";
    Context context;

    public CartBadge(Context context) {
        super();
        // Only the application context is kept, so the helper does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public void refresh(TextView cartNum) {
        showCount(cartNum, getCount());
    }

    public void showCount(TextView cartNum, int count) {
        // A count of zero or less hides the badge, and decrementBy can produce a negative count.
        // Above 99 the text is capped, so 150 shows "99+".
        cartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        String number = count + "";
        if(count>99)
        {
        	number="99+";
        }
        cartNum.setText(number);
    }

    public void decrement() {
        decrementBy(1);
    }

    public void decrementBy(int amount) {
        setCount(getCount() - amount);
    }

    public void increment() {
        incrementBy(1);
    }

    public void incrementBy(int amount) {
        setCount(getCount() + amount);
    }

    public int getCount() {
        return getPrefs().getInt(KEY_GOODS_COUNT, 0);
    }

    public void setCount(int count) {
        getPrefs().edit().putInt(KEY_GOODS_COUNT, count).apply();
    }

    private SharedPreferences getPrefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private Context getContext() {
        return context;
    }
}
