/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.modules.core;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, @Nullable Object data);
    }

    /** The emitter a context hands out: JS would get these events; here they are kept in order to be read back. */
    public static class RecordingEmitter implements RCTDeviceEventEmitter {
        private final List<Pair<String, Object>> events = new ArrayList<>();

        @Override
        public synchronized void emit(String eventName, @Nullable Object data) {
            events.add(Pair.create(eventName, data));
        }

        public synchronized List<Pair<String, Object>> getEvents() {
            return new ArrayList<>(events);
        }
    }
}
