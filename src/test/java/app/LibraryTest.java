/*
 * Checks library classes against fixed inputs: outcome parameters turned into JSON and text,
 * library versions compared and refused when null, objects read back from hand-built parcels, and
 * a badge insert carried through the content resolver. The parcel tests write their bytes with
 * openField and closeField, which patch each size in after its content, so the layout matches the
 * headers ParcelReader reads.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.badge.BadgeQueryHandler;
import app.outcome.OutcomeEvent;
import app.outcome.OutcomeEventParams;
import app.outcome.OutcomeSource;
import app.outcome.OutcomeSourceBody;
import app.support.parcel.BundleCreator;
import app.support.parcel.BundleHolder;
import app.support.version.LibraryVersion;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The library classes: outcome JSON, library versions, parcel reading and badge queries. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void outcomeJsonWritesOnlyWhatIsSet() throws Exception {
        // Only the direct source gets a body, with one notification id and no in-app message ids.
        OutcomeSourceBody direct = new OutcomeSourceBody();
        direct.notificationIds.put("n1");
        OutcomeEvent event = new OutcomeEvent("open",
                new OutcomeEventParams("o1", new OutcomeSource(direct, null), 2.5f, 1000L));
        JSONObject json = event.params.toJson();
        assertEquals("o1", json.getString("id"));
        assertEquals(2.5, json.getDouble("weight"), 0);
        assertEquals(1000L, json.getLong("timestamp"));
        JSONObject sources = json.getJSONObject("sources");
        // A null indirect source leaves its key out, while the direct body's empty in-app id list
        // is still written as an empty array.
        assertFalse(sources.has("indirect"));
        assertEquals("n1", sources.getJSONObject("direct").getJSONArray("notification_ids").getString(0));
        assertEquals(0, sources.getJSONObject("direct").getJSONArray("in_app_message_ids").length());

        // With no source, zero weight and zero timestamp, only the id is written, though toString
        // still lists every field.
        JSONObject bare = new OutcomeEventParams("o2", null, 0f, 0L).toJson();
        assertEquals("{\"id\":\"o2\"}", bare.toString());
        assertEquals("OSOutcomeEventParams{outcomeId='o2', outcomeSource=null, weight=0.0, timestamp=0}",
                new OutcomeEventParams("o2", null, 0f, 0L).toString());
        assertEquals("{}", new OutcomeSource(null, null).toJson().toString());
    }

    @Test
    public void libraryVersionComparesByNameAndVersionAndRefusesNull() {
        // Equality and hash go by name and version in their own places, so swapping the two
        // strings gives an unequal value.
        LibraryVersion version = new LibraryVersion("push", "3.16.1");
        assertEquals(version, new LibraryVersion("push", "3.16.1"));
        assertEquals(version.hashCode(), new LibraryVersion("push", "3.16.1").hashCode());
        assertNotEquals(version, new LibraryVersion("push", "3.16.2"));
        assertNotEquals(version, new LibraryVersion("3.16.1", "push"));
        assertNotEquals(version, "push");
        assertEquals("LibraryVersion{libraryName=push, version=3.16.1}", version.toString());
        // Each null argument is refused at construction with a message naming it.
        assertEquals("Null libraryName",
                assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1")).getMessage());
        assertEquals("Null version",
                assertThrows(NullPointerException.class, () -> new LibraryVersion("push", null)).getMessage());
    }

    /** Writes a field header with its size following as an int, and gives the size's position. */
    static int openField(Parcel parcel, int id) {
        // A high half of 0xFFFF marks the size as following in the next int, written as 0 until
        // closeField knows it.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    static void closeField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the 4-byte size placeholder, writes the content length, then returns to
        // the end; for content from 8 to 60 the size written is 52.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void bundleCreatorReadsFieldTwoAndSkipsOthers() {
        Bundle bundle = new Bundle();
        bundle.putString("plate", "GJ05");
        Parcel parcel = Parcel.obtain();
        // Object header and size at 0 and 4, content from 8; then field 1 with size 4 kept in its
        // header and the int 7, then field 2 with a separate size holding the bundle.
        int object = openField(parcel, 20293);
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(7);
        int field = openField(parcel, 2);
        parcel.writeBundle(bundle);
        closeField(parcel, field);
        closeField(parcel, object);
        parcel.setDataPosition(0);

        BundleHolder holder = (BundleHolder) new BundleCreator().createFromParcel(parcel);
        assertEquals("GJ05", holder.bundle.getString("plate"));
        // The creator must stop at the end of the data, so field 1 has been passed over and the
        // whole object consumed.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        Parcel empty = Parcel.obtain();
        // An object with no fields, size 0, yields a holder whose bundle is null.
        closeField(empty, openField(empty, 20293));
        empty.setDataPosition(0);
        assertNull(((BundleHolder) new BundleCreator().createFromParcel(empty)).bundle);
    }

    @Test
    public void bundleCreatorRefusesAFieldPastTheObjectsEnd() {
        Parcel parcel = Parcel.obtain();
        int object = openField(parcel, 20293);
        // Field 3 claims 8 bytes but only the 4-byte int 7 follows before the object closes, so
        // the object's content runs from 8 to 16.
        parcel.writeInt((8 << 16) | 3);
        parcel.writeInt(7);
        closeField(parcel, object);
        // The trailing int gives the parcel data past the object; skipping field 3's 8 bytes from
        // 12 lands at 20, inside the data but 4 past the object's end of 16, which the creator
        // must refuse.
        parcel.writeInt(9);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new BundleCreator().createFromParcel(parcel));
    }

    @Test
    public void badgeQueryHandlerRunsInsertsThroughItsResolver() throws Exception {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        BadgeQueryHandler handler = new BadgeQueryHandler(new SonyHomeBadger(),
                RuntimeEnvironment.getApplication().getContentResolver());
        ContentValues values = new ContentValues();
        values.put("badge_count", 3);
        Uri uri = Uri.parse("content://com.sonymobile.home.resourceprovider/badge");
        handler.startInsert(0, null, uri, values);
        // Waits up to 5 seconds, 500 polls of 10 ms, stopping as soon as the resolver records an
        // insert.
        for (int i = 0; i < 500 && resolver.getInsertStatements().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Runs anything posted back to the main looper before the recorded insert is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, resolver.getInsertStatements().size());
        assertEquals(uri, resolver.getInsertStatements().get(0).getUri());
        assertEquals(3, (int) resolver.getInsertStatements().get(0).getContentValues().getAsInteger("badge_count"));
    }
}
