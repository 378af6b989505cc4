/*
 * Writes each parcelable event and state to a Parcel, reads it back through the class's CREATOR
 * field, and requires an equal value with no bytes left over. Writer and reader must therefore
 * handle the same fields in the same order.
 */
package app.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.pages.PageItem;

import com.calmezo.tom.exiferaser.core.image.ImageProcessingSummary;

import java.util.List;

import metadata.ImageMetadataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    private static final Uri URI = Uri.parse("content://media/external/images/1");

    private static Object roundTrip(Parcelable value) throws Exception {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so that the creator reads from the first written byte.
        parcel.setDataPosition(0);
        Object back = ((Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null)).createFromParcel(parcel);
        // Unread bytes mean the reader consumed fewer fields than the writer wrote.
        assertEquals("bytes left unread", 0, parcel.dataAvail());
        parcel.recycle();
        assertEquals(value, back);
        return back;
    }

    @Test
    public void everyEventFamilyComesBack() throws Exception {
        // Singletons must come back as the very same instance, not merely an equal one.
        assertSame(ImportFailure.INSTANCE, roundTrip(ImportFailure.INSTANCE));
        assertSame(ParcelObjectTwentySix.INSTANCE, roundTrip(ParcelObjectTwentySix.INSTANCE));
        roundTrip(new ImportSuccess(URI));
        roundTrip(new ExportRequest(new String[]{"image/jpeg", "image/png"}, true));
        roundTrip(new MultipleUrisSuccess(List.of(URI, Uri.EMPTY)));
        roundTrip(new ParcelFlagTwentyTwo(true));
        roundTrip(new ParcelTextTwentySeven("text"));
        // A list of PageItems, a flag and an int, covering nested parcelables.
        roundTrip(new ImagesState(List.of(new PageItem(URI.toString(), true), new PageItem("b", false)), true, 40));
    }

    @Test
    public void summaryComesBackWithItsMetadataFlags() throws Exception {
        ImageMetadataSnapshot flags = new ImageMetadataSnapshot(true, true, false, true, false);
        roundTrip(new ImageProcessingSummary("photo", "jpg", "image/jpeg", URI, true, flags));
    }
}
