/*
 * Keeps one app-wide TextToSpeech engine behind a singleton. init creates the engine,
 * onGetNavigationText speaks a text, stopSpeaking halts speech, and destroy shuts the engine down
 * so that a later init builds a new one. Speech calls made before init, or after destroy, do
 * nothing.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * Reads guide and description texts aloud through Android's TextToSpeech.
 */
public class AmapTTSController {
    private static AmapTTSController instance;
    private final Context context;
    private TextToSpeech tts;

    private AmapTTSController(Context context) {
        // Keeps the application context so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AmapTTSController getInstance(Context context) {
        if (instance == null) {
            instance = new AmapTTSController(context);
        }
        return instance;
    }

    public void init() {
        if (tts == null) {
            tts = new TextToSpeech(context, status -> {
            });
        }
    }

    public void onGetNavigationText(String text) {
        if (tts != null && text != null) {
            // QUEUE_FLUSH drops speech still queued, so each new text cuts off the previous one.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
        }
    }

    public void stopSpeaking() {
        if (tts != null) {
            tts.stop();
        }
    }

    public void destroy() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
    }
}
