/*
 * Shows the signed-in member's personal centre screen and handles its actions. On creation it
 * reads the stored user id and posts it to the info endpoint, and the reply fills the profile
 * labels and the fan and follow counts; each row click then opens another screen. Changing the
 * avatar takes several steps. A dialog picks the gallery or the camera, and either result goes
 * through crop(). The cropped bitmap is kept in photo and shown on screen, and the submit button
 * then calls upload(), which posts it Base64-encoded. A nickname edit runs on a background thread
 * and hands its reply to requestHandler on the main thread, and logout clears the stored login
 * fields.
 */
package com.hk.seldeno;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import com.hk.seldeno.ui.activity.MyAppointmentListActivity;

/**
 * The activity itself is the click listener for most rows; the avatar image uses the separate
 * listener field and the submit button its own anonymous listener.
 */
public class MyCenterActivity extends BaseActivity implements
		OnClickListener {

	/**
	 * These three request codes tell apart the gallery, camera and crop flows in onActivityResult,
	 * so their values must stay distinct.
	 */
	private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_REQUEST_CUT = 3;// 结果
	/**
	 * The camera output file sits in the external storage root under this name; showDialog and
	 * onActivityResult build the same path from it, so both must use this constant.
	 */
	private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
	private File tempFile;
	/**
	 * Set only when a crop result arrives, at the same moment the submit button is made visible;
	 * upload() compresses this bitmap.
	 */
	private Bitmap photo;

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.logoutTextView)
	private TextView logoutTextView;
	@ViewInject(R.id.nickNameTextView)
	private TextView nickNameTextView;
	/**
	 * Written by the OK button on the UI thread before the nickname thread starts, then read by
	 * that thread and by requestHandler when the label is updated.
	 */
	private String newNickNameValue;
	@ViewInject(R.id.myCodeValue)
	private TextView myCodeValue;
	@ViewInject(R.id.directNubmerTextView)
	private TextView directNubmerTextView;
	@ViewInject(R.id.indirectNumberTextView)
	private TextView indirectNumberTextView;
	@ViewInject(R.id.myFollowsTextView)
	private TextView myFollowsTextView;
	@ViewInject(R.id.pointsValueTextView)
	private TextView pointsValueTextView;
	@ViewInject(R.id.parent_code_value)
	private TextView parent_code_value;
	private String parent_code;
	/**
	 * The view is declared as a TextView, but opening the nickname dialog replaces it with the
	 * EditText from the dialog layout, and the OK handler reads the text from that EditText.
	 */
	@ViewInject(R.id.newNickNameEditText)
	private TextView newNickNameEditText;
	@ViewInject(R.id.shareMyCode)
	private ImageView shareMyCode;
	@ViewInject(R.id.unconfirmedOrdersLl)
	private LinearLayout unconfirmedOrdersLl;
	@ViewInject(R.id.confirmedOrdersLl)
	private LinearLayout confirmedOrdersLl;
	@ViewInject(R.id.pointsListLl)
	private LinearLayout pointsListLl;
	@ViewInject(R.id.myFollowLl)
	private LinearLayout myFollowLl;
	@ViewInject(R.id.mydirectFansLl)
	private LinearLayout mydirectFansLl;
	@ViewInject(R.id.bindBankCardLl)
	private LinearLayout bindBankCardLl;
	@ViewInject(R.id.withdrawMoneyLl)
	private LinearLayout withdrawMoneyLl;
	@ViewInject(R.id.indirectFansLl)
	private LinearLayout indirectFansLl;
	@ViewInject(R.id.myAppointmentList)
	private LinearLayout myAppointmentList;
	@ViewInject(R.id.editNickName)
	private ImageView editNickName;
	/**
	 * These fields are filled only by the initView reply and stay null until it arrives; myPoints
	 * goes to the withdraw screen and human_my_code into the share text.
	 */
	private String human_img,human_name,human_my_code,myPoints;//我的头像
	private String indirectFansNumber,directFansNumber,myFollows;
	@ViewInject(R.id.head_img)
	private ImageView faceImage;
	@ViewInject(R.id.submit_head)
	private TextView submitAvatar;
	private FinalBitmap fb;
	/**
	 * Holds the user id from the "login_info" preferences, or an empty string when none is stored;
	 * it is sent as "humanId" to getInfo and as "id" for updates.
	 */
	private String humanId;
	/**
	 * The order here matches the switch in showDialog: index 0 opens the gallery and index 1 the
	 * camera.
	 */
	private String[] items = new String[] { "选择本地图片", "拍照" };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_center);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Injection fills the annotated fields, so it must come before any listener is attached to
		// them below.
		ViewUtils.inject(this);
		fb = FinalBitmap.create(this);
		nav_title.setText("个人中心");
		logoutTextView.setOnClickListener(this);
		SharedPreferences sp = getSharedPreferences("login_info",
				MODE_PRIVATE);
		// The id must be read before initView, because the request it sends carries humanId.
		humanId = sp.getString("userId", "");
		initView();
		
		shareMyCode.setOnClickListener(this);
		unconfirmedOrdersLl.setOnClickListener(this);
		confirmedOrdersLl.setOnClickListener(this);
		pointsListLl.setOnClickListener(this);
		myFollowLl.setOnClickListener(this);
		mydirectFansLl.setOnClickListener(this);
		bindBankCardLl.setOnClickListener(this);
		withdrawMoneyLl.setOnClickListener(this);
		indirectFansLl.setOnClickListener(this);
		myAppointmentList.setOnClickListener(this);
		editNickName.setOnClickListener(this);
		faceImage.setOnClickListener(listener);
		submitAvatar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				upload();
			}
		});
	}

	
	/**
	 * Posts humanId to ws/getInfo. A reply of exactly "{}" is ignored; any other reply is parsed
	 * as top-level counts plus a nested humanInfo object. A missing key throws JSONException,
	 * which is only printed, and labels set before that key keep their new values. For example, if
	 * "points" is absent, the three count labels are already updated but the name, code and points
	 * labels are not.
	 */
	public void initView(){
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("humanId", humanId);
		client.post(ConstantUtils.getUrl("ws/getInfo?"), params, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String arg0) {
				if(!"{}".equals(arg0)){
					try {
						JSONObject obj = new JSONObject(arg0);
						indirectFansNumber = obj.getString("indirect");
						directFansNumber = obj.getString("direct");
						myFollows = obj.getString("products");
						directNubmerTextView.setText(directFansNumber);
						indirectNumberTextView.setText(indirectFansNumber);
						myFollowsTextView.setText(myFollows);
						JSONObject humanObj = obj.getJSONObject("humanInfo");
						human_name = humanObj.getString("human_name");
						human_my_code = humanObj.getString("human_my_code");
						myPoints = humanObj.getString("points");
						parent_code = humanObj.getString("human_code");
						if(humanObj.has("headimgurl")){
							if(humanObj.getString("headimgurl").contains("http://")){
								fb.display(faceImage, humanObj.getString("headimgurl"));
							}else{
								human_img = ConstantUtils.getImg_path(humanObj.getString("headimgurl"));
								fb.display(faceImage, human_img);
							}
							
						}
						nickNameTextView.setText(human_name);
						myCodeValue.setText(human_my_code);
						pointsValueTextView.setText(myPoints);
						parent_code_value.setText(parent_code);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFinish() {

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				String s = "请检查网络连接状况!";

				if (error instanceof SocketException) {
					s = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					s = "网络连接超时";
				} else if (error instanceof ConnectException) {
					s = "网络连接异常";
				}
				Toast.makeText(MyCenterActivity.this, s, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Compresses photo to JPEG at quality 100 and Base64-encodes it with the DEFAULT flag, which
	 * inserts line breaks. It posts the result as "images" with "id" to the same update endpoint
	 * the nickname thread uses. Only a body of exactly "success" shows a toast and hides the
	 * submit button, and failures are silent. Any exception, including one from a missing bitmap,
	 * is caught and printed.
	 */
	public void upload() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
			baos.flush();
			baos.close();
			byte[] s = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
			// This local string shadows the photo field for the rest of the method.
			String photo = new String(s);
			RequestParams params = new RequestParams();
			params.put("id", humanId);
			params.put("images", photo);
			String url = ConstantUtils.getUrl("ws/updateHumanByApp");
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(url, params, new TextHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, String arg0) {
					if(arg0.equals("success")){
						Toast.makeText(MyCenterActivity.this, "头像上传成功", Toast.LENGTH_LONG).show();
						submitAvatar.setVisibility(View.GONE);
					}
				}
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable arg0) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The head image needs a listener of its own, because the activity's onClick switch has no
	 * case for it.
	 */
	OnClickListener listener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialog();
		}
	};

	private void showDialog() {
		new AlertDialog.Builder(this).setTitle("设置头像").setItems(items,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							// 选择本地图片
							// 页面跳转参数设置
							Intent intent = new Intent(Intent.ACTION_PICK);
							intent.setType("image/*");
							startActivityForResult(intent,
									PHOTO_REQUEST_GALLERY);
							break;
						case 1:
							// 拍照
							// 页面跳转参数设置
							Intent intentCamera = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							// 判断存储卡是否可以用，可用进行存储
							if (hasSdcard()) {
								// The output file is requested only when storage is mounted.
								// onActivityResult rebuilds the same path under the same check
								// before cropping.
								intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
										Uri.fromFile(new File(Environment
												.getExternalStorageDirectory(),
												PHOTO_FILE_NAME)));
							}
							startActivityForResult(intentCamera,
									PHOTO_REQUEST_CAMERA);
							break;

						default:
							break;
						}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Gallery and camera results both lead to crop(), which starts a third activity whose
		// result comes back here under PHOTO_REQUEST_CUT.
		if (requestCode == PHOTO_REQUEST_GALLERY) {
			// 从相册返回的数据
			if (data != null) {
				// 得到图片的全路径
				Uri uri = data.getData();
				// The gallery reply carries the picked image's Uri as its data, and that Uri is
				// what gets cropped.
				crop(uri);
			}

		} else if (requestCode == PHOTO_REQUEST_CAMERA) {
			// 从相机返回的数据
			if (hasSdcard()) {
				tempFile = new File(
						Environment.getExternalStorageDirectory(),
						PHOTO_FILE_NAME);
				crop(Uri.fromFile(tempFile));
			} else {
				Toast.makeText(MyCenterActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (requestCode == PHOTO_REQUEST_CUT) {
			// 从剪切图片返回的数据
			try {
				// The bitmap arrives in the "data" extra because crop() asked for return-data. It
				// is 250 by 250 as requested.
				photo = data.getParcelableExtra("data");
				faceImage.setImageBitmap(photo);
				submitAvatar.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Starts the platform crop activity on the given Uri with a 1:1 frame and 250x250 output, and
	 * asks for the result to come back under PHOTO_REQUEST_CUT.
	 */
	private void crop(Uri uri) {
		// 裁剪图片意图
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// 裁剪框的比例，1：1
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// 裁剪后输出图片的尺寸大小
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);

		intent.putExtra("outputFormat", "JPEG");// 图片格式
		intent.putExtra("noFaceDetection", true);// 取消人脸识别
		// Asks the crop activity to return the bitmap inside the result intent rather than write a
		// file; the PHOTO_REQUEST_CUT branch depends on this.
		intent.putExtra("return-data", true);
		// 开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_CUT
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/**
	 * Returns true only when the state is MEDIA_MOUNTED; read-only or absent storage returns
	 * false.
	 */
	private boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_center, menu);
		return true;
	}

	/**
	 * Dispatches by view id to the matching action.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.editNickName:// 修改会员昵称
			final LayoutInflater inflater = LayoutInflater.from(this);
			LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.edit_nickname_dialog, null);
			// The dialog is shown before its window content is replaced, so the custom layout is
			// set on a window that already exists.
			final Dialog dialog = new AlertDialog.Builder(this).create();
			dialog.setCancelable(false);
			dialog.show();
			// Clearing this flag lets the EditText in the custom layout take focus and bring up
			// the soft keyboard.
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			dialog.getWindow().setContentView(layout);

			Button btnCancel = (Button) layout.findViewById(R.id.dialog_cancel);
			btnCancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			Button btnOK = (Button) layout.findViewById(R.id.dialog_ok);
			newNickNameEditText = (EditText) layout
					.findViewById(R.id.newNickNameEditText);
			

			btnOK.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					newNickNameValue = newNickNameEditText.getText().toString()
							.trim();
					// After trimming, an empty name is rejected with a toast and the dialog stays
					// open; otherwise the update thread starts and the dialog closes.
					if (newNickNameValue.equals("")) {
						Toast.makeText(getApplicationContext(), "昵称不能为空",
								Toast.LENGTH_SHORT).show();
					} else {
						// Each confirmed edit starts a new Thread around the same shared runnable.
						new Thread(runnable).start();
						dialog.dismiss();
					}
				}
			});
			break;
		case R.id.shareMyCode:// 分享爱个购App下载链接

			gotoAigegouMyCodeShare();
			break;

		case R.id.mydirectFansLl:// 我的直属会员
			Intent directInvationIntent = new Intent(this,
					MyDirectInvitationsActivity.class);
			startActivity(directInvationIntent);
			break;

		case R.id.indirectFansLl:// 我的间接会员
			Intent indirectInvationIntent = new Intent(this,
					MyIndirectInvitationsActivity.class);
			startActivity(indirectInvationIntent);
			break;

		case R.id.myFollowLl:// 我的关注列表
			Intent followIntent = new Intent(this, MyFollowListActivity.class);
			startActivity(followIntent);
			break;

		case R.id.bindBankCardLl:// 绑定银行卡
			Intent bindBankIntent = new Intent(this, BindBankCardActivity.class);
			startActivity(bindBankIntent);
			break;

		case R.id.withdrawMoneyLl:// 提现
			Intent withdrawIntent = new Intent(this,
					WithdrawMypointsActivity.class);
			// Passes the points string from the last getInfo reply; it is null if that reply has
			// not arrived.
			withdrawIntent.putExtra("myPoints", myPoints);
			startActivity(withdrawIntent);
			break;

		case R.id.unconfirmedOrdersLl:// 未确认的订单列表
			Intent unconfirmedOrdersIntent = new Intent(this,
					UnconfirmedOrdersActivity.class);
			startActivity(unconfirmedOrdersIntent);
			break;

		case R.id.confirmedOrdersLl:// 已确认的订单列表
			Intent confirmedOrdersIntent = new Intent(this,
					ConfirmedOrdersActivity.class);
			startActivity(confirmedOrdersIntent);
			break;

		case R.id.pointsListLl:// 我的积分列表
			Intent pointsIntent = new Intent(this, MyPointsListActivity.class);
			startActivity(pointsIntent);
			break;

		case R.id.myAppointmentList:// 我的预约列表
			Intent myAppointmentIntent = new Intent(this,
					MyAppointmentListActivity.class);
			startActivity(myAppointmentIntent);
			break;

		case R.id.logoutTextView:
			SharedPreferences sp = getSharedPreferences("login_info",
					MODE_PRIVATE);
			// Each field uses its own editor and a synchronous commit. The user id is reset to the
			// same empty string that onCreate uses as its default.
			sp.edit().putString("userId", "").commit();
			sp.edit().putString("nickName", "").commit();
			sp.edit().putString("fatherCode", "").commit();
			sp.edit().putString("myCode", "").commit();

			// This screen is finished and MainActivity is started in its place.
			finish();
			Intent logoutIntent = new Intent(this, MainActivity.class);
			Toast.makeText(this, "退出成功", Toast.LENGTH_LONG).show();
			startActivity(logoutIntent);
			break;
		case R.id.nav_left:
			finish();
			break;

		default:
			break;
		}
	}
		
	/**
	 * 开线程去修改会员昵称
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Runs off the main thread because it does blocking network I/O. Only an HTTP 200
			// reply is forwarded to requestHandler. Any other status, or any exception, shows a
			// toast through runOnUiThread, since views may only be touched on the main thread.
			try {
				// 定义一个HttpClient
				HttpClient client = new DefaultHttpClient();
				// 实例化一个list，专门存放NameValuePair对象
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				// 添加需要传递到服务器的参数值
				params.add(new BasicNameValuePair("id", humanId));
				// The same update endpoint as the avatar upload is used here, sending "human_name"
				// instead of "images".
				params.add(new BasicNameValuePair("human_name", newNickNameValue));
				// 设置请求超时5秒钟
				client.getParams().setParameter(
						CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
				// 发送请求
				HttpPost post = new HttpPost(ConstantUtils.getUrl()
						+ "ws/updateHumanByApp");
				// The form is encoded as UTF-8 so the nickname text keeps its characters.
				post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
				HttpResponse response = client.execute(post);

				if (response.getStatusLine().getStatusCode() == 200) {
					/* 读返回数据 */
					String returnResult = EntityUtils.toString(response
							.getEntity());
					// The body travels in a Bundle under "returnResult", the key requestHandler
					// reads.
					Message requestMsg = new Message();
					Bundle data = new Bundle();
					data.putString("returnResult", returnResult);
					requestMsg.setData(data);
					requestHandler.sendMessage(requestMsg);
				} else {
					// Toast 只能在主线程显示
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(MyCenterActivity.this, "数据返回失败", Toast.LENGTH_LONG)
									.show();
						}
					});

				}
			} catch (Exception e) {

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(MyCenterActivity.this, "报异常了", Toast.LENGTH_LONG)
								.show();
					}
				});
				e.printStackTrace();
			}
		}
	};

	// 接受修改昵称线程返回的数据
	Handler requestHandler = new Handler() {
		// The handler is created with the activity on the main thread, so this method runs there
		// and can update views. Only a body of exactly "success" updates the nickname label.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String value = msg.getData().getString("returnResult");
			Log.i("mylog", "请求结果-->" + value);
			// 收到返回结果相应的处理

			if (value.equals("success")) {
				Toast.makeText(MyCenterActivity.this, "昵称修改成功",
						Toast.LENGTH_LONG).show();
				nickNameTextView.setText(newNickNameValue);
			} else {
				Toast.makeText(MyCenterActivity.this, "昵称修改失败",
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * 分享爱个购的个人下载码
	 */
	private void gotoAigegouMyCodeShare() {
		// copyPic runs first to put the default image file in place before sharing.
		HomeActivity.copyPic(this);// 生成默认的爱个购图片文件
		String DATA_URL = "/data/data/";
		new File(DATA_URL + getPackageName().toString() + "/files",
				"aigegou.png");
		// The share is plain text only: the base URL plus the download page, followed by the
		// member's invite code from the last getInfo reply.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, "分享");
		String myDownloadCode = "爱个购下载地址：" + ConstantUtils.getUrl() + "ws/app/download.html 注册邀请码："
				+ human_my_code;

		share.putExtra(Intent.EXTRA_TEXT, myDownloadCode);
		// The new-task flag is set on the share intent before it is wrapped in a chooser titled
		// with this activity's title.
		share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(share, getTitle()));
	}
}
