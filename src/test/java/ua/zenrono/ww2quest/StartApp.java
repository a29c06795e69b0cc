/*
 * Launches the app once and prints the main screen's text between marker lines; it asserts
 * nothing, so it passes whenever the launch succeeds.
 */
package ua.zenrono.ww2quest;

import org.junit.Test;

import ua.zenrono.ww2quest.ui.activities.MainActivity;

/**
 * The README's start command: starts the launcher and prints what its main screen shows. Its
 * name keeps it out of mvn -B test.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        MainActivity main = startApp();
        System.out.println("---- main screen ----\n" + screenText(main.getWindow().getDecorView()) + "---------------------");
    }
}
