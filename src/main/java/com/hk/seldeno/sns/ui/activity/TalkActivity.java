package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.HotTagItem;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;

/**
 * Picks a talk tag, typed or chosen from the hot list, and returns it with result code 1 and
 * action "tag_type_talk".
 */
public class TalkActivity extends BaseActivity implements View.OnClickListener {
    private TextView navLeftText;
    private TextView titleText;
    private EditText tagEdit;
    private TextView tagEditString;
    ListView hotTagList;

    TalkActivity self;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk);
        self = this;
        initViews();
        // The loading dialog is shown here and expected to be dismissed by TalkHotTagHandler.
        loadHotTags();
    }

    private void initViews() {
        navLeftText = (TextView) findViewById(R.id.nav_left_text);
        titleText = (TextView) findViewById(R.id.navigation_title);
        tagEdit = (EditText) findViewById(R.id.tag_edit);
        tagEditString = (TextView) findViewById(R.id.tag_edit_string);
        hotTagList = (ListView) findViewById(R.id.hot_tag_list);
        loadingDialog = new LoadingDialog(this);
        navLeftText.setText(getResources().getString(R.string.publish));
        titleText.setText(getResources().getString(R.string.talk));
        setTagHint("");
        tagEditString.setOnClickListener(this);
        tagEdit.addTextChangedListener(new TalkTextWatcher(this));
    }

    /**
     * 文字高亮
     */
    void setTagHint(String hintString) {
        String hintText = getResources().getString(R.string.add_tag, hintString);
        SpannableStringBuilder mSpanBuilder = new SpannableStringBuilder(hintText);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#666666"));
        // 0~冒号位置+1代表tag前面文字以及冒号的长度
        mSpanBuilder.setSpan(span, 0, hintText.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tagEditString.setText(mSpanBuilder);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tag_edit_string:
                // Blank text is ignored; the text is checked after trimming but sent untrimmed.
                if (StringUtils.isNotEmpty(tagEdit.getText().toString().trim())) {
                    Intent intent = new Intent();
                    intent.putExtra("tag_content", tagEdit.getText().toString());
                    intent.setAction("tag_type_talk");
                    setResult(1, intent);
                    finish();
                }
                break;

            default:
                break;
        }
    }

    private void loadHotTags() {
        loadingDialog.show();
        ApiRequests.getHotTagDetail(new TalkHotTagHandler(this));
    }

    class HotTagAdapter extends BaseAdapter {

        final TalkActivity activity = TalkActivity.this;

        private ArrayList<HotTagItem.DataEntity> tags = new ArrayList<HotTagItem.DataEntity>();

        public HotTagAdapter(final ArrayList<HotTagItem.DataEntity> tags) {
            super();
            // A null list leaves the empty default, so getCount never sees null.
            if (tags != null) {
                this.tags = tags;
            }
        }


        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(final int arg0) {
            return null;
        }

        @Override
        public long getItemId(final int arg0) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, final ViewGroup viewGroup) {
            view = LayoutInflater.from(self).inflate(R.layout.hot_tag_list_item_layout, null);
            TextView tagText = (TextView) view.findViewById(R.id.tag_string);
            String tagString = tags.get(i).tag_content;
            tagText.setText(tagString);
            view.setOnClickListener(new TalkTagClickListener(this, tagString));
            return view;
        }

    }
}
