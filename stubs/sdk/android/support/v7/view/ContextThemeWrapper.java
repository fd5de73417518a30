/* Stand-in for the support library's ContextThemeWrapper, named by the served jiaozi player (6.4.1); no context is one. */
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
