/*
 * Draws the crop frame over an image: a translucent dark fill outside the frame and a white
 * stroked rectangle along its edge. The frame spans the view width minus horizontalPadding on each
 * side, and its height is three quarters of the full view width, centred vertically. onDraw
 * recomputes both paddings on every pass, so a value passed to setHorizontalPadding shows at the
 * next draw.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 图片裁剪边界
 */
public class ClipImageBorderView extends View
{
	private int horizontalPadding;
	private int verticalPadding;
	/**
	 * 边框的颜色，默认为白色
	 */
	private int borderColor = Color.parseColor("#FFFFFF");
	/**
	 * 边框宽度 默认1dp
	 */
	private int borderWidth = 1;
	private Paint paint;

	/**
	 * 裁剪框的宽度，单位像素
	 */
	private int innerWidth;

	public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle)
	{
		// After the super call the 1 dp default width is converted to pixels once, e.g. 2 px at
		// density 2; the one Paint is then shared by every fill and stroke in onDraw.
		super(context, attrs, defStyle);

		// 将边框的单位由dp转为px
		borderWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, borderWidth, getResources().getDisplayMetrics());
		paint = new Paint();
		paint.setAntiAlias(true);
	}


	public ClipImageBorderView(Context context)
	{
		this(context, null);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
        super.onDraw(canvas);
		// 计算padding

		innerWidth = getWidth() - horizontalPadding * 2;

		// Frame height is 75% of the full width: a 1080x1920 view gives a frame 810 tall and
		// verticalPadding (1920 - 810) / 2 = 555.
		verticalPadding = (getHeight() - ((int)(((float)getWidth())*0.75)))/2;

		// 绘制裁剪框外的阴影区域
		paint.setColor(Color.parseColor("#aa000000"));
		// The side strips take the full height while the top and bottom strips fit between them,
		// so no area is filled twice and the corners are no darker than the rest.
		paint.setStyle(Paint.Style.FILL);
		// 左边
		canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
		// 右边
		canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(), getHeight(), paint);
		// 上边
		canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding,
				verticalPadding, paint);
		// 下边
		canvas.drawRect(horizontalPadding, getHeight() - verticalPadding,
				getWidth() - horizontalPadding, getHeight(), paint);

		// The same Paint is switched to colour, width and STROKE here; FILL and the shadow colour
		// are set again at the start of the next pass.
		paint.setColor(borderColor);
		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(horizontalPadding, verticalPadding, getWidth()
				- horizontalPadding, getHeight() - verticalPadding, paint);
	}
	
	/**
	 * 设置左右边距
	 * @param horizontalPadding
	 */
	public void setHorizontalPadding(int horizontalPadding)
	{
		// Only stored, with no invalidate; it is read at the next onDraw.
		this.horizontalPadding = horizontalPadding;
	}
}
