package com.brabenia.associationassistant.ui.attention;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Detail of one followed account; its header (header_attention_detail) calls these two actions.
 */
public class AttentionDetailActivity extends AppCompatActivity {

    public void attention(View view) {
    }

    public void backActivity(View view) {
        finish();
    }
}
