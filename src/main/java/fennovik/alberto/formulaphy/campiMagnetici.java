/*
 * Hosts three magnetic-field calculators in one screen: a straight wire, a circular loop and a
 * solenoid. Each has a CALCOLA button that reads the shared input fields, picks the unknown from
 * whichever radio buttons are checked, and writes the result into that section's label pair. Each
 * also has an ELIMINA button that clears the inputs and the selection. onRadioButtonClicked hides
 * the field of the chosen unknown and clears the radio groups of the other sections, so one
 * unknown is active at a time. The field, current and radius or length inputs are shared, so a
 * value typed for one section is read by the others.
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

/**
 * Builds all view lookups and listeners in onCreate; the only state kept between calls is the
 * views themselves, looked up again by id wherever needed.
 */
public class campiMagnetici extends AppCompatActivity {
    /**
     * Kept as a field, though it is only loaded once in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campi_magnetici);

        // The SDK is initialized with the application context before the banner request is built
        // and loaded, so the ad setup completes before any calculator listener is attached.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

//Edit Text
        final EditText campo = (EditText) findViewById(R.id.campo);
        // These finals are captured by the anonymous listeners below, which read them on each
        // click rather than copying their values now.
        final EditText corrente = (EditText) findViewById(R.id.corrente);
        final EditText distanza1 = (EditText) findViewById(R.id.distanza1);
        final EditText distanza2 = (EditText) findViewById(R.id.distanza2);
        final EditText spire = (EditText) findViewById(R.id.spire);
        final EditText lunghezza = (EditText) findViewById(R.id.lunghezza);
//Incognite
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final TextView variabile3 = (TextView) findViewById(R.id.textVar3);
        final TextView risultato3 = (TextView) findViewById(R.id.textRes3);
//Radio Group
        final RadioGroup rGroup0 = (RadioGroup) findViewById(R.id.radioGroup);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rGroup3 = (RadioGroup) findViewById(R.id.radioGroup3);
        final RadioGroup rGroup4 = (RadioGroup) findViewById(R.id.radioGroup4);
//Radio Buttons
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioCampo);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioCorrente);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioDist1);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioDist2);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioSpire);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioLunghezza);
//EditText Input
        campo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // With IME_ACTION_DONE the keyboard shows a Done key on each numeric field instead of
        // moving focus to the next one.
        corrente.setImeOptions(EditorInfo.IME_ACTION_DONE);
        distanza1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        distanza2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        spire.setImeOptions(EditorInfo.IME_ACTION_DONE);
        lunghezza.setImeOptions(EditorInfo.IME_ACTION_DONE);
//Button Home
        ImageButton buttonHome = (ImageButton)findViewById(R.id.buttonHome);
        // Finishing only pops this screen, returning to whatever activity started it.
        buttonHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                finish();
            }
        });
//Button Back
        ImageButton buttonBack = (ImageButton)findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Starts the electricity menu explicitly, then finishes so that this screen is not
                // left beneath it on the back stack.
                Intent intent = new Intent(campiMagnetici.this, ElettroActivity.class);
                startActivity(intent);
                finish();
            }
        });
//---------------------------- Campo Corrente Lineare ---------------------------------------------
//Button CALCOLA
        Button button1 = (Button) findViewById(R.id.button1);
        // Straight-wire section: reads field, current and distanza1, then runs every block whose
        // radio button is checked. The blocks are independent ifs, so with none checked nothing
        // changes, and if several are checked the last one's text stays.
        button1.setOnClickListener(new View.OnClickListener() {
        public void onClick(View arg0) {
        //Read the EditText values as doubles (empty means 0)
            String Ccampo = campo.getText().toString();
            // Empty fields count as 0. Text that is not a number, such as a lone "." or "-",
            // reads as NaN, which the result shows.
            if (Ccampo.length()==0){
                Ccampo="0";
            }
            double VACampo = Numero.leggi(Ccampo);

            String Ccorrente = corrente.getText().toString();
            if (Ccorrente.length()==0){
                Ccorrente="0";
            }
            double VACorrente = Numero.leggi(Ccorrente);

            String Cdistanza1 = distanza1.getText().toString();
            if (Cdistanza1.length()==0){
                Cdistanza1="0";
            }
            // An input left at 0 in a denominator makes the double division give Infinity, or NaN
            // when the numerator is also 0, and NumberFormat prints that value as it is.
            double VADistanza1 = Numero.leggi(Cdistanza1);
        //Putting the number of decimal digits
            NumberFormat f0 = NumberFormat.getInstance(); // get instance
            // Ten fractional digits, because tesla values from ordinary inputs are small.
            f0.setMaximumFractionDigits(10);  //DECIMAL DIGIT
        //CALCULATION
            if (rB1.isChecked()) {
                // Each branch ignores the value of the unknown's own field, so stale text left in
                // a hidden field cannot change the result.
                String Risultato;
                double pK = 1.26e-06;
                // B = pK·i / (6.28·r): pK is the vacuum permeability rounded to 1.26e-6 T·m/A and
                // 6.28 is 2π. With i = 10 A and r = 0.1 m this gives about 2.0e-5 T.
                Risultato = f0.format((VACorrente*pK) / (VADistanza1*6.28));
                // Shows the symbol of the unknown next to the value; label 1 belongs to this
                // section only.
                variabile1.setText("B");
                risultato1.setText(Risultato + " T");
            }
            // Inverts the wire formula: i = B·6.28·r / pK. With B = 2e-5 T and r = 0.1 m this
            // gives about 9.97 A.
            if (rB2.isChecked()) {
                String Risultato;
                double pK = 1.26e-06;
                Risultato = f0.format((VACampo*6.28*VADistanza1) / (pK));
                variabile1.setText("i");
                risultato1.setText(Risultato + " A");
            }
            // Solves the same formula for distance: r = pK·i / (6.28·B).
            if (rB3.isChecked()) {
                String Risultato;
                double pK = 1.26e-06;
                Risultato = f0.format((VACorrente*pK) / (VACampo*6.28));
                variabile1.setText("r");
                risultato1.setText(Risultato + " m");
            }
        }
        });
//Button ELIMINA
        Button button2 = (Button) findViewById(R.id.button2);
        // Clears this section's inputs and labels, and the shared field and current boxes, which
        // also empties them for the other two sections.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                campo.setText("");
                corrente.setText("");
                distanza1.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                // Clears both this section's group and the shared group, so no unknown stays
                // selected.
                rGroup2.clearCheck();
                rGroup0.clearCheck();
                // Undoes the INVISIBLE set by onRadioButtonClicked; INVISIBLE keeps a field's
                // layout space, so restoring it does not shift the form.
                campo.setVisibility(View.VISIBLE);
                corrente.setVisibility(View.VISIBLE);
                distanza1.setVisibility(View.VISIBLE);

            }
        });
//-------------------------------------------------------------------------------------------------
//---------------------------- Campo Spira Circolare ----------------------------------------------
//Button CALCOLA
        Button button3 = (Button) findViewById(R.id.button3);
        // Circular-loop section: same flow as the wire section, but it reads distanza2 and writes
        // label pair 2.
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                //Read the EditText values as doubles (empty means 0)
                String Ccampo = campo.getText().toString();
                if (Ccampo.length()==0){
                    Ccampo="0";
                }
                double VACampo = Numero.leggi(Ccampo);

                String Ccorrente = corrente.getText().toString();
                if (Ccorrente.length()==0){
                    Ccorrente="0";
                }
                double VACorrente = Numero.leggi(Ccorrente);

                String Cdistanza2 = distanza2.getText().toString();
                if (Cdistanza2.length()==0){
                    Cdistanza2="0";
                }
                double VADistanza2 = Numero.leggi(Cdistanza2);
                //Putting the number of decimal digits
                NumberFormat f0 = NumberFormat.getInstance(); // get instance
                f0.setMaximumFractionDigits(10);  //DECIMAL DIGIT
                //CALCULATION
                if (rB1.isChecked()) { //CAMPO
                    String Risultato;
                    double pK = 1.26e-06;
                    // Loop-centre formula B = pK·i / (2·r). With i = 10 A and r = 0.1 m: 1.26e-5 /
                    // 0.2 = 6.3e-5 T, formatted as 0.000063 (trailing zeros are dropped).
                    Risultato = f0.format((VACorrente*pK) / (VADistanza2*2));
                    variabile2.setText("B");
                    risultato2.setText(Risultato + " T");
                }
                if (rB2.isChecked()) {
                    String Risultato;
                    double pK = 1.26e-06;
                    // Inverts for current: i = B·2·r / pK.
                    Risultato = f0.format((VACampo*2*VADistanza2) / (pK));
                    variabile2.setText("i");
                    risultato2.setText(Risultato + " A");
                }
                // This radius branch depends on rB4, the loop's own radio button, while the field
                // and current branches use the shared rB1 and rB2.
                if (rB4.isChecked()) {
                    String Risultato;
                    double pK = 1.26e-06;
                    Risultato = f0.format((VACorrente*pK) / (VACampo*2));
                    variabile2.setText("r");
                    risultato2.setText(Risultato + " m");
                }
            }
        });
//Button ELIMINA
        Button button4 = (Button) findViewById(R.id.button4);
        // Same reset as the wire section, applied to distanza2, label pair 2 and its group.
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                campo.setText("");
                corrente.setText("");
                distanza2.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup3.clearCheck();
                rGroup0.clearCheck();
                campo.setVisibility(View.VISIBLE);
                corrente.setVisibility(View.VISIBLE);
                distanza2.setVisibility(View.VISIBLE);
            }
        });
//-------------------------------------------------------------------------------------------------
//---------------------------- Campo Solenoide ----------------------------------------------------
//Button CALCOLA
        Button button5 = (Button) findViewById(R.id.button5);
        // Solenoid section: reads field, current, turns and length, then fills label pair 3 from
        // whichever of the four unknown buttons are checked.
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                //Read the EditText values as doubles (empty means 0)
                String Ccampo = campo.getText().toString();
                if (Ccampo.length()==0){
                    Ccampo="0";
                }
                double VACampo = Numero.leggi(Ccampo);

                String Ccorrente = corrente.getText().toString();
                if (Ccorrente.length()==0){
                    Ccorrente="0";
                }
                double VACorrente = Numero.leggi(Ccorrente);

                String Cspire = spire.getText().toString();
                if (Cspire.length()==0){
                    Cspire="0";
                }
                double VASpire = Numero.leggi(Cspire);

                String Clunghezza = lunghezza.getText().toString();
                if (Clunghezza.length()==0){
                    Clunghezza="0";
                }
                double VALunghezza= Numero.leggi(Clunghezza);

                //Putting the number of decimal digits
                NumberFormat f0 = NumberFormat.getInstance(); // get instance
                // With 10 fraction digits the default-locale formatter rounds half-even, so for
                // example 2.00637e-5 shows as 0.0000200637, and any result below 5e-11 shows as 0.
                f0.setMaximumFractionDigits(10);  //DECIMAL DIGIT
                //CALCULATION
                if (rB1.isChecked()) { //CAMPO
                    String Risultato;
                    double pK = 1.26e-06;
                    // Solenoid formula B = pK·N·i / l. With N = 1000, i = 2 A and l = 0.5 m this
                    // gives about 5.0e-3 T.
                    Risultato = f0.format((VASpire*pK*VACorrente) / (VALunghezza));
                    variabile3.setText("B");
                    risultato3.setText(Risultato + " T");
                }
                if (rB2.isChecked()) {
                    String Risultato;
                    double pK = 1.26e-06;
                    // Inverts the solenoid formula: i = B·l / (N·pK). With B = 5.04e-3 T, l = 0.5
                    // m and N = 1000 this gives 2.52e-3 / 1.26e-3 = 2 A.
                    Risultato = f0.format((VACampo*VALunghezza) / (VASpire*pK));
                    variabile3.setText("i");
                    risultato3.setText(Risultato + " A");
                }
                if (rB5.isChecked()) {
                    String Risultato;
                    double pK = 1.26e-06;
                    // N is a pure count, so no unit is appended. N is computed as a double and
                    // shown with its decimals, not rounded to a whole number.
                    Risultato = f0.format((VACampo*VALunghezza) / (pK*VACorrente));
                    variabile3.setText("N");
                    risultato3.setText(Risultato+"");
                }
                // Solves for length: l = N·pK·i / B.
                if (rB6.isChecked()) {
                    String Risultato;
                    double pK = 1.26e-06;
                    Risultato = f0.format((VASpire*pK*VACorrente) / (VACampo));
                    variabile3.setText("l");
                    risultato3.setText(Risultato + " m");
                }
            }
        });
//Button ELIMINA
        Button button6 = (Button) findViewById(R.id.button6);
        // Clears all four solenoid inputs, label pair 3 and its group, plus the shared selection,
        // and makes every solenoid field visible again.
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                campo.setText("");
                corrente.setText("");
                spire.setText("");
                lunghezza.setText("");
                variabile3.setText("-");
                risultato3.setText("-");
                rGroup4.clearCheck();
                rGroup0.clearCheck();
                campo.setVisibility(View.VISIBLE);
                corrente.setVisibility(View.VISIBLE);
                spire.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
            }
        });
    }

//ELIMINA INCOGNITO QUANDO SI SELEZIONANO RADIO BUTTONS
    public void onRadioButtonClicked(View view){
        // The cast throws ClassCastException if a view other than a RadioButton is passed in. The
        // edit texts and groups are looked up again on each call because this method has no access
        // to onCreate's locals.
        boolean checked = ((RadioButton) view).isChecked();
        final EditText campo = (EditText) findViewById(R.id.campo);
        final EditText corrente = (EditText) findViewById(R.id.corrente);
        final EditText distanza1 = (EditText) findViewById(R.id.distanza1);
        final EditText distanza2 = (EditText) findViewById(R.id.distanza2);
        final EditText spire = (EditText) findViewById(R.id.spire);
        final EditText lunghezza = (EditText) findViewById(R.id.lunghezza);
        final RadioGroup rGroup0 = (RadioGroup) findViewById(R.id.radioGroup);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rGroup3 = (RadioGroup) findViewById(R.id.radioGroup3);
        final RadioGroup rGroup4 = (RadioGroup) findViewById(R.id.radioGroup4);

        // Each case makes every field visible except the one for the chosen unknown, so switching
        // the unknown never leaves two fields hidden.
        switch (view.getId()){
            case R.id.radioCampo:
                // Only the field's own hiding waits on the checked state; the other fields become
                // visible whenever this button's id arrives.
                if (checked){
                    campo.setVisibility(View.INVISIBLE);
                }
                corrente.setVisibility(View.VISIBLE);
                distanza1.setVisibility(View.VISIBLE);
                distanza2.setVisibility(View.VISIBLE);
                spire.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                // The field and current buttons are shared by all three sections, so choosing one
                // clears every section-specific group.
                rGroup2.clearCheck();
                rGroup3.clearCheck();
                rGroup4.clearCheck();
                break;

            case R.id.radioCorrente:
                if (checked){
                    campo.setVisibility(View.VISIBLE);
                }
                corrente.setVisibility(View.INVISIBLE);
                distanza1.setVisibility(View.VISIBLE);
                distanza2.setVisibility(View.VISIBLE);
                spire.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                rGroup2.clearCheck();
                rGroup3.clearCheck();
                rGroup4.clearCheck();
                break;

            case R.id.radioDist1:
                if (checked){
                    campo.setVisibility(View.VISIBLE);
                }
                corrente.setVisibility(View.VISIBLE);
                distanza1.setVisibility(View.INVISIBLE);
                distanza2.setVisibility(View.VISIBLE);
                spire.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                // Choosing a section-specific unknown clears the shared field/current group,
                // leaving only this choice active.
                rGroup0.clearCheck();
                break;

            case R.id.radioDist2:
                if (checked){
                    campo.setVisibility(View.VISIBLE);
                }
                corrente.setVisibility(View.VISIBLE);
                distanza1.setVisibility(View.VISIBLE);
                distanza2.setVisibility(View.INVISIBLE);
                spire.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                // Same rule for the loop radius: selecting it deselects any shared field or
                // current unknown.
                rGroup0.clearCheck();
                break;

            case R.id.radioSpire:
                if (checked){
                    campo.setVisibility(View.VISIBLE);
                }
                corrente.setVisibility(View.VISIBLE);
                distanza1.setVisibility(View.VISIBLE);
                distanza2.setVisibility(View.VISIBLE);
                spire.setVisibility(View.INVISIBLE);
                lunghezza.setVisibility(View.VISIBLE);
                // The number of turns is solved only by the solenoid section, which checks rB5.
                rGroup0.clearCheck();
                break;

            case R.id.radioLunghezza:
                if (checked){
                    campo.setVisibility(View.VISIBLE);
                }
                corrente.setVisibility(View.VISIBLE);
                distanza1.setVisibility(View.VISIBLE);
                distanza2.setVisibility(View.VISIBLE);
                spire.setVisibility(View.VISIBLE);
                lunghezza.setVisibility(View.INVISIBLE);
                // Hiding the length field here is undone only by another radio choice or by the
                // solenoid ELIMINA button.
                rGroup0.clearCheck();
                break;
        }
    }
}
