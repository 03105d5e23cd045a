package fennovik.alberto.formulaphy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Opens screens the way the app does and works their views as a user would. */
class Screens {
    final Activity activity;

    Screens(Activity activity) {
        this.activity = activity;
    }

    static Screens start(Class<? extends Activity> screen) {
        // setup() runs create, start and resume, so the views are ready to use.
        return new Screens(Robolectric.buildActivity(screen).setup().get());
    }

    /** Presses a button and starts the screen that it asks for. */
    Screens open(int buttonId) {
        click(buttonId);
        // Robolectric only records a started intent. The screen is built here from it, and if the
        // click started nothing this is null and classOf throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent is passed on, so the new screen's getIntent sees what the button sent.
        return new Screens(Robolectric.buildActivity(classOf(next), next).setup().get());
    }

    /** A calculator, as its section menu opens it from the launcher. */
    static Screens calculator(int menuButton, int calculatorButton) {
        return start(MainActivity.class).open(menuButton).open(calculatorButton);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    Screens type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        return this;
    }

    Screens click(int id) {
        activity.findViewById(id).performClick();
        return this;
    }

    /** Picks an entry of a list, as a user does. */
    Screens choose(int spinnerId, String item) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // There is no break. The last matching entry wins, and with no match the selection
            // stays.
            if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        // The selection listener is posted. Idling the main looper runs it before the filled
        // fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean visible(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Checks the label and the result that a compute button wrote. */
    void shows(int varId, String label, int resId, String result) {
        assertEquals(label, text(varId));
        assertEquals(result, text(resId));
    }
}
