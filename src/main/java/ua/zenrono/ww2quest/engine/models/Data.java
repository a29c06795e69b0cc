/*
 * Holds the parsed categories and adds up their level counts. Both totals walk every category and
 * throw NullPointerException if categories was never set.
 */
package ua.zenrono.ww2quest.engine.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The whole question file of one language: its categories, with totals over all of them.
 */
@Parcel
public class Data {

    @SerializedName("categories")
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public Category getCategory(int index) {
        return categories.get(index);
    }

    public int getTotalLevelsNumber() {
        int total = 0;
        for (Category category : categories) {
            total += category.getLevelsNumber();
        }
        return total;
    }

    /**
     * Each category checks every one of its levels in storage, so this costs one isPassed call per
     * level in the file; for example, categories with 2 and 5 passed give 7.
     */
    public int getTotalPassedLevelsNumber() {
        int passed = 0;
        for (Category category : categories) {
            passed += category.getPassedLevelsNumber();
        }
        return passed;
    }
}
