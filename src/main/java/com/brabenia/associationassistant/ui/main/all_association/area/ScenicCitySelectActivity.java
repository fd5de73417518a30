package com.brabenia.associationassistant.ui.main.all_association.area;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks an area and returns it for result (extras "areaId", "areaName"); the travel screens fill it in.
 */
public class ScenicCitySelectActivity extends AppCompatActivity {
}
