/*
 * Rebuilds a BundleHolder from a parcel by walking tagged fields up to the end offset that
 * ParcelReader.readObjectEnd returns. Field 2 is kept as the bundle and every other field is
 * skipped, then ParcelReader.checkEnd checks the end position.
 */
package app.support.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.res.parcel.ParcelReader;

public final class BundleCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectEnd(parcel);
      Bundle bundle = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header are the field id; only field 2 (the bundle) is read
         if ((65535 & header) != 2) {
            ParcelReader.skipField(parcel, header);
         } else {
            // If field 2 appears twice, the later value wins; if it never appears, the holder gets
            // null.
            bundle = ParcelReader.readBundle(parcel, header);
         }
      }

      ParcelReader.checkEnd(parcel, end);
      return new BundleHolder(bundle);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BundleHolder[size];
   }
}
