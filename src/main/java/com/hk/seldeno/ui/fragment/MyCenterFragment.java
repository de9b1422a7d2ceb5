/*
 * Drives the member-center tab, showing login state, profile details, order badges, the vendor
 * entrance and the distribution entry, and routing each tap to the matching screen. onAttach
 * builds a component that injects the event bus, login helper, IM manager and presenter, and
 * passes this fragment to NetworkModule2, so injection must finish before onViewCreated registers
 * with the bus. onResume and setUserVisibleHint ask the presenter to load data when logged in, and
 * the presenter answers through the PersonalCenterView callbacks (showMemberHome, showO2oOrder,
 * the set*Count methods, showQrcode, showVendors and others). Bus events refresh the login state
 * and the vendor badge. The last member info, card URL, popup and parent-invite text are kept in
 * fields and reused by later taps.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallMineEntity;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.entity.OrderO2oInfo;
import com.hk.seldeno.entity.Qrcode;
import com.hk.seldeno.entity.VendorListResult;
import com.hk.seldeno.im.ui.activity.IMMyFriendsActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ApplyVendorActivity;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.MallOrderActivity;
import com.hk.seldeno.ui.activity.MyCouponActivity;
import com.hk.seldeno.ui.activity.MyDistributionActivity;
import com.hk.seldeno.ui.activity.MyFavoritesListActivity;
import com.hk.seldeno.ui.activity.MyInfoActivity;
import com.hk.seldeno.ui.activity.MyPointActivity;
import com.hk.seldeno.ui.activity.MyPromotionRelationShipActivity;
import com.hk.seldeno.ui.activity.MyRelationShipActivity;
import com.hk.seldeno.ui.activity.OrderActivity;
import com.hk.seldeno.ui.activity.RefundListActivity;
import com.hk.seldeno.ui.activity.RegisterActivity;
import com.hk.seldeno.ui.activity.SettingsActivity;
import com.hk.seldeno.ui.activity.ShippingAddressListActivity;
import com.hk.seldeno.ui.activity.SystemMsgActivity;
import com.hk.seldeno.ui.activity.WebActivityWithSolidBar;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.ui.views.VCardPopup;
import com.hk.seldeno.utils.DeviceUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.vendor.ui.activity.VendorChoiceShopActivity;
import com.hk.seldeno.vendor.ui.activity.VendorLoginActivity;
import com.hk.seldeno.vendor.ui.activity.VendorMainActivity;

import analytics.Analytics;
import app.di.app.ComponentHolder;
import app.event.ChooseEvaluateErrorEvent;
import app.event.IndexEvent;
import app.event.LoginStateEvent;
import event.UserInfoEvent;
import event.VendorMessageClearEvent;
import app.inject.MyCenterFragmentComponent;
import app.di.NetworkModule2;
import app.events.VendorView;
import app.mvp.view.PersonalCenterView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission-annotated methods below are reached through MyCenterPermissions, which is called
 * in onStart and onRequestPermissionsResult.
 */
@RuntimePermissions
public class MyCenterFragment extends BaseFragment implements PersonalCenterView {
    /**
     * Kept across onCreateView calls so the inflated tree and its bound views are reused instead
     * of inflated again.
     */
    private View rootView;
    @BindView(R.id.base_info)
    RelativeLayout base_info;
    @BindView(R.id.info_layout)
    RelativeLayout info_layout;
    @BindView(R.id.my_center_point)
    TextView my_center_point;

