package app.callback2;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import app.callback.UiTaskRunnable;

import app.core.ActivityHost;

import java.util.ArrayList;

public abstract class BaseTransaksiActivity extends ActivityHost {
   public FrameLayout fragmentContainer;
   public final ArrayList titleHistory = new ArrayList();
   public MaterialToolbar toolbar;

   /**
    * The two methods differ only in mode: replaceFragment adds to the back stack and sets the
    * title after the swap.
    */
   public final void addFragment(Fragment fragment, String name) {
      this.runOnUiThread(new FragmentSwapTask(this, name, fragment));
   }

   public final void replaceFragment(Fragment fragment, String name) {
      this.runOnUiThread(new FragmentSwapTask(this, fragment, name));
   }

   /**
    * TransaksiActions' back button of the InquiryFragment: the inquiry was put on the back stack by
    * replaceFragment, so going back shows the number input again.
    */
   public void showNomorInput() {
      onBackPressed();
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // Posted after the default back handling has already run.
      this.runOnUiThread(new UiTaskRunnable(7, this));
   }
}
