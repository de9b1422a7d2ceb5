package app.shop;

import app.api2.UpdateCallback;
import app.events.UpdateContract;
import app.mvp.view.LevelView;

import java.io.File;

/**
 * Presenter for checking and downloading an app update.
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
	public void download(String url) {
		File destFolder = api.getDownloadDir();
		// The download starts only when a download folder is available and exists; otherwise
		// nothing happens.
		if (destFolder != null && destFolder.exists()) {
			api.downloadUpdate(url, destFolder, new app.shop.DownloadCallback(this, model));
		}
		
	}

	@Override
	public void cancel() {
		// Cancel calls the api's checkUpdate.
		api.checkUpdate();
	}

}
