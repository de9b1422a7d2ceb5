package app.shop;

import app.api2.UpdateCallback;
import app.events.UpdateContract;
import app.mvp.view.LevelView;

import java.io.File;

/**
 * Presenter for checking for an app update and uploading the log.
 */
public class UpdatePresenter implements UpdateContract {

	private UpdateCallback api;
	LevelView model;
	
	public UpdatePresenter(LevelView model, UpdateCallback api) {
		this.api = api;
		this.model = model;
	}
	
	@Override
	public void checkUpdate() {
		api.loadUpdate(new app.shop.UpdateCheckCallback(this, model));
	}

	@Override
	public void upload(String url) {
		File logZip = api.zipLog();
		// The upload starts only when the log's zip is available and exists; otherwise nothing
		// happens.
		if (logZip != null && logZip.exists()) {
			api.uploadLog(url, logZip, new app.shop.DownloadCallback(this, model));
		}
		
	}

	@Override
	public void deleteLogZip() {
		// Deletes the zip made for the upload.
		api.deleteLogZip();
	}

}
