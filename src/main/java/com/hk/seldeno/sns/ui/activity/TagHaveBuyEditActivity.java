package com.hk.seldeno.sns.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.StringUtils;

/**
 * Edits a "bought" tag; it can put the price passed in "goods_price" in front of the text and
 * returns the result with result code 1.
 */
public class TagHaveBuyEditActivity extends BaseActivity implements View.OnClickListener {
    private TextView navLeftText;
    private TextView titleText;
    private EditText tagEdit;
    private TextView tagEditString;
    CheckBox priceCheckBox;
    private TextView tagEditText;
    private Context self;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_have_buy_edit);
        self = this;
        intent = getIntent();
        initViews();
    }

    private void initViews() {
        navLeftText = (TextView) findViewById(R.id.nav_left_text);
        titleText = (TextView) findViewById(R.id.navigation_title);
        tagEdit = (EditText) findViewById(R.id.tag_edit);
        tagEditString = (TextView) findViewById(R.id.tag_edit_string);
        priceCheckBox = (CheckBox) findViewById(R.id.tag_edit_checkbox);
        tagEditText = (TextView) findViewById(R.id.tag_edit_text);
        tagEditText.setOnClickListener(new TagHaveBuyCheckClickListener(this));
        navLeftText.setText("");
        titleText.setText(getResources().getString(R.string.add_text));
        String defaultText = getResources().getString(R.string.buy_now);
        tagEdit.setText(defaultText);
        // Shows the hint for the default text at once, before the user changes anything.
        setTagHint(defaultText);
        tagEdit.addTextChangedListener(new TagHaveBuyTextWatcher(this));
        tagEditString.setOnClickListener(this);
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
                String confirmString = tagEdit.getText().toString().trim();
                String sendText = intent.getStringExtra("goods_price");
                if (priceCheckBox.isChecked()) {
                    // A checked box puts the price before the text, e.g. price "99" and text "x"
                    // give "￥99x"; an empty text is kept as it is here.
                    confirmString = "￥" + sendText + confirmString;
                } else if (StringUtils.isEmpty(confirmString)) {
                    // Unchecked and blank falls back to the default text, so the tag is never
                    // empty.
                    confirmString = getResources().getString(R.string.buy_now);
                }
                // Sends the incoming intent back with its original extras still in it.
                intent.putExtra("tag_content", confirmString);
                intent.setAction("tag_type_talk");
                setResult(1, intent);
                finish();
                break;

            default:
                break;
        }
    }

}
