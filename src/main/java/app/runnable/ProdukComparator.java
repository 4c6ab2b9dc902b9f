package app.runnable;

import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;

import java.util.Comparator;

/**
 * Orders the products of the Rita "terbaik" category for display: promo products first. The sort
 * is stable, so each group keeps its original order (as RitaUiUpdater's pre-API-24 fallback does).
 * kind is the order the shrunk comparator was built for; the app builds only kind 4, this one.
 */
public final class ProdukComparator implements Comparator<RitaProdukModel> {
    public final int kind;

    public ProdukComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RitaProdukModel a, RitaProdukModel b) {
        return Boolean.compare(b.isPromo(), a.isPromo());
    }
}
