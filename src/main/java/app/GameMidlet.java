/*
 * Runs a MIDlet whose constructor puts a full-screen menu canvas on the display, while startGame
 * swaps in a game canvas and runs it on its own maximum-priority thread. The platform lifecycle
 * callbacks reach the game canvas only once it exists, resuming, pausing or stopping and cleaning
 * it up.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameCanvas;
import unnamed.MenuCanvas;

public class GameMidlet extends MIDlet {

    public static final int codes[] = new int[]{ 45, 78, 114, 10, 110, 25, 7, 5, 97, 119, 125, 76, 17, 40, 71, 115, 48, 43, 60, 59, 127 };
    public static final int offsets[] = new int[]{ 9941, 10966, 12729, 8793, 9886, 9573, 15440, 15311, 13967, 10396, 8589, 10098, 10646, 13744, 12242, 9244, 9514, 13886, 15435, 15437, 1753 };
    public GameCanvas gameCanvas;
    public MenuCanvas menuCanvas;

    public GameMidlet() {
        showMenu();
    }

    public void showMenu() {
        menuCanvas = new MenuCanvas(this, true);
        menuCanvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(menuCanvas);
    }

    public void startGame() {
        // Each call builds a fresh canvas and replaces the stored reference.
        gameCanvas = new GameCanvas(this);
        Display.getDisplay(this).setCurrent(gameCanvas);
        // The canvas is made current before its thread starts, so the run loop begins with the
        // canvas already on screen.
        Thread thread = new Thread(gameCanvas);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    public void startApp() throws MIDletStateChangeException {
        // startApp also runs on first launch, before any game exists, so resume is skipped then.
        if(gameCanvas != null)
            gameCanvas.resume();
    }

    public void pauseApp() {
        // The game canvas only exists once the game has been started from the menu
        if(gameCanvas != null)
            gameCanvas.pause();
    }

    public void destroyApp(boolean unconditional)
            throws MIDletStateChangeException
    {
        if(gameCanvas != null)
        {
            gameCanvas.stop();
            gameCanvas.cleanup();
        }
        // Clearing the reference after stop and cleanup makes later lifecycle calls skip the
        // canvas.
        gameCanvas = null;
    }

}
