/*
 * Grid or list adapter for hot product categories: each row shows a category name and loads its
 * picture from the category's URL through xUtils BitmapUtils.
 */
package com.hk.seldeno.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.mall.MallProductCategoryItem;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class MallHomeHotCategoryAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    private ArrayList<MallProductCategoryItem> categoriesList = new ArrayList<MallProductCategoryItem>();
	private LayoutInflater inflater;
	private Context context;
	private BitmapUtils bitmapUtils;
	private MallHomeHotCategoryAdapter self;
	public MallHomeHotCategoryAdapter(ArrayList<MallProductCategoryItem> list, Context c){
		inflater=LayoutInflater.from(c);
		this.categoriesList = list;
		this.context = c;
	}
	public int getCount() {
		return categoriesList.size();
	}
	
	public Object getItem(int arg0) {
		return categoriesList.get(arg0);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHolder holder = null;
         // Inflates and caches row views only when no recycled view is supplied.
         if(convertView == null){
             holder = new ViewHolder();
             convertView = inflater.inflate(R.layout.mall_home_category_item, null);
             holder.mall_home_category_img = (ImageView)convertView.findViewById(R.id.mall_home_category_img);
             holder.mall_home_category_txt = (TextView)convertView.findViewById(R.id.mall_home_category_txt);
             convertView.setTag(holder);
         }else{
             holder = (ViewHolder)convertView.getTag();
         }
         MallProductCategoryItem item = categoriesList.get(position);
         String img = item.getPicurl();
         String name = item.getCategoryName();
         // A new BitmapUtils is made on every getView call, then display loads the image URL into
         // this row's ImageView asynchronously.
         bitmapUtils = new BitmapUtils(context);
         bitmapUtils.display(holder.mall_home_category_img, img);
         holder.mall_home_category_txt.setText(name);
		return convertView;
	}
	class ViewHolder{
         ImageView mall_home_category_img;
         TextView mall_home_category_txt;
    }
}
