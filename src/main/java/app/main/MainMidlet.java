/*
 * Shows a full-screen start canvas at construction; startGame swaps in a GameCanvas run on its own
 * max-priority thread, and the lifecycle callbacks forward resume, pause and stop-then-release to
 * it.
 */
package app.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameCanvas;
import unnamed.StartCanvas;

public class MainMidlet extends MIDlet {

    public StartCanvas startCanvas;
    /**
     * Null until startGame and again after destroyApp, so every lifecycle callback checks it
     * first.
     */
    public GameCanvas gameCanvas;

    public static final int[] codeBytes = {77, 34, 81, 110, 112};
    public static final int[] codeWords = {13389, 10148, 9134, 11105, 12362};

    public MainMidlet() {
        showStartScreen();
    }

    // Display start screen
    public void showStartScreen() {
        startCanvas = new StartCanvas(this, true);
        startCanvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(startCanvas);
    }

    // Launch main game
    public void startGame() {
        gameCanvas = new GameCanvas(this);
        Display.getDisplay(this).setCurrent(gameCanvas);

        // The canvas is the thread's Runnable, so its loop runs apart from the UI event thread.
        Thread gameThread = new Thread(gameCanvas);
        gameThread.setPriority(Thread.MAX_PRIORITY);
        gameThread.start();
    }

    // MIDlet lifecycle

    public void startApp() throws MIDletStateChangeException {
        // On first launch no game exists yet, so startApp does nothing.
        if (gameCanvas != null) gameCanvas.resume();
    }

    public void pauseApp() {
        if (gameCanvas != null) gameCanvas.pause();
    }

    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        if (gameCanvas != null) {
            gameCanvas.stop();
            gameCanvas.release();
        }
        gameCanvas = null;
    }
}
