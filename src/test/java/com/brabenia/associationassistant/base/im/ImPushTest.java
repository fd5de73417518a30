/*
 * Robolectric tests of instant messaging and push, run against the stub backend of the TestServer
 * rule. They check that app start binds the chat and notification advice and that delivered
 * messages produce notifications whose channel sound and vibration follow the stored and advice
 * settings. They also check that quick login leaves the helper holding the IM kit for user "1",
 * that the mine tab's chat card badge adds unread messages to friend requests and opens a
 * conversation list, and that the splash screen uploads the push device id. Each test sets login
 * state through SPUtils and UserModel before it builds the activity that reads it.
 */
package com.brabenia.associationassistant.base.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.LoginSampleHelper;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.login.IMTestActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.luncher.WelcomActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.wildfire.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class ImPushTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own TestServer; its
     * store() issues login tokens and holds what the app sent.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Hands a message from "u2" in conversation "c1" to the IM kit held by LoginSampleHelper and
     * returns the notification built for it; the quiet-mode case expects null, so callers must not
     * assume a notification comes back.
     */
    private static Notification deliver(String text) {
        return LoginSampleHelper.getInstance().getIMKit().deliverMessage(new YWConversation("c1"), new YWMessage("u2", text));
    }

    /** Sound and vibration of the notification's channel: "sound", "vibrate", both or "". */
    private static String alerts(Notification n) {
        // The alerts are read from the channel named by the notification, looked up through the
        // system NotificationManager, not from the notification itself; an unregistered channel id
        // would leave channel null here.
        NotificationChannel channel = App.getContext().getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId());
        return (channel.getSound() != null ? "sound" : "") + (channel.shouldVibrate() ? "vibrate" : "");
    }

    @Test
    public void appStartInitialisesImAndTheBoundAdviceShapesNotifications() {
        // No activity is built in this test, so both advice classes must already be bound to their
        // pointcuts by application start alone.
        assertEquals(ChattingOperationCustomSample.class, AdviceBinder.getAdvice(PointCutEnum.CHATTING_FRAGMENT_OPERATION_POINTCUT));
        assertEquals(NotificationInitSampleHelper.class, AdviceBinder.getAdvice(PointCutEnum.NOTIFICATION_POINTCUT));
        assertTrue(YWAPI.isSDKLogOutput());
        // With default settings the notification uses the app's icon and title, carries the
        // message text as ticker and has both sound and vibration.
        Notification n = deliver("你好");
        assertEquals(R.drawable.aliwx_notification_bg, n.getSmallIcon().getResId());
        assertEquals("商协互联", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("你好", n.tickerText.toString());
        assertEquals("soundvibrate", alerts(n));

        // init() is re-run after needSound=0 is written to the im_kv_store preferences, so the
        // next delivery expects vibration without sound.
        App.getContext().getSharedPreferences("im_kv_store", 0).edit().putInt("needSound", 0).commit();
        NotificationInitSampleHelper.init();
        assertEquals("vibrate", alerts(deliver("静音")));
        // The setters of a freshly made advice with a bare Pointcut change what later deliveries
        // get, so they act on settings shared beyond this instance; vibration off and sound on
        // leaves only "sound".
        NotificationInitSampleHelper advice = new NotificationInitSampleHelper(new Pointcut());
        advice.setNeedVibrator(false);
        advice.setNeedSound(true);
        assertEquals("sound", alerts(deliver("响铃")));
        // Quiet mode drops the notification entirely; it is reset in finally so that a failed
        // assertion cannot leave it switched on for later code.
        advice.setNeedQuiet(true);
        try {
            assertNull(deliver("免打扰"));
        } finally {
            advice.setNeedQuiet(false);
        }
    }

    @Test
    public void loginLogsTheImKitOfTheUserIn() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled in.
        QuickLoginActivity a = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.mobile_et)).setText("13800000001");
        ((EditText) a.findViewById(R.id.passowrd_et)).setText("123456");
        a.findViewById(R.id.commitBtn).performClick();
        // The login goes through the stub backend, so the test waits until the activity is
        // finishing before it checks the result.
        TestServer.await(a::isFinishing);
        // assertSame requires the very instance YWAPI returns for user id "1" and the app_key
        // string, not merely an equal kit.
        assertSame(YWAPI.getIMKitInstance("1", a.getString(R.string.app_key)), LoginSampleHelper.getInstance().getIMKit());
    }

    @Test
    public void theMineChatCardCountsUnreadAndFriendRequestsAndOpensTheUsersConversations() throws Exception {
        // A token issued by the stub backend for user "1" and the logged-in flag are set before
        // MainActivity is built, so the app starts as that user.
        SPUtils.saveString("token", server.store().login("1"));
        UserModel.getInstant().setLogin(true);
        // The new ChatManager goes into the global holder before MainActivity exists, so the
        // fragment reads its counts from this one; it is connected as "1" before any message
        // arrives.
        ChatManager chat = ChatManagerHolder.gChatManager = new ChatManager(); // as a new start has it: nothing unread
        chat.connect("1", "im-1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.mine_radio_button).performClick();
        // Runs the tab switch's pending fragment transaction, so the mine fragment is attached
        // before it is looked up.
        ShadowLooper.idleMainLooper();
        SxhlMineFragment mine = (SxhlMineFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frag_layout);
        ListView rows = mine.getView().findViewById(R.id.listview);
        // Adapter row 0 is the header; the badge is then found by position, as child 1 of the chat
        // card's parent.
        View card = rows.getAdapter().getView(0, null, rows).findViewById(R.id.card_chat);
        TextView badge = (TextView) ((ViewGroup) card.getParent()).getChildAt(1);
        assertEquals(View.GONE, badge.getVisibility());
        // Two single-chat messages from "2" and one group message in "g1" give 3 unread; with 2
        // friend requests the badge must read 3 + 2 = 5.
        chat.onReceiveMessage(new Conversation(Conversation.ConversationType.Single, "2", 0), "在吗");
        chat.onReceiveMessage(new Conversation(Conversation.ConversationType.Group, "g1", 0), "开会");
        chat.onReceiveMessage(new Conversation(Conversation.ConversationType.Single, "2", 0), "回话");
        chat.setFriendRequestCount(2);
        TestServer.await(() -> "5".contentEquals(badge.getText()));

        card.performClick();
        // The card click only queues an intent on the shadow; that intent is used to build the
        // conversation screen by hand.
        IMTestActivity chats = Robolectric.buildActivity(IMTestActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = chats.findViewById(R.id.conversation_list);
        assertEquals(2, list.getAdapter().getCount());
        // Each item reads target, last message and unread count: "2" holds its later message with
        // 2 unread, and g1 holds 1.
        assertEquals("2：回话（2）", list.getAdapter().getItem(0));
        assertEquals("g1：开会（1）", list.getAdapter().getItem(1));

        // 0 unread + 2 friend requests = 2, so friend requests alone keep the badge visible.
        chat.setUnreadCount(0); // all read: the friend requests still show
        TestServer.await(() -> "2".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Disconnecting empties the conversation list once the main looper has run the update.
        chat.disconnect(true);
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void theSplashUploadsThePushDeviceIdForTheLoggedInUser() throws Exception {
        SPUtils.saveString("token", server.store().login("1"));
        // The IM token is stored with the backend token, so the splash screen finds the user fully
        // logged in on start.
        SPUtils.saveString("imToken", "im-1");
        UserModel.getInstant().setLogin(true);
        Robolectric.buildActivity(WelcomActivity.class).setup();
        // The device id comes from the push service; the backend must end up with a record under
        // that id for platform ANDROID and user "1".
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        TestServer.await(() -> server.store().find("devices", "deviceId", deviceId) != null);
        JsonObject device = server.store().find("devices", "deviceId", deviceId);
        assertEquals("ANDROID", device.get("platform").getAsString());
        assertEquals("1", device.get("userId").getAsString());
    }
}
