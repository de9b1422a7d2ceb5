/*
 * Stacks a zoomable image view under the crop-frame view, both filling the layout, and gives them
 * the same horizontal padding so the frame and the crop area line up. A bundled drawable is shown
 * until setBitmap replaces it, and getClippedBitmap returns the zoom view's crop.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.hk.seldeno.R;

public class ClipImageLayout extends RelativeLayout
{

	private ClipZoomImageView zoomView;
	private ClipImageBorderView borderView;

	private int clipPadding = 0;



	public ClipImageLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		zoomView = new ClipZoomImageView(context);
		borderView = new ClipImageBorderView(context);

		android.widget.RelativeLayout.LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		zoomView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
		/**
		 * 这里测试，直接写死了图片，真正使用过程中，可以提取为自定义属性
		 */

		this.addView(zoomView, lp);
		// The border view is added after the image, so it draws on top of it.
		this.addView(borderView, lp);


		// clipPadding is still 0 here, so the dp conversion yields 0 px; setClipPadding later
		// passes its argument on as pixels with no conversion.
		clipPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, clipPadding,
                getResources().getDisplayMetrics());
		
		zoomView.setHorizontalPadding(clipPadding);
		borderView.setHorizontalPadding(clipPadding);
		
	}

	/**
	 * 对外公布设置边距的方法
	 *
	 * @param clipPadding
	 */
	public void setClipPadding(int clipPadding)
	{
		// Stores the value and passes it to both children so the frame and the crop area stay aligned.
		this.clipPadding = clipPadding;
		zoomView.setHorizontalPadding(clipPadding);
		borderView.setHorizontalPadding(clipPadding);
	}

	public void setBitmap(Bitmap imgPath)
	{
		zoomView.setImageBitmap(imgPath);
	}

	/**
	 * 裁切图片
	 *
	 * @return 裁切后的图片
	 */
	public Bitmap getClippedBitmap()
	{
		return zoomView.getCroppedBitmap();
	}

}
