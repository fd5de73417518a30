/*
 * Shows a plain list of association names, fetched once as page 1 when the view is created and
 * filtered by the areaId, categoryId and keyword fields. Tapping a row opens
 * AssociationDetailActivity with that association's id as the associationId extra.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The associations of an area, of a category and matching a keyword, as the host sets the filter
 * fields; a row opens the association.
 */
public class AssociationsFragment extends Fragment {
    /**
     * The host must set these public fields before the view is created, since onCreateView reads
     * areaId, categoryId and keyword once, when it sends the request.
     */
    public String serviceId, categoryId, startTime, endTime, areaId, keyword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        Api.getInstance().associations(new BaseSubscriber<PageEntiy<AssociationBean>>() {
            @Override
            public void onNext(PageEntiy<AssociationBean> page) {
                List<String> names = new ArrayList<>();
                for (AssociationBean association : page.getResults()) {
                    names.add(association.getName());
                }
                list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, names));
                // The tapped position indexes page.getResults() directly; this matches because
                // names was built from that same list in the same order.
                list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(getContext(),
                        AssociationDetailActivity.class).putExtra("associationId", page.getResults().get(position).getAssociationId())));
            }
        }, areaId, categoryId, keyword, 1);
        return list;
    }
}
