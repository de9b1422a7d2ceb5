package app.events;

public interface InputCallback {
    /**
     * Callback that delivers a single input string.
     */
    void onInput(String str);
}
