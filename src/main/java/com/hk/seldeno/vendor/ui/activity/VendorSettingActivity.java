/*
 * Lets a logged-in vendor view and edit shop settings. onCreate binds views, injects dependencies
 * and asks the presenter to load settings for the current shop id. The OrderDetailView callbacks
 * fill the switches, text fields, images and location tags. Edit pages, the image picker and the
 * position page return values through onActivityResult, routed by the REQUEST_ codes. submit
 * checks the fields in a fixed order, then maps the avatar and background paths off the main
 * thread and hands the list to VendorSettingSubmitCallback. The submitted flag decides whether
 * leaving asks for confirmation.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.inject.VendorSettingComponent;
import app.di.app.ComponentHolder;
import app.events.VendorApi;
import app.mvp.view.OrderDetailView;
import app.di.VendorSettingModule;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.EditActivity;
import com.hk.seldeno.ui.activity.MultiImageSelectorActivity;
import com.hk.seldeno.ui.activity.StoreEditActivity;
import com.hk.seldeno.ui.dialog.CmbProtocolDialogFragment;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;
import com.orhanobut.logger.Utils;

import de.greenrobot.event.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import rx.schedulers.Schedulers;

/**
 * @Description 商户管理页
 */

@RuntimePermissions
public class VendorSettingActivity extends VendorBaseActivity implements OrderDetailView {
    /**
     * Request codes must stay distinct because onActivityResult picks its branch by them: 0 to 3
     * come from text edit pages, 4 and 5 from the image picker, 6 from the position page.
     */
    public static final int REQUEST_MAIN_GOODS = 0;
    public static final int REQUEST_SEO_KEY = 1;
    public static final int REQUEST_SEO_DESC = 2;
    public static final int REQUEST_VENDOR_DESC = 3;
    public static final int REQUEST_VENDOR_BG = 4;
    public static final int REQUEST_VENDOR_AVATAR = 5;
    public static final int REQUEST_LOCATION = 6;

    @Inject
    VendorApi presenter;


    @Inject
    EventBus eventBus;

