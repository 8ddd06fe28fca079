/*
 * Shows a bottom action sheet over a translucent window, with one button per ActionItem from the
 * "actionList" extra plus a cancel button. Picking an item stores its Id, starts ExpandAnimation
 * on the panel, and when the animation ends posts a message to the handler. For cancel the handler
 * finishes without a result; for a selection it checks the permissions chosen by the "selectType"
 * extra. The result carries the launching intent with the chosen Id and the passed phone number,
 * under RESULT_OK or one of the negative PERMISSION_ERROR codes.
 */
package com.norriro.play.profile.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ActionItem;
import com.norriro.play.victory.expand.ExpandAnimation;
import com.norriro.play.victory.util.MyUtil;

import java.util.ArrayList;

public class ActionSheetActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Result codes sent back to the caller. They are all negative and differ from RESULT_OK (-1),
	 * so the caller can tell success from which permission was refused.
	 */
	public static int PERMISSION_ERROR_CAMERA = -401;
	public static int PERMISSION_ERROR_PHONE = -402;
	public static int PERMISSION_ERROR_RECORD_AUDIO = -403;
	public static int PERMISSION_ERROR_AUDIO_PHONE = -404;
	public static int PERMISSION_ERROR_STORE = -405;
	public static int PERMISSION_ERROR_CAMERA_STORE = -406;
	ArrayList<ActionItem> actionList;
	LinearLayout pushLayout = null;
	/**
	 * Guards onWindowFocusChanged so the opening setup and animation run only on the first focus
	 * change.
	 */
	boolean bFlag = false;
	/**
	 * Id of the tapped item, 0 until one is picked; it is returned as the "selected" extra.
	 */
	int selected = 0;
	private String phoneNumber;
	/**
	 * 0 requests camera and storage, 1 requests audio and call log, and any other value returns
	 * RESULT_OK with no permission check.
	 */
	private int selectType = 0;

	/**
	 * Request codes that route onRequestPermissionsResult to the matching branch.
	 */
	private final int REQUEST_CODE_CALL_BACK_PHONE = 403;
    private final int REQUEST_CODE_CAMERA = 404;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.actionsheet_layout);

		Intent intent = this.getIntent();

		// The caller must supply this list; a missing extra leaves it null and the loop below
		// fails.
		this.actionList = intent.getParcelableArrayListExtra("actionList");
		this.phoneNumber  = intent.getStringExtra("phonenumber");
		this.selectType = intent.getIntExtra("selectType", 0);

		Button b = (Button) this.findViewById(R.id.btnCancel);
		b.setOnClickListener(this);

    	LayoutInflater li = (LayoutInflater) this
    			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout contentView = (LinearLayout) this.findViewById(R.id.contentLayout);
		contentView.removeAllViews();
		for (int i = 0; i < this.actionList.size(); i++) {
			LinearLayout btnLayoutItem = null;
			if(this.actionList.get(i).color == 0){
				btnLayoutItem = (LinearLayout) li.inflate(R.layout.actionsheet_green_button, null);
			} else if(this.actionList.get(i).color == 1) {
				btnLayoutItem = (LinearLayout) li.inflate(R.layout.actionsheet_green_button, null);
			} else {
				btnLayoutItem = (LinearLayout) li.inflate(R.layout.actionsheet_green_button, null);
			}
            Button btn = (Button) btnLayoutItem.findViewById(R.id.btnSelect);
            btn.setText(this.actionList.get(i).title);
            // The Id travels as a String tag and is parsed back in the click handler, so each
            // button reports its own item without a per-button field.
            btn.setTag(Integer.toString(this.actionList.get(i).Id));
            btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int id = MyUtil.getIntFromString((String)v.getTag());
						selected = id;
						// The selection is stored before the panel closes, so finshView can read
						// it once the animation ends.
						hidePane(201);
					}
	            });
            contentView.addView(btnLayoutItem);
		}
		this.pushLayout = (LinearLayout) this.findViewById(R.id.pushLayout);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Doing this on focus rather than in onCreate means the layout has been measured, so
		// getHeight returns the panel's real height.
		if(this.bFlag) return;
		this.bFlag = true;

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.pushLayout.getLayoutParams();
		// A bottom margin of minus the height places the panel below the screen edge; for example,
		// a 480-pixel panel gets a margin of -480 before the animation starts.
		params.bottomMargin = -1 * this.pushLayout.getHeight();
		this.pushLayout.setVisibility(View.GONE);

        ExpandAnimation ani = new ExpandAnimation(this.pushLayout, 300);
        this.pushLayout.startAnimation(ani);
	}

	@Override
	protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
		super.onApplyThemeResource(theme, resid, first);
		// Forcing the translucent no-title style over the manifest theme lets the screen behind
		// show around the sheet.
		theme.applyStyle(android.R.style.Theme_Translucent_NoTitleBar, true);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:
			// 200 means cancel: the handler finishes without calling setResult, so the caller sees
			// the default RESULT_CANCELED.
			this.hidePane(200);
			break;

		default:
			break;
		}
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // grantResults follows the order of the requested array, so index 0 is the camera and
            // index 1 is storage.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                finshView(Activity.RESULT_OK);
            } else {
                // The code names the permission that was refused: storage when the camera was
                // granted, the camera when storage was.
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    finshView(PERMISSION_ERROR_STORE);
                } else if(grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    finshView(PERMISSION_ERROR_CAMERA);
                } else {
                    finshView(PERMISSION_ERROR_CAMERA_STORE);
                }
            }
        } else if(requestCode == REQUEST_CODE_CALL_BACK_PHONE) {
            // Here index 0 is RECORD_AUDIO and index 1 is READ_CALL_LOG. A denied audio result is
            // checked first, so when both are denied the code returned is
            // PERMISSION_ERROR_RECORD_AUDIO.
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                finshView(Activity.RESULT_OK);
            } else {
                if(grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    finshView(PERMISSION_ERROR_RECORD_AUDIO);
                } else if(grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    finshView(PERMISSION_ERROR_PHONE);
                } else {
                    finshView(PERMISSION_ERROR_AUDIO_PHONE);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void getCallPhonePerssion() {
        // Below Android 6.0 permissions are granted at install time, so the result is OK straight
        // away. On newer versions the request is made only if either permission is missing, and
        // the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int writeState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG);
            if ((cameraState != PackageManager.PERMISSION_GRANTED) ||
                    (writeState != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CALL_LOG}, REQUEST_CODE_CALL_BACK_PHONE);
            } else {
                finshView(Activity.RESULT_OK);
            }
        } else {
            finshView(Activity.RESULT_OK);
        }
    }

    private void getCameraPerssion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraState = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int writeState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if ((cameraState != PackageManager.PERMISSION_GRANTED)
                    || (writeState != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA);
            } else {
                finshView(Activity.RESULT_OK);
            }
        } else {
            finshView(Activity.RESULT_OK);
        }
    }

    /**
     * Reuses the launching intent as the result data, so any extras the caller passed come back
     * alongside "selected" and "pumbernumber".
     */
    private void finshView(int resuleCode) {
        Intent intent = this.getIntent();
        intent.putExtra("selected", this.selected);
        intent.putExtra("pumbernumber", this.phoneNumber);
        setResult(resuleCode, intent);
        finish();
    }

	private void gotoHandler(int handlerType){
		// Posting through the handler runs the outcome after the animation callback has returned,
		// not inside it.
		Message msg = handler.obtainMessage();
		Bundle bd = new Bundle();
		bd.putInt("type", handlerType);
		msg.setData(bd);
		handler.sendMessage(msg);
	}
	/**
	 * The result is held back until the closing animation ends; handlerType 200 cancels and 201
	 * acts on the selection.
	 */
	protected void hidePane(final int handlerType) {
        ExpandAnimation ani = new ExpandAnimation(this.pushLayout, 300);

        ani.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				gotoHandler(handlerType);
			}

        });
        this.pushLayout.startAnimation(ani);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			Bundle bd = msg.getData();
			int type = bd.getInt("type");
			switch(type){
			case 200:  // Cancel button
	    		finish();
				break;
			case 201:
				if(selectType == 0) {
                    getCameraPerssion();
                } else if(selectType == 1) {
                    getCallPhonePerssion();
                } else {
                    finshView(Activity.RESULT_OK);
                }
				break;

			}
		}
	};

}
