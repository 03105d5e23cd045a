/*
 * Mechanics menu that wires each button of its layout through MainActivity.apri as soon as the
 * layout is set: the eleven calculator buttons finish this menu when pressed, and the eight theory
 * buttons leave it running below the page they open. NavigationTest.MEC lists the same id-to-class
 * pairs and checks every one.
 */
package fennovik.alberto.formulaphy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Mechanics menu. A calculator replaces it (its Back button starts it again), a theory page
 * opens over it.
 */
public class MecActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first, because apri looks each button up with findViewById
        // and at once sets a listener on it.
        setContentView(R.layout.activity_mec);

        // Passing true makes the click finish this menu right after starting the calculator.
        MainActivity.apri(this, R.id.button1, mRetActivity.class, true);
        MainActivity.apri(this, R.id.button2, mParActivity.class, true);
        MainActivity.apri(this, R.id.button3, mCirActivity.class, true);
        MainActivity.apri(this, R.id.button4, din1Activity.class, true);
        MainActivity.apri(this, R.id.button5, din2Activity.class, true);
        MainActivity.apri(this, R.id.button6, din3Activity.class, true);
        MainActivity.apri(this, R.id.button7, dinVarie.class, true);
        MainActivity.apri(this, R.id.button8, urtiActivity.class, true);
        MainActivity.apri(this, R.id.button9, momAngolare.class, true);
        MainActivity.apri(this, R.id.button10, idrostatica1.class, true);
        MainActivity.apri(this, R.id.button11, fluidodinamica.class, true);

        // The theory ids skip 1, 4 and 7. Each id wired here must exist in activity_mec, since
        // apri casts the lookup result and calls setOnClickListener on it.
        MainActivity.apri(this, R.id.buttonTheory2, theoryMec2.class, false);
        MainActivity.apri(this, R.id.buttonTheory3, theoryMec3.class, false);
        MainActivity.apri(this, R.id.buttonTheory5, theoryMec5.class, false);
        MainActivity.apri(this, R.id.buttonTheory6, theoryMec6.class, false);
        MainActivity.apri(this, R.id.buttonTheory8, theoryMec8.class, false);
        MainActivity.apri(this, R.id.buttonTheory9, theoryMec9.class, false);
        MainActivity.apri(this, R.id.buttonTheory10, theoryMec10.class, false);
        MainActivity.apri(this, R.id.buttonTheory11, theoryMec11.class, false);
    }
}
