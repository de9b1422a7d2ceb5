package app.events;

import java.util.ArrayList;

/**
 * Collects three string values, a count and a toggle, then submits them together with a list of
 * strings.
 */
public interface EvaluatePresenter {
    void onToggle();
    void setFirstValue(String str);
    void setSecondValue(String str);
    void setThirdValue(String str);
    void submit(ArrayList<String> arrayList);
    void setCount(int i);
}
