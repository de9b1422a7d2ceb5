/*
 * Turns push payloads into message objects and routes them by their scene value. parseMessage
 * builds a b_2 from a JSON string, and dispatchMessage routes it. Scene 2 carries a URL that
 * RetryThread fetches, feeding the response into handleJsonMessage. Scenes 1, 3 and 4 carry a
 * sub-object whose type picks one of four e_2 subclasses, which parse it and act on it. Failures
 * go to PushReporter with status 996.
 */
package push.dispatch;

import util.AppInfo;
import util.Logger;
import com.hk.seldeno.utils.StringUtils;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.data.b_2;
import cn.jpush.android.data.e_2;
import cn.jpush.android.data.f_2;
import cn.jpush.android.data.k_2;
import cn.jpush.android.data.o_2;
import cn.jpush.android.data.t_2;
import cn.jpush.android.data.u_2;

import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushDispatcher {

	private static Queue<f_2> pendingMessages;
	/**
	 * 【参数校验】 如果context为空，则抛非法参数异常。
	 * 如果param为空，上报状态并返回null。
	 * 【JSON解析】 根据解析结果上报相应的错误状态。
	 * 如果最终构造出有效的Message，则返回Message，否则返回null。
	 * 
	 * @param context Context
	 * @param param String
	 * @param msgCtrlGuid String
	 * @param crashKey String
	 * @param secretKey String
	 * @return Message
	 * @throws IllegalArgumentException
	 */
	public static b_2 parseMessage(Context context, String param, String msgCtrlGuid, String crashKey, String secretKey) {
		new StringBuilder(strings[11]).append(param);
		Logger.debug();

		// The context check runs before any parsing, so a null context always throws, even when
		// param is empty.
		if (context == null) {
			throw new IllegalArgumentException(strings[5]);
		}

		b_2 msg = null;

		if (TextUtils.isEmpty(param)) {
			Logger.error();
			// An empty or null payload is reported here and the method returns null.
			PushReporter.reportStatus(strings[6], 996, context);
		} else {
			JSONObject jsonData = parseJson(context, strings[10], param);

			// parseJson has already reported a malformed payload, so this branch only logs and the
			// result stays null.
			if (jsonData == null) {
				Logger.debug();
			} else {
				// Key precedence: a non-empty key field in the JSON overrides the secretKey
				// argument, and the second JSON field is used only if both are empty. For example,
				// argument "k1" with an empty JSON field gives "k1", while a JSON value "k2" gives
				// "k2".
				String json_cmkey = jsonData.optString(strings[3], "");
				if (!StringUtils.isEmpty(json_cmkey)) {
					secretKey = json_cmkey;
				}
				if (StringUtils.isEmpty(secretKey)) {
					secretKey = jsonData.optString(strings[7], "");
				}
				new StringBuilder(strings[19]).append(secretKey);
				Logger.debug();
				// Only an exact value of 1 turns the flag on; when it is off, canHandleTimes is
				// forced to 0 whatever the JSON holds.
				boolean isInPushTime = jsonData.optInt(strings[22], 0) == 1 ? true : false;
				int canHandleTimes = isInPushTime ? jsonData.optInt(strings[14], 0) : 0;

				msg = new b_2();
				msg.c = secretKey;
				msg.a = jsonData;
				// A missing type defaults to 3, which dispatchMessage treats as one of the handled
				// scenes.
				msg.b = jsonData.optInt(strings[0], 3);// 消息类型
				msg.e = isInPushTime;
				msg.f = canHandleTimes;
				msg.g = jsonData.optInt(strings[21], 0);
				msg.i = jsonData.optString(strings[18], "");
				msg.j = jsonData.optString(strings[20], "");
				msg.k = jsonData.optString(strings[16], "");
				msg.l = jsonData.optString(strings[13], "");
				msg.m = msgCtrlGuid;
				msg.n = crashKey;
				msg.d = jsonData.optString(strings[12], "");
				// The nested object is looked up only when msg.i is non-empty, and the resolved
				// secretKey is passed as the report key for lookup failures.
				if (!StringUtils.isEmpty(msg.i)) {
					JSONObject jsonCsDat = getJsonObject(context, secretKey, jsonData, strings[23]);
					if (jsonCsDat != null) {
						msg.V = jsonCsDat.optString(strings[15], "");
						msg.T = jsonCsDat.optString(strings[17], "");
						msg.a(true);
					}
				}
			}
		}

		return msg;
	}

	/**
	 * Returns null on malformed JSON, after reporting status 996 under the given key; the caller
	 * supplies that key because none is parsed yet.
	 */
	private static JSONObject parseJson(Context context, String crashKey, String json) {
		JSONObject jsonData = null;
		try {
			jsonData = new JSONObject(json);
		} catch (JSONException e) {
			Logger.exception();
			PushReporter.reportStatus(crashKey, 996, context);
		}
		return jsonData;
	}

	/**
	 * Returns the named child object or null. Null data reports 996. An empty name returns null
	 * without a report. A key that is absent or JSON null also returns null silently, because
	 * isNull is true for both. A value that is not an object reports 996.
	 */
	public static JSONObject getJsonObject(Context context, String crashKey, JSONObject data, String content) {
		if (data == null) {
			Logger.warn();
			PushReporter.reportStatus(crashKey, 996, context);
			return null;
		}
		if (TextUtils.isEmpty(content)) {
			Logger.warn();
			return null;
		}
		JSONObject jsonSub = null;
		try {
			if (!data.isNull(content)) {
				jsonSub = data.getJSONObject(content);
			}
		} catch (JSONException e) {
			Logger.exception();
			PushReporter.reportStatus(crashKey, 996, context);
		}
		return jsonSub;
	}
	
	public static void dispatchMessage( Context context, b_2 msg) {
		Logger.verbose();
		
		if (context == null) {
			throw new IllegalArgumentException(strings[5]);
		}
		
		// msg must be non-null, since its fields are read right away.
		int msgScene = msg.b;
		JSONObject jsonData = msg.a;
		String crashKey = msg.c;
		
		if (msgScene == 2) {
			// For scene 2, the same key used elsewhere for the nested object holds a URL string
			// instead.
			String retry_url = jsonData.optString(strings[8], "").trim();
			if (isValidInput(retry_url)) {
				// The fetch runs on its own thread, so this call returns at once and the outcome
				// arrives later through handleJsonMessage.
				startRetry(context, retry_url, crashKey);
			}else {
				new StringBuilder(strings[1]).append(retry_url);
				Logger.debug();
				PushReporter.reportStatus(crashKey, 996, context);
			}
		} else if (msgScene == 1
				|| msgScene == 3
				|| msgScene == 4) {
			JSONObject messageData = getJsonObject(context, crashKey, jsonData, strings[8]);
			if (messageData == null) {
				Logger.debug();
				return;
			}
			// A missing type reads as -1 and falls to the default branch, which reports it as
			// unsupported.
			int msgType = messageData.optInt(strings[4], -1);
			e_2 newUniMsg = null;
			switch (msgType) {
			case 0:
				newUniMsg = new o_2();
				break;
			case 1:
				newUniMsg = new k_2();
				break;
			case 2:
				newUniMsg = new u_2();
				break;
			case 3:
				newUniMsg = new t_2();
				break;
			default:
				// unsupport type
				new StringBuilder(strings[9]).append(msgType);
				Logger.warn();
				PushReporter.reportStatus(crashKey, 996, context);
				return;
			}
			// These fields are copied from msg before parsing; handleJsonMessage sets only c, b
			// and o, and only after parsing.
			newUniMsg.c = crashKey;
			newUniMsg.b = msgScene;
			newUniMsg.o = msgType;
			newUniMsg.h = msg.h;
			newUniMsg.e = msg.e;
			newUniMsg.f = msg.f;
			newUniMsg.m = msg.m;
			newUniMsg.d = msg.d;
			newUniMsg.g = msg.g;
			boolean parseSuccess = newUniMsg.b(context, messageData);// 如果是合法的messageData，则解析成功，否则失败

			Logger.verbose();
			// 处理消息
			if (parseSuccess) {
				// The message is acted on only when parsing succeeded; a failed parse is just
				// logged, with no status report.
				newUniMsg.a(context);
				Logger.verbose();
			} else {
				Logger.warn();
			}
		} else {
			// Any other scene, such as 0 or 5, is logged and reported with 996.
			new StringBuilder(strings[28]).append(msgScene);
			Logger.debug();
			PushReporter.reportStatus(crashKey, 996, context);
		}
	}

	/**
	 * Takes a raw JSON string (RetryThread passes its fetched response here) and routes it the
	 * same way as dispatchMessage. Unlike dispatchMessage, it has no final else, so a scene
	 * outside 1 to 4, including a missing one (-1), is silently ignored.
	 */
	public static void handleJsonMessage(Context context, String json) {
		new StringBuilder(strings[2]).append(json);
		Logger.verbose();
		if (context == null) {
			throw new IllegalArgumentException(strings[5]);
		}

		if (TextUtils.isEmpty(json)) {
			Logger.error();
		} else {
			// The report key is a fixed table entry, because the payload's own key is not known
			// until the JSON parses.
			JSONObject jsonData = parseJson(context, strings[6], json);

			if (jsonData == null)
				return;

			String crashKey = jsonData.optString(strings[3], "");
			// The first key field wins; the second is read only when the first is empty.
			crashKey = StringUtils.isEmpty(crashKey) ? jsonData.optString(strings[7], "") : crashKey;
			int msgScene = jsonData.optInt(strings[0], -1);

			// 处理PUSH消息
			if (msgScene == 2) {
				String retry_url = jsonData.optString(strings[8], "").trim();
				if (isValidInput(retry_url)) {
					startRetry(context, retry_url, crashKey);
				}else {
					new StringBuilder(strings[1]).append(retry_url);
					Logger.debug();
					PushReporter.reportStatus(crashKey, 996, context);
				}
			} else if (msgScene == 1
					|| msgScene == 3
					|| msgScene == 4) {
				JSONObject messageData = getJsonObject(
						context, crashKey, jsonData, strings[8]);
				if (messageData == null) {
					return;
				}
				int msgType = messageData.optInt(strings[4], -1);
				e_2 newUniMsg = null;
				switch (msgType) {
				case 0:
					newUniMsg = new o_2();
					break;
				case 1:
					newUniMsg = new k_2();
					break;
				case 2:
					newUniMsg = new u_2();
					break;
				case 3:
					newUniMsg = new t_2();
					break;
				default:
					// unsupport type
					new StringBuilder(strings[9]).append(msgType);
					Logger.warn();
					PushReporter.reportStatus(crashKey, 996, context);
					return;
				}

				boolean parseSuccess = newUniMsg.b(context, messageData);// 如果是合法的messageData，则解析成功，否则失败
				Logger.verbose();
				newUniMsg.c = crashKey;
				newUniMsg.b = msgScene;
				newUniMsg.o = msgType;
				// 处理消息
				if (parseSuccess) {
					newUniMsg.a(context);
					Logger.verbose();
				} else {
					Logger.warn();
				}
			}
		}
	}
	
	/**
	 * Null or empty input returns false. Otherwise the trimmed string must match the whole
	 * pattern, because String.matches anchors at both ends, and a mismatch is logged.
	 */
	public static boolean isValidInput(String urlStr) {
		if (TextUtils.isEmpty(urlStr)) {
			return false;
		}
		urlStr = urlStr.trim();
		boolean match = urlStr.matches(strings[25]);
		if (!match) {
			new StringBuilder(strings[26]).append(urlStr);
			Logger.warn();
		}
		return match;
	}

	/**
	 * Returns true when isPushStart holds and miniSdkVer is 0, or when isPushStart holds,
	 * miniSdkVer is 1 and the run mode equals the table entry, ignoring case. For example, (true,
	 * 1, other mode) gives false, and any miniSdkVer above 1 gives false.
	 */
	public static boolean isAllowed(boolean isPushStart, int miniSdkVer, Context context) {
		boolean isTestSdk = strings[24].equalsIgnoreCase(AppInfo.getRunMode(context)) ? true : false;
		return isPushStart && miniSdkVer == 0 ? true : isPushStart
				&& miniSdkVer == 1 && isTestSdk ? true : false;
	}
		
	private static void startRetry(final Context context, final String url, final String crashKey){
		new StringBuilder(strings[27]).append(url);
		Logger.verbose();
		if (context == null) {
			throw new IllegalArgumentException(strings[5]);
		}
		new RetryThread(url, context, crashKey).start();
	}

	private static final String[] strings;

	// Decodes the string table
	static {
		// The passes fill slots 0 through 28 in order: step starts at -1, index becomes step + 2
		// after each store, and the loop breaks after step 27 writes slot 28.
		String[] table = new String[29];
		String encoded = "";
		int step = -1;
		int index = 0;
		while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			do {
				int key;
				switch (pos % 5) {
				case 0:
					key = 14;
					break;
				case 1:
					key = 45;
					break;
				case 2:
					key = 127;
					break;
				case 3:
					key = 35;
					break;
				default:
					key = 51;
					break;
				}
				// Each character is XORed with a key that cycles through five values by position
				// modulo 5.
				chars[pos] = (char) (key ^ chars[pos]);
				pos++;
			} while (pos < length);
			table[index] = new String(chars).intern();
			if (step == 27) {
				break;
			}
			index = step + 2;
			encoded = "";
			step++;
		}
		strings = table;
		// Starts as an empty LinkedList, created after the table is built.
		pendingMessages = new LinkedList<f_2>();
	}
}
