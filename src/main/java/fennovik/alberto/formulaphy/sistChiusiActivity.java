/*
 * Solves one unknown of a closed-system process (isochoric, isobaric, isothermal or adiabatic)
 * from mass, specific heat, a gas constant and the other typed quantities, and shows four labelled
 * results with units. onCreate fills specific heat and gas constant from a material spinner and
 * wires the compute, reset, home and back buttons. onRadioButtonClicked shows only the inputs,
 * image and unknown choices that fit the chosen process and unknown. The compute handler reads
 * every field and branches on the same checked radio buttons. The two methods share no fields;
 * they agree only through the views' checked and visibility state, looked up by id.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;

/**
 * Screen with seven numeric inputs, two radio groups, four label/result rows and one image per
 * process; all working state lives in the views, and the only field is the ad banner.
 */
public class sistChiusiActivity extends AppCompatActivity {

    /**
     * Banner view; it gets one ad request in onCreate and nothing else uses it.
     */
    private AdView mAdView;

    /**
     * Builds the screen and installs every listener; inputs and result views are final locals so
     * the anonymous listeners below can capture them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //inizializzo
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sist_chiusi);
        // The ads SDK is initialized before the banner's first loadAd below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //carico le variabili
        final EditText massa = (EditText) findViewById(R.id.massa);
        // caloreSpec and costR are also written by the spinner listener, so a material pick
        // overwrites whatever the user typed in them.
        final EditText caloreSpec = (EditText) findViewById(R.id.caloreSpec);
        final EditText calore = (EditText) findViewById(R.id.calore);
        final EditText pressione = (EditText) findViewById(R.id.pressione);
        final EditText deltaVol = (EditText) findViewById(R.id.deltaVol);
        final EditText deltaTemp = (EditText) findViewById(R.id.deltaTemp);
        final EditText costR = (EditText) findViewById(R.id.costR);

        // Four label/result pairs; every compute branch rewrites all four pairs, so a new result
        // never sits next to a stale row.
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView variabile3 = (TextView) findViewById(R.id.textVar3);
        final TextView variabile4 = (TextView) findViewById(R.id.textVar4);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final TextView risultato3 = (TextView) findViewById(R.id.textRes3);
        final TextView risultato4 = (TextView) findViewById(R.id.textRes4);

        // One image per process; onRadioButtonClicked shows the one for the clicked process and
        // reset hides all four.
        final ImageView img1 = (ImageView) findViewById(R.id.imageView1);
        final ImageView img2 = (ImageView) findViewById(R.id.imageView2);
        final ImageView img3 = (ImageView) findViewById(R.id.imageView3);
        final ImageView img4 = (ImageView) findViewById(R.id.imageView4);

        final RadioGroup rGroup1 =(RadioGroup) findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 =(RadioGroup) findViewById(R.id.radioGroup2);
        RadioButton radioIsocora = (RadioButton) findViewById(R.id.radioIsocora);
        RadioButton radioIsobara = (RadioButton) findViewById(R.id.radioIsobara);
        RadioButton radioIsoterma = (RadioButton) findViewById(R.id.radioIsoterma);
        RadioButton radioAdiabatica = (RadioButton) findViewById(R.id.radioAdiabatica);
        final RadioButton radioCalore = (RadioButton) findViewById(R.id.radioCalore);
        final RadioButton radioPressione = (RadioButton) findViewById(R.id.radioPressione);
        final RadioButton radioDeltaVol = (RadioButton) findViewById(R.id.radioDeltaVol);
        final RadioButton radioDeltaTemp = (RadioButton) findViewById(R.id.radioDeltaTemp);

        final Button calcola = (Button) findViewById(R.id.button1);
        Button riporta = (Button) findViewById(R.id.button2);


        // Each input's keyboard shows a Done action key instead of Next.
        massa.setImeOptions(EditorInfo.IME_ACTION_DONE);
        caloreSpec.setImeOptions(EditorInfo.IME_ACTION_DONE);
        calore.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pressione.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaVol.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaTemp.setImeOptions(EditorInfo.IME_ACTION_DONE);
        costR.setImeOptions(EditorInfo.IME_ACTION_DONE);


        //spinner

        Spinner spin = (Spinner) findViewById(R.id.SpinCoeff);
        // Material list; the empty first entry is what the spinner shows at start, so the
        // selection callback that fires for position 0 when the spinner is first laid out changes
        // no field.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,    //mettere uno strig array nel values
                new String[]{"", "(gas)aria", "(gas)elio", "(gas)ossigeno", "(gas)idrogeno", "(gas)anidride carbonica", "(gas)vapore", "(gas)metano", "(liquido)acqua"
                        , "(liquido)ammoniaca", "(liquido)benzina", "(solido)alluminio", "(solido)ferro", "(solido)acciaio", "(solido)rame", "(solido)zinco"});
        spin.setAdapter(adapter);

        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch writes a specific heat and a gas constant for the picked material.
                // Gases get a nonzero constant; liquids and solids get 0, so the computed Cv
                // equals the specific heat unchanged. The empty entry matches no branch and leaves
                // both fields as they are.
                String str = (String)parent.getItemAtPosition(position);

                if(str == "(gas)aria"){
                    caloreSpec.setText("1017");
                    costR.setText("287.1");
                }
                if(str == "(gas)elio"){
                    caloreSpec.setText("5200");
                    costR.setText("2077.7");
                }
                if(str == "(gas)ossigeno"){
                    caloreSpec.setText("920");
                    costR.setText("259.8");
                }
                if(str == "(gas)idrogeno"){
                    caloreSpec.setText("14314");
                    costR.setText("4125.5");
                }
                if(str == "(gas)anidride carbonica"){
                    caloreSpec.setText("871");
                    costR.setText("188.9");
                }
                if(str == "(gas)vapore"){
                    caloreSpec.setText("2012");
                    costR.setText("461.6");
                }
                if(str == "(gas)metano"){
                    caloreSpec.setText("2177");
                    costR.setText("518.3");
                }

                if(str == "(liquido)acqua"){
                    caloreSpec.setText("4186");
                    costR.setText("0");
                }
                if(str == "(liquido)ammoniaca"){
                    caloreSpec.setText("4700");
                    costR.setText("0");
                }
                if(str == "(liquido)benzina"){
                    caloreSpec.setText("2093");
                    costR.setText("0");
                }

                if(str == "(solido)alluminio"){
                    caloreSpec.setText("896");
                    costR.setText("0");
                }
                if(str == "(solido)ferro"){
                    caloreSpec.setText("452");
                    costR.setText("0");
                }
                if(str == "(solido)acciaio"){
                    caloreSpec.setText("473");
                    costR.setText("0");
                }
                if(str == "(solido)rame"){
                    caloreSpec.setText("383");
                    costR.setText("0");
                }
                if(str == "(solido)zinco"){
                    caloreSpec.setText("384");
                    costR.setText("0");
                }

            }
            // The fields keep their last values when the selection goes away.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // vuoto
            }
        });


        // Home only finishes this activity, returning to the one below it in the task.
        ImageButton buttHome = (ImageButton) findViewById(R.id.buttonHome);
        buttHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });

        // Back starts TermActivity explicitly and then finishes this screen, so this one is not
        // left on the stack under it.
        final Intent back = new Intent(this, TermActivity.class);
        ImageButton buttBack = (ImageButton) findViewById(R.id.buttonBack);
        buttBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(back);
                finish();

            }
        });


        //calcolo
        calcola.setOnClickListener(new View.OnClickListener() {
            // Reads all seven fields on every click, hidden ones too, then runs the formula branch
            // picked by the checked process and unknown. If no process or no unknown is checked,
            // or the pair has no branch (isochoric with pressure, for example), nothing is written
            // and the result rows keep their previous text.
            public void onClick(View v) {

                //attribuisco variabili
                String S_mass = massa.getText().toString();
                // An empty field counts as 0. Other text that is not a number, such as "-" or ".",
                // reads as NaN, which the results show.
                if (S_mass.length() == 0) {S_mass = "0";}
                double mass = Numero.leggi(S_mass);

                String S_caloreSpec = caloreSpec.getText().toString();
                if (S_caloreSpec.length() == 0) {S_caloreSpec = "0";}
                double cSpec = Numero.leggi(S_caloreSpec);

                String S_calore = calore.getText().toString();
                if (S_calore.length() == 0) {S_calore = "0";}
                double Q = Numero.leggi(S_calore);

                String S_pressione = pressione.getText().toString();
                if (S_pressione.length() == 0) {S_pressione = "0";}
                // A 0 from an empty field can become a divisor in several branches; double
                // division then yields Infinity or NaN instead of throwing, and that is what gets
                // displayed.
                double p = Numero.leggi(S_pressione);

                String S_deltaVol = deltaVol.getText().toString();
                if (S_deltaVol.length() == 0) {S_deltaVol = "0";}
                double dV = Numero.leggi(S_deltaVol);

                String S_deltaTemp = deltaTemp.getText().toString();
                if (S_deltaTemp.length() == 0) {S_deltaTemp = "0";}
                double dT = Numero.leggi(S_deltaTemp);

                String S_costR = costR.getText().toString();
                if (S_costR.length() == 0) {S_costR = "0";}
                // Cv is the specific heat minus the gas constant field: for air, 1017 - 287.1 =
                // 729.9. Because cSpec - Cv gives the gas constant back, the isobaric branches use
                // that difference as R.
                double Cv = cSpec - Numero.leggi(S_costR);


                // Only a matching branch shows these values, so the zeros here never reach the
                // screen on their own.
                double resultado1 = 0;
                double resultado2 = 0;
                double resultado3 = 0;
                double resultado4 = 0;
                // The default-locale format keeps up to ten decimal places, so small volume
                // changes such as 0.0287 m^3 do not show as "0".
                NumberFormat f = NumberFormat.getInstance();
                f.setMaximumFractionDigits(10);


                // ISOCORE
                if (radioIsocora.isChecked()) {

                    // Air (Cv 729.9), mass 2, ΔT 10: Q = 2 * 729.9 * 10 = 14598 J, and E shows the
                    // same.
                    if (radioCalore.isChecked()) {

                        //calcolo isocora Q
                        resultado1 = mass * Cv * dT;
                        variabile1.setText("Q");
                        risultato1.setText(f.format(resultado1) + " J");

                        resultado2 = 0;
                        variabile2.setText("\u0394V");
                        risultato2.setText(f.format(resultado2) + " m^3");

                        resultado3 = 0;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = resultado1;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                    // ΔT = Q / (m * Cv); a mass of 0, or a Cv of 0 when the gas constant equals
                    // the specific heat, gives Infinity or NaN. E is recomputed from the new ΔT
                    // and returns Q up to rounding.
                    if (radioDeltaTemp.isChecked()) {

                        //calcolo isocora dT

                        resultado1 = Q/(mass*Cv);
                        variabile1.setText("\u0394T");
                        risultato1.setText(f.format(resultado1) + " K");

                        resultado2 = 0;
                        variabile2.setText("\u0394V");
                        risultato2.setText(f.format(resultado2) + " m^3");

                        resultado3 = 0;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*resultado1;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                }


                //ISOBARO
                if (radioIsobara.isChecked()) {

                    // p = m * ΔT * R / ΔV. Air, mass 1, ΔT 10, ΔV 0.02871 m^3: 2871 / 0.02871 ≈
                    // 100000 Pa. Q = 1 * 1017 * 10 = 10170 J, L = p * ΔV ≈ 2871 J, E = 729.9 * 10
                    // = 7299 J, so Q = L + E up to rounding.
                    if (radioPressione.isChecked()) {

                        //calcolo isobaro p

                        resultado1 = (mass*dT*(cSpec-Cv))/dV;
                        variabile1.setText("p");
                        risultato1.setText(f.format(resultado1) + " Pa");

                        resultado2 = mass*cSpec*dT;
                        variabile2.setText("Q");
                        risultato2.setText(f.format(resultado2) + " J");

                        resultado3 = resultado1*dV;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*dT;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                    // ΔV = m * ΔT * R / p; with the same air example and p = 100000 Pa, ΔV ≈
                    // 0.02871 m^3. Q and E do not depend on the unknown and use the typed ΔT.
                    if (radioDeltaVol.isChecked()) {

                        //calcolo isobaro dV

                        resultado1 = (mass*dT*(cSpec-Cv))/p;
                        variabile1.setText("\u0394V");
                        risultato1.setText(f.format(resultado1) + " m^3");

                        resultado2 = mass*cSpec*dT;
                        variabile2.setText("Q");
                        risultato2.setText(f.format(resultado2) + " J");

                        resultado3 = p*resultado1;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*dT;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                    // ΔT = p * ΔV / (R * m). For liquids and solids R is 0, so the divisor is 0
                    // and ΔT comes out Infinity or NaN. Q and E then use the computed ΔT.
                    if (radioDeltaTemp.isChecked()) {

                        //calcolo isobaro dT

                        resultado1 = (p*dV)/((cSpec-Cv)*mass);
                        variabile1.setText("\u0394T");
                        risultato1.setText(f.format(resultado1) + " K");

                        resultado2 = cSpec*mass*resultado1;
                        variabile2.setText("Q");
                        risultato2.setText(f.format(resultado2) + " J");

                        resultado3 = (p*dV);
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*resultado1;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                }


                // ISOTERMO
                if (radioIsoterma.isChecked()) {

                    // Isothermal branches fix ΔT at 0, so E = m * Cv * 0 is 0 whenever mass and Cv
                    // are finite; here Q and L both equal p * ΔV.
                    if (radioCalore.isChecked()) {

                        //calcolo isoterma Q

                        resultado1 = p*dV;
                        variabile1.setText("Q");
                        risultato1.setText(f.format(resultado1) + " J");

                        resultado2 = 0;
                        variabile2.setText("\u0394T");
                        risultato2.setText(f.format(resultado2) + " K");

                        resultado3 = p*dV;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*resultado2;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                    // p = Q / ΔV, and L = p * ΔV gives Q back up to rounding.
                    if (radioPressione.isChecked()) {

                        //calcolo isoterma p

                        resultado1 = Q/dV;
                        variabile1.setText("p");
                        risultato1.setText(f.format(resultado1) + " Pa");

                        resultado2 = 0;
                        variabile2.setText("\u0394T");
                        risultato2.setText(f.format(resultado2) + " K");

                        resultado3 =  resultado1*dV;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*resultado2;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                    // ΔV = Q / p; a pressure of 0 gives an infinite or NaN ΔV, and L = 0 * ΔV is
                    // then NaN.
                    if (radioDeltaVol.isChecked()) {

                        //calcolo isoterma dV

                        resultado1 = Q/p;
                        variabile1.setText("\u0394V");
                        risultato1.setText(f.format(resultado1) + " m^3");

                        resultado2 = 0;
                        variabile2.setText("\u0394T");
                        risultato2.setText(f.format(resultado2) + " K");

                        resultado3 = p*resultado1;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*resultado2;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");

                    }
                }

                //ADIABATICO
                if (radioAdiabatica.isChecked()) {

                    // Adiabatic branches fix Q at 0 and give L and E the same value, m * Cv * ΔT.
                    // Here p = m * Cv * ΔT / ΔV.
                    if (radioPressione.isChecked()) {       //controllare !!!!!!!

                        //calcolo adiabatica p

                        resultado1 = (mass*Cv*dT)/dV;
                        variabile1.setText("p");
                        risultato1.setText(f.format(resultado1) + " Pa");

                        resultado2 = 0;
                        variabile2.setText("Q");
                        risultato2.setText(f.format(resultado2) + " J");

                        resultado3 = resultado1*dV;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*dT;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");
                    }
                    // ΔV = m * Cv * ΔT / p; a pressure of 0 gives Infinity or NaN as in the other
                    // divisions.
                    if (radioDeltaVol.isChecked()) {

                        //calcolo adiabatica dV

                        resultado1 = (mass*Cv*dT)/p;
                        variabile1.setText("\u0394V");
                        risultato1.setText(f.format(resultado1) + " m^3");

                        resultado2 = 0;
                        variabile2.setText("Q");
                        risultato2.setText(f.format(resultado2) + " J");

                        resultado3 = p*resultado1;
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*dT;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");
                    }
                    // ΔT = p * ΔV / (m * Cv). Air, mass 1, p 100000 Pa, ΔV 0.01 m^3: 1000 / 729.9
                    // ≈ 1.37 K, and E = m * Cv * ΔT comes back to about 1000 J, the same as L.
                    if (radioDeltaTemp.isChecked()) {

                        //calcolo adiabatica dT

                        resultado1 = (p*dV)/(mass*Cv);
                        variabile1.setText("\u0394T");
                        risultato1.setText(f.format(resultado1) + " K");

                        resultado2 = 0;
                        variabile2.setText("Q");
                        risultato2.setText(f.format(resultado2) + " J");

                        resultado3 = (p*dV);
                        variabile3.setText("L");
                        risultato3.setText(f.format(resultado3) + " J");

                        resultado4 = mass*Cv*resultado1;
                        variabile4.setText("E");
                        risultato4.setText(f.format(resultado4) + " J");
                    }
                }




            }
        });

        //reset
        riporta.setOnClickListener(new View.OnClickListener() {
            // Empties all seven inputs and puts a dash in all eight label/result views; the
            // spinner's selection is not touched.
            public void onClick(View v) {

                caloreSpec.setText("");
                calore.setText("");
                massa.setText("");
                pressione.setText("");
                deltaVol.setText("");
                deltaTemp.setText("");
                costR.setText("");

                variabile1.setText("-");
                risultato1.setText("-");
                variabile2.setText("-");
                risultato2.setText("-");
                variabile3.setText("-");
                risultato3.setText("-");
                variabile4.setText("-");
                risultato4.setText("-");

                // clearCheck unchecks buttons without firing their onClick, so
                // onRadioButtonClicked does not run and the visibilities below have to be restored
                // here by hand.
                rGroup1.clearCheck();
                rGroup2.clearCheck();

                calore.setVisibility(View.VISIBLE);
                pressione.setVisibility(View.VISIBLE);
                deltaVol.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);

                // With no process checked, no process image is shown.
                img1.setVisibility(View.INVISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);

                radioCalore.setVisibility(View.VISIBLE);
                radioPressione.setVisibility(View.VISIBLE);
                radioDeltaVol.setVisibility(View.VISIBLE);
                radioDeltaTemp.setVisibility(View.VISIBLE);



            }
        });

    }



    //attivazione form-------------------------------------------------

    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Handles clicks on all eight radio buttons by id; its public void (View) shape is the one
        // an android:onClick layout handler needs. Views are looked up again on each call because
        // the onCreate locals are not fields. Process buttons set the whole layout, and unknown
        // buttons then hide the field being solved for.
        final EditText calore = (EditText) findViewById(R.id.calore);
        final EditText pressione = (EditText) findViewById(R.id.pressione);
        final EditText deltaVol = (EditText) findViewById(R.id.deltaVol);
        final EditText deltaTemp = (EditText) findViewById(R.id.deltaTemp);

        final RadioGroup rGroup2 =(RadioGroup) findViewById(R.id.radioGroup2);

        final ImageView img1 = (ImageView) findViewById(R.id.imageView1);
        final ImageView img2 = (ImageView) findViewById(R.id.imageView2);
        final ImageView img3 = (ImageView) findViewById(R.id.imageView3);
        final ImageView img4 = (ImageView) findViewById(R.id.imageView4);

        RadioButton radioIsocora = (RadioButton) findViewById(R.id.radioIsocora);
        RadioButton radioIsobara = (RadioButton) findViewById(R.id.radioIsobara);
        RadioButton radioIsoterma = (RadioButton) findViewById(R.id.radioIsoterma);
        RadioButton radioAdiabatica = (RadioButton) findViewById(R.id.radioAdiabatica);

        RadioButton radioCalore = (RadioButton) findViewById(R.id.radioCalore);
        RadioButton radioPressione = (RadioButton) findViewById(R.id.radioPressione);
        RadioButton radioDeltaVol = (RadioButton) findViewById(R.id.radioDeltaVol);
        RadioButton radioDeltaTemp = (RadioButton) findViewById(R.id.radioDeltaTemp);

        // Check which radio button was clicked
        switch(view.getId()) {
            // Each process case shows only the inputs its formulas read, its own image, and only
            // the unknowns the compute handler has a branch for. Isochoric shows Q and ΔT.
            // INVISIBLE rather than GONE keeps each view's space, so the layout does not shift.
            case R.id.radioIsocora:
                if (checked) {

                    //isocora
                    calore.setVisibility(View.VISIBLE);
                }
                pressione.setVisibility(View.INVISIBLE);
                deltaVol.setVisibility(View.INVISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);

                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);

                radioCalore.setVisibility(View.VISIBLE);
                radioPressione.setVisibility(View.INVISIBLE);
                radioDeltaVol.setVisibility(View.INVISIBLE);
                radioDeltaTemp.setVisibility(View.VISIBLE);

                // rGroup2 is cleared on every process change, forcing a fresh pick there; an
                // unknown kept from another process could have no branch under this one.
                rGroup2.clearCheck();
                break;



            // Isobaric hides Q, since every isobaric branch computes Q; unknowns offered are p, ΔV
            // and ΔT.
            case R.id.radioIsobara:
                if (checked) {

                    //isobara
                    calore.setVisibility(View.INVISIBLE);
                }
                pressione.setVisibility(View.VISIBLE);
                deltaVol.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);

                img1.setVisibility(View.INVISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);

                radioCalore.setVisibility(View.INVISIBLE);
                radioPressione.setVisibility(View.VISIBLE);
                radioDeltaVol.setVisibility(View.VISIBLE);
                radioDeltaTemp.setVisibility(View.VISIBLE);

                rGroup2.clearCheck();
                break;



            // Isothermal hides ΔT, fixed at 0 by its branches; unknowns offered are Q, p and ΔV.
            case R.id.radioIsoterma:
                if (checked) {

                    //isoterma
                    calore.setVisibility(View.VISIBLE);
                }
                pressione.setVisibility(View.VISIBLE);
                deltaVol.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.INVISIBLE);

                img1.setVisibility(View.INVISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.INVISIBLE);

                radioCalore.setVisibility(View.VISIBLE);
                radioPressione.setVisibility(View.VISIBLE);
                radioDeltaVol.setVisibility(View.VISIBLE);
                radioDeltaTemp.setVisibility(View.INVISIBLE);

                rGroup2.clearCheck();
                break;



            // Adiabatic hides Q, fixed at 0 by its branches; unknowns offered are p, ΔV and ΔT.
            case R.id.radioAdiabatica:
                if (checked) {

                    //adiabatica
                    calore.setVisibility(View.INVISIBLE);
                }
                pressione.setVisibility(View.VISIBLE);
                deltaVol.setVisibility(View.VISIBLE);
                deltaTemp.setVisibility(View.VISIBLE);

                img1.setVisibility(View.INVISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.VISIBLE);

                radioCalore.setVisibility(View.INVISIBLE);
                radioPressione.setVisibility(View.VISIBLE);
                radioDeltaVol.setVisibility(View.VISIBLE);
                radioDeltaTemp.setVisibility(View.VISIBLE);

                rGroup2.clearCheck();
                break;



            // Unknown cases hide the input being solved for and keep only what the matching
            // formula reads: isobaric p needs ΔV and ΔT, isothermal p needs Q and ΔV, adiabatic p
            // needs ΔV and ΔT.
            case R.id.radioPressione:
                //isobara
                if (checked && radioIsobara.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.INVISIBLE);
                    deltaVol.setVisibility(View.VISIBLE);
                    deltaTemp.setVisibility(View.VISIBLE);
                }
                //isoterma
                if (radioIsoterma.isChecked()) {
                    calore.setVisibility(View.VISIBLE);
                    pressione.setVisibility(View.INVISIBLE);
                    deltaVol.setVisibility(View.VISIBLE);
                    deltaTemp.setVisibility(View.INVISIBLE);
                }
                //adiabatica
                if (radioAdiabatica.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.INVISIBLE);
                    deltaVol.setVisibility(View.VISIBLE);
                    deltaTemp.setVisibility(View.VISIBLE);
                }
                break;
            // Q as unknown: isochoric needs only ΔT; isothermal needs p and ΔV.
            case R.id.radioCalore:
                //isocora
                if (checked && radioIsocora.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.INVISIBLE);
                    deltaVol.setVisibility(View.INVISIBLE);
                    deltaTemp.setVisibility(View.VISIBLE);
                }
                //isoterma
                if (radioIsoterma.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.VISIBLE);
                    deltaVol.setVisibility(View.VISIBLE);
                    deltaTemp.setVisibility(View.INVISIBLE);
                }
                break;

            // ΔV as unknown: isobaric and adiabatic need p and ΔT; isothermal needs Q and p.
            case R.id.radioDeltaVol:
                //isobara
                if (checked && radioIsobara.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.VISIBLE);
                    deltaVol.setVisibility(View.INVISIBLE);
                    deltaTemp.setVisibility(View.VISIBLE);
                }
                //isoterma
                if (radioIsoterma.isChecked()) {
                    calore.setVisibility(View.VISIBLE);
                    pressione.setVisibility(View.VISIBLE);
                    deltaVol.setVisibility(View.INVISIBLE);
                    deltaTemp.setVisibility(View.INVISIBLE);
                }
                //adiabatica
                if (radioAdiabatica.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.VISIBLE);
                    deltaVol.setVisibility(View.INVISIBLE);
                    deltaTemp.setVisibility(View.VISIBLE);
                }
                break;
            // ΔT as unknown: isochoric needs Q; isobaric and adiabatic need p and ΔV.
            case R.id.radioDeltaTemp:
                //isocora
                if (checked && radioIsocora.isChecked()) {
                    calore.setVisibility(View.VISIBLE);
                    pressione.setVisibility(View.INVISIBLE);
                    deltaVol.setVisibility(View.INVISIBLE);
                    deltaTemp.setVisibility(View.INVISIBLE);
                }
                //isobara
                if (radioIsobara.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.VISIBLE);
                    deltaVol.setVisibility(View.VISIBLE);
                    deltaTemp.setVisibility(View.INVISIBLE);
                }
                //adiabatica
                if (radioAdiabatica.isChecked()) {
                    calore.setVisibility(View.INVISIBLE);
                    pressione.setVisibility(View.VISIBLE);
                    deltaVol.setVisibility(View.VISIBLE);
                    deltaTemp.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

}
