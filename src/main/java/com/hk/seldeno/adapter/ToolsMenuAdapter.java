/*
 * Fills tools_menu_item rows from a list of maps. Each map supplies a drawable resource id under
 * "image" and the display text under "title". Rows reuse convertView through a Holder, so views
 * are looked up once per inflated row.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ToolsMenuAdapter extends BaseAdapter {
	/**
	 * The empty list from the initializer is replaced by the constructor argument.
	 */
	List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
	private LayoutInflater inflater;
	private Context context;

	public ToolsMenuAdapter(List<Map<String, Object>> listItems, Context mcontext) {
		inflater = LayoutInflater.from(mcontext);
		this.listItems = listItems;
		this.context=mcontext;
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private class Holder {
		ImageView menuImage;
		TextView menuTitle;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;

			if (convertView == null) {
				holder = new Holder();
		
				convertView = inflater.inflate(R.layout.tools_menu_item, null);
				
				holder.menuImage=(ImageView) convertView.findViewById(R.id.index_tools_menu_image);
				holder.menuTitle=(TextView) convertView.findViewById(R.id.index_tools_menu_title);
				convertView.setTag(holder);
			}
			else {
				 holder = (Holder) convertView.getTag();
			}
			// The "image" value is converted to a string and parsed as an int. An Integer such as
			// a drawable id works; a missing key throws NullPointerException, and non-numeric text
			// throws NumberFormatException.
			holder.menuImage.setImageResource(Integer.parseInt(listItems.get(position).get("image").toString()));
			// String.valueOf turns a missing "title" into the text "null" instead of throwing.
			holder.menuTitle.setText(String.valueOf(listItems.get(position).get("title")));
			
			
		
		return convertView;
	}

}
