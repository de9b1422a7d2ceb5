/*
 * Event holding a WeChat SDK response, set directly on the field.
 */
package app.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class ShareResultEvent {
	public BaseResp response;
}
