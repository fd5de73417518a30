/*
 * Shows member contacts fetched from the API in a list, and opens a web page of a member's shop
 * when a row is tapped. initUI builds the list with an empty adapter, and initData depends on that
 * adapter already existing. initData starts a fetch only while the adapter has no rows. getNetData
 * installs a fresh empty adapter and appends the fetched contacts to it once they arrive.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.memeber;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线会员列表Fragment
 */
public class OnLineMembersFragment extends BaseFragment {
    ListView loadMoreListView;

    ContactsAdapater adapater;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = View.inflate(context, R.layout.fragment_meber_list, null);

        loadMoreListView = (ListView) rootView.findViewById(R.id.list_view);

        adapater = new ContactsAdapater(context,new ArrayList<Contact>(0));
        loadMoreListView.setAdapter(adapater);
        loadMoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The contact comes from whichever adapter the list holds at tap time, so it
                // matches the adapter that getNetData last installed.
                Contact contact= (Contact) parent.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                // The page address is the shop path with the contact's user id appended.
                intent.putExtra("url", "http://www.mall-host.example/mall/shop/"+contact.getUserId());
                startActivity(intent);
            }
        });

        return  rootView;

    }

    void getNetData(){
        // Starting from a new empty adapter makes a refetch replace earlier rows instead of adding
        // to them.
        adapater = new ContactsAdapater(context,new ArrayList<Contact>(0));
        loadMoreListView.setAdapter(adapater);

        Api.getInstance().getMembers(new ProgressSubscriber<>(new SubscriberOnNextListener<List<Contact>>() {
            @Override
            public void onNext(List<Contact> contacts) {
                // Rows are appended to the adapter that this getNetData call installed.
                adapater.addData(contacts);
            }
        },getActivity()),1);
    }

    @Override
    public void initData() {
        // Skipping the fetch when rows already exist avoids reloading each time initData runs
        // again.
        if (adapater.getCount()==0){
            getNetData();
        }
    }
}
