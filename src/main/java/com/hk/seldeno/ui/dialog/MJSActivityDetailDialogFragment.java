/*
 * Lists full-reduction activities in a window anchored to the bottom of the screen, and reports
 * the current selection whenever it closes. Builder collects the list, mode, usability flag,
 * starting selection and listener, and build stores that builder in the fragment, which reads it
 * at every later step. onCreateDialog inflates the layout, binds views with ButterKnife, fills the
 * list through populateList and sizes the window through configureWindow. Each dismiss, including
 * a tap on the outside view, first passes builder.selectedActivity to the listener.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing full-reduction activities; with TYPE_SELECTABLE the rows can be picked and
 * an extra "no discount" row is appended. Must be created through Builder, since every method
 * reads the builder field; one that the system restores without it closes itself.
 */
public class MJSActivityDetailDialogFragment extends BaseDialogFragment {
    /**
     * Mode that shows check marks and makes rows clickable.
     */
    public static final int TYPE_SELECTABLE = 1;
    /**
     * Display-only mode, equal to Builder's default of 0.
     */
    public static final int TYPE_PLAIN = 0;
    /**
     * activity_id of the appended no-discount row, which lets getView and the selection tell it
     * apart from real activities.
     */
    public static final int NO_SELECTION = -1;

    Builder builder;
    /**
     * Created only when the activity list has rows.
     */
    ContentAdapter contentAdapter;

    @BindView(R.id.content_view)
    View content_view;

    @BindView(R.id.title_txt)
    TextView title_txt;

    @BindView(R.id.list_view)
    ListView list_view;

    /**
     * The system restores a showing dialog through the default constructor, without the builder
     * (whose listener cannot be saved), so a restored one closes instead of being shown again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Dialog is built by hand so the title feature can be removed and the background made
        // transparent; requestFeature must come before setContentView, which inflateContent calls
        // next.
        Dialog dialog = new Dialog(getActivity());
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Cancelling is switched off after the outside-touch call and on the fragment as well, so
        // back presses and outside taps do not cancel; the window closes through dismiss, which
        // reports the selection.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        setCancelable(false);
        inflateContent(dialog);
        configureWindow(dialog);
        return dialog;
    }

    private void inflateContent(Dialog dialog) {
        ViewGroup rootView = null;
        if (dialog.getWindow() != null) {
            rootView = (ViewGroup) dialog.getWindow().getDecorView();
        }
        // The decor view only resolves layout params; attachToRoot is false and setContentView
        // attaches the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_mjs_activity_detail, rootView, false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Set on the window's own attribute object, which configureWindow later passes to
        // setAttributes.
        params.windowAnimations = R.style.AnimBottom;
        dialog.setContentView(view);
        // Binding must come before populateList, which writes to title_txt and list_view.
        ButterKnife.bind(this, view);

        populateList();
        content_view.post(new ContentHeightRunnable(this));

    }

    @Override
    protected void configureWindow(Dialog dialog) {
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    /**
     * Appends the no-discount row first; the title and adapter are set only when the list has
     * rows, otherwise the list stays empty.
     */
    private void populateList() {
        addNoDiscountOption();
        if (builder.activities != null && !builder.activities.isEmpty()) {
            // The store prefix is used only in plain mode with usable activities. Example: plain
            // mode, canUse true, first row from store S gives S followed by the discount_activity
            // text; selectable mode gives the text alone.
            if (!builder.canUse || builder.mode != TYPE_PLAIN) {
                title_txt.setText(R.string.discount_activity);
            } else {
                // Index 0 comes from the caller's list, since the no-discount row goes at the end.
                title_txt.setText(builder.activities.get(0).store_name + getString(R.string.discount_activity));
            }
            title_txt.setTextColor(getResources().getColor(builder.canUse ? R.color.general_text_black : R.color.general_text_red));
            contentAdapter = new ContentAdapter();
            list_view.setAdapter(contentAdapter);
        }
        // The selector and click handling are set in selectable mode even when no adapter was set.
        if (builder.mode == TYPE_SELECTABLE) {
            list_view.setSelector(R.drawable.click_btn);
            list_view.setOnItemClickListener(new ItemClickListener(this));
        }

    }

    /**
     * Because setActivities copies the caller's list, the appended row never reaches the caller's
     * own list.
     */
    private void addNoDiscountOption() {
        //如果是可选择的模式，就要加入一项，不使用优惠券
        if (builder.mode == TYPE_SELECTABLE && builder.activities != null && !builder.activities.isEmpty()) {
            MjsActivity noDiscountActivity = new MjsActivity();
            noDiscountActivity.activity_id = NO_SELECTION;
            noDiscountActivity.mj_desc = getString(R.string.msj_no_use);
            builder.activities.add(noDiscountActivity);
        }
    }

