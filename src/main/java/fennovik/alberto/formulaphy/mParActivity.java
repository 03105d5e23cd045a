/*
 * Projectile-motion calculator screen with two independent panels, each with numeric fields, a
 * radio group that picks the unknown, a compute button and a reset button. onCreate binds the
 * views, loads a banner ad and wires the buttons. Each compute handler reads its panel's fields,
 * treating empty text as 0, and writes labels and values into that panel's two result rows using g
 * = 9.8 m/s². onRadioButtonClicked hides the field of the chosen unknown. The reset handlers clear
 * text, results and selection and show every field again. The first panel works from elapsed time,
 * the second from peak height and range.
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

public class mParActivity extends AppCompatActivity {
    /**
     * Held as a field only to reach the banner view that onCreate loads.
     */
    private com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_par);
        //BANNER
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The fields are final locals so the anonymous click listeners below can capture them;
        // onRadioButtonClicked cannot reach them and looks them up again by id.
        final EditText x = (EditText)findViewById(R.id.x);
        final EditText y = (EditText)findViewById(R.id.y);
        final EditText vel0 = (EditText)findViewById(R.id.vel0);
        final EditText angolo = (EditText)findViewById(R.id.angolo);
        final EditText altezza = (EditText)findViewById(R.id.altezza);
        final EditText deltaT = (EditText)findViewById(R.id.deltaT);

        // Capitalized X and Y belong to the second panel and are distinct from x and y; inside
        // button1's listener, local doubles named X and Y shadow these fields.
        final EditText X = (EditText)findViewById(R.id.X);
        final EditText Y = (EditText)findViewById(R.id.Y);
        final EditText vel02 = (EditText)findViewById(R.id.vel02);
        final EditText angolo2 = (EditText)findViewById(R.id.angolo2);
        final EditText altezza2 = (EditText)findViewById(R.id.altezza2);

        // The a-suffixed labels and results are the first panel's output rows, the b-suffixed ones
        // the second panel's.
        final TextView variabile1a = (TextView)findViewById(R.id.textVar1);
        final  TextView variabile2a = (TextView)findViewById(R.id.textVar2);

        final TextView variabile1b = (TextView)findViewById(R.id.textVar3);
        final  TextView variabile2b = (TextView)findViewById(R.id.textVar4);

        final TextView risultato1a = (TextView)findViewById(R.id.textRes1);
        final TextView risultato2a = (TextView)findViewById(R.id.textRes2);

        final TextView risultato1b = (TextView)findViewById(R.id.textRes3);
        final TextView risultato2b = (TextView)findViewById(R.id.textRes4);

        final RadioGroup rGroup1 = (RadioGroup)findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = (RadioGroup)findViewById(R.id.radioGroup2);

        // rB1 to rB4 pick the unknown for the first panel (position, launch speed and angle,
        // launch height, time) and rB5 to rB7 for the second (range and peak, launch speed and
        // angle, launch height).
        final RadioButton rB1 = (RadioButton)findViewById(R.id.radioXY);
        final RadioButton rB2 = (RadioButton)findViewById(R.id.radioV);
        final RadioButton rB3 = (RadioButton)findViewById(R.id.radioH);
        final RadioButton rB4 = (RadioButton)findViewById(R.id.radioDeltaT);

        final RadioButton rB5 = (RadioButton)findViewById(R.id.radioXYmax);
        final RadioButton rB6 = (RadioButton)findViewById(R.id.radioV2);
        final RadioButton rB7 = (RadioButton)findViewById(R.id.radioH2);

        // Every input field shows a Done action on the soft keyboard.
        x.setImeOptions(EditorInfo.IME_ACTION_DONE);
        y.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel0.setImeOptions(EditorInfo.IME_ACTION_DONE);
        angolo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        altezza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deltaT.setImeOptions(EditorInfo.IME_ACTION_DONE);

        X.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Y.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel02.setImeOptions(EditorInfo.IME_ACTION_DONE);
        angolo2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        altezza2.setImeOptions(EditorInfo.IME_ACTION_DONE);


        ImageButton buttonHome = (ImageButton) findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Back opens MecActivity explicitly and then finishes this screen, so it is not left
        // underneath; Home only finishes.
        ImageButton backButton = (ImageButton) findViewById(R.id.buttonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mParActivity.this, MecActivity.class);
                startActivity(intent);
                finish();
            }
        });

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0. Text that is not a number reads as NaN, which the
                // result shows.
                String sX = x.getText().toString();
                if (sX.length() == 0) { sX = "0"; }
                double X = Numero.leggi(sX);

                String sY = y.getText().toString();
                if (sY.length() == 0) { sY = "0"; }
                double Y = Numero.leggi(sY);

                String svel0 = vel0.getText().toString();
                if (svel0.length() == 0) { svel0 = "0"; }
                double v0 = Numero.leggi(svel0);

                String sAngolo = angolo.getText().toString();
                if (sAngolo.length() == 0) { sAngolo = "0"; }
                double angoloRad = Math.toRadians(Numero.leggi(sAngolo));

                String sAltezza = altezza.getText().toString();
                if (sAltezza.length() == 0) { sAltezza = "0"; }
                double h = Numero.leggi(sAltezza);

                String sDeltaT = deltaT.getText().toString();
                if (sDeltaT.length() == 0) { sDeltaT = "0"; }
                double t = Numero.leggi(sDeltaT);

                // The launch velocity is split into horizontal and vertical parts from the angle
                // in radians; v0 = 10 at 30° gives vx ≈ 8.66 and vy = 5.
                double vxflt = Math.cos(angoloRad)*v0;
                double vyflt = Math.sin(angoloRad)*v0;
                // vt is the vertical launch speed that carries the body from h to Y in time t,
                // from Y = h + vt·t - 4.9t²; in this handler only the rB2 branch uses it. With t =
                // 0, double division gives Infinity or NaN rather than an exception.
                double vt = (Y-h+(4.9*t*t))/t;

                // Results show at most one fraction digit and use the device's default locale, so
                // the decimal separator may be a comma.
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                // The option checks are separate ifs, not else-ifs; with no option checked the
                // result rows are left as they were. Example: v0 = 10, angle 0, h = 20, t = 1
                // gives x = 10 m and y = 20 - 4.9 = 15.1 m.
                if (rB1.isChecked()) {

                    variabile1a.setText("x");
                    variabile2a.setText("y");
                    risultato1a.setText(nf.format(vxflt*t)+" m");
                    risultato2a.setText(nf.format(h+vyflt*t-(4.9*t*t))+" m");

                } if (rB2.isChecked()) {

                    // Horizontal motion is uniform, so the horizontal speed is X/t; combined with
                    // vt it gives the speed and angle. Example: X = 10, Y = h = 0, t = 2 gives 5
                    // and 9.8, so v0 ≈ 11 m/s and α ≈ 63°.
                    double v0finale = X/t;

                    variabile1a.setText("v0");
                    variabile2a.setText("α");
                    risultato1a.setText(nf.format(Math.sqrt(v0finale*v0finale+vt*vt))+" m/s");
                    risultato2a.setText(nf.format(Math.toDegrees(Math.atan(vt/v0finale)))+"°");

                } if (rB3.isChecked()){

                    // y = h + vy·t - 4.9t² solved for h.
                    double hFinale = Y-vyflt*t+(4.9*t*t);

                    // Example: Y = 0, vy = 0, t = 2 gives h = 0 - 0 + 19.6 = 19.6 m. Only the
                    // first row carries a value, and the second is set to dashes.
                    variabile1a.setText("h");
                    risultato1a.setText(nf.format(hFinale)+"m");
                    variabile2a.setText("-");
                    risultato2a.setText("-");

                } if (rB4.isChecked()){

                    // 19.6 is 2g and 4.9*2 is g. This takes the later root of 4.9t² - vy·t + (Y-h)
                    // = 0. If vyflt² - 19.6(Y-h) is negative, the square root and the result are
                    // NaN.
                    double deltaTFinale = (vyflt+Math.sqrt(vyflt*vyflt-19.6*(Y-h)))/(4.9*2);

                    // Example for the root above: vy = 0, Y = 0, h = 19.6 gives √384.16 = 19.6,
                    // and 19.6 / 9.8 makes Δt = 2 s.
                    variabile1a.setText("Δt");
                    risultato1a.setText(nf.format(deltaTFinale)+" s");
                    variabile2a.setText("-");
                    risultato2a.setText("-");

                }
            }
        });

        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the first panel by emptying its inputs, restoring the dash placeholders
                // and unchecking its group. It also makes every field visible again directly,
                // rather than relying on onRadioButtonClicked.
                x.setText("");
                y.setText("");
                vel0.setText("");
                angolo.setText("");
                altezza.setText("");
                deltaT.setText("");

                variabile1a.setText("-");
                risultato1a.setText("-");
                variabile2a.setText("-");
                risultato2a.setText("-");

                rGroup1.clearCheck();

                x.setVisibility(View.VISIBLE);
                y.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.VISIBLE);
                angolo.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);

            }
        });

        Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The second panel reads X as range, Y as peak height, then launch speed, angle
                // and launch height (Ymax2); empty text again counts as 0.
                String sXmax = X.getText().toString();
                if (sXmax.length() == 0) { sXmax = "0"; }
                double Xmax = Numero.leggi(sXmax);

                String sYmax = Y.getText().toString();
                if (sYmax.length() == 0) { sYmax = "0"; }
                double Ymax = Numero.leggi(sYmax);

                String sVel0 = vel02.getText().toString();
                if (sVel0.length() == 0) { sVel0 = "0"; }
                double vel0 = Numero.leggi(sVel0);

                String sAng = angolo2.getText().toString();
                if (sAng.length() == 0) { sAng = "0"; }
                double angoloRad = Math.toRadians(Numero.leggi(sAng));

                String sYmax2 = altezza2.getText().toString();
                if (sYmax2.length() == 0) { sYmax2 = "0"; }
                double Ymax2 = Numero.leggi(sYmax2);

                // vTot is the vertical launch speed needed to rise from launch height Ymax2 to
                // peak Ymax, from vy² = 2g(Ymax - Ymax2). A peak below the launch height makes the
                // root NaN. Example: Ymax = 4.9, Ymax2 = 0 gives √96.04 = 9.8.
                double vTot = Math.sqrt((Ymax-Ymax2)*19.6);

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                if (rB5.isChecked()) {

                    variabile1b.setText("X");
                    variabile2b.setText("Y");

                    // Range is the horizontal speed times the time to fall back to zero height,
                    // (vy + √(vy² + 2g·h0))/g. Peak height is vy²/2g above h0. Example: v0 = 19.6
                    // at 30°, h0 = 0 gives vy = 9.8, vx ≈ 16.97, range ≈ 33.9 m and peak 4.9 m.
                    double newXmax = ((vel0*Math.cos(angoloRad))/9.8)*(vel0*Math.sin(angoloRad)+Math.sqrt((vel0*Math.sin(angoloRad)*vel0*Math.sin(angoloRad))+(19.6*Ymax2)));
                    double newYmax = ((vel0*vel0)*(Math.sin(angoloRad)*Math.sin(angoloRad)))/19.6+Ymax2;

                    risultato1b.setText(nf.format(newXmax)+" m");
                    risultato2b.setText(nf.format(newYmax)+" m");

                } if (rB6.isChecked()) {

                    // This inverts the range formula: flight time is (vTot + √(vTot² + 2g·h0))/g,
                    // so the horizontal speed is the range over that time, and the angle is atan
                    // of vertical over horizontal speed. Example: X = 33.9, Ymax = 4.9, h0 = 0
                    // gives vTot = 9.8 and vIniziale ≈ 16.95, so v0 ≈ 19.6 m/s and α ≈ 30°.
                    double vIniziale = (9.8*Xmax)/(vTot+Math.sqrt(vTot*vTot+19.6*Ymax2));
                    double alpha = Math.atan(vTot/vIniziale);

                    variabile1b.setText("v0");
                    variabile2b.setText("α");

                    risultato1b.setText(nf.format(Math.sqrt(vTot*vTot+vIniziale*vIniziale))+" m/s");
                    risultato2b.setText(nf.format(Math.toDegrees(alpha))+"°");

                } if (rB7.isChecked()) {

                    //Calcolo altezza finale con formula inversa di questa: v^2 = v0^2 - 2*g*h
                    double altezzaFinale = Ymax-((vel0*Math.sin(angoloRad)*vel0*Math.sin(angoloRad))/(2*9.8));

                    // Example: Ymax = 4.9 and v0 = 19.6 at 30° give vy²/19.6 = 4.9, so h = 0 m.
                    variabile1b.setText("h");

                    risultato1b.setText(nf.format(altezzaFinale)+" m");
                    variabile2b.setText("-");
                    risultato2b.setText("-");

                }

            }
        });

        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the second panel the same way button2 resets the first, using the second
                // panel's fields, rows and group.
                X.setText("");
                Y.setText("");
                vel02.setText("");
                angolo2.setText("");
                altezza2.setText("");

                variabile1b.setText("-");
                risultato1b.setText("-");
                variabile2b.setText("-");
                risultato2b.setText("-");

                rGroup2.clearCheck();

                X.setVisibility(View.VISIBLE);
                Y.setVisibility(View.VISIBLE);
                vel02.setVisibility(View.VISIBLE);
                angolo2.setVisibility(View.VISIBLE);
                altezza2.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Receives the clicked view, cast to RadioButton, and hides the input of the quantity being
     * solved while showing the others. The fields are fetched again by id because onCreate's
     * locals are out of scope here.
     */
    public void onRadioButtonClicked(View view) {

        boolean checked = ((RadioButton) view).isChecked();

        // Controllo quale pulsante è premuto e disattivo altri

        final EditText x = (EditText)findViewById(R.id.x);
        final EditText y = (EditText)findViewById(R.id.y);
        final EditText vel0 = (EditText)findViewById(R.id.vel0);
        final EditText angolo = (EditText)findViewById(R.id.angolo);
        final EditText altezza = (EditText)findViewById(R.id.altezza);
        final EditText deltaT = (EditText)findViewById(R.id.deltaT);

        final EditText X = (EditText)findViewById(R.id.X);
        final EditText Y = (EditText)findViewById(R.id.Y);
        final EditText vel02 = (EditText)findViewById(R.id.vel02);
        final EditText angolo2 = (EditText)findViewById(R.id.angolo2);
        final EditText altezza2 = (EditText)findViewById(R.id.altezza2);

        // First-panel cases touch only its six fields and second-panel cases only its five, so a
        // choice in one group leaves the other panel's visibility alone. For position, x and y are
        // both hidden because both are results.
        switch(view.getId()) {

            case R.id.radioXY:
                if (checked) x.setVisibility(View.INVISIBLE);
                y.setVisibility(View.INVISIBLE);
                vel0.setVisibility(View.VISIBLE);
                angolo.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                break;
            case R.id.radioV:
                if (checked) x.setVisibility(View.VISIBLE);
                y.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.INVISIBLE);
                angolo.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                break;
            case R.id.radioH:
                if (checked) x.setVisibility(View.INVISIBLE);
                y.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.VISIBLE);
                angolo.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deltaT.setVisibility(View.VISIBLE);
                break;
            case R.id.radioDeltaT:
                if (checked) x.setVisibility(View.INVISIBLE);
                y.setVisibility(View.VISIBLE);
                vel0.setVisibility(View.VISIBLE);
                angolo.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deltaT.setVisibility(View.INVISIBLE);
                break;

            // For range and peak, X and Y are both hidden since both are computed; for launch
            // speed, the speed and angle fields are hidden.
            case R.id.radioXYmax:
                if (checked) X.setVisibility(View.INVISIBLE);
                Y.setVisibility(View.INVISIBLE);
                vel02.setVisibility(View.VISIBLE);
                angolo2.setVisibility(View.VISIBLE);
                altezza2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioV2:
                if (checked) X.setVisibility(View.VISIBLE);
                Y.setVisibility(View.VISIBLE);
                vel02.setVisibility(View.INVISIBLE);
                angolo2.setVisibility(View.INVISIBLE);
                altezza2.setVisibility(View.VISIBLE);
                break;
            case R.id.radioH2:
                if (checked) X.setVisibility(View.INVISIBLE);
                Y.setVisibility(View.VISIBLE);
                vel02.setVisibility(View.VISIBLE);
                angolo2.setVisibility(View.VISIBLE);
                altezza2.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
