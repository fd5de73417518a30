/*
 * Hosts four tabs in one content frame: articles, associations, celebrities and the user's own
 * page. A click on a radio button swaps the fragment shown there. onCreate inflates the layout,
 * binds the views and builds each tab fragment with its presenter, then shows the article tab. The
 * other tabs are built in advance, so onClick only has to swap them in. The fragments and
 * presenters sit in static fields, which are replaced each time onCreate runs. onNewIntent can
 * send the activity back to the article tab.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleFragment;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticlePresenter;
import com.brabenia.associationassistant.ui.main.all_association.mine.MineFragment;
import com.brabenia.associationassistant.ui.main.all_association.mine.SxhlMineFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationListFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.association.list.AssociationListPresenter;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.CelebirtyFragment;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.CelebirtyPresenter;

public class MainActivity extends FragmentActivity{

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.article_radio_button)
    public RadioButton articleRadioButton;
    @BindView(R.id.association_radio_button)
    RadioButton associationRadioButton;
    @BindView(R.id.celebirty_radio_button)
    RadioButton celebirtyRadioButton;
    @BindView(R.id.mine_radio_button)
    RadioButton mineRadioButton;
    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Public so other code can reach the article tab and its presenter. Both are null until
     * onCreate first runs.
     */
    public static ArticleFragment mArticleFragment;
    private static AssociationListFragment associationListFragment;
    private static CelebirtyFragment celebirtyFragment;
    /**
     * Typed as Fragment because onCreate picks one of two classes for it through Const.isSXHL().
     */
    private static Fragment mMineFragment;

    public static ArticlePresenter articlePresenter;
    private static AssociationListPresenter associationListPresenter;
    private static CelebirtyPresenter celebirtyPresenter;

    /**
     * Nothing in this class writes this flag.
     */
    public static boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs and their presenters are made anew below, so no fragment is restored from the
        // last instance (a restored tab would have no presenter).
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // Finder.ACTIVITY looks the ids up in this activity's content, which setContentView has
        // just set, so these two lines must stay in this order. The binding must also come before
        // mTitle and the buttons are used below and in onClick.
        new MainActivity$$ViewBinder<MainActivity>().bind(Finder.ACTIVITY, this, this);
        mArticleFragment = ArticleFragment.newInstance();
        // The presenter keeps this activity as the context for its progress subscriber, and the
        // fragment keeps the presenter. Both links must exist before the fragment's initData calls
        // loadCategoryList.
        articlePresenter = new ArticlePresenter(this,mArticleFragment);
        mArticleFragment.setPresenter(articlePresenter);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),mArticleFragment,R.id.content_frag_layout);
        mTitle.setText("首页");

        // The remaining tabs are built here but not attached; onClick attaches them.
        associationListFragment = new AssociationListFragment();
        associationListPresenter = new AssociationListPresenter(associationListFragment);
        associationListFragment.setPresenter(associationListPresenter);

        celebirtyFragment  = CelebirtyFragment.newInstance();
        celebirtyPresenter = new CelebirtyPresenter(this,celebirtyFragment);
        celebirtyFragment.setPresenter(celebirtyPresenter);

        mMineFragment = Const.isSXHL() ? new SxhlMineFragment() : new MineFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose showHomePage extra is true switches tabs. A missing extra defaults
        // to false and leaves the current tab.
        if (intent.getBooleanExtra("showHomePage", false)) {
            // Checking the button fires no click listener, so onClick is called directly to swap
            // in the article tab.
            articleRadioButton.setChecked(true);
            onClick(articleRadioButton);
        }
    }


    /**
     * The tab is chosen by the clicked view's id. Any other id falls to default and changes
     * nothing.
     */
    @OnClick({R.id.article_radio_button, R.id.association_radio_button, R.id.celebirty_radio_button, R.id.mine_radio_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.article_radio_button:
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.content_frag_layout, mArticleFragment).commit();
                // The article tab's title comes from the current user's association name, not a
                // fixed text. ArticleFragment's initData then sets its toolbar icon.
                mTitle.setText(UserModel.getInstant().getAssociationName());
                break;
            case R.id.association_radio_button:
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), associationListFragment, R.id.content_frag_layout);
                mTitle.setText("协会");
                // The other tabs clear the navigation icon that the article tab places on the
                // toolbar.
                mToolbar.setNavigationIcon(null);
                break;
            case R.id.celebirty_radio_button:
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), celebirtyFragment,R.id.content_frag_layout);
                mTitle.setText("名人");
                mToolbar.setNavigationIcon(null);
                break;
            case R.id.mine_radio_button:
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), mMineFragment,R.id.content_frag_layout);
                mTitle.setText("我的");
                mToolbar.setNavigationIcon(null);
                break;
            default:
                break;
        }
    }
}