    @Override
    @OnClick(R.id.out_side_view)
    public void dismiss() {
        // The listener gets whatever builder.selectedActivity holds at that moment, null if
        // setSelectedActivity was never called.
        if (builder.listener != null)
            builder.listener.onActivitySelected(builder.selectedActivity);
        super.dismiss();
    }

    void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Setters return the builder for chaining; build keeps this builder by reference, so setter
     * calls made after build still reach the fragment.
     */
    public static class Builder {
        List<MjsActivity> activities;
        MjsActivity selectedActivity;
        boolean canUse = true;
        int mode = 0;
        OnActivitySelectListener listener;

        /**
         * Copies into a new list the fragment may append to; the argument must be non-null for
         * addAll.
         */
        public Builder setActivities(List<MjsActivity> activities) {
            this.activities = new ArrayList<>();
            this.activities.addAll(activities);
            return this;
        }

        public Builder setCanUse(boolean canUse) {
            this.canUse = canUse;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setSelectedActivity(MjsActivity selectedActivity) {
            this.selectedActivity = selectedActivity;
            return this;
        }

        public Builder setListener(OnActivitySelectListener listener) {
            this.listener = listener;
            return this;
        }

        public MJSActivityDetailDialogFragment build() {
            MJSActivityDetailDialogFragment fragment = new MJSActivityDetailDialogFragment();
            fragment.setBuilder(this);
            return fragment;
        }
    }

    /**
     * Renders builder.activities directly; getCount relies on the list being non-null, which holds
     * because the adapter is only created for a list with rows.
     */
    class ContentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return builder.activities.size();
        }

        @Override
        public Object getItem(int position) {
            return getActivityAt(position);
        }

        public MjsActivity getActivityAt(int position) {
            return builder.activities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as id; rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_mjs_activity_detail, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MjsActivity activity = getActivityAt(position);
            // The row's activity is stored under the R.id.data key, separate from the holder tag.
            convertView.setTag(R.id.data, activity);
            holder.type_txt.setText(ctx.getString(R.string.mjs_xx_activity, activity.mj_type));
            // Red type text when usable, dimmed otherwise.
            holder.type_txt.setTextColor(getResources().getColor(builder.canUse ? R.color.general_text_red : R.color.general_text_dimmer));
            holder.content_txt.setText(activity.mj_desc);

            holder.date_txt.setText(getString(R.string.msj_activity_time,
                    ImageUtils.formatDate(activity.start_time, "yyyy.MM.dd") + " - " + ImageUtils.formatDate(activity.end_time, "yyyy.MM.dd")));
            if (builder.mode == TYPE_SELECTABLE) {
                // The check mark shows when the whole list is usable or this row is.
                if (builder.canUse || activity.canUse)
                    holder.iv_choose.setVisibility(View.VISIBLE);
                else
                    holder.iv_choose.setVisibility(View.GONE);
                // Matched by activity_id, not by object; a selection with id NO_SELECTION checks
                // the no-discount row.
                if (builder.selectedActivity != null && activity.activity_id == builder.selectedActivity.activity_id) {
                    holder.iv_choose.setImageResource(R.drawable.app_img_checkbox_selected);
                } else {
                    holder.iv_choose.setImageResource(R.drawable.app_img_checkbox);
                }
                // Visibility is set in both branches because a recycled view may come from the
                // no-discount row, whose hidden texts would otherwise carry over.
                if (activity.activity_id == NO_SELECTION) {
                    //为不使用优惠券的时候,adapter里面改如下一下
                    holder.iv_choose.setVisibility(View.VISIBLE);
                    holder.type_txt.setVisibility(View.INVISIBLE);
                    holder.date_txt.setVisibility(View.INVISIBLE);
                } else {
                    holder.type_txt.setVisibility(View.VISIBLE);
                    holder.date_txt.setVisibility(View.VISIBLE);
                }
            } else {
                // Plain mode never shows the check mark.
                holder.iv_choose.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.type_txt)
            TextView type_txt;
            @BindView(R.id.content_txt)
            TextView content_txt;
            @BindView(R.id.date_txt)
            TextView date_txt;
            @BindView(R.id.iv_choose)
            ImageView iv_choose;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface OnActivitySelectListener {
        void onActivitySelected(MjsActivity activity);
    }

}
