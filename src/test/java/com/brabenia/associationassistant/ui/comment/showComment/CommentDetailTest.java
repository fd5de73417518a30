/*
 * Robolectric test of the comment detail screen against the stub backend. Intent extras fill in
 * the parent comment, and replies load into a list framed by two header rows and a footer. The
 * reply dialog, with fragment tag "comment", refuses to send while logged out; once logged in, it
 * stores a reply to the tapped reply and shows it first among the replies.
 */
package com.brabenia.associationassistant.ui.comment.showComment;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.TestServer;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentDetailTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void repliesLoadAndAReplyToAReplyIsStoredAndShown() throws Exception {
        Intent intent = new Intent().putExtra("id", "c1").putExtra("name", "张三").putExtra("message", "好文章")
                .putExtra("coverpicture", "http://img.example/a.png").putExtra("modifydate", "2020-05-02");
        CommentDetail4ArticleActivity activity = Robolectric.buildActivity(CommentDetail4ArticleActivity.class, intent).setup().get();
        assertEquals("好文章", ((TextView) activity.findViewById(R.id.textview_content)).getText().toString());
        // 4 = 2 headers + 1 reply + footer, so adapter position 2 is the first reply; each stored
        // reply raises the count by one.
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 4); // 2 headers, 1 reply, footer
        CommentSingleBean reply = (CommentSingleBean) activity.listView.getAdapter().getItem(2);
        assertEquals("谢谢", reply.getMessage());

        activity.findViewById(R.id.tvReply).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comment")).getDialog().cancel(); // touch outside
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tvReply).performClick(); // opens again; not logged in: refused
        ShadowLooper.idleMainLooper();
        send(activity, "不客气");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // Logging in only after the refusal shows that login is checked when sending, not when the
        // activity starts.
        UserModel.getInstant().setLogin(true);
        SPUtils.saveString("token", server.store().login("1"));
        ShadowLooper.idleMainLooper();
        // Clicking position 2 picks reply c2 as the parent, so the stored comment must carry
        // parentId "c2".
        activity.listView.performItemClick(null, 2, 0); // answer the reply c2
        send(activity, "不客气");
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 5);
        JsonObject stored = server.store().find("comments", "message", "不客气");
        assertEquals("c2", stored.get("parentId").getAsString());
        assertEquals("不客气", ((CommentSingleBean) activity.listView.getAdapter().getItem(2)).getMessage());
    }

    /**
     * Assumes the "comment" dialog fragment is shown; otherwise findFragmentByTag returns null and
     * getView() throws.
     */
    private static void send(CommentDetail4ArticleActivity activity, String text) {
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("comment").getView();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
        dialog.findViewById(R.id.comment_btn).performClick();
    }
}
