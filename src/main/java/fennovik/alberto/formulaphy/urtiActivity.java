/*
 * Calculates two-body collisions on one screen. The upper panel gives both final velocities of an
 * elastic collision, and the lower panel solves a collision where the bodies move off together for
 * whichever velocity the checked radio button picks. Each calculate button reads the shared mass
 * fields and its own velocity fields when clicked, turns empty text into 0, and writes labels and
 * one-decimal results into text views; each clear button resets only its own panel.
 * onRadioButtonClicked hides the input of the velocity being solved for, and the lower clear
 * button unchecks the group and shows those inputs again.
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

public class urtiActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urti);

        // Starts the Mobile Ads SDK with the app's ad identifier before the banner request below
        // is built and loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // These views are final locals so the anonymous click listeners can capture them;
        // onRadioButtonClicked cannot see them and looks its three fields up again.
        final EditText massa1 = (EditText) findViewById(R.id.massa1);
        final EditText massa2 = (EditText) findViewById(R.id.massa2);
        final EditText vel_i_1a = (EditText) findViewById(R.id.vel_i_1a);
        final EditText vel_i_2a = (EditText) findViewById(R.id.vel_i_2a);
        final EditText vel_i_1b = (EditText) findViewById(R.id.vel_i_1b);
        final EditText vel_i_2b = (EditText) findViewById(R.id.vel_i_2b);
        final EditText vel_f = (EditText) findViewById(R.id.vel_f);
        final TextView variabile1 = (TextView) findViewById(R.id.textVar1);
        final TextView variabile1a = (TextView) findViewById(R.id.textVar1a);
        final TextView variabile2 = (TextView) findViewById(R.id.textVar2);
        final TextView risultato1 = (TextView) findViewById(R.id.textRes1);
        final TextView risultato1a = (TextView) findViewById(R.id.textRes1a);
        final TextView risultato2 = (TextView) findViewById(R.id.textRes2);
        final RadioGroup rGroup2 = (RadioGroup) findViewById(R.id.radioGroup3);
        final RadioButton rB5 = (RadioButton) findViewById(R.id.radioVel_i_1b);
        final RadioButton rB6 = (RadioButton) findViewById(R.id.radioVel_i_2b);
        final RadioButton rB7 = (RadioButton) findViewById(R.id.radioVel_f);


        ImageButton homeButton = (ImageButton) findViewById(R.id.buttonHome);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen, returning to whatever activity lies beneath it.
                finish();
            }
        });

        ImageButton backButton = (ImageButton) findViewById(R.id.buttonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MecActivity and then finishes, so pressing back from there does not return
                // to this screen.
                Intent newActivity = new Intent(urtiActivity.this, MecActivity.class);
                urtiActivity.this.startActivity(newActivity);
                finish();
            }
        });

        // Makes the soft keyboard offer a Done action on every input instead of moving on to the
        // next field.
        massa1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel_i_1a.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel_i_2a.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel_i_1b.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel_i_2b.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel_f.setImeOptions(EditorInfo.IME_ACTION_DONE);


        //FUNZIONI DI BOTTONI
        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String b1 = massa1.getText().toString();
                // An empty field counts as 0. Non-numeric text reads as NaN, which the results
                // show.
                if(b1.length() == 0) b1 = "0";
                double mass1 = Numero.leggi(b1);

                String b2 = massa2.getText().toString();
                if(b2.length() == 0) b2 = "0";
                double mass2 = Numero.leggi(b2);

                String b3 = vel_i_1a.getText().toString();
                if(b3.length() == 0) b3 = "0";
                double v1_i = Numero.leggi(b3);

                String b4 = vel_i_2a.getText().toString();
                if(b4.length() == 0) b4 = "0";
                // The second body's speed is negated, so a value typed for it means motion
                // opposite to the first body: 3 becomes -3.
                double v2_i = -Numero.leggi(b4);

                NumberFormat formatter = NumberFormat.getInstance();
                // Formats in the device locale with at most one decimal place, e.g. 2.46 shows as
                // 2.5.
                formatter.setMaximumFractionDigits(1);


                // final velocities from a quadratic in v2_f, then momentum conservation for v1_f
                double a = v2_i*mass2*mass2/mass1+v1_i*mass2;
                // Substituting v1_f from momentum conservation into kinetic energy conservation
                // gives (mass2+mass2²/mass1)·v2_f² − 2a·v2_f + b = 0; Delta is the discriminant of
                // that quadratic.
                double b = v2_i*v2_i*mass2*mass2/mass1+2*mass2*v1_i*v2_i-v2_i*v2_i*mass2;
                double Delta = 4*a*a - 4*(mass2+mass2*mass2/mass1)*b;
                // Only the +sqrt(Delta) root is taken. Example: masses 1 and 1, v1_i 2 and second
                // speed 0 give a 2, b 0, Delta 16, v2_f (4+4)/4 = 2 and then v1_f 0, so the bodies
                // swap velocities; the other root, 0, is the state before impact.
                double v2_f = (2*a + Math.sqrt(Delta)) / (2*mass2+2*mass2*mass2/mass1);
                double v1_f = (v1_i*mass1+v2_i*mass2-v2_f*mass2)/mass1;

                variabile1.setText("V1");
                risultato1.setText(formatter.format(v1_f) + " m/s");
                variabile1a.setText("V2");
                risultato1a.setText(formatter.format(v2_f) + " m/s");

            }

        });

        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the upper panel's velocities and results are cleared; the masses are shared
                // with the lower panel and are kept.
                vel_i_1a.setText("");
                vel_i_2a.setText("");
                variabile1.setText("-");
                risultato1.setText("-");
                variabile1a.setText("-");
                risultato1a.setText("-");
                vel_i_1a.setVisibility(View.VISIBLE);
                vel_i_2a.setVisibility(View.VISIBLE);
            }
        });

        Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String b1 = massa1.getText().toString();
                if(b1.length() == 0) b1 = "0";
                double mass1 = Numero.leggi(b1);

                String b2 = massa2.getText().toString();
                if(b2.length() == 0) b2 = "0";
                double mass2 = Numero.leggi(b2);

                String b3 = vel_i_1b.getText().toString();
                if(b3.length() == 0) b3 = "0";
                double v1_i = Numero.leggi(b3);

                String b4 = vel_i_2b.getText().toString();
                if(b4.length() == 0) b4 = "0";
                // Negated as in the upper panel, so the typed speed counts as motion against the
                // first body.
                double v2_i = -Numero.leggi(b4);

                String b5 = vel_f.getText().toString();
                if(b5.length() == 0) b5 = "0";
                // The shared velocity after impact; it is read even when it is the unknown, in
                // which case its field is hidden and an empty value becomes 0 and is not used.
                double v_f = Numero.leggi(b5);

                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);

                // The checked button picks the unknown, and each formula is momentum conservation
                // m1·v1 + m2·v2 = (m1+m2)·V solved for it; with no button checked the result keeps
                // its previous text.
                if (rB5.isChecked()){
                    variabile2.setText("v1");
                    risultato2.setText(formatter.format((v_f*(mass1+mass2)-mass2*v2_i)/mass1) + " m/s");
                }
                if (rB6.isChecked()){
                    variabile2.setText("v2");
                    // The result is signed in the frame where the first body's direction is
                    // positive, so it is not negated back the way the typed input was.
                    risultato2.setText(formatter.format((v_f*(mass1+mass2)-mass1*v1_i)/mass2) + " m/s");
                }
                if (rB7.isChecked()){
                    variabile2.setText("V");
                    // Example: masses 2 and 1, v1 3 and second speed 0 give (6+0)/3 = 2 m/s.
                    risultato2.setText(formatter.format((v1_i*mass1+v2_i*mass2)/(mass1+mass2)) + "  m/s");
                }

            }
        });

        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Velocities and the result are cleared but the masses are kept.
                vel_i_1b.setText("");
                vel_i_2b.setText("");
                vel_f.setText("");
                variabile2.setText("-");
                risultato2.setText("-");

                // Unchecking the group leaves hidden whichever field onRadioButtonClicked hid, so
                // all three inputs are made visible again below.
                rGroup2.clearCheck();

                vel_i_1b.setVisibility(View.VISIBLE);
                vel_i_2b.setVisibility(View.VISIBLE);
                vel_f.setVisibility(View.VISIBLE);

            }
        });

    }


        /**
         * Hides the input of the velocity that the clicked radio button marks as unknown and shows
         * the other two. Its public void signature taking a View is the form Android requires for
         * a layout onClick handler.
         */
        public void onRadioButtonClicked(View view) {
            // Is the button now checked?
            boolean checked = ((RadioButton) view).isChecked();

            final EditText vel_i_1b = (EditText) findViewById(R.id.vel_i_1b);
            final EditText vel_i_2b = (EditText) findViewById(R.id.vel_i_2b);
            final EditText vel_f = (EditText) findViewById(R.id.vel_f);
            // Check which radio button was clicked
            switch(view.getId()) {
                case R.id.radioVel_i_1b:
                    if (checked){
                        vel_i_1b.setVisibility(View.INVISIBLE);

                    }
                        vel_i_2b.setVisibility(View.VISIBLE);
                        vel_f.setVisibility(View.VISIBLE);

                    break;
                case R.id.radioVel_i_2b:
                    if (checked){
                        vel_i_1b.setVisibility(View.VISIBLE);

                    }
                        vel_i_2b.setVisibility(View.INVISIBLE);
                        vel_f.setVisibility(View.VISIBLE);

                    break;
                case R.id.radioVel_f:
                    if (checked){
                        vel_i_1b.setVisibility(View.VISIBLE);

                    }
                        vel_i_2b.setVisibility(View.VISIBLE);
                        vel_f.setVisibility(View.INVISIBLE);

                    break;
            }
        }


}
