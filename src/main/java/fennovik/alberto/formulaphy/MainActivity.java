package fennovik.alberto.formulaphy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher: opens the three section menus and the manual, and stays below them, so a
 * calculator's Home button, which only finishes, lands here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        apri(this, R.id.buttonMec, MecActivity.class, false);
        apri(this, R.id.buttonElettro, ElettroActivity.class, false);
        apri(this, R.id.buttonTerm, TermActivity.class, false);
        apri(this, R.id.buttonManual, manualActivity.class, false);
    }

    /**
     * The button opens the screen. With chiudi the opening menu finishes, as a calculator's Back
     * button starts its menu again.
     */
    static void apri(final Activity menu, int id, final Class<?> screen, final boolean chiudi) {
        // Call only after setContentView. findViewById gives null for an id missing from the
        // layout, and setOnClickListener then throws, so every wired id must be in the menu's
        // layout.
        Button button = (Button) menu.findViewById(id);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The new screen is started first and the menu finished after. The menu then
                // leaves the stack, so closing the screen never shows this menu again.
                menu.startActivity(new Intent(menu, screen));
                if (chiudi) menu.finish();
            }
        });
    }
}
