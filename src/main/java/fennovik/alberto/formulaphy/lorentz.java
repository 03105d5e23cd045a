/*
 * Solves two magnetic-force relations on one screen: the force on a moving charge, F = q·v·B, and
 * the force on a current-carrying wire, F = B·i·l. Each relation has four input fields, a radio
 * group choosing the unknown, a compute button and a reset button. onRadioButtonClicked hides the
 * field of the chosen unknown, the compute handler reads all four fields and evaluates the branch
 * of each checked button, and the reset handler empties the fields and shows them again. The two
 * relations share no values.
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

public class lorentz extends AppCompatActivity {

    /**
     * Banner view from the layout, given its ad request in onCreate once the content view has been
     * set.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null and
        // the first call on a view throws.
        setContentView(R.layout.activity_lorentz);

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

        final EditText forza_A = (EditText) findViewById(R.id.forzaA);
        final EditText carica = (EditText) findViewById(R.id.carica);
        final EditText vel = (EditText) findViewById(R.id.vel);
        final EditText campo_A = (EditText) findViewById(R.id.campoA);

        final EditText forza_B = (EditText) findViewById(R.id.forzaB);
        final EditText lunghezza = (EditText) findViewById(R.id.lunghezza);
        final EditText corrente = (EditText) findViewById(R.id.corrente);
        final EditText campo_B = (EditText) findViewById(R.id.campoB);

        // Label and value of the first relation's result; its reset handler puts "-" back into
        // both.
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);

        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);

        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup3);

        // These decide which unknown button1 computes, and their ids are the cases switched on in
        // onRadioButtonClicked.
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioForzaA);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioCarica);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioVel);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioCampoA);

        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioForzaB);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioLunghezza);
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioCorrente);
        final RadioButton rB8 = (RadioButton) findViewById(R.id.radioCampoB);

        // Gives each field's keyboard a Done key, whose default handling in TextView hides the
        // keyboard instead of moving focus on.
        forza_A.setImeOptions(EditorInfo.IME_ACTION_DONE);
        carica.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel.setImeOptions(EditorInfo.IME_ACTION_DONE);
        campo_A.setImeOptions(EditorInfo.IME_ACTION_DONE);

        forza_B.setImeOptions(EditorInfo.IME_ACTION_DONE);
        lunghezza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        corrente.setImeOptions(EditorInfo.IME_ACTION_DONE);
        campo_B.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ImageButton buttonHome = (ImageButton) findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this screen and returns to whatever activity lies below it on the back
                // stack.
                finish();
            }
        });

        ImageButton buttonBack = (ImageButton) findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ElettroActivity before finishing, so that screen is shown even when it
                // was not the one below this one.
                final Intent i = new Intent(lorentz.this, ElettroActivity.class);
                startActivity(i);
                finish();
            }
        });

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field counts as 0. Text that cannot be parsed reads as NaN, which the
                // result shows.
                String a = forza_A.getText().toString();
                // Every field is read on each press, including the hidden one for the unknown,
                // whose value the chosen formula does not use.
                if (a.length() == 0) a = "0";
                double fa = Numero.leggi(a);

                a = carica.getText().toString();
                if (a.length() == 0) a = "0";
                double q = Numero.leggi(a);

                a = vel.getText().toString();
                if (a.length() == 0) a = "0";
                double v = Numero.leggi(a);

                a = campo_A.getText().toString();
                if (a.length() == 0) a = "0";
                double bb = Numero.leggi(a);

                // Up to ten fraction digits, so that small charges and fields are not shown as 0,
                // using the device locale. For example, 2.35 may appear as "2.35" or "2,35".
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(10);

                // Each branch is tested on its own: a checked button writes its result, and with
                // none checked the label and result keep their previous text.
                if (rB1.isChecked()) {
                    variabile1.setText("F");
                    // Example: q = 2, v = 3, B = 0.5 gives 2·3·0.5 = 3, shown as "3 N".
                    risultato1.setText(nf.format(q * v * bb) + " N");
                }
                if (rB2.isChecked()) {
                    variabile1.setText("q");
                    // Division of doubles never throws: with v or B at 0 the quotient is infinite,
                    // or NaN when F is 0 too, and NumberFormat prints that symbol. Example: F = 3,
                    // v = 3, B = 0.5 gives 3/1.5 = 2 C.
                    risultato1.setText(nf.format(fa/(v * bb)) + " C");
                }
                if (rB3.isChecked()) {
                    variabile1.setText("v");
                    risultato1.setText(nf.format(fa/(bb * q)) + " m/s");
                }
                if (rB4.isChecked()) {
                    variabile1.setText("B");
                    risultato1.setText(nf.format(fa/(q * v)) + " T");
                }

            }
        });

        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears only the first relation; the second relation's fields and result stay as
                // they were.
                forza_A.setText("");
                carica.setText("");
                vel.setText("");
                campo_A.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                rGroup1.clearCheck();
                // Shown again here because onRadioButtonClicked may have hidden one of them, and
                // clearing the group's check does not undo that.
                forza_A.setVisibility(View.VISIBLE);
                carica.setVisibility(View.VISIBLE);
                vel.setVisibility(View.VISIBLE);
                campo_A.setVisibility(View.VISIBLE);

            }
        });

        Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String a = forza_B.getText().toString();
                if (a.length() == 0) a = "0";
                double fb = Numero.leggi(a);

                a = lunghezza.getText().toString();
                if (a.length() == 0) a = "0";
                double l = Numero.leggi(a);

                a = corrente.getText().toString();
                if (a.length() == 0) a = "0";
                double i = Numero.leggi(a);

                a = campo_B.getText().toString();
                if (a.length() == 0) a = "0";
                double b = Numero.leggi(a);

                // Same ten-digit, locale-aware format as the first relation.
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(10);

                if (rB5.isChecked()) {
                    variabile2.setText("F");
                    // Example: l = 2 m, i = 1.5 A, B = 0.5 T gives 2·1.5·0.5 = 1.5, shown as "1.5
                    // N".
                    risultato2.setText(nf.format(l * i * b) + " N");
                }
                if (rB6.isChecked()) {
                    variabile2.setText("l");
                    // Example: F = 1.5, i = 1.5, B = 0.5 gives 1.5/0.75 = 2 m; with i or B at 0
                    // the result is infinite or NaN.
                    risultato2.setText(nf.format(fb/(i * b)) + " m");
                }
                if (rB7.isChecked()) {
                    variabile2.setText("i");
                    risultato2.setText(nf.format(fb/(b * l)) + " A");
                }
                if (rB8.isChecked()) {
                    variabile2.setText("B");
                    risultato2.setText(nf.format(fb/(i * l)) + " T");
                }
            }
        });

        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forza_B.setText("");
                lunghezza.setText("");
                corrente.setText("");
                campo_B.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup2.clearCheck();
                forza_B.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                corrente.setVisibility(View.VISIBLE);
                campo_B.setVisibility(View.VISIBLE);

            }
        });




    }


    /**
     * The clicked view must be a RadioButton, or the cast throws ClassCastException. The fields
     * are looked up again by id because onCreate's locals are out of scope here. For the clicked
     * id, the field of the chosen unknown is hidden when the button is checked, and the other
     * three fields of the same relation are made visible. Ids outside these eight cases match
     * nothing and change nothing.
     */
    public void onRadioButtonClicked(View view) {

        boolean checked = ((RadioButton) view).isChecked();

        final EditText forza_A = (EditText) findViewById(R.id.forzaA);
        final EditText carica = (EditText) findViewById(R.id.carica);
        final EditText vel = (EditText) findViewById(R.id.vel);
        final EditText campo_A = (EditText) findViewById(R.id.campoA);

        final EditText forza_B = (EditText) findViewById(R.id.forzaB);
        final EditText lunghezza = (EditText) findViewById(R.id.lunghezza);
        final EditText corrente = (EditText) findViewById(R.id.corrente);
        final EditText campo_B = (EditText) findViewById(R.id.campoB);

        // INVISIBLE keeps the hidden field's space in the layout, so the remaining fields do not
        // shift.
        switch (view.getId()) {
            case R.id.radioForzaA:
                if (checked)
                    forza_A.setVisibility(View.INVISIBLE);
                carica.setVisibility(View.VISIBLE);
                vel.setVisibility(View.VISIBLE);
                campo_A.setVisibility(View.VISIBLE);
                break;
            case R.id.radioCarica:
                if (checked)
                    forza_A.setVisibility(View.VISIBLE);
                carica.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.VISIBLE);
                campo_A.setVisibility(View.VISIBLE);
                break;
            case R.id.radioVel:
                if (checked)
                    forza_A.setVisibility(View.VISIBLE);
                carica.setVisibility(View.VISIBLE);
                vel.setVisibility(View.INVISIBLE);
                campo_A.setVisibility(View.VISIBLE);
                break;
            case R.id.radioCampoA:
                if (checked)
                    forza_A.setVisibility(View.VISIBLE);
                carica.setVisibility(View.VISIBLE);
                vel.setVisibility(View.VISIBLE);
                campo_A.setVisibility(View.INVISIBLE);
                break;


            // Cases of the second relation touch only its four fields and leave the first
            // relation's visibility as it was.
            case R.id.radioForzaB:
                if (checked)
                    forza_B.setVisibility(View.INVISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                corrente.setVisibility(View.VISIBLE);
                campo_B.setVisibility(View.VISIBLE);
                break;
            case R.id.radioLunghezza:
                if (checked)
                    forza_B.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.INVISIBLE);
                corrente.setVisibility(View.VISIBLE);
                campo_B.setVisibility(View.VISIBLE);
                break;
            case R.id.radioCorrente:
                if (checked)
                    forza_B.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                corrente.setVisibility(View.INVISIBLE);
                campo_B.setVisibility(View.VISIBLE);
                break;
            case R.id.radioCampoB:
                if (checked)
                    forza_B.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                corrente.setVisibility(View.VISIBLE);
                campo_B.setVisibility(View.INVISIBLE);
                break;
        }
    }


}
