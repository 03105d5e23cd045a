/*
 * Screen with two energy calculators that share eight numeric input fields. The first section
 * (button1, cleared by button2) computes kinetic, gravitational potential or elastic energy, or
 * solves one of those formulas for mass, speed, height, deformation or spring constant, with g
 * fixed at 9.8. The second section (button3, cleared by button4) sets two energies equal, kinetic
 * with potential or elastic with kinetic, and solves for the checked unknown. In that section a
 * radioEquazione button first picks which of two inner radio groups is shown. onRadioButtonClicked
 * hides the inputs a chosen unknown does not use. The compute handlers read every field they use
 * whether it is shown or not, so text left in a hidden field still feeds the result.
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

public class din3Activity extends AppCompatActivity
{
    /**
     * Banner view looked up in onCreate; it is the only field, while every other view is a local
     * captured by the listeners.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_din3);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These are final locals so the anonymous listeners below can capture them;
        // onRadioButtonClicked cannot see them and looks the views up again by id.
        final EditText EnCin = findViewById(R.id.EnCin);
        final EditText EnPot = findViewById(R.id.EnPot);
        final EditText EnEl =findViewById(R.id.EnEl);
        final EditText massa = findViewById(R.id.massa);
        final EditText vel = findViewById(R.id.vel);
        final EditText altezza = findViewById(R.id.altezza);
        final EditText deformazione = findViewById(R.id.deformazione);
        final EditText costEl = findViewById(R.id.costEl);
        final TextView variabile1 = findViewById(R.id.textVar1);
        final TextView variabile2 = findViewById(R.id.textVar2);
        final TextView risultato1 = findViewById(R.id.textRes1);
        final TextView risultato2 = findViewById(R.id.textRes2);
        final RadioGroup rGroup1 =findViewById(R.id.radioGroup1);
        final RadioGroup rGroup2 = findViewById(R.id.radioGroup2);
        final RadioGroup rGroup2a = findViewById(R.id.radioGroup2a);
        final RadioGroup rGroup2b = findViewById(R.id.radioGroup2b);
        final RadioButton rB1 = findViewById(R.id.radioEnCin);
        final RadioButton rB2 = findViewById(R.id.radioEnPot);
        final RadioButton rB3 = findViewById(R.id.radioEnEl);
        final RadioButton rB4 = findViewById(R.id.radioMassa);
        final RadioButton rB5 = findViewById(R.id.radioVel);
        final RadioButton rB6 = findViewById(R.id.radioAltezza);
        final RadioButton rB7 = findViewById(R.id.radioDeformazione);
        final RadioButton rB8 = findViewById(R.id.radioCostEl);
        final RadioButton rB12 = findViewById(R.id.radioAltezza1);
        final RadioButton rB13 = findViewById(R.id.radioVel1);
        final RadioButton rB14 = findViewById(R.id.radioMassa2);
        final RadioButton rB15 = findViewById(R.id.radioVel2);
        final RadioButton rB16 = findViewById(R.id.radioDeformazione2);
        final RadioButton rB17 = findViewById(R.id.radioCostEl2);

        // Gives each input's keyboard a Done action key instead of a next-field key.
        EnCin.setImeOptions(EditorInfo.IME_ACTION_DONE);
        EnPot.setImeOptions(EditorInfo.IME_ACTION_DONE);
        EnEl.setImeOptions(EditorInfo.IME_ACTION_DONE);
        massa.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vel.setImeOptions(EditorInfo.IME_ACTION_DONE);
        altezza.setImeOptions(EditorInfo.IME_ACTION_DONE);
        deformazione.setImeOptions(EditorInfo.IME_ACTION_DONE);
        costEl.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ImageButton buttonHome = findViewById(R.id.buttonHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Closes only this screen, returning to whichever activity is beneath it in the
                // back stack.
                finish();
            }
        });

        ImageButton buttonBack = findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Opens MecActivity explicitly, then finish() removes this screen so that going
                // back from MecActivity does not return here.
                Intent intent = new Intent(din3Activity.this, MecActivity.class);
                startActivity(intent);
                finish();
            }
        });

        Button button1 = findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                String stringEnCin = EnCin.getText().toString();
                // An empty field counts as 0; text that is not a number, such as a lone minus
                // sign, reads as NaN, which the result shows.
                if (stringEnCin.length() == 0)
                {
                    stringEnCin = "0";
                }
                double EnergiaCinetica = Numero.leggi(stringEnCin);

                String stringEnPot = EnPot.getText().toString();
                if (stringEnPot.length() == 0)
                {
                    stringEnPot = "0";
                }
                double EnergiaPotenziale = Numero.leggi(stringEnPot);

                String stringEnEl = EnEl.getText().toString();
                if (stringEnEl.length() == 0)
                {
                    stringEnEl = "0";
                }
                double EnergiaMolla = Numero.leggi(stringEnEl);

                String stringMassa = massa.getText().toString();
                if (stringMassa.length() == 0)
                {
                    stringMassa = "0";
                }
                double m = Numero.leggi(stringMassa);

                String stringVel = vel.getText().toString();
                if (stringVel.length() == 0)
                {
                    stringVel = "0";
                }
                double v = Numero.leggi(stringVel);

                String stringAltezza = altezza.getText().toString();
                if (stringAltezza.length() == 0)
                {
                    stringAltezza = "0";
                }
                double h = Numero.leggi(stringAltezza);

                String stringDeformazione = deformazione.getText().toString();
                if (stringDeformazione.length() == 0)
                {
                    stringDeformazione = "0";
                }
                double x = Numero.leggi(stringDeformazione);

                String stringCostEl = costEl.getText().toString();
                if (stringCostEl.length() == 0)
                {
                    stringCostEl = "0";
                }
                double k = Numero.leggi(stringCostEl);

                // Default-locale format with at most one decimal digit: 12.345 shows as 12.3, and
                // in a locale with grouping 1234.56 shows as 1,234.6.
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                 // These are independent ifs, not else-ifs; if more than one of these buttons were
                 // checked, the later block's text would overwrite the earlier one's.
                 if (rB1.isChecked())
                {
                    variabile1.setText("T");
                    // T = ½mv²: m = 2, v = 3 gives 0.5*2*3*3 = 9, shown as "9 J".
                    risultato1.setText(nf.format(0.5*m*v*v) + " J");
                }

                if (rB2.isChecked())
                {
                    variabile1.setText("U");

                    // U = mgh with g = 9.8: m = 2, h = 5 gives 98 J.
                    risultato1.setText(nf.format(m*9.8*h) + " J");
                }

                if (rB3.isChecked())
                {
                    variabile1.setText("Ek");
                    // Spring energy ½kx²: k = 200, x = 0.1 gives 0.5*200*0.01 = 1 J.
                    risultato1.setText(nf.format(0.5*k*x*x) + " J");
                }

                // Mass comes from whichever energy is nonzero: potential if kinetic is 0, kinetic
                // otherwise. If both are 0, both branches run and the kinetic one is shown.
                if (rB4.isChecked())
                {
                    // Inverts U = mgh: U = 98, h = 5 gives 98/49 = 2 Kg. An h of 0 divides by
                    // zero, which in double arithmetic shows an infinite or NaN value rather than
                    // throwing.
                    if (EnergiaCinetica == 0 )
                    {
                        variabile1.setText("m");
                        risultato1.setText(nf.format(EnergiaPotenziale/(h*9.8)) + " Kg");
                    }

                    if (EnergiaPotenziale == 0 || EnergiaCinetica != 0)
                    {
                        variabile1.setText("m");
                        // Inverts T = ½mv²: T = 9, v = 3 gives 18/9 = 2 Kg.
                        risultato1.setText(nf.format(2*EnergiaCinetica/(v*v)) + " Kg");
                    }
                 }

                if (rB5.isChecked())
                {
                    variabile1.setText("v");
                    // v = √(2T/m): T = 9, m = 2 gives √9 = 3 m/s; a negative ratio makes Math.sqrt
                    // return NaN.
                    risultato1.setText(nf.format(Math.sqrt(2*EnergiaCinetica/m)) + " m/s");
                }

                if (rB6.isChecked())
                {
                    variabile1.setText("h");
                    // h = U/(mg): U = 98, m = 2 gives 98/19.6 = 5 m.
                    risultato1.setText(nf.format(EnergiaPotenziale/(m*9.8)) + " m");
                }

                if (rB7.isChecked())
                {
                    variabile1.setText("x");
                    // x = √(2E/k): E = 1, k = 200 gives √0.01 = 0.1 m.
                    risultato1.setText(nf.format(Math.sqrt(2*EnergiaMolla/k)) + " m");
                }

                if (rB8.isChecked())
                {
                    variabile1.setText("k");
                    // k = 2E/x²: E = 1, x = 0.1 gives 2/0.01 = 200; the unit J/m/m equals N/m.
                    risultato1.setText(nf.format(2*EnergiaMolla/(x*x)) + " J/m/m");
                }
            }
        });

        Button button2 = findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Empties all eight inputs, including the ones the second calculator also uses,
                // but resets only this section's result labels to "-".
                EnCin.setText("");
                EnPot.setText("");
                EnEl.setText("");
                massa.setText("");
                vel.setText("");
                altezza.setText("");
                deformazione.setText("");
                costEl.setText("");
                variabile1.setText("-");
                risultato1.setText("-");

                rGroup1.clearCheck();

                // Shows every input again, undoing whatever onRadioButtonClicked hid for the
                // unknown that was just unchecked.
                EnCin.setVisibility(View.VISIBLE);
                EnPot.setVisibility(View.VISIBLE);
                EnEl.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deformazione.setVisibility(View.VISIBLE);
                costEl.setVisibility(View.VISIBLE);
            }
        });

        Button button3 = findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Only mass, speed, height, deformation and spring constant are read here; the
                // three energy fields play no part in these equations.
                String stringMassa = massa.getText().toString();
                if (stringMassa.length() == 0)
                {
                    stringMassa = "0";
                }
                double m = Numero.leggi(stringMassa);

                String stringVel = vel.getText().toString();
                if (stringVel.length() == 0)
                {
                    stringVel = "0";
                }
                double v = Numero.leggi(stringVel);

                String stringAltezza = altezza.getText().toString();
                if (stringAltezza.length() == 0)
                {
                    stringAltezza = "0";
                }
                double h = Numero.leggi(stringAltezza);

                String stringDeformazione = deformazione.getText().toString();
                if (stringDeformazione.length() == 0)
                {
                    stringDeformazione = "0";
                }
                double x = Numero.leggi(stringDeformazione);

                String stringCostEl = costEl.getText().toString();
                if (stringCostEl.length() == 0)
                {
                    stringCostEl = "0";
                }
                double k = Numero.leggi(stringCostEl);

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(1);

                // Setting ½mv² = mgh cancels the mass, so h = v²/(2g): v = 14 gives 0.5*196/9.8 =
                // 10 m.
                if (rB12.isChecked())
                {
                    variabile2.setText("h");
                    risultato2.setText(nf.format(0.5*v*v/9.8) + " m");
                }

                if (rB13.isChecked())
                {
                    variabile2.setText("v");
                    // The same balance solved for speed, √(2gh) with 2g = 19.6: h = 10 gives √196
                    // = 14 m/s.
                    risultato2.setText(nf.format(Math.sqrt(19.6*h)) + " m/s");
                }

                if (rB14.isChecked())
                {
                    variabile2.setText("m");
                    // From ½kx² = ½mv² the halves cancel, so m = kx²/v²: k = 2, x = 3, v = 3 gives
                    // 18/9 = 2 Kg.
                    risultato2.setText(nf.format(k * x * x/(v*v)) + " Kg");
                }

                if (rB15.isChecked())
                {
                    variabile2.setText("v");
                    // v = √(kx²/m): x = 3, k = 2, m = 2 gives √9 = 3 m/s.
                    risultato2.setText(nf.format(Math.sqrt(x * x * k/m)) + " m/s");
                }

                if (rB16.isChecked())
                {
                    variabile2.setText("x");
                    // x = √(mv²/k): m = 2, v = 3, k = 2 gives √9 = 3 m.
                    risultato2.setText(nf.format(Math.sqrt(m*v*v/k)) + " m");
                }

                if (rB17.isChecked())
                {
                    variabile2.setText("k");
                    // k = mv²/x²: m = 2, v = 3, x = 3 gives 18/9 = 2; a deformation of 0 divides
                    // by zero.
                    risultato2.setText(nf.format(m*v*v/(x*x)) + " J/m/m");
                }
            }
        });

        Button button4 = findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Like button2, this empties every shared input, but it resets the second
                // section's labels and all three of its radio groups.
                EnCin.setText("");
                EnPot.setText("");
                EnEl.setText("");
                massa.setText("");
                vel.setText("");
                altezza.setText("");
                deformazione.setText("");
                costEl.setText("");
                variabile2.setText("-");
                risultato2.setText("-");

                rGroup2.clearCheck();
                rGroup2a.clearCheck();
                rGroup2b.clearCheck();

                // Both inner groups stay hidden until a radioEquazione button is picked again.
                rGroup2a.setVisibility(View.INVISIBLE);
                rGroup2b.setVisibility(View.INVISIBLE);

                EnCin.setVisibility(View.VISIBLE);
                EnPot.setVisibility(View.VISIBLE);
                EnEl.setVisibility(View.VISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deformazione.setVisibility(View.VISIBLE);
                costEl.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Casts the view to RadioButton, so a view of any other kind throws ClassCastException. For an
     * unknown it makes the inputs its formula needs VISIBLE and the rest INVISIBLE, which keeps
     * their layout space. Hidden fields keep their text. Only the first visibility change in each
     * case depends on checked; the other lines run whenever this handler gets that button.
     */
    public void onRadioButtonClicked(View view)
    {
        boolean checked = ((RadioButton) view).isChecked();

        // Views are found again by id because the onCreate locals are out of scope here.
        final EditText EnCin = findViewById(R.id.EnCin);
        final EditText EnPot = findViewById(R.id.EnPot);
        final EditText EnEl =findViewById(R.id.EnEl);
        final EditText massa = findViewById(R.id.massa);
        final EditText vel = findViewById(R.id.vel);
        final EditText altezza = findViewById(R.id.altezza);
        final EditText deformazione = findViewById(R.id.deformazione);
        final EditText costEl = findViewById(R.id.costEl);

        final RadioGroup rGroup2a = findViewById(R.id.radioGroup2a);
        final RadioGroup rGroup2b = findViewById(R.id.radioGroup2b);

        switch(view.getId())
        {
            // Kinetic energy needs only mass and speed, so those two stay shown.
            case R.id.radioEnCin:
                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View. VISIBLE);
                vel.setVisibility(View. VISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            case R.id.radioEnPot:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            case R.id.radioEnEl:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.VISIBLE);
                costEl.setVisibility(View.VISIBLE);

                break;

            // Mass can come from either energy, so both energies plus speed and height are shown;
            // button1 decides which pair to use by whether the kinetic energy is zero.
            case R.id.radioMassa:

                if (checked)
                {
                    EnCin.setVisibility(View.VISIBLE);
                }
                EnPot.setVisibility(View.VISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            case R.id.radioVel:

                if (checked)
                {
                    EnCin.setVisibility(View.VISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            case R.id.radioAltezza:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.VISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            case R.id.radioDeformazione:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.VISIBLE);
                massa.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.VISIBLE);

                break;

            case R.id.radioCostEl:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.VISIBLE);
                massa.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.VISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            // Choosing the kinetic–potential equation shows rGroup2a and hides rGroup2b. It also
            // unchecks rGroup2b, because button3 tests those buttons whether or not their group is
            // visible, so a stale choice there would still write a result.
            case R.id.radioEquazione1:

                if (checked)
                {
                    rGroup2a.setVisibility(View.VISIBLE);
                }
                rGroup2b.setVisibility(View.INVISIBLE);
                rGroup2b.clearCheck();

                break;

            // Mirror of the previous case: shows rGroup2b, hides rGroup2a and unchecks it.
            case R.id.radioEquazione2:

                if (checked)
                {
                    rGroup2a.setVisibility(View.INVISIBLE);
                }
                rGroup2b.setVisibility(View.VISIBLE);
                rGroup2a.clearCheck();

                break;

            // Height from the kinetic–potential balance needs only speed, since the mass cancels.
            case R.id.radioAltezza1:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            case R.id.radioVel1:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.VISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            // Each spring–kinetic unknown shows the other three quantities of ½kx² = ½mv².
            case R.id.radioMassa2:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.INVISIBLE);
                vel.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.VISIBLE);
                costEl.setVisibility(View.VISIBLE);

                break;

            case R.id.radioVel2:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.INVISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.VISIBLE);
                costEl.setVisibility(View.VISIBLE);

                break;

            case R.id.radioDeformazione2:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.INVISIBLE);
                costEl.setVisibility(View.VISIBLE);

                break;

            case R.id.radioCostEl2:

                if (checked)
                {
                    EnCin.setVisibility(View.INVISIBLE);
                }
                EnPot.setVisibility(View.INVISIBLE);
                EnEl.setVisibility(View.INVISIBLE);
                massa.setVisibility(View.VISIBLE);
                vel.setVisibility(View.VISIBLE);
                altezza.setVisibility(View.INVISIBLE);
                deformazione.setVisibility(View.VISIBLE);
                costEl.setVisibility(View.INVISIBLE);

                break;

            // Any other id leaves every visibility unchanged.
            default:
                break;
        }
    }

}
