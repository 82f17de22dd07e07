/*
 * Binds entity fields into a cached insert statement for one of two tables, chosen by kind. Kind 0
 * inserts ErrorEntity rows into errors, converting the platform, date and host app to column
 * values. Any other kind inserts key/value rows into Preference. Room calls createQuery for the
 * SQL and bind for each entity, so the parameter positions in bind must match the column order in
 * createQuery.
 */
package errorreporting.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.work.impl.model.Preference;

import com.welredor.android.internal.errorreporting.db.model.ErrorEntity;

import converters.DateConverter;
import converters.PlatformConverter;
import hostapp.HostAppConverter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ErrorInsertionAdapter extends EntityInsertionAdapter {
   // 0 inserts ErrorEntity rows, any other value inserts Preference rows
   public final int kind;

   public ErrorInsertionAdapter(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   /**
    * The entity is cast according to kind, so passing the wrong type for the configured kind
    * throws ClassCastException.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch(this.kind) {
      case 0:
         ErrorEntity error = (ErrorEntity)entity;
         // Position 1 feeds nullif(?, 0) in the insert, so an id of 0 is stored as NULL rather
         // than as 0.
         statement.bindLong(1, error.id);
         // Enum-like fields go through their converters first. A null converter result is bound as
         // NULL.
         String platform = PlatformConverter.INSTANCE.fromPlatform(error.platform);
         if (platform == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, platform);
         }

         if (error.sdkVersion == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, error.sdkVersion);
         }

         if (error.qlRuntimeVersion == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, error.qlRuntimeVersion);
         }

         if (error.welredorJavascriptVersion == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, error.welredorJavascriptVersion);
         }

         Long timestamp = DateConverter.dateToTimestamp(error.timeStamp);
         if (timestamp == null) {
            statement.bindNull(6);
         } else {
            statement.bindLong(6, timestamp.longValue());
         }

         if (error.userId == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, error.userId);
         }

         if (error.errorMessage == null) {
            statement.bindNull(8);
         } else {
            statement.bindString(8, error.errorMessage);
         }

         if (error.stackTrace == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, error.stackTrace);
         }

         if (error.additionDetails == null) {
            statement.bindNull(10);
         } else {
            statement.bindString(10, error.additionDetails);
         }

         String hostApp = HostAppConverter.INSTANCE.fromHostApp(error.hostApp);
         if (hostApp == null) {
            statement.bindNull(11);
         } else {
            statement.bindString(11, hostApp);
         }

         if (error.device == null) {
            statement.bindNull(12);
         } else {
            statement.bindString(12, error.device);
         }

         // Stored as 1 for published and 0 otherwise, which the read callables map back with a
         // non-zero test.
         statement.bindLong(13, (long) (error.isPublished ? 1 : 0));
         break;
      default:
         Preference preference = (Preference)entity;
         // The key is bound with bindString without a null check, so it is expected to be
         // non-null.
         statement.bindString(1, preference.getKey());
         if (preference.getValue() == null) {
            statement.bindNull(2);
         } else {
            // The boxed Long is unboxed for bindLong. A missing value is bound as NULL instead.
            statement.bindLong(2, preference.getValue());
         }
      }

   }

   @Override
   public final String createQuery() {
      String query;
      switch(this.kind) {
      case 0:
         // With OR ABORT, a constraint conflict fails the insert and throws instead of
         // overwriting. Thirteen placeholders match bind positions 1 to 13.
         query = "INSERT OR ABORT INTO `errors` (`id`,`platform`,`sdkVersion`,`qlRuntimeVersion`,`welredorJavascriptVersion`,`timeStamp`,`userId`,`errorMessage`,`stackTrace`,`additionDetails`,`hostApp`,`device`,`isPublished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         break;
      default:
         // With OR REPLACE, a row conflicting on a constraint is replaced by the new key/value
         // pair.
         query = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
      }

      return query;
   }
}
