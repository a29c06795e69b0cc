/*
 * Moves a Level, together with its list of questions, through an Android Parcel. Private fields
 * are reached reflectively through InjectionUtil, while the package-private description is
 * accessed directly. Questions go to the question wrapper with the same identity map, so a
 * question object that appears more than once is written in full once, then as a key, and comes
 * back as one shared instance.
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

public class Level$$Parcelable
    implements Parcelable, ParcelWrapper<ua.zenrono.ww2quest.engine.models.Level>
{

  private ua.zenrono.ww2quest.engine.models.Level level$$0;
  public final static Parcelable.Creator<Level$$Parcelable> CREATOR = new Creator<Level$$Parcelable>() {


    public Level$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Level$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public Level$$Parcelable[] newArray(int size) {
      return new Level$$Parcelable[size] ;
    }

  }
  ;

  public Level$$Parcelable(ua.zenrono.ww2quest.engine.models.Level level$$2) {
    level$$0 = level$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(level$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(ua.zenrono.ww2quest.engine.models.Level level$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(level$$1);
    if (identity$$0 != (-1)) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(level$$1));
      // Field order is number, questions, description, passed; read below must consume them in
      // this same order.
      parcel$$2 .writeInt(InjectionUtil.getField(int.class, ua.zenrono.ww2quest.engine.models.Level.class, level$$1, "number"));
      // A null list is written as count -1 so it can be told apart from an empty list, which is
      // written as count 0 with no elements.
      if (InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Level.class, level$$1, "questions") == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Level.class, level$$1, "questions").size());
        for (ua.zenrono.ww2quest.engine.models.Question question$$2 : ((List<ua.zenrono.ww2quest.engine.models.Question> ) InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Level.class, level$$1, "questions"))) {
          ua.zenrono.ww2quest.engine.models.Question$$Parcelable.write(question$$2, parcel$$2, flags$$0, identityMap$$0);
        }
      }
      parcel$$2 .writeString(level$$1 .description);
      // The stored passed flag is carried as 1 or 0.
      parcel$$2 .writeInt(((InjectionUtil.getField(boolean.class, ua.zenrono.ww2quest.engine.models.Level.class, level$$1, "passed"))?1 :0));
    }
  }

  public int describeContents() {
    return  0;
  }

  public ua.zenrono.ww2quest.engine.models.Level getParcel() {
    return level$$0;
  }

  public static ua.zenrono.ww2quest.engine.models.Level read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ua.zenrono.ww2quest.engine.models.Level level$$5;
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$2 .containsKey(identity$$1)) {
      if (identityMap$$2 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      level$$5 = ((ua.zenrono.ww2quest.engine.models.Level) identityMap$$2 .get(identity$$1));
    } else {
      level$$5 = new ua.zenrono.ww2quest.engine.models.Level();
      // Reserving the slot before the nested questions are read means any back-reference to this
      // unfinished level hits the reserved check above and throws.
      int reservation$$0 = identityMap$$2 .reserve();
      identityMap$$2 .put(reservation$$0, level$$5);
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Level.class, level$$5, "number", parcel$$3 .readInt());
      List<ua.zenrono.ww2quest.engine.models.Question> questionList$$2;
      int count$$1 = parcel$$3 .readInt();
      // Mirrors the writer: -1 restores null, while 0 restores an empty list.
      if (count$$1 < 0) {
        questionList$$2 = null;
      } else {
        // Each element is read with the shared map, so a key already seen resolves to the earlier
        // question instance.
        questionList$$2 = new ArrayList<ua.zenrono.ww2quest.engine.models.Question>(count$$1);
        for (int i$$0 = 0; (i$$0 <count$$1); i$$0 ++) {
          ua.zenrono.ww2quest.engine.models.Question question$$4;
          question$$4 = Question$$Parcelable.read(parcel$$3, identityMap$$2);
          questionList$$2 .add(question$$4);
        }
      }
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Level.class, level$$5, "questions", questionList$$2);
      level$$5 .description = parcel$$3 .readString();
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Level.class, level$$5, "passed", (parcel$$3 .readInt() == 1));
      // Storing under the parcel's key makes later references to this level return the same
      // object.
      identityMap$$2 .put(identity$$1, level$$5);
    }
    return level$$5;
  }

}
