package app.support.parcel;

import android.os.Bundle;

/**
 * What BundleCreator reads: the bundle of field 2, or null when the parcel had none.
 */
public class BundleHolder {
   public final Bundle bundle;

   public BundleHolder(Bundle bundle) {
      this.bundle = bundle;
   }
}
