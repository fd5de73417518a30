package com.brabenia.associationassistant.ui.main.all_association.area;

import android.content.Intent;

import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

/**
 * Picks an area and returns it for result (extras "areaId", "areaName"); the current area stays.
 */
public class ScenicCitySelectActivity extends CitySelectActivity {
    @Override
    protected void onPick(AreaModel area) {
        setResult(RESULT_OK, new Intent().putExtra("areaId", area.getId()).putExtra("areaName", area.getAreaName()));
        finish();
    }
}
