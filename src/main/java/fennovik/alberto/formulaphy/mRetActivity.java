/*
 * Calculator screen for uniformly accelerated motion with two panels. One relates change in speed,
 * elapsed time and acceleration; the other relates displacement, initial speed, time and
 * acceleration. onCreate binds the views, loads a banner ad and wires the compute, reset, home and
 * back buttons. Each compute handler reads its panel's fields, treating empty text as 0, solves
 * for the quantity picked in that panel's radio group, and writes a label and a one-decimal
 * result. onRadioButtonClicked hides the field being solved, and the reset handlers restore text,
 * placeholders, selection and visibility.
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
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;

public class mRetActivity extends AppCompatActivity {
    private com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_ret);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final RadioGroup rGroup1 = (RadioGroup)findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup)findViewById(R.id.radioGroup2);

        final RadioButton rDeltaV = (RadioButton)findViewById(R.id.radioDeltaV);
        final RadioButton rDeltaT = (RadioButton)findViewById(R.id.radioDeltaT);
        final RadioButton rAcceleration = (RadioButton)findViewById(R.id.radioAcc);

        final RadioButton rDeltaS2 = (RadioButton)findViewById(R.id.radioDeltaS);
        final RadioButton rVel2 = (RadioButton)findViewById(R.id.radioVel0);
        final RadioButton rDeltaT2 = (RadioButton)findViewById(R.id.radioDeltaT2);
        final RadioButton rAcceleration2 = (RadioButton)findViewById(R.id.radioAcc2);

        // deltaV, deltaT and acc feed the first panel; deltaS, vel0, deltaT2 and acc2 feed the
        // second.
        final EditText deltaS = (EditText)findViewById(R.id.deltaS);
        final EditText vel0 = (EditText)findViewById(R.id.vel0);
        final EditText deltaT = (EditText)findViewById(R.id.deltaT);
        final EditText acc = (EditText)findViewById(R.id.acc);
        final EditText deltaV = (EditText)findViewById(R.id.deltaV);
        final EditText deltaT2 = (EditText)findViewById(R.id.deltaT2);
        final EditText acc2 = (EditText)findViewById(R.id.acc2);

        // The pair suffixed 1 is the first panel's output row, the pair suffixed 2 the second's.
        final TextView variabile1 = (TextView)findViewById(R.id.textVar1);
        final TextView variabile2 = (TextView)findViewById(R.id.textVar2);

        final TextView risultato1 = (TextView)findViewById(R.id.textRes1);
        final TextView risultato2 = (TextView)findViewById(R.id.textRes2);

        deltaS.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel0.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaT.setImeOptions(EditorInfo.IME_ACTION_DONE);
        acc.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaV.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaT2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        acc2.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ImageButton buttonHome = (ImageButton) findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Back starts MecActivity and finishes this screen, so this screen is not left underneath
        // it.
        ImageButton backButton = (ImageButton) findViewById(R.id.buttonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mRetActivity.this, MecActivity.class);
                startActivity(intent);
                finish();
            }
        });

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //se il campo di testo è vuoto, prenderà il valore 0
                String sDeltaV = deltaV.getText().toString();
                if (sDeltaV.length() == 0) { sDeltaV = "0"; }
                double DeltaV = Numero.leggi(sDeltaV);

                String sDeltaT = deltaT.getText().toString();
                if (sDeltaT.length() == 0) { sDeltaT = "0"; }
                double DeltaT = Numero.leggi(sDeltaT);

                String sAcc = acc.getText().toString();
                if (sAcc.length() == 0) { sAcc = "0"; }
                double Acc = Numero.leggi(sAcc);

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                // The options are separate ifs, each rearranging Δv = a·Δt. Example: Δt = 4, a =
                // 2.5 gives Δv = 10 m/s. Dividing by an acceleration or time of 0 gives Infinity
                // or NaN in double arithmetic, not an exception.
                if (rDeltaV.isChecked()) {

                    double var = DeltaT*Acc;

                    variabile1.setText("Δv");
                    risultato1.setText(nf.format(var)+" m/s");

                } if (rDeltaT.isChecked()) {

                     // Example: Δv = 10, a = 2.5 gives Δt = 4 s.
                     double var = DeltaV/Acc;

                     variabile1.setText("Δt");
                    risultato1.setText(nf.format(var)+" s");

                } if (rAcceleration.isChecked()) {

                    double var = DeltaV/DeltaT;

                    variabile1.setText("a");
                    risultato1.setText(nf.format(var)+" m/s/s");

                }}
        });

        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets only the first panel; the second panel's row and fields are untouched.
                deltaV.setText("");
                deltaT.setText("");
                acc.setText("");
                variabile1.setText("-");
                risultato1.setText("-");

                rGroup1.clearCheck();

                deltaV.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                acc.setVisibility(View.VISIBLE);

            }
        });

        Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads deltaT2 and acc2, not the first panel's fields, into locals that reuse the
                // names DeltaT and Acc.
                String sDeltaS = deltaS.getText().toString();
                if (sDeltaS.length() == 0) { sDeltaS = "0"; }
                double DeltaS = Numero.leggi(sDeltaS);

                String sVel0 = vel0.getText().toString();
                if (sVel0.length() == 0) { sVel0 = "0"; }
                double Vel0 = Numero.leggi(sVel0);

                String sDeltaT = deltaT2.getText().toString();
                if (sDeltaT.length() == 0) { sDeltaT = "0"; }
                double DeltaT = Numero.leggi(sDeltaT);

                String sAcc = acc2.getText().toString();
                if (sAcc.length() == 0) { sAcc = "0"; }
                double Acc = Numero.leggi(sAcc);

                //la precisione è di una cifra decimale

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                if (rDeltaS2.isChecked()) {

                    // Δs = v0·t + ½a·t²; v0 = 2, t = 3, a = 2 gives 6 + 9 = 15 m.
                    double var = (Vel0*DeltaT)+(0.5*Acc*DeltaT*DeltaT);

                    variabile2.setText("Δs");
                    risultato2.setText(nf.format(var)+" m");

                } if (rVel2.isChecked()) {

                    // The same relation solved for v0: 15/3 - ½·2·3 = 5 - 3 = 2 m/s.
                    double var = (DeltaS/DeltaT)-(0.5*Acc*DeltaT);

                    variabile2.setText("v0");
                    risultato2.setText(nf.format(var)+" m/s");

                } if (rDeltaT2.isChecked()){

                    //Due soluzioni diverse

                    double bas = (-Vel0/Acc);
                    // Solves ½a·t² + v0·t - Δs = 0 and keeps only the + root, (-v0 + √(v0² +
                    // 2aΔs))/a. Example: v0 = 2, a = 2, Δs = 15 gives (-2 + 8)/2 = 3 s. With a = 0
                    // this divides by zero, and a negative discriminant makes the root NaN.
                    double elev = Math.sqrt((Vel0*Vel0)+(2*DeltaS*Acc))/Acc;
                    double var = bas+elev;

                    variabile2.setText("Δt");
                    risultato2.setText(nf.format(var)+" s");

                } if (rAcceleration2.isChecked()) {

                    // a = 2Δs/t² - 2v0/t from the same relation; Δs = 15, v0 = 2, t = 3 gives 30/9
                    // - 4/3 = 2 m/s².
                    double resAcc = -(2*Vel0/DeltaT)+(2*DeltaS/DeltaT/DeltaT);

                    variabile2.setText("a");
                    risultato2.setText(nf.format(resAcc)+" m/s/s");

                }}
        });

        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the second panel, mirroring button2.
                deltaS.setText("");
                vel0.setText("");
                deltaT2.setText("");
                acc2.setText("");
                variabile2.setText("-");
                risultato2.setText("-");
                rGroup2.clearCheck();
                deltaS.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.VISIBLE);
                deltaT2.setVisibility(View.VISIBLE);
                acc2.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Receives the clicked view, cast to RadioButton, and looks the fields up again by id because
     * onCreate's locals are out of scope here.
     */
    public void onRadioButtonClicked(View view) {

        boolean checked = ((RadioButton) view).isChecked();

        // Controllo quale pulsante è premuto e disattivo altri

        final EditText deltaS = (EditText)findViewById(R.id.deltaS);
        final EditText vel0 = (EditText)findViewById(R.id.vel0);
        final EditText deltaT = (EditText)findViewById(R.id.deltaT);
        final EditText acc = (EditText)findViewById(R.id.acc);
        final EditText deltaV = (EditText)findViewById(R.id.deltaV);
        final EditText deltaT2 = (EditText)findViewById(R.id.deltaT2);
        final EditText acc2 = (EditText)findViewById(R.id.acc2);

        // check the radio button selected

        switch(view.getId()) {

            // The three first-panel cases change only deltaV, deltaT and acc, and the four
            // second-panel cases change only deltaS, vel0, deltaT2 and acc2; each hides the field
            // being solved.
            case R.id.radioDeltaV:
                if (checked) deltaV.setVisibility(View.INVISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                acc.setVisibility(View.VISIBLE);
                break;
            case R.id.radioDeltaT:
                if (checked) deltaV.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.INVISIBLE);
                acc.setVisibility(View.VISIBLE);
                break;
            case R.id.radioAcc:
                if (checked) deltaV.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                acc.setVisibility(View.INVISIBLE);
                break;
            case R.id.radioDeltaS:
                if (checked) deltaS.setVisibility(View.INVISIBLE);
                vel0.setVisibility(View.VISIBLE);
                deltaT2.setVisibility(View.VISIBLE);
                acc2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioVel0:
                if (checked) deltaS.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.INVISIBLE);
                deltaT2.setVisibility(View.VISIBLE);
                acc2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioDeltaT2:
                if (checked) deltaS.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.VISIBLE);
                deltaT2.setVisibility(View.INVISIBLE);
                acc2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioAcc2:
                if (checked) deltaS.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.VISIBLE);
                deltaT2.setVisibility(View.VISIBLE);
                acc2.setVisibility(View.INVISIBLE);
                break;
        }

    }
}
