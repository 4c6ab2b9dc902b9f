/*
 * Supplies the SQL and parameter binding for cart rows in KasirCart: variant 0 inserts one item,
 * and any other variant clears the whole table. bind fills the nine insert placeholders from a
 * CartItem in column order and writes SQL NULL for missing text fields.
 */
package cart;

import cart.CartItem;

import com.m23.ririnpulsapayment.controllers.DatabaseController;

import androidx.sqlite.db.SupportSQLiteStatement;

import statement.SharedStatement;

public final class CartInsertionAdapter extends SharedStatement {
   public final int variant;

   public CartInsertionAdapter(DatabaseController controller, int variant) {
      super(controller);
      this.variant = variant;
      // The database null check runs for every variant except 1.
      if (variant != 1) {
         com.m23.ririnpulsapayment.utils.ParamChecks.checkNotNullParam(controller, "database");
      }
   }

   @Override
   public final String createQuery() {
      int kind = this.variant;
      // The insert wraps the first placeholder in nullif(?, 0), so an item whose uid is 0 is
      // inserted with a NULL uid instead of 0.
      return kind != 0
         ? "DELETE FROM KasirCart"
         : "INSERT OR ABORT INTO `KasirCart` (`uid`,`product_img`,`product_id`,`product_name`,`quantity`,`stock`,`harga_jual`,`harga_beli`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
   }

   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The entity must be a CartItem; any other type throws ClassCastException here.
      entity = (CartItem)entity;
      statement.bindLong(1, ((CartItem) entity).uid);
      String value = ((CartItem) entity).productImg;
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value);
      }

      value = ((CartItem) entity).productId;
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value);
      }

      value = ((CartItem) entity).productName;
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

      statement.bindLong(5, ((CartItem) entity).quantity);
      statement.bindLong(6, ((CartItem) entity).stock);
      statement.bindLong(7, ((CartItem) entity).hargaJual);
      statement.bindLong(8, ((CartItem) entity).hargaBeli);
      statement.bindLong(9, ((CartItem) entity).total);
   }
}
