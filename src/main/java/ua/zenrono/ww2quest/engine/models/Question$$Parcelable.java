/*
 * Moves a Question through an Android Parcel. Each question gets an integer key in a shared
 * identity map; a repeat is written as that key alone, and a first occurrence as the key followed
 * by image, answers, title, correct answer index and type, all accessed reflectively through
 * InjectionUtil because the fields are private. read mirrors that order and returns the earlier
 * instance for a key it has already seen.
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

public class Question$$Parcelable
    implements Parcelable, ParcelWrapper<ua.zenrono.ww2quest.engine.models.Question>
{

  private ua.zenrono.ww2quest.engine.models.Question question$$0;
  public final static Parcelable.Creator<Question$$Parcelable> CREATOR = new Creator<Question$$Parcelable>() {


    public Question$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Question$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public Question$$Parcelable[] newArray(int size) {
      return new Question$$Parcelable[size] ;
    }

  }
  ;

  public Question$$Parcelable(ua.zenrono.ww2quest.engine.models.Question question$$2) {
    question$$0 = question$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(question$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * The level wrapper calls this directly with its own map, so keys are shared across a whole
   * level and its questions.
   */
  public static void write(ua.zenrono.ww2quest.engine.models.Question question$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(question$$1);
    if (identity$$0 != (-1)) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(question$$1));
      parcel$$2 .writeString(InjectionUtil.getField(String.class, ua.zenrono.ww2quest.engine.models.Question.class, question$$1, "image"));
      // Null answers become count -1; otherwise the count is followed by each answer string in
      // list order, which keeps answer positions stable.
      if (InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Question.class, question$$1, "answers") == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Question.class, question$$1, "answers").size());
        for (String string$$2 : ((List<String> ) InjectionUtil.getField(List.class, ua.zenrono.ww2quest.engine.models.Question.class, question$$1, "answers"))) {
          parcel$$2 .writeString(string$$2);
        }
      }
      parcel$$2 .writeString(InjectionUtil.getField(String.class, ua.zenrono.ww2quest.engine.models.Question.class, question$$1, "title"));
      // The index is copied unchanged; whether it holds the 1-based JSON value or the 0-based
      // value left by shuffle depends on whether shuffle ran before the question was parcelled.
      parcel$$2 .writeInt(InjectionUtil.getField(int.class, ua.zenrono.ww2quest.engine.models.Question.class, question$$1, "correctAnswerIndex"));
      ua.zenrono.ww2quest.engine.models.Question.Type type$$1 = InjectionUtil.getField(ua.zenrono.ww2quest.engine.models.Question.Type.class, ua.zenrono.ww2quest.engine.models.Question.class, question$$1, "type");
      // Type is written by constant name, or as null.
      parcel$$2 .writeString(((type$$1 == null)?null:type$$1 .name()));
    }
  }

  public int describeContents() {
    return  0;
  }

  public ua.zenrono.ww2quest.engine.models.Question getParcel() {
    return question$$0;
  }

  public static ua.zenrono.ww2quest.engine.models.Question read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ua.zenrono.ww2quest.engine.models.Question question$$5;
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$2 .containsKey(identity$$1)) {
      // Reached when the key is reserved but not yet filled, meaning a reference arrived at an
      // object still being read.
      if (identityMap$$2 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      question$$5 = ((ua.zenrono.ww2quest.engine.models.Question) identityMap$$2 .get(identity$$1));
    } else {
      question$$5 = new ua.zenrono.ww2quest.engine.models.Question();
      // The slot is reserved before any field is read, so the check above can catch a reference to
      // this half-built question.
      int reservation$$0 = identityMap$$2 .reserve();
      identityMap$$2 .put(reservation$$0, question$$5);
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Question.class, question$$5, "image", parcel$$3 .readString());
      List<String> stringList$$2;
      int count$$1 = parcel$$3 .readInt();
      if (count$$1 < 0) {
        stringList$$2 = null;
      } else {
        // Example: a count of 3 reads three strings into a list presized to 3, while -1 leaves
        // answers null.
        stringList$$2 = new ArrayList<String>(count$$1);
        for (int i$$0 = 0; (i$$0 <count$$1); i$$0 ++) {
          String string$$4;
          string$$4 = parcel$$3 .readString();
          stringList$$2 .add(string$$4);
        }
      }
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Question.class, question$$5, "answers", stringList$$2);
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Question.class, question$$5, "title", parcel$$3 .readString());
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Question.class, question$$5, "correctAnswerIndex", parcel$$3 .readInt());
      String value$$0 = parcel$$3 .readString();
      // Enum.valueOf throws IllegalArgumentException if the name matches no Type constant.
      InjectionUtil.setField(ua.zenrono.ww2quest.engine.models.Question.class, question$$5, "type", ((value$$0 == null)?null:Enum.valueOf(ua.zenrono.ww2quest.engine.models.Question.Type.class, value$$0)));
      // Files the finished question under the parcel's key for later back-references.
      identityMap$$2 .put(identity$$1, question$$5);
    }
    return question$$5;
  }

}
