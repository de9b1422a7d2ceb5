/*
 * Fetches a URL on a background thread with up to four attempts, then hands the response to
 * PushDispatcher.handleJsonMessage. If every attempt fails or the body is empty, it reports status
 * 1021 with extra request info, then 996, under the given key.
 */
package push.dispatch;

import util.AppInfo;
import util.HttpFetcher;
import util.Logger;

import android.content.Context;
import android.text.TextUtils;

final class RetryThread extends Thread {

	final Context context;
	final String url;
	final String key;
	
	RetryThread(final String url, final Context context, final String key) {
		this.url = url;
		this.context = context;
		this.key = key;
	}

	@Override
	public final void run() {
		// retry 4 times
		String retData = null;
		boolean retride = false;
		int retryCount = 0;
		long timeout = 8000L;
		// Each attempt calls fetch with 5 and an 8000 ms timeout, and the loop stops at the first
		// response that isFailure does not flag, so at most four requests are made.
		while (retryCount < 4) {
			retryCount++;
			retData = HttpFetcher.fetch(url, 5, timeout);
			if (!HttpFetcher.isFailure(retData)) {
				retride = true;
				break;
			}
		}
		// A non-failure but empty body still takes the failure path.
		if (retride && !TextUtils.isEmpty(retData)) {
			PushDispatcher.handleJsonMessage(context, retData);
		} else {
			PushReporter.reportStatusWithExtra(key, 1021, AppInfo.getExtraInfo(context, url), context);
			PushReporter.reportStatus(key, 996, context);
			Logger.debug();
		}
	}	
}
