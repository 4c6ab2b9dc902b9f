package app.core2;

/**
 * Stand-in for a library type merged by the shrinker (a node of a component dependency graph)
 * that app.core2.GraphHolder only keeps; nothing in the app builds a GraphHolder, and no member of
 * the node is used.
 */
public interface Graph {
}
