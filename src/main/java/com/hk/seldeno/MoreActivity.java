/*
 * Shows a grid menu of six tool entries and acts on taps. onCreate injects the annotated views and
 * builds one map per entry, with an image resource under "image" and a title under "title". It
 * then hands the list to ToolsMenuAdapter for the grid. onItemClick dispatches on the tapped
 * position: most positions open a screen, one clears application data and confirms with a toast,
 * and one runs an update check.
 */
package com.hk.seldeno;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.ToolsMenuAdapter;
import com.hk.seldeno.utils.DataCleanManager;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.utils.UpdateManager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreActivity extends BaseActivity implements OnItemClickListener{
	@ViewInject(R.id.more_tools_menu_grid)
	private ModuleGrid more_tools_menu_grid;	
	  
	private ToolsMenuAdapter menuAdapter; 
	private List<Map<String, Object>> listItems;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.activity_more);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Must follow setContentView, since injection looks up the annotated ids in the inflated
		// layout; the injected fields stay null until this call.
		ViewUtils.inject(this);
		
		nav_title.setText("查看更多");
		// imageId and title are parallel arrays in which index i of each forms grid entry i, and
		// the loop runs to imageId.length, so title needs at least as many elements.
		int imageId[] =  {
				R.drawable.appintro, //平台简介
				R.drawable.commonquestion, //常见问题
				R.drawable.feedback,  //意见反馈
				R.drawable.contactus, //联系我们
				R.drawable.clearcache, //清除缓存
				R.drawable.checkversion //版本更新
				};
		String title[] = {"平台简介","常见问题","意见反馈","联系我们","清除缓存","版本更新"};
		listItems = new ArrayList<Map<String, Object>>();  
        for(int i=0;i<imageId.length;i++){  
            Map<String, Object> map = new HashMap<String, Object>();  
            map.put("image", imageId[i]);  
            map.put("title", title[i]);  
            listItems.add(map);  
        }  
        menuAdapter = new ToolsMenuAdapter(listItems,this);
        more_tools_menu_grid.setAdapter(menuAdapter);    
		more_tools_menu_grid.setOnItemClickListener(this);  
	}
	  
	@Override  
	public boolean onCreateOptionsMenu(Menu menu) {  
		getMenuInflater().inflate(R.menu.more, menu);  
		return true;  
	} 
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// position is the grid index, equal to the index into the arrays above; e.g. tapping the
		// fifth cell gives position 4, the cache-clearing entry.
		switch(position){
			case 0:
				Intent introIntent = new Intent(this, PlatformIntroActivity.class);
				startActivity(introIntent);	
			break;
			case 1:				
				Intent helpIntent = new Intent(this, HelpCenterActivity.class);
				startActivity(helpIntent);
			break;
			case 2:
				Intent feedbackIntent = new Intent(this, SendFeedbackActivity.class);
				startActivity(feedbackIntent);
			break;
			case 3:
				Intent contactUsIntent = new Intent(this, ContactUsActivity.class);
				startActivity(contactUsIntent);
			break;
			case 4:
				// Runs synchronously before the toast, so the confirmation appears only after
				// cleanApplicationData returns.
				DataCleanManager.cleanApplicationData(MoreActivity.this);
				Toast.makeText(this, "缓存清除完成" , Toast.LENGTH_SHORT).show();
			break;
			case 5:
				UpdateManager update = new UpdateManager(this,"1"); 					
				update.checkUpdate();
			break;
			case 6:
				Intent busIntent = new Intent(this, MoreBusActivity.class);
				startActivity(busIntent);
				break;
			case 7:
				Intent weatherIntent = new Intent(this, MoreWeatherActivity.class);
				startActivity(weatherIntent);
				break;
			case 8:
				Intent expressIntent = new Intent(this, MoreTrainActivity.class);
				startActivity(expressIntent);
				break;
		}
	}
  
}
