/*
 * Shows an association's introduction: its name, cover image and HTML summary, fetched from the
 * API each time the activity starts. onCreate enables strict mode, inflates the layout, binds
 * views through the generated binder and prepares the listener that fills them. onStart then hands
 * that listener to a ProgressSubscriber for the request, so onCreate must have run first. The
 * options menu opens a share panel for one item and closes the screen for every other item.
 */
package com.brabenia.associationassistant.ui.associationIntroduction;

import android.os.Bundle;
import android.os.StrictMode;
import androidx.appcompat.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.HtmlUtils;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.vendor.share.MyUMShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class AssociationIntroActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.association_des)
    TextView associationDes;
    /**
     * Set in onCreate and reused by every request made in onStart.
     */
    private SubscriberOnNextListener mSubscriberOnNextListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so the policies cover the rest of this method too.
        setStrictMode();
        setContentView(R.layout.activity_association_intro);
        // Must follow setContentView, since the binder looks the views up in the inflated layout.
        new AssociationIntroActivity$$ViewBinder<AssociationIntroActivity>().bind(Finder.ACTIVITY, this, this);
        setTitle("关于协会");
        setToolbar();

        associationDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        // LinkMovementMethod makes the links in the HTML summary respond to taps.
        associationDes.setMovementMethod(LinkMovementMethod.getInstance());

        mSubscriberOnNextListener = new SubscriberOnNextListener<AssociationBean>() {

            @Override
            public void onNext(AssociationBean associationBean) {
                nameTv.setText(associationBean.getName());
                BitmapTools.display(icon, associationBean.getCoverPicture());
                // The summary is rendered as HTML so that its links work with the movement method
                // set above.
                HtmlUtils.showHtml(associationDes, associationBean.getSummary());

            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Issued on every start, so returning to the screen reloads the data.
        Api.getInstance().memberAssociationAbout(new ProgressSubscriber(mSubscriberOnNextListener, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_edit opens the share panel for four targets, with a fixed title, text, logo image
        // and target link; the share result goes to MyUMShareListener.
        if (id == R.id.action_edit) {
            new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withTitle("商协互联").withText("商协互联（ association.example）,中国商协会信息检索第一平台，是全国首家集内容运营与技术服务为一体的商协会信息服务平台。旨在为民众提供方便、及时、全面的商协会信息检索渠道，为商协会及其会员单位提供先进的互联网技术服务。").withMedia(new UMImage(this, "http://association.example/images/logo-top.png"))
                    .withTargetUrl("http://association.example/download/app/sxhl")
                    .setCallback(new MyUMShareListener()).open();
        } else {
            // Any other item closes the screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    //设置线程模式
    public static void setStrictMode() {
        // The thread policy logs disk reads, disk writes and network access on the calling thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites()
                .detectNetwork().penaltyLog().build());
        // The VM policy logs any leaked SQLite object and then kills the process through
        // penaltyDeath.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog()
                .penaltyDeath().build());
    }
}
