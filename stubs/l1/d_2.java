package l1;

/**
 * Stand-in for androidx.savedstate.SavedStateRegistry as the shrinker left it in AppUtils'
 * attachSavedStateRegistry (lifecycle internals no job of the app reaches; the served
 * SavedStateRegistry has no such call). d = runOnNextRecreation for the view-model recreator: it
 * records that the saved state must be re-attached when the owner is recreated.
 */
public class d_2 {
    public boolean recreatorRequested;

    public void d() {
        recreatorRequested = true;
    }
}
