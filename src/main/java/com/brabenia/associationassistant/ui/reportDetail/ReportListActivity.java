/*
 * Lists reports in a load-more list and fetches one page each time the list asks for more. The
 * load listener is the only code that fetches pages. Each successful page is appended to the
 * adapter, the list is told whether more pages remain, and pageNumber moves on. Tapping a row
 * starts ReportDetailActivity with the report's id in the "id" extra.
 */
package com.brabenia.associationassistant.ui.reportDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.model.ReportModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * The report centre: the reports page by page; a row opens the report.
 */
public class ReportListActivity extends BaseActivity {
    LoadMoreListView listView;
    /**
     * Next page to request, starting at 1; it advances only inside the success callback, so a
     * failed request does not skip a page.
     */
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new LoadMoreListView(this);
        setContentView(listView);
        setTitle("报告中心");
        MyBaseAdapter<ReportModel, View> adapter = new MyBaseAdapter<ReportModel, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row when one is given, otherwise inflates the platform's
                // one-line item layout.
                TextView view = (TextView) (convertView != null ? convertView
                        : mInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
                view.setText(getItem(position).getTitle());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ReportDetailActivity.class).putExtra("id", adapter.getItem(position).getId())));
        listView.setOnLoadMoreListViewListener(() -> Api.getInstance().reportList(pageNumber, new ProgressSubscriber<>(page -> {
            adapter.addData(page.getResults());
            // The last page ends loading, e.g. page 3 of 3 gives 3 >= 3 and calls noMoreData; page
            // 2 of 3 re-enables loading instead.
            if (page.getPageNumber() >= page.getTotalPages()) {
                listView.noMoreData();
            } else {
                listView.doneMore();
            }
            pageNumber++;
        }, this)));
        // Comes after the load listener is set, because that listener is the only code here that
        // fetches pages.
        listView.activateMoreRefresh();
    }
}
