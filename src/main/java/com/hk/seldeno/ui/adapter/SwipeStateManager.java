/*
 * Declares operations to open, close and query swiped rows by group and child position. It also
 * lists the open rows and open layouts and switches between single and multiple open mode.
 */
package com.hk.seldeno.ui.adapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public interface SwipeStateManager {
    void openItem(int group, int child);

    void closeItem(int group, int child);

    void closeAllExcept(SwipeLayout layout);

    void closeAllItems();

    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    void removeShownLayout(SwipeLayout layout);

    boolean isOpen(int group, int child);

    com.daimajia.swipe.util.Attributes.Mode getMode();

    void setMode(com.daimajia.swipe.util.Attributes.Mode mode);
}
