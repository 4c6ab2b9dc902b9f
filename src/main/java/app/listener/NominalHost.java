package app.listener;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

/**
 * Host of the nominal product fragments: receives the filled input (the menu's input format with
 * number and nominal put in) with the chosen product and operator.
 */
public interface NominalHost {
    void onNominalSelected(String input, ProductModel product, OperatorModel operator);
}
