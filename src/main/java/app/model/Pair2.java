/*
 * Immutable holder for two ints, compared by value, hashed by XOR of the two fields, and printed
 * as first followed by second in parentheses, so (3, 5) prints "3(5)".
 */
package app.model;

public class Pair2
{
    public final int first;
    public final int second;
    
    public Pair2(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        final Pair2 pair2;
        return this.first == (pair2 = (Pair2)o).first && this.second == pair2.second;
    }
    
    @Override
    public final int hashCode() {
        // Equal pairs always hash alike, but swapped pairs collide too: (3, 5) and (5, 3) both
        // give 3 ^ 5 = 6.
        return this.first ^ this.second;
    }
    
    @Override
    public final String toString() {
        return this.first + "(" + this.second + ")";
    }
}
