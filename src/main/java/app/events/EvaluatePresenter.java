package app.events;

import java.util.ArrayList;

/**
 * Presenter for evaluation text, tags and score.
 */
public interface EvaluatePresenter {
    void loadEvaluate();
    void addEvaluateTag(String str);
    void setEvaluateText(String str);
    void removeEvaluateTag(String str);
    void setEvaluateTags(ArrayList<String> arrayList);
    void setEvaluateScore(int i);
}
