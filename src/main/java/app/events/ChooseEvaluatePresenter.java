package app.events;

/**
 * Chooses an evaluation, with or without four int arguments.
 */
public interface ChooseEvaluatePresenter {
    void chooseEvaluate(String str);
    void chooseEvaluate(String str, int i, int i2, int i3, int i4);

}
