package app.badge;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {
   // The owning badger is passed in but not used.
   public BadgeQueryHandler(SonyHomeBadger badger, ContentResolver resolver) {
      // Only the resolver goes to the base class, which runs the queries asynchronously.
      super(resolver);
   }
}
