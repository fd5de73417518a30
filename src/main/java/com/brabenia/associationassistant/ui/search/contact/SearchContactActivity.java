/*
 * Searches local contacts by keyword and opens a chat with the chosen contact. The last keyword
 * that led to a chat is kept in preferences under contact_search_keywords, and onCreate restores
 * it and shows its results at once when there are any. The search button runs a new query on the
 * trimmed input. On the first search it adds a header row naming the keyword and creates the
 * adapter; on later searches it swaps the adapter's list and refreshes. The list's click listener,
 * set in onStart, skips the header at position 0 and maps other positions into contactsList.
 */
package com.brabenia.associationassistant.ui.search.contact;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.LoginSampleHelper;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.data.db.DBManager;
import com.brabenia.associationassistant.ui.main.singleAssociation.memeber.ContactsAdapater;

import java.util.List;

public class SearchContactActivity extends BaseActivity {
    @BindView(R.id.search_word_ET)
    EditText searchWordET;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.contacts_lv)
    ListView contactsLv;
    /**
     * Current results; the adapter and the click handler both index into this list, the handler
     * using the click position minus one because of the header.
     */
    List<Contact> contactsList;
    /**
     * Added to the list only when the adapter is created, so position 0 is the header whenever
     * results are shown.
     */
    private TextView headerView;
    private ContactsAdapater adapter;
    /**
     * Last searched word; it is saved to preferences when a contact is opened.
     */
    private String keyWord;
    /**
     * Primary color used to highlight the keyword in the header.
     */
    private int myColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contacts);

        new SearchContactActivity$$ViewBinder<SearchContactActivity>().bind(Finder.ACTIVITY, this, this);
        // mToolbar comes from the base activity; its back arrow closes the screen.
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be read before initData, which builds the colored header.
        myColor= ContextCompat.getColor(this,R.color.colorPrimary);
        initData();
    }


    void initData() {
        keyWord = SPUtils.getString("contact_search_keywords", "");
        ML.e(""+keyWord.length());
        // An empty saved keyword skips the automatic search. A keyword with no results leaves the
        // adapter null, so the first button search sets it up.
        if (keyWord.length()>=1){

            searchWordET.setText(keyWord);
            contactsList = getListData(keyWord);
            if (contactsList.size()>0){
                contactsLv.setVisibility(View.VISIBLE);
                headerView = (TextView) View.inflate(this,R.layout.item_textview,null);
                headerView.setTextSize(16);
                headerView.setText(getTextStringBuilder(keyWord));
                contactsLv.addHeaderView(headerView);
                adapter = new ContactsAdapater(this,contactsList);
                contactsLv.setAdapter(adapter);
            }

        }
    }

    private SpannableStringBuilder getTextStringBuilder(String keyWord) {
        String resultString="查找\""+keyWord+"\"";
        SpannableStringBuilder span = new SpannableStringBuilder(resultString);
        ForegroundColorSpan colorSpan =new ForegroundColorSpan(myColor);
        // The colored range starts at index 3, just after the two-character prefix and opening
        // quote, and ends before the closing quote. For keyword "ab" the string has 6 characters,
        // and indices 3 and 4 hold "ab".
        span.setSpan(colorSpan, 3, resultString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


    public List<Contact> getListData(String keywords) {
        if (keywords.length()<1){

        }
        // Every keyword, including an empty one, is passed to the database query.
        return DBManager.getInstance(getApplicationContext()).queryUserList(keywords);
    }

    @Override
    protected void onStart() {
        super.onStart();
        contactsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view, so tapping it opens nothing.
                if (position == 0) {
                    return;
                }
                Contact contact = contactsList.get(position - 1);
                // Opens the chat screen for the contact's user id, using the app key string
                // resource.
                Intent intent = LoginSampleHelper.getInstance().getIMKit().getChattingActivityIntent(contact.getUserId(), getString(R.string.app_key));
                startActivity(intent);
                ML.e(keyWord);
                // Only a keyword that led to an opened chat is stored for the next launch.
                SPUtils.saveString("contact_search_keywords", keyWord);
            }
        });
    }

    @OnClick(R.id.search_btn)
    public void onClick() {
        String word = searchWordET.getText().toString().trim();
        // Blank or whitespace-only input does nothing.
        if (word.length()>0){
            keyWord = word;
            contactsList = getListData(keyWord);
            if (adapter==null){
                adapter = new ContactsAdapater(this,contactsList);
                headerView = (TextView) View.inflate(this,R.layout.item_textview,null);
                headerView.setTextSize(16);
                headerView.setText(getTextStringBuilder(keyWord));
                contactsLv.addHeaderView(headerView);
                contactsLv.setVisibility(View.VISIBLE);

                contactsLv.setAdapter(adapter);
            }else{
                // Later searches reuse the adapter and the header; only the list and the header
                // text change.
                adapter.list=contactsList;
                headerView.setText(getTextStringBuilder(keyWord));
                adapter.notifyDataSetChanged();
            }

        }
    }
}
