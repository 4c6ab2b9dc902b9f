package collections;

import java.util.LinkedHashSet;

/**
 * Stand-in for a Firebase report collection type that cart.TransferSaldoRequest.buildRequest casts
 * to (a merged library path no job reaches): an ordered set of report entries.
 */
public class ItemSet<E> extends LinkedHashSet<E> {
}
