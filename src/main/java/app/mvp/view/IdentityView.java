/*
 * Has the four IdentityStatusView calls without LoadableView, plus an integer status setter; each
 * image call gets the whole IdentityStatus.
 */
package app.mvp.view;

import com.hk.seldeno.entity.IdentityStatus;

public interface IdentityView extends LifecycleView, MessageView2 {
    void showIdentityStatus(IdentityStatus identityStatus);
    void showFrontImage(IdentityStatus identityStatus);
    void showBackImage(IdentityStatus identityStatus);
    void showHandheldImage(IdentityStatus identityStatus);

    void setStatus(int status);
}
