package app.ui2;

/**
 * Work MainCallback posts to the UI thread. Kind 3: the user confirmed cancelling the deposit
 * ticket shown in the account dialog (TicketActionListener action 1), so the dialog cancels it.
 */
public final class HomeDelayedTask implements Runnable {
    public final int kind;
    public final MainCallback callback;

    public HomeDelayedTask(int kind, MainCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((TicketActionListener) callback.owner).owner.cancelTicket();
    }
}
