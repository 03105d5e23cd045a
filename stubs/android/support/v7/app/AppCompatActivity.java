// Stand-in for the old support library's AppCompatActivity, which the registries here do not
// serve. The activities call only what android.app.Activity has, so the stand-in is that.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
