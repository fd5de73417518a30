package com.brabenia.associationassistant.ui.main.singleAssociation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.data.db.DBManager;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.ArticleFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.memeber.OnLineMembersFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.mine.MineFragment;

import java.util.List;

/**
 * The single-association home of the member area: tabs for the association's articles, its
 * members and mine. Started by the splash (String extra "isFirst" = "true") when a default
 * association is kept, or from the mine screen and the member info completion.
 */
public class MemberMainActivity extends BaseActivity {
    private static final String[] TITLES = {null, "会员", "我的"};
    public TextView mTitle;
    private final Fragment[] tabs = {new ArticleFragment(), new OnLineMembersFragment(), MineFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_main);
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        RadioGroup tabBar = findViewById(R.id.member_tab_bar);
        tabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        showTab(0);
        loadContacts(1);
    }

    /** The article tab sets its own title (the association's name) and search icon. */
    private void showTab(int index) {
        if (index > 0) {
            mToolbar.setNavigationIcon(null);
            mTitle.setText(TITLES[index]);
        }
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), tabs[index], R.id.content_frag_layout);
    }

    /** Keeps the association's contact list in the contacts table that the contacts search reads. */
    private void loadContacts(int pageNumber) {
        Api.getInstance().allContactList(pageNumber, new BaseSubscriber<List<Contact>>() {
            @Override
            public void onNext(List<Contact> contacts) {
                DBManager db = DBManager.getInstance(getApplicationContext());
                if (pageNumber == 1) {
                    db.dropTable();
                }
                if (!contacts.isEmpty()) {
                    db.insertContacts(contacts);
                    loadContacts(pageNumber + 1);
                }
            }
        });
    }

    /** As the app's first screen, back leads to the all-associations home. */
    @Override
    public void onBackPressed() {
        if ("true".equals(getIntent().getStringExtra("isFirst"))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
