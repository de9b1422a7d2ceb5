/*
 * Shows an image through one Matrix, baseMatrix, which pinch, drag and double-tap all edit, and
 * crops the view's own rendering to a frame region. On the first layout that has a drawable it
 * picks a base scale from the image and frame sizes, centres the image, and sets minimum,
 * double-tap and maximum scale to 1x, 2x and 4x that base. Each change runs constrainTranslation,
 * which shifts the image so it leaves no gap inside the frame, then setImageMatrix. maxScale and
 * doubleTapScale are static, so every instance reads and overwrites the same values.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener
{

	private static final String TAG = ClipZoomImageView.class.getSimpleName();
	public static float maxScale = 4f;
	static float doubleTapScale = 2f;

	/**
	 * Steps the scale toward targetScale by 7% per frame around the tap point, reposting itself
	 * every 16 ms; once it reaches or passes the target it applies one exact correction and clears
	 * animating.
	 */
	class ZoomAnimator implements Runnable
	{
		static final float ZOOM_IN_FACTOR = 1.07f;
		static final float ZOOM_OUT_FACTOR = 0.93f;
		private float targetScale;
		private float focusX;
		private float focusY;
		private float scaleStep;

		public ZoomAnimator(float targetScale, float focusX, float focusY)
		{
			this.targetScale = targetScale;
			this.focusX = focusX;
			this.focusY = focusY;
      // Direction is fixed once here; when the current scale already equals the target, the
      // zoom-out branch runs one 0.93 step and the correction then multiplies by 1/0.93.
      if (getCurrentScale() < this.targetScale) {
          scaleStep = ZOOM_IN_FACTOR;
      } else {
          scaleStep = ZOOM_OUT_FACTOR;
      }
		}

		@Override
		public void run()
		{
			baseMatrix.postScale(scaleStep, scaleStep, focusX, focusY);
			constrainTranslation();
			setImageMatrix(baseMatrix);

			float currentScale = getCurrentScale();
			// Example from 1.0 to 2.0: after 10 steps the scale is about 1.967, still below; after
			// 11 it is about 2.105, so fixScale is about 0.950 and the scale lands on 2.0.
			if (( scaleStep > 1f && currentScale < targetScale) || (scaleStep < 1f && targetScale < currentScale)) {
                postDelayed(this, 16);
            } else {
				float fixScale = targetScale / currentScale;
				baseMatrix.postScale(fixScale, fixScale, focusX, focusY);
				constrainTranslation();
				setImageMatrix(baseMatrix);
				animating = false;
			}
		}
	}
	/**
	 * Set by DoubleTapListener when it posts an animator and cleared by the animator's last step;
	 * double taps while it is true do nothing.
	 */
	boolean animating;

	private int touchSlop;

	/**
	 * Centroid of all pointers at the previous event, so a drag moves by the change of the average
	 * finger position.
	 */
	private float lastX;
	private float lastY;
	private boolean dragging;
	private int lastPointerCount;
	private int horizontalPadding;
	private int verticalPadding;
	

	private final float[] matrixValues = new float[9];
	
	/**
	 * 用于存放ImageView的初始化时的缩放等信息
	 */
	private final Matrix baseMatrix = new Matrix();

	/**
	 * 初始化的缩放值，也是缩放最小值
	 */
	float minScale = 1f;

	/**
	 * Cleared only after a layout pass that found a drawable, so the fit runs once; a bitmap set
	 * afterwards keeps the matrix computed for the earlier drawable.
	 */
	private boolean needsInitialLayout = true;

	// 缩放手势
	private ScaleGestureDetector scaleDetector = null;
	private GestureDetector gestureDetector;

	public ClipZoomImageView(Context context)
	{
		this(context, null);
	}

	public ClipZoomImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		// The double-tap detector is checked before the scale detector in onTouch, and an event it
		// consumes is not seen by the rest.
		gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
		scaleDetector = new ScaleGestureDetector(context, this);
		setOnTouchListener(this);
	}

	/**
	 * 控制缩放
	 */
	@Override
	public boolean onScale(ScaleGestureDetector detector)
	{
		float scale = getCurrentScale();

		// The range test lets a pinch zoom in only below maxScale and out only above minScale, so
		// a gesture pushing past a limit leaves the matrix unchanged.
		float scaleFactor = detector.getScaleFactor();

		if (getDrawable() == null)
			return true;

		/**
		 * 缩放的范围控制
		 */
		if ((scale < maxScale && scaleFactor > 1.0f)
				|| (scale > minScale && scaleFactor < 1.0f))
		{
			/**
			 * 最大值最小值判断
			 */
			if (scaleFactor * scale < minScale)
			{
				scaleFactor = minScale / scale;
			}
			// Clamps the step so the result lands on the limit: scale 3.5, max 4 and factor 1.2
			// would give 4.2, so the factor becomes 4 / 3.5, about 1.143.
			if (scaleFactor * scale > maxScale)
			{
				scaleFactor = maxScale / scale;
			}

			/**
			 * 设置缩放比例
			 */
			baseMatrix.postScale(scaleFactor, scaleFactor,
					detector.getFocusX(), detector.getFocusY());
			constrainTranslation();
			setImageMatrix(baseMatrix);
		}

		return true;
	}

	/**
	 * Maps the drawable's intrinsic bounds through baseMatrix into view coordinates; with no
	 * drawable the rect stays empty.
	 */
	private RectF getDisplayRect()
	{
		Matrix matrix = baseMatrix;
		RectF rect = new RectF();
		Drawable d = getDrawable();
		if (d != null)
		{
			rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rect);
		}
		return rect;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector)
	{
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector)
	{

	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (gestureDetector.onTouchEvent(event))
			return true;
		// Both detectors are fed every event before the manual drag handling below.
		scaleDetector.onTouchEvent(event);

		/**
		 * 处理多点触控的
		 */
		float x = 0, y = 0;
		// 拿到触摸点的个数
		final int pointerCount = event.getPointerCount();
		// 得到多个触摸点的x与y均值
		for (int i = 0; i < pointerCount; i++)
		{
			x += event.getX(i);
			y += event.getY(i);
		}
		// A MotionEvent always has at least one pointer, so the division is never by zero.
		x = x / pointerCount;
		y = y / pointerCount;

		/**
		 * 每当触摸点发生变化时，重置lastX , lastY
		 */
		if (pointerCount != lastPointerCount)
		{
			dragging = false;
			lastX = x;
			lastY = y;
		}

		lastPointerCount = pointerCount;
		// getAction is not masked, so pointer-down and pointer-up events skip the switch; the
		// pointer-count check above handles them.
		switch (event.getAction())
		{

		case MotionEvent.ACTION_MOVE:
		{
			float dx = x - lastX;
			float dy = y - lastY;

			if (!dragging)
				dragging = exceedsTouchSlop(dx, dy);
			if (dragging && getDrawable() != null)
			{
				RectF rect = getDisplayRect();
				// getWidth 获得该控件的宽度和高度
				if (rect.width() <= getWidth() - horizontalPadding * 2 ) {
                    dx = 0;
                }
				if (rect.height() <= getHeight() - verticalPadding * 2) {
                    dy = 0;
                }
				baseMatrix.postTranslate(dx, dy);
				constrainTranslation();
				setImageMatrix(baseMatrix);
			}
			lastX = x;
			lastY = y;
			break;
		}

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		{
			// Zero forces a fresh baseline on the next touch, whatever its pointer count.
			lastPointerCount = 0;
			break;
		}
		}

		return true;
	}

	/**
	 * 获得当前的缩放值
	 * 
	 * @return 当前的横向缩放值
	 */
	public final float getCurrentScale()
	{
		baseMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// 获得视图树
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	/**
	 * 只在首次布局时初始化缩放和位置
	 */
	@Override
	public void onGlobalLayout()
	{
			// 一次
			if (needsInitialLayout)
			{
				Drawable d = getDrawable();
				if (d != null)
				{
					verticalPadding = (getHeight()-(getWidth() - horizontalPadding*2))/2;

					// Same formula as the border view, so the frame is 75% of the width tall and
					// centred.
					verticalPadding = (getHeight()-((int)(((float)getWidth())*0.75)))/2;

					int width = getWidth();
					int height = getHeight();

					// 拿到图片的宽和高
					int dw = d.getIntrinsicWidth();
					int dh = d.getIntrinsicHeight();
					float scale = 1f;

					// When one side is smaller than the frame and the other larger, the small side
					// is scaled to the frame and the other, now even larger, still overflows.
					if (dw < getWidth()- horizontalPadding*2 && dh > getHeight()- verticalPadding * 2){
						scale = getWidth() * 1f - horizontalPadding*2;
						scale = scale / dw;
					}
					if (dh < getHeight() - verticalPadding*2 && dw > getWidth()- horizontalPadding*2){
						scale = getHeight() * 1f - verticalPadding*2;
						scale = scale / dh;
					}
					// With both sides smaller the larger ratio wins: frame 1080x810 and image
					// 500x600 give max(2.16, 1.35) = 2.16, an image of 1080x1296 that covers the
					// frame.
					if (dw < getWidth()- horizontalPadding*2 && dh < getHeight() - verticalPadding*2){
						scale = Math.max((getWidth() * 1f - horizontalPadding*2) / dw,(getHeight() * 1f - verticalPadding*2) / dh);
					}
					if (dw > getWidth()- horizontalPadding*2 && dh > getHeight() - verticalPadding*2){
						scale = Math.max((getWidth() * 1f - horizontalPadding*2) / dw,(getHeight() * 1f - verticalPadding*2) / dh);
					}
					// The base scale becomes the zoom-out limit; double tap reaches 2x it and
					// pinch at most 4x.
					minScale = scale;
					doubleTapScale = minScale * 2.0f;
					maxScale = minScale * 4.0f;


					// Translating first centres the unscaled image in the view; scaling about the
					// view centre then keeps it centred.
					baseMatrix.postTranslate((width - dw) / 2,
							(height - dh) / 2);
					baseMatrix.postScale(scale, scale, getWidth() / 2,
							getHeight() / 2);
					// 图片移动至屏幕中心
					setImageMatrix(baseMatrix);
					needsInitialLayout = false;
				}
			}
	}

	/**
	 * 剪切图片，返回剪切后的bitmap对象
	 * 
	 * @return 剪切后的bitmap对象
	 */
	public Bitmap getCroppedBitmap()
	{

		// Renders only this view, not the sibling border view, into a full-size RGB_565 bitmap,
		// which has no alpha channel.
		Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bmp);
		draw(canvas);

		// Cuts the frame region: for 1080x1920 with no side padding and verticalPadding 555 the
		// result is 1080x810; a negative padding is clamped to 0, giving the full height.
		int top = Math.max(0, verticalPadding);
		Bitmap returnedBitmap = Bitmap.createBitmap(bmp, horizontalPadding,
				top, getWidth() - horizontalPadding * 2,
				getHeight() - top * 2);

		return returnedBitmap;
	}

	/**
	 * 边界检测
	 */
	private void constrainTranslation()
	{
		// Corrects each axis only when the image is at least as large as the frame; the 0.01
		// allows for float rounding when it matches exactly.
		float dx = 0, dy = 0;

		RectF rect = getDisplayRect();

		int viewWidth = getWidth();
		int viewHeight = getHeight();

		// 进行横向、纵向的边界检测
		if (rect.width() + 0.01 >= viewWidth - horizontalPadding * 2)
		{
			// An edge inside the frame is pulled back to it: frame left 0 and image left 30 give
			// dx = -30.
			if (rect.left > horizontalPadding) {
                dx = -rect.left + horizontalPadding;
            }
			if (rect.right < viewWidth - horizontalPadding) {
                dx = viewWidth - horizontalPadding - rect.right;
            }
		}
		if (rect.height() + 0.01 >= viewHeight - verticalPadding * 2)
		{
			if (rect.top > verticalPadding) {
                dy = -rect.top + verticalPadding;
            }
			if (rect.bottom < viewHeight - verticalPadding) {
                dy = viewHeight - verticalPadding - rect.bottom;
            }

		}
		// Applied as one post-translation; callers still call setImageMatrix afterwards.
		baseMatrix.postTranslate(dx, dy);

	}

	/**
	 * 是否是拖动行为
	 * 
	 * @param dx
	 * @param dy
	 * @return 移动距离是否达到拖动阈值
	 */
	private boolean exceedsTouchSlop(float dx, float dy)
	{
		// Euclidean distance of the move compared with touchSlop.
		return Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
	}

	/**
	 * 设置左右边距
	 * @param horizontalPadding
	 */
	public void setHorizontalPadding(int horizontalPadding)
	{
		// Read by the first fit, drag, constraint and crop; a change after the first layout does
		// not redo the fit.
		this.horizontalPadding = horizontalPadding;
	}

}
