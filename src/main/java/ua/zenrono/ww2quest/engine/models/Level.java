/*
 * Describes one quiz level loaded from JSON through Gson: its number, description and questions.
 */
package ua.zenrono.ww2quest.engine.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import ua.zenrono.ww2quest.utils.LocalStorage;
import ua.zenrono.ww2quest.utils.PaperStorage;

@Parcel
public class Level {

    @SerializedName("number")
    private int number;

    @SerializedName("questions")
    private List<Question> questions;

    @SerializedName("description")
    String description;

    /**
     * Not mapped from JSON; it is set only through setPassed or restored from a parcel.
     */
    private boolean passed;

    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * Every level reports itself as opened; no condition is checked.
     */
    public boolean isOpened() {
        return true;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Passed state comes from storage by category id and this level's number. The passed field is
     * not consulted.
     */
    public boolean isPassed(String categoryId) {
        // A new storage accessor is created on every call.
        LocalStorage localStorage = new PaperStorage();
        return localStorage.isLevelPassed(categoryId, number);
    }

    public String getDescription() {
        return description;
    }
}
