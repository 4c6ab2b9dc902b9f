package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

/**
 * State of the product price dialog: the price text being edited. The dialog fills it with the
 * product's sell price (or its base price), the bound input shows it and the input's watcher
 * writes the typed text back. The four fields are one live data under the names its users read.
 */
public class EditHargaViewModel extends ViewModel {
    public final z_2 price = new z_2<>();
    public final z_2 priceLiveData = price;
    public final z_2 textLiveData = price;
    public final z_2 sellingPrice = price;
}