    @BindView(R.id.area_point)
    View area_point;
    @BindView(R.id.area_contact)
    View area_contact;
    @BindView(R.id.area_promotion_contact)
    View area_promotion_contact;

    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.head_img)
    RoundAngleImageView head_img;
    @BindView(R.id.nick_name_tv)
    TextView nick_name_tv;
    @BindView(R.id.my_code_tv)
    TextView my_code_tv;
    @BindView(R.id.contact)
    TextView contact;

    @BindView(R.id.promotion_contact)
    TextView promotion_contact;
    @BindView(R.id.vendor_entrance_text)
    TextView vendor_entrance_text;
    @BindView(R.id.vendor_message_count)
    TextView vendor_message_count;
    @BindView(R.id.vendor_entrance_ll)
    LinearLayout vendor_entrance_ll;
    @BindView(R.id.system_msg_area)
    ImageView system_msg_area;

    @BindView(R.id.login_area)
    View login_area;
    @BindView(R.id.person_points_area)
    View person_points_area;
    @BindView(R.id.ic_qrcode)
    View ic_qrcode;
    /**
     * An empty value means no card has been fetched yet, which makes showVcard request a QR code
     * instead of opening the popup; ChooseEvaluateErrorEvent resets it to empty.
     */
    String memberCardUrl = "";
    /**
     * Built lazily with the card URL current at creation, so it must be set back to null whenever
     * that URL is dropped, as the ChooseEvaluateErrorEvent handler does.
     */
    private VCardPopup vcardDialog;

    @BindView(R.id.iv_psbc_vip)
    ImageView iv_psbc_vip;
    @BindView(R.id.my_favorites_old_ll)
    LinearLayout my_favorites_old_ll;

    @BindView(R.id.tv_std_oder_num1)
    TextView tv_std_oder_num1;
    @BindView(R.id.tv_std_oder_num2)
    TextView tv_std_oder_num2;
    @BindView(R.id.tv_std_oder_num3)
    TextView tv_std_oder_num3;
    @BindView(R.id.tv_std_oder_num4)
    TextView tv_std_oder_num4;

    @BindView(R.id.tv_sc_oder_num1)
    TextView tv_sc_oder_num1;
    @BindView(R.id.tv_sc_oder_num2)
    TextView tv_sc_oder_num2;
    @BindView(R.id.tv_sc_oder_num3)
    TextView tv_sc_oder_num3;
    @BindView(R.id.tv_sc_oder_num4)
    TextView tv_sc_oder_num4;
    @BindView(R.id.tv_sc_oder_num5)
    TextView tv_sc_oder_num5;

    @BindView(R.id.tv_distribute_manager)
    TextView tv_distribute_manager;

    /**
     * Ties the protocol page opened in openVendorProtocol to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_VENDOR_PROTOCOL = 123;

    private LoadingDialog loadingDialog = null;
    /**
     * Set in onViewCreated and released in onDestroy; it stays null if no view was ever created.
     */
    Unbinder unbinder;

    /**
     * This and the other injected fields stay null until initInjection runs in onAttach.
     */
    @Inject
    EventBus eventBus;

    @Inject
    LoginManager loginHelper;

    @Inject
    HuanXinManager huanxinManager;

    /**
     * Its loads report back through this fragment's PersonalCenterView methods.
     */
    @Inject
    VendorView presenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before any view callback, so eventBus and loginHelper are ready for onViewCreated,
        // onResume and setUserVisibleHint.
        initInjection();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached root may still sit in the previous container, and a view can have only one
        // parent, so it is removed before being returned for the new one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_my_center, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The subscriber stays registered until onDetach while the view can be created again, and
        // greenrobot EventBus throws when an already-registered subscriber registers again, hence
        // the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Needs the ButterKnife bindings made just above.
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onViewCreated never ran, leaving unbinder null.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    /**
     * True while a reply is not to be shown: the fragment is detached, or its tab is not the one
     * shown. The tab's hint, not isVisible(): MainActivity sets it with the show, and the load it
     * starts may answer before the show transaction has run.
     */
    @Override
    public boolean shouldIgnoreReplies() {
        return this.isDetached() || !this.getUserVisibleHint();
    }

    private void initInjection() {
        // The module gets this fragment, the app component comes from ComponentHolder, and inject
        // fills every @Inject field of this class.
        MyCenterFragmentComponent
                .builder()
                .setMyCenterFragmentModule(new NetworkModule2(this))
                .setAppComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for storage access on every start; the result ends in onStorageGranted,
        // onStorageDenied or onStorageNeverAskAgain.
        MyCenterPermissions.requestStorage(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onEvent(getActivity(), "umAcountMyCenter");
        // Member data is fetched only for a logged-in user, while the login state and vendor badge
        // refresh in either case so the screen matches the current session.
        if (loginHelper.isLoggedIn()) {
            requestMemberInfo();
        }
        refreshVendorMessageCount();
        refreshLoginState();
        ((BaseActivity) getActivity()).setStatusBarColor(R.color.transparent);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        eventBus.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeats onResume's member load and login-state refresh when this tab becomes the shown
        // one; isPrepared gates it because refreshLoginState writes to bound views.
        if (isVisibleToUser && isPrepared) {
            if (loginHelper.isLoggedIn()) {
                requestMemberInfo();
            }
            refreshLoginState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_VENDOR_PROTOCOL:
                // getBooleanExtra defaults to true, so a RESULT_OK reply without the
                // "is_vendor_agree_protocol" extra also counts as agreement and opens the vendor
                // main screen.
                if (resultCode == Activity.RESULT_OK
                        && data.getBooleanExtra("is_vendor_agree_protocol", true)) {
                    startVendorMainActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Drops the cached card URL and popup so the next tap on the contact area fetches a fresh QR
     * code, then reloads member info.
     */
    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        memberCardUrl = "";
        vcardDialog = null;
        requestMemberInfo();
    }

    public void onEventMainThread(LoginStateEvent event) {
        refreshLoginState();
    }

    public void onEventMainThread(UserInfoEvent event) {
        refreshLoginState();
    }

    /**
     * Passing 0 makes showVendorMessageCount hide the vendor badge.
     */
    public void onEventMainThread(VendorMessageClearEvent event) {
        showVendorMessageCount(0);
    }

    public void onEventMainThread(IndexEvent event) {
        // The event's index is shown as the vendor message count, subject to the same zero and
        // vendor-login checks.
        showVendorMessageCount(event.index);
    }

    private void refreshLoginState() {
        if (loginHelper.isLoggedIn()) {
            base_info.setVisibility(View.VISIBLE);
            login_area.setVisibility(View.GONE);
            person_points_area.setVisibility(View.VISIBLE);
            // The VIP icon is visible only while isPostalEmpty() returns true, and it is hidden on
            // any false result.
            iv_psbc_vip.setVisibility(!loginHelper.isPostalEmpty() ? View.GONE : View.VISIBLE);
        } else {
            base_info.setVisibility(View.GONE);
            login_area.setVisibility(View.VISIBLE);
            person_points_area.setVisibility(View.GONE);
            // A logged-out screen clears the nickname and hides every order badge through
            // showLoading and showLogin, so no earlier user's data stays visible.
            nick_name_tv.setText("");
            showLoading();
            showLogin();
            iv_psbc_vip.setVisibility(View.GONE);
        }

        // 刷新Vendor
        refreshVendorEntranceText();
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(getActivity());
        refreshVendorMessageCount();
        // Both badge rows start hidden until the presenter reports counts.
        showLoading();
        showLogin();
    }

    private void refreshVendorMessageCount() {
        // 只有登录了才显示对应的消息数目
        showVendorMessageCount(DeviceUtils.getVendorMessageCount(getActivity()));
    }

    private void showVendorMessageCount(int count) {
        // Hidden for a zero count or when no vendor is logged in; for example, a count of 3 with a
        // vendor logged in shows the text "3".
        if (count == 0 || !loginHelper.isVendorLoggedIn()) {
            vendor_message_count.setVisibility(View.GONE);
        } else {
            vendor_message_count.setVisibility(View.VISIBLE);
            vendor_message_count.setText(String.valueOf(count));
        }
    }

    /**
     * Null until the first showMemberHome reply carries member data; the click handlers check it
     * and pass zero or null extras until then.
     */
    private MemberHomeItem.DataEntity.MemberInfoEntity memberInfo;

    private void requestMemberInfo() {
        presenter.loadAll();
    }

    /**
     * Set only when both parent invitation fields are non-empty; otherwise it keeps its earlier
     * value, or null, and is passed to the relationship page as is.
     */
    private String parentInviteText;

    private void bindMemberInfo(MemberHomeItem item) {
        // Any missing level in the reply leaves every view untouched and only logs.
        if (item != null && item.data != null && item.data.member_info != null) {
            Context context = LocationApplication.getInstance();
            memberInfo = item.data.member_info;
            // The unread count is parsed with a fallback of 0, so "5" gives the new-message icon
            // while an empty or unparseable value gives the plain icon.
            int unreadCount = ImageUtils.parseInt(memberInfo.wait_read_message, 0);
            system_msg_area.setImageResource(unreadCount > 0 ? R.drawable.ic_system_message_new
                    : R.drawable.ic_system_message);
            // Only an is_avator value of 1 loads the remote avatar, with default_avatar as the
            // placeholder; any other value shows the default directly.
            if (memberInfo.is_avator == 1) {
                ImageUtils.loadImage(getActivity(), memberInfo.avator, head_img, R.drawable.default_avatar);
            } else {
                head_img.setImageResource(R.drawable.default_avatar);
            }

            // Prefers the server nickname, then the nickname stored by the login helper, then an
            // empty string.
            final String displayName;
            if (!TextUtils.isEmpty(memberInfo.nick_name)) {
                displayName = memberInfo.nick_name;
            } else {
                displayName = loginHelper.getNickname();
            }
            String name = TextUtils.isEmpty(displayName) ? "" : displayName;
            nick_name_tv.setText(name);

            // Prefers the server invitation over the stored one; the result is written back to the
            // login helper, so an empty server value keeps the stored code and two empty values
            // store "".
            final String invitation;
            if (!TextUtils.isEmpty(memberInfo.invitation)) {
                invitation = memberInfo.invitation;
            } else {
                invitation = loginHelper.getInvitation();
            }
            String myInvite = TextUtils.isEmpty(invitation) ? "" : invitation;
            loginHelper.setInvitation(myInvite);
            String myCode = context.getString(R.string.my_invite_code, myInvite);
            my_code_tv.setText(myCode);

            // 父邀请码
            if (StringUtils.isNotEmpty(memberInfo.first_invitation)
                    && StringUtils.isNotEmpty(memberInfo.first_invitation_nickname)) {
                // Builds the formatted parent code followed by the parent nickname in parentheses.
                parentInviteText = context.getString(R.string.my_parent_intvite_code,
                        memberInfo.first_invitation) + "(" + memberInfo.first_invitation_nickname + ")";
            }

            // 积分
            my_center_point.setText(!TextUtils.isEmpty(memberInfo.predepoit) ? memberInfo.predepoit :
                    "0");

            // The contact count is the sum of both inviter levels as a long; for example, 3
            // first-level and 4 second-level inviters show "7".
            long inviterCount = memberInfo.total_first_inviter + memberInfo.total_second_inviter;
            contact.setText(String.valueOf(inviterCount));
            promotion_contact.setText(String.valueOf(memberInfo.total_extend_inviter));

            // 是否是推广人
            area_promotion_contact.setVisibility(memberInfo.is_extend == 0 ? View.GONE : View.VISIBLE);
        } else {
            Debug.li(getLogTag(), "Data is null");
        }
    }

    private void refreshVendorEntranceText() {
        // Keeps the generic entrance label when logged out, and also when logged in as a seller
        // without a vendor login.
        int textRes = R.string.vendor_entrance;

        // The vendor key is never logged; only "***" or an empty string shows whether one is
        // present.
        Debug.li(getLogTag(), "isVendorLogin:" + loginHelper.isVendorLoggedIn() +
                "\nisVendorAgreeProtocol:" + loginHelper.isVendorAgree() +
                "\ngetVendorShopId:" + loginHelper.getShopId() +
                "\ngetVendorToken:" + (TextUtils.isEmpty(loginHelper.getVendorKey()) ? "" : "***") +
                "\n");

        if (loginHelper.isVendorLoggedIn()) {
            textRes = R.string.vendor_center;
        } else if (loginHelper.isLoggedIn() && !loginHelper.isSeller()) {
            textRes = R.string.apply_to_be_vendor;
        }

        vendor_entrance_text.setText(textRes);
    }

    @OnClick(R.id.ll_coupon)
    void goToMyCouponPage() {
        // When logged out, the target class goes to startActivityAfterLogin with no extras instead
        // of being opened directly.
        if (loginHelper.isLoggedIn()) {
            startActivity(new Intent(getActivity(), MyCouponActivity.class));
        } else {
            startActivityAfterLogin(MyCouponActivity.class, null);
        }
    }

    @OnClick(R.id.system_msg_area)
    void goToMessagePage() {
        startActivity(new Intent(getActivity(), SystemMsgActivity.class));
    }

    @OnClick(R.id.my_relationship_area)
    void goToMyRelationShipPage() {
        // The bundle is built before the login check so the same extras go to either path; a null
        // memberInfo gives null mobile ids and zero counts.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_INVITE_TEXT", parentInviteText);
        bundle.putStringArray("EXTRA_MEMBER_MOBILE_IDS",
                memberInfo != null ? memberInfo.member_mobile_ids : null);
        bundle.putLong("EXTRA_DIRECT_INVITER_COUNT",
                memberInfo != null ? memberInfo.total_first_inviter : 0L);
        bundle.putLong("EXTRA_INDIRECT_INVITER_COUNT",
                memberInfo != null ? memberInfo.total_second_inviter : 0L);
        if (loginHelper.isLoggedIn()) {
            Intent intent = new Intent(getActivity(), MyRelationShipActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            startActivityAfterLogin(MyRelationShipActivity.class, bundle);
        }
    }

    @OnClick(R.id.my_promotion_area)
    void goToPromotion() {
        // Like the relationship page, but the relation count is passed as an int and falls back to
        // 0 when member info has not loaded.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_RELATION_COUNT",
                memberInfo != null ? memberInfo.total_extend_inviter : 0);
        bundle.putStringArray("EXTRA_MEMBER_MOBILE_IDS",
                memberInfo != null ? memberInfo.member_mobile_ids : null);
        if (loginHelper.isLoggedIn()) {
            Intent intent = new Intent(getActivity(),
                    MyPromotionRelationShipActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            startActivityAfterLogin(MyPromotionRelationShipActivity.class, bundle);
        }
    }

    @OnClick(R.id.vendor_entrance_ll)
    void goToVendorPage() {

        Debug.li(getLogTag(), "isVendorLogin:" + loginHelper.isVendorLoggedIn() +
                "\nisVendorAgreeProtocol:" + loginHelper.isVendorAgree() +
                "\ngetVendorShopId:" + loginHelper.getShopId() +
                "\ngetVendorToken:" + (TextUtils.isEmpty(loginHelper.getVendorKey()) ? "" : "***") +
                "\n");

        // A vendor session goes to the protocol page until the protocol is accepted; after that
        // presenter.reload fetches the shops, and the reply arrives in showVendors.
        if (loginHelper.isVendorLoggedIn()) {
            if (!loginHelper.isVendorAgree()) {
                openVendorProtocol();
            } else {
                presenter.reload();
            }
            return;
        }

        // Without a vendor session, a logged-in seller and a logged-out user both get the vendor
        // login, and a logged-in non-seller gets the application form.
        if (loginHelper.isLoggedIn()) {
            if (loginHelper.isSeller()) {
                startVendorLoginActivity();
            } else {
                startApplyVendorActivity();
            }
        } else {
            startVendorLoginActivity();
        }
    }

    void startVendorLoginActivity() {
        startActivity(new Intent(getActivity(), VendorLoginActivity.class));
    }

    void startVendorMainActivity() {
        startActivity(new Intent(getActivity(), VendorMainActivity.class));
    }

    void startVendorChoiceShopActivity(VendorListResult vendorListResult) {
        Intent intent = new Intent(getActivity(), VendorChoiceShopActivity.class);
        // The shop list goes out as a parcelable list under "VENDOR_SHOPS", so vendorListResult
        // and its data must be non-null.
        intent.putParcelableArrayListExtra("VENDOR_SHOPS",
                vendorListResult.data.store_list);
        startActivity(intent);
    }

    void openVendorProtocol() {
        Intent intent = new Intent(getActivity(), WebActivityWithSolidBar.class);
        intent.putExtra("web_url", ShopUrls.getProtocolHtmlUrl());
        // Asks the web page to collect the user's agreement; the answer returns through
        // onActivityResult under REQUEST_CODE_VENDOR_PROTOCOL.
        intent.putExtra("need_user_agree", true);
        startActivityForResult(intent, REQUEST_CODE_VENDOR_PROTOCOL);
    }

    void startApplyVendorActivity() {
        startActivity(new Intent(getActivity(), ApplyVendorActivity.class));
    }

    @OnClick(R.id.info_layout)
    void goToMyInfoPage() {
        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
        // The invite code extra is added only once member info holds a non-empty code; the page
        // opens either way.
        if (memberInfo != null && !TextUtils.isEmpty(memberInfo.invitation)) {
            intent.putExtra("EXTRA_INVITE_CODE", memberInfo.invitation);
        }
        startActivity(intent);
    }

    @OnClick(R.id.ll_favorites)
    void goToMyFavoritePage() {
        if (loginHelper.isLoggedIn()) {
            startActivity(new Intent(getActivity(), MyFavoritesListActivity.class));
        } else {
            startActivityAfterLogin(MyFavoritesListActivity.class, null);
        }
    }

    @OnClick(R.id.ll_bank)
    void goToMyPointListPage() {
        // Until member info has loaded, a tap here does nothing; once loaded, bank card count,
        // balance and mobile ids go with the intent.
        if (memberInfo != null) {
            Intent intent = new Intent(getActivity(), MyPointActivity.class);
            intent.putExtra("EXTRA_BANK_CARD_COUNT", memberInfo.bank_count);
            intent.putExtra("EXTRA_BALANCE", memberInfo.predepoit);
            intent.putExtra("member_mobile_ids", memberInfo.member_mobile_ids);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_friend)
    void goToMyFriendsPage() {
        if (loginHelper.isLoggedIn()) {
            // A logged-in user whose IM session is not active gets a toast instead of the friends
            // page.
            if (!huanxinManager.isLoggedIn2()) {
                CustomToast.makeTextFromRes(getActivity(), R.string.toast_huanxin_does_not_login,
                        Toast.LENGTH_LONG).show();
            } else {
                startActivity(new Intent(getActivity(), IMMyFriendsActivity.class));
            }
        } else {
            startActivityAfterLogin(IMMyFriendsActivity.class, null);
        }
    }

    @OnClick({R.id.ll_watch_all_order_std, R.id.fl_std_order1, R.id.fl_std_order2, R
            .id.fl_std_order3, R.id.fl_std_order4})
    public void onStdClick(View view) {
        // Each standard order entry passes its own order_state value to goToStdOrderList, and the
        // "watch all" entry passes -1.
        switch (view.getId()) {
            case R.id.ll_watch_all_order_std:
                goToStdOrderList(-1);
                break;
            case R.id.fl_std_order1:
                goToStdOrderList(10);
                break;
            case R.id.fl_std_order2:
                goToStdOrderList(20);
                break;
            case R.id.fl_std_order3:
                goToStdOrderList(41);
                break;
            case R.id.fl_std_order4:
                goToStdOrderList(44);
                break;
            default:
                break;
        }
    }

    /**
     * The status travels as the "order_state" extra on both the direct and the after-login path.
     */
    private void goToStdOrderList(int order_status) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", order_status);
        if (loginHelper.isLoggedIn()) {
            startActivity(new Intent(getActivity(), OrderActivity.class).putExtras(bundle));
        } else {
            startActivityAfterLogin(OrderActivity.class, bundle);
        }
    }

    @OnClick({R.id.ll_watch_all_order_sc, R.id.fl_sc_order1, R.id.fl_sc_order2, R.id
            .fl_sc_order3, R.id.fl_sc_order4, R.id.fl_sc_order5})
    public void onScClick(View view) {
        // Mall order entries pass 10, 20, 30 and 41 as order_state, the fifth opens the refund
        // list instead, and any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_watch_all_order_sc:
                goToScOrderList(-1);
                break;
            case R.id.fl_sc_order1:
                goToScOrderList(10);
                break;
            case R.id.fl_sc_order2:
                goToScOrderList(20);
                break;
            case R.id.fl_sc_order3:
                goToScOrderList(30);
                break;
            case R.id.fl_sc_order4:
                goToScOrderList(41);
                break;
            case R.id.fl_sc_order5:
                if (loginHelper.isLoggedIn()){
                    startActivity(new Intent(getActivity(), RefundListActivity.class));
                }else {
                    startActivityAfterLogin(RefundListActivity.class,null);
                }
                break;
        }
    }

    private void goToScOrderList(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", status);
        if (loginHelper.isLoggedIn()) {
            startActivity(new Intent(getActivity(), MallOrderActivity.class).putExtras(bundle));
        } else {
            startActivityAfterLogin(MallOrderActivity.class, bundle);
        }

    }

    @OnClick(R.id.ll_address)
    void goToAddress() {
        if (loginHelper.isLoggedIn()) {
            startActivity(new Intent(getActivity(), ShippingAddressListActivity.class));
        } else {
            startActivityAfterLogin(ShippingAddressListActivity.class, null);
        }
    }

    @OnClick(R.id.ll_distribute)
    void goToDistrubute() {
        // Only asks the presenter to refresh; what opens next depends on which view callback the
        // presenter calls back.
        presenter.refreshView();
    }

    @OnClick(R.id.more_setting_area)
    void goToMorePage() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    @OnClick(R.id.btn_login)
    void goToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.area_contact)
    void showVcard() {
        // The first tap fetches the QR code, and showQrcode stores its URL and opens the popup;
        // later taps reuse the cached URL.
        if (TextUtils.isEmpty(memberCardUrl)) {
            requestVcard();
        } else {
            showVcardDialog();
        }
    }

    private void showVcardDialog() {
        // The popup is created once and reused, anchored at the centre of rootView with zero
        // offsets.
        if (vcardDialog == null) {
            vcardDialog = new VCardPopup(getActivity(), memberCardUrl);
        }
        vcardDialog.showAt(rootView, Gravity.CENTER, 0, 0);
    }

    private void requestVcard() {
        presenter.loadQrcode();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets MyCenterPermissions route the grant results to the annotated handlers below.
        MyCenterPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void onCallPhoneGranted() {
        // With CALL_PHONE granted the service number is called directly; the denied handler opens
        // the dialer with the same number instead.
        PhoneUtils.callPhone(getActivity(), getStringSafe(R.string.call_service));
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        PhoneUtils.dialPhone(getActivity(), getStringSafe(R.string.call_service));
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageGranted() {

    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        String permission = getStringSafe(R.string.permission_access_external_storage);
        // The localized permission name fills both placeholders of the denial message.
        showPermissionDialog(formatStringSafe(R.string.permission_deny_temporarily, permission, permission));
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        String permission = getStringSafe(R.string.permission_access_external_storage);
        // Same dialog as the plain denial, but with the message for a permanently refused
        // permission.
        showPermissionDialog(formatStringSafe(R.string.permission_deny_never_ask, permission, permission));
    }

    private void showPermissionDialog(String text) {
        // No title and a single OK button, shown through the child fragment manager so it belongs
        // to this fragment.
        new CommonDialog
                .Builder()
                .setShowTitle(false)
                .setMessage(text)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .create()
                .showWithManager(getChildFragmentManager());
    }

    // 注册
    @OnClick(R.id.btn_register)
    void goToRegister() {
        startActivity(new Intent(getActivity(), RegisterActivity.class));
    }

    @Override
    public void showMemberHome(MemberHomeItem item) {
        bindMemberInfo(item);
    }

    @Override
    public void showQrcode(Qrcode qrcode) {
        // Caches the URL so later taps on the contact area skip the request, then opens the popup
        // with it.
        memberCardUrl = qrcode.data.member_card_url;
        showVcardDialog();
    }

    @Override
    public void showMemberInfo(MallMineEntity.DataBean.MemberInfoBean item) {
        // The label comes from presenter.isDistribution(), not from the item passed in.
        if (presenter.isDistribution()) {
            tv_distribute_manager.setText(getStringSafe(R.string.distribution_manager));
        } else {
            tv_distribute_manager.setText(getStringSafe(R.string.become_distributor));
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setMessageCount(int it) {
        // These setters show their badge even for a count of 0, unlike showO2oOrder, which shows
        // only positive counts.
        tv_sc_oder_num1.setVisibility(View.VISIBLE);
        tv_sc_oder_num1.setText(String.valueOf(it));
    }

    @Override
    public void setCouponCount(int it) {
        tv_sc_oder_num2.setVisibility(View.VISIBLE);
        tv_sc_oder_num2.setText(String.valueOf(it));
    }

    @Override
    public void setOrderCount(int it) {
        tv_sc_oder_num3.setVisibility(View.VISIBLE);
        tv_sc_oder_num3.setText(String.valueOf(it));
    }

    @Override
    public void setPendingCount(int it) {
        tv_sc_oder_num4.setVisibility(View.VISIBLE);
        tv_sc_oder_num4.setText(String.valueOf(it));
    }

    @Override
    public void setReviewCount(int it) {
        tv_sc_oder_num5.setVisibility(View.VISIBLE);
        tv_sc_oder_num5.setText(String.valueOf(it));
    }

    public void openDistributionPage() {
        Intent intent = new Intent(getActivity(), WebActivityWithSolidBar.class);
        intent.putExtra("EXTRA_HIDE_TITLE_BAR",true);
        intent.putExtra("is_distribution",true);
        // Opens the share page with its title bar hidden and flagged as distribution, starting it
        // from the host activity.
        intent.putExtra("web_url", ShopUrls.getShareFunctUrl());
        getActivity().startActivity(intent);
    }

    @Override
    public void clearData() {
        // A logged-out user goes to startActivityAfterLogin with no target; a logged-in one gets a
        // confirmation dialog whose OK button goes to MyCenterDialogListener.
        if (!loginHelper.isLoggedIn()) {
            startActivityAfterLogin(null, null);
        } else {
            new CommonDialog.Builder()
                    .setShowTitle(true)
                    .setTitle(R.string.remind)
                    .setMessage(R.string.distribution_apply)
                    .setLeftText(R.string.cancel)
                    .setRightText(R.string.btn_ok)
                    .setRightListener(new MyCenterDialogListener(this))
                    .create()
                    .show(getChildFragmentManager(), "DIALOG");
        }
    }

    public void dismissDistributionDialog() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("DIALOG");
        // The instanceof check also covers no fragment being found under the tag.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    @Override
    public void showEmpty() {
        Bundle bundle = new Bundle();
        // Serializes the current memberInfo, which is null if member data has not arrived yet.
        bundle.putSerializable("distribution_item", memberInfo);
        if (loginHelper.isLoggedIn()) {
            startActivity(new Intent(getActivity(), MyDistributionActivity.class).putExtras(bundle));
        } else {
            startActivityAfterLogin(MyDistributionActivity.class, bundle);
        }
    }

    @Override
    public void showLoading(){
        // INVISIBLE rather than GONE keeps the badge slots' layout space while the mall counts are
        // unknown.
        tv_sc_oder_num1.setVisibility(View.INVISIBLE);
        tv_sc_oder_num2.setVisibility(View.INVISIBLE);
        tv_sc_oder_num3.setVisibility(View.INVISIBLE);
        tv_sc_oder_num4.setVisibility(View.INVISIBLE);
        tv_sc_oder_num5.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLogin(){
        // Hides the four standard order badges; showO2oOrder calls it first so counts from an
        // earlier reply do not stay on screen.
        tv_std_oder_num1.setVisibility(View.INVISIBLE);
        tv_std_oder_num2.setVisibility(View.INVISIBLE);
        tv_std_oder_num3.setVisibility(View.INVISIBLE);
        tv_std_oder_num4.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showO2oOrder(OrderO2oInfo item){
        OrderO2oInfo.DataBean.OrderInfoBean order_info = item.data.order_info;
        showLogin();
        // Only positive counts show a badge; for example, a reply of 2 waiting and 0 for the rest
        // shows "2" on the first badge alone.
        if (order_info.wait_oder_count > 0) {
            tv_std_oder_num1.setVisibility(View.VISIBLE);
            tv_std_oder_num1.setText(String.valueOf(order_info.wait_oder_count));
        }

        if (order_info.payed_oder_count > 0) {
            tv_std_oder_num2.setVisibility(View.VISIBLE);
            tv_std_oder_num2.setText(String.valueOf(order_info.payed_oder_count));
        }

        if (order_info.evaluation_oder_count > 0) {
            tv_std_oder_num3.setVisibility(View.VISIBLE);
            tv_std_oder_num3.setText(String.valueOf(order_info.evaluation_oder_count));
        }

        if (order_info.refund_oder_count > 0) {
            tv_std_oder_num4.setVisibility(View.VISIBLE);
            tv_std_oder_num4.setText(String.valueOf(order_info.refund_oder_count));
        }
    }

    @Override
    public void showVendors(VendorListResult vendorListResult){
        if (vendorListResult != null) {

            // More than one store opens the shop chooser; one store, none, or a null result goes
            // straight to the vendor main screen.
            if (vendorListResult.data.store_count > 1) {
                startVendorChoiceShopActivity(vendorListResult);
            } else {
                startVendorMainActivity();
            }
        } else {
            startVendorMainActivity();
        }
    }
}
