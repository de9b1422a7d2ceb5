/*
 * Shows a photo in a GPU-rendered preview, offers preset filters in a horizontal strip, and on
 * capture renders the filtered image at the source bitmap's size. It saves that render as a
 * temporary PNG and passes the file's path to EditTagActivity. onCreate chooses the source from
 * the launching intent's action: "new_file" decodes the file named by the "path" extra, and
 * "new_bitmap" takes the bitmap held by LocationApplication. The width and height recorded at that
 * point later size the saved capture. initFilterItems builds the filter entries once, the adapter
 * reads them by position, and selectedIndex decides which thumbnail is highlighted.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.sns.gpuImageTools.FilterTools.FilterType;
import com.hk.seldeno.sns.gpuImageTools.GPUImage.ScaleType;
import com.hk.seldeno.sns.gpuImageTools.GPUImageView;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

public class FilterActivity extends BaseActivity {
	private GPUImageView gpuImageView;
	private RecyclerView recyclerView;
	private TextView titleText;
	SaveImageTask saveTask;
	com.hk.seldeno.ui.dialog.LoadingDialog loadingDialog;
	private Bitmap sourceBitmap;
	/**
	 * Pixel size of the source bitmap, set in onCreate; processImage captures at exactly this size
	 * so the saved file matches the source dimensions.
	 */
	private int bitmapHeight;
	private int bitmapWidth;
	/**
	 * Filter last handed to the preview; applyFilter compares its class against the incoming
	 * filter to skip redundant redraws.
	 */
	private imagefilter.ImageFilter currentFilter;
	private ArrayList<FilterItem> filterItems = new ArrayList<>();

	/**
	 * Position in filterItems that bindHolder highlights; it starts at 0, the unfiltered entry.
	 */
	int selectedIndex = 0;
	private Context context;
	private Button goBackButton;
	private Button captureButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter);
		gpuImageView = (GPUImageView) (findViewById(R.id.gpuimage));
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		Intent intent = getIntent();
		context = this;
		goBackButton = (Button) findViewById(R.id.go_back);
		goBackButton.setTextColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
		goBackButton.setOnClickListener(new FilterBackClickListener(this));
		// The intent's action must be non-null. An action other than the two handled here leaves
		// sourceBitmap null and both dimensions at 0.
		if (intent.getAction().equals("new_file")) {
			sourceBitmap = BitmapFactory.decodeFile(intent
					.getStringExtra("path"));
			bitmapHeight = sourceBitmap.getHeight();
			bitmapWidth = sourceBitmap.getWidth();
			gpuImageView.setScaleType(ScaleType.CENTER_INSIDE);
			gpuImageView.setImage(sourceBitmap);
		} else if (intent.getAction().equals("new_bitmap")) {
			sourceBitmap = LocationApplication.getInstance().getBitmap();
			bitmapHeight = sourceBitmap.getHeight();
			bitmapWidth = sourceBitmap.getWidth();
			gpuImageView.setScaleType(ScaleType.CENTER_INSIDE);
			gpuImageView.setImage(sourceBitmap);
		}
		loadingDialog = new com.hk.seldeno.ui.dialog.LoadingDialog(this);
		// The items must exist before the adapter is attached below, because getItemCount and
		// bindHolder read this list.
		initFilterItems();
		captureButton=(Button) findViewById(R.id.captrueButton);
		captureButton.setOnClickListener(new FilterSearchClickListener(this));
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(new FilterAdapter());

	}

	/**
	 * Entry order is display order. The first entry has a null FilterType and stands for the
	 * original image, which matches selectedIndex starting at 0.
	 */
	private void initFilterItems() {
		filterItems.add(new FilterItem(getResources().getString(
				R.string.normal), null, R.drawable.origin));
		filterItems.add(new FilterItem(getResources().getString(R.string.sepia),
				FilterType.SEPIA, R.drawable.sepia));
		filterItems.add(new FilterItem(getResources().getString(
				R.string.grayscale), FilterType.GRAYSCALE, R.drawable.grayscale));
		
		filterItems.add(new FilterItem(getResources().getString(
				R.string.saturation), FilterType.SATURATION, R.drawable.saturation));
		
		
		filterItems.add(new FilterItem(getResources().getString(R.string.vignette),
				FilterType.VIGNETTE, R.drawable.vignette));
		filterItems.add(new FilterItem(getResources().getString(
				R.string.tone_curve), FilterType.BRIGHTNESS, R.drawable.tone_curve));

		filterItems.add(new FilterItem(getResources().getString(R.string.monochrome),
				FilterType.MONOCHROME, R.drawable.monochrome));

		filterItems.add(new FilterItem(getResources().getString(R.string.rgb),
				FilterType.RGB, R.drawable.rgb));
		filterItems.add(new FilterItem(getResources().getString(R.string.kuwahara),
				FilterType.KUWAHARA, R.drawable.kuwahara));
		
		filterItems.add(new FilterItem(getResources().getString(R.string.contrast),
				FilterType.CONTRAST, R.drawable.contrast));

	}

	/**
	 * Sets the filter and redraws, unless a filter of the same class is already set.
	 */
	void applyFilter(imagefilter.ImageFilter filter) {
		// Example: with a sepia filter set, a grayscale filter has a different class, so it is set
		// and rendered; a second sepia instance is ignored even if its settings differ. A null
		// argument takes effect only while no filter is set yet.
		if (currentFilter == null
				|| (filter != null && !currentFilter.getClass().equals(
						filter.getClass()))) {
			currentFilter = filter;
			gpuImageView.setFilter(currentFilter);
			// Without this call the preview keeps showing the previous frame until something else
			// triggers a redraw.
			gpuImageView.requestRender();
		}
	}

	class FilterViewHolder extends RecyclerView.ViewHolder{
		public RoundAngleImageView picView;
		public TextView nameView;

		public FilterViewHolder(View itemView) {
			super(itemView);
			nameView = (TextView) itemView.findViewById(R.id.name);
			picView = (RoundAngleImageView) itemView.findViewById(R.id.pic);
		}
	}

	/**
	 * Raw Adapter type, so onBindViewHolder casts to FilterViewHolder; the cast holds because
	 * createHolder is the only place holders are made.
	 */
	class FilterAdapter extends RecyclerView.Adapter {
		final FilterActivity activity = FilterActivity.this;

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {
			return createHolder(parent, viewType);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder,
				int position) {
			bindHolder((FilterViewHolder) holder, position);
		}

		/**
		 * getItemViewType is not overridden, so the viewType passed in as i is always 0 and the
		 * log line always reports the first item's icon.
		 */
		public FilterViewHolder createHolder(ViewGroup parent, int i) {
			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.filter_item_layout, parent, false);
			Debug.i("i=" + i, ",res=" + filterItems.get(i).iconRes);
			return new FilterViewHolder(v);
		}

		public void bindHolder(FilterViewHolder holder, final int position) {
			final FilterItem item = filterItems.get(position);
			holder.nameView.setText(item.name);

			// Both branches are needed because holders are reused, and a recycled holder may still
			// carry the highlight from another position.
			if (position == selectedIndex) {
				holder.picView.setHighlighted(true);

			} else {
				holder.picView.setHighlighted(false);
			}
			holder.picView.setBackgroundResource(item.iconRes);
			// The listener receives the position and the item, so a tap can identify both the
			// entry and its FilterType.
			holder.itemView.setOnClickListener(new FilterEffectClickListener(this, position, item));
		}

		@Override
		public int getItemCount() {
			return filterItems.size();
		}

	}

	/**
	 * Runs the capture and the file write off the main thread, then resumes on the main thread to
	 * dismiss the dialog and move to the next screen.
	 */
	class SaveImageTask extends AsyncTask<String, Void, Bitmap> {

		/**
		 * Background processing
		 */
		@Override
		protected Bitmap doInBackground(String... params) {
			return processImage(params);
		}

		@Override
		protected void onPostExecute(Bitmap v_21) {
			onSaveFinished(v_21);
		}

		/**
		 * Captures the filtered image and saves it as a temporary PNG file.
		 * 
		 * @return always null
		 */
		protected Bitmap processImage(String... params) {
			Bitmap cBitmap = null;
			try {
				// If the capture is interrupted, the stack trace is printed and cBitmap is still
				// null when it reaches saveBitmap.
				cBitmap = gpuImageView.captureSizedBitmap(bitmapWidth, bitmapHeight);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			// The fixed name "filter_temp" must stay in step with the path that onSaveFinished
			// rebuilds as "filter_temp" + ".png".
			ImageUtils.saveBitmap(cBitmap, "filter_temp", FilterActivity.this,
					Bitmap.CompressFormat.PNG);
			return null;
		}

		/**
		 * Post processing: opens the tag editor with the saved file and closes this screen.
		 */
		protected void onSaveFinished(Bitmap result) {
			super.onPostExecute(result);
			loadingDialog.dismiss();
			// Releases the bitmap held by LocationApplication once the filtered image is on disk.
			LocationApplication.getInstance().getBitmap().recycle();
			Intent phosoIntent = new Intent();
			// Uses the same "new_file" action and "path" extra convention that onCreate accepts.
			phosoIntent.setAction("new_file");
			phosoIntent.putExtra("path",
					ImageUtils.getFilePath(FilterActivity.this,
							"filter_temp" + ".png"));
			phosoIntent.setClass(FilterActivity.this, EditTagActivity.class);
			startActivity(phosoIntent);
			// Finishing here removes this screen from the back stack, so going back from the tag
			// editor does not return to the filter screen.
			finish();
		}

	}

	/**
	 * One strip entry: its label, its filter type (null for the original image) and its thumbnail
	 * drawable resource.
	 */
	class FilterItem {
		String name;
		FilterType filterType;
		int iconRes;

		public FilterItem(String name, FilterType filterType, int iconRes) {
			this.name = name;
			this.filterType = filterType;
			this.iconRes = iconRes;
		}
	}

}
