package app.res.parcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Reads objects written as fields: each field opens with an int header whose low 16 bits are the
 * field id and whose high 16 bits are the field's size in bytes, or 0xFFFF when the size follows
 * as the next int. The object itself opens with such a header.
 */
public final class ParcelReader {
   private ParcelReader() {
   }

   private static int readSize(Parcel parcel, int header) {
      int size = header >>> 16;
      return size == 0xFFFF ? parcel.readInt() : size;
   }

   /** Reads the object's header and gives the position where the object ends. */
   public static int readObjectEnd(Parcel parcel) {
      int header = parcel.readInt();
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      int end = start + size;
      if (end < start || end > parcel.dataSize()) {
         throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
      }
      return end;
   }

   public static void skipField(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static Bundle readBundle(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      Bundle bundle = parcel.readBundle();
      parcel.setDataPosition(start + size);
      return bundle;
   }

   /** Throws when the parcel did not stop exactly at the object's end. */
   public static void checkEnd(Parcel parcel, int end) {
      if (parcel.dataPosition() != end) {
         throw new BadParcelableException("Overread allowed size end=" + end);
      }
   }
}
