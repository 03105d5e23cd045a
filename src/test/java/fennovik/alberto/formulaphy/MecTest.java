/*
 * Robolectric tests that open each mechanics calculator from the launcher, fill fields, pick an
 * unknown and check the label and formatted result of each card. The expected numbers follow
 * textbook formulas with g = 9.8, as the worked values below trace. They also check that spinners
 * fill coefficient fields, that reset buttons restore hidden views, that a comma reads as a
 * decimal point, and that a lone "." or "-" yields NaN instead of a crash.
 */
package fennovik.alberto.formulaphy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MecTest {

    /**
     * Opens the calculator through MainActivity and MecActivity, as the app does.
     */
    private static Screens mec(int menuButton) {
        return Screens.calculator(R.id.buttonMec, menuButton);
    }

    @Test
    public void motoRettilineo() {
        Screens c = mec(R.id.button1);
        // a = Δv/Δt = 6/3 = 2.
        c.click(R.id.radioAcc).type(R.id.deltaV, "6").type(R.id.deltaT, "3").click(R.id.button1);
        c.shows(R.id.textVar1, "a", R.id.textRes1, "2 m/s/s");
        // Δs = v0·t + ½·a·t² gives 15 = 2t + t², so t² + 2t − 15 = 0, with roots 3 and −5; the
        // expected value is the positive root, 3 s.
        c.click(R.id.radioDeltaT2).type(R.id.vel0, "2").type(R.id.acc2, "2").type(R.id.deltaS, "15")
                .click(R.id.button3);
        c.shows(R.id.textVar2, "Δt", R.id.textRes2, "3 s");

        // A field holding only "." or "-" is no number: the result shows NaN, the screen stays.
        c.type(R.id.deltaS, ".").click(R.id.button3);
        c.shows(R.id.textVar2, "Δt", R.id.textRes2, "NaN s");
        // The first card keeps its own result row, so its NaN appears there and not in row 2.
        c.type(R.id.deltaT, "-").click(R.id.button1);
        c.shows(R.id.textVar1, "a", R.id.textRes1, "NaN m/s/s");
    }

    @Test
    public void motoParabolicoAlTempoT() {
        Screens c = mec(R.id.button2);
        // x = 10·cos 30°·1 = 8.66, shown as 8.7; y = 10·sin 30°·1 − 4.9·1² = 5 − 4.9 = 0.1.
        c.click(R.id.radioXY).type(R.id.vel0, "10").type(R.id.angolo, "30").type(R.id.deltaT, "1")
                .click(R.id.button1);
        c.shows(R.id.textVar1, "x", R.id.textRes1, "8.7 m");
        c.shows(R.id.textVar2, "y", R.id.textRes2, "0.1 m");

        // button2 resets the card before each new unknown. With x = 10, y = 0 and t = 2, vx = 5
        // and vy = 4.9·2 = 9.8, so v0 = √121.04 = 11 and α = atan(9.8/5) ≈ 63°.
        c.click(R.id.button2).click(R.id.radioV).type(R.id.x, "10").type(R.id.y, "0")
                .type(R.id.deltaT, "2").click(R.id.button1);
        c.shows(R.id.textVar1, "v0", R.id.textRes1, "11 m/s");
        c.shows(R.id.textVar2, "α", R.id.textRes2, "63°");

        // Thrown straight up at 10 m/s: at 10.1 m after 1 s it started from 5 m.
        c.click(R.id.button2).click(R.id.radioH).type(R.id.vel0, "10").type(R.id.angolo, "90")
                .type(R.id.deltaT, "1").type(R.id.y, "10.1").click(R.id.button1);
        // Here 10.1 = h + 10·1 − 4.9, so h = 5. The expected text has no space before the unit.
        c.shows(R.id.textVar1, "h", R.id.textRes1, "5m");

        // From the ground to 3.6 m: the later root, (10 + √29.44) / 9.8.
        c.click(R.id.button2).click(R.id.radioDeltaT).type(R.id.vel0, "10").type(R.id.angolo, "90")
                .type(R.id.altezza, "0").type(R.id.y, "3.6").click(R.id.button1);
        // 4.9t² − 10t + 3.6 = 0 has discriminant 100 − 70.56 = 29.44, so t = (10 + 5.43)/9.8 ≈
        // 1.57. The earlier root, about 0.47 s, is on the way up.
        c.shows(R.id.textVar1, "Δt", R.id.textRes1, "1.6 s");
        c.type(R.id.angolo, "-").click(R.id.button1);
        c.shows(R.id.textVar1, "Δt", R.id.textRes1, "NaN s");
    }

    @Test
    public void motoParabolicoInteroVolo() {
        Screens c = mec(R.id.button2);
        // X = v0²·sin 90°/g = 100/9.8 = 10.2; Y = v0²·sin²45°/(2g) = 50/19.6 = 2.55, shown as 2.6.
        c.click(R.id.radioXYmax).type(R.id.vel02, "10").type(R.id.angolo2, "45").click(R.id.button3);
        c.shows(R.id.textVar3, "X", R.id.textRes3, "10.2 m");
        c.shows(R.id.textVar4, "Y", R.id.textRes4, "2.6 m");

        // From 14.7 m up to 19.6 m: vy = 9.8 m/s, 3 s of flight, so vx = 29.4 / 3 = 9.8 m/s.
        c.click(R.id.button4).click(R.id.radioV2).type(R.id.X, "29.4").type(R.id.Y, "19.6")
                .type(R.id.altezza2, "14.7").click(R.id.button3);
        // √(9.8² + 9.8²) = 13.86, shown as 13.9, at 45°.
        c.shows(R.id.textVar3, "v0", R.id.textRes3, "13.9 m/s");
        c.shows(R.id.textVar4, "α", R.id.textRes4, "45°");

        // Straight up at 14 m/s rises 196/19.6 = 10 m, so h = 15.04 − 10 = 5.04, expected as 5 m.
        c.click(R.id.button4).click(R.id.radioH2).type(R.id.Y, "15.04").type(R.id.vel02, "14")
                .type(R.id.angolo2, "90").click(R.id.button3);
        c.shows(R.id.textVar3, "h", R.id.textRes3, "5 m");
    }

    @Test
    public void motoCircolareCinematicaAngolare() {
        Screens c = mec(R.id.button3);
        // Δα = ω·t = 1·2 = 2 rad = 114.59°, shown as 114.6.
        c.click(R.id.radioDeltaAng).type(R.id.velAng, "1").type(R.id.deltaT, "2").click(R.id.button1);
        c.shows(R.id.textVar, "Δα", R.id.textRes, "114.6 °");

        // deltaT still holds 2 from 365. 180° = π rad in 2 s with no angular acceleration gives ω0
        // = π/2 ≈ 1.57, shown as 1.6.
        c.click(R.id.radioVelAng).type(R.id.deltaAng, "180").type(R.id.accAng, "0").click(R.id.button1);
        c.shows(R.id.textVar, "ω0", R.id.textRes, "1.6 rad/s");

        // π rad in 2 s from 0.5 rad/s: θ = 2π/4 - 2·0.5/2.
        c.click(R.id.radioAccAng).type(R.id.velAng, "0.5").click(R.id.button1);
        c.shows(R.id.textVar, "θ", R.id.textRes, "1.1 rad/s/s");
    }

    @Test
    public void motoCircolarePeriodoRaggioVelocitaEProiezione() {
        Screens c = mec(R.id.button3);
        // T = 2π·r/v = 6.283/6.28 ≈ 1.0005, shown as 1; a.c = v²/r = 39.44, shown as 39.4.
        c.click(R.id.radioT).type(R.id.V, "6.28").type(R.id.raggio, "1").click(R.id.button3);
        c.shows(R.id.textVar2, "T", R.id.textRes2, "1 s");
        c.shows(R.id.textVar2b, "a.c", R.id.textRes2b, "39.4 m/s/s");
        // ω = 2π/T = π ≈ 3.14, shown as 3.1.
        c.click(R.id.button4).click(R.id.radioV).type(R.id.T, "2").click(R.id.button3);
        c.shows(R.id.textVar2, "ω", R.id.textRes2, "3.1 rad/s");

        // At 90° sin = 1, so the expected value is −ω²·r = −4·3 = −12; only the result text is
        // checked.
        c.click(R.id.radioAy).type(R.id.deltaAng, "90").type(R.id.velAng, "2").type(R.id.raggio, "3")
                .click(R.id.button5);
        assertEquals("-12 m/s/s", c.text(R.id.textRes4));
    }

    @Test
    public void pianoInclinatoConMaterialiEGravitazione() {
        Screens c = mec(R.id.button4);
        // choose idles the main looper after selecting, so the spinner's listener has written
        // coeff before the assert reads it.
        c.choose(R.id.SpinCoeff, "gomma-asfalto(asciutto)");
        assertEquals("0.7", c.text(R.id.coeff));
        c.choose(R.id.SpinCoeff, "gomma-asfalto(bagnato)");
        assertEquals("0.1", c.text(R.id.coeff));

        // a = (F − μ·m·g)/m = (19.6 − 0.5·2·9.8)/2 = 9.8/2 = 4.9.
        c.click(R.id.radioAcc).type(R.id.forza, "19.6").type(R.id.massa, "2").type(R.id.coeff, "0.5")
                .click(R.id.button1);
        c.shows(R.id.textVar1, "a", R.id.textRes1, "4.9 m/s/s");
        // A comma is a decimal point; a lone sign is no number.
        c.type(R.id.coeff, "0,5").click(R.id.button1);
        c.shows(R.id.textVar1, "a", R.id.textRes1, "4.9 m/s/s");
        // "0,5" at 402 must give the same 4.9 as "0.5"; then a lone "-" as the mass gives NaN.
        c.type(R.id.massa, "-").click(R.id.button1);
        c.shows(R.id.textVar1, "a", R.id.textRes1, "NaN m/s/s");

        // m1 = F·r²/(G·m2) = 66.7/(6.67e-11·1e6) = 1e6 kg.
        c.click(R.id.radioMassa1).type(R.id.forza12, "66.7").type(R.id.massa2, "1000000")
                .type(R.id.raggio, "1").click(R.id.button3);
        c.shows(R.id.textVar2, "m1", R.id.textRes2, "1,000,000 Kg");
    }

    @Test
    public void lavoroEPotenza() {
        Screens c = mec(R.id.button5);
        // L = F·s·cos α = 10·3·0.5 = 15.
        c.click(R.id.radioLavoro).type(R.id.forza, "10").type(R.id.spazio, "3").type(R.id.ang, "60")
                .click(R.id.button1);
        c.shows(R.id.textVar1, "L", R.id.textRes1, "15 J");
        c.type(R.id.spazio, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "L", R.id.textRes1, "NaN J");

        // v = P/F = 200/50 = 4. The expected text has two spaces before the unit, exactly as the
        // screen writes it.
        c.click(R.id.button2).click(R.id.radioVelPot).type(R.id.potenza, "200").type(R.id.forzaPot, "50")
                .click(R.id.button3);
        c.shows(R.id.textVar2, "v", R.id.textRes2, "4  m/s");
    }

    @Test
    public void energieELoroLegame() {
        Screens c = mec(R.id.button6);
        // m = E/(g·h) = 196/(9.8·10) = 2.
        c.click(R.id.radioMassa).type(R.id.EnPot, "196").type(R.id.altezza, "10").click(R.id.button1);
        c.shows(R.id.textVar1, "m", R.id.textRes1, "2 Kg");
        c.type(R.id.altezza, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "m", R.id.textRes1, "NaN Kg");

        // Before an equation is chosen, radioGroup2a is hidden. Choosing equation 2 shows
        // radioGroup2b, and button4 at 442 hides it again.
        assertFalse(c.visible(R.id.radioGroup2a));
        c.click(R.id.radioEquazione2);
        assertTrue(c.visible(R.id.radioGroup2b));
        // ½·k·x² = ½·m·v² gives 100·0.04 = m·4, so m = 1.
        c.click(R.id.radioMassa2).type(R.id.costEl, "100").type(R.id.deformazione, "0.2").type(R.id.vel, "2")
                .click(R.id.button3);
        c.shows(R.id.textVar2, "m", R.id.textRes2, "1 Kg");
        c.type(R.id.vel, "-").click(R.id.button3);
        c.shows(R.id.textVar2, "m", R.id.textRes2, "NaN Kg");
        c.click(R.id.button4);
        assertFalse(c.visible(R.id.radioGroup2b));
    }

    @Test
    public void pendoloELeve() {
        Screens c = mec(R.id.button7);
        // With l = g, T = 2π·√1 = 6.28, shown as 6.3.
        c.click(R.id.radioPeriodo).type(R.id.lunghezza, "9.8").click(R.id.button1);
        c.shows(R.id.textVar1, "T", R.id.textRes1, "6.3 s");
        c.type(R.id.lunghezza, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "T", R.id.textRes1, "NaN s");

        c.click(R.id.radio1);
        assertTrue(c.visible(R.id.imageView2a) && c.visible(R.id.textView_a));
        assertFalse(c.visible(R.id.imageView2b) || c.visible(R.id.imageView2c));
        // F·a = P·b gives F = 100·0.5/2 = 25; the moment 50 N*m equals both 100·0.5 and 25·2.
        c.click(R.id.radioForza).type(R.id.peso, "100").type(R.id.b, "0.5").type(R.id.a, "2")
                .click(R.id.button3);
        c.shows(R.id.textVar2a, "F", R.id.textRes2a, "25 N");
        c.shows(R.id.textVar2b, "M", R.id.textRes2b, "50 N*m");
        c.type(R.id.a, "-").click(R.id.button3);
        c.shows(R.id.textVar2a, "F", R.id.textRes2a, "NaN N");
    }

    @Test
    public void urtoElasticoEAnelastico() {
        Screens c = mec(R.id.button8);
        // Elastic collision: v1 = (2−1)/3·3 = 1 and v2 = 2·2/3·3 = 4.
        c.type(R.id.massa1, "2").type(R.id.massa2, "1").type(R.id.vel_i_1a, "3").type(R.id.vel_i_2a, "0")
                .click(R.id.button1);
        c.shows(R.id.textVar1, "V1", R.id.textRes1, "1 m/s");
        c.shows(R.id.textVar1a, "V2", R.id.textRes1a, "4 m/s");
        // Equal masses swap their speeds.
        c.type(R.id.massa1, "1").click(R.id.button1);
        c.shows(R.id.textVar1, "V1", R.id.textRes1, "0 m/s");
        c.shows(R.id.textVar1a, "V2", R.id.textRes1a, "3 m/s");

        // massa1 goes back to 2 after the equal-mass check at 473.
        c.type(R.id.massa1, "2").click(R.id.radioVel_f).type(R.id.vel_i_1b, "3").type(R.id.vel_i_2b, "3")
                .click(R.id.button3);
        c.shows(R.id.textVar2, "V", R.id.textRes2, "1  m/s");
    }

    @Test
    public void momentoAngolareConCorpi() {
        Screens c = mec(R.id.button9);
        // Each body in the list puts its inertia factor into coeff.
        c.choose(R.id.SpinCoeff, "anello");
        assertEquals("1", c.text(R.id.coeff));
        c.choose(R.id.SpinCoeff, "disco/cilindro");
        assertEquals("0.5", c.text(R.id.coeff));

        // The factor is still 0.5 from 487: Iz = 0.5·1·2² = 2 and M = Iz·3/3 = 2. At 495, 1.5 kg
        // gives Iz = 3 and M = 3.
        c.click(R.id.radioMomento).type(R.id.massa, "1").type(R.id.raggio, "2").type(R.id.deltaV, "3")
                .type(R.id.deltaT, "3").click(R.id.button1);
        c.shows(R.id.textVar1a, "M", R.id.textRes1a, "2 N*m");
        c.shows(R.id.textVar1b, "Iz", R.id.textRes1b, "2 Kg*m^2");
        // The comma, as the Italian keyboard types it, is a decimal point.
        c.type(R.id.massa, "1,5").click(R.id.button1);
        c.shows(R.id.textVar1a, "M", R.id.textRes1a, "3 N*m");

        // raggio is still 2, so with the same body ωf = ω·(r/rf)² = 3·4 = 12.
        c.click(R.id.radioVelAngFin).type(R.id.velAng, "3").type(R.id.raggioFin, "1").click(R.id.button3);
        c.shows(R.id.textVar2, "ωf", R.id.textRes2, "12 rad/s");
    }

    @Test
    public void pressioneESpintaConFluidi() {
        Screens c = mec(R.id.button10);
        c.choose(R.id.SpinDens, "acqua di mare");
        assertEquals("1025", c.text(R.id.dens));
        // The typed 1000 replaces the spinner's 1025: P = ρ·g·h = 1000·9.8·10 = 98000.
        c.type(R.id.dens, "1000").click(R.id.radioPress).type(R.id.altezza, "10").click(R.id.button1);
        c.shows(R.id.textVar1, "P", R.id.textRes1, "98,000 Pa");
        c.type(R.id.altezza, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "P", R.id.textRes1, "NaN Pa");
        // V = S/(ρ·g) = 4900/9800 = 0.5, and at 514, 4.9/9800 = 0.0005.
        c.click(R.id.radioVolImm).type(R.id.spinta, "4900").click(R.id.button3);
        c.shows(R.id.textVar2, "Vim", R.id.textRes2, "0.5 m^3");
        // A small body: half a litre is not rounded away.
        c.type(R.id.spinta, "4.9").click(R.id.button3);
        c.shows(R.id.textVar2, "Vim", R.id.textRes2, "0.0005 m^3");
    }

    @Test
    public void bernoulliEContinuita() {
        Screens c = mec(R.id.button11);
        c.choose(R.id.SpinCoeff, "mercurio");
        assertEquals("13600", c.text(R.id.coeff));
        // ΔP = ½·ρ·(v1² − v2²) + ρ·g·Δh = 500·8 + 9800 = 13800.
        c.type(R.id.coeff, "1000").click(R.id.radioDeltaPress).type(R.id.vel1a, "3").type(R.id.vel2a, "1")
                .type(R.id.deltaAltezza, "1").click(R.id.button1);
        c.shows(R.id.textVar1, "ΔP", R.id.textRes1, "13,800 Pa");
        c.type(R.id.vel1a, "-").click(R.id.button1);
        c.shows(R.id.textVar1, "ΔP", R.id.textRes1, "NaN Pa");
        // Continuity: v2 = S1·v1/S2 = 2·3/1 = 6.
        c.click(R.id.radioVel2b).type(R.id.sez1, "2").type(R.id.vel1b, "3").type(R.id.sez2, "1")
                .click(R.id.button3);
        c.shows(R.id.textVar2, "v2", R.id.textRes2, "6 m/s");
        c.type(R.id.sez2, ".").click(R.id.button3);
        c.shows(R.id.textVar2, "v2", R.id.textRes2, "NaN m/s");
    }

    @Test
    public void unknownHiddenUntilResetAndEmptyFieldIsZero() {
        Screens c = mec(R.id.button5);
        c.click(R.id.radioForza);
        assertFalse(c.visible(R.id.forza));
        // The empty angle counts as 0°, so cos α = 1.
        c.type(R.id.lavoro, "30").type(R.id.spazio, "3").click(R.id.button1);
        c.shows(R.id.textVar1, "F", R.id.textRes1, "10 N");
        // The reset shows the hidden field again, puts "-" in both texts and empties typed fields
        // such as lavoro.
        c.click(R.id.button2);
        assertTrue(c.visible(R.id.forza));
        c.shows(R.id.textVar1, "-", R.id.textRes1, "-");
        assertEquals("", c.text(R.id.lavoro));
    }
}
