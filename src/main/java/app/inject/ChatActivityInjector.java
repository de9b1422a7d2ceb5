package app.inject;

import app.chat.ChatActivity;
import app.di.NetworkModule;
import di.scopes.ApplicationScope;
import go.Component;

/**
 * Application-scoped component combining NetworkModule with AppComponent for the chat activity.
 */
@ApplicationScope
@Component(modules = {NetworkModule.class},dependencies = {AppComponent.class})
public interface ChatActivityInjector {
    // Populates the given activity's members despite the parameter name.
    void inject(ChatActivity fragment);
}
