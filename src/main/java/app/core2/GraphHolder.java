/*
 * Holds a single Graph reference, set at construction and never reassigned.
 */
package app.core2;

public final class GraphHolder {

    public final Graph delegate;


    public GraphHolder(Graph graph) {
        this.delegate = graph;
    }
}
