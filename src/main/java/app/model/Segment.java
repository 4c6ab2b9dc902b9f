/*
 * Horizontal segment on one row, stored as two float points from start to end, carrying an int
 * array and identified only by its id.
 */
package app.model;

import geometry.Point;

public final class Segment
{
    public final int id;
    public final int[] values;
    public final Point[] parts;
    
    public Segment(final int id, final int start, final int end, final int row, final int[] values) {
        this.id = id;
        this.values = values;
        final float y = (float)row;
        // Both points share y = row, so start 2, end 9, row 4 gives points (2, 4) and (9, 4).
        this.parts = new Point[] { new Point((float)start, y), new Point((float)end, y) };
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Segment)) {
            return false;
        }
        final Segment segment;
        // Only ids are compared, so segments with different values or parts are equal when their
        // ids match.
        return this.id == (segment = (Segment)o).id;
    }
    
    @Override
    public final int hashCode() {
        return this.id;
    }
}
