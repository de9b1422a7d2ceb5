/*
 * Handles the update check reply by converting mobile_apk_version to an int with ImageUtils.toInt
 * and passing the result to the presenter's level display.
 */
package app.shop;

import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.UpdateInfo;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;

class UpdateCheckCallback extends JsonResponseHandler<UpdateInfo> {
	final UpdatePresenter presenter;
	
	UpdateCheckCallback(UpdatePresenter presenter, MessageView2 view) {
		super(view);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(UpdateInfo response) {
		presenter.model.showLevel(ImageUtils.toInt(response.data.mobile_apk_version));
	}
	
}
