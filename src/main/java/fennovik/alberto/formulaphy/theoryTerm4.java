/*
 * Shows a static theory screen: on creation the activity only inflates its layout and adds no
 * behaviour.
 */
package fennovik.alberto.formulaphy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class theoryTerm4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theory_term4);
    }
}
