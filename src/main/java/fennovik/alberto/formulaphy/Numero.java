package fennovik.alberto.formulaphy;

/** Reads the numbers typed into the calculators' fields. */
class Numero {

    /**
     * A comma counts as the decimal point, as the Italian keyboard types it. Text that is still no
     * number, such as a lone "-" or ".", gives NaN, which the result shows as it shows a division
     * by zero, instead of the screen crashing.
     */
    static double leggi(String testo) {
        try {
            // Only commas become points, so "1.000,5" gives NaN. A null text is not caught and
            // throws.
            return Double.parseDouble(testo.replace(',', '.'));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
