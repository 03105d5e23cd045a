/*
 * Robolectric tests of the screen graph. The launcher opens its three menus and the manual and
 * stays open. For each section menu, every table row is opened from a fresh launcher and the class
 * it starts is compared. The test also checks whether the menu finishes, and for calculators it
 * checks the Back and Home buttons. A last case checks that a calculator's card hides its unknown
 * and that its reset shows it again.
 */
package fennovik.alberto.formulaphy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Each row pairs a menu button id, boxed as an Integer, with the class its click must start;
     * checkMenu casts entry[0] back.
     */
    private static final Object[][] MEC = {
            {R.id.button1, mRetActivity.class}, {R.id.button2, mParActivity.class},
            {R.id.button3, mCirActivity.class}, {R.id.button4, din1Activity.class},
            {R.id.button5, din2Activity.class}, {R.id.button6, din3Activity.class},
            {R.id.button7, dinVarie.class}, {R.id.button8, urtiActivity.class},
            {R.id.button9, momAngolare.class}, {R.id.button10, idrostatica1.class},
            {R.id.button11, fluidodinamica.class},
            {R.id.buttonTheory2, theoryMec2.class}, {R.id.buttonTheory3, theoryMec3.class},
            {R.id.buttonTheory5, theoryMec5.class}, {R.id.buttonTheory6, theoryMec6.class},
            {R.id.buttonTheory8, theoryMec8.class}, {R.id.buttonTheory9, theoryMec9.class},
            {R.id.buttonTheory10, theoryMec10.class}, {R.id.buttonTheory11, theoryMec11.class}};
    private static final Object[][] ELETTRO = {
            {R.id.button1, EleStat1Activity.class}, {R.id.button2, EleStat2Activity.class},
            {R.id.button3, campiMagnetici.class}, {R.id.button4, lorentz.class},
            {R.id.buttonTheory2, theoryEle2.class}, {R.id.buttonTheory4, theoryEle4.class}};
    private static final Object[][] TERM = {
            {R.id.button1, dilatazioni.class}, {R.id.button2, conduzione.class},
            {R.id.button3, gasPerfActivity.class}, {R.id.button4, sistChiusiActivity.class},
            {R.id.buttonTheory2, theoryTerm2.class}, {R.id.buttonTheory4, theoryTerm4.class}};

    @Test
    public void launcherOpensTheSectionMenusAndTheManual() {
        Screens main = Screens.start(MainActivity.class);
        // open only builds the started screen, so main stays the same launcher and each line
        // clicks it again.
        assertEquals(MecActivity.class, main.open(R.id.buttonMec).activity.getClass());
        assertEquals(ElettroActivity.class, main.open(R.id.buttonElettro).activity.getClass());
        assertEquals(TermActivity.class, main.open(R.id.buttonTerm).activity.getClass());
        Screens manual = main.open(R.id.buttonManual);
        assertEquals(manualActivity.class, manual.activity.getClass());
        // After four opens the launcher is still running, while the manual's Home finishes the
        // manual.
        assertFalse(main.activity.isFinishing());
        manual.click(R.id.buttonHome);
        assertTrue(manual.activity.isFinishing());
    }

    @Test
    public void eachMenuOpensItsScreensAndEachCalculatorGoesBackOrHome() {
        checkMenu(R.id.buttonMec, MecActivity.class, MEC);
        checkMenu(R.id.buttonElettro, ElettroActivity.class, ELETTRO);
        checkMenu(R.id.buttonTerm, TermActivity.class, TERM);
    }

    private void checkMenu(int mainButton, Class<?> menuClass, Object[][] entries) {
        for (Object[] entry : entries) {
            // A fresh launcher and menu for each row are needed, because a calculator click
            // finishes the menu and its isFinishing would stay true for the next row.
            Screens menu = Screens.start(MainActivity.class).open(mainButton);
            Screens screen = menu.open((Integer) entry[0]);
            assertEquals(entry[1], screen.activity.getClass());
            // A screen counts as a calculator when its layout has buttonBack; the others only get
            // the class and finishing checks.
            boolean calculator = screen.activity.findViewById(R.id.buttonBack) != null;
            // A calculator replaces its menu; a theory page opens over it.
            assertEquals(calculator, menu.activity.isFinishing());
            if (!calculator) continue;

            screen.click(R.id.buttonBack);
            // Back must start the section menu itself, compared by class name, and finish the
            // calculator.
            Intent back = shadowOf(screen.activity).getNextStartedActivity();
            assertEquals(menuClass.getName(), back.getComponent().getClassName());
            assertTrue(screen.activity.isFinishing());

            // The calculator is started directly so no started intent is queued yet; the null then
            // shows that Home starts nothing and only finishes.
            Screens again = Screens.start((Class<? extends Activity>) screen.activity.getClass());
            again.click(R.id.buttonHome);
            assertNull(shadowOf(again.activity).getNextStartedActivity());
            assertTrue(again.activity.isFinishing());
        }
    }

    @Test
    public void aCardIsJoinedToItsLayout() {
        Screens calc = Screens.calculator(R.id.buttonMec, R.id.button1);
        calc.click(R.id.radioDeltaV);
        assertFalse(calc.visible(R.id.deltaV));
        // Δv = a·Δt = 2·3 = 6.
        calc.type(R.id.deltaT, "3").type(R.id.acc, "2").click(R.id.button1);
        calc.shows(R.id.textVar1, "Δv", R.id.textRes1, "6 m/s");
        calc.click(R.id.button2);
        assertTrue(calc.visible(R.id.deltaV));
        assertEquals("-", calc.text(R.id.textRes1));
    }
}
