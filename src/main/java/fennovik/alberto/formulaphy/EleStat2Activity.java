/*
 * Hosts two electric-field calculators: one for a line charge, E = 2k·λ/r, and one using E =
 * k·q·r/R³ for a charged sphere. The E and r radio buttons serve both: button1 and button3 each
 * test them, so which compute button is pressed decides which formula they feed.
 * onRadioButtonClicked hides the chosen unknown's input and clears radio groups, so that a pick
 * from the shared E/r buttons and a pick from a section's own buttons cannot stand together. The
 * reset buttons undo that hiding and clear the selection.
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

public class EleStat2Activity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById lookup below.
        setContentView(R.layout.activity_ele_stat2);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // campo and distanza are shared inputs: both compute buttons read them and both reset
        // buttons empty them.
        final EditText campo = (EditText) findViewById(R.id.campo);
        final EditText distanza = (EditText) findViewById(R.id.distanza);
        final EditText distrCarica = (EditText) findViewById(R.id.distrCarica);
        final EditText caricaTot = (EditText) findViewById(R.id.caricaTot);
        final EditText raggioSfera = (EditText) findViewById(R.id.raggioSfera);

        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);

        final RadioGroup rGroup0 = (RadioGroup) findViewById(R.id.radioGroup0);
        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioCampo);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioDist);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioDistrCarica);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioCaricaTot);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioRaggioSfera);

        campo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        distanza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        distrCarica.setImeOptions(EditorInfo.IME_ACTION_DONE);
        caricaTot.setImeOptions(EditorInfo.IME_ACTION_DONE);
        raggioSfera.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ImageButton home = (ImageButton) findViewById(R.id.buttonHome);
        // Home only finishes this activity.
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        final ImageButton back = (ImageButton) findViewById(R.id.buttonBack);
        // Back starts ElettroActivity and finishes this screen, so this screen does not stay on
        // the back stack.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(EleStat2Activity.this, ElettroActivity.class);
                startActivity(intent);
                finish();
            }
        });

        final Button button1 = (Button) findViewById(R.id.button1);
        // Computes the line-charge unknown. Three fields are parsed each time, and the hidden
        // one's value is read but left out of the chosen formula. With no radio checked, or with
        // one that only button3 tests (Q or R), nothing is written.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String campoString = campo.getText().toString();
                if (campoString.length() == 0) {
                    campoString = "0";
                }
                double E = Numero.leggi(campoString);
                String distanzaString = distanza.getText().toString();
                if (distanzaString.length() == 0) {
                    distanzaString = "0";
                }
                double r = Numero.leggi(distanzaString);
                String distrCaricaString = distrCarica.getText().toString();
                if (distrCaricaString.length() == 0) {
                    distrCaricaString = "0";
                }
                double lambda = Numero.leggi(distrCaricaString);

                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(10);
                // This is 2k, because E = 2k·λ / r. Example: λ = 1, r = 2 gives about
                // 8,992,110,404.8 N/C.
                double dueK = 1.7984220809510858E10;
                if (rB1.isChecked()) {
                    variabile1.setText("E");
                    risultato1.setText(formatter.format(dueK * lambda / r) + " N/C");
                }
                // r = 2k·λ/E. With E = 8,992,110,404.8 N/C and λ = 1 this gives back about 2 m,
                // while a zero E gives Infinity or NaN.
                if (rB2.isChecked()) {
                    variabile1.setText("r");
                    risultato1.setText(formatter.format(lambda * dueK / E) + " m");
                }
                // λ = r·E/2k, the same relation solved for charge per length, and the same numbers
                // return about 1 C/m.
                if (rB3.isChecked()) {
                    variabile1.setText("λ");
                    risultato1.setText(formatter.format(r * E / dueK) + " C/m");
                }
            }
        });

        Button button2 = (Button) findViewById(R.id.button2);
        // Besides its own group, this also clears rGroup0, so a shared E or r pick is dropped too.
        // caricaTot and raggioSfera keep their text and visibility.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                campo.setText("");
                distanza.setText("");
                distrCarica.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                rGroup1.clearCheck();
                rGroup0.clearCheck();
                campo.setVisibility(View.VISIBLE);
                distanza.setVisibility(View.VISIBLE);
                distrCarica.setVisibility(View.VISIBLE);
            }
        });

        Button button3 = (Button) findViewById(R.id.button3);
        // Computes the sphere unknown from four parsed fields; distrCarica is not read here. rB3
        // (λ) is not tested, so with it checked this button writes nothing.
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String campoString = campo.getText().toString();
                if (campoString.length() == 0) {
                    campoString = "0";
                }
                double E = Numero.leggi(campoString);
                String distanzaString = distanza.getText().toString();
                if (distanzaString.length() == 0) {
                    distanzaString = "0";
                }
                double r = Numero.leggi(distanzaString);
                String caricaTotString = caricaTot.getText().toString();
                if (caricaTotString.length() == 0) {
                    caricaTotString = "0";
                }
                double q = Numero.leggi(caricaTotString);
                String raggioSferaString = raggioSfera.getText().toString();
                if (raggioSferaString.length() == 0) {
                    raggioSferaString = "0";
                }
                double R = Numero.leggi(raggioSferaString);
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(10);
                // The code computes E = k·q·r / R³.
                double k = 8.992110404755429E09;
                if (rB1.isChecked()) {
                    variabile2.setText("E");
                    // R is cubed, so a blank or zero R gives Infinity or NaN. Example: q = 1, r =
                    // 1, R = 10 gives about 8,992,110.4 N/C.
                    risultato2.setText(formatter.format(k * q * r / R / R / R) + " N/C");
                }
                if (rB2.isChecked()) {
                    variabile2.setText("r");
                    // r = E·R³/(k·q). With E = 8,992,110.4 N/C, R = 10 m and q = 1 C this gives
                    // about 1 m, while a blank q gives Infinity or NaN.
                    risultato2.setText(formatter.format(E * R * R * R / k / q) + " m");
                }
                if (rB4.isChecked()) {
                    variabile2.setText("Q");
                    // Q = E·R³/(k·r), the same relation divided by r instead of q, and the same
                    // numbers give about 1 C.
                    risultato2.setText(formatter.format(E * R * R * R / k / r) + " C");
                }
                // Math.pow with exponent 1.0/3 returns NaN for a negative base, so k·q·r/E must be
                // positive for a result. With k·q·r/E = 1000 it gives 9.999999999999998, shown as
                // 10 after rounding.
                if (rB5.isChecked()) {
                    variabile2.setText("R");
                    // Solves the same relation for R (cube root), so E must be non-zero.
                    risultato2.setText(formatter.format(Math.pow(k * q * r / E, 1.0 / 3)) + " m");
                }
            }
        });

        Button button4 = (Button) findViewById(R.id.button4);
        // Clears the sphere section and rGroup0, leaves distrCarica untouched, and makes its four
        // fields visible again.
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                campo.setText("");
                distanza.setText("");
                caricaTot.setText("");
                raggioSfera.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup2.clearCheck();
                rGroup0.clearCheck();
                campo.setVisibility(View.VISIBLE);
                distanza.setVisibility(View.VISIBLE);
                caricaTot.setVisibility(View.VISIBLE);
                raggioSfera.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hides the clicked unknown's input and shows the others, then clears groups: E or r clears
     * rGroup1 and rGroup2, while λ, Q or R clears rGroup0. The λ case leaves caricaTot and
     * raggioSfera as they were, and the Q and R cases leave distrCarica as it was.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        final EditText campo = (EditText) findViewById(R.id.campo);
        final EditText distanza = (EditText) findViewById(R.id.distanza);
        final EditText distrCarica = (EditText) findViewById(R.id.distrCarica);
        final EditText caricaTot = (EditText) findViewById(R.id.caricaTot);
        final EditText raggioSfera = (EditText) findViewById(R.id.raggioSfera);
        final RadioGroup rGroup0 = (RadioGroup) findViewById(R.id.radioGroup0);
        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioCampo:
                if (checked)
                    campo.setVisibility(View.INVISIBLE);
                distanza.setVisibility(View.VISIBLE);
                distrCarica.setVisibility(View.VISIBLE);
                caricaTot.setVisibility(View.VISIBLE);
                raggioSfera.setVisibility(View.VISIBLE);
                // Clearing both section groups here leaves E as the only selected unknown across
                // all three groups.
                rGroup2.clearCheck();
                rGroup1.clearCheck();
                break;
            case R.id.radioDist:
                if (checked)
                    campo.setVisibility(View.VISIBLE);
                distanza.setVisibility(View.INVISIBLE);
                distrCarica.setVisibility(View.VISIBLE);
                caricaTot.setVisibility(View.VISIBLE);
                raggioSfera.setVisibility(View.VISIBLE);
                rGroup2.clearCheck();
                rGroup1.clearCheck();
                break;
            case R.id.radioDistrCarica:
                if (checked)
                    campo.setVisibility(View.VISIBLE);
                distanza.setVisibility(View.VISIBLE);
                distrCarica.setVisibility(View.INVISIBLE);
                rGroup0.clearCheck();
                break;
            case R.id.radioCaricaTot:
                if (checked)
                    campo.setVisibility(View.VISIBLE);
                distanza.setVisibility(View.VISIBLE);
                caricaTot.setVisibility(View.INVISIBLE);
                raggioSfera.setVisibility(View.VISIBLE);
                rGroup0.clearCheck();
                break;
            case R.id.radioRaggioSfera:
                if (checked)
                    campo.setVisibility(View.VISIBLE);
                distanza.setVisibility(View.VISIBLE);
                caricaTot.setVisibility(View.VISIBLE);
                raggioSfera.setVisibility(View.INVISIBLE);
                rGroup0.clearCheck();
                break;
        }
    }
}
