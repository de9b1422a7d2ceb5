package app.events;

import app.enums.LoginType;

/**
 * View that shows payment messages, login prompts and completion.
 */
public interface PayView {
    void showMessage(String str);
    void showMessage(String str, String str2);
    void showLoginPrompt(LoginType loginType, String str);
    void onPayComplete();
}
