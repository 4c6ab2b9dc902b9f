/*
 * Runnable posted to the UI thread by BaseTransaksiActivity to show a fragment in its container
 * and update the toolbar title. addFragment builds type 0, which swaps without a back-stack entry.
 * replaceFragment builds type 1, which records the swap under the fragment's tag so back
 * navigation can return to the previous fragment. Each run appends the title to titleHistory, so
 * that list grows with every swap that has a toolbar.
 */
package app.callback2;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentSwapTask implements Runnable {
   // 0: set the title, then swap the fragment; 1: swap the fragment onto the back stack, then set the title
   public final int CALLBACK_TYPE;
   public final BaseTransaksiActivity transaksiActivity;
   public final String fragmentName;
   public final Fragment fragment;

   /**
    * The two constructors differ only in argument order, and that order alone picks the type.
    */
   public FragmentSwapTask(BaseTransaksiActivity baseTransaksiActivity, String fragName, Fragment fragment) {
      this.CALLBACK_TYPE = 0;
      this.transaksiActivity = baseTransaksiActivity;
      this.fragmentName = fragName;
      this.fragment = fragment;
   }

   public FragmentSwapTask(BaseTransaksiActivity baseTransaksiActivity, Fragment fragment, String fragName) {
      this.CALLBACK_TYPE = 1;
      this.transaksiActivity = baseTransaksiActivity;
      this.fragment = fragment;
      this.fragmentName = fragName;
   }

   @Override
   public final void run() {
      switch (CALLBACK_TYPE) {
         case 0:
           // The title is set and recorded only when a toolbar exists. The swap below still runs
           // without one, so the title and the fragment can drift apart.
           if (this.transaksiActivity.toolbar != null) {
              this.transaksiActivity.toolbar.setTitle(this.fragmentName);
              this.transaksiActivity.titleHistory.add(this.fragmentName);
           }

           if (this.transaksiActivity.fragmentContainer != null) {
              try {
                 FragmentManager fragManager = this.transaksiActivity.D();
                 a_2 transaction = new a_2(fragManager);
                 transaction.k(this.transaksiActivity.fragmentContainer.getId(), this.fragment);
                 // Any failure in building or committing is printed and swallowed. By then the
                 // title has already changed, though the fragment may not have.
                 transaction.e(false);
              } catch (Exception e) {
                 e.printStackTrace();
              }
           }

           break;
         default:
            if (this.transaksiActivity.fragmentContainer != null) {
               try {
                  FragmentManager fragManager = this.transaksiActivity.D();
                  a_2 transaction = new a_2(fragManager);
                  transaction.k(this.transaksiActivity.fragmentContainer.getId(), this.fragment);
                  // The back-stack entry is named with the fragment's own tag, read before the
                  // commit.
                  transaction.c(this.fragment.getTag());
                  transaction.e(false);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // Here the title is set after the swap attempt, so it changes even if that attempt
            // threw.
            if (this.transaksiActivity.toolbar != null) {
               this.transaksiActivity.toolbar.setTitle(this.fragmentName);
               this.transaksiActivity.titleHistory.add(this.fragmentName);
            }
      }
   }
}
