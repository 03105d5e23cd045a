/*
 * Runs two independent electrostatics calculators on one screen: Coulomb's law, which relates
 * force, two charges and distance, and the field relation E = F/q. Each radio button names the
 * unknown. onRadioButtonClicked hides that unknown's input, and the section's compute button reads
 * the other fields, applies the formula rearranged for whichever radio is checked, and writes a
 * symbol and a formatted value with units. Each reset button clears its section's inputs, outputs
 * and radio group, and makes every field visible again, undoing what onRadioButtonClicked hid.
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

public class EleStat1Activity extends AppCompatActivity {

    /**
     * Banner ad view, which onCreate loads with a default AdRequest.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or each lookup would
        // return null.
        setContentView(R.layout.activity_ele_stat1);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final EditText forzaCoul = (EditText) findViewById(R.id.forzaCoul);
        final EditText carica1 = (EditText) findViewById(R.id.carica1);
        final EditText carica2 = (EditText) findViewById(R.id.carica2);
        final EditText raggio = (EditText) findViewById(R.id.raggio);
        final EditText campo = (EditText) findViewById(R.id.campo);
        final EditText forzaCampo = (EditText) findViewById(R.id.forzaCampo);
        final EditText caricaCampo = (EditText) findViewById(R.id.caricaCampo);

        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);

        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioForzaCoul);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioCarica1);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioCarica2);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioRag);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioCampo);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioForzaCampo);
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioCaricaCampo);

        // IME_ACTION_DONE gives each field a Done key on the soft keyboard instead of a key that
        // moves to the next field.
        forzaCoul.setImeOptions(EditorInfo.IME_ACTION_DONE);
        carica1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        carica2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        raggio.setImeOptions(EditorInfo.IME_ACTION_DONE);
        campo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        forzaCampo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        caricaCampo.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ImageButton home = (ImageButton) findViewById(R.id.buttonHome);
        // Home only finishes this activity, returning to whatever lies below it on the back stack.
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        final ImageButton back = (ImageButton) findViewById(R.id.buttonBack);
        // Back starts ElettroActivity explicitly and then finishes this screen, so this screen is
        // not left on the back stack behind it.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(EleStat1Activity.this, ElettroActivity.class);
                startActivity(intent);
                finish();
            }
        });

        Button button1 = (Button) findViewById(R.id.button1);
        // Computes the Coulomb unknown. All four fields are read every time, including the hidden
        // one, whose parsed value none of the chosen formulas uses.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty field is read as 0 so parsing never fails on blank input. Text such as
                // "-" or "." reads as NaN, which the result shows.
                String forzaString = forzaCoul.getText().toString();
                if (forzaString.length() == 0) {
                    forzaString = "0";
                }
                double forza = Numero.leggi(forzaString);
                String carica1String = carica1.getText().toString();
                if (carica1String.length() == 0) {
                    carica1String = "0";
                }
                double q1 = Numero.leggi(carica1String);
                String carica2String = carica2.getText().toString();
                if (carica2String.length() == 0) {
                    carica2String = "0";
                }
                double q2 = Numero.leggi(carica2String);
                String raggioString = raggio.getText().toString();
                if (raggioString.length() == 0) {
                    raggioString = "0";
                }
                double r = Numero.leggi(raggioString);
                // Ten fractional digits, so that small SI values do not collapse to 0. A charge of
                // 3E-6 C is shown as "0.000003 C".
                NumberFormat formatter = NumberFormat.getInstance();
                // Rounding at the tenth digit is half-even, the NumberFormat default, and the
                // grouping and decimal separators follow the device's default locale.
                formatter.setMaximumFractionDigits(10);
                // Coulomb constant
                double k = 8.98755178737E09;
                // Each unknown has its own if rather than an else-if, and with no radio checked
                // none fires, so the result text stays as it was. Example: q1 = q2 = 1E-6 C and r
                // = 1 m give 8.98755178737E9 × 1E-12, shown as 0.0089875518 N.
                if (rB1.isChecked()) {
                    variabile1.setText("Fc");
                    risultato1.setText(formatter.format(k * q1 * q2 / r / r) + " N");
                }
                // This solves F = k·Q·q/r² for Q by dividing by q2, so a blank or zero second
                // charge gives Infinity or NaN. Example: F = 0.00898755178737 N, r = 1 m and q2 =
                // 1E-6 C give 0.000001 C.
                if (rB2.isChecked()) {
                    variabile1.setText("Q");
                    risultato1.setText(formatter.format(r * r * forza / k / q2) + " C");
                }
                // The same rearrangement with the roles swapped finds the second charge by
                // dividing by q1.
                if (rB3.isChecked()) {
                    variabile1.setText("q");
                    risultato1.setText(formatter.format(r * r * forza / k / q1) + " C");
                }
                // r = √(k·q1·q2/F). With the charges from the example above and F =
                // 0.00898755178737 N this gives 1 m. Charges of opposite sign with a positive
                // force make the radicand negative, and Math.sqrt then returns NaN.
                if (rB4.isChecked()) {
                    variabile1.setText("r");
                    risultato1.setText(formatter.format(Math.sqrt(q2 * k * q1 / forza)) + " m");
                }
            }
        });

        Button button2 = (Button) findViewById(R.id.button2);
        // Resets the Coulomb section. clearCheck alone would leave the field hidden by
        // onRadioButtonClicked invisible, so all four fields are made visible again.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                forzaCoul.setText("");
                carica1.setText("");
                carica2.setText("");
                raggio.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                rGroup1.clearCheck();
                forzaCoul.setVisibility(View.VISIBLE);
                carica1.setVisibility(View.VISIBLE);
                carica2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);
            }
        });

        Button button3 = (Button) findViewById(R.id.button3);
        // Solves E = F/q for whichever of E, F or q is checked. Example: F = 2 N and q = 0.5 C
        // give E = 4 N/C, and solving for q with E = 4 and F = 2 gives 0.5 C.
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String campoString = campo.getText().toString();
                if (campoString.length() == 0) {
                    campoString = "0";
                }
                double E = Numero.leggi(campoString);
                String forzaCampoString = forzaCampo.getText().toString();
                if (forzaCampoString.length() == 0) {
                    forzaCampoString = "0";
                }
                double F = Numero.leggi(forzaCampoString);
                String caricaCampoString = caricaCampo.getText().toString();
                if (caricaCampoString.length() == 0) {
                    caricaCampoString = "0";
                }
                double q = Numero.leggi(caricaCampoString);
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(10);
                if (rB5.isChecked()) {
                    variabile2.setText("E");
                    // A blank q becomes "0" before parsing, so this division can give Infinity or
                    // NaN.
                    risultato2.setText(formatter.format(F / q) + " N/C");
                }
                if (rB6.isChecked()) {
                    variabile2.setText("F");
                    risultato2.setText(formatter.format(E * q) + " N");
                }
                if (rB7.isChecked()) {
                    variabile2.setText("q");
                    risultato2.setText(formatter.format(F / E) + " C");
                }
            }
        });

        Button button4 = (Button) findViewById(R.id.button4);
        // Resets the field section the way button2 resets the Coulomb one, touching only rGroup2
        // and its three fields.
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                campo.setText("");
                forzaCampo.setText("");
                caricaCampo.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup2.clearCheck();
                campo.setVisibility(View.VISIBLE);
                forzaCampo.setVisibility(View.VISIBLE);
                caricaCampo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles a click on any of the seven radio buttons. It hides the input for the chosen unknown
     * and makes the other fields of that same section visible, leaving the other section
     * untouched. The views are looked up again by id because the locals of onCreate are out of
     * scope here.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        final EditText forzaCoul = (EditText) findViewById(R.id.forzaCoul);
        final EditText carica1 = (EditText) findViewById(R.id.carica1);
        final EditText carica2 = (EditText) findViewById(R.id.carica2);
        final EditText raggio = (EditText) findViewById(R.id.raggio);
        final EditText campo = (EditText) findViewById(R.id.campo);
        final EditText forzaCampo = (EditText) findViewById(R.id.forzaCampo);
        final EditText caricaCampo = (EditText) findViewById(R.id.caricaCampo);
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioForzaCoul:
                if (checked)
                    forzaCoul.setVisibility(View.INVISIBLE);
                carica1.setVisibility(View.VISIBLE);
                carica2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);
                break;
            case R.id.radioCarica1:
                if (checked)
                    forzaCoul.setVisibility(View.VISIBLE);
                carica1.setVisibility(View.INVISIBLE);
                carica2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);
                break;
            case R.id.radioCarica2:
                if (checked)
                    forzaCoul.setVisibility(View.VISIBLE);
                carica1.setVisibility(View.VISIBLE);
                carica2.setVisibility(View.INVISIBLE);
                raggio.setVisibility(View.VISIBLE);
                break;
            case R.id.radioRag:
                if (checked)
                    forzaCoul.setVisibility(View.VISIBLE);
                carica1.setVisibility(View.VISIBLE);
                carica2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.INVISIBLE);
                break;
            case R.id.radioCampo:
                if (checked)
                    campo.setVisibility(View.INVISIBLE);
                forzaCampo.setVisibility(View.VISIBLE);
                caricaCampo.setVisibility(View.VISIBLE);
                break;
            case R.id.radioForzaCampo:
                if (checked)
                    campo.setVisibility(View.VISIBLE);
                forzaCampo.setVisibility(View.INVISIBLE);
                caricaCampo.setVisibility(View.VISIBLE);
                break;
            case R.id.radioCaricaCampo:
                if (checked)
                    campo.setVisibility(View.VISIBLE);
                forzaCampo.setVisibility(View.VISIBLE);
                caricaCampo.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
