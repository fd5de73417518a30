/* Stand-in for the Alibaba mobile analytics (MAN) SDK: the analytics service cannot be reached here; the tracker keeps the hits it is sent. */
package com.alibaba.sdk.android.man;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MANService {
    private final Tracker defaultTracker = new Tracker();
    private final Analytics analytics = new Analytics();
    private final PageHitHelper pageHitHelper = new PageHitHelper();

    public Analytics getMANAnalytics() {
        return analytics;
    }

    public PageHitHelper getMANPageHitHelper() {
        return pageHitHelper;
    }

    public class Analytics {
        public Tracker getDefaultTracker() {
            return defaultTracker;
        }
    }

    /** Sends a page hit, named after the activity, when a page is left. */
    public class PageHitHelper {
        public void pageDisAppear(Activity activity) {
            defaultTracker.send(new MANPageHitBuilder(activity.getClass().getSimpleName()).build());
        }
    }

    /** Keeps the hits it is sent, in order. */
    public static class Tracker {
        private final List<Map<String, String>> hits = new ArrayList<>();

        public synchronized void send(Map<String, String> hit) {
            hits.add(hit);
        }

        public synchronized List<Map<String, String>> getHits() {
            return new ArrayList<>(hits);
        }
    }
}
