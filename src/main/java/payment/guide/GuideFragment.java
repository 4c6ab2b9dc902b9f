/*
 * Shared base for the payment-guide screens. It keeps the Context received in onAttach, shows
 * itself as a frameless dialog in the slide-up theme with no title bar, and offers
 * addGuideSections. Subclasses call addGuideSections from F to turn {title, string-array name}
 * pairs into header cards, each followed by its list of steps. The stored context is read by
 * onCreateDialog, by addGuideSections and by the subclasses' toolbar setup, so it must be set
 * before those run.
 */
package payment.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public class GuideFragment extends androidx.fragment.app.n_2 {

    /**
     * Assigned only in onAttach; the cards and text views built in addGuideSections are created
     * with it.
     */
    public Context context;

    @Override
    public final void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog's frame, and the named theme supplies the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogSlideUp);
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is requested right after the dialog is built, since a window feature
        // must be requested before its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.setupDialogWindow(dialog.getWindow(),context);
        return dialog;
    }

    // Each entry is {section title, name of a string-array resource holding its steps}
    public final void addGuideSections(LinearLayout guideContainer,String[][] guideArrays){

        // Pairs are appended in array order. An empty outer array adds nothing, and an empty step
        // array still adds a header card with an empty list under it.
        for( String[] guide_item : guideArrays){

            // The second element is resolved by name among "array" resources in the context's
            // package. A name with no match gives id 0, and getStringArray then throws
            // Resources.NotFoundException.
            String[] guideArray = getResources().getStringArray(getResources().getIdentifier(guide_item[1],"array",context.getPackageName()));

            ViewGroup.MarginLayoutParams viewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels: 30 above and 15 below each header card, none at the sides.
            viewParams.setMargins(0,30,0,15);

            MaterialCardView atmDetailCard = new MaterialCardView(context,null);

            // Zero radius and elevation make the header a flat, square-cornered band.
            atmDetailCard.setRadius(0);
            atmDetailCard.setElevation(0);
            atmDetailCard.setLayoutParams(viewParams);

            LinearLayout row = new LinearLayout(context);
            row.setPadding(30,25,30,25);

            TextView label = new TextView(context);
            label.setText(guide_item[0]);
            // The typeface and color set after the text appearance override whatever that style
            // sets, so this order matters.
            label.setTextAppearance(R.style.BoldFontText);
            label.setTypeface(ResourcesCompat.getFont(context, R.font.customfont_bold));
            label.setTextColor(getResources().getColor(R.color.text_dark, null));
            row.addView(label);

            atmDetailCard.addView(row);

            LinearLayout atmDetailLayout = new LinearLayout(context);
            atmDetailLayout.setOrientation(LinearLayout.VERTICAL);
            // The 30-pixel side padding matches the header row's, so the steps line up under the
            // title.
            atmDetailLayout.setPadding(30,0,30,0);

            // Each string in the array becomes its own TextView, styled light like the title's
            // bold counterpart.
            for (String instruction : guideArray) {

                TextView detailContent = new TextView(context);
                detailContent.setText(instruction);
                detailContent.setTextAppearance(R.style.LightFontText);
                detailContent.setTypeface(ResourcesCompat.getFont(context, R.font.customfont_light));
                detailContent.setTextColor(getResources().getColor(R.color.text_dark, null));
                atmDetailLayout.addView(detailContent);

            }

            // The card goes in before its steps, so for two pairs the children run card1, steps1,
            // card2, steps2.
            guideContainer.addView(atmDetailCard);
            guideContainer.addView(atmDetailLayout);

        }
    }
}
