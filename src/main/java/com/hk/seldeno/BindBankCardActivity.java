/*
 * Lets a logged-in user bind a bank card. On creation it reads userId from login_info, wires the
 * back and save clicks, fills the bank spinner, and asynchronously fetches any card already stored
 * so the form can be prefilled. Save copies the trimmed inputs into fields, checks that none is
 * empty, then posts them from a background thread. The reply body travels to requestHandler in a
 * Message bundle, where "fail" or "success" become toasts. The spinner listener keeps bankId as
 * the selected position, and a fetched bankId selects the spinner entry by that same position.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BindBankCardActivity extends Activity implements OnClickListener {

    @ViewInject(R.id.navigation_title)
    private TextView nav_title;

    @ViewInject(R.id.nav_left)
    private TextView nav_left;

    @ViewInject(R.id.bankCardPosition)
    private EditText bankCardPosition;

    @ViewInject(R.id.bankCardUserName)
    private EditText bankCardUserName;

    @ViewInject(R.id.bankCardPhone)
    private EditText bankCardPhone;

    @ViewInject(R.id.bankCardNumber)
    private EditText bankCardNumber;

    @ViewInject(R.id.bankCardSave)
    private TextView bankCardSave;
    /**
     * Read from login_info in onCreate; it is an empty string when nothing is stored there, and it
     * is sent as humanId by both requests.
     */
    private String userId;
    /**
     * These four values are snapshots taken on save in onClick, and the background runnable reads
     * them rather than the views.
     */
    private String bankCardPositionValue = "";
    private String bankCardUserNameValue = "";
    private String bankCardPhoneValue = "";
    private String bankCardCardNumberValue = "";
    @ViewInject(R.id.bankSpinner)
    private Spinner mySpinner;
    private ArrayAdapter<String> adapter;
    private List<String> categories = new ArrayList<String>();
    /**
     * Position of the selected spinner entry as a string. It is set only by
     * SpinnerSelectedListener and sent with the save request.
     */
    private String bankId = "";

    /**
     * Runs on a worker thread started by onClick. It posts the form to ws/addBankInfo, and UI work
     * goes through requestHandler or runOnUiThread because this thread cannot show toasts.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                HttpClient client = new DefaultHttpClient();
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("humanId", userId));
                params.add(new BasicNameValuePair("bankId", bankId));
                params.add(new BasicNameValuePair("bankName", bankCardPositionValue));
                params.add(new BasicNameValuePair("bankUserName", bankCardUserNameValue));
                params.add(new BasicNameValuePair("phone", bankCardPhoneValue));
                params.add(new BasicNameValuePair("cardNumber", bankCardCardNumberValue));
                // This sets only the connection timeout, at 5000 ms; no read timeout is set here.
                client.getParams().setParameter("http.connection.timeout", 5000);//连接超时5s
                HttpPost post = new HttpPost(ConstantUtils.getUrl() + "ws/addBankInfo");
                post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                HttpResponse response = client.execute(post);
                String returnResult = "";
                // Only status 200 hands the body on to requestHandler; any other status shows the
                // failure toast and the handler is not called.
                if (response.getStatusLine().getStatusCode() == 200) {
                    returnResult = EntityUtils.toString(response.getEntity());
                    // The body rides in the bundle under "returnResult", which must match the key
                    // read in handleMessage.
                    Message requestMsg = new Message();
                    Bundle data = new Bundle();
                    data.putString("returnResult", returnResult);
                    requestMsg.setData(data);
                    requestHandler.sendMessage(requestMsg);
                } else {
                    // Toast 只能在主线程中显示
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BindBankCardActivity.this, "数据返回失败", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception in building, sending or reading the request ends up here, so the
                // user always gets a toast instead of a silent failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BindBankCardActivity.this, "报异常了", Toast.LENGTH_LONG).show();
                    }
                });
                e.printStackTrace();
            }
        }
    };

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can show
     * toasts.
     */
    Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("returnResult");
            Log.i("mylog", "请求结果-->" + value);
            //传递过来的数据为fail时
            if (value.equals("fail")) {
                Toast.makeText(BindBankCardActivity.this, "银行卡绑定失败", Toast.LENGTH_LONG).show();
            } else if (value.equals("success")) {
                Toast.makeText(BindBankCardActivity.this, "银行卡绑定成功", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_bind_bank_card);
        // 输入法弹出时调整窗口大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LocationApplication.getInstance().addActivity(this);
        // Fills the @ViewInject fields. It has to follow setContentView and come before the fields
        // are used on the next lines.
        ViewUtils.inject(this);

        SharedPreferences mySharedPreferences = getSharedPreferences("login_info", Activity.MODE_PRIVATE);
        userId = mySharedPreferences.getString("userId", "");
        nav_title.setText("绑定银行卡");
        nav_left.setText("返回");
        nav_left.setOnClickListener(this);
        bankCardSave.setOnClickListener(this);

        // 请求后台,获取已经保存过的银行卡信息
        showLastSavedData();

        // Spinner
        Spinner spinner = (Spinner) findViewById(R.id.bankSpinner);
        // Spinner Drop down elements
        categories.add("中国银行");
        // A bank's position in this list is its bankId: the first entry is 0, this one is 1, and
        // so on up to 9 for the tenth. Reordering the list changes which bank a stored id selects.
        categories.add("中国建设银行");
        categories.add("中国农业银行");
        categories.add("中国工商银行");
        categories.add("中国交通银行");
        categories.add("招商银行银行");
        categories.add("民生银行");
        categories.add("华夏银行");
        categories.add("浦发银行");
        categories.add("江苏银行");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);
        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        // mySpinner is injected from the same R.id.bankSpinner view as spinner above, so this
        // adapter replaces the one set just before it, and the listener is attached here.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将adapter 添加到spinner中
        mySpinner.setAdapter(adapter);
        // 设置下拉列表的事件
        mySpinner.setOnItemSelectedListener(new SpinnerSelectedListener());
    }

    /**
     * 显示已经在后台数据库中存储了的银行卡信息
     */
    public void showLastSavedData() {
        // Asks ws/getBankInfo for the card stored under humanId, with a 5000 ms timeout.
        RequestParams params = new RequestParams();
        params.put("humanId", userId);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(5000);
        client.post(ConstantUtils.getUrl("ws/getBankInfo?"), params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                // A "{}" reply means no card is stored, and the form is left empty.
                if (!"{}".equals(response)) {
                    JSONObject cardObj = null;
                    try {
                        cardObj = new JSONObject(response);
                        // This local bankId shadows the field; the field only changes through the
                        // spinner listener.
                        String bankId = cardObj.getString("bankId");
                        String bankName = cardObj.getString("bankName");
                        String bankUserName = cardObj.getString("bankUserName");
                        String cardNumber = cardObj.getString("cardNumber");
                        String cardPhone = cardObj.getString("phone");
                        // The stored id is a list position, so "3" selects the fourth entry.
                        mySpinner.setSelection(Integer.parseInt(bankId));//设置默认选中的银行类型
                        bankCardPosition.setText(bankName);
                        bankCardUserName.setText(bankUserName);
                        bankCardNumber.setText(cardNumber);
                        bankCardPhone.setText(cardPhone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                // Maps the error type to a message; any other error keeps this generic
                // network-check text.
                String errorInfo = "请检查网络连接状况!";
                if (error instanceof SocketException) {
                    errorInfo = "网络连接异常";
                } else if (error instanceof SocketTimeoutException) {
                    errorInfo = "网络连接超时";
                } else if (error instanceof ConnectException) {
                    errorInfo = "网络连接异常";
                }
                Toast.makeText(BindBankCardActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left:
                finish();
                break;
            // Validation runs in this order: branch, holder name, card number, phone. The first
            // empty one shows a prompt and nothing is sent.
            case R.id.bankCardSave:
                bankCardPositionValue = bankCardPosition.getText().toString().trim();
                bankCardUserNameValue = bankCardUserName.getText().toString().trim();
                bankCardPhoneValue = bankCardPhone.getText().toString().trim();
                bankCardCardNumberValue = bankCardNumber.getText().toString().trim();
                if (bankCardPositionValue.equals("")) {
                    Toast.makeText(this, "请输入开户网点", Toast.LENGTH_SHORT).show();
                } else if (bankCardUserNameValue.equals("")) {
                    Toast.makeText(this, "请输入开户人姓名", Toast.LENGTH_SHORT).show();
                } else if (bankCardCardNumberValue.equals("")) {
                    Toast.makeText(this, "请输入借记卡卡号", Toast.LENGTH_SHORT).show();
                } else if (bankCardPhoneValue.equals("")) {
                    Toast.makeText(this, "请输入开户人手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // The network call runs off the main thread, and its result comes back through
                    // requestHandler.
                    new Thread(runnable).start();
                }
                break;
            default:
                break;
        }
    }


    // 设置下拉列表的事件的内部类
    class SpinnerSelectedListener implements OnItemSelectedListener {
        /**
         * arg2 is the position in categories, so picking the third bank stores "2".
         */
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            bankId = String.valueOf(arg2);
        }

        /**
         * When nothing is selected, bankId keeps its last value.
         */
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bind_bank_card, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

}
