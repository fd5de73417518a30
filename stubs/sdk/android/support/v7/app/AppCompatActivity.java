/* Stand-in for the support library's AppCompatActivity, which the served jiaozi player (6.4.1) names and which cannot be
 * present beside androidx: no activity extends it, so the player finds no support action bar and uses the plain Activity. */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return null;
    }
}
