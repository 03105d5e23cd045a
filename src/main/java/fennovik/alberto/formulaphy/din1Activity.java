/*
 * Runs a dynamics calculator screen with two independent solvers: one for a body on an incline
 * with friction and one for gravitation between two masses. onCreate looks up the views it uses
 * and loads an ad banner. It also sets up a spinner that fills the friction coefficient from a
 * fixed list of material pairs, two navigation buttons, and four buttons that calculate or reset
 * each solver. Each calculate button reads its text fields, turns empty ones into zero, and solves
 * for the variable whose radio button is checked, writing a symbol and a formatted value into that
 * solver's result views. onRadioButtonClicked hides the input of the variable being solved and
 * shows the others, and the reset buttons make all inputs visible again.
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
 * Keeps no computed state between clicks; every button reads its inputs again from the views each
 * time it is pressed.
 */
public class din1Activity extends AppCompatActivity {

    /**
     * Banner view found in onCreate; it is kept only so the ad request can be loaded into it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_din1);


        // The ads SDK is initialized before the banner loads its first request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Inputs for the incline solver: force, mass, acceleration, friction coefficient and angle
        // in degrees. These locals are final so the anonymous listeners below can read them.
        final EditText forza = (EditText)findViewById(R.id.forza);
        final EditText massa = (EditText)findViewById(R.id.massa);
        final EditText acc = (EditText)findViewById(R.id.acc);
        final EditText coeff = (EditText)findViewById(R.id.coeff);
        final EditText ang = (EditText)findViewById(R.id.ang);

        // Inputs for the gravitation solver: force, the two masses and the distance.
        final EditText forza12 = (EditText)findViewById(R.id.forza12);
        final EditText massa1 = (EditText)findViewById(R.id.massa1);
        final EditText massa2 = (EditText)findViewById(R.id.massa2);
        final EditText raggio = (EditText)findViewById(R.id.raggio);

        // variabile1 and risultato1 show the symbol and value for the incline solver, variabile2
        // and risultato2 for the gravitation solver.
        final TextView variabile1 = (TextView)findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView)findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView)findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView)findViewById(R.id.textRes2);

        // rB1 to rB4 choose the unknown for the incline solver and rB5 to rB8 for the gravitation
        // solver; rGroup1 and rGroup2 are only used by the reset buttons to clear the choice.
        final RadioGroup rGroup1 = (RadioGroup)findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup)findViewById(R.id.radioGroup2);
        final RadioButton rB1 = (RadioButton) findViewById(R.id.radioForza);
        final RadioButton rB2 = (RadioButton) findViewById(R.id.radioMassa);
        final RadioButton rB3 = (RadioButton) findViewById(R.id.radioAcc);
        final RadioButton rB4 = (RadioButton) findViewById(R.id.radioCoeff);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioForza12);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioMassa1);
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioMassa2);
        final RadioButton rB8 = (RadioButton) findViewById(R.id.radioRag);

        // The soft keyboard shows a Done action on each field instead of moving on to the next
        // one.
        forza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa.setImeOptions(EditorInfo.IME_ACTION_DONE);
        acc.setImeOptions(EditorInfo.IME_ACTION_DONE);
        coeff.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ang.setImeOptions(EditorInfo.IME_ACTION_DONE);
        forza12.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        raggio.setImeOptions(EditorInfo.IME_ACTION_DONE);

        //Spinnere
        final Spinner spinner = (Spinner) findViewById(R.id.SpinCoeff);
        //crea una lista di scelte per lo spinner
        String[] items = new String[]{
                "",
                "legno-legno",
                "acciaio-acciaio",
                "acciaio-piombo",
                "acciaio-alluminio",
                "acciaio-ghisa",
                "acciaio-ottone",
                "acciaio-rame",
                "acciaio-ghiaccio",
                "acciaio-plexiglas",
                "acciaio-polistirene",
                "gomma-asfalto(asciutto)",
                "gomma-asfalto(bagnato)",
                "vetro-vetro",
        };
        //creare un adapter per spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, items);
        //assegna al spinner l'adapter creato sopra
        spinner.setAdapter(adapter);
        //aggiunge un listener per sapere quando l'utente seleziona un elemento
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            // Fills the coefficient field with the value for the chosen material pair, replacing
            // whatever was typed; the user can still edit it afterwards. The empty first entry
            // matches no branch, so selecting it leaves the field as it is.
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {

                //recupera la stringa selezionata
                String item = (String) parent.getItemAtPosition(pos);
                //esegue il cambiamento in base alla stringa selezionata
                if (item == "legno-legno"){
                    // The value is stored as text and only read back through Numero.leggi when
                    // button 1 is pressed.
                    coeff.setText("0.5");
                }
                if (item == "acciaio-acciaio"){
                    coeff.setText("0.78");
                }
                if (item == "acciaio-piombo"){
                    coeff.setText("0.9");
                }
                if (item == "acciaio-alluminio"){
                    coeff.setText("0.61");
                }
                if (item == "acciaio-ghisa"){
                    coeff.setText("0.4");
                }
                if (item == "acciaio-ottone"){
                    coeff.setText("0.51");
                }
                if (item == "acciaio-rame"){
                    coeff.setText("0.105");
                }
                if (item == "acciaio-ghiaccio"){
                    coeff.setText("0.27");
                }
                if (item == "acciaio-plexiglas"){
                    coeff.setText("0.8");
                }
                if (item == "acciaio-polistirene"){
                    coeff.setText("0.5");
                }
                if (item == "gomma-asfalto(asciutto)"){
                    coeff.setText("0.7");
                }
                if (item == "gomma-asfalto(bagnato)"){
                    coeff.setText("0.1");
                }
                if (item == "vetro-vetro"){
                    coeff.setText("0.9");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }

        });



        //pulsante Home
        ImageButton hbutton = (ImageButton) findViewById(R.id.buttonHome);
        // Ends this activity, so the user returns to whichever screen is below it in the back
        // stack.
        hbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //pulsante Back
        ImageButton bbutton = (ImageButton) findViewById(R.id.buttonBack);
        bbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new MecActivity, then finishes this one so it is not left behind the new
                // screen.
                Intent intent = new Intent(din1Activity.this, MecActivity.class);
                startActivity(intent);
                finish();
            }
        });


        //bottone 1
        Button btn1 = (Button) findViewById(R.id.button1);
        // Solves F = m*a - m*g*(sin(alfa) - cos(alfa)*mu) with g = 9.8 for the variable whose
        // radio button is checked. All five fields are parsed on every click, and the field of the
        // unknown is read but not used by its own formula.
        btn1.setOnClickListener(new View.OnClickListener() {
        //azioni bottone
        public void onClick(View v){

                //recupera la forza e la trasforma in double
                String scrittura1 = forza.getText().toString();
                // Only empty text is replaced with "0". Any other text that is not a number reads
                // as NaN.
                if(scrittura1.length() == 0) {scrittura1 = "0";}
                double forzaD = Numero.leggi(scrittura1);
                //recupera la massa e la trasforma in double
                String scrittura2 = massa.getText().toString();
                if(scrittura2.length() == 0) {scrittura2 = "0";}
                double massaD = Numero.leggi(scrittura2);
                //recupera l'accelerazione e la trasforma in double
                String scrittura3 = acc.getText().toString();
                if(scrittura3.length() == 0) {scrittura3 = "0";}
                double accD = Numero.leggi(scrittura3);
                //recupera il coefficiente di attrito e lo trasforma in double
                String scrittura4 = coeff.getText().toString();
                if(scrittura4.length() == 0) {scrittura4 = "0";}
                double cattD = Numero.leggi(scrittura4);

                //recupera l'angolo(in gradi)
                String scrittura5 = ang.getText().toString();
                // An empty angle becomes 0, which means a horizontal surface: sin is 0 and cos is
                // 1.
                if(scrittura5.length() == 0) {scrittura5 = "0";}
                double angoloD = Numero.leggi(scrittura5);
                //lo converte il alfa(in radianti)
                double alfa = Math.toRadians(angoloD);
                //salva numeri per combiarli
                double cosAlfa = Math.cos(alfa);
                double sinAlfa = Math.sin(alfa);
                //seziona i numeri
                NumberFormat formatter = NumberFormat.getInstance();
                // NumberFormat.getInstance follows the device locale for separators, and at most
                // one decimal is kept, so 15.83 prints as 15.8.
                formatter.setMaximumFractionDigits(1);


                // Each radio button is tested with its own if; when none is checked, nothing is
                // written and the result views keep their previous text. Example: m=2, a=3, angle
                // 0, mu=0.5 gives 6 - 19.6*(0 - 0.5) = 15.8, shown as "15.8 N".
                if (rB1.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //F=m*a-m*g*(sin(alfa)-cos(alfa)*cattr)
                    double fSit = massaD * accD - massaD * 9.8 * (sinAlfa - cosAlfa * cattD);
                    variabile1.setText("F");
                    risultato1.setText(formatter.format(fSit) + " N");

                }
                // Example: F=15.8, a=3, angle 0, mu=0.5 gives 15.8 / (3 + 4.9) = 2 kg. A zero
                // denominator makes the double division give an infinite or NaN value instead of
                // throwing.
                if (rB2.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //m=F/(a-g*(sin(alfa)-cos(alfa)*cattr))
                    double mSit = forzaD / (accD - 9.8 * (sinAlfa - cosAlfa * cattD));
                    variabile1.setText("m");
                    risultato1.setText(formatter.format(mSit) + " Kg");

                }
                // Example: F=15.8, m=2, angle 0, mu=0.5 gives 7.9 - 4.9 = 3 m/s/s. An empty mass
                // becomes 0, so F/m is infinite or NaN.
                if (rB3.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //a=(F/m)+g*(sin(alfa)-cos(alfa)*cattr)
                    double aSit = (forzaD / massaD) + 9.8 * (sinAlfa - cosAlfa * cattD);
                    // A negative result is shown as 0. For example, F=0, m=2, angle 0 and mu=0.5
                    // give -4.9, which is displayed as 0.
                    if (aSit < 0) {aSit = 0;}
                    variabile1.setText("a");
                    risultato1.setText(formatter.format(aSit) + " m/s/s");

                }
                // Example: F=15.8, m=2, a=3, angle 0 gives 0 + (15.8 - 6) / 19.6 = 0.5. At 90
                // degrees cos(alfa) is tiny but not exactly zero, so the result is huge rather
                // than infinite.
                if (rB4.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //cattr=(sin(alfa)/cos(alfa))+((F-m*a)/(m*g*cos(alfa))
                    double cattSit = (sinAlfa / cosAlfa) + ((forzaD - massaD * accD) / (massaD * 9.8 * cosAlfa));
                    variabile1.setText("\u03BC"); //mi
                    // The coefficient has no unit, so no suffix is appended.
                    risultato1.setText(formatter.format(cattSit));

                }
            }
        });

        //bottone 2
        Button btn2 = (Button) findViewById(R.id.button2);
        btn2.setOnClickListener(new View.OnClickListener() {
            //azioni bottone
            public void onClick(View v) {
                // Only the four fields a radio button can hide are cleared; the angle keeps its
                // value, and the spinner keeps its current selection.
                forza.setText("");
                massa.setText("");
                acc.setText("");
                coeff.setText("");
                variabile1.setText("-");
                risultato1.setText("-");

                rGroup1.clearCheck();

                // A radio click may have hidden one field, so all four are shown again to match
                // the now empty radio group.
                forza.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                acc.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.VISIBLE);


            }
        });


        //bottone 3
        Button btn3 = (Button) findViewById(R.id.button3);
        // Solves F = G*m1*m2/r^2 for the checked variable, in the same way as button 1: every
        // field is parsed and an empty one counts as 0.
        btn3.setOnClickListener(new View.OnClickListener() {
            //azioni bottone
            public void onClick(View v){

                //recupera la forza e la trasforma in double
                String scrittura1 = forza12.getText().toString();
                if(scrittura1.length() == 0) {scrittura1 = "0";}
                double forzaD = Numero.leggi(scrittura1);
                //recupera la massa1 e la trasforma in double
                String scrittura2 = massa1.getText().toString();
                if(scrittura2.length() == 0) {scrittura2 = "0";}
                double massa1D = Numero.leggi(scrittura2);
                //recupera la massa2 e la trasforma in double
                String scrittura3 = massa2.getText().toString();
                if(scrittura3.length() == 0) {scrittura3 = "0";}
                double massa2D = Numero.leggi(scrittura3);
                //recupera il raggio e lo trasforma in double
                String scrittura4 = raggio.getText().toString();
                if(scrittura4.length() == 0) {scrittura4 = "0";}
                double ragD = Numero.leggi(scrittura4);

                //seziona i numeri
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);
                // Gravitational constant, 6.67e-11 in SI units.
                double G = 0.0000000000667;


                // Example: m1 = m2 = 1000 kg and r = 1 m give 6.67e-11 * 1e6 = 6.67e-5 N, which
                // the one-decimal formatter prints as "0N". An empty distance divides by zero and
                // gives an infinite or NaN value.
                if (rB5.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //F=(G*m1*m2)/(r*r)
                    double fSit = (G*massa1D*massa2D)/ragD/ragD;
                    variabile2.setText("F");
                    risultato2.setText(formatter.format(fSit) + "N");

                }
                // Dividing by G and then by m2 equals dividing by their product. Example: F =
                // 6.67e-5, r = 1 and m2 = 1000 give 1e6 / 1000 = 1000 kg.
                if (rB6.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //m1=(F*r*r)/(G*m2)
                    double m1Sit = (ragD*ragD*forzaD)/G/massa2D;
                    variabile2.setText("m1");
                    risultato2.setText(formatter.format(m1Sit) + " Kg");

                }
                // Same as the m1 case with the two masses swapped, so an empty m1 gives an
                // infinite or NaN value.
                if (rB7.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //m2=(F*r*r)/(G*m1)
                    double m2Sit = (ragD*ragD*forzaD)/G/massa1D;
                    variabile2.setText("m2");
                    risultato2.setText(formatter.format(m2Sit) + " Kg");

                }
                // With the example values above, sqrt(6.67e-5 / 6.67e-5) = 1 m. A zero force
                // leaves an infinite or NaN value under the root.
                if (rB8.isChecked()) {
                    //svlge il calcolo secondo la febile lasciata vuota
                    //r=Sqrt((G*m1*m2)/F)
                    double rSit = Math.sqrt((G*massa1D*massa2D)/forzaD);
                    variabile2.setText("r");
                    risultato2.setText(formatter.format(rSit) + " m");
                }
            }
        });

        //bottone 4
        Button btn4 = (Button) findViewById(R.id.button4);
        btn4.setOnClickListener(new View.OnClickListener() {
            //azioni bottone
            public void onClick(View v) {
                // Same reset as button 2, applied to the gravitation fields, results and radio
                // group.
                forza12.setText("");
                massa1.setText("");
                massa2.setText("");
                raggio.setText("");
                variabile2.setText("-");
                risultato2.setText("-");

                rGroup2.clearCheck();

                forza12.setVisibility(View.VISIBLE);
                massa1.setVisibility(View.VISIBLE);
                massa2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);


            }
        });

    }

    //favsisce apparire e scomparire le variabili
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // The clicked view is cast to RadioButton, so this handler is only meant for the radio
        // buttons of the two groups. The fields are looked up again because the references in
        // onCreate are local to that method.
        final EditText forza = (EditText) findViewById(R.id.forza);
        final EditText massa = (EditText) findViewById(R.id.massa);
        final EditText acc = (EditText) findViewById(R.id.acc);
        final EditText coeff = (EditText) findViewById(R.id.coeff);
        final EditText forza12 = (EditText)findViewById(R.id.forza12);
        final EditText massa1 = (EditText)findViewById(R.id.massa1);
        final EditText massa2 = (EditText)findViewById(R.id.massa2);
        final EditText raggio = (EditText)findViewById(R.id.raggio);

        // Check which radio button was clicked
        switch(view.getId()) {
            // In the incline group the field of the chosen unknown is hidden and the other three
            // are shown. INVISIBLE keeps the field's space in the layout, and the angle field is
            // never hidden.
            case R.id.radioForza:
                //nasconde la variabile inserita
                if (checked)
                    forza.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                acc.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.VISIBLE);

                break;
            case R.id.radioMassa:

                if (checked)
                    forza.setVisibility(View.VISIBLE);
                massa.setVisibility(View.INVISIBLE);
                acc.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.VISIBLE);

                break;
            case R.id.radioAcc:

                if (checked)
                    forza.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                acc.setVisibility(View.INVISIBLE);
                coeff.setVisibility(View.VISIBLE);

                break;
            case R.id.radioCoeff:

                if (checked)
                    forza.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                acc.setVisibility(View.VISIBLE);
                coeff.setVisibility(View.INVISIBLE);

                break;
            // The gravitation group follows the same pattern over its own four fields. An id not
            // listed here matches no case and changes nothing.
            case R.id.radioForza12:

                if (checked)
                    forza12.setVisibility(View.INVISIBLE);
                massa1.setVisibility(View.VISIBLE);
                massa2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);

                break;
            case R.id.radioMassa1:

                if (checked)
                    forza12.setVisibility(View.VISIBLE);
                massa1.setVisibility(View.INVISIBLE);
                massa2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.VISIBLE);

                break;
            case R.id.radioMassa2:

                if (checked)
                    forza12.setVisibility(View.VISIBLE);
                massa1.setVisibility(View.VISIBLE);
                massa2.setVisibility(View.INVISIBLE);
                raggio.setVisibility(View.VISIBLE);

                break;
            case R.id.radioRag:

                if (checked)
                    forza12.setVisibility(View.VISIBLE);
                massa1.setVisibility(View.VISIBLE);
                massa2.setVisibility(View.VISIBLE);
                raggio.setVisibility(View.INVISIBLE);

                break;
        }
    }


}
