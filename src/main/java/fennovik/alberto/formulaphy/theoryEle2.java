/*
 * Displays the activity_theory_ele2 layout when created, adding no listeners, state or logic of
 * its own.
 */
package fennovik.alberto.formulaphy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class theoryEle2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theory_ele2);
    }
}
