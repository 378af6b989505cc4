/*
 * One Parcelable.Creator serves every parcelable type in this package. The kind passed to the
 * constructor picks which type createFromParcel rebuilds and which array newArray allocates. Each
 * class's CREATOR supplies its own kind, so a class and its case must agree on both the kind and
 * the field order. Data-free singletons write one int, which the reader skips before returning the
 * shared INSTANCE; classes with data read their fields in the order their writeToParcel wrote
 * them. Any kind outside 0 to 28 falls to the default branch, which builds an ImagesState.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCreator implements Parcelable.Creator {
    /**
     * Set once per CREATOR, so every call on a given creator takes the same branch.
     */
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch rejects a null parcel, then reads exactly what its writer wrote; reading one
        // value too many or too few shifts every later value in the same parcel.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Drops the placeholder int written by ImportFailure and returns the shared
                // instance, the same object that was parcelled.
                parcel.readInt();
                return ImportFailure.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the Uri with this class's loader; a null read makes the ImportSuccess
                // constructor throw.
                return new ImportSuccess(parcel.readParcelable(ImportSuccess.class.getClassLoader()));
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the string array is read before the
                // int; any nonzero int becomes true.
                return new ImportRequest(parcel.createStringArray(), parcel.readInt() != 0);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ExportFailure.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ExportSuccess(parcel.readParcelable(ExportSuccess.class.getClassLoader()));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same layout as kind 2: a string array, then an int where nonzero means true.
                return new ExportRequest(parcel.createStringArray(), parcel.readInt() != 0);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return InitializedState.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DeleteFailure.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DeleteSuccess.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return SaveFailure.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return SaveSuccess.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return CancelFailure.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Count written by SingleUrisSuccess.writeToParcel; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                // Runs exactly size times; with a size of 0 the loop is skipped and an empty list
                // is wrapped.
                for (int i2 = 0; i2 != size; i2++) {
                    arrayList.add(parcel.readParcelable(SingleUrisSuccess.class.getClassLoader()));
                }
                return new SingleUrisSuccess(arrayList);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(size2);
                // Same count-then-items layout as kind 12, here for MultipleUrisSuccess.
                for (int i3 = 0; i3 != size2; i3++) {
                    arrayList2.add(parcel.readParcelable(MultipleUrisSuccess.class.getClassLoader()));
                }
                return new MultipleUrisSuccess(arrayList2);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NoneResult.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One Uri, matching the single writeParcelable in SingleUriSuccess.
                return new SingleUriSuccess(parcel.readParcelable(SingleUriSuccess.class.getClassLoader()));
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ToDeleteCameraImages.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ToHelp.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the savePath Uri; a null read is rejected by the ToSelectionSavePath
                // constructor.
                return new ToSelectionSavePath(parcel.readParcelable(ToSelectionSavePath.class.getClassLoader()));
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ToSelectionSavePathEmpty.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelObjectTwenty.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelObjectTwentyOne.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The flag travels as an int: 0 gives false and any other value gives true.
                return new ParcelFlagTwentyTwo(parcel.readInt() != 0);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelObjectTwentyThree.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelObjectTwentyFour.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelObjectTwentyFive.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelObjectTwentySix.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single string is the whole parcel form for kind 27.
                return new ParcelTextTwentySeven(parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Kind 28 likewise reads just one string.
                return new ParcelTextTwentyEight(parcel.readString());
            // ImagesState layout: an item count, that many Serializable items, an int flag, then
            // one final int, read in that order.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(size3);
                boolean flag = false;
                for (int i6 = 0; i6 != size3; i6++) {
                    // Items are read with readSerializable, unlike the Parcelable lists above, so
                    // each item must have been written as a Serializable.
                    arrayList3.add(parcel.readSerializable());
                }
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                // The last readInt runs after the flag is read; items [a], flag 1 and then 3 give
                // ImagesState([a], true, 3).
                return new ImagesState(arrayList3, flag, parcel.readInt());
        }
    }

    /**
     * Allocates a typed array of length i, filled with nulls, for the same kind; the default again
     * maps to ImagesState.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new ImportFailure[i];
            case 1:
                return new ImportSuccess[i];
            case 2:
                return new ImportRequest[i];
            case 3:
                return new ExportFailure[i];
            case 4:
                return new ExportSuccess[i];
            case 5:
                return new ExportRequest[i];
            case 6:
                return new InitializedState[i];
            case 7:
                return new DeleteFailure[i];
            case 8:
                return new DeleteSuccess[i];
            case 9:
                return new SaveFailure[i];
            case 10:
                return new SaveSuccess[i];
            case 11:
                return new CancelFailure[i];
            case 12:
                return new SingleUrisSuccess[i];
            case 13:
                return new MultipleUrisSuccess[i];
            case 14:
                return new NoneResult[i];
            case 15:
                return new SingleUriSuccess[i];
            case 16:
                return new ToDeleteCameraImages[i];
            case 17:
                return new ToHelp[i];
            case 18:
                return new ToSelectionSavePath[i];
            case 19:
                return new ToSelectionSavePathEmpty[i];
            case 20:
                return new ParcelObjectTwenty[i];
            case 21:
                return new ParcelObjectTwentyOne[i];
            case 22:
                return new ParcelFlagTwentyTwo[i];
            case 23:
                return new ParcelObjectTwentyThree[i];
            case 24:
                return new ParcelObjectTwentyFour[i];
            case 25:
                return new ParcelObjectTwentyFive[i];
            case 26:
                return new ParcelObjectTwentySix[i];
            case 27:
                return new ParcelTextTwentySeven[i];
            case 28:
                return new ParcelTextTwentyEight[i];
            default:
                return new ImagesState[i];
        }
    }
}
