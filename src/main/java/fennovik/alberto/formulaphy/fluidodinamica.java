/*
 * An Android screen with two fluid-dynamics calculators. The first relates pressure difference,
 * height difference and two speeds through Bernoulli's equation, using a density from the coeff
 * field. The second relates two speeds and two cross sections through continuity. onCreate looks
 * up the views, fills a density spinner and attaches a compute and a clear button to each group.
 * The checked radio button in each group picks the unknown at the moment of the click.
 * onRadioButtonClicked hides the chosen unknown's input field and shows the others in the same
 * group.
 */
package fennovik.alberto.formulaphy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;

/**
 * Holds only the ad banner as a field; every other view is a local in onCreate or is looked up
 * again in onRadioButtonClicked.
 */
public class fluidodinamica extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fluidodinamica);

        // Ads are initialized with the app id before the banner below requests its first ad.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final EditText coeff = (EditText) findViewById(R.id.coeff);
        final EditText deltaPress = (EditText) findViewById(R.id.deltaPress);
        final EditText deltaAltezza = (EditText) findViewById(R.id.deltaAltezza);
        final EditText vel1a = (EditText) findViewById(R.id.vel1a);
        final EditText vel2a = (EditText) findViewById(R.id.vel2a);
        final EditText vel1b = (EditText) findViewById(R.id.vel1b);
        final EditText vel2b = (EditText) findViewById(R.id.vel2b);
        final EditText sez1 = (EditText) findViewById(R.id.sez1);
        final EditText sez2 = (EditText) findViewById(R.id.sez2);
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioDeltaPress);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioDeltaAltezza);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioVel1a);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioVel2a);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioVel1b);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioVel2b);
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioSez1);
        final RadioButton rB8 = (RadioButton) findViewById(R.id.radioSez2);

        // IME_ACTION_DONE gives each field's keyboard a Done key, so the user can close the
        // keyboard and press a button instead of moving to the next field.
        coeff.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaPress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaAltezza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel1a.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel2a.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel1b.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel2b.setImeOptions(EditorInfo.IME_ACTION_DONE);
        sez1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        sez2.setImeOptions(EditorInfo.IME_ACTION_DONE);

        Spinner spinner = (Spinner) findViewById(R.id.SpinCoeff);

        // The first entry is empty, so no preset density is implied at start; the other strings
        // must match the ones tested in onItemSelected exactly, or that preset stops filling the
        // field.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, new String[]{"", "acqua(4°C)", "acqua(20°C)", "acqua(100°C)", "acqua di mare", "aria(-10°C)", "aria(0°C)", "aria(25°C)", "alcool etilico", "mercurio", "benzina", "olio vegetale"});

        spinner.setAdapter(adapter);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each branch writes a density in kg/m^3 into coeff, for example "mercurio" writes
                // 13600. The empty entry matches no branch and leaves whatever the user typed. The
                // user can still edit the value afterwards.
                String selectedItem = (String) adapterView.getItemAtPosition(i);

                if (selectedItem == "acqua(4°C)") {
                    coeff.setText("999.97");
                }
                if (selectedItem == "acqua(20°C)") {
                    coeff.setText("998.2");
                }
                if (selectedItem == "acqua(100°C)") {
                    coeff.setText("958.4");
                }
                if (selectedItem == "acqua di mare") {
                    coeff.setText("1025");
                }
                if (selectedItem == "aria(-10°C)") {
                    coeff.setText("1.342");
                }
                if (selectedItem == "aria(0°C)") {
                    coeff.setText("1.293");
                }
                if (selectedItem == "aria(25°C)") {
                    coeff.setText("1.184");
                }
                if (selectedItem == "alcool etilico") {
                    coeff.setText("806");
                }
                if (selectedItem == "mercurio") {
                    coeff.setText("13600");
                }
                if (selectedItem == "benzina") {
                    coeff.setText("680");
                }
                if (selectedItem == "olio vegetale") {
                    coeff.setText("920");
                }

            }

            // With nothing selected the density field is left untouched.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }



        });





        ImageButton buttonHome = (ImageButton)findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Home just closes this activity and reveals whatever activity lies below it.
                finish();
            }
        });


        ImageButton buttonBack = (ImageButton)findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Back starts MecActivity explicitly and then finishes this screen, so it does not
                // stay on the back stack under the new one.
                Intent intent = new Intent(fluidodinamica.this, MecActivity.class);
                startActivity(intent);
                finish();
            }
        });

        ((Button) findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
            // Reads all five inputs of the first group, including the field of the chosen unknown,
            // which is hidden but still parsed. Only the branch for the checked button writes a
            // result. If none is checked, the result text keeps its previous value.
            public void onClick(View v) {

                //controllo valori vuoti
                String coeffValore = coeff.getText().toString();
                // An empty field counts as 0. Text that is not a number, such as a lone ".", reads
                // as NaN, which the result shows.
                if (coeffValore.length() == 0) {coeffValore = "0";}
                double coeffValoreNumero = Numero.leggi(coeffValore);

                String deltaPressValore = deltaPress.getText().toString();
                if (deltaPressValore.length() == 0) {deltaPressValore = "0";}
                double deltaPressValore1 = Numero.leggi(deltaPressValore);

                String deltaAltezzaValore = deltaAltezza.getText().toString();
                if (deltaAltezzaValore.length() == 0) {deltaAltezzaValore = "0";}
                double deltaAltezzaValore1 = Numero.leggi(deltaAltezzaValore);

                String vel1aValore = vel1a.getText().toString();
                if (vel1aValore.length() == 0) {vel1aValore = "0";}
                double vel1aValore1 = Numero.leggi(vel1aValore);

                String vel2aValore = vel2a.getText().toString();
                if (vel2aValore.length() == 0) {vel2aValore = "0";}
                double vel2aValore2 = Numero.leggi(vel2aValore);


                //variabili per i risultati
                double deltaPressValoreF = 0;
                double deltaAltezzaValoreF = 0;
                double vel1aValoreF = 0;
                double vel2aValoreF = 0;

                // Gravity in m/s^2. The Δh formula below uses the literal 19.6, which is 2g, so
                // changing g here also needs that constant changed.
                double g = 9.8;

                NumberFormat formatter = NumberFormat.getInstance();

                // Results keep up to ten decimals using the device locale, so the decimal
                // separator may be a comma. Small values such as air densities times low speeds
                // do not round to 0.
                formatter.setMaximumFractionDigits(10);

                // ΔP = ½ρ(v1² − v2²) + ρgΔh; the double minus on Δh turns into a plus. Example:
                // ρ=1000, v1=3, v2=1, Δh=1 gives 0.5·1000·8 + 1000·9.8·1 = 4000 + 9800 = 13800 Pa.
                if(rB1.isChecked() ==true) {variabile1.setText("ΔP");
                    //FORMULA
                    deltaPressValoreF = 0.5 * coeffValoreNumero*(Math.pow(vel1aValore1,2)-Math.pow(vel2aValore2,2))-coeffValoreNumero*g*(-deltaAltezzaValore1);
                risultato1.setText(formatter.format(deltaPressValoreF) + " Pa");}

                // The same equation solved for Δh: ΔP/(ρg) − (v1² − v2²)/(2g). Example: ΔP=13800,
                // ρ=1000, v1=3, v2=1 gives 1.40816… − 0.40816… = 1 m. With ρ = 0 the division
                // gives Infinity or NaN, not an exception.
                if(rB2.isChecked() ==true) {variabile1.setText("Δh");
                    //FORMULA
                    deltaAltezzaValoreF =-((1/19.6)*(Math.pow(vel1aValore1,2)-Math.pow(vel2aValore2,2))-(deltaPressValore1/(coeffValoreNumero*g)));
                    risultato1.setText(formatter.format(deltaAltezzaValoreF) + " m");}

                // v1 = √(v2² + 2(ΔP − ρgΔh)/ρ), keeping only the positive root. Example: v2=1,
                // ΔP=13800, ρ=1000, Δh=1 gives √(1 + 8) = 3 m/s. A negative radicand yields NaN.
                if(rB3.isChecked() ==true) {variabile1.setText("v1");
                    //FORMULA
                    vel1aValoreF =Math.sqrt(Math.pow(vel2aValore2,2)+2*(deltaPressValore1+coeffValoreNumero*g*(-deltaAltezzaValore1))/coeffValoreNumero);
                    risultato1.setText(formatter.format(vel1aValoreF) + " m/s");
                }

                // v2 = √(v1² − 2(ΔP − ρgΔh)/ρ), the mirror of the v1 case. The same example gives
                // √(9 − 8) = 1 m/s. When the pressure and height terms exceed v1², the result is
                // NaN.
                if(rB4.isChecked() ==true) {variabile1.setText("v2");
                    //FORMULA
                    vel2aValoreF =Math.sqrt(Math.pow(vel1aValore1,2)-2*(deltaPressValore1 + g*coeffValoreNumero*(-deltaAltezzaValore1))/coeffValoreNumero);
                    risultato1.setText(formatter.format(vel2aValoreF) + " m/s");
                }


            }
        });

                ((Button) findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
                    // Resets the first group: empties the density and the four inputs, puts "-" in
                    // both labels and unchecks the radio group. All four fields are made visible
                    // again, because unchecking does not call onRadioButtonClicked and the last
                    // hidden field would otherwise stay hidden. The spinner keeps its selection.
                    public void onClick(View v) {
                        //tutti i campi input a vuoto

                        coeff.setText("");
                        deltaPress.setText("");
                        deltaAltezza.setText("");
                        vel1a.setText("");
                        vel2a.setText("");
                        variabile1.setText("-");
                        risultato1.setText("-");
                        rGroup1.clearCheck();
                        deltaPress.setVisibility(View.VISIBLE);
                        deltaAltezza.setVisibility(View.VISIBLE);
                        vel1a.setVisibility(View.VISIBLE);
                        vel2a.setVisibility(View.VISIBLE);

                    }
                });

        ((Button) findViewById (R.id.button3)).setOnClickListener(new View.OnClickListener() {
            // Continuity S1·v1 = S2·v2 for the second group. Every empty field reads as 0, so an
            // empty divisor gives Infinity, or NaN when the numerator is also 0.
            @Override
            public void onClick(View v) {
                //valori controllo vuoti
                String vel1bValore = vel1b.getText().toString();
                if (vel1bValore.length() == 0) {vel1bValore = "0";}
                double vel1bValore1 = Numero.leggi(vel1bValore);


                String vel2bValore = vel2b.getText().toString();
                if (vel2bValore.length() == 0) {vel2bValore = "0";}
                double vel2bValore1 = Numero.leggi(vel2bValore);


                String sez1Valore = sez1.getText().toString();
                if (sez1Valore.length() == 0) {sez1Valore = "0";}
                double sez1Valore1 = Numero.leggi(sez1Valore);


                String sez2Valore = sez2.getText().toString();
                if (sez2Valore.length() == 0) {sez2Valore = "0";}
                double sez2Valore1 = Numero.leggi(sez2Valore);

                double vel1bValoreF = 0;
                double vel2bValoreF = 0;
                double sez1ValoreF = 0;
                double sez2ValoreF = 0;

                // Same ten-decimal, device-locale formatting as the first group.
                NumberFormat formatter = NumberFormat.getInstance();

                formatter.setMaximumFractionDigits(10);

                // v1 = S2·v2/S1. Example: S1=2, S2=1, v2=3 gives 1.5 m/s.
                if(rB5.isChecked() ==true) {variabile2.setText("v1");
                    //FORMULA
                    vel1bValoreF = sez2Valore1*vel2bValore1/sez1Valore1;
                risultato2.setText(formatter.format(vel1bValoreF) + " m/s");}

                // v2 = S1·v1/S2. Example: S1=2, v1=1.5, S2=1 gives 3 m/s.
                if(rB6.isChecked() ==true) {variabile2.setText("v2");
                    //FORMULA
                    vel2bValoreF = sez1Valore1*vel1bValore1/sez2Valore1;
                risultato2.setText(formatter.format(vel2bValoreF) + " m/s");}

                // S1 = S2·v2/v1. Example: S2=1, v2=3, v1=1.5 gives 2 m^2.
                if(rB7.isChecked() ==true) {variabile2.setText("S1");
                    //FORMULA
                    sez1ValoreF = sez2Valore1*vel2bValore1/vel1bValore1;
                risultato2.setText(formatter.format(sez1ValoreF) + " m^2");}

                // S2 = S1·v1/v2. Example: S1=2, v1=1.5, v2=3 gives 1 m^2.
                if(rB8.isChecked() ==true) {variabile2.setText("S2");
                    //FORMULA
                    sez2ValoreF = sez1Valore1*vel1bValore1/vel2bValore1;
                risultato2.setText(formatter.format(sez2ValoreF) + " m^2");}

            }
        });

        ((Button) findViewById(R.id.button4)).setOnClickListener(new View.OnClickListener() {
            // Resets the second group the same way the first clear button does, making all four
            // fields visible again after unchecking.
            public void onClick(View v) {
                //popolamento con valori a vuoto
                vel1b.setText("");
                vel2b.setText("");
                sez1.setText("");
                sez2.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup2.clearCheck();
                vel1b.setVisibility(View.VISIBLE);
                vel2b.setVisibility(View.VISIBLE);
                sez1.setVisibility(View.VISIBLE);

                sez2.setVisibility(View.VISIBLE);

            }
        });
    }//fine onCreate


    /**
     * Receives the clicked radio button and switches on its id. The four ids of the first group
     * affect only that group's fields, and the four of the second only its own. The chosen
     * unknown's field becomes INVISIBLE, so it keeps its space in the layout, and its three
     * partners become visible.
     */
    public void onRadioButtonClicked(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // The fields are looked up again here because the ones found in onCreate are local to that
        // method.
        final EditText deltaPress = (EditText) findViewById(R.id.deltaPress);
        final EditText deltaAltezza = (EditText) findViewById(R.id.deltaAltezza);
        final EditText vel1a = (EditText) findViewById(R.id.vel1a);
        final EditText vel2a = (EditText) findViewById(R.id.vel2a);
        final EditText vel1b = (EditText) findViewById(R.id.vel1b);
        final EditText vel2b = (EditText) findViewById(R.id.vel2b);
        final EditText sez1 = (EditText) findViewById(R.id.sez1);
        final EditText sez2 = (EditText) findViewById(R.id.sez2);

        switch(view.getId()) {
            case R.id.radioDeltaPress:
                // Without braces, the if covers only the next setVisibility call; the other calls
                // in the same case run whether or not the button is checked.
                if (checked)

                    deltaPress.setVisibility(View.INVISIBLE);
                deltaAltezza.setVisibility(View.VISIBLE);
                vel1a.setVisibility(View.VISIBLE);
                vel2a.setVisibility(View.VISIBLE);
                break;
            case R.id.radioDeltaAltezza:
                if (checked)
                    deltaPress.setVisibility(View.VISIBLE);
                // For Δh, only the height field is hidden; pressure and both speeds stay visible,
                // since all three feed the Δh formula.
                deltaAltezza.setVisibility(View.INVISIBLE);
                vel1a.setVisibility(View.VISIBLE);
                vel2a.setVisibility(View.VISIBLE);
                break;
            case R.id.radioVel1a:
                if (checked)
                    deltaPress.setVisibility(View.VISIBLE);
                deltaAltezza.setVisibility(View.VISIBLE);
                vel1a.setVisibility(View.INVISIBLE);
                vel2a.setVisibility(View.VISIBLE);
                break;
            case R.id.radioVel2a:
                if (checked)
                    deltaPress.setVisibility(View.VISIBLE);
                deltaAltezza.setVisibility(View.VISIBLE);
                vel1a.setVisibility(View.VISIBLE);
                vel2a.setVisibility(View.INVISIBLE);
                break;
            // Second-group cases follow the same pattern with the speed and section fields.
            case R.id.radioVel1b:
                if (checked)
                    vel1b.setVisibility(View.INVISIBLE);
                vel2b.setVisibility(View.VISIBLE);
                sez1.setVisibility(View.VISIBLE);
                sez2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioVel2b:
                if (checked)
                    vel1b.setVisibility(View.VISIBLE);
                vel2b.setVisibility(View.INVISIBLE);
                sez1.setVisibility(View.VISIBLE);
                sez2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioSez1:
                if (checked)
                    vel1b.setVisibility(View.VISIBLE);
                vel2b.setVisibility(View.VISIBLE);
                sez1.setVisibility(View.INVISIBLE);
                sez2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioSez2:
                if (checked)
                    vel1b.setVisibility(View.VISIBLE);
                vel2b.setVisibility(View.VISIBLE);
                sez1.setVisibility(View.VISIBLE);
                sez2.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
