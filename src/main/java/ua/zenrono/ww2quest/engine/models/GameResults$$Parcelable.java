/*
 * Moves a GameResults object through an Android Parcel. Writing and reading share an identity map:
 * an object seen before is written as its integer key alone, and a new one as a fresh key followed
 * by its fields. write and read must handle the fields in exactly the same order, because the
 * parcel carries no field names.
 */
package ua.zenrono.ww2quest.engine.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ua.zenrono.ww2quest.engine.game.GamePlay;

public class GameResults$$Parcelable
    implements Parcelable, ParcelWrapper<ua.zenrono.ww2quest.engine.models.GameResults>
{

  private ua.zenrono.ww2quest.engine.models.GameResults gameResults$$0;
  /**
   * Each top-level unparcel starts with an empty identity map, so keys only have meaning within
   * one parcel.
   */
  public final static Parcelable.Creator<GameResults$$Parcelable> CREATOR = new Creator<GameResults$$Parcelable>() {


    public GameResults$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new GameResults$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public GameResults$$Parcelable[] newArray(int size) {
      return new GameResults$$Parcelable[size] ;
    }

  }
  ;

  public GameResults$$Parcelable(ua.zenrono.ww2quest.engine.models.GameResults gameResults$$2) {
    gameResults$$0 = gameResults$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(gameResults$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Example: writing the same results object twice into one parcel with one map emits the key plus
   * every field the first time and only the key the second time.
   */
  public static void write(ua.zenrono.ww2quest.engine.models.GameResults gameResults$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(gameResults$$1);
    if (identity$$0 != (-1)) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(gameResults$$1));
      parcel$$2 .writeInt(gameResults$$1 .totalQuestions);
      parcel$$2 .writeString(gameResults$$1 .gameName);
      parcel$$2 .writeInt(gameResults$$1 .highscore);
      parcel$$2 .writeLong(gameResults$$1 .completeTime);
      parcel$$2 .writeString(gameResults$$1 .gameDescription);
      parcel$$2 .writeInt(gameResults$$1 .coinsEarned);
      parcel$$2 .writeInt(gameResults$$1 .gameScore);
      ua.zenrono.ww2quest.engine.game.GamePlay.GameType type$$0 = gameResults$$1 .type;
      // The enum goes in by constant name, with null kept as a null string, so reordering GameType
      // constants does not change what is read back.
      parcel$$2 .writeString(((type$$0 == null)?null:type$$0 .name()));
      parcel$$2 .writeInt(gameResults$$1 .trueQuestions);
      // The boolean travels as 1 or 0, and read treats only 1 as true.
      parcel$$2 .writeInt(((gameResults$$1 .isDead)?1 :0));
    }
  }

  public int describeContents() {
    return  0;
  }

  public ua.zenrono.ww2quest.engine.models.GameResults getParcel() {
    return gameResults$$0;
  }

  public static ua.zenrono.ww2quest.engine.models.GameResults read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ua.zenrono.ww2quest.engine.models.GameResults gameResults$$5;
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$2 .containsKey(identity$$1)) {
      // A key that is reserved but not yet filled means some reference reached an object that is
      // still being built, which this code cannot resolve.
      if (identityMap$$2 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      gameResults$$5 = ((ua.zenrono.ww2quest.engine.models.GameResults) identityMap$$2 .get(identity$$1));
    } else {
      gameResults$$5 = new GameResults();
      // The placeholder slot is claimed before any field is read, which is what lets the reserved
      // check above spot a reference to an unfinished object.
      int reservation$$0 = identityMap$$2 .reserve();
      identityMap$$2 .put(reservation$$0, gameResults$$5);
      gameResults$$5 .totalQuestions = parcel$$3 .readInt();
      gameResults$$5 .gameName = parcel$$3 .readString();
      gameResults$$5 .highscore = parcel$$3 .readInt();
      gameResults$$5 .completeTime = parcel$$3 .readLong();
      gameResults$$5 .gameDescription = parcel$$3 .readString();
      gameResults$$5 .coinsEarned = parcel$$3 .readInt();
      gameResults$$5 .gameScore = parcel$$3 .readInt();
      String value$$0 = parcel$$3 .readString();
      gameResults$$5 .type = ((value$$0 == null)?null:Enum.valueOf(GamePlay.GameType.class, value$$0));
      gameResults$$5 .trueQuestions = parcel$$3 .readInt();
      gameResults$$5 .isDead = (parcel$$3 .readInt() == 1);
      // Filing the finished object under the key from the parcel lets later back-references return
      // this same instance.
      identityMap$$2 .put(identity$$1, gameResults$$5);
    }
    return gameResults$$5;
  }

}
