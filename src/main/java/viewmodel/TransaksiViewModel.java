package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import java.util.ArrayList;

/**
 * State that the number and amount screens of one transaction share through their activity: the
 * destination number being entered, the amount, and for vouchers the list of numbers ("unit" tab)
 * or the first and last number of a range ("jangka" tab).
 * <p>
 * The bindings and screens name the number and amount live data differently; each name below
 * holds the same live data, so what one screen writes the others read.
 */
public class TransaksiViewModel extends ViewModel {
    /** The destination number as typed. */
    public final z_2 tujuan = new z_2<>();
    public final z_2 tujuanLiveData = tujuan;
    public final z_2 mutableTujuan = tujuan;
    public final z_2 nomor = tujuan;
    public final z_2 nomorInput = tujuan;
    public final z_2 nomorData = tujuan;

    /** The amount as typed. */
    public final z_2 nominal = new z_2<>();
    public final z_2 nominalLiveData = nominal;

    /** Voucher numbers entered one per row. */
    public final ArrayList<String> nomorList = new ArrayList<>();
    /** First and last number of a voucher range. */
    public String startValue;
    public String endValue;
}
