/*
 * Identity view whose status call and each of its three image calls receive the same whole
 * IdentityStatus object.
 */
package app.mvp.view;

import com.hk.seldeno.entity.IdentityStatus;

public interface IdentityStatusView extends LifecycleView, MessageView2, LoadableView {

    void showIdentityStatus(IdentityStatus identityStatus);
    void showFrontImage(IdentityStatus identityStatus);
    void showBackImage(IdentityStatus identityStatus);
    void showHandheldImage(IdentityStatus identityStatus);
}
