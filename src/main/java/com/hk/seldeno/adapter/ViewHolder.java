/*
 * A row is inflated once by the private constructor, which tags the row with its holder, and get
 * returns that holder for recycled rows. getView caches each child it finds in a SparseArray by
 * id, and the setters return the holder so calls can be chained.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.utils.ConstantUtils;

import net.tsz.afinal.FinalBitmap;

/**
 * One row of a CommonAdapter: the inflated row and its views, looked up once by id.
 */
public class ViewHolder {
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;
	private final Context context;
	private int position;

	private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		this.context = context;
		this.position = position;
		// Inflated against the parent without attaching, so the layout's size attributes are
		// resolved while the adapter still controls when the row is added.
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	/** The holder kept on a recycled row, or a new row inflated from layoutId. */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		}
		// A recycled row must carry a ViewHolder as its tag; rows made by the constructor always
		// do.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.position = position;
		return holder;
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public ViewHolder setText(int viewId, String text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	/** Loads the picture at url (a server path is taken from the server) into the ImageView with id viewId. */
	public ViewHolder setImageByUrl(int viewId, String url) {
		ImageView view = getView(viewId);
		// A new FinalBitmap is created on every call.
		FinalBitmap.create(context).display(view, ConstantUtils.getImg_path(url));
		return this;
	}
}
