/*
 * Holds three ints that are compared field by field. equals requires the same class and equal
 * primary, secondary and tertiary values, and hashCode mixes the same three fields so equal
 * triples hash alike.
 */
package image.model;

public class IntTriple {

    public int getPrimary() {
        return primary;
    }

    public int getSecondary() {
        return secondary;
    }

    public int getTertiary() {
        return tertiary;
    }

    public IntTriple(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public int primary;
    public int secondary;
    public int tertiary;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntTriple intTriple = (IntTriple) o;
        if (primary != intTriple.primary) return false;
        if (secondary != intTriple.secondary) return false;
        return tertiary == intTriple.tertiary;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with multiplier 31, so (1, 2, 3) gives 1, then 31 + 2 = 33,
        // then 1023 + 3 = 1026; large values wrap around in int arithmetic.
        int result = primary;
        result = 31 * result + secondary;
        result = 31 * result + tertiary;
        return result;
    }
}
