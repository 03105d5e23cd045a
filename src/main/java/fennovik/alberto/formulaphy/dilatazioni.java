/*
 * Thermal-expansion calculator screen that solves the linear, area and volume expansion formulas
 * for whichever quantity the user marks as unknown. onCreate wires the views: a material spinner
 * fills the shared coefficient field, and three pairs of compute and reset buttons each read the
 * shared α and ΔT fields plus their own size fields, then write a symbol and a formatted result.
 * onRadioButtonClicked reacts to a radio button by hiding the field of the chosen unknown and
 * keeping the shared ΔT choice exclusive with the per-section choices. A banner ad is requested
 * once at creation.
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
 * Keeps only the ad view as a field; every other view is a local in onCreate captured by the
 * listeners, or is looked up again in onRadioButtonClicked.
 */
public class dilatazioni extends AppCompatActivity {
    private AdView mAdView;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dilatazioni);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // Gets the ad view defined in layout.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        mAdView.loadAd(adRequest);
        // α and ΔT are shared by all three sections, while each section has its own initial-size
        // and change fields.
        final EditText coeff = (EditText) findViewById(R.id.coeff);
        final EditText deltaTemp = (EditText) findViewById(R.id.deltaTemp);
        final EditText lung0 = (EditText) findViewById(R.id.lung0);
        final EditText deltaLung = (EditText) findViewById(R.id.deltaLung);
        final EditText sup0 = (EditText) findViewById(R.id.sup0);
        final EditText deltaSup = (EditText) findViewById(R.id.deltaSup);
        final EditText vol0 = (EditText) findViewById(R.id.vol0);
        final EditText deltaVol = (EditText) findViewById(R.id.deltaVol);
        // Each variabileN and risultatoN pair shows, for section N, the symbol of the solved
        // quantity and its value with unit.
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final TextView variabile3 = (TextView) findViewById(R.id.textVar3);
        final TextView risultato3 = (TextView) findViewById(R.id.textRes3);
        // rGroup0 is cleared by every reset and whenever a size unknown is picked, while rGroup1
        // to rGroup3 are each tied to one section.
        final RadioGroup rGroup0 = (RadioGroup) findViewById(R.id.radioGroup0);
        final RadioGroup rGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rGroup3 = (RadioGroup) findViewById(R.id.radioGroup3);
        // rB1 (ΔT) is read by all three compute buttons, so a single ΔT choice makes ΔT the
        // unknown in every section.
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioDeltaTemp);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioLung0);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioDeltaLung);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioSup0);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioDeltaSup);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioVol0);
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioDeltaVol);

        // Each field's keyboard offers a Done action, so finishing an entry dismisses the keyboard
        // instead of moving focus to the next field.
        coeff.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaTemp.setImeOptions(EditorInfo.IME_ACTION_DONE);
        lung0.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaLung.setImeOptions(EditorInfo.IME_ACTION_DONE);
        sup0.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaSup.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vol0.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaVol.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Material picker: selecting a material fills in its expansion coefficient

        Spinner spinner = (Spinner) findViewById(R.id.SpinCoeff);
        // Index 0 is a blank entry that matches no branch in the listener, so selecting it, at
        // start-up or on reset, leaves the coefficient field as it is.
        String[] item = new String[] {"", "acciaio" ,"alluminio", "ferro", "ghisa", "oro","piombo", "rame", "vetro"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View selectedView,
                                       int position, long id) {
                String itemText = (String) parent.getItemAtPosition(position);
                // Matching is by reference (==), which holds here because the array entries are
                // the same interned string literals as those compared against. Choosing a material
                // overwrites any typed coefficient; acciaio and ferro share one value.
                if (itemText == "acciaio") {coeff.setText("0.000012");}
                if (itemText == "alluminio") {coeff.setText("0.000023");}
                if (itemText == "ferro") {coeff.setText("0.000012");}
                if (itemText == "ghisa") {coeff.setText("0.0000107");}
                if (itemText == "oro") {coeff.setText("0.00001432");}
                if (itemText == "piombo") {coeff.setText("0.000029");}
                if (itemText == "rame") {coeff.setText("0.000017");}
                if (itemText == "vetro") {coeff.setText("0.000008");}
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        ((ImageButton)findViewById(R.id.buttonHome)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes this screen, returning to whatever activity lies beneath it in the back
                // stack.
                finish();
            }
        });
        ((ImageButton)findViewById(R.id.buttonBack)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens TermActivity explicitly and then finishes this one, so this screen is not
                // left underneath it.
                Intent intent = new Intent(dilatazioni.this,TermActivity.class);
                startActivity(intent);
                dilatazioni.this.finish();
            }
        });
        ((Button)findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s1,s2,s3,s4;
                // An empty field counts as 0, so a division with an empty α, ΔT or initial size
                // yields Infinity or NaN, which the formatter prints as text. Non-numeric text
                // reads as NaN.
                s1 = coeff.getText().toString(); double alfa = s1.length()==0 ? 0 : Numero.leggi(s1);
                s2 = deltaTemp.getText().toString(); double dT = s2.length()==0 ? 0 : Numero.leggi(s2);
                s3 = lung0.getText().toString(); double L0 = s3.length()==0 ? 0 : Numero.leggi(s3);
                s4 = deltaLung.getText().toString(); double dL = s4.length()==0 ? 0 : Numero.leggi(s4);
                // Up to ten fraction digits are kept, so small expansions do not round down to 0.
                // The formatter follows the device locale, which may use a comma as the decimal
                // separator.
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(10);
                // Linear expansion ΔL = α·L0·ΔT, solved for the checked unknown. With α =
                // 0.000012, L0 = 10 and ΔT = 100, ΔL = 0.012 m.
                if (rB1.isChecked()) {variabile1.setText("\u0394T");risultato1.setText(formatter.format(dL/(alfa*L0))+ " K");}
                // Solving for the initial length gives ΔL/(ΔT·α): with the same numbers,
                // 0.012/(100·0.000012) = 10 m.
                if (rB2.isChecked()) {variabile1.setText("Li");risultato1.setText(formatter.format(dL/(dT*alfa))+ " m");}
                if (rB3.isChecked()) {variabile1.setText("\u0394L");risultato1.setText(formatter.format(alfa*L0*dT)+ " m");}
            }
        });
        ((Button)findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing α and ΔT also blanks them for the area and volume sections, since those
                // fields are shared.
                coeff.setText("");
                deltaTemp.setText("");
                lung0.setText("");
                deltaLung.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                rGroup1.clearCheck();
                // Clearing rGroup0 drops a ΔT choice even if it was made while working in another
                // section.
                rGroup0.clearCheck();
                // Returning to the blank entry does not refill α, because none of the listener's
                // branches match it.
                spinner.setSelection(0);
                // Re-shows fields that onRadioButtonClicked may have hidden for the previous
                // unknown.
                deltaTemp.setVisibility(View.VISIBLE);
                lung0.setVisibility(View.VISIBLE);
                deltaLung.setVisibility(View.VISIBLE);
            }
        });
        ((Button)findViewById(R.id.button3)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s1,s2,s3,s4;
                s1 = coeff.getText().toString(); double alfa = s1.length()==0 ? 0 : Numero.leggi(s1);
                s2 = deltaTemp.getText().toString(); double dT = s2.length()==0 ? 0 : Numero.leggi(s2);
                s3 = sup0.getText().toString(); double S0 = s3.length()==0 ? 0 : Numero.leggi(s3);
                s4 = deltaSup.getText().toString(); double dS = s4.length()==0 ? 0 : Numero.leggi(s4);
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(10);
                // Area expansion uses 2α: ΔS = 2·α·S0·ΔT. With α = 0.000023, S0 = 2 and ΔT = 50,
                // ΔS = 0.0046 m², and solving back gives ΔT = 0.0046/(2·0.000023·2) = 50 K.
                if (rB1.isChecked()) {variabile2.setText("\u0394T");risultato2.setText(formatter.format(dS/(2*alfa*S0))+ " K");}
                if (rB4.isChecked()) {variabile2.setText("Si");risultato2.setText(formatter.format(dS/(2*dT*alfa))+ " m^2");}
                if (rB5.isChecked()) {variabile2.setText("\u0394S");risultato2.setText(formatter.format(2*alfa*S0*dT)+ " m^2");}
            }
        });
        ((Button)findViewById(R.id.button4)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same reset pattern as the linear section, applied to the area fields and
                // rGroup2; α, ΔT and the ΔT choice are cleared for all sections.
                coeff.setText("");
                deltaTemp.setText("");
                sup0.setText("");
                deltaSup.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup0.clearCheck();
                rGroup2.clearCheck();
                spinner.setSelection(0);
                deltaTemp.setVisibility(View.VISIBLE);
                sup0.setVisibility(View.VISIBLE);
                deltaSup.setVisibility(View.VISIBLE);
            }
        });
        ((Button)findViewById(R.id.button5)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s1,s2,s3,s4;
                s1 = coeff.getText().toString(); double alfa = s1.length()==0 ? 0 : Numero.leggi(s1);
                s2 = deltaTemp.getText().toString(); double dT = s2.length()==0 ? 0 : Numero.leggi(s2);
                s3 = vol0.getText().toString(); double V0 = s3.length()==0 ? 0 : Numero.leggi(s3);
                s4 = deltaVol.getText().toString(); double dV = s4.length()==0 ? 0 : Numero.leggi(s4);
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(10);
                // Volume expansion uses 3α: ΔV = 3·α·V0·ΔT. With α = 0.000012, V0 = 1 and ΔT =
                // 100, ΔV = 0.0036 m³, and V0 = ΔV/(3·ΔT·α) returns 1.
                if (rB1.isChecked()) {variabile3.setText("\u0394T");risultato3.setText(formatter.format(dV/(3*alfa*V0))+ " K");}
                if (rB6.isChecked()) {variabile3.setText("Vi");risultato3.setText(formatter.format(dV/(3*dT*alfa))+ " m^3");}
                if (rB7.isChecked()) {variabile3.setText("\u0394V");risultato3.setText(formatter.format(3*alfa*V0*dT)+ " m^3");}
            }
        });
        ((Button)findViewById(R.id.button6)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirrors the other resets for the volume fields and rGroup3, again clearing the
                // shared α, ΔT and ΔT choice.
                coeff.setText("");
                deltaTemp.setText("");
                vol0.setText("");
                deltaVol.setText("");
                variabile3.setText("-");
                risultato3.setText("-");
                rGroup0.clearCheck();
                rGroup3.clearCheck();
                spinner.setSelection(0);
                deltaTemp.setVisibility(View.VISIBLE);
                vol0.setVisibility(View.VISIBLE);
                deltaVol.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Takes the tapped radio button as a View, the signature the framework expects for a handler
     * named by a layout onClick attribute. It hides the input of the chosen unknown, since that
     * value is computed rather than entered, and shows the fields it depends on.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Views are looked up on each call because onCreate keeps them only in locals.
        final EditText deltaTemp = (EditText) findViewById(R.id.deltaTemp);
        final EditText lung0 = (EditText) findViewById(R.id.lung0);
        final EditText deltaLung = (EditText) findViewById(R.id.deltaLung);
        final EditText sup0 = (EditText) findViewById(R.id.sup0);
        final EditText deltaSup = (EditText) findViewById(R.id.deltaSup);
        final EditText vol0 = (EditText) findViewById(R.id.vol0);
        final EditText deltaVol = (EditText) findViewById(R.id.deltaVol);
        final RadioGroup rG0 = (RadioGroup) findViewById(R.id.radioGroup0);
        final RadioGroup rG1 = (RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rG2 = (RadioGroup) findViewById(R.id.radioGroup2);
        final RadioGroup rG3 = (RadioGroup) findViewById(R.id.radioGroup3);


        switch(view.getId()) {
            // Choosing ΔT hides its field, shows every size field of all sections, and clears
            // groups 1 to 3 so no size unknown stays selected alongside it.
            case R.id.radioDeltaTemp:
                if (checked)
                    deltaTemp.setVisibility(View.INVISIBLE);
                lung0.setVisibility(View.VISIBLE);
                deltaLung.setVisibility(View.VISIBLE);
                sup0.setVisibility(View.VISIBLE);
                deltaSup.setVisibility(View.VISIBLE);
                vol0.setVisibility(View.VISIBLE);
                deltaVol.setVisibility(View.VISIBLE);
                rG1.clearCheck();
                rG2.clearCheck();
                rG3.clearCheck();
                break;
            // Picking a size unknown shows ΔT and the section's other field, hides this one, and
            // clears the shared ΔT choice; fields of other sections are left untouched.
            case R.id.radioLung0:
                if (checked)
                deltaTemp.setVisibility(View.VISIBLE);
                lung0.setVisibility(View.INVISIBLE);
                deltaLung.setVisibility(View.VISIBLE);
                rG0.clearCheck();
                break;
            case R.id.radioDeltaLung:
                if (checked)
                deltaTemp.setVisibility(View.VISIBLE);
                lung0.setVisibility(View.VISIBLE);
                deltaLung.setVisibility(View.INVISIBLE);
                rG0.clearCheck();
                break;
            // Area cases follow the same pattern as the length cases, on the surface fields.
            case R.id.radioSup0:
                if (checked)
                deltaTemp.setVisibility(View.VISIBLE);
                sup0.setVisibility(View.INVISIBLE);
                deltaSup.setVisibility(View.VISIBLE);
                rG0.clearCheck();
                break;
            case R.id.radioDeltaSup:
                if (checked)
                deltaTemp.setVisibility(View.VISIBLE);
                sup0.setVisibility(View.VISIBLE);
                deltaSup.setVisibility(View.INVISIBLE);
                rG0.clearCheck();
                break;
            // Volume cases follow the same pattern, on the volume fields.
            case R.id.radioVol0:
                if (checked)
                deltaTemp.setVisibility(View.VISIBLE);
                vol0.setVisibility(View.INVISIBLE);
                deltaVol.setVisibility(View.VISIBLE);
                rG0.clearCheck();
                break;
            case R.id.radioDeltaVol:
                if (checked)
                deltaTemp.setVisibility(View.VISIBLE);
                vol0.setVisibility(View.VISIBLE);
                deltaVol.setVisibility(View.INVISIBLE);
                rG0.clearCheck();
                break;
        }
    }
}
