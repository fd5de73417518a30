/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactCacheUpdateListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;

import java.util.ArrayList;
import java.util.List;

public class YWIMKit {
    private static final String CHANNEL_ID = "ywim";
    private final Context context;
    private final String userId;
    private final String appKey;
    private final LoginService loginService = new LoginService();
    private final ContactService contactService = new ContactService();
    private boolean enableNotification = true;
    private int messageCount;

    YWIMKit(Context context, String userId, String appKey) {
        this.context = context;
        this.userId = userId;
        this.appKey = appKey;
    }

    public void setEnableNotification(boolean enable) {
        enableNotification = enable;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ContactService getContactService() {
        return contactService;
    }

    public Intent getChattingActivityIntent(String targetUserId, String targetAppKey) {
        return new Intent(context, ChattingActivity.class)
                .putExtra(ChattingActivity.EXTRA_USER_ID, targetUserId)
                .putExtra(ChattingActivity.EXTRA_APP_KEY, targetAppKey);
    }

    /**
     * An incoming message: the advice bound to NOTIFICATION_POINTCUT (the SDK's own defaults when none is bound)
     * decides on quiet, sound, vibration, ticker, tips, icon and title. Returns the posted notification, or null
     * when notifications are off or the advice wants quiet.
     */
    public Notification deliverMessage(YWConversation conversation, YWMessage message) {
        IMNotification advice = createNotificationAdvice();
        if (!enableNotification || advice.needQuiet(conversation, message)) {
            return null;
        }
        int count = ++messageCount;
        String ticker = advice.getTicker(conversation, message, count);
        CharSequence tips = advice.getNotificationTips(conversation, message, count, new IMSmilyCache());
        String title = advice.getAppName();
        int icon = advice.getNotificationIconResID();
        boolean sound = advice.needSound(conversation, message);
        boolean vibrate = advice.needVibrator(conversation, message);
        int soundRes = advice.getNotificationSoundResId();
        Uri soundUri = !sound ? null : soundRes != 0
                ? Uri.parse("android.resource://" + context.getPackageName() + "/" + soundRes) : Settings.System.DEFAULT_NOTIFICATION_URI;
        // From Android 8 sound and vibration are the channel's: one channel for each choice.
        String channelId = CHANNEL_ID + (sound ? "_sound" : "") + (vibrate ? "_vibrate" : "");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon != 0 ? icon : context.getApplicationInfo().icon)
                .setContentTitle(title != null ? title : message.getAuthorUserId())
                .setContentText(tips != null ? tips : message.getContent())
                .setTicker(ticker != null ? ticker : message.getContent())
                .setNumber(count)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setDefaults(vibrate ? Notification.DEFAULT_VIBRATE : 0);
        Intent intent = advice.getCustomNotificationIntent(conversation, message, count);
        if (intent == null) {
            intent = getChattingActivityIntent(message.getAuthorUserId(), appKey);
        }
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, "IM", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.enableVibration(vibrate);
            manager.createNotificationChannel(channel);
        }
        Notification notification = builder.build();
        manager.notify(conversation.getConversationId().hashCode(), notification);
        return notification;
    }

    private IMNotification createNotificationAdvice() {
        Class<?> adviceClass = AdviceBinder.getAdvice(PointCutEnum.NOTIFICATION_POINTCUT);
        if (adviceClass == null) {
            return new IMNotification(new Pointcut());
        }
        try {
            return (IMNotification) adviceClass.getConstructor(Pointcut.class).newInstance(new Pointcut());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + adviceClass, e);
        }
    }

    /** Logs the kit's user in and out; with no IM server both succeed at once. */
    public class LoginService {
        public void login(IWxCallback callback) {
            contactService.friendCacheUpdated();
            // Success is reported at once, with no credential check and no path to failure, unlike
            // the real OpenIM SDK, whose login goes through its IM server and can fail.
            callback.onSuccess();
        }

        public void logout(IWxCallback callback) {
            callback.onSuccess();
        }
    }

    /** The user's contacts; its listeners hear when the friend cache is loaded at login. */
    public class ContactService {
        private final List<IYWContactCacheUpdateListener> listeners = new ArrayList<>();

        public void addContactCacheUpdateListener(IYWContactCacheUpdateListener listener) {
            listeners.add(listener);
        }

        void friendCacheUpdated() {
            for (IYWContactCacheUpdateListener listener : new ArrayList<>(listeners)) {
                listener.onFriendCacheUpdate(userId, appKey);
            }
        }
    }
}
