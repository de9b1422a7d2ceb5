/*
 * Routes each incoming broadcast by comparing its action with entries of a string table that is
 * decoded once when the class loads. Depending on the action, it clears notifications and
 * schedules PushController work, reports message status and binds an id, opens a downloaded file,
 * parses and dispatches incoming messages through PushDispatcher, shows styled toasts or forwards
 * extras to a target package, or records connectivity changes in NetworkStatus. Every branch after
 * the null check and the action read depends on PushEnvironment.isReady returning true for the
 * application context.
 */
package cn.jpush.android.service;

import ah.AppInfo;
import ah.Logger;
import ah.PushNotifier;
import com.hk.seldeno.utils.StringUtils;

import push.dispatch.PushDispatcher;
import push.dispatch.PushReporter;

import cn.jpush.android.PushEnvironment;
import cn.jpush.android.api.PushApi;
import cn.jpush.android.data.DownloadMessage;
import cn.jpush.android.data.PushMessage;
import cn.jpush.android.data.PushResult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Shared lookup table read by every branch through fixed indexes, so reordering the encoded
     * array changes which action, extra key or log text each branch uses.
     */
    private static final String[] strings;
    public static cn.jpush.android.data.PushMessage pendingMessage;

    static {
    	String[] encoded=new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    	// Parallel array of the same length, so each decoded entry keeps the index of its encoded
    	// source.
    	String[] decoded=new String[encoded.length];
    	// each string is XOR-decoded with a repeating five-value key
    	for(int index=0; index<encoded.length; index++){
    		char[] chars=encoded[index].toCharArray();
    		for(int pos=0; pos<chars.length; pos++){
    			int key;
    			// The key depends only on the character position and restarts at zero for each
    			// string; for example, position 7 gives 7 % 5 = 2 and so key 3.
    			switch(pos%5){
    			case 0:
    				key=67;
    				break;
    			case 1:
    				key=18;
    				break;
    			case 2:
    				key=3;
    				break;
    			case 3:
    				key=93;
    				break;
    			default:
    				key=70;
    				break;
    			}
    			// XOR with the same key sequence is its own inverse, so the same loop both encodes
    			// and decodes.
    			chars[pos]=(char)(key^chars[pos]);
    		}
    		decoded[index]=new String(chars).intern();
    	}
    	strings=decoded;
    	pendingMessage=null;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	// A null intent is logged and dropped before getAction can be called on it.
    	if(intent==null){
    		Logger.error(PushReceiver.strings[11], PushReceiver.strings[22]);
    		return;
    	}
    	String action=null;
    	// A NullPointerException while reading or logging the action is logged, and the broadcast
    	// is dropped.
    	try{
    		action = intent.getAction();
    		Logger.info(PushReceiver.strings[11], PushReceiver.strings[30] + action);
    	}catch(NullPointerException e){
    		Logger.error(PushReceiver.strings[11], PushReceiver.strings[39]);
    		return;
    	}
    	// When the environment is not ready, the broadcast is dropped without logging.
    	if (PushEnvironment.isReady(context.getApplicationContext()) == false) {
    		return;
    	}
    	if (action.equals(PushReceiver.strings[19])) {
    		PushNotifier.clearNotifications(context);
    		// Notifications are cleared first, and then PushController is asked to run after a
    		// delay of 500.
    		PushController.scheduleDelayed(context, 500);
    	}else if(action.equals(PushReceiver.strings[25])){
    		String str=intent.getDataString();
    		if(str!=null){
    			// The data string must be longer than 8 characters after trimming and must start
    			// with the prefix at index 44; the id is taken after a fixed offset of 8, so that
    			// prefix and the offset must stay in step.
    			if(str.trim().length()>8 && str.startsWith(PushReceiver.strings[44])){
    				String messageId=str.substring(8);
    				String response=cn.jpush.android.data.MessageStore.load(context, messageId);
    				// The report is sent before the stored response is examined, so it goes out
    				// even when nothing was stored for this id.
    				PushReporter.sendJsonReport(context, ReportPayloads.buildPayload(messageId));
    				try{
    					if(!TextUtils.isEmpty(response)){
    						String str_s[]=response.split("");
    						if(str_s.length>0){
    							String appKey=str_s[0];
    							PushReporter.reportStatus(appKey, 1002, context);
    							
    							// Missing second or third fields default to empty strings rather
    							// than failing.
    							String signature = str_s.length >= 2 ? str_s[1] : "";
    							String agentId = str_s.length >= 3 ? str_s[2] : "";
    							Logger.trace();
    							// A signature equal to the entry at index 48 skips verification; a
    							// failed verification reports 1100 but does not stop the binding
    							// below.
    							if(!signature.equals(PushReceiver.strings[48])){
    								if(!AppInfo.verify(context, messageId, signature)){
    									Logger.debug();
    									PushReporter.reportStatus(appKey, 1100, context);
    								}
    							}
    							// An empty agent id falls back to the app key, so bind always
    							// receives a value taken from the stored response.
    							agentId = (StringUtils.isEmpty(agentId)) ? appKey : agentId;
    							PushApi.bind(context, agentId);
    						}
    					}
    				}catch(Exception e){
    					e.getMessage();
    					Logger.trace();
    				}
    			}else{
    				Logger.error(PushReceiver.strings[11], PushReceiver.strings[2]+str);
    			}
    		}else{
    			Logger.error(PushReceiver.strings[11], action+PushReceiver.strings[4]);
    		}
    	}else if(action.equals(PushReceiver.strings[21])){
    		String str=intent.getDataString();
    		if(str!=null){
    			// Uses the same prefix and offset rule as the branch above but only sends a
    			// report; no stored response is loaded.
    			if(str.trim().length()>8 && str.startsWith(PushReceiver.strings[44])){
    				PushReporter.sendJsonReport(context, ReportPayloads.buildPayloadWithPrefix(str.substring(8)));
    			}else{
    				Logger.error(PushReceiver.strings[11], PushReceiver.strings[2]+str);
    			}
    		}else{
    			Logger.error(PushReceiver.strings[11], action+PushReceiver.strings[4]);
    		}
    	}else if(action.equals(PushReceiver.strings[50])){
    		PushController.flush(context);
    	}else if(action.equals(PushReceiver.strings[9])){
    		PushMessage msg=(PushMessage)intent.getSerializableExtra(PushReceiver.strings[20]);
    		if(msg!=null && msg.isValid()){
    			PushReporter.reportStatus(msg.messageId, 1015, context);
    			DownloadMessage download=(DownloadMessage)msg;
    			
    			//open file
    			Intent installAction=new Intent();
    			// FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an Activity
    			// and cannot start an activity without it.
    			installAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			installAction.setAction(PushReceiver.strings[37]);
    			// The file URI comes from the message's filePath, and the MIME type comes from the
    			// entry at index 47.
    			installAction.setDataAndType(Uri.fromFile(new File(download.filePath)), PushReceiver.strings[47]);
    			context.startActivity(installAction);    			
    		}
    	}else if (action.startsWith(PushReceiver.strings[24])) {
    		// A missing extra counts as source 0; only source 0 checks the stopped state and the
    		// permission before parsing.
    		int source=intent.getIntExtra(PushReceiver.strings[34], 0);
    		new StringBuilder(PushReceiver.strings[13]).append(source);
    		Logger.debug();
    		if(source==0){
    			if(PushController.isStopped(context)){
					Logger.warn();
					return;
				}
    			if (!AppInfo.hasPermission(context)) {
        			Logger.warn();
        			return;
        		}
    		}
    		String category=intent.getStringExtra(PushReceiver.strings[36]);
    		// A missing or empty category ends handling without aborting the broadcast.
    		if(StringUtils.isEmpty(category)){
    			return;
    		}
    		String data=intent.getStringExtra(PushReceiver.strings[43]);
    		String messageId=intent.getStringExtra(PushReceiver.strings[23]);
    		String name=intent.getStringExtra(PushReceiver.strings[17]);

    		PushResult result;    		
    		result = PushDispatcher.parseMessage(context, category, messageId, data, name);
    		// A null parse result returns before abortBroadcast, so later receivers of an ordered
    		// broadcast still get it.
    		if(result==null){
    			Logger.error();
    			return;
    		}
    		// Only results flagged for retry are marked handled and dispatched; any other non-null
    		// result is still aborted below.
    		if(result.retry){
    			result.handled = true;
    			PushDispatcher.dispatchMessage(context, result);
    		}
    		// For an ordered broadcast, this keeps receivers after this one from getting it.
    		abortBroadcast();
    	} else if (action.startsWith(PushReceiver.strings[1])) {
    		// This boolean extra chooses between showing a toast here and forwarding the extras to
    		// another package.
    		if(intent.getBooleanExtra(PushReceiver.strings[28], false)){
    			//toast
    			String message=intent.getStringExtra(PushReceiver.strings[3]);
    			int level=intent.getIntExtra(PushReceiver.strings[35], -1);
    			// A missing level extra yields -1, which selects the plain toast.
    			if(level==-1){
    				String appName=intent.getStringExtra(PushReceiver.strings[12]);
    				//simple toast
    				Toast toast=Toast.makeText(context, message, Toast.LENGTH_LONG);
    				View toastView=toast.getView();
    				// The text view is adjusted only when the toast view is a LinearLayout whose
    				// first child is a TextView; a null view fails the instanceof test, and the
    				// toast shows as created.
    				if (toastView instanceof LinearLayout) {
            			View child=((LinearLayout)toastView).getChildAt(0);
            			if (child instanceof TextView) {
            				TextView textView=(TextView)child;
            				if(!StringUtils.isEmpty(appName)){
            					// A non-empty app name replaces the message text in the plain
            					// toast.
            					textView.setText(appName);
            				}
            				textView.setTextSize(13.0f);
            			}
            		}
            		toast.show();
    			}else if(!StringUtils.isEmpty(message)){
    				String long0=PushReceiver.strings[46];
    				String long1=PushReceiver.strings[41];
    				String logn2=PushReceiver.strings[16];
    				String long3=PushReceiver.strings[40];
    				switch(level){
    				case 1:
    					long1=PushReceiver.strings[26];
    					logn2=PushReceiver.strings[16];
    					long3=PushReceiver.strings[5];
    					break;
    				case 2:
    					long1=PushReceiver.strings[49];
    					logn2=PushReceiver.strings[16];
    					long3=PushReceiver.strings[27];
    					break;
    				default:
    					break;
    				}
    				StringBuilder builder=new StringBuilder();
    				// The append order fixes the span offsets computed below.
    				builder.append(long0).append(message).append(long1).append(logn2).append(long3).append(PushReceiver.strings[42]);
    				SpannableStringBuilder style=new SpannableStringBuilder(builder);

    				int end=0;
    				// For example, if long0 has 4 chars and message has 5, the first span covers 4
    				// to 9; the second starts at 11, skipping long1's first two chars, and covers
    				// the rest of long1.
    				int start=long0.length();
    				end=start+message.length();
    				style.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    				start=end+2;
    				end=start+(long1.length()-2);
    				style.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    				// The third span skips all of logn2 and covers long3 exactly.
    				start=end+logn2.length();
    				end=start+long3.length();
    				style.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    //simple toast
                    Toast toast=Toast.makeText(context, message, Toast.LENGTH_LONG);
                    View toastView=toast.getView();
                    if (toastView instanceof LinearLayout) {
                        View child=((LinearLayout)toastView).getChildAt(0);
                        if (child instanceof TextView) {
                            TextView textView=(TextView)child;
                            // The styled text replaces the message only when the toast view has
                            // the LinearLayout and TextView shape checked above.
                            if(style!=null){
                                textView.setText(style);
                            }
                            textView.setTextSize(13.0f);
                        }
                    }
                    toast.show();
    			}
    		}else{
    			String appKey = intent.getStringExtra(PushReceiver.strings[0]);
	    		if(!StringUtils.isEmpty(appKey)){
					String token = intent.getStringExtra(PushReceiver.strings[38]);
					new StringBuilder(PushReceiver.strings[6]).append(token);
					Logger.debug();
					// n is 1 only for a non-null empty token, so status 1000 is reported when the
					// token is null or non-empty.
					int n = (token != null && "".equals(token)) ? 1 : 0;
					if (1 != n) {
						PushReporter.reportStatus(appKey, 1000, context);
					}
	    		}
	    		// When the forwarding action is disabled, app state is reset and nothing is
	    		// forwarded.
	    		if (!AppInfo.isActionEnabled(context, PushReceiver.strings[14], true)) {
	    			Logger.info(PushReceiver.strings[11], PushReceiver.strings[31]);
	    			AppInfo.reset(context);
	    			return;
	    		}
	    		Intent intent0=new Intent(PushReceiver.strings[14]);
	    		// The forwarded intent carries every extra of the incoming one under the action at
	    		// index 14.
	    		intent0.putExtras(intent.getExtras());
	    		String packageName=intent.getStringExtra(PushReceiver.strings[33]);
	    		// A missing or empty target package defaults to this app's own package.
	    		if(StringUtils.isEmpty(packageName)){
	    			packageName=context.getPackageName();
	    		}
	    		intent0.addCategory(packageName);
	    		new StringBuilder(PushReceiver.strings[18]).append(packageName);
	    		Logger.warn();
	    		// The package name is used as the category and, joined with the suffix at index
	    		// 32, as the permission receivers must hold.
	    		context.sendBroadcast(intent0, packageName+PushReceiver.strings[32]);
    		}
    	} else if (action.equalsIgnoreCase(PushReceiver.strings[7])) {
            // The network info extra must be present; without it the broadcast is logged and
            // ignored.
            NetworkInfo info=(NetworkInfo)intent.getParcelableExtra(PushReceiver.strings[8]);
            if (info == null) {
                Logger.error();
                return;
            }
            new StringBuilder(PushReceiver.strings[45]).append(info.toString());
            Logger.debug();

            int type = info.getType();
            // Network types 2 and 3 are logged and leave all connectivity state untouched.
            if (2 != type && 3 != type) {
                boolean enabled = false;
               
                // A true value for this extra takes precedence over the reported state and pauses
                // the controller.
                if (intent.getBooleanExtra(PushReceiver.strings[29], false)) {
                    Logger.debug();
                    NetworkStatus.connected = false;
                    PushController.pause(context);
                }else if (NetworkInfo.State.CONNECTED == info.getState()) {
                    Logger.debug();
                    PushController.resume(context);
                    NetworkStatus.connected = true;
                    // Only the CONNECTED branch sets enabled, so every other outcome, including
                    // the unrecognized-state branch, stores false.
                    enabled = true;
                        
                    // resume pending task if exists
                    if (DownloadService.a()) {
                        DownloadService.a(context);
                    }
                    
                }else if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                    Logger.debug();
                    NetworkStatus.connected = false;
                    PushController.pause(context);
                }else{
                	// Unrecognized states are only logged; NetworkStatus and PushController are
                	// left as they were.
                	new StringBuilder(PushReceiver.strings[15]).append(info.getState()).append(PushReceiver.strings[10]);
                	Logger.debug();
                }
                
                // Stored for every network type other than 2 and 3, after the state-specific
                // handling above.
                AppInfo.setNetworkState(context, enabled);
            }else{
                Logger.debug();
            }
        } 
    }
}