    @Inject
    LoginManager userSession;
    /**
     * Cleared before every picker launch, so the default selection sent to the picker is always
     * empty.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    @BindView(R.id.activity_vendor_setting)
    LinearLayout activityVendorSetting;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_wifi_switch)
    ImageView ivWifiSwitch;
    @BindView(R.id.iv_park_switch)
    ImageView ivParkSwitch;
    @BindView(R.id.iv_visa_switch)
    ImageView ivVisaSwitch;
    @BindView(R.id.option_cmb_pay_above_divider)
    View option_cmb_pay_above_divider;
    @BindView(R.id.iv_cmb_switch)
    ImageView ivCmbSwitch;
    @BindView(R.id.option_cmb_pay)
    View option_cmb_pay;

    @BindView(R.id.tv_main_goods)
    TextView tvMainGoods;
    @BindView(R.id.et_all_sale)
    EditText etAllSale;
    @BindView(R.id.et_vendor_phone)
    EditText etVendorPhone;
    @BindView(R.id.et_average_spend)
    EditText etAverageSpend;
    @BindView(R.id.tv_verndor_area)
    TextView tvVerndorArea;
    @BindView(R.id.et_vendor_address)
    EditText etVendorAddress;
    @BindView(R.id.tv_seo_key)
    TextView tvSeoKey;
    @BindView(R.id.tv_seo_vendor_desc)
    TextView tvSeoVendorDesc;
    @BindView(R.id.tv_vendor_desc)
    TextView tvVendorDesc;
    @BindView(R.id.iv_vendor_avatar)
    RoundAngleImageView ivVendorAvatar;
    @BindView(R.id.ll_vendor_avatar)
    LinearLayout llVendorAvatar;
    @BindView(R.id.ll_choose_vendor_bg)
    LinearLayout llChooseVendorBg;
    @BindView(R.id.ll_main_goods)
    LinearLayout llMainGoods;
    @BindView(R.id.ll_seo_key)
    LinearLayout llSeoKey;
    @BindView(R.id.ll_seo_vendor_desc)
    LinearLayout llSeoVendorDesc;
    @BindView(R.id.ll_vendor_desc)
    LinearLayout llVendorDesc;
    @BindView(R.id.ll_verndor_area)
    LinearLayout llVerndorArea;
    @BindView(R.id.iv_vendor_bg)
    ImageView ivVendorBg;
    /**
     * Holds either the URL given to showDialog or a path picked in the picker; submit sends it as
     * the second list item, after avatarUrl.
     */
    private String backgroundUrl = "";
    private String avatarUrl = "";
    /**
     * Full description as loaded or edited, possibly with HTML; tvVendorDesc only shows the part
     * before the first '<', so the store edit page is opened with this field instead of the view
     * text.
     */
    String vendorDesc = "";
    /**
     * Stays false until hideProgress runs; while false, both the back button and the back key show
     * a confirmation dialog instead of leaving.
     */
    private boolean submitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_setting);
        // Views must be bound before title is used on the next line.
        ButterKnife.bind(this);
        title.setText(getString(R.string.vendor_setting));
        // presenter and userSession are null until injection, so this must run before loadSetting
        // below.
        injectDependencies();
        presenter.loadSetting(String.valueOf(userSession.getShopId()));
    }

    private void injectDependencies() {
        VendorSettingComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new VendorSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initBackButton() {
        // Before a successful submit the back button gets a listener that asks for confirmation;
        // afterwards the base class behaviour is kept.
        if (!submitted) {
            findView(R.id.btn_back).setOnClickListener(new SettingExitClickListener(this));
        } else {
            super.initBackButton();
        }
    }

    /**
     * Every click handler calls this first; when no vendor is logged in it starts the login flow
     * and returns true, so the handler does nothing else.
     */
    boolean blockIfNotLoggedIn() {
        if (!userSession.isVendorLoggedIn()) {
            startVendorLogin();
            return true;
        }
        return false;
    }

    void hideKeyboard(View view) {
        // Uses the clicked view's window token, so the keyboard is hidden for the window that
        // holds that view.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The four switch handlers only ask the presenter to toggle; the switch images change only
     * when setVisible, setEnabled, onStateChanged or setRefreshing is called.
     */
    @OnClick(R.id.iv_wifi_switch)
    void toggleWifiSwitch(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            presenter.toggleWifi();
        }
    }

    @OnClick(R.id.iv_park_switch)
    void toggleParkSwitch(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            presenter.toggleStopCart();
        }
    }

    @OnClick(R.id.iv_visa_switch)
    void toggleVisaSwitch(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            presenter.toggleCash();
        }
    }

    @OnClick(R.id.iv_cmb_switch)
    void toggleCmbSwitch(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            presenter.toggleCmbPay();
        }
    }

    @OnClick(R.id.ll_choose_vendor_bg)
    void chooseVendorBackground(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            // The permission helper calls openImagePicker with this request code once storage
            // access is granted, so the picked image comes back in the REQUEST_VENDOR_BG branch.
            StoragePermissionHelper.showWithPermissionCheck(this, VendorSettingActivity.REQUEST_VENDOR_BG);
        }
    }

    @OnClick(R.id.ll_vendor_avatar)
    void chooseVendorAvatar(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            StoragePermissionHelper.showWithPermissionCheck(this, VendorSettingActivity.REQUEST_VENDOR_AVATAR);
        }
    }

    @OnClick(R.id.ll_verndor_area)
    void goToLocatePage(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            // The lat and lng tags are set by showResult or by a location result; if neither has
            // run they are null and are sent as null extras.
            startActivityForResult(new Intent(VendorSettingActivity.this, VendorPositionActivity.class)
                    .putExtra("lat", (String) tvVerndorArea.getTag(R.id.lat))
                    .putExtra("lng", (String) tvVerndorArea.getTag(R.id.lng)), VendorSettingActivity.REQUEST_LOCATION);
        }
    }

    @OnClick(R.id.ll_main_goods)
    void goToEditMainGoodsPage(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            openEditPage(getString(R.string.main_goods), tvMainGoods.getText().toString(), VendorSettingActivity.REQUEST_MAIN_GOODS);
        }
    }

    @OnClick(R.id.ll_seo_key)
    void goToSeoKeyGoodsPage(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            openEditPage(getString(R.string.seo_key), tvSeoKey.getText().toString(), VendorSettingActivity.REQUEST_SEO_KEY);

        }
    }

    @OnClick(R.id.ll_seo_vendor_desc)
    void goToSeoDescGoodsPage(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            openEditPage(getString(R.string.seo_vendor_desc), tvSeoVendorDesc.getText().toString(), VendorSettingActivity.REQUEST_SEO_DESC);

        }
    }

    /**
     * EditActivity gets a title and the current text; its "content" extra returns to
     * onActivityResult under requestCode.
     */
    void openEditPage(String title, String content, int requestCode) {
        startActivityForResult(new Intent(VendorSettingActivity.this, EditActivity.class).putExtra("title",
                title).putExtra("content", content), requestCode);
    }

    @OnClick(R.id.ll_vendor_desc)
    void goToStoreEditPage(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            startActivityForResult(new Intent(VendorSettingActivity.this, StoreEditActivity.class)
                    .putExtra("title", getString(R.string.vendor_desc)).putExtra("content", vendorDesc), VendorSettingActivity.REQUEST_VENDOR_DESC);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so only one problem
     * is reported per tap.
     */
    @OnClick(R.id.tv_right)
    void submit(View view) {
        if (!blockIfNotLoggedIn()) {
            hideKeyboard(view);
            if (Utils.isEmpty(tvMainGoods.getText().toString())) {
                CustomToast.showText(getString(R.string.main_goods) + getString(R.string.cannot_empty));
                return;
            }

            if (Utils.isEmpty(etAllSale.getText().toString())) {
                CustomToast.showText(getString(R.string.all_sale) + getString(R.string.cannot_empty));
                return;
            }
            // Only reached when the all-sale text is not empty; when checkPoundage returns false
            // submit stops with no toast from here.
            if (!presenter.checkPoundage(etAllSale.getText().toString())) {
                return;
            }
            if (Utils.isEmpty(etVendorPhone.getText().toString())) {
                CustomToast.showText(getString(R.string.vendor_phone) + getString(R.string.cannot_empty));
                return;
            }
            if (Utils.isEmpty(etAverageSpend.getText().toString())) {
                CustomToast.showText(getString(R.string.average_spend) + getString(R.string.cannot_empty));
                return;
            }
            // The area message appears only when both area and address are empty; with an empty
            // area but a filled address this passes, and an empty address alone is caught by the
            // next check.
            if (Utils.isEmpty(tvVerndorArea.getText().toString())&&
                    Utils.isEmpty(etVendorAddress.getText().toString())) {
                CustomToast.showText(getString(R.string.vendor_area) + getString(R.string.cannot_empty));
                return;
            }
            if (Utils.isEmpty(etVendorAddress.getText().toString())) {
                CustomToast.showText(getString(R.string.add_address) + getString(R.string.cannot_empty));
                return;
            }
            if (Utils.isEmpty(tvSeoKey.getText().toString())) {
                CustomToast.showText(getString(R.string.seo_key) + getString(R.string.cannot_empty));
                return;
            }
            if (Utils.isEmpty(tvSeoVendorDesc.getText().toString())) {
                CustomToast.showText(getString(R.string.seo_vendor_desc) + getString(R.string.cannot_empty));
                return;
            }
            if (Utils.isEmpty(tvVendorDesc.getText().toString())) {
                CustomToast.showText(getString(R.string.vendor_desc) + getString(R.string.cannot_empty));
                return;
            }


            // Avatar goes first and background second; the converted list keeps this order when it
            // reaches the submit callback, so the callback's reading of index 0 and 1 depends on
            // it.
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(avatarUrl);
            imgList.add(backgroundUrl);

            // Image conversion runs on the computation scheduler; the submit callback is posted on
            // the scheduler from AndroidSchedulers.mainThread().
            Observable.from(imgList).observeOn(Schedulers.computation())

                    .map(new ImageDataUrlConverter(VendorSettingActivity.this))
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VendorSettingSubmitCallback(this));

        }
    }

    /**
     * Opens the picker for one local image with a camera option; requestCode decides which image
     * field the result fills.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void openImagePicker(int requestCode) {
        // Start image picker.
        selectedImages.clear();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 1);
        // Default select images.
        intent.putExtra("default_list", selectedImages);
        //是否显示拍照
        intent.putExtra("show_camera", true);
        intent.putExtra("extra_eidt", false);
        //设置最大选择图片数目
        intent.putExtra("max_select_count", 1);
        //设置图片来源SD卡false/网络true
        intent.putExtra("is_web", false);
        // Request image list.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Both format arguments get the same permission name; the dialog only informs and has no
     * action attached.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageDenied() {
        String permissionRequest = getString(R.string.permission_access_external_storage);
        String message = getString(R.string.permission_deny_temporarily, new Object[]{permissionRequest, permissionRequest});
        showMessageDialog(message);
    }

    /**
     * Same message building as the temporary denial, but with the never-ask text.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageNeverAskAgain() {
        String permissionRequest = getString(R.string.permission_access_external_storage);
        String message = getString(R.string.permission_deny_never_ask, new Object[]{permissionRequest, permissionRequest});
        showMessageDialog(message);
    }

    /**
     * No right-button listener is set, so the dialog only shows the message.
     */
    private void showMessageDialog(String message) {
        CommonDialog dialog = new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(message)
                .setSingleButton(false)
                .setRightText(R.string.btn_ok)
                .create();
        dialog.showWithManager(getSupportFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while nothing has been submitted and shows the exit confirmation
        // instead; once submitted the key follows the default path.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !submitted) {
            confirmExit(getString(R.string.confirm_exist_setting));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void confirmExit(String message) {
        // Only the right button gets a listener, SettingDialogDismissListener, which receives this
        // activity.
        new CommonDialog.Builder().setShowTitle(false)
                .setMessage(message)
                .setSingleButton(false)
                .setRightListener(new SettingDialogDismissListener(this))
                .setRightText(R.string.btn_ok)
                .create()
                .showWithManager(getSupportFragmentManager());
    }

    /**
     * Debounces edits of the average spend field: each change cancels the pending task, updates
     * its text and reposts it. Typing "1", "12", "120" within 400 ms runs checkPoundage("120")
     * once.
     */
    @OnTextChanged(value = R.id.et_average_spend, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // validate only after the user stops typing for 400ms
        handler.removeCallbacks(pendingSave);
        pendingSave.text = s.toString();
        handler.postDelayed(pendingSave, 400);
    }

    /**
     * One shared instance is reused; its text is overwritten on each change before it is reposted.
     */
    class DelayedSaveTask implements Runnable {
        String text;

        @Override
        public void run() {
            presenter.checkPoundage(text);
        }
    }

    DelayedSaveTask pendingSave = new DelayedSaveTask();
    /**
     * A no-argument Handler uses the looper of the thread that creates the activity, so the
     * delayed check runs on that thread.
     */
    Handler handler = new Handler();

    /**
     * Despite its name, this sets the selected state of the wifi switch.
     */
    @Override
    public void setVisible(boolean checked) {
        ivWifiSwitch.setSelected(checked);
    }

    /**
     * Sets the selected state of the parking switch.
     */
    @Override
    public void setEnabled(boolean enabled) {
        ivParkSwitch.setSelected(enabled);
    }

    /**
     * Sets the selected state of the visa switch.
     */
    @Override
    public void onStateChanged(boolean state) {
        ivVisaSwitch.setSelected(state);
    }

    /**
     * Sets the selected state of the CMB pay switch.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        ivCmbSwitch.setSelected(refreshing);
    }

    @Override
    public void showEmpty() {
        // Shows the protocol dialog; agreeing is handled by ProtocolAgreeListener with this
        // activity.
        new CmbProtocolDialogFragment.Builder()
                .setListener(new ProtocolAgreeListener(this))
                .build()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void setCheckable(boolean checkable) {
        // The CMB pay row and its divider are always shown or hidden together.
        option_cmb_pay.setVisibility(checkable ? View.VISIBLE : View.GONE);
        option_cmb_pay_above_divider.setVisibility(checkable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        // Shows the all-sale description text as a toast.
        CustomToast.showTextFromRes(R.string.all_sale_desc);
    }

    @Override
    public void showOrderDetail(String mainGoods, String allSale, String vendorPhone,
                                String averageSpend, String vendorAddress, String seoKey,
                                String seoDesc) {
        // Each value goes through setTextOrEmpty, so an empty value clears the field.
        setTextOrEmpty(tvMainGoods, mainGoods);
        setTextOrEmpty(etAllSale, allSale);
        setTextOrEmpty(etVendorPhone, vendorPhone);
        setTextOrEmpty(etAverageSpend, averageSpend);
        setTextOrEmpty(etVendorAddress, vendorAddress);
        setTextOrEmpty(tvSeoKey, seoKey);
        setTextOrEmpty(tvSeoVendorDesc, seoDesc);
    }

    @Override
    public void showDialog(String bg, String logo) {
        // The URLs are stored as well, so a submit without picking new images sends the loaded
        // ones again.
        ImageUtils.loadImage(ivVendorBg, bg);
        ImageUtils.loadImage(ivVendorAvatar, logo);
        backgroundUrl = bg;
        avatarUrl = logo;
    }

    @Override
    public void showWarning(String desc) {
        // Single quotes become double quotes, the reverse of escapeDescHtml; for example "a'b" is
        // stored as a"b.
        if (desc.contains("'")) {
            vendorDesc = desc.replaceAll("'", "\"");
        } else {
            vendorDesc = desc;
        }

        showVendorDesc(vendorDesc);
    }

    @Override
    public void showResult(String lat, String lng) {
        // Only the tags change; the area text stays as it is.
        tvVerndorArea.setTag(R.id.lat, lat);
        tvVerndorArea.setTag(R.id.lng, lng);
    }

    @Override
    public void hideProgress() {
        submitted = true; // allow to exit w/o confirmation
        // Toast and finish run right after the flag is set, so the screen closes without any
        // further confirmation.
        CustomToast.showTextFromRes(R.string.submit_success);
        finish();
    }

    private void setTextOrEmpty(TextView tv, String text) {
        // Any text that Utils.isEmpty reports as empty is shown as "".
        tv.setText(Utils.isEmpty(text) ? "" : text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored; on RESULT_OK data is read without a null check.
        if (resultCode == RESULT_OK) {
            String content = "";
            if (data.hasExtra("content")) {
                content = data.getStringExtra("content");
            }
            switch (requestCode) {
                case REQUEST_MAIN_GOODS:
                    tvMainGoods.setText(content);
                    break;
                case REQUEST_SEO_KEY:
                    tvSeoKey.setText(content);
                    break;
                case REQUEST_SEO_DESC:
                    tvSeoVendorDesc.setText(content);
                    break;
                case REQUEST_VENDOR_DESC:
                    showVendorDesc(content);
                    break;
                case REQUEST_VENDOR_BG:
                    // The picker allows at most one image, so only the first entry of
                    // "select_result" is used.
                    if (!data.getStringArrayListExtra("select_result").isEmpty()) {
                        backgroundUrl = data.getStringArrayListExtra("select_result").get(0);
                        ImageUtils.loadImageAndCache(ivVendorBg, backgroundUrl);
                    }
                    break;
                case REQUEST_VENDOR_AVATAR:
                    if (!data.getStringArrayListExtra("select_result").isEmpty()) {
                        avatarUrl = data.getStringArrayListExtra("select_result").get(0);
                        ImageUtils.loadImageAndCache(ivVendorAvatar, avatarUrl);
                    }
                    break;
                case REQUEST_LOCATION:
                    // Location content has the form "area#lat#lng"; for example "Main
                    // St#31.2#121.5" shows "Main St" and tags lat "31.2" and lng "121.5". Content
                    // without '#' is ignored.
                    if (content.contains("#")) {
                        String[] result = content.split("#");
                        tvVerndorArea.setText(result[0]);
                        tvVerndorArea.setTag(R.id.lat, result[1]);
                        tvVerndorArea.setTag(R.id.lng, result[2]);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void showVendorDesc(String desc) {
        // Blank input changes nothing, not even vendorDesc.
        if (StringUtils.isBlank(desc)) {
            return;
        }
        vendorDesc = desc;
        // A description that starts with '<' is stored, but the text view keeps its old text.
        if (desc.charAt(0) == '<') {
            return;
        }
        if (desc.contains("<")) {
            // Only the plain prefix is shown: "Fresh fish<img ...>" displays "Fresh fish".
            tvVendorDesc.setText(desc.substring(0, desc.indexOf("<")));
        } else {
            tvVendorDesc.setText(desc);
        }
    }


    /**
     * Turns double quotes into single quotes, then splits on "<br>" and adds "<br>" before each
     * piece after wrapImageTags runs on it; "a<br>b" becomes "<br>a<br>b". Without "<br>" the
     * whole text is just passed through wrapImageTags.
     */
    String escapeDescHtml(final String desc) {
        String ret = desc;
        if (ret.contains("\"")) {
            ret = ret.replaceAll("\"", "'");
        }
        StringBuilder sb = new StringBuilder();
        if (ret.contains("<br>")) {
            final String[] descs = ret.split("<br>");
            for (String d : descs) {
                sb.append("<br>");
                sb.append(wrapImageTags(d));
            }
        } else {
            sb.append(wrapImageTags(ret));
        }
        return sb.toString();
    }

    /**
     * Splits on "<img" and puts "<br>" before each piece. A piece with "alt=''>" gets "<img" back,
     * plus a "<br>" after the alt tag. "x<img src='p' alt=''>y" becomes "<br>x<br><img src='p'
     * alt=''><br>y".
     */
    private String wrapImageTags(final String desc) {
        final StringBuilder ssb = new StringBuilder();
        if (desc.contains("<img")) {
            final String[] ds = desc.split("<img");
            // A split with one piece, such as text ending in "<img", is appended unchanged.
            if (ds.length > 1) {

                for (String d : ds) {
                    ssb.append("<br>");
                    String dd = d;
                    if (dd.contains("alt=''>")) {
                        dd = "<img" + dd;
                        final String[] ds0 = dd.split("alt=''>");
                        if (ds0.length > 1) {
                            dd = ds0[0] + "alt=''>" + "<br>" + ds0[1];
                        }
                    }
                    ssb.append(dd);
                }

            } else {
                ssb.append(desc);
            }
        } else {
            ssb.append(desc);
        }
        return ssb.toString();
    }
}
