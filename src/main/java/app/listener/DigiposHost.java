package app.listener;

/**
 * The activity that hosts DigiposProductFragment (TransaksiDigiposActivity): the fragment keeps it
 * as its host when its context is one, and the product clicks go to it.
 */
public interface DigiposHost {
}
