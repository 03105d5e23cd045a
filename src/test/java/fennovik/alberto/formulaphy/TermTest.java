/*
 * Robolectric tests that open each thermodynamics calculator from the launcher, fill its fields,
 * pick an unknown and check label and formatted result. Material spinners fill coefficient fields.
 * The closed-system tests share the air inputs built by sistemaChiuso, and results compares up to
 * four label/result rows. Later checks show that each transformation shows its own figure and
 * unknowns, that reset restores the card, and that an empty field counts as 0.
 */
package fennovik.alberto.formulaphy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermTest {

    private static Screens term(int menuButton) {
        return Screens.calculator(R.id.buttonTerm, menuButton);
    }

    @Test
    public void dilatazioniConMateriali() {
        Screens c = term(R.id.button1);
        // Picking a material writes its expansion coefficient into coeff.
        c.choose(R.id.SpinCoeff, "alluminio");
        assertEquals("0.000023", c.text(R.id.coeff));
        // Real expansions are small: a steel bar of 10 m heated by 100 K grows by 12 mm.
        c.choose(R.id.SpinCoeff, "acciaio");
        // 0.012/(10·100) means steel's coefficient is 1.2e-5: ΔL = α·L0·ΔT.
        c.click(R.id.radioDeltaLung).type(R.id.lung0, "10").type(R.id.deltaTemp, "100").click(R.id.button1);
        c.shows(R.id.textVar1, "ΔL", R.id.textRes1, "0.012 m");
        // ΔS = 2α·S0·ΔT = 2·1.2e-5·5·50 = 0.006.
        c.click(R.id.radioDeltaSup).type(R.id.sup0, "5").type(R.id.deltaTemp, "50").click(R.id.button3);
        c.shows(R.id.textVar2, "ΔS", R.id.textRes2, "0.006 m^2");
        // ΔV = 3α·V0·ΔT = 3·1.2e-5·2·100 = 0.0072.
        c.click(R.id.radioDeltaVol).type(R.id.vol0, "2").type(R.id.deltaTemp, "100").click(R.id.button5);
        c.shows(R.id.textVar3, "ΔV", R.id.textRes3, "0.0072 m^3");
        // lung0 still holds 10, so ΔT = 0.012/(1.2e-5·10) = 100.
        c.click(R.id.radioDeltaTemp).type(R.id.deltaLung, "0.012").click(R.id.button1);
        c.shows(R.id.textVar1, "ΔT", R.id.textRes1, "100 K");
        // A field holding only "." or "-" is no number: the result shows NaN, the screen stays.
        c.type(R.id.lung0, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "ΔT", R.id.textRes1, "NaN K");
        c.type(R.id.sup0, "-").click(R.id.button3);
        c.shows(R.id.textVar2, "ΔT", R.id.textRes2, "NaN K");
        c.type(R.id.vol0, ".").click(R.id.button5);
        c.shows(R.id.textVar3, "ΔT", R.id.textRes3, "NaN K");
    }

    @Test
    public void conduzione() {
        Screens c = term(R.id.button2);
        // All four fields are filled once: Q/S = k·Δt·ΔT/d = 2·10·5/0.1 = 1000.
        c.type(R.id.cond, "2").type(R.id.tempo, "10").type(R.id.deltaTemp, "5").type(R.id.spessore, "0.1");
        c.click(R.id.radioQS).click(R.id.button1);
        c.shows(R.id.textVar1, "Q/S", R.id.textRes1, "1,000 J/m^2");
        // The unknown's field is emptied, so Δt comes only from 1000·0.1/(2·5) = 10.
        c.type(R.id.QS, "1000").click(R.id.radioTempo).type(R.id.tempo, "").click(R.id.button1);
        c.shows(R.id.textVar1, "Δt", R.id.textRes1, "10 s");
        c.type(R.id.tempo, "10").click(R.id.radioCoeff1).type(R.id.cond, "").click(R.id.button1);
        c.shows(R.id.textVar1, "k", R.id.textRes1, "2 J/K*s*m");
        c.type(R.id.spessore, "-").click(R.id.button1);
        c.shows(R.id.textVar1, "k", R.id.textRes1, "NaN J/K*s*m");
    }

    @Test
    public void convezioneEIrraggiamento() {
        Screens c = term(R.id.button2);
        // ΔT = (Q/S)/(h·Δt) = 1200/(10·60) = 2.
        c.click(R.id.radioDeltaTemp2).type(R.id.QS, "1200").type(R.id.condEst, "10").type(R.id.tempo, "60")
                .click(R.id.button3);
        c.shows(R.id.textVar2, "ΔT", R.id.textRes2, "2 K");
        // σ·300⁴ = 5.67e-8·8.1e9 = 459.27, so T = 300 K.
        c.click(R.id.radioTemp).type(R.id.emiss, "459.27").click(R.id.button5);
        c.shows(R.id.textVar3, "T", R.id.textRes3, "300 K");
    }

    @Test
    public void gasPerfetti() {
        Screens c = term(R.id.button3);
        c.choose(R.id.SpinCoeff, "elio");
        assertEquals("2077.7", c.text(R.id.coeff));
        // p = m·R'·T/V = 2·287.1·300/1 = 172260.
        c.click(R.id.radioPress).type(R.id.massa, "2").type(R.id.coeff, "287.1").type(R.id.temperatura, "300")
                .type(R.id.volume, "1").click(R.id.button1);
        c.shows(R.id.textVar1, "p", R.id.textRes1, "172,260 Pa");
        c.type(R.id.volume, ".").click(R.id.button1);
        c.shows(R.id.textVar1, "p", R.id.textRes1, "NaN Pa");
        // volume goes back to 1 after the "." of 799.
        c.type(R.id.volume, "1");
        // temperatura 300 and volume 1 are still typed: Tf = 300·200000·1/(100000·1) = 600.
        c.click(R.id.radioTempFinal).type(R.id.pressione, "100000").type(R.id.pressioneF, "200000")
                .type(R.id.volumeF, "1").click(R.id.button3);
        c.shows(R.id.textVar2, "Tf", R.id.textRes2, "600 K");
        c.type(R.id.volumeF, "-").click(R.id.button3);
        c.shows(R.id.textVar2, "Tf", R.id.textRes2, "NaN K");
    }

    /** Air: c = 1017, R' = 287.1, so Cv = 729.9 J/(kg·K); m = 1 kg. */
    private static Screens sistemaChiuso(int transformation) {
        // Each test then picks its unknown, so these three fields are all the shared setup.
        return term(R.id.button4).click(transformation).type(R.id.massa, "1").type(R.id.caloreSpec, "1017")
                .type(R.id.costR, "287.1");
    }

    /**
     * The ids are in label/result pairs row by row, so passing fewer strings checks only the first
     * rows, as 828 does.
     */
    private static void results(Screens c, String... shown) {
        int[] ids = {R.id.textVar1, R.id.textRes1, R.id.textVar2, R.id.textRes2,
                R.id.textVar3, R.id.textRes3, R.id.textVar4, R.id.textRes4};
        for (int i = 0; i < shown.length; i++) assertEquals(shown[i], c.text(ids[i]));
    }

    @Test
    public void isocora() {
        // Isochoric: Q = m·Cv·ΔT gives ΔT = 7299/729.9 = 10. With no volume change L = 0, so E =
        // Q.
        Screens c = sistemaChiuso(R.id.radioIsocora).click(R.id.radioDeltaTemp).type(R.id.calore, "7299")
                .click(R.id.button1);
        results(c, "ΔT", "10 K", "ΔV", "0 m^3", "L", "0 J", "E", "7,299 J");
        // A field holding only "." or "-" is no number: the result shows NaN, the screen stays.
        c.type(R.id.calore, "-").click(R.id.button1);
        results(c, "ΔT", "NaN K");
    }

    @Test
    public void isobara() {
        // Isobaric: p = m·R'·ΔT/ΔV = 287.1·10 = 2871, Q = m·c·ΔT = 10170, and E = 10170 − 2871 =
        // 7299.
        Screens c = sistemaChiuso(R.id.radioIsobara).click(R.id.radioPressione).type(R.id.deltaTemp, "10")
                .type(R.id.deltaVol, "1").click(R.id.button1);
        results(c, "p", "2,871 Pa", "Q", "10,170 J", "L", "2,871 J", "E", "7,299 J");
        // deltaTemp still holds 10, so ΔV = 287.1·10/2871 = 1; at 838, ΔT = 2871·1/287.1 = 10.
        c.click(R.id.radioDeltaVol).type(R.id.pressione, "2871").type(R.id.deltaVol, "").click(R.id.button1);
        results(c, "ΔV", "1 m^3", "Q", "10,170 J", "L", "2,871 J");
        c.click(R.id.radioDeltaTemp).type(R.id.deltaVol, "1").type(R.id.deltaTemp, "").click(R.id.button1);
        results(c, "ΔT", "10 K", "Q", "10,170 J", "L", "2,871 J", "E", "7,299 J");
    }

    @Test
    public void isoterma() {
        // Isothermal: ΔT = 0, so L = Q = 2000 and p = 2000/2 = 1000.
        Screens c = sistemaChiuso(R.id.radioIsoterma).click(R.id.radioPressione).type(R.id.calore, "2000")
                .type(R.id.deltaVol, "2").click(R.id.button1);
        results(c, "p", "1,000 Pa", "ΔT", "0 K", "L", "2,000 J");
        c.click(R.id.radioDeltaVol).type(R.id.pressione, "1000").type(R.id.deltaVol, "").click(R.id.button1);
        results(c, "ΔV", "2 m^3", "ΔT", "0 K", "L", "2,000 J");

        // ΔT, typed for an isobaric change, stays in its hidden field: the isothermal E is still 0.
        c = sistemaChiuso(R.id.radioIsobara).click(R.id.radioPressione).type(R.id.deltaTemp, "10")
                .type(R.id.deltaVol, "1").click(R.id.button1);
        // Q = p·ΔV = 1000·2 = 2000. E is expected to be 0 even though deltaTemp still holds 10.
        c.click(R.id.radioIsoterma).click(R.id.radioCalore).type(R.id.pressione, "1000").type(R.id.deltaVol, "2")
                .click(R.id.button1);
        results(c, "Q", "2,000 J", "ΔT", "0 K", "L", "2,000 J", "E", "0 J");
        c.click(R.id.radioPressione).type(R.id.calore, "2000").click(R.id.button1);
        results(c, "p", "1,000 Pa", "ΔT", "0 K", "L", "2,000 J", "E", "0 J");
    }

    @Test
    public void adiabatica() {
        // Adiabatic: Q = 0 and L = E = m·Cv·ΔT = 7299, so p = 7299/1.
        Screens c = sistemaChiuso(R.id.radioAdiabatica).click(R.id.radioPressione).type(R.id.deltaTemp, "10")
                .type(R.id.deltaVol, "1").click(R.id.button1);
        results(c, "p", "7,299 Pa", "Q", "0 J", "L", "7,299 J", "E", "7,299 J");
        c.click(R.id.radioDeltaVol).type(R.id.pressione, "7299").type(R.id.deltaVol, "").click(R.id.button1);
        results(c, "ΔV", "1 m^3", "Q", "0 J", "L", "7,299 J");
        c.click(R.id.radioDeltaTemp).type(R.id.deltaVol, "1").type(R.id.deltaTemp, "").click(R.id.button1);
        results(c, "ΔT", "10 K", "Q", "0 J", "L", "7,299 J", "E", "7,299 J");
    }

    @Test
    public void trasformazioneMostraLaSuaFiguraEIncogniteEMaterialiRiempionoICampi() {
        // An isochoric change offers only Q and ΔT as unknowns; an adiabatic one shows its figure
        // and p, and hides Q.
        Screens c = term(R.id.button4);
        c.click(R.id.radioIsocora);
        assertTrue(c.visible(R.id.imageView1) && c.visible(R.id.radioCalore) && c.visible(R.id.radioDeltaTemp));
        assertFalse(c.visible(R.id.imageView2) || c.visible(R.id.radioPressione) || c.visible(R.id.radioDeltaVol));
        c.click(R.id.radioAdiabatica);
        assertTrue(c.visible(R.id.imageView4) && c.visible(R.id.radioPressione));
        assertFalse(c.visible(R.id.imageView1) || c.visible(R.id.radioCalore));

        // A liquid fills c with 4700 and R' with 0.
        c.choose(R.id.SpinCoeff, "(liquido)ammoniaca");
        assertEquals("4700", c.text(R.id.caloreSpec));
        assertEquals("0", c.text(R.id.costR));

        // The reset hides the figure, shows every unknown and its field again, and empties
        // caloreSpec.
        c.click(R.id.button2);
        assertFalse(c.visible(R.id.imageView4));
        assertTrue(c.visible(R.id.radioCalore) && c.visible(R.id.calore));
        assertEquals("", c.text(R.id.caloreSpec));
    }

    @Test
    public void unknownHiddenUntilResetAndEmptyFieldIsZero() {
        Screens c = term(R.id.button3);
        c.click(R.id.radioMassa);
        assertFalse(c.visible(R.id.massa));
        // The empty volume counts as 0, so no mass is found.
        c.type(R.id.pressione, "1000").type(R.id.coeff, "287.1").type(R.id.temperatura, "300").click(R.id.button1);
        c.shows(R.id.textVar1, "M", R.id.textRes1, "0 Kg");
        c.click(R.id.button2);
        assertTrue(c.visible(R.id.massa));
        c.shows(R.id.textVar1, "-", R.id.textRes1, "-");
    }
}
