/*
 * Robolectric tests that reach each electromagnetism calculator from the launcher, as a user
 * would. Each test types values, picks the unknown with a radio button, presses a compute button
 * and checks the label and formatted result. Most cases also type a lone "." or "-" into a field
 * and expect NaN in the result while the screen keeps running. The last case checks that choosing
 * an unknown hides its field, that an empty field counts as 0, and that the reset button brings
 * both back.
 */
package fennovik.alberto.formulaphy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElettroTest {

    /**
     * Goes through MainActivity and then ElettroActivity, so the calculator is started by the same
     * intents as in the app.
     */
    private static Screens elettro(int menuButton) {
        return Screens.calculator(R.id.buttonElettro, menuButton);
    }

    @Test
    public void coulombECampoDiUnaCarica() {
        Screens c = elettro(R.id.button1);
        // Two 1 C charges 1 m apart give k·1·1/1² = k itself, written with thousands commas.
        c.click(R.id.radioForzaCoul).type(R.id.carica1, "1").type(R.id.carica2, "1").type(R.id.raggio, "1")
                .click(R.id.button1);
        c.shows(R.id.textVar1, "Fc", R.id.textRes1, "8,987,551,787.37 N");
        // Two microcoulombs 10 cm apart: the charge is not rounded away.
        c.click(R.id.radioCarica1).type(R.id.forzaCoul, "0.898755178737").type(R.id.carica2, "0.000001")
                .type(R.id.raggio, "0.1").click(R.id.button1);
        // Inverting F = k·q1·q2/r² gives q1 = F·r²/(k·q2) = 0.898755178737·0.01/(k·0.000001),
        // which is 0.000001 C.
        c.shows(R.id.textVar1, "Q", R.id.textRes1, "0.000001 C");
        // A field holding only "." or "-" is no number: the result shows NaN, the screen stays.
        c.type(R.id.raggio, "-").click(R.id.button1);
        c.shows(R.id.textVar1, "Q", R.id.textRes1, "NaN C");
        // The second card: E = F/q = 10/2 = 5 N/C, written by button3 into the second result row.
        c.click(R.id.radioCampo).type(R.id.forzaCampo, "10").type(R.id.caricaCampo, "2").click(R.id.button3);
        c.shows(R.id.textVar2, "E", R.id.textRes2, "5 N/C");
    }

    @Test
    public void campoDiUnFiloCarico() {
        Screens c = elettro(R.id.button2);
        c.click(R.id.radioCampo).type(R.id.distrCarica, "1").type(R.id.distanza, "2").click(R.id.button1);
        // The typed value at 194 differs from this E only in its last digit and still gives back λ
        // = 1 C/m.
        c.shows(R.id.textVar1, "E", R.id.textRes1, "8,992,110,404.755428 N/C");
        c.type(R.id.distanza, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "E", R.id.textRes1, "NaN N/C");
        // Puts distanza back to 2 after the "." of 191, so the inverse at 194 uses the same
        // distance as 189.
        c.type(R.id.distanza, "2");
        c.click(R.id.radioDistrCarica).type(R.id.campo, "8992110404.755429").click(R.id.button1);
        c.shows(R.id.textVar1, "λ", R.id.textRes1, "1 C/m");
    }

    @Test
    public void campoDentroUnaSferaCarica() {
        // Q = 1 C, r = 1 m from the centre, R = 10 m: E = k·Q·r / R³ = k / 1000.
        Screens c = elettro(R.id.button2);
        c.click(R.id.radioCampo).type(R.id.caricaTot, "1").type(R.id.distanza, "1")
                .type(R.id.raggioSfera, "10").click(R.id.button3);
        // This E is the line-charge result of 190 divided by 1000, so both cards work with the
        // same constant.
        c.shows(R.id.textVar2, "E", R.id.textRes2, "8,992,110.404755428 N/C");
        c.type(R.id.raggioSfera, "-").click(R.id.button3);
        c.shows(R.id.textVar2, "E", R.id.textRes2, "NaN N/C");
        c.type(R.id.raggioSfera, "10");
        c.type(R.id.campo, "8992110.404755429");
        // Each inverse step empties the field of the new unknown and refills the previous one, so
        // the answer can only come from the other three inputs.
        c.click(R.id.radioDist).type(R.id.distanza, "").click(R.id.button3);
        c.shows(R.id.textVar2, "r", R.id.textRes2, "1 m");
        c.click(R.id.radioCaricaTot).type(R.id.distanza, "1").type(R.id.caricaTot, "").click(R.id.button3);
        c.shows(R.id.textVar2, "Q", R.id.textRes2, "1 C");
        c.click(R.id.radioRaggioSfera).type(R.id.caricaTot, "1").type(R.id.raggioSfera, "").click(R.id.button3);
        c.shows(R.id.textVar2, "R", R.id.textRes2, "10 m");
    }

    @Test
    public void filoSpiraESolenoide() {
        Screens c = elettro(R.id.button3);
        c.click(R.id.radioCampo).type(R.id.corrente, "1000000").type(R.id.distanza1, "0.1").click(R.id.button1);
        // The field is written with ten decimals, so the 20 µT at 224 still keeps its digits
        // 200637.
        c.shows(R.id.textVar1, "B", R.id.textRes1, "2.0063694268 T");
        // 10 A at 10 cm: a field of 20 µT is not rounded away.
        c.type(R.id.corrente, "10").click(R.id.button1);
        c.shows(R.id.textVar1, "B", R.id.textRes1, "0.0000200637 T");
        // A field holding only "." or "-" is no number: the result shows NaN, the screen stays.
        c.type(R.id.distanza1, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "B", R.id.textRes1, "NaN T");
        // corrente goes back to 1000000 first, because 223 left it at 10. With B = 1.26 this gives
        // r = 0.5 m.
        c.type(R.id.corrente, "1000000").click(R.id.radioDist2).type(R.id.campo, "1.26").click(R.id.button3);
        c.shows(R.id.textVar2, "r", R.id.textRes2, "0.5 m");
        c.type(R.id.campo, "-").click(R.id.button3);
        c.shows(R.id.textVar2, "r", R.id.textRes2, "NaN m");
        // campo is refilled after the "-" of 230. N then comes out as 1000 turns and is written
        // with no unit.
        c.type(R.id.campo, "1.26").click(R.id.radioSpire).type(R.id.corrente, "1000").type(R.id.lunghezza, "1")
                .click(R.id.button5);
        c.shows(R.id.textVar3, "N", R.id.textRes3, "1,000");
        c.type(R.id.lunghezza, ".").click(R.id.button5);
        c.shows(R.id.textVar3, "N", R.id.textRes3, "NaN");
    }

    @Test
    public void forzaSuUnaCaricaInMoto() {
        Screens c = elettro(R.id.button4);
        // All four fields are filled once, and the radio only picks the unknown; since 3 =
        // 2·3·0.5, every inversion must return the value typed for it.
        c.type(R.id.forzaA, "3").type(R.id.carica, "2").type(R.id.vel, "3").type(R.id.campoA, "0.5");
        c.click(R.id.radioForzaA).click(R.id.button1);
        c.shows(R.id.textVar1, "F", R.id.textRes1, "3 N");
        c.click(R.id.radioCarica).click(R.id.button1);
        c.shows(R.id.textVar1, "q", R.id.textRes1, "2 C");
        c.click(R.id.radioVel).click(R.id.button1);
        c.shows(R.id.textVar1, "v", R.id.textRes1, "3 m/s");
        c.click(R.id.radioCampoA).click(R.id.button1);
        c.shows(R.id.textVar1, "B", R.id.textRes1, "0.5 T");
        c.type(R.id.vel, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "B", R.id.textRes1, "NaN T");
    }

    @Test
    public void forzaSuUnFilo() {
        Screens c = elettro(R.id.button4);
        // Same check for a wire: F = i·l·B = 3·2·0.5 = 3, so each unknown comes back as typed.
        c.type(R.id.forzaB, "3").type(R.id.lunghezza, "2").type(R.id.corrente, "3").type(R.id.campoB, "0.5");
        c.click(R.id.radioForzaB).click(R.id.button3);
        c.shows(R.id.textVar2, "F", R.id.textRes2, "3 N");
        c.click(R.id.radioLunghezza).click(R.id.button3);
        c.shows(R.id.textVar2, "l", R.id.textRes2, "2 m");
        c.click(R.id.radioCorrente).click(R.id.button3);
        c.shows(R.id.textVar2, "i", R.id.textRes2, "3 A");
        c.click(R.id.radioCampoB).click(R.id.button3);
        c.shows(R.id.textVar2, "B", R.id.textRes2, "0.5 T");
        c.type(R.id.corrente, "-").click(R.id.button3);
        c.shows(R.id.textVar2, "B", R.id.textRes2, "NaN T");
    }

    @Test
    public void unknownHiddenUntilResetAndEmptyFieldIsZero() {
        Screens c = elettro(R.id.button1);
        // Picking the unknown hides its own field; button4 resets the card, showing the field
        // again and "-" in both texts.
        c.click(R.id.radioForzaCampo);
        assertFalse(c.visible(R.id.forzaCampo));
        // The empty charge counts as 0, so the force is 0.
        c.type(R.id.campo, "5").click(R.id.button3);
        c.shows(R.id.textVar2, "F", R.id.textRes2, "0 N");
        c.click(R.id.button4);
        assertTrue(c.visible(R.id.forzaCampo));
        c.shows(R.id.textVar2, "-", R.id.textRes2, "-");
    }
}
