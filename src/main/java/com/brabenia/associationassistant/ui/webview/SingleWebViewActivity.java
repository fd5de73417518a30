package com.brabenia.associationassistant.ui.webview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page (extra "url"); PuzzleView starts it.
 */
public class SingleWebViewActivity extends AppCompatActivity {
}
