/*
 * Timed game mode: each question gets a fixed number of seconds, counted down once per second, and
 * running out counts as a wrong answer. startGame creates a HardcoreGame and shows the first
 * question. Each setQuestion resets the countdown, broadcasts it and starts a new Timer that
 * replaces the old one. Answering or timing out cancels the countdown and broadcasts the remaining
 * lives, then the base class's delayed step moves on.
 */
package ua.zenrono.ww2quest.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

import ua.zenrono.ww2quest.R;
import ua.zenrono.ww2quest.engine.game.ArcadeGame;
import ua.zenrono.ww2quest.engine.game.GamePlay;
import ua.zenrono.ww2quest.engine.game.HardcoreGame;
import ua.zenrono.ww2quest.engine.models.GameResults;
import ua.zenrono.ww2quest.engine.models.Question;
import ua.zenrono.ww2quest.ui.activities.GameActivity;

public class HardcoreGameFragment extends GameFragment {

    public final static String NAME = "HardcoreGameFragment";

    /**
     * Milliseconds per tick, used as both the first delay and the period of the countdown.
     */
    final static int SECOND = 1000;

    /**
     * Countdown for the current question; it is replaced on every setQuestion and cancelled on
     * answer, timeout or destroy.
     */
    Timer timer;
    int secondsForQuestion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        track(NAME);
    }

    @Override
    public void onDestroy() {
        // The countdown must not outlive the screen: a question left in play stops ticking here.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void startGame() {
        gamePlay = new HardcoreGame(getContext());
        gamePlay.start();
        setQuestion(gamePlay.getNextQuestion());
    }

    @Override
    protected void setQuestion(Question question) {
        super.setQuestion(question);
        // The seconds are reset before the broadcast, so the display shows the full time for the
        // new question.
        secondsForQuestion = HardcoreGame.SECONDS_GIVEN_FOR_QUESTION;
        updateTimerText();
        startQuestionTimer();
    }

    /**
     * Example: at question number 9 with one life lost, 10 questions count as played and 9 as
     * correct.
     */
    @Override
    protected GameResults generateResults() {
        // Correct answers: questions played minus lives lost (out of 3)
        return new GameResults(GamePlay.GameType.HARDCORE,
                gamePlay.isDead(),
                languageController.getLocalizedString(R.array.hardcore),
                "",
                gamePlay.getScore(),
                gamePlay.getHighScore(),
                ((HardcoreGame)gamePlay).getTotalTime(),
                gamePlay.getReward(),
                gamePlay.getCurrentQuestionNumber()+1 - ArcadeGame.MAX_LIFE + ((HardcoreGame) gamePlay).getLife(),
                gamePlay.getCurrentQuestionNumber()+1);
    }

    @Override
    protected void onAnswerSelected(int index) {
        super.onAnswerSelected(index);
        timer.cancel();
        // The life broadcast follows the base call, so a wrong answer shows the life already
        // reduced by onIncorrectSelected.
        updateLife();
    }

    private void updateLife() {
        Intent intent = new Intent(GameActivity.ACTION_UPDATE_LIFE);
        intent.putExtra(GameActivity.ARG_LIFE, ((ArcadeGame)gamePlay).getLife());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    final void updateTimerText(){
        Intent intent = new Intent(GameActivity.ACTION_UPDATE_TIMER);


        intent.putExtra(GameActivity.ARG_TIMER_SECONDS, secondsForQuestion);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    final void onTimeEnds(){
        // Locks the list as an answer would. WRONG with -1 colours the screen without marking any
        // card.
        recyclerView.setClickable(false);
        Timber.i("Time ends");
        setColorScheme(root, Correctness.WRONG, -1);
        gamePlay.onIncorrectSelected();
        // Cancelling stops further ticks, so the timeout is handled only once for this question.
        timer.cancel();
        updateLife();

        runDelayed(()->{
            recyclerView.setClickable(true);
            setColorScheme(root, Correctness.NEUTRAL, -1);
            if (gamePlay.hasNext() && !gamePlay.isDead()) {
                setQuestion(gamePlay.getNextQuestion());
            }else{
                finishGame();
            }
        }, RESULT_DELAY);

    }

    private void startQuestionTimer(){
        // Stop the previous question's countdown (e.g. after a skip hint)
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Ticks run on the Timer's thread, while the decrement and the zero check run on the UI
        // thread, where the views are also touched. For example, with 10 seconds given, the
        // display reads 9 after the first tick and onTimeEnds fires on the tenth.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(() -> {
                        secondsForQuestion--;
                        updateTimerText();
                        if(secondsForQuestion == 0){
                            onTimeEnds();
                        }
                    });
                } catch (Exception e) {
                    // If the fragment is no longer attached, getActivity() returns null; that tick
                    // is logged and skipped.
                    Timber.i(e.toString());
                }
            }
        }, SECOND, SECOND);
    }
}
