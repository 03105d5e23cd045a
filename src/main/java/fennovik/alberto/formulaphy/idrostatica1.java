/*
 * Computes hydrostatic pressure with Stevin's law P = d·g·h, with g taken as 9.8, or solves it for
 * depth, and on a second panel computes the buoyant force S = d·g·Vim or solves it for immersed
 * volume. onCreate looks up the views and wires a density spinner, two navigation buttons and two
 * Calcola/Reset pairs. Each Calcola reads its fields, with empty text read as 0, and writes a
 * symbol and a formatted result. onRadioButtonClicked hides the field being solved for. The
 * density field is read by both panels and cleared by both Resets.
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

public class idrostatica1 extends AppCompatActivity {
    /**
     * Banner view kept as a field; it is loaded once in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idrostatica1);
        // The SDK is initialised and one banner request is made each time the activity is created.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //codifica variabili
        final EditText dens = (EditText) findViewById(R.id.dens);
        final EditText pressione = (EditText) findViewById(R.id.pressione);
        final EditText altezza = (EditText) findViewById(R.id.altezza);
        final EditText spinta = (EditText) findViewById(R.id.spinta);
        final EditText volImm = (EditText) findViewById(R.id.volImm);

        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rGroup3 = (RadioGroup) findViewById(R.id.radioGroup3);
        RadioButton rB1 = (RadioButton) findViewById(R.id.radioPress);
        RadioButton rB2 = (RadioButton) findViewById(R.id.radioAltezza);
        RadioButton rB3 = (RadioButton) findViewById(R.id.radioSpinta);
        RadioButton rB4 = (RadioButton) findViewById(R.id.radioVolImm);

        // Every input uses the Done action, so the keyboard's action key ends editing instead of
        // moving to the next field.
        dens.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pressione.setImeOptions(EditorInfo.IME_ACTION_DONE);
        altezza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        spinta.setImeOptions(EditorInfo.IME_ACTION_DONE);
        volImm.setImeOptions(EditorInfo.IME_ACTION_DONE);

        //codifica spinner
        Spinner spinnerDensi = (Spinner) findViewById(R.id.SpinDens);
        // The blank first entry keeps the spinner's starting selection from writing any density.
        ArrayAdapter<String> spArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                new String[] {"","acqua(4°C)","acqua(20°C)","acqua(100°C)","acqua di mare","aria(-10°C)",
                        "aria(0°C)","aria(25°C)","alcool etilico","mercurio","benzina","olio vegetale"});
        spinnerDensi.setAdapter(spArrayAdapter);
        spinnerDensi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A chosen fluid writes its preset density as text into dens, which both Calcola
                // handlers then read like typed input; the blank entry matches no branch and
                // leaves the field alone.
                String selectedItem = (String) adapterView.getItemAtPosition(i);
                if(selectedItem=="acqua(4°C)"){dens.setText("999.97");}
                if(selectedItem=="acqua(20°C)"){dens.setText("998.2");}
                if(selectedItem=="acqua(100°C)"){dens.setText("958.4");}
                if(selectedItem=="acqua di mare"){dens.setText("1025");}
                if(selectedItem=="aria(-10°C)"){dens.setText("1.342");}
                if(selectedItem=="aria(0°C)"){dens.setText("1.293");}
                if(selectedItem=="aria(25°C)"){dens.setText("1.184");}
                if(selectedItem=="alcool etilico"){dens.setText("806");}
                if(selectedItem=="mercurio"){dens.setText("13600");}
                if(selectedItem=="benzina"){dens.setText("680");}
                if(selectedItem=="olio vegetale"){dens.setText("920");}

            }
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
                // Starts MecActivity and finishes this one, so this screen is not kept underneath
                // it on the back stack.
                Intent myIntent = new Intent(idrostatica1.this, MecActivity.class);
                startActivity(myIntent);
                finish();
            }
        });
        //codifica pulsante Calcola
        Button buttonCalcola1 = (Button) findViewById(R.id.button1);
        buttonCalcola1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // An empty field becomes "0", so a missing density gives zero pressure here and a
                // zero divisor when solving for depth.
                String value0 = dens.getText().toString();
                if (value0.length() == 0 ) {value0="0";}
                double d = Numero.leggi(value0);

                String value1 = pressione.getText().toString();
                if (value1.length() == 0 ) {value1="0";}
                double p = Numero.leggi(value1);

                String value2 = altezza.getText().toString();
                if (value2.length() == 0 ) {value2="0";}
                double a= Numero.leggi(value2);

                // Locale-dependent output rounded to one decimal place.
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);  //setta il num. di decimali stampati a diplay


                // Independent ifs: with no button checked nothing is written. Example: d = 1000
                // kg/m³, h = 10 m gives 1000·9.8·10 = 98000 Pa.
                if (rB1.isChecked()) {
                    variabile1.setText("P");
                    double x = d*9.8*a;
                    risultato1.setText(nf.format(x)+" Pa");
                } // PRESSIONE
                if (rB2.isChecked()) {
                    variabile1.setText("h");
                    // Inverse of the pressure example: 98000/(1000·9.8) = 10 m; an empty density
                    // makes the divisor zero.
                    double x = p/(d*9.8);
                    risultato1.setText(nf.format(x)+" m");
                } // ALTEZZA

            }
        });
        //codifica tasto Reset
        Button buttonReset1 = (Button) findViewById(R.id.button2);
        buttonReset1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared density together with the page-one fields, so page two loses
                // its density as well.
                dens.setText("");
                pressione.setText("");
                altezza.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                rGroup2.clearCheck();
                // Shows both fields again, undoing whatever a radio click hid.
                pressione.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.VISIBLE);
            }
        });
        //codifica tasto calcola per pag. 2
        Button buttonCalcola2 = (Button) findViewById(R.id.button3);
        buttonCalcola2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the same density field as page one, so a value chosen for one panel also
                // serves the other.
                String value0 = dens.getText().toString();
                if (value0.length() == 0 ) {value0="0";}
                double d = Numero.leggi(value0);

                String value1 = spinta.getText().toString();
                if (value1.length() == 0 ) {value1="0";}
                double s = Numero.leggi(value1);

                String value2 = volImm.getText().toString();
                if (value2.length() == 0 ) {value2="0";}
                double v = Numero.leggi(value2);

                NumberFormat nf = NumberFormat.getInstance();
                // Ten decimals keep small volumes readable: S = 1 N with d = 1000 gives 1/9800,
                // shown as 0.0001020408, where one decimal would show 0.
                nf.setMaximumFractionDigits(10);  //setta il num. di decimali stampati a diplay


                if (rB3.isChecked()) {
                    variabile2.setText("S");
                    // Example: d = 1000 kg/m³, Vim = 0.5 m³ gives 1000·9.8·0.5 = 4900 N.
                    double x = d*9.8*v;
                    risultato2.setText(nf.format(x)+" N");
                } // SPINTA
                if (rB4.isChecked()) {
                    variabile2.setText("Vim");
                    // Inverse of the force example: 4900/(1000·9.8) = 0.5 m³; an empty density
                    // makes the divisor zero.
                    double x = s/(d*9.8);
                    risultato2.setText(nf.format(x)+" m^3");
                } // VOLUME di IMMERSIONE

            }
        });
        //codifica tasto reset per pag. 2
        Button buttonReset2 = (Button) findViewById(R.id.button4);
        buttonReset2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also clears the shared density, so page one loses it too.
                dens.setText("");
                spinta.setText("");
                volImm.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup3.clearCheck();
                spinta.setVisibility(View.VISIBLE);
                volImm.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Shows or hides fields according to the clicked RadioButton's id. The EditTexts are looked up
     * again because onCreate's are locals. Pressure and depth cases change only those two fields,
     * and force and volume cases only theirs, so the two panels do not affect each other's
     * visibility.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        final EditText pressione = (EditText) findViewById(R.id.pressione);
        final EditText altezza = (EditText) findViewById(R.id.altezza);
        final EditText spinta = (EditText) findViewById(R.id.spinta);
        final EditText volImm = (EditText) findViewById(R.id.volImm);


        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioPress:
                // Only the first statement in a case depends on checked; the second visibility
                // call runs in either state.
                if (checked) pressione.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.VISIBLE);
                break;

            case R.id.radioAltezza:
                if (checked) pressione.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                break;

            // Second-panel cases hide the quantity being solved for, either force or immersed
            // volume, and show the other.
            case R.id.radioSpinta:
                if (checked) spinta.setVisibility(View.INVISIBLE);
                volImm.setVisibility(View.VISIBLE);
                break;
            case R.id.radioVolImm:
                if (checked) spinta.setVisibility(View.VISIBLE);
                volImm.setVisibility(View.INVISIBLE);
                break;
        }


    }
}
