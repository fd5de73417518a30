/*
 * Lists town service types by name and opens the claim list for the tapped type. The types come
 * from the cache when present; otherwise they are requested, saved to the cache as JSON and then
 * shown. The list rows and the types field share one order, so a row position maps straight back
 * to its type.
 */
package com.brabenia.associationassistant.ui.market;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 乡村服务: the town service types (cached at start as townImpressionServiceType, else asked for and
 * cached); a type opens the villages to claim of that type.
 */
public class RuralCategoryListActivity extends ListActivity {
    private List<TownServiceTypeModel> types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("乡村服务");
        types = ACache.get(this).fromJsonArray("townImpressionServiceType", TownServiceTypeModel.class);
        // A cached list, even an empty one, skips the request entirely, so this screen never
        // refreshes the cache.
        if (types != null) {
            show();
            return;
        }
        Api.getInstance().townImpressionServiceType(new BaseSubscriber<List<TownServiceTypeModel>>() {
            @Override
            public void onNext(List<TownServiceTypeModel> list) {
                ACache.get(RuralCategoryListActivity.this).put("townImpressionServiceType", new Gson().toJson(list));
                types = list;
                show();
            }
        });
    }

    /**
     * Called only after types is set, either from the cache or from the response.
     */
    private void show() {
        List<String> names = new ArrayList<>();
        for (TownServiceTypeModel type : types) {
            names.add(type.getServiceType().getServiceName());
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        TownServiceTypeModel.ServiceTypeBean type = types.get(position).getServiceType();
        // The claim screen receives both the service name and its type id.
        startActivity(new Intent(this, RuralClaimListActivity.class)
                .putExtra("serviceName", type.getServiceName()).putExtra("serviceTypeId", type.getId()));
    }
}
