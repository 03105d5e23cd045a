/*
 * Provides two calculators for rotating bodies. The first solves for one of mass, radius, torque,
 * time interval or change in angular velocity from the other values, using Iz = k·m·r² and M·Δt =
 * Iz·Δω, where the factor k comes from a shape spinner. The second solves for one of initial or
 * final radius or angular velocity from r0²·ω0 = rf²·ωf. A radio click hides the field of the
 * chosen unknown and clears another group's selection. Each calculate button parses every field
 * with Numero.leggi and writes results for whichever radio buttons are checked, and two reset
 * buttons restore each calculator.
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

public class momAngolare extends AppCompatActivity {
    /**
     * The banner view is the only field. Every input, label and radio button is looked up as a
     * local, so the listeners capture those locals rather than shared state.
     */
    private com.google.android.gms.ads.AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mom_angolare);

        // The ads SDK is initialized before the banner loads its request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mAdView = (AdView) findViewById(R.id.adView);
        // The request is built with no extra options before it is handed to the banner.
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        final EditText coeff = (EditText) findViewById(R.id.coeff);
        final EditText massa = (EditText) findViewById(R.id.massa);
        final EditText raggio = (EditText) findViewById(R.id.raggio);
        final EditText momento = (EditText) findViewById(R.id.momento);
        final EditText deltaT = (EditText) findViewById(R.id.deltaT);
        final EditText deltaV = (EditText) findViewById(R.id.deltaV);
        final EditText velAng = (EditText) findViewById(R.id.velAng);
        final EditText velAngFin = (EditText) findViewById(R.id.velAngFin);
        final EditText raggioFin = (EditText) findViewById(R.id.raggioFin);
        final TextView variabile1a = (TextView) findViewById(R.id.textVar1a);
        final TextView risultato1a = (TextView) findViewById(R.id.textRes1a);
        final TextView variabile1b = (TextView) findViewById(R.id.textVar1b);
        final TextView risultato1b = (TextView) findViewById(R.id.textRes1b);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);

        final RadioGroup rGroup0 = (RadioGroup)findViewById(R.id.radioGroup0);
        final RadioGroup rGroup1 = (RadioGroup)findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup)findViewById(R.id.radioGroup2);
        final RadioButton rB1=(RadioButton)findViewById(R.id.radioMassa);
        final RadioButton rB2=(RadioButton)findViewById(R.id.radioRaggio);
        final RadioButton rB3=(RadioButton)findViewById(R.id.radioMomento);
        final RadioButton rB4=(RadioButton)findViewById(R.id.radioDeltaT);
        final RadioButton rB5=(RadioButton)findViewById(R.id.radioDeltaV);
        final RadioButton rB6=(RadioButton)findViewById(R.id.radioVelAng);
        final RadioButton rB7=(RadioButton)findViewById(R.id.radioVelAngFin);
        final RadioButton rB8=(RadioButton)findViewById(R.id.radioRaggioFin);

        // Each input gets a Done action on the soft keyboard instead of moving on to the next
        // field.
        coeff.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa.setImeOptions(EditorInfo.IME_ACTION_DONE);
        raggio.setImeOptions(EditorInfo.IME_ACTION_DONE);
        momento.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaT.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaV.setImeOptions(EditorInfo.IME_ACTION_DONE);
        velAng.setImeOptions(EditorInfo.IME_ACTION_DONE);
        velAngFin.setImeOptions(EditorInfo.IME_ACTION_DONE);
        raggioFin.setImeOptions(EditorInfo.IME_ACTION_DONE);

        Spinner spin = (Spinner) findViewById(R.id.SpinCoeff);
        // The empty first entry matches none of the tests in the listener, so selecting it leaves
        // the coefficient field as it is.
        spin.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, new String[]{"", "punto materiale", "anello", "disco/cilindro", "cono", "sfera"}));
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                String coefficiente = (String)adapter.getItemAtPosition(i);
                // Each shape label writes its inertia factor k into the coeff field: a point mass
                // and a ring give 1, a disc or cylinder 0.5, a cone 0.3 and a sphere 0.4. The user
                // can still edit the field afterwards, because only its text is read when
                // calculating.
                if (coefficiente == "punto materiale")  {coeff.setText("1");}
                if (coefficiente == "anello")  {coeff.setText("1");}
                if (coefficiente == "disco/cilindro")  {coeff.setText("0.5");}
                if (coefficiente == "cono")  {coeff.setText("0.3");}
                if (coefficiente == "sfera")  {coeff.setText("0.4");}

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ImageButton imageHome = (ImageButton) findViewById(R.id.buttonHome);
        imageHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Home only closes this screen, returning to whatever is beneath it in the back
                // stack.
                finish();

            }
        });

        ImageButton imageBack = (ImageButton) findViewById(R.id.buttonBack);
        imageBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back starts MecActivity explicitly and then finishes this screen, so it is not
                // left underneath.
                final Intent intent = new Intent(momAngolare.this, MecActivity.class);
                startActivity(intent);
                finish();

            }
        });


        Button button1 =  (Button) findViewById(R.id.button1);
        View.OnClickListener calcola = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String testo = coeff.getText().toString();
                // An empty field counts as 0 and a comma is a decimal point. Any other text that
                // is not a plain number reads as NaN, which the result shows.
                double stringValueCoeff = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo = massa.getText().toString();
                double stringValueMassa = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo = raggio.getText().toString();
                double stringValueRaggio = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo = momento.getText().toString();
                double stringValueMomento = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo = deltaT.getText().toString();
                double stringValueDeltaT = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo = deltaV.getText().toString();
                double stringValueDeltaV= Numero.leggi(testo.length() == 0 ? "0" : testo);

                // Results show at most one decimal in the default locale's format, so 3.14159
                // shows as 3.1. A zero divisor gives infinity or NaN rather than an exception,
                // because double division never throws.
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);

                // Each button is tested separately with no else, so if none is checked the result
                // labels keep their text. M here is torque times Δt, Iz is M/Δω, and m is
                // M/(k·r²·Δω). With torque 2, Δt 3, Δω 4, k 0.5 and r 1, this gives M = 6, Iz =
                // 1.5 and m = 6/2 = 3 kg. This branch never reads the hidden mass field.
                if (rB1.isChecked()) {
                    variabile1a.setText("m");
                    double M = stringValueMomento*stringValueDeltaT; double Iz; Iz=M/stringValueDeltaV;
                    risultato1a.setText(formatter.format(M/(stringValueCoeff*stringValueRaggio*stringValueRaggio*stringValueDeltaV))+" Kg");
                    variabile1b.setText("Iz");
                    risultato1b.setText(formatter.format(Iz)+" Kg*m^2");
                }


                // The radius comes from r² = M/(Δω·k·m). With torque 2, Δt 3, Δω 4, k 0.5 and m 3,
                // r² is 6/6, so r is 1 m. A negative ratio makes the square root NaN.
                if (rB2.isChecked()) {
                    variabile1a.setText("r");
                    double M = stringValueMomento*stringValueDeltaT; double Iz; Iz=M/stringValueDeltaV;
                    risultato1a.setText(formatter.format(Math.sqrt(M/(stringValueDeltaV*stringValueCoeff*stringValueMassa)))+" m");
                    variabile1b.setText("Iz");
                    risultato1b.setText(formatter.format(Iz)+" Kg*m^2");
                }

                // When torque is the unknown, Iz is built from the body and M = Iz·Δω/Δt. With k
                // 0.5, m 2, r 1, Δω 4 and Δt 2, Iz is 1 and M is 2 N·m.
                if (rB3.isChecked()) {
                    variabile1a.setText("M");
                    double Iz=stringValueCoeff*stringValueRaggio*stringValueRaggio*stringValueMassa;
                    risultato1a.setText(formatter.format(stringValueCoeff*stringValueMassa*stringValueRaggio*stringValueRaggio*stringValueDeltaV/stringValueDeltaT)+" N*m");
                    variabile1b.setText("Iz");
                    risultato1b.setText(formatter.format(Iz)+" Kg*m^2");
                }

                // Δt = Iz·Δω/M with the same Iz, so Iz 1, Δω 4 and torque 2 give 2 s.
                if (rB4.isChecked()) {
                    variabile1a.setText("Δt");
                    double Iz=stringValueCoeff*stringValueRaggio*stringValueRaggio*stringValueMassa;
                    risultato1a.setText(formatter.format(stringValueCoeff*stringValueMassa*stringValueRaggio*stringValueRaggio*stringValueDeltaV/stringValueMomento)+" s");
                    variabile1b.setText("Iz");
                    risultato1b.setText(formatter.format(Iz)+" Kg*m^2");
                }

                // Δω = torque·Δt/Iz. If the coefficient, mass or radius is 0, Iz is 0 and the
                // result is infinite or NaN.
                if (rB5.isChecked()) {
                    variabile1a.setText("Δω");
                    double Iz=stringValueCoeff*stringValueRaggio*stringValueRaggio*stringValueMassa;
                    risultato1a.setText(formatter.format(stringValueMomento*stringValueDeltaT/Iz)+" rad/s");
                    variabile1b.setText("Iz");
                    risultato1b.setText(formatter.format(Iz)+" Kg*m^2");
                }

            }

        };
        // The listener reads the fields again on each click, so any edits made after onCreate are
        // used.
        button1.setOnClickListener(calcola);

        Button button2 =  (Button) findViewById(R.id.button2);
       button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resets only the first calculator's inputs, leaving the coeff field and the
                // spinner as they are. The dash marks a label with no result yet. Clearing both
                // groups and showing all five fields undoes whatever onRadioButtonClicked hid.
                massa.setText("");
                raggio.setText("");
                momento.setText("");
                deltaT.setText("");
                deltaV.setText("");
                variabile1a.setText("-");
                risultato1a.setText("-");
                variabile1b.setText("-");
                risultato1b.setText("-");
                rGroup1.clearCheck();
                rGroup0.clearCheck();
                massa.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);
                momento.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                deltaV.setVisibility(View.VISIBLE);
                }

        });



        Button button3 =  (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The second calculator reuses the mass and radius fields of the first one, with
                // raggio serving as the initial radius.
                String testo=massa.getText().toString();
                double stringValueM = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo=raggio.getText().toString();
                double stringValueR0 = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo=velAng.getText().toString();
                double stringValueOmega0 = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo=raggioFin.getText().toString();
                double stringValueRfin = Numero.leggi(testo.length() == 0 ? "0" : testo);

                testo=velAngFin.getText().toString();
                double stringValueOmegafin = Numero.leggi(testo.length() == 0 ? "0" : testo);

                // Uses the same one-decimal format as the first calculator.
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);

                // rB2 is also tested by the first calculator, so one check fills results in both.
                // The branch solves r0² = rf²·ωf/ω0: rf 1, ωf 12 and ω0 3 give r0² = 4, so r0 is 2
                // m. A zero ω0 gives infinity.
                if (rB2.isChecked()) {
                    variabile2.setText("r0");
                    double r0=stringValueRfin*stringValueRfin*stringValueOmegafin/stringValueOmega0;
                    risultato2.setText(formatter.format(Math.sqrt(r0))+" m");
                }

                // By conservation, ωi = rf²·ωf/r0², so rf 1, ωf 12 and r0 2 give 3 rad/s.
                if (rB6.isChecked()) {
                    variabile2.setText("ωi");
                    double omega0=stringValueRfin*stringValueRfin*stringValueOmegafin/(stringValueR0*stringValueR0);
                    risultato2.setText(formatter.format(omega0)+" rad/s");
                }

                // ωf = r0²·ω0/rf², so r0 2, ω0 3 and rf 1 give 12 rad/s.
                if (rB7.isChecked()) {
                    variabile2.setText("ωf");
                    double omegaf=stringValueR0*stringValueR0*stringValueOmega0/(stringValueRfin*stringValueRfin);
                    risultato2.setText(formatter.format(omegaf)+" rad/s");
                }

                // rf² = r0²·ω0/ωf, and the square root is taken only when formatting, as for r0.
                if (rB8.isChecked()) {
                    variabile2.setText("rf");
                    double Rf=stringValueR0*stringValueR0*stringValueOmega0/stringValueOmegafin;
                    risultato2.setText(formatter.format(Math.sqrt(Rf))+" m");
                }

            }

        });

        Button button4 =  (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirrors the first reset for the second calculator. It also empties massa and
                // raggio, which both calculators read, and it clears rGroup0 and rGroup2.
                massa.setText("");
                raggio.setText("");
                velAng.setText("");
                raggioFin.setText("");
                velAngFin.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup0.clearCheck();
                rGroup2.clearCheck();
                massa.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.VISIBLE);
                raggioFin.setVisibility(View.VISIBLE);
                velAngFin.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * Expects the clicked view to be a RadioButton, since the cast fails for any other view. It
     * makes the chosen unknown's input INVISIBLE, which keeps its space in the layout, shows the
     * related fields again and clears another group's selection. Only the mass field's change
     * depends on checked; the other changes apply on every click. Hiding a field does not clear
     * its text, but no formula for a hidden quantity reads that field.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        // The views are looked up again because onCreate's locals are out of scope here, and
        // findViewById returns the same view objects.
        final EditText massa = (EditText) findViewById(R.id.massa);
        final EditText raggio = (EditText) findViewById(R.id.raggio);
        final EditText momento = (EditText) findViewById(R.id.momento);
        final EditText deltaT = (EditText) findViewById(R.id.deltaT);
        final EditText deltaV = (EditText) findViewById(R.id.deltaV);
        final EditText velAng = (EditText) findViewById(R.id.velAng);
        final EditText velAngFin = (EditText) findViewById(R.id.velAngFin);
        final EditText raggioFin = (EditText) findViewById(R.id.raggioFin);
        final RadioGroup rGroup0 = (RadioGroup)findViewById(R.id.radioGroup0);
        final RadioGroup rGroup1 = (RadioGroup)findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup)findViewById(R.id.radioGroup2);
        // Check which radio button was clicked
        switch(view.getId()) {
            // Choosing mass clears rGroup1 and shows only the first calculator's other fields.
            case R.id.radioMassa:
                if (checked)  {massa.setVisibility(View.INVISIBLE);}
                raggio.setVisibility(View.VISIBLE);
                momento.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                deltaV.setVisibility(View.VISIBLE);
                rGroup1.clearCheck();
                break;
            // The radius field is read by both calculators, so this case shows every field of both
            // and clears rGroup1 and rGroup2.
            case R.id.radioRaggio:
                if (checked)  {massa.setVisibility(View.VISIBLE);}
                raggio.setVisibility(View.INVISIBLE);
                momento.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                deltaV.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.VISIBLE);
                velAngFin.setVisibility(View.VISIBLE);
                raggioFin.setVisibility(View.VISIBLE);
                rGroup1.clearCheck();
                rGroup2.clearCheck();
                break;
            // Torque, Δt and Δω each clear rGroup0 and leave the second calculator's fields
            // untouched.
            case R.id.radioMomento:
                if (checked)  {massa.setVisibility(View.VISIBLE);}
                raggio.setVisibility(View.VISIBLE);
                momento.setVisibility(View.INVISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                deltaV.setVisibility(View.VISIBLE);
                rGroup0.clearCheck();
                break;
            case R.id.radioDeltaT:
                if (checked)  {massa.setVisibility(View.VISIBLE);}
                raggio.setVisibility(View.VISIBLE);
                momento.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.INVISIBLE);
                deltaV.setVisibility(View.VISIBLE);
                rGroup0.clearCheck();
                break;
            case R.id.radioDeltaV:
                if (checked)  {massa.setVisibility(View.VISIBLE);}
                raggio.setVisibility(View.VISIBLE);
                momento.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                deltaV.setVisibility(View.INVISIBLE);
                rGroup0.clearCheck();
                break;
            // The second calculator's unknowns clear rGroup0 and leave the torque, Δt and Δω
            // fields as they were.
            case R.id.radioVelAng:
                if (checked)  {massa.setVisibility(View.VISIBLE);}
                raggio.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.INVISIBLE);
                velAngFin.setVisibility(View.VISIBLE);
                raggioFin.setVisibility(View.VISIBLE);
                rGroup0.clearCheck();
                break;
            case R.id.radioVelAngFin:
                if (checked)  {massa.setVisibility(View.VISIBLE);}
                raggio.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.VISIBLE);
                velAngFin.setVisibility(View.INVISIBLE);
                raggioFin.setVisibility(View.VISIBLE);
                rGroup0.clearCheck();
                break;
            case R.id.radioRaggioFin:
                if (checked)  {massa.setVisibility(View.VISIBLE);}
                raggio.setVisibility(View.VISIBLE);
                velAng.setVisibility(View.VISIBLE);
                velAngFin.setVisibility(View.VISIBLE);
                raggioFin.setVisibility(View.INVISIBLE);
                rGroup0.clearCheck();
                break;
        }
    }



}
