/*
 * Lists areas for the user to pick: first whatever area list the cache holds under
 * thirdAreaModelArray, then the hot areas the server returns, appended below. The models and their
 * names are kept in two parallel collections so that a tapped row maps back to its model. onPick
 * stores the choice in shared preferences and closes the screen, opening the home first when the
 * screen was started from the launcher. Subclasses override onPick to hand the area back instead.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：the cached areas, then the hot areas from the server. The picked area becomes the current
 * one ("areaId", "areaName"); from the launcher ("isLauncher") the home opens next.
 */
public class CitySelectActivity extends AppCompatActivity {
    /**
     * Kept in the same order as the adapter's names; the click handler indexes it by the row
     * position.
     */
    private final List<AreaModel> areas = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        setTitle("选择城市");
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onPick(areas.get(position)));
        // The cached list shows at once; a missing cache entry gives null, which show ignores.
        show(ACache.get(this).fromJsonArray("thirdAreaModelArray", AreaModel.class));
        Api.getInstance().areaFindHot(new BaseSubscriber<List<AreaModel>>() {
            @Override
            public void onNext(List<AreaModel> hot) {
                show(hot);
            }
        });
    }

    private void show(List<AreaModel> list) {
        // The null check in the loop condition makes a null list add nothing. Entries are
        // appended, so the hot areas follow the cached ones and nothing is deduplicated.
        for (int i = 0; list != null && i < list.size(); i++) {
            areas.add(list.get(i));
            adapter.add(list.get(i).getAreaName());
        }
    }

    protected void onPick(AreaModel area) {
        SPUtils.saveString("areaId", area.getId());
        SPUtils.saveString("areaName", area.getAreaName());
        if (getIntent().getBooleanExtra("isLauncher", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP closes any activities above an existing home instance in the task before
            // that instance is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}
