/*
 * Three circular-motion calculators share one screen. The first solves Δα = ω0·Δt + ½·α·Δt² for
 * the chosen quantity, the second links speed, period and radius through the constant 6.28, and
 * the third projects velocity and acceleration onto the y axis from an angle, an angular speed and
 * a radius. The third reuses the first group's angle and angular-speed fields, so its reset
 * empties them too. onRadioButtonClicked hides the unknown's field in the first two groups, and
 * each compute button fills the results of its checked buttons.
 */
package fennovik.alberto.formulaphy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;

public class mCirActivity extends AppCompatActivity {

    /**
     * Banner view from the layout, given its ad request once the content view has been set.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_cir);


        //pubblicità AdMob -->
        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");
        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        mAdView.loadAd(adRequest);

        // <-- pubblicità AdMob


        final EditText deltaAng = (EditText) findViewById(R.id.deltaAng);
        final EditText velAng = (EditText) findViewById(R.id.velAng);
        final EditText deltaT = (EditText) findViewById(R.id.deltaT);
        final EditText accAng = (EditText) findViewById(R.id.accAng);

        // Speed, period and radius of the second group; raggio is also read by button5 for the
        // projections.
        final EditText V = (EditText) findViewById(R.id.V);
        final EditText T = (EditText) findViewById(R.id.T);
        final EditText raggio = (EditText) findViewById(R.id.raggio);

        // variabile2b and risultato2b form a second result line that only the period branch
        // writes; risultato3 and risultato4 have no label view and show the y velocity and y
        // acceleration.
        final TextView variabile1 = (TextView) findViewById(R.id.textVar);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView variabile2b = (TextView) findViewById(R.id.textVar2b);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final TextView risultato2b = (TextView) findViewById(R.id.textRes2b);
        final TextView risultato3 = (TextView) findViewById(R.id.textRes3);
        final TextView risultato4 = (TextView) findViewById(R.id.textRes4);

        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rGroup3 = (RadioGroup) findViewById(R.id.radioGroup3);

        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioDeltaAng);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioVelAng);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioDeltaT);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioAccAng);

        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioV);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioT);
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioRag);

        // Choose which projections button5 computes; onRadioButtonClicked has no case for them, so
        // no field gets hidden.
        final RadioButton rB8 = (RadioButton) findViewById(R.id.radioVy);
        final RadioButton rB9 = (RadioButton) findViewById(R.id.radioAy);


        deltaAng.setImeOptions(EditorInfo.IME_ACTION_DONE);
        velAng.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaT.setImeOptions(EditorInfo.IME_ACTION_DONE);
        accAng.setImeOptions(EditorInfo.IME_ACTION_DONE);

        V.setImeOptions(EditorInfo.IME_ACTION_DONE);
        T.setImeOptions(EditorInfo.IME_ACTION_DONE);
        raggio.setImeOptions(EditorInfo.IME_ACTION_DONE);


        ImageButton buttonHome = (ImageButton) findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton buttonBack = (ImageButton) findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent i = new Intent(mCirActivity.this, MecActivity.class);
                startActivity(i);
                finish();
            }
        });

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field is read as 0. Text that cannot be parsed reads as NaN.
                String a = deltaAng.getText().toString();
                if (a.length() == 0) a = "0";
                // Kept in radians for the formulas; the Δα branch converts its own result back to
                // degrees.
                double dA = Math.toRadians(Numero.leggi(a));

                a = velAng.getText().toString();
                if (a.length() == 0) a = "0";
                double vA = Numero.leggi(a);

                a = deltaT.getText().toString();
                if (a.length() == 0) a = "0";
                // The angle Δα is entered in degrees and converted to radians; Δt is in seconds.
                double dt = Numero.leggi(a);

                a = accAng.getText().toString();
                if (a.length() == 0) a = "0";
                double aA = Numero.leggi(a);

                NumberFormat nf = NumberFormat.getInstance();
                // One fraction digit, grouped by locale: 601.61 becomes "601.6" and 3.14159
                // becomes "3.1".
                nf.setMaximumFractionDigits(1);

                if (rB1.isChecked()) {
                    variabile1.setText("Δα");
                    // Example: ω0 = 2 rad/s, Δt = 3 s, α = 1 rad/s² gives 6 + 4.5 = 10.5 rad,
                    // shown as about "601.6 °".
                    risultato1.setText(nf.format(Math.toDegrees((vA * dt) + (aA * 0.5 * dt * dt))) + " °");
                }
                if (rB2.isChecked()) {
                    variabile1.setText("ω0");
                    // Example: Δα = 180° (π rad), Δt = 2 s, α = 0 gives π/2 ≈ 1.571, shown as "1.6
                    // rad/s"; with Δt = 0 the quotient is infinite or NaN.
                    risultato1.setText(nf.format((dA / dt) - (0.5 * aA * dt)) + " rad/s");
                }
                if (rB3.isChecked()) {
                    variabile1.setText("Δt");
                    // Takes the + root of ½·α·Δt² + ω0·Δt − Δα = 0. Example: ω0 = 0, α = 2, Δα =
                    // 180° gives √(4π)/2 ≈ 1.77, shown as "1.8 s". With α = 0 both terms divide by
                    // zero and the result is infinite or NaN, and a negative value under the root
                    // gives NaN.
                    risultato1.setText(nf.format((-vA / aA) + (Math.sqrt((vA * vA) + (2 * aA * dA))) / aA) + " s");
                }
                if (rB4.isChecked()) {
                    variabile1.setText("θ");
                    // Rearranges the Δα relation for the acceleration. Example: Δα = 180°, Δt = 1
                    // s, ω0 = 0 gives 2π ≈ 6.28, shown as "6.3 rad/s/s".
                    risultato1.setText(nf.format((2 * dA / dt / dt) - (2 * vA / dt)) + " rad/s/s");
                }

            }
        });
        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears only the first group; the projection results stay, although button5 reads
                // these same angle and speed fields.
                deltaAng.setText("");
                velAng.setText("");
                deltaT.setText("");
                accAng.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                rGroup1.clearCheck();
                deltaAng.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                accAng.setVisibility(View.VISIBLE);

            }
        });

        Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String a = V.getText().toString();
                if (a.length() == 0) a = "0";
                double VV = Numero.leggi(a);

                a = T.getText().toString();
                if (a.length() == 0) a = "0";
                double TT = Numero.leggi(a);

                // The radius text is not defaulted here, because the speed branch has to know
                // whether it was left empty.
                a = raggio.getText().toString();

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                if (rB5.isChecked()) {

                    // without a radius the angular velocity is shown instead of the linear one
                    if (a.length() == 0) {
                        variabile2.setText("ω");
                        // Example: T = 2 s gives 6.28/2 = 3.14, shown as "3.1 rad/s".
                        risultato2.setText(nf.format(6.28 / TT) + " rad/s");
                    } else {

                        double r = Numero.leggi(a);
                        variabile2.setText("v");
                        // Example: T = 2 s and r = 2 m give 3.14·2 = 6.28, shown as "6.3 m/s".
                        risultato2.setText(nf.format((6.28 / TT) * r) + " m/s");
                    }
                }
                if (rB6.isChecked()) {
                    // Here an empty radius becomes 0, which makes the period 0 (NaN if V is also
                    // 0) and the centripetal acceleration infinite or NaN.
                    if (a.length() == 0) a = "0";
                    double r = Numero.leggi(a);
                    variabile2.setText("T");
                    // Example: r = 2 m and V = 4 m/s give 12.56/4 = 3.14, shown as "3.1 s", and a
                    // centripetal acceleration of 16/2 = 8 m/s/s.
                    risultato2.setText(nf.format((6.28 * r) / VV) + " s");

                    // Only this branch writes the second result line; the speed and radius
                    // branches leave whatever it last held.
                    variabile2b.setText("a.c");
                    risultato2b.setText(nf.format((VV * VV) / r) + " m/s/s");
                }
                if (rB7.isChecked()) {
                    variabile2.setText("r");
                    // Example: V = 6.28 m/s and T = 1 s give 1 m.
                    risultato2.setText(nf.format((VV * TT) / 6.28) + " m");
                }
            }
        });

        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                V.setText("");
                T.setText("");
                raggio.setText("");
                variabile2.setText("-");
                variabile2b.setText("-");
                risultato2.setText("-");
                risultato2b.setText("-");
                rGroup2.clearCheck();
                V.setVisibility(View.VISIBLE);
                T.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);

            }
        });

        Button button5 = (Button) findViewById(R.id.button5);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String a = deltaAng.getText().toString();
                if (a.length() == 0) a = "0";
                // Angle and angular speed come from the first group's fields, even when
                // onRadioButtonClicked has hidden one of them there.
                double dAA = Math.toRadians(Numero.leggi(a));

                a = velAng.getText().toString();
                if (a.length() == 0) a = "0";
                double vA = Numero.leggi(a);

                a = raggio.getText().toString();
                if (a.length() == 0) a = "0";
                double r = Numero.leggi(a);

                // Both functions take the radian angle; at 90° the cosine is a tiny non-zero
                // value, which one fraction digit rounds to "0".
                double cosx = Math.cos(dAA);
                double sinx = Math.sin(dAA);

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                if (rB8.isChecked()) {
                    // Example: ω = 2 rad/s, r = 3 m, angle 0° gives 2·3·1 = 6, shown as "6 m/s".
                    risultato3.setText(nf.format(vA * r * cosx) + " m/s");
                }
                if (rB9.isChecked()) {
                    // Example: ω = 2 rad/s, r = 3 m, angle 90° gives −4·3·1 = −12, shown as "-12
                    // m/s/s".
                    risultato4.setText(nf.format(-vA * vA * r * sinx) + " m/s/s");
                }
            }
        });

        Button button6 = (Button) findViewById(R.id.button6);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Also empties the first group's angle and speed fields, since the projections
                // read them; that group's result and its Δt and α fields stay.
                deltaAng.setText("");
                velAng.setText("");
                raggio.setText("");
                risultato3.setText("-");
                risultato4.setText("-");
                // No visibility to restore, since no radio click hides a field for this group.
                rGroup3.clearCheck();

            }
        });


    }

    /**
     * The clicked view must be a RadioButton, or the cast throws. The fields are looked up again
     * by id; for a checked button the field of the chosen unknown is hidden and the rest of its
     * group made visible. Only the first two groups have cases, so radioVy, radioAy or any other
     * id matches nothing and changes no visibility.
     */
    public void onRadioButtonClicked(View view) {

        boolean checked = ((RadioButton) view).isChecked();

        final EditText deltaAng = (EditText) findViewById(R.id.deltaAng);
        final EditText velAng = (EditText) findViewById(R.id.velAng);
        final EditText deltaT = (EditText) findViewById(R.id.deltaT);
        final EditText accAng = (EditText) findViewById(R.id.accAng);

        final EditText V = (EditText) findViewById(R.id.V);
        final EditText T = (EditText) findViewById(R.id.T);
        final EditText raggio = (EditText) findViewById(R.id.raggio);

        switch (view.getId()) {
            case R.id.radioDeltaAng:
                if (checked)
                    deltaAng.setVisibility(View.INVISIBLE);
                velAng.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                accAng.setVisibility(View.VISIBLE);
                break;
            case R.id.radioVelAng:
                if (checked)
                    deltaAng.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.INVISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                accAng.setVisibility(View.VISIBLE);
                break;
            case R.id.radioDeltaT:
                if (checked)
                    deltaAng.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.INVISIBLE);
                accAng.setVisibility(View.VISIBLE);
                break;
            case R.id.radioAccAng:
                if (checked)
                    deltaAng.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                accAng.setVisibility(View.INVISIBLE);
                break;


            // The second group has three fields, so each of its cases sets three visibilities.
            case R.id.radioV:
                if (checked)
                    V.setVisibility(View.INVISIBLE);
                T.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);
                break;
            case R.id.radioT:
                if (checked)
                    V.setVisibility(View.VISIBLE);
                T.setVisibility(View.INVISIBLE);
                raggio.setVisibility(View.VISIBLE);
                break;
            case R.id.radioRag:
                if (checked)
                    V.setVisibility(View.VISIBLE);
                T.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.INVISIBLE);
                break;

        }
    }


}
