/*
 * One abstract method, so a lambda can serve; T is the list's item type.
 */
package listener;

import android.view.View;

/**
 * Told when the user acts on an item of a list: the view acted on, the item's position and the item.
 */
public interface ItemActionListener<T> {

    void onItemAction(View view, int position, T data);
}
