/*
 * Drives a heat-transfer calculator screen with three independent formulas: conduction through a
 * wall, Q/S = k·Δt·ΔT/L; exchange through a coefficient h, Q/S = h·Δt·ΔT; and radiation, E = σT^4
 * with the Stefan–Boltzmann constant σ = 5.67e-8. The user picks the unknown with a radio button,
 * and onRadioButtonClicked hides that input field and unchecks the competing groups. The matching
 * calculate button then reads the fields, solves for whichever unknown is checked and writes a
 * label and a locale-formatted value. The Q/S and Δt fields and their radio buttons serve both of
 * the first two formulas, so either of the first two resets empties them for both.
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

public class conduzione extends AppCompatActivity {

    /**
     * Banner view taken from the layout; it gets a single ad request while onCreate runs.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null
        // and fail on first use.
        setContentView(R.layout.activity_conduzione);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with default settings and loaded once per creation of the activity.
        mAdView.loadAd(adRequest);

        //campi di inserimento dati
        final EditText QS = (EditText) findViewById(R.id.QS);
        final EditText tempo = (EditText) findViewById(R.id.tempo);
        final EditText deltaTemp = (EditText) findViewById(R.id.deltaTemp);
        final EditText cond = (EditText) findViewById(R.id.cond);
        final EditText spessore = (EditText) findViewById(R.id.spessore);
        final EditText deltaTemp2 = (EditText) findViewById(R.id.deltaTemp2);
        final EditText condEst = (EditText) findViewById(R.id.condEst);
        final EditText emiss = (EditText) findViewById(R.id.emiss);
        final EditText temperatura = (EditText) findViewById(R.id.temperatura);

        //campi di output
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final TextView variabile3 = (TextView) findViewById(R.id.textVar3);
        final TextView risultato3 = (TextView) findViewById(R.id.textRes3);

        //gruppi di radiobutton
        final RadioGroup rGroup0 = findViewById(R.id.radioGroup);
        // Every reset clears rGroup0 along with its own group, and onRadioButtonClicked clears it
        // for every target except Q/S and Δt.
        final RadioGroup rGroup2 = findViewById(R.id.radioGroup2);
        final RadioGroup rGroup3 = findViewById(R.id.radioGroup3);
        final RadioGroup rGroup4 = findViewById(R.id.radioGroup4);

        //radiobutton
        final RadioButton rB1 = findViewById(R.id.radioQS);
        // rB1 (Q/S) and rB2 (Δt) are tested by both the first and the second calculate button, so
        // one checked choice selects the unknown for both formulas at once.
        final RadioButton rB2 = findViewById(R.id.radioTempo);
        final RadioButton rB3 = findViewById(R.id.radioDeltaTemp1);
        final RadioButton rB4 = findViewById(R.id.radioCoeff1);
        final RadioButton rB5 = findViewById(R.id.radioSpess);
        final RadioButton rB6 = findViewById(R.id.radioDeltaTemp2);
        final RadioButton rB7 = findViewById(R.id.radioCoeff2);
        final RadioButton rB8 = findViewById(R.id.radioEmiss);
        final RadioButton rB9 = findViewById(R.id.radioTemp);

        //Comportamento del pulsante enter
        QS.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The keyboard's action key becomes Done, which closes the keyboard instead of moving
        // focus to the next field.
        tempo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaTemp.setImeOptions(EditorInfo.IME_ACTION_DONE);
        cond.setImeOptions(EditorInfo.IME_ACTION_DONE);
        spessore.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaTemp2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        condEst.setImeOptions(EditorInfo.IME_ACTION_DONE);
        emiss.setImeOptions(EditorInfo.IME_ACTION_DONE);
        temperatura.setImeOptions(EditorInfo.IME_ACTION_DONE);

        //Pulsante HOME
        ImageButton home = (ImageButton) findViewById(R.id.buttonHome);
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only closes this screen, returning to whatever activity lies beneath it in the
                // task.
                finish();
            }
        });


        //Pulsante Back
        ImageButton back = (ImageButton) findViewById(R.id.buttonBack);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts TermActivity explicitly and then finishes, so this screen is not left on
                // the back stack behind it.
                Intent i = new Intent(conduzione.this, TermActivity.class);
                startActivity(i);
                finish();
            }
        });


        //Pulsante per il calcolo con prima formula
        Button calculate = (Button) findViewById(R.id.button1);
        // Each formula below leaves out its own unknown, so a stale value in the hidden target
        // field is never read. The branches are separate ifs rather than else-ifs; with none
        // checked, the previous output stays on screen.
        calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // An empty field is read as 0, and the hidden target field is usually empty. Text
                // that is not a number reads as NaN, which the result shows.
                String sQS = QS.getText().toString();
                // Every field is read before any branch runs, even the ones the chosen formula
                // ignores.
                double qs = Numero.leggi((sQS.length() == 0) ? "0" : sQS);

                String sTempo = tempo.getText().toString();
                double t = Numero.leggi((sTempo.length() == 0) ? "0" : sTempo);

                String sDeltaTemp = deltaTemp.getText().toString();
                double dT = Numero.leggi((sDeltaTemp.length() == 0) ? "0" : sDeltaTemp);


                String sCond = cond.getText().toString();
                double k = Numero.leggi((sCond.length() == 0) ? "0" : sCond);

                String sSpessore = spessore.getText().toString();
                double L = Numero.leggi((sSpessore.length() == 0) ? "0" : sSpessore);

                // Up to ten decimals, so that a thin wall or a low k is not shown as 0, with
                // grouping and decimal marks from the device locale. For example, 1000 shows as
                // "1,000" in an English locale.
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(10);

                //impostazione risultati formule precedenti
                if (rB1.isChecked()) {
                    //coduzione
                    double result = (k * t * dT) / L;
                    // Example: k=0.5, Δt=10, ΔT=20, L=0.1 gives 0.5·10·20/0.1 = 1000 J/m^2. An
                    // empty L reads as 0, and double division then yields Infinity or NaN instead
                    // of throwing.
                    variabile1.setText("Q/S");
                    risultato1.setText(formatter.format(result) + " J/m^2");
                }


                // Δt = (Q/S)·L/(k·ΔT). With Q/S=1000, L=0.1, k=0.5, ΔT=20 this gives
                // 1000·0.1/0.5/20 = 10 s, inverting the Q/S example.
                if (rB2.isChecked()) {
                    //coduzione
                    double result = qs * L / k / dT;
                    variabile1.setText("\u0394t");
                    risultato1.setText(formatter.format(result) + " s");
                }


                // ΔT = L·(Q/S)/(Δt·k). With the same numbers, 0.1·1000/10/0.5 = 20 K.
                if (rB3.isChecked()) {
                    double result = L * qs / t / k;
                    variabile1.setText("\u0394T");
                    risultato1.setText(formatter.format(result) + " K");
                }


                if (rB4.isChecked()) {
                    // k = (Q/S)·L / (Δt·ΔT).
                    double result = qs * L / t / dT;
                    // With the same numbers, 1000·0.1/10/20 = 0.5.
                    variabile1.setText("k");
                    risultato1.setText(formatter.format(result) + " J/K*s*m");
                }


                // L = k·ΔT·Δt/(Q/S). With the same numbers, 0.5·20·10/1000 = 0.1 m. A Q/S left
                // empty divides by zero.
                if (rB5.isChecked()) {
                    double result = (k * dT * t) / qs;
                    variabile1.setText("L");
                    risultato1.setText(formatter.format(result) + " m");
                }

            }
        });


        //Pulsante reset
        Button reset = (Button) findViewById(R.id.button2);
        // Empties only the first formula's fields and output; the second formula's ΔT and h fields
        // are left as they are.
        reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QS.setText("");
                tempo.setText("");
                deltaTemp.setText("");
                cond.setText("");
                spessore.setText("");
                variabile1.setText("-");
                risultato1.setText("-");

                // Clearing rGroup0 also unchecks Q/S and Δt for the second formula, since that
                // group's choices are shared.
                rGroup2.clearCheck();
                rGroup0.clearCheck();

                // clearCheck does not call onRadioButtonClicked, so the hidden field must be shown
                // again here by hand.
                QS.setVisibility(View.VISIBLE);
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
            }
        });


        //Pulsante per il calcolo con seconda formula
        Button calculate2 = (Button) findViewById(R.id.button3);
        // Reads the same shared Q/S and Δt fields as the first button, but takes ΔT from its own
        // field, deltaTemp2, and the coefficient h from condEst.
        calculate2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String sQS = QS.getText().toString();
                double qs = Numero.leggi((sQS.length() == 0) ? "0" : sQS);

                String sTempo = tempo.getText().toString();
                double t = Numero.leggi((sTempo.length() == 0) ? "0" : sTempo);

                String sDeltaTemp2 = deltaTemp2.getText().toString();
                double dT = Numero.leggi((sDeltaTemp2.length() == 0) ? "0" : sDeltaTemp2);

                String sCondEst = condEst.getText().toString();
                double h = Numero.leggi((sCondEst.length() == 0) ? "0" : sCondEst);

                NumberFormat formatter = NumberFormat.getInstance();
                // Only one decimal is kept here, so small results round: 0.04 shows as 0, and
                // 3.14159 shows as 3.1.
                formatter.setMaximumFractionDigits(1);


                if (rB1.isChecked()) {
                    // Example: h=10, Δt=60, ΔT=5 gives 10·60·5 = 3000 J/m^2.
                    double result = (h * t * dT);
                    variabile2.setText("Q/S");
                    risultato2.setText(formatter.format(result) + " J/m^2");
                }


                if (rB2.isChecked()) {
                    // Δt = (Q/S)/(h·ΔT). With 3000, 10 and 5 this gives 60 s.
                    double result = qs / h / dT;
                    variabile2.setText("\u0394t");
                    risultato2.setText(formatter.format(result) + " s");
                }


                if (rB6.isChecked()) {
                    // ΔT = (Q/S)/(h·Δt). With 3000, 10 and 60 this gives 5 K.
                    double result = (qs / h) / t;
                    variabile2.setText("\u0394T");
                    risultato2.setText(formatter.format(result) + " K");
                }

                if (rB7.isChecked()) {
                    // h = (Q/S)/(ΔT·Δt). With 3000, 5 and 60 this gives 10.
                    double result = (qs / dT) / t;
                    variabile2.setText("h");
                    risultato2.setText(formatter.format(result) + " [k]/m");
                }
            }
        });


        //Pulsante reset
        Button reset2 = (Button) findViewById(R.id.button4);
        // Like the first reset, this also empties the shared Q/S and Δt fields that the first
        // formula reads.
        reset2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QS.setText("");
                tempo.setText("");
                deltaTemp2.setText("");
                condEst.setText("");
                variabile2.setText("-");
                risultato2.setText("-");

                rGroup3.clearCheck();
                rGroup0.clearCheck();

                QS.setVisibility(View.VISIBLE);
                tempo.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
            }
        });


        //Pulsante per il calcolo con terza formula
        Button calculate3 = (Button) findViewById(R.id.button5);
        // Uses only the E and T fields, which no other formula reads.
        calculate3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String sEmiss = emiss.getText().toString();
                double E = Numero.leggi((sEmiss.length() == 0) ? "0" : sEmiss);

                String sTemperatura = temperatura.getText().toString();
                double T = Numero.leggi((sTemperatura.length() == 0) ? "0" : sTemperatura);

                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);

                if (rB8.isChecked()) {
                    // E = σ·T^4. For example, T=300 gives 5.67e-8·8.1e9 = 459.27, shown as 459.3
                    // with one decimal.
                    double result = (5.67e-8) * T * T * T * T;
                    variabile3.setText("E");
                    risultato3.setText(formatter.format(result) + " J/s*m^2");
                }


                if (rB9.isChecked()) {
                    // T is the fourth root of E/σ, so E=459.27 gives back 300 K. A negative E
                    // makes Math.pow return NaN, and an empty E gives 0.
                    double result = Math.pow(E / (5.67e-8), 1.0 / 4.0);
                    variabile3.setText("T");
                    risultato3.setText(formatter.format(result) + " K");
                }
            }
        });


        //Pulsante reset
        Button reset3 = (Button) findViewById(R.id.button6);
        // Clears only the radiation inputs and output, plus the shared rGroup0.
        reset3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                emiss.setText("");
                temperatura.setText("");
                variabile3.setText("-");
                risultato3.setText("-");

                rGroup4.clearCheck();
                rGroup0.clearCheck();

                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Casts the clicked view to RadioButton, so it must only ever receive radio buttons. It hides
     * the field of the unknown the button stands for, shows all the others again, and unchecks the
     * groups that could hold a rival choice. Every field is looked up again on each click, because
     * the locals in onCreate are not reachable from here.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        //campi di input
        final EditText QS = (EditText) findViewById(R.id.QS);
        final EditText tempo = (EditText) findViewById(R.id.tempo);
        final EditText deltaTemp = (EditText) findViewById(R.id.deltaTemp);
        final EditText cond = (EditText) findViewById(R.id.cond);
        final EditText spessore = (EditText) findViewById(R.id.spessore);
        final EditText deltaTemp2 = (EditText) findViewById(R.id.deltaTemp2);
        final EditText condEst = (EditText) findViewById(R.id.condEst);
        final EditText emiss = (EditText) findViewById(R.id.emiss);
        final EditText temperatura = (EditText) findViewById(R.id.temperatura);

        //gruppi di radiobutton
        final RadioGroup rGroup0 = findViewById(R.id.radioGroup);
        final RadioGroup rGroup2 = findViewById(R.id.radioGroup2);
        final RadioGroup rGroup3 = findViewById(R.id.radioGroup3);
        final RadioGroup rGroup4 = findViewById(R.id.radioGroup4);


        //nasconde il campo della variabile da calcolare e deseleziona gli altri gruppi
        switch (view.getId()) {
            case R.id.radioQS:
                // Q/S is hidden only when the click leaves the button checked; the other eight
                // fields are shown either way.
                if (checked) {
                    QS.setVisibility(View.INVISIBLE);

                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                // A Q/S target clears the other three groups, so that only one unknown stays
                // checked across the whole screen.
                rGroup2.clearCheck();
                rGroup3.clearCheck();
                rGroup4.clearCheck();
                break;
            case R.id.radioTempo:
                // The checked flag only governs whether Q/S is shown; Δt is hidden even on an
                // unchecking click.
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.INVISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                // Like Q/S, a Δt target clears the three other groups while leaving rGroup0
                // untouched.
                rGroup2.clearCheck();
                rGroup3.clearCheck();
                rGroup4.clearCheck();
                break;
            case R.id.radioDeltaTemp1:
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.INVISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                // From here on, each case clears only rGroup0. A choice in one formula's group
                // therefore does not uncheck a choice already made in another formula's group.
                rGroup0.clearCheck();
                break;
            case R.id.radioCoeff1:
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.INVISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                rGroup0.clearCheck();
                break;
            case R.id.radioSpess:
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.INVISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                rGroup0.clearCheck();
                break;
            case R.id.radioDeltaTemp2:
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.INVISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                rGroup0.clearCheck();
                break;
            case R.id.radioCoeff2:
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.INVISIBLE);
                emiss.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                rGroup0.clearCheck();
                break;
            case R.id.radioEmiss:
                // Choosing a radiation unknown also shows every conduction and exchange field
                // again, undoing any field hidden by an earlier choice.
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.INVISIBLE);
                temperatura.setVisibility(View.VISIBLE);

                rGroup0.clearCheck();
                break;
            case R.id.radioTemp:
                if (checked) {
                    QS.setVisibility(View.VISIBLE);
                }
                tempo.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);
                cond.setVisibility(View.VISIBLE);
                spessore.setVisibility(View.VISIBLE);
                deltaTemp2.setVisibility(View.VISIBLE);
                condEst.setVisibility(View.VISIBLE);
                emiss.setVisibility(View.VISIBLE);
                // Only temperatura is hidden here; emiss was made visible just above.
                temperatura.setVisibility(View.INVISIBLE);

                rGroup0.clearCheck();
                break;
        }
    }

}
