/*
 * Flattens a Category into a Parcel and rebuilds it, reaching its private fields by name through
 * InjectionUtil and handing each level to Level$$Parcelable. One IdentityCollection spans a whole
 * write or read, so an object that appears twice goes out once and comes back as one instance.
 * Data$$Parcelable calls write and read directly with its own map, so a category nested in Data
 * shares that map.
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

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<ua.zenrono.ww2quest.engine.models.Category>
{

  private ua.zenrono.ww2quest.engine.models.Category category$$0;
  /**
   * Each unparcel starts a new identity map, so identities never carry over between separate
   * parcels.
   */
  public final static Parcelable.Creator<Category$$Parcelable> CREATOR = new Creator<Category$$Parcelable>() {


    public Category$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Category$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public Category$$Parcelable[] newArray(int size) {
      return new Category$$Parcelable[size] ;
    }

  }
  ;

  public Category$$Parcelable(ua.zenrono.ww2quest.engine.models.Category category$$2) {
    category$$0 = category$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(category$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Fields go out as id, name, description, image, then level count and levels. read() must
   * mirror this order exactly.
   */
  public static void write(ua.zenrono.ww2quest.engine.models.Category category$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written. Otherwise only its identity goes out and the
    // fields are skipped, so a category referenced a second time costs one int.
    int identity$$0 = identityMap$$0 .getKey(category$$1);
    if (identity$$0 != (-1)) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      // put registers the category and returns its new identity. That identity is written first so
      // read() can tell a fresh object from a repeat.
      parcel$$2 .writeInt(identityMap$$0 .put(category$$1));
      // Fields are looked up by their declared names, so renaming a field in Category without
      // changing these strings breaks both directions.
      parcel$$2 .writeString(InjectionUtil.getField(String.class, ua.zenrono.ww2quest.engine.models.Category.class, category$$1, "id"));
      parcel$$2 .writeString(InjectionUtil.getField(String.class, ua.zenrono.ww2quest.engine.models.Category.class, category$$1, "name"));
      parcel$$2 .writeString(InjectionUtil.getField(String.class, ua.zenrono.ww2quest.engine.models.Category.class, category$$1, "description"));
      parcel$$2 .writeString(InjectionUtil.getField(String.class, ua.zenrono.ww2quest.engine.models.Category.class, category$$1, "image"));
      // A null list is marked by -1 and an empty one by 0, so read() gives back null and an empty
      // list respectively.
      if (InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Category.class, category$$1, "levels") == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Category.class, category$$1, "levels").size());
        for (ua.zenrono.ww2quest.engine.models.Level level$$2 : ((List<ua.zenrono.ww2quest.engine.models.Level> ) InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Category.class, category$$1, "levels"))) {
          // Levels share the same identity map, so a level object that also appears elsewhere in
          // this parcel is written only once.
          ua.zenrono.ww2quest.engine.models.Level$$Parcelable.write(level$$2, parcel$$2, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public int describeContents() {
    return  0;
  }

  public ua.zenrono.ww2quest.engine.models.Category getParcel() {
    return category$$0;
  }

  public static ua.zenrono.ww2quest.engine.models.Category read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ua.zenrono.ww2quest.engine.models.Category category$$5;
    // An identity already in the map returns the instance built for it earlier in this parcel. One
    // that is still reserved has not finished building, and the read ends with
    // ParcelerRuntimeException.
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$2 .containsKey(identity$$1)) {
      if (identityMap$$2 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      category$$5 = ((ua.zenrono.ww2quest.engine.models.Category) identityMap$$2 .get(identity$$1));
    } else {
      category$$5 = new ua.zenrono.ww2quest.engine.models.Category();
      // The empty category is held under a reserved slot before its fields are read. After its
      // levels are read it is also stored under its written identity, so later references to that
      // identity resolve to this same object.
      int reservation$$0 = identityMap$$2 .reserve();
      identityMap$$2 .put(reservation$$0, category$$5);
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Category.class, category$$5, "id", parcel$$3 .readString());
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Category.class, category$$5, "name", parcel$$3 .readString());
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Category.class, category$$5, "description", parcel$$3 .readString());
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Category.class, category$$5, "image", parcel$$3 .readString());
      List<ua.zenrono.ww2quest.engine.models.Level> levelList$$2;
      int count$$1 = parcel$$3 .readInt();
      // Any negative count restores null, matching the -1 that write() puts out.
      if (count$$1 < 0) {
        levelList$$2 = null;
      } else {
        levelList$$2 = new ArrayList<ua.zenrono.ww2quest.engine.models.Level>(count$$1);
        for (int i$$0 = 0; (i$$0 <count$$1); i$$0 ++) {
          ua.zenrono.ww2quest.engine.models.Level level$$4;
          level$$4 = Level$$Parcelable.read(parcel$$3, identityMap$$2);
          levelList$$2 .add(level$$4);
        }
      }
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Category.class, category$$5, "levels", levelList$$2);
      identityMap$$2 .put(identity$$1, category$$5);
    }
    return category$$5;
  }

}
