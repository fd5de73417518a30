/* Stand-in for the Umeng share SDK (a share service that cannot be reached here): it records each share and reports it to the listener. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
