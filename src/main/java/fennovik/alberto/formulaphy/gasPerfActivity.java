/*
 * Solves the ideal gas equation p·V = M·R'·T for whichever of its five quantities the user picks,
 * and on a second panel solves the combined gas law p·V/T = pf·Vf/Tf for one final-state quantity.
 * onCreate looks up the views and wires the coefficient spinner, the two navigation buttons and
 * two Calcola/Reset pairs. Each Calcola reads its text fields, computes, and writes a symbol and a
 * formatted result into its panel's TextViews. onRadioButtonClicked hides the field of the
 * quantity being solved for, and each Reset clears its panel and makes every field visible again.
 * The pressure, volume and temperature fields belong to both panels, so values typed for one feed
 * the other.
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

public class gasPerfActivity extends AppCompatActivity {
    /**
     * Banner view kept as a field; it is found and given one ad request in onCreate.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_perf);
        // The SDK is initialised and a fresh banner request is made every time the activity is
        // created, including after recreation.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //codifica variabili
        final EditText pressione = (EditText) findViewById(R.id.pressione);
        final EditText volume = (EditText) findViewById(R.id.volume);
        final EditText massa = (EditText) findViewById(R.id.massa);
        final EditText coeff = (EditText) findViewById(R.id.coeff);
        final EditText temperatura = (EditText) findViewById(R.id.temperatura);
        final EditText pressioneF = (EditText) findViewById(R.id.pressioneF);
        final EditText volumeF = (EditText) findViewById(R.id.volumeF);
        final EditText temperaturaF = (EditText) findViewById(R.id.temperaturaF);
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        // These radio buttons are locals that are never reassigned, so the anonymous click
        // listeners below can read them; each Calcola asks them which quantity is unknown at the
        // moment of the click.
        RadioButton rB1 = (RadioButton) findViewById(R.id.radioPress);
        RadioButton rB2 = (RadioButton) findViewById(R.id.radioVol);
        RadioButton rB3 = (RadioButton) findViewById(R.id.radioMassa);
        RadioButton rB4 = (RadioButton) findViewById(R.id.radioCoeff);
        RadioButton rB5 = (RadioButton) findViewById(R.id.radioTemp);
        RadioButton rB6 = (RadioButton) findViewById(R.id.radioPressFinal);
        RadioButton rB7 = (RadioButton) findViewById(R.id.radioVolFinal);
        RadioButton rB8 = (RadioButton) findViewById(R.id.radioTempFinal);

        // Every input uses the Done action, so the keyboard's action key ends editing instead of
        // moving focus to the next field.
        pressione.setImeOptions(EditorInfo.IME_ACTION_DONE);
        volume.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa.setImeOptions(EditorInfo.IME_ACTION_DONE);
        coeff.setImeOptions(EditorInfo.IME_ACTION_DONE);
        temperatura.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pressioneF.setImeOptions(EditorInfo.IME_ACTION_DONE);
        volumeF.setImeOptions(EditorInfo.IME_ACTION_DONE);
        temperaturaF.setImeOptions(EditorInfo.IME_ACTION_DONE);

        //codifica spinner
        Spinner spinnerCoeff = (Spinner) findViewById(R.id.SpinCoeff);
        // The first entry is blank so that the spinner's starting selection writes nothing into
        // the coefficient field.
        ArrayAdapter<String> spArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                new String[] {"","aria(<300°C)","elio","ossigeno","idrogeno","ossido di carbonio","azoto",
                        "anidride carbonica","ammoniaca","metano","vapore(100°C)","propano","argon"});
        spinnerCoeff.setAdapter(spArrayAdapter);
        spinnerCoeff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A selected gas writes its preset value into coeff as text, so Calcola reads it
                // exactly like a typed coefficient; the blank entry matches none of the branches
                // and leaves the field untouched.
                String selectedItem = (String) adapterView.getItemAtPosition(i);
                if(selectedItem=="aria(<300°C)"){coeff.setText("287.1");}
                if(selectedItem=="elio"){coeff.setText("2077.7");}
                if(selectedItem=="ossigeno"){coeff.setText("259.8");}
                if(selectedItem=="idrogeno"){coeff.setText("4125.5");}
                if(selectedItem=="ossido di carbonio"){coeff.setText("296.8");}
                if(selectedItem=="azoto"){coeff.setText("296.7");}
                if(selectedItem=="anidride carbonica"){coeff.setText("188.9");}
                if(selectedItem=="ammoniaca"){coeff.setText("488.2");}
                if(selectedItem=="metano"){coeff.setText("518.3");}
                if(selectedItem=="vapore(100°C)"){coeff.setText("461.6");}
                if(selectedItem=="propano"){coeff.setText("188.6");}
                if(selectedItem=="argon"){coeff.setText("208.1");}

            }
            // With nothing selected the coefficient field keeps whatever it holds.
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // codifica pulsante Home
        ImageButton buttonHome = (ImageButton) findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen without starting another activity.
                finish();
            }
        });
        // codifica pulsante Back
        ImageButton buttonBack = (ImageButton) findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts TermActivity and then finishes this one, so this screen is not left
                // underneath it on the back stack.
                Intent myIntent = new Intent(gasPerfActivity.this, TermActivity.class);
                startActivity(myIntent);
                finish();
            }
        });
        //codifica pulsante Calcola
        Button buttonCalcola1 = (Button) findViewById(R.id.button1);
        buttonCalcola1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // An empty field is read as 0, and text that is no number as NaN. A zero in
                // a divisor then gives an infinite or NaN double, not an exception, and that value
                // is what gets formatted.
                String value1 = pressione.getText().toString();
                if (value1.length() == 0 ) {value1="0";}
                double p = Numero.leggi(value1);

                String value2 = volume.getText().toString();
                if (value2.length() == 0 ) {value2="0";}
                double v= Numero.leggi(value2);

                String value3 = massa.getText().toString();
                if (value3.length() == 0 ) {value3="0";}
                double m = Numero.leggi(value3);

                String value4 = coeff.getText().toString();
                if (value4.length() == 0 ) {value4="0";}
                double r = Numero.leggi(value4);

                String value5 = temperatura.getText().toString();
                if (value5.length() == 0 ) {value5="0";}
                double t = Numero.leggi(value5);

                // A locale-dependent formatter is used, so the decimal and grouping separators
                // follow the device settings. Up to ten decimals are shown, so small masses or
                // volumes do not show as 0.
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(10);  //setta il numero di decimali stampati a diplay



                // These are independent ifs, not else-ifs, so every checked button's block runs;
                // when none is checked, for instance right after Reset, nothing is computed and
                // the result text keeps its previous value.
                if (rB1.isChecked()) {
                    variabile1.setText("p");
                    // Example: M = 1 kg, R' = 287.1, T = 300 K, V = 1 m³ gives 1·287.1·300/1 =
                    // 86130 Pa.
                    double x = m*r*t/v;
                    risultato1.setText(nf.format(x)+" Pa");
                } // PRESSIONE
                if (rB2.isChecked()) {
                    variabile1.setText("V");
                    // Solves for V by dividing by p instead; an empty pressure field makes p zero
                    // here.
                    double x = m*r*t/p;
                    risultato1.setText(nf.format(x)+" m^3");
                } // VOLUME
                if (rB3.isChecked()) {
                    variabile1.setText("M");
                    // Inverse of the pressure example: 86130·1/(287.1·300) = 1 kg.
                    double x = p*v/(r*t);
                    risultato1.setText(nf.format(x)+" Kg");
                } // MASSA
                if (rB4.isChecked()) {
                    variabile1.setText("R'");
                    // R' = p·V/(T·M); an empty temperature or mass makes the divisor zero.
                    double x = p*v/(t*m);
                    risultato1.setText(nf.format(x)+" J/Kg*K");
                } // COEFFICIENTE
                if (rB5.isChecked()) {
                    variabile1.setText("T");
                    // Example: p = 86130, V = 1, M = 1, R' = 287.1 gives 86130/287.1 = 300 K.
                    double x = p*v/(m*r);
                    risultato1.setText(nf.format(x)+" K");
                } // TEMPERATURA
            }
        });
        //codifica tasto Reset
        Button buttonReset1 = (Button) findViewById(R.id.button2);
        buttonReset1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every page-one input, including a coefficient filled in by the spinner,
                // and puts the placeholder dash back in the result views.
                pressione.setText("");
                volume.setText("");
                massa.setText("");
                coeff.setText("");
                temperatura.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                // Unchecking the group means the next Calcola writes nothing until a new unknown
                // is chosen.
                rGroup1.clearCheck();
                // A radio click may have hidden one field, so all five are shown again.
                pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);

            }
        });
        //codifica tasto calcola per pag. 2
        Button buttonCalcola2 = (Button) findViewById(R.id.button3);
        buttonCalcola2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Initial pressure, volume and temperature come from the same fields that page one
                // reads.
                String value1 = pressione.getText().toString();
                if (value1.length() == 0 ) {value1="0";}
                double p = Numero.leggi(value1);

                String value2 = volume.getText().toString();
                if (value2.length() == 0 ) {value2="0";}
                double v= Numero.leggi(value2);

                String value3 = temperatura.getText().toString();
                if (value3.length() == 0 ) {value3="0";}
                double t = Numero.leggi(value3);

                String value4 = pressioneF.getText().toString();
                if (value4.length() == 0 ) {value4="0";}
                double pf = Numero.leggi(value4);

                String value5 = volumeF.getText().toString();
                if (value5.length() == 0 ) {value5="0";}
                double vf = Numero.leggi(value5);

                String value6 = temperaturaF.getText().toString();
                if (value6.length() == 0 ) {value6="0";}
                double tf = Numero.leggi(value6);

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(10);  //setta il numero di decimali stampati a diplay


                // Example: p = 100000 Pa, V = 1 m³, T = 300 K, Vf = 2 m³, Tf = 600 K gives
                // 100000·1·600/(300·2) = 100000 Pa; an empty T or Vf makes the divisor zero.
                if (rB6.isChecked()) {
                    variabile2.setText("pf");
                    double x = p*v*tf/(t*vf);
                    risultato2.setText(nf.format(x)+" Pa");
                } // PRESSIONE
                if (rB7.isChecked()) {
                    variabile2.setText("Vf");
                    // Same relation solved for Vf: p·V·Tf/(T·pf).
                    double x = p*v*tf/(t*pf);
                    risultato2.setText(nf.format(x)+" m^3");
                } // VOLUME
                if (rB8.isChecked()) {
                    variabile2.setText("Tf");
                    // Tf = pf·Vf·T/(V·p); with the example above, 100000·2·300/(1·100000) = 600 K.
                    double x = pf*vf*t/(v*p);
                    risultato2.setText(nf.format(x)+" K");
                } // TEMPERATURA
            }
        });
        //codifica tasto reset per pag. 2
        Button buttonReset2 = (Button) findViewById(R.id.button4);
        buttonReset2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This also clears the shared initial p, V and T, so page-one inputs are lost too,
                // while mass and coefficient stay.
                pressione.setText("");
                volume.setText("");
                temperatura.setText("");
                pressioneF.setText("");
                volumeF.setText("");
                temperaturaF.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup2.clearCheck();
                // Shows all six page-two fields again, undoing whatever a radio click hid.
                pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                pressioneF.setVisibility(View.VISIBLE);
                volumeF.setVisibility(View.VISIBLE);
                temperaturaF.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Shows or hides input fields according to the clicked RadioButton's id. The EditTexts are
     * looked up again because the ones in onCreate are locals. Page-one cases change only the five
     * page-one fields and page-two cases only the six fields page two reads, so choosing on one
     * panel leaves the other panel's hidden field as it was.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        final EditText pressione = (EditText) findViewById(R.id.pressione);
        final EditText volume = (EditText) findViewById(R.id.volume);
        final EditText massa = (EditText) findViewById(R.id.massa);
        final EditText coeff = (EditText) findViewById(R.id.coeff);
        final EditText temperatura = (EditText) findViewById(R.id.temperatura);
        final EditText pressioneF = (EditText) findViewById(R.id.pressioneF);
        final EditText volumeF = (EditText) findViewById(R.id.volumeF);
        final EditText temperaturaF = (EditText) findViewById(R.id.temperaturaF);


        // Check which radio button was clicked
        switch(view.getId()) {

            // An id that matches no case leaves every field as it was.
            case R.id.radioPress:

                // Only this first statement in each case depends on checked; the other visibility
                // calls in the case run whether or not the button is checked.
                if (checked) pressione.setVisibility(View.INVISIBLE);

                volume.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                break;

            case R.id.radioMassa:

                if (checked) pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                massa.setVisibility(View.INVISIBLE);
                coeff.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                break;

            case R.id.radioCoeff:

                if (checked) pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.INVISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                break;

            case R.id.radioVol:

                if (checked) pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                break;

            case R.id.radioTemp:

                if (checked) pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.INVISIBLE);
                break;

            // Page-two cases hide the final-state field being solved for and show the initial p,
            // V, T and the other two final fields.
            case R.id.radioVolFinal:

                if (checked) pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                pressioneF.setVisibility(View.VISIBLE);
                volumeF.setVisibility(View.INVISIBLE);
                temperaturaF.setVisibility(View.VISIBLE);
                break;

            case R.id.radioTempFinal:

                if (checked) pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                pressioneF.setVisibility(View.VISIBLE);
                volumeF.setVisibility(View.VISIBLE);
                temperaturaF.setVisibility(View.INVISIBLE);
                break;

            case R.id.radioPressFinal:

                if (checked) pressione.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                temperatura.setVisibility(View.VISIBLE);
                pressioneF.setVisibility(View.INVISIBLE);
                volumeF.setVisibility(View.VISIBLE);
                temperaturaF.setVisibility(View.VISIBLE);
                break;
        }


    }
}
