/* Stand-in for the support library's ActionBar, named by the served jiaozi player (6.4.1); see AppCompatActivity. */
package android.support.v7.app;

public abstract class ActionBar {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
