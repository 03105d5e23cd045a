package fennovik.alberto.formulaphy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Thermodynamics menu. A calculator replaces it (its Back button starts it again), a theory
 * page opens over it.
 */
public class TermActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        // Calculators replace this menu; theory pages open over it and leave it in place, so the
        // system Back returns here.
        MainActivity.apri(this, R.id.button1, dilatazioni.class, true);
        MainActivity.apri(this, R.id.button2, conduzione.class, true);
        MainActivity.apri(this, R.id.button3, gasPerfActivity.class, true);
        MainActivity.apri(this, R.id.button4, sistChiusiActivity.class, true);

        MainActivity.apri(this, R.id.buttonTheory2, theoryTerm2.class, false);
        MainActivity.apri(this, R.id.buttonTheory4, theoryTerm4.class, false);
    }
}
