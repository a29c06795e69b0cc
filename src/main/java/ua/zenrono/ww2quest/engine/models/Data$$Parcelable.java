/*
 * Writes a Data and all its categories into a Parcel and rebuilds them. One IdentityCollection
 * spans the whole tree, so each category and level is written once however often it is referenced.
 * The categories field is reached by name through InjectionUtil, and each category is handed to
 * Category$$Parcelable with the same map.
 */
package ua.zenrono.ww2quest.engine.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Data$$Parcelable
    implements Parcelable, ParcelWrapper<ua.zenrono.ww2quest.engine.models.Data>
{

  private ua.zenrono.ww2quest.engine.models.Data data$$0;
  /**
   * Every unparcel gets a new identity map; identities only mean something within one parcel.
   */
  public final static Parcelable.Creator<Data$$Parcelable> CREATOR = new Creator<Data$$Parcelable>() {


    public Data$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Data$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public Data$$Parcelable[] newArray(int size) {
      return new Data$$Parcelable[size] ;
    }

  }
  ;

  public Data$$Parcelable(ua.zenrono.ww2quest.engine.models.Data data$$2) {
    data$$0 = data$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(data$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Goes out as the category count, then each category with its levels. read() must mirror this
   * order exactly.
   */
  public static void write(ua.zenrono.ww2quest.engine.models.Data data$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 from getKey marks an object not yet seen; a repeat writes just its identity.
    int identity$$0 = identityMap$$0 .getKey(data$$1);
    if (identity$$0 != (-1)) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(data$$1));
      // -1 for a null list; otherwise the size followed by each category, so an empty list writes
      // just 0.
      if (InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Data.class, data$$1, "categories") == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Data.class, data$$1, "categories").size());
        for (ua.zenrono.ww2quest.engine.models.Category category$$2 : ((List<ua.zenrono.ww2quest.engine.models.Category> ) InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Data.class, data$$1, "categories"))) {
          ua.zenrono.ww2quest.engine.models.Category$$Parcelable.write(category$$2, parcel$$2, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public int describeContents() {
    return  0;
  }

  public ua.zenrono.ww2quest.engine.models.Data getParcel() {
    return data$$0;
  }

  public static ua.zenrono.ww2quest.engine.models.Data read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ua.zenrono.ww2quest.engine.models.Data data$$5;
    int identity$$1 = parcel$$3 .readInt();
    // A known identity returns the instance already built. A reserved one is still being built,
    // and the read throws ParcelerRuntimeException.
    if (identityMap$$2 .containsKey(identity$$1)) {
      if (identityMap$$2 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      data$$5 = ((ua.zenrono.ww2quest.engine.models.Data) identityMap$$2 .get(identity$$1));
    } else {
      data$$5 = new ua.zenrono.ww2quest.engine.models.Data();
      int reservation$$0 = identityMap$$2 .reserve();
      // The new instance is reserved before the categories are read, and it is stored under its
      // written identity only after them.
      identityMap$$2 .put(reservation$$0, data$$5);
      List<ua.zenrono.ww2quest.engine.models.Category> categoryList$$2;
      int count$$1 = parcel$$3 .readInt();
      // A negative count gives back null, so null and empty lists each survive the round trip as
      // they were.
      if (count$$1 < 0) {
        categoryList$$2 = null;
      } else {
        categoryList$$2 = new ArrayList<ua.zenrono.ww2quest.engine.models.Category>(count$$1);
        for (int i$$0 = 0; (i$$0 <count$$1); i$$0 ++) {
          ua.zenrono.ww2quest.engine.models.Category category$$4;
          category$$4 = Category$$Parcelable.read(parcel$$3, identityMap$$2);
          categoryList$$2 .add(category$$4);
        }
      }
      // Set by field name, so this string must match the field declared in Data.
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Data.class, data$$5, "categories", categoryList$$2);
      identityMap$$2 .put(identity$$1, data$$5);
    }
    return data$$5;
  }

}
