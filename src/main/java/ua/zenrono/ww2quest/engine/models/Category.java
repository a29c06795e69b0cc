/*
 * A category as parsed by Gson from the question data, mapped field by field through
 * SerializedName and carried between screens through Category$$Parcelable.
 */
package ua.zenrono.ww2quest.engine.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * One campaign category. Progress is not kept here: passed levels are read from storage by the
 * category id, as Level.isPassed does.
 */
@Parcel
public class Category {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("levels")
    private List<Level> levels;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public List<Level> getLevels() {
        return levels;
    }

    /**
     * getLevel and getLevelsNumber assume levels is set. For a category whose data had no levels
     * the field stays null, and both throw NullPointerException.
     */
    public Level getLevel(int index) {
        return levels.get(index);
    }

    public int getLevelsNumber() {
        return levels.size();
    }

    /**
     * Asks each level under this category's id, so the count costs one isPassed call per level;
     * for example, 3 passed out of 10 levels gives 3.
     */
    public int getPassedLevelsNumber() {
        int passed = 0;
        for (Level level : levels) {
            if (level.isPassed(id)) {
                passed++;
            }
        }
        return passed;
    }
}
