/*
 * Builds one group of AccountFragment menu rows from the group number. Group 1 gives ids 4, 5, 6,
 * 8 and 7 in that order, group 2 gives the single row with id 9, and any other value gives ids 1,
 * 2 and 3.
 */
package app.ui2;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;

import java.util.ArrayList;

public final class PreferenceMenuList
  extends ArrayList<PreferenceMenuModel>
{
  public PreferenceMenuList(AccountFragment paramAccountFragment, int paramInt)
  {
    switch (paramInt)
    {
    // Each row holds an id, a title, null and a subtitle. MainCallback.onItemSelected acts on the
    // id alone, so ids must stay in step with its switch; id "2" has no action there.
    default: 
      add(new PreferenceMenuModel("1", paramAccountFragment.z(R.string.daftar_produk), null, paramAccountFragment.z(R.string.daftar_harga_produk)));
      add(new PreferenceMenuModel("2", paramAccountFragment.z(R.string.build_versi), null, paramAccountFragment.z(R.string.app_version)));
      add(new PreferenceMenuModel("3", paramAccountFragment.z(R.string.privacy_policy), null, ""));
      return;
    case 1: 
      add(new PreferenceMenuModel("4", paramAccountFragment.z(R.string.edit_profil), null, paramAccountFragment.z(R.string.ganti_data_profil)));
      add(new PreferenceMenuModel("5", paramAccountFragment.z(R.string.kelola_sidikjari), null, paramAccountFragment.z(R.string.gunakan_sidik_jari_untuk_bertransaksi)));
      add(new PreferenceMenuModel("6", paramAccountFragment.z(R.string.ganti_pin), null, paramAccountFragment.z(R.string.ganti_pin_transaksi)));
      // Id 8 is added before id 7, so the screen order differs from id order.
      add(new PreferenceMenuModel("8", paramAccountFragment.z(R.string.alat_bantu), null, paramAccountFragment.z(R.string.alat_bantu_jual)));
      add(new PreferenceMenuModel("7", paramAccountFragment.z(R.string.hapus_akun), null, paramAccountFragment.z(R.string.menghapus_akun_selamanya)));
      return;
    case 2: 
      add(new PreferenceMenuModel("9", paramAccountFragment.z(R.string.keluar_akun), null, ""));
      return;
    }
  }
}
