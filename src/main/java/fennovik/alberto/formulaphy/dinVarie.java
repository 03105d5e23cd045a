/*
 * Provides a physics calculator screen with two tools. One finds a pendulum's period from its
 * length, or its length from its period. The other finds force, load, arm length and moment for
 * three lever types. onCreate looks up the widgets, starts a banner ad and attaches click
 * listeners to the Calculate and Clear buttons. Each Calculate listener reads its text fields (an
 * empty field counts as 0), applies the formula picked by the checked radio buttons and writes a
 * result rounded to one decimal. onRadioButtonClicked hides the input field of the chosen unknown
 * and shows the picture and label of the chosen lever type. The Clear listeners undo those
 * visibility changes.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;

/**
 * Activity that keeps all its working state in widgets: the views found in onCreate are locals
 * captured by the listeners, not fields, so onRadioButtonClicked has to look them up again.
 */
public class dinVarie extends AppCompatActivity {

    /**
     * Kept as a field, but only onCreate uses it, to load the banner once.
     */
    private AdView mAdView;

    /**
     * Sets up the layout, the ad banner and every listener. Nothing is computed until a button is
     * pressed, so the result views show whatever text the layout gives them at first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_din_varie);

        //pubblicità
        //app-id
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView)

                findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Starts the asynchronous ad request after the mobile ads library has been initialized
        // above. Loading does not hold up the listener setup below.
        mAdView.loadAd(adRequest);

        // Findviewbyid
        final EditText periodo = (EditText) findViewById(R.id.periodo);
        final EditText lunghezza = (EditText) findViewById(R.id.lunghezza);
        final EditText forza = (EditText) findViewById(R.id.forza);
        final EditText peso = (EditText) findViewById(R.id.peso);
        final EditText a = (EditText) findViewById(R.id.a);
        final EditText b = (EditText) findViewById(R.id.b);
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView variabile2a = (TextView) findViewById(R.id.textVar2a);
        final TextView risultato2a = (TextView) findViewById(R.id.textRes2a);
        final TextView variabile2b = (TextView) findViewById(R.id.textVar2b);
        final TextView risultato2b = (TextView) findViewById(R.id.textRes2b);
        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rGroupLeve = (RadioGroup) findViewById(R.id.radioGroupLeve);
        final RadioButton radioPeriodo = (RadioButton) findViewById(R.id.radioPeriodo);
        final RadioButton radioLunghezza = (RadioButton) findViewById(R.id.radioLunghezza);
        final RadioButton radio1 = (RadioButton) findViewById(R.id.radio1);
        final RadioButton radio2 = (RadioButton) findViewById(R.id.radio2);
        final RadioButton radio3 = (RadioButton) findViewById(R.id.radio3);
        final RadioButton radioForza = (RadioButton) findViewById(R.id.radioForza);
        final RadioButton radioPeso = (RadioButton) findViewById(R.id.radioPeso);
        final RadioButton radioA = (RadioButton) findViewById(R.id.radioA);
        final RadioButton radioB = (RadioButton) findViewById(R.id.radioB);
        final ImageView logoLeva1 = (ImageView) findViewById(R.id.imageView2a);
        final ImageView logoLeva2 = (ImageView) findViewById(R.id.imageView2b);
        final ImageView logoLeva3 = (ImageView) findViewById(R.id.imageView2c);
        final TextView textLeva1 = (TextView)findViewById(R.id.textView_a);
        final TextView textLeva2 = (TextView)findViewById(R.id.textView_b);
        final TextView textLeva3 = (TextView)findViewById(R.id.textView_c);

        // Makes the soft keyboard show a Done action on each numeric field, so the user closes the
        // keyboard instead of moving to the next field.
        periodo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        lunghezza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        forza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        peso.setImeOptions(EditorInfo.IME_ACTION_DONE);
        a.setImeOptions(EditorInfo.IME_ACTION_DONE);
        b.setImeOptions(EditorInfo.IME_ACTION_DONE);


        //collegamento per button "Home"
        ImageButton buttonHome = (ImageButton) findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //collegamento per button "Indietro"
        ImageButton buttonBack = (ImageButton) findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MecActivity explicitly and then finishes this screen, so going back from
                // there does not return here. Home only finishes, which returns to whatever screen
                // is underneath.
                Intent intent = new Intent(dinVarie.this, MecActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //bottone Calcola T o L
        Button buttonCalcola1 = (Button) findViewById(R.id.button1);
        // Pendulum calculator. It uses g = 9.8 m/s² and 6.28 in place of 2π. Both inputs are
        // always read, even though only one of them is used, depending on the checked radio
        // button. If neither radio button is checked, the result views keep their old text.
        View.OnClickListener calcola1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String periodoStr = periodo.getText().toString();
                // An empty field counts as 0 rather than failing to parse. Text that is not a
                // number reads as NaN, which the result shows.
                if (periodoStr.length() == 0)  {
                    periodoStr = "0";
                }
                double valoreper = Numero.leggi(periodoStr);

                String lunghezzaStr = lunghezza.getText().toString();
                if (lunghezzaStr.length() == 0)  {
                    lunghezzaStr = "0";
                }
                double valorelun = Numero.leggi(lunghezzaStr);

                //formato risposta
                NumberFormat format1 = NumberFormat.getInstance();
                // Uses the default locale, so the decimal separator and grouping can change from
                // device to device. The output is rounded to at most one fraction digit, for
                // example 6.28 becomes 6.3.
                format1.setMaximumFractionDigits(1);

                //calcolo T
                if (radioPeriodo.isChecked()) {
                    variabile1.setText("T");
                    // T = 2π·√(l/g). Example: l = 9.8 gives √1 = 1, so T = 6.28, shown as "6.3 s".
                    // A negative length gives NaN from Math.sqrt.
                    risultato1.setText(format1.format (6.28 * Math.sqrt(valorelun / 9.8)) + " s");
                }

                //calcolo L
                if (radioLunghezza.isChecked()) {
                    variabile1.setText("l");
                    // Inverse of the period formula: l = g·(T/2π)². Example: T = 6.28 gives
                    // (1)·(1)·9.8 = 9.8, shown as "9.8 m". T = 0 (also what an empty field gives)
                    // yields 0 m.
                    risultato1.setText(format1.format ((valoreper / 6.28) * (valoreper / 6.28) * 9.8) + " m");
                }

            }
        };
        // Stored in a variable only to be attached here; no other button uses it.
        buttonCalcola1.setOnClickListener(calcola1);

        //bottone "Cancella" 1
        Button buttonCancel1 = (Button) findViewById(R.id.button2);
        buttonCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //pulisci
                periodo.setText("");
                lunghezza.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                // Resets the fields and the dash shown before any calculation, then unchecks the
                // pendulum radio group. Unchecking does not undo the hiding done by
                // onRadioButtonClicked, so both fields are made visible again explicitly below.
                rGroup1.clearCheck();

                //riporta a VISIBLE
                periodo.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);

            }
        });

        //bottone Calcola Leva
        Button buttonCalcola2 = (Button) findViewById(R.id.button3);
        // Lever calculator. The checked lever type (radio1–radio3) and the checked unknown (force,
        // load, a, b) together pick one formula. The result goes to the first pair of views, and
        // the matching moment in N*m goes to the second. With no type or no unknown checked,
        // nothing is written.
        buttonCalcola2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String forzaStr = forza.getText().toString();
                if (forzaStr.length() == 0)  {
                    forzaStr = "0";
                }
                // All four values are parsed whatever the unknown is. The field of the unknown is
                // hidden but still read, and an empty one becomes 0.
                double valoreF = Numero.leggi(forzaStr);

                String pesoStr = peso.getText().toString();
                if (pesoStr.length() == 0)  {
                    pesoStr = "0";
                }
                double valorePeso = Numero.leggi(pesoStr);

                String aStr = a.getText().toString();
                if (aStr.length() == 0)  {
                    aStr = "0";
                }
                double valorea = Numero.leggi(aStr);

                String bStr = b.getText().toString();
                if (bStr.length() == 0)  {
                    bStr = "0";
                }
                double valoreb = Numero.leggi(bStr);


                //formato risposta
                NumberFormat format1 = NumberFormat.getInstance();
                format1.setMaximumFractionDigits(1);

                //CALCOLA LEVA TIPO 1
                if (radio1.isChecked()) {

                    //calcolo Forza
                    if (radioForza.isChecked()) {
                        variabile2a.setText("F");
                        // Type 1 balance F·a = P·b. Example: P = 100, b = 2, a = 4 gives F = 200/4
                        // = 50 N and M = 200 N*m. If a is 0, the double division gives Infinity or
                        // NaN instead of throwing.
                        risultato2a.setText(format1.format((valorePeso * valoreb) / valorea) + " N");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valorePeso * valoreb) + " N*m");
                    }

                    //calcolo Peso
                    if (radioPeso.isChecked()) {
                        variabile2a.setText("P");
                        // Same balance solved for the load: P = F·a/b, with the moment F·a.
                        // Example: F = 50, a = 4, b = 2 gives P = 100 N.
                        risultato2a.setText(format1.format((valoreF * valorea) / valoreb) + " N");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valoreF * valorea) + " N*m");
                    }

                    //Calcolo a
                    if (radioA.isChecked()) {
                        variabile2a.setText("a");
                        // Arm a = P·b/F. It divides by the force, so F = 0 gives Infinity or NaN.
                        risultato2a.setText(format1.format((valorePeso * valoreb) / valoreF) + " m");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valorePeso * valoreb) + " N*m");
                    }

                    //Calcolo b
                    if (radioB.isChecked()) {
                        variabile2a.setText("b");
                        risultato2a.setText(format1.format((valoreF * valorea) / valorePeso) + " m");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valoreF * valorea) + " N*m");
                    }
                }

                //CALCOLA LEVA TIPO 2
                if (radio2.isChecked()) {

                    //calcolo Forza
                    if (radioForza.isChecked()) {
                        variabile2a.setText("F");
                        // Type 2: F = P·a/(a+b), with moment P·a·b/(a+b). Example: P = 100, a = 2,
                        // b = 3 gives F = 200/5 = 40 N and M = 600/5 = 120 N*m. The formulas below
                        // give back the same numbers.
                        risultato2a.setText(format1.format((valorePeso * valorea) / (valorea + valoreb)) + " N");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format((valorePeso * valorea * valoreb) / (valorea + valoreb)) + " N*m");
                    }

                    //calcolo Peso
                    if (radioPeso.isChecked()) {
                        variabile2a.setText("P");
                        // P = (a+b)·F/a. Example: F = 40, a = 2, b = 3 gives 5·40/2 = 100 N, and M
                        // = F·b = 120 N*m.
                        risultato2a.setText(format1.format(((valorea + valoreb) * valoreF) / (valorea)) + " N");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valoreF * valoreb) + " N*m");
                    }

                    //Calcolo a
                    if (radioA.isChecked()) {
                        variabile2a.setText("a");
                        // a = F·b/(P−F). Example: F = 40, b = 3, P = 100 gives 120/60 = 2 m. Equal
                        // P and F make the denominator 0, and P smaller than F gives a negative
                        // length.
                        risultato2a.setText(format1.format((valoreF * valoreb) / (valorePeso - valoreF)) + " m");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valoreF * valoreb) + " N*m");
                    }

                    //Calcolo b
                    if (radioB.isChecked()) {
                        variabile2a.setText("b");
                        // b = (P−F)·a/F. Example: P = 100, F = 40, a = 2 gives 60·2/40 = 3 m, and
                        // M = 120 N*m.
                        risultato2a.setText(format1.format((valorePeso - valoreF) * valorea / valoreF) + " m");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format((valorePeso - valoreF) * valorea) + " N*m");
                    }
                }

                //CALCOLA LEVA TIPO 3
                if (radio3.isChecked()) {

                    //calcolo Forza
                    if (radioForza.isChecked()) {
                        variabile2a.setText("F");
                        // Type 3: F = (a+b)·P/b, with moment P·a. Example: P = 40, a = 3, b = 2
                        // gives 5·40/2 = 100 N and M = 120 N*m. The formulas below give back these
                        // numbers.
                        risultato2a.setText(format1.format(((valoreb + valorea) * valorePeso) / valoreb) + " N");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valorePeso * valorea) + " N*m");
                    }

                    //calcolo Peso
                    if (radioPeso.isChecked()) {
                        variabile2a.setText("P");
                        // P = F·b/(a+b), with moment F·a·b/(a+b). Example: F = 100, a = 3, b = 2
                        // gives 200/5 = 40 N and 600/5 = 120 N*m.
                        risultato2a.setText(format1.format((valoreF * valoreb) / (valoreb + valorea)) + " N");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format((valoreF * valoreb * valorea) / (valoreb + valorea)) + " N*m");
                    }

                    //calcolo a
                    if (radioA.isChecked()) {
                        variabile2a.setText("a");
                        // a = (F−P)·b/P. Example: F = 100, P = 40, b = 2 gives 60·2/40 = 3 m. If F
                        // is at most P, the result is 0 or negative.
                        risultato2a.setText(format1.format(((valoreF - valorePeso) * valoreb) / valorePeso) + " m");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format((valoreF - valorePeso) * valoreb) + " N*m");
                    }

                    //calcolo b
                    if (radioB.isChecked()) {
                        variabile2a.setText("b");
                        // b = P·a/(F−P). Example: P = 40, a = 3, F = 100 gives 120/60 = 2 m. Equal
                        // F and P divide by 0.
                        risultato2a.setText(format1.format((valorePeso * valorea) / (valoreF - valorePeso)) + " m");
                        variabile2b.setText("M");
                        risultato2b.setText(format1.format(valorePeso * valorea) + " N*m");
                    }
                }

            }
        });

        //bottone "Cancella" 2
        Button buttonCancel2 = (Button) findViewById(R.id.button4);
        buttonCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //pulisci
                forza.setText("");
                peso.setText("");
                a.setText("");
                b.setText("");
                // Both result pairs go back to the dash placeholder, and both lever radio groups
                // are unchecked.
                variabile2a.setText("-");
                risultato2a.setText("-");
                variabile2b.setText("-");
                risultato2b.setText("-");
                rGroup2.clearCheck();
                rGroupLeve.clearCheck();

                //riporta a VISIBLE
                forza.setVisibility(View.VISIBLE);
                peso.setVisibility(View.VISIBLE);
                a.setVisibility(View.VISIBLE);
                b.setVisibility(View.VISIBLE);
                // Hides every lever picture and label, so no lever type looks selected until a
                // type radio button is clicked again.
                logoLeva1.setVisibility(View.INVISIBLE);
                logoLeva2.setVisibility(View.INVISIBLE);
                logoLeva3.setVisibility(View.INVISIBLE);
                textLeva1.setVisibility(View.INVISIBLE);
                textLeva2.setVisibility(View.INVISIBLE);
                textLeva3.setVisibility(View.INVISIBLE);

            }
        });

    }

    //RadioButtons
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Looks up the views again on each click, because the ones found in onCreate are locals of
        // that method.
        final EditText periodo = (EditText) findViewById(R.id.periodo);
        final EditText lunghezza = (EditText) findViewById(R.id.lunghezza);
        final EditText forza = (EditText) findViewById(R.id.forza);
        final EditText peso = (EditText) findViewById(R.id.peso);
        final EditText a = (EditText) findViewById(R.id.a);
        final EditText b = (EditText) findViewById(R.id.b);
        final ImageView logoLeva1 = (ImageView) findViewById(R.id.imageView2a);
        final ImageView logoLeva2 = (ImageView) findViewById(R.id.imageView2b);
        final ImageView logoLeva3 = (ImageView) findViewById(R.id.imageView2c);
        final TextView textLeva1 = (TextView)findViewById(R.id.textView_a);
        final TextView textLeva2 = (TextView)findViewById(R.id.textView_b);
        final TextView textLeva3 = (TextView)findViewById(R.id.textView_c);


        // Check which radio button was clicked
        switch(view.getId()) {

            // Pendulum: the field for the quantity being computed is hidden and the other one is
            // shown. INVISIBLE keeps the field's space in the layout, so nothing around it moves.
            case R.id.radioPeriodo:
                if (checked)
                    periodo.setVisibility(View.INVISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                break;

            case R.id.radioLunghezza:
                if (checked)
                    periodo.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.INVISIBLE);
                break;

            // Lever unknowns: each case hides one of the four input fields and shows the other
            // three.
            case R.id.radioForza:
                if (checked)
                    forza.setVisibility(View.INVISIBLE);
                peso.setVisibility(View.VISIBLE);
                a.setVisibility(View.VISIBLE);
                b.setVisibility(View.VISIBLE);
                break;

            case R.id.radioPeso:
                if (checked)
                    forza.setVisibility(View.VISIBLE);
                peso.setVisibility(View.INVISIBLE);
                a.setVisibility(View.VISIBLE);
                b.setVisibility(View.VISIBLE);
                break;

            case R.id.radioA:
                if (checked)
                    forza.setVisibility(View.VISIBLE);
                peso.setVisibility(View.VISIBLE);
                a.setVisibility(View.INVISIBLE);
                b.setVisibility(View.VISIBLE);
                break;

            case R.id.radioB:
                if (checked)
                    forza.setVisibility(View.VISIBLE);
                peso.setVisibility(View.VISIBLE);
                a.setVisibility(View.VISIBLE);
                b.setVisibility(View.INVISIBLE);
                break;

            // Lever types: each case shows one picture and label and hides the other two, matching
            // the formula set the lever listener uses for that type.
            case R.id.radio1:
                if (checked)
                    logoLeva1.setVisibility(View.VISIBLE);
                logoLeva2.setVisibility(View.INVISIBLE);
                logoLeva3.setVisibility(View.INVISIBLE);
                textLeva1.setVisibility(View.VISIBLE);
                textLeva2.setVisibility(View.INVISIBLE);
                textLeva3.setVisibility(View.INVISIBLE);
                break;

            case R.id.radio2:
                if (checked)
                    logoLeva1.setVisibility(View.INVISIBLE);
                logoLeva2.setVisibility(View.VISIBLE);
                logoLeva3.setVisibility(View.INVISIBLE);
                textLeva1.setVisibility(View.INVISIBLE);
                textLeva2.setVisibility(View.VISIBLE);
                textLeva3.setVisibility(View.INVISIBLE);
                break;

            case R.id.radio3:
                if (checked)
                    logoLeva1.setVisibility(View.INVISIBLE);
                logoLeva2.setVisibility(View.INVISIBLE);
                logoLeva3.setVisibility(View.VISIBLE);
                textLeva1.setVisibility(View.INVISIBLE);
                textLeva2.setVisibility(View.INVISIBLE);
                textLeva3.setVisibility(View.VISIBLE);
                break;

        }
    }
}
