/*
 * Supplies notification behavior for the SDK's notification pointcut, to which CustomSampleHelper
 * binds this class. The sound, vibration and quiet flags are static, so init and every instance's
 * setters share one set of values, which the need* callbacks return. The ticker, tips and intent
 * callbacks return null, and the icon and app name are fixed.
 */
package com.brabenia.associationassistant.base.im;

import android.content.Intent;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.LoginSampleHelper;

public class NotificationInitSampleHelper extends IMNotification {
	private static boolean mNeedVibrator = true;
    private static boolean mNeedSound = true;
	/**
	 * Left unset, so quiet mode stays off until setNeedQuiet(true) is called.
	 */
	private static boolean mNeedQuiet;

	public NotificationInitSampleHelper(Pointcut pointcut){
		super(pointcut);
	}
	public static void init() {
		// 通知初始化
		YWIMKit mIMKit = LoginSampleHelper.getInstance().getIMKit();
		// Without an IM kit nothing changes and sound and vibration keep their true defaults; a
		// stored value counts as enabled only when it equals 1, so 0 or 2 turns it off.
		if (mIMKit != null) {
			mIMKit.setEnableNotification(true);
            // 需要声音
            mNeedSound = DemoSimpleKVStore.getNeedSound() == 1;
            // 需要震动
            mNeedVibrator = DemoSimpleKVStore.getNeedVibration() == 1;
		}
	}

	/**
	 * An instance setter that writes a static flag, so the change reaches all instances.
	 */
	public void setNeedQuiet(boolean needQuiet) {
		this.mNeedQuiet = needQuiet;
	}

	public void setNeedVibrator(boolean needVibrator) {
		this.mNeedVibrator = needVibrator;
	}

	public void setNeedSound(boolean needSound) {
		this.mNeedSound = needSound;
	}

	@Override
	public boolean needQuiet(YWConversation conversation, YWMessage message) {
		return mNeedQuiet;
	}

	@Override
	public boolean needVibrator(YWConversation conversation, YWMessage message) {
		return mNeedVibrator;
	}

    @Override
    public boolean needSound(YWConversation conversation, YWMessage message){
        return mNeedSound;
    }

    /** 
     * 设置需要展示的标题
     */
	@Override
	public String getTicker(YWConversation conversation, YWMessage message, int count) {
		return null;
	}

	@Override
	public CharSequence getNotificationTips(YWConversation conversation,
			YWMessage message, int count, IMSmilyCache cache) {
		return null;
	}
	
    @Override
    public Intent getCustomNotificationIntent(YWConversation conversation, YWMessage message, int count) {
        return null;
    }

	@Override
	public int getNotificationIconResID() {
		return R.drawable.aliwx_notification_bg;
	}

	@Override
	public String getAppName() {
		return "商协互联";
	}
	
    @Override
    public int getNotificationSoundResId(){
        return 0;
    }
}
