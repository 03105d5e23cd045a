package fennovik.alberto.formulaphy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Electromagnetism menu. A calculator replaces it (its Back button starts it again), a theory
 * page opens over it.
 */
public class ElettroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elettro);

        // Calculators pass true so this menu finishes behind them; theory pages pass false, so the
        // menu stays below and the system Back returns to it.
        MainActivity.apri(this, R.id.button1, EleStat1Activity.class, true);
        MainActivity.apri(this, R.id.button2, EleStat2Activity.class, true);
        MainActivity.apri(this, R.id.button3, campiMagnetici.class, true);
        MainActivity.apri(this, R.id.button4, lorentz.class, true);

        MainActivity.apri(this, R.id.buttonTheory2, theoryEle2.class, false);
        MainActivity.apri(this, R.id.buttonTheory4, theoryEle4.class, false);
    }
}
