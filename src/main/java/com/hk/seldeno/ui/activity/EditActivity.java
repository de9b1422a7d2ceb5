/*
 * A single-field text editor. It takes an optional "title" and "content" from the intent, shows a
 * Save button in the nav bar and shows a clear button only while there is text. Save, clear and
 * text-change handling live in listener classes constructed with this activity, and the Back key
 * returns the current text as the result.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;

public class EditActivity extends BaseActivity {

	EditText editText;
	ImageView clearButton;
	private TextView saveButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);

		TextView middleTitle = (TextView) findView(R.id.title);
		saveButton = (TextView) findViewById(R.id.nav_right_text);
		clearButton = (ImageView) findViewById(R.id.clear);

		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText(R.string.save);

		Intent intent = getIntent();
		if (intent.hasExtra("title")) {
			middleTitle.setText(intent.getStringExtra("title"));
		}

		// Looked up before the content extra is applied and before the watcher is attached.
		// Setting the initial text therefore does not trigger ContentWatcher.
		editText = (EditText) findView(R.id.edit_text);

		if (intent.hasExtra("content")) {
			editText.setText(intent.getStringExtra("content"));
		}
		saveButton.setOnClickListener(new EditSaveClickListener(this));
		editText.addTextChangedListener(new ContentWatcher(this));
		clearButton.setOnClickListener(new EditClearClickListener(this));

		// toString never returns null, so only the emptiness test matters. INVISIBLE keeps the
		// button's space in the layout when there is no initial text.
		if (editText.getText().toString() != null && !editText.getText().toString().equals("")) {
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always returns RESULT_OK, with the edited text under the "content" key. Leaving
			// with Back therefore also hands the text back.
			setResult(RESULT_OK, new Intent().putExtra("content", editText.getText().toString()));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
