/*
 * Shows twelve zodiac images, and each one gets this activity as its click listener. onClick looks
 * up the clicked view's id in ids and opens WebViewActivity. It passes the image's 1-based
 * position as a string extra named PARAM_INTENT.
 */
package com.selnovio.yuncheng.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.selnovio.qixingtang2012.R;

public class ShengXiaoListActivity extends Activity implements OnClickListener{
	
	/**
	 * The order is the contract with WebViewActivity: index i sends i+1, so shu_img sends "1" and
	 * zhu_img sends "12". Reordering this array changes which page each image opens.
	 */
	private int[] ids = {R.id.shu_img, R.id.niu_img,R.id.hu_img,
			R.id.tu_img,R.id.long_img,R.id.she_img,R.id.ma_img,
			R.id.yang_img,R.id.hou_img,R.id.ji_img,R.id.gou_img,R.id.zhu_img};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.sheng_xiao_list);
		
		View shuImg = findViewById(R.id.shu_img);
		View niuImg = findViewById(R.id.niu_img);
		View huImg = findViewById(R.id.hu_img);
		View tuImg = findViewById(R.id.tu_img);
		View longImg = findViewById(R.id.long_img);
		View sheImg = findViewById(R.id.she_img);
		View maImg = findViewById(R.id.ma_img);
		View yangImg = findViewById(R.id.yang_img);
		View houImg = findViewById(R.id.hou_img);
		View jiImg = findViewById(R.id.ji_img);
		View gouImg = findViewById(R.id.gou_img);
		View zhuImg = findViewById(R.id.zhu_img);
		
		shuImg.setOnClickListener(this);
		niuImg.setOnClickListener(this);
		huImg.setOnClickListener(this);
		tuImg.setOnClickListener(this);
		longImg.setOnClickListener(this);
		sheImg.setOnClickListener(this);
		maImg.setOnClickListener(this);
		yangImg.setOnClickListener(this);
		houImg.setOnClickListener(this);
		jiImg.setOnClickListener(this);
		gouImg.setOnClickListener(this);
		zhuImg.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Linear search over the array; a view whose id is not listed starts nothing.
		for(int i = 0, len = ids.length; i < len; i++) {
			if(id == ids[i]) {
				Intent intent = new Intent(this,WebViewActivity.class);
				// Sent as a string, not an int: hu_img at index 2 sends "3".
				intent.putExtra("PARAM_INTENT",Integer.toString(i+1));
				startActivity(intent);
				break;
			}
		}
		
	}
	
	

}
