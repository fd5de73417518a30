/* Stand-in for AlertView (com.bigkoo, not served): the sheet as an AlertDialog. */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** position: index among the destructive then the other buttons; -1 for cancel. */
    void onItemClick(Object o, int position);
}
