/* Stand-in for the Alibaba mobile analytics (MAN) SDK: the analytics service cannot be reached here; the tracker keeps the hits it is sent. */
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANPageHitBuilder {
    private final String pageName;

    public MANPageHitBuilder(String pageName) {
        this.pageName = pageName;
    }

    public Map<String, String> build() {
        Map<String, String> hit = new HashMap<>();
        hit.put("type", "page");
        hit.put("page", pageName);
        return hit;
    }
}
