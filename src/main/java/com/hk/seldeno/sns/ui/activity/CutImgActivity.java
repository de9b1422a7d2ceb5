/*
 * Shows a photo in a clip layout, writes a bitmap handed to SaveCutImageTask to a PNG on a
 * background thread, then opens FilterActivity with that file's path. The photo comes either from
 * a bitmap held by the application instance or from a file path decoded within screen-bounded
 * limits. The hand-off intent uses action "new_file" and a "path" extra, which is what
 * EditTagActivity checks for.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.sns.gpuImageTools.ClipImageLayout;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.ImageUtils;

public class CutImgActivity extends BaseActivity  {
	
	ClipImageLayout clipImageLayout;
	Button cutButton;
	private Context context;
	private LoadingDialog loadingDialog;
	private Button goBackButton;
	/**
	 * These limits are static, so shrinking them to the screen size also lowers them for every
	 * later instance in the same process; on a 720x1280 screen they become 720 and 1280.
	 */
	private static int maxWidth = 1080;
	private static int maxHeight = 1920;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cut_image);
		clipImageLayout = (ClipImageLayout)findViewById(R.id.id_clipImageLayout);
		context = this;
		Intent intent = getIntent();

        DisplayMetrics dm1 = ImageUtils.getDisplayMetrics(this);
        if(dm1.widthPixels < maxWidth){
            maxWidth = dm1.widthPixels;
        }
        if(dm1.heightPixels < maxHeight){
            maxHeight = dm1.heightPixels;
        }
		Bitmap bitmap = null;
		// The boolean "photoBitmap" extra picks the source: true reuses the application's bitmap,
		// otherwise "photopath" is decoded within the limits.
		if(intent.getBooleanExtra("photoBitmap", false)){
			bitmap = LocationApplication.getInstance().getPhotoBitmap();
		}else{
			bitmap = ImageUtils.decodeBitmap(intent.getStringExtra("photopath"), maxWidth , maxHeight);
		}

		loadingDialog = new LoadingDialog(this);
		clipImageLayout.setBitmap(bitmap);
		cutButton = (Button) findViewById(R.id.cutButton);
		goBackButton = (Button) findViewById(R.id.go_back);
		goBackButton.setTextColor(Color.argb(0xcc, 0xff, 0xff, 0xff));
		goBackButton.setOnClickListener(new CloseActivityListener(this));
		cutButton.setOnClickListener(new ConfirmCutListener(this));
	}

	 class SaveCutImageTask extends AsyncTask<Bitmap, Void, Void>{
		 String savedPath;
		@Override
		protected Void doInBackground(Bitmap... bitmaps) {
			// The name "cut_image" with PNG format must match the "cut_image.png" lookup in
			// onPostExecute, or the next screen gets a path to a missing file.
			ImageUtils.saveBitmap(bitmaps[0], "cut_image" , CutImgActivity.this, Bitmap.CompressFormat.PNG);
			return null;
		}
		@Override
		protected void onPostExecute(Void result){
			super.onPostExecute(result);
			savedPath = ImageUtils.getFilePath(CutImgActivity.this, "cut_image.png");	
		   Intent intent = new Intent();
			intent.setAction("new_file");
		   intent.putExtra("path", savedPath);
		   intent.setClass(CutImgActivity.this, FilterActivity.class);
           // The button is made clickable again and the dialog is dismissed before the next
           // activity starts, so returning here leaves the screen usable.
           cutButton.setClickable(true);
		   loadingDialog.dismiss();
			CutImgActivity.this.startActivity(intent);
		}
	}
}
