/*
 * Holds one quiz question read from JSON: title, image, answer strings and the correct answer's
 * position, plus a type that defaults to TEST.
 */
package ua.zenrono.ww2quest.engine.models;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.parceler.Parcel;

@Parcel
public class Question {

    /**
     * One random source shared by all questions, used to place the correct answer.
     */
    static Random random = new Random();

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("answers")
    private List<String> answers;

    @SerializedName("correctAnswer")
    private int correctAnswerIndex;

    private Type type = Type.TEST;



    /**
     * Treats the stored index as 1-based on entry and leaves it 0-based, so it expects one call
     * per loaded question. Example: answers A, B, C, D with index 2 becomes index 1, B is removed,
     * the other three are shuffled, and B is reinserted at a random position from 0 to 3, which
     * becomes the new index.
     */
    public void shuffle() {
        correctAnswerIndex--;
        String correctAnswer = answers.get(correctAnswerIndex);

        answers.remove(correctAnswerIndex);
        Collections.shuffle(answers);

        correctAnswerIndex = random.nextInt(answers.size() + 1);

        answers.add(correctAnswerIndex, correctAnswer);
    }

    public Question() {

    }

    public Question(String title, String image, List<String> answers) {
        this.title = title;
        this.image = image;
        this.answers = answers;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnswerCorrect(int answerIndex) {
        return answerIndex == correctAnswerIndex;
    }

    public String getCorrectAnswer() {
        return answers.get(correctAnswerIndex);
    }

    public int getCorrectAnswerIndex() {
        return correctAnswerIndex;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public enum Type {
        TEXT, TEST
    }
}
