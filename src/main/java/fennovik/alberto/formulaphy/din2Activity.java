/*
 * Runs a two-part calculator screen for work and power, with a banner ad loaded at start. onCreate
 * looks up the inputs, result labels and radio groups, then wires four buttons: one computes the
 * ticked quantity of the first group from work, force, displacement, angle, mass and final speed,
 * one clears that group, and the other two do the same for the power group. onRadioButtonClicked
 * hides the inputs the ticked quantity does not use, and the clear buttons make them visible
 * again. The work field is shared, since the power group reads it and clearing that group empties
 * it.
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

public class din2Activity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_din2);

        // The ad SDK is initialised before the banner's load request below is built and sent.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The views are final locals so the anonymous click listeners below can capture them;
        // nothing outside onCreate keeps a reference, which is why onRadioButtonClicked looks them
        // up again.
        final EditText lavoro = (EditText) findViewById(R.id.lavoro);
        final EditText forza = (EditText) findViewById(R.id.forza);
        final EditText spazio = (EditText) findViewById(R.id.spazio);
        final EditText ang = (EditText) findViewById(R.id.ang);
        final EditText massa = (EditText) findViewById(R.id.massa);
        final EditText velFin = (EditText) findViewById(R.id.velFin);//tra parentesi, vedi come variano i nomi
                                                                     //vengono dal file xml

// seconda metà
        final EditText potenza = (EditText) findViewById(R.id.potenza);
        final EditText deltaT = (EditText) findViewById(R.id.deltaT);
        final EditText forzaPot = (EditText) findViewById(R.id.forzaPot);
        final EditText velPot = (EditText) findViewById(R.id.velPot);

// quei campi di testo sottostanti:
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);

// i radio group:
        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);

// le singole opzioni del radio group 1:
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioLavoro);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioForza);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioSpazio);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioMassa);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioVelF);

// le singole opzioni del radioGroup2:
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioPot);
        final RadioButton rB8 = (RadioButton) findViewById(R.id.radioDeltaT);
        final RadioButton rB9 = (RadioButton) findViewById(R.id.radioForzaPot);
        final RadioButton rB10 = (RadioButton) findViewById(R.id.radioVelPot);

// in modo che a chiudere la tastiera ci pensi il bottone del layout:
        lavoro.setImeOptions(EditorInfo.IME_ACTION_DONE);
        forza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        spazio.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ang.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa.setImeOptions(EditorInfo.IME_ACTION_DONE);
        velFin.setImeOptions(EditorInfo.IME_ACTION_DONE);
        potenza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaT.setImeOptions(EditorInfo.IME_ACTION_DONE);
        forzaPot.setImeOptions(EditorInfo.IME_ACTION_DONE);
        velPot.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ImageButton buttonMain = (ImageButton) findViewById(R.id.buttonHome);
        buttonMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only finishes, so the user returns to whatever activity lies beneath this one in
                // the back stack.
                finish();
            }
        });

        final ImageButton buttonBack2 = (ImageButton) findViewById(R.id.buttonBack);
        buttonBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts MecActivity explicitly and then finishes, so this screen is not left
                // under it in the back stack.
                Intent intent = new Intent(din2Activity.this, MecActivity.class);
                startActivity(intent);
                finish();

            }
        });

        Button button1 = (Button) findViewById(R.id.button1 );
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

//                 la logica è basata su quanto inserisco come variabile dei vari factor

// il secondo parametro quando calcolo lavoro lo moltiplico per il coseno dell'angolo.
// se inserisco l'angolo, giusto. Se non lo scrivo, coseno di zero = 1



                String stringLav = lavoro.getText().toString();
                // An empty field is read as zero; any other text that is not a number, such as a
                // lone ".", reads as NaN, which the result shows.
                if(stringLav.length() == 0)
                {
                    stringLav = "0";
                }
                double editValueLav = Numero.leggi(stringLav);

// --------------------
                String stringForza = forza.getText().toString();
                if(stringForza.length() == 0)
                {
                    stringForza = "0";
                }
                double editValueForza = Numero.leggi(stringForza);

// --------------------
                String stringSpazio = spazio.getText().toString();
                if(stringSpazio.length() == 0)
                {
                    stringSpazio = "0";
                }
                double editValueSpazio = Numero.leggi(stringSpazio);

// --------------------
                String stringAng = ang.getText().toString();
                if(stringAng.length() == 0)
                {
                    stringAng = "0";
                }
                double editValueAng = Numero.leggi(stringAng);
                double editValueAng2 = Math.toRadians(editValueAng); //la funz di java vuole il valore in radianti

// --------------------
                String stringMassa = massa.getText().toString();
                if(stringMassa.length() == 0)
                {
                    stringMassa = "0";
                }
                double editValueMassa = Numero.leggi(stringMassa);

// --------------------
                String stringVelf = velFin.getText().toString();
                if(stringVelf.length() == 0)
                {
                    stringVelf = "0";
                }
                double editValueVelf = Numero.leggi(stringVelf);


                // sempre qui arrotondo il risultato:
                double coseno = (Math.cos(editValueAng2));
                // The formatter follows the device's default locale and keeps at most one decimal
                // digit, e.g. 12.345 shows as "12.3", or "12,3" in an Italian locale, with
                // grouping separators for thousands.
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);

                // These are separate ifs rather than else-ifs; the radio group lets at most one
                // button be ticked, so at most one branch writes, and with none ticked the labels
                // keep what they showed before.
                if(rB1.isChecked()) {
                    variabile1.setText("L");
                    // L = F·s·cosθ, e.g. F = 10, s = 5, angle 60° gives cos 0.5 and 10·5·0.5 = 25,
                    // shown as "25 J".
                    risultato1.setText(formatter.format(editValueForza * editValueSpazio * coseno) + " J");
                }

                if (rB2.isChecked()) {
                    variabile1.setText("F");
                    // F = L/(s·cosθ), e.g. L = 25, s = 5, angle 60° gives 25/2.5 = 10 N; at 90°
                    // the double cosine is about 6e-17 rather than exactly 0, so the result is
                    // huge instead of infinite.
                    risultato1.setText(formatter.format(editValueLav/(editValueSpazio * coseno)) + " N");
                }

                if (rB3.isChecked()) {
                    variabile1.setText("s");
                    // s = L/(F·cosθ), e.g. L = 25, F = 10, angle 0° gives 25/10 = 2.5 m; an empty
                    // force field reads as 0, so the quotient becomes Infinity, or NaN when work
                    // is 0 too.
                    risultato1.setText(formatter.format(editValueLav/(editValueForza * coseno)) + " m");
                }

                if (rB5.isChecked()) {
                    variabile1.setText("m");
                    // m = 2L/v², e.g. L = 50, v = 5 gives 100/25 = 4 Kg; a zero speed divides by
                    // zero and yields Infinity or NaN, which the formatter prints as is.
                    risultato1.setText(formatter.format((2 * editValueLav)/(editValueVelf * editValueVelf)) + " Kg");
                }

                if (rB6.isChecked()) {
                    variabile1.setText("vf");
                    // v = √(2L/m), e.g. L = 50, m = 4 gives √25 = 5 m/s; a negative work value
                    // makes the square root NaN.
                    risultato1.setText(formatter.format(Math.sqrt((2 * editValueLav)/(editValueMassa))) + " m/s");
                }

            }
        });

        // Clears only the first group: inputs are emptied, labels go back to "-", and clearCheck
        // unticks the group so no formula branch runs until a quantity is chosen again.
        findViewById(R.id.button2 ).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                lavoro.setText("");
                forza.setText("");
                spazio.setText("");
                ang.setText("");
                massa.setText("");
                velFin.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                rGroup1.clearCheck();

                // serve per riportare tutto ON
                lavoro.setVisibility(View.VISIBLE);
                forza.setVisibility(View.VISIBLE);
                spazio.setVisibility(View.VISIBLE);
                ang.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                velFin.setVisibility(View.VISIBLE);

            }
        });


        Button button3 = (Button) findViewById(R.id.button3 );
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

//                 la logica è basata su quanto inserisco come variabile dei vari factor


                String stringPotenza = potenza.getText().toString();
                if(stringPotenza.length() == 0)
                {
                    stringPotenza = "0";
                }
                double editValuePot = Numero.leggi(stringPotenza);

// --------------------
                String stringDelta = deltaT.getText().toString();
                if(stringDelta.length() == 0)
                {
                    stringDelta = "0";
                }
                double editValueDelta = Numero.leggi(stringDelta);

// --------------------
                String stringForzaP= forzaPot.getText().toString();
                if(stringForzaP.length() == 0)
                {
                    stringForzaP = "0";
                }
                double editValueForzaP = Numero.leggi(stringForzaP);
// --------------------
                String stringVelP = velPot.getText().toString();
                if(stringVelP.length() == 0)
                {
                    stringVelP= "0";
                }
                double editValueVelP= Numero.leggi(stringVelP);

                // ---------parte riciclata di código:-------------

                String stringLavoro = lavoro.getText().toString();
                if(stringLavoro.length() == 0)
                {
                    stringLavoro = "0";
                }
                double editValueLavoro = Numero.leggi(stringLavoro);

                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);

                // Power has two routes chosen by the shared work field: with work 0 or empty it
                // uses P = F·v, e.g. F = 20, v = 3 gives 60 W; otherwise P = L/Δt, e.g. L = 120,
                // Δt = 4 gives 30 W. The two conditions are exact opposites, so exactly one runs.
                if(rB7.isChecked()) { // nel caso antecedente ho [0] per lavoro
                    if(editValueLavoro == 0) {
                        variabile2.setText("P");
                        risultato2.setText(formatter.format(editValueForzaP * editValueVelP) + " W");
                    }
// caso in cui conosco lavoro e non e` 0
                    if (editValueLavoro != 0) {
                        variabile2.setText("P");
                        risultato2.setText(formatter.format(editValueLavoro / editValueDelta) + " W");
                    }
                }

                if (rB8.isChecked()) {
                    // The label is the Unicode capital Greek delta followed by "t".
                    variabile2.setText("\u0394t"); // simbolo delta
                    // Δt = L/P, e.g. L = 120, P = 30 gives 4 s; an empty power field divides by
                    // zero and shows Infinity or NaN.
                    risultato2.setText(formatter.format(editValueLavoro/editValuePot) + " s");
                }

                if (rB9.isChecked()) {
                    variabile2.setText("F");
                    // F = P/v, e.g. P = 60, v = 3 gives 20 N.
                    risultato2.setText(formatter.format(editValuePot/editValueVelP) + " N");
                }

                if (rB10.isChecked()) {
                    variabile2.setText("v");
                    // v = P/F, e.g. P = 60, F = 20 gives 3 m/s.
                    risultato2.setText(formatter.format(editValuePot / editValueForzaP) + "  m/s");
                }

            }
        });

        // Clears the power group and also the shared work field, so a work value entered for the
        // first group is lost as well.
        findViewById(R.id.button4 ).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                lavoro.setText("");
                potenza.setText("");
                deltaT.setText("");
                forzaPot.setText("");
                velPot.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup2.clearCheck();

                // ON per i campi che potevano essere OFF
                potenza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                forzaPot.setVisibility(View.VISIBLE);
                velPot.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Expects the clicked view to be a RadioButton, since it casts it, and uses the view's id to
     * decide which inputs stay visible. INVISIBLE hides a field but keeps its space, so the layout
     * does not shift.
     */
    public void onRadioButtonClicked(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // définisco ogni campo di testo per attribuirgli il view che dovrà nascondere
        // per ogni radiobutton
        final EditText lavoro = (EditText) findViewById(R.id.lavoro);
        final EditText forza = (EditText) findViewById(R.id.forza);
        final EditText spazio = (EditText) findViewById(R.id.spazio);
        final EditText ang = (EditText) findViewById(R.id.ang);
        final EditText massa = (EditText) findViewById(R.id.massa);
        final EditText velFin = (EditText) findViewById(R.id.velFin);

// seconda metà
        final EditText potenza = (EditText) findViewById(R.id.potenza);
        final EditText deltaT = (EditText) findViewById(R.id.deltaT);
        final EditText forzaPot = (EditText) findViewById(R.id.forzaPot);
        final EditText velPot = (EditText) findViewById(R.id.velPot);


        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioLavoro:
                if (checked)
                    lavoro.setVisibility(View.INVISIBLE);
                forza.setVisibility(View.VISIBLE);
                spazio.setVisibility(View.VISIBLE);
                ang.setVisibility(View.VISIBLE);
                massa.setVisibility(View.INVISIBLE);
                velFin.setVisibility(View.INVISIBLE);
                break;
            case R.id.radioForza:
                if (checked)
                    lavoro.setVisibility(View.VISIBLE);
                forza.setVisibility(View.INVISIBLE);
                spazio.setVisibility(View.VISIBLE);
                ang.setVisibility(View.VISIBLE);
                massa.setVisibility(View.INVISIBLE);
                velFin.setVisibility(View.INVISIBLE);
                break;
            case R.id.radioSpazio:
                if (checked)
                    lavoro.setVisibility(View.VISIBLE);
                forza.setVisibility(View.VISIBLE);
                spazio.setVisibility(View.INVISIBLE);
                ang.setVisibility(View.VISIBLE);
                massa.setVisibility(View.INVISIBLE);
                velFin.setVisibility(View.INVISIBLE);
                break;
            case R.id.radioMassa:
                if (checked)
                    lavoro.setVisibility(View.VISIBLE);;
                forza.setVisibility(View.INVISIBLE);
                spazio.setVisibility(View.INVISIBLE);
                ang.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.INVISIBLE);
                velFin.setVisibility(View.VISIBLE);

                break;
            case R.id.radioVelF:
                if (checked)
                    lavoro.setVisibility(View.VISIBLE);
                forza.setVisibility(View.INVISIBLE);
                spazio.setVisibility(View.INVISIBLE);
                ang.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                velFin.setVisibility(View.INVISIBLE);
                break;
// seconda parte:
            case R.id.radioPot:
                if (checked)
                    potenza.setVisibility(View.INVISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                forzaPot.setVisibility(View.VISIBLE);
                velPot.setVisibility(View.VISIBLE);
                break;

            case R.id.radioDeltaT:
                if (checked)
                    potenza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.INVISIBLE);
                forzaPot.setVisibility(View.INVISIBLE);
                velPot.setVisibility(View.INVISIBLE);
                break;

            case R.id.radioForzaPot:
                if (checked)
                    potenza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.INVISIBLE);
                forzaPot.setVisibility(View.INVISIBLE);
                velPot.setVisibility(View.VISIBLE);
                break;

            case R.id.radioVelPot:
                if (checked)
                    potenza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.INVISIBLE);
                forzaPot.setVisibility(View.VISIBLE);
                velPot.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
