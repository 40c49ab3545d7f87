/*
 * Boots each MIDlet in a headless emulator and checks that its start screen is in full-screen
 * mode. The tests then drive it with key presses and life-cycle calls, and watch GameCanvas.steps
 * rise or hold over time.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MidletTest {

    /**
     * Key code sent for select; the test relies on the emulator mapping it to FIRE.
     */
    static final int SELECT = -5;

    // Starts the MIDlet as the emulator does and checks its start screen
    static MIDletAccess launch(String midlet, Class screen) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[]{ "--rms", "memory", "--appclassloader", "system", midlet });
        // Fixed waits give the emulator time to start; later 300 ms waits let a 50 ms loop take
        // about six steps.
        Thread.sleep(500);
        MIDletAccess access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
        assertEquals(screen, access.getDisplayAccess().getCurrent().getClass());
        assertTrue(access.getDisplayAccess().isFullScreenMode());
        return access;
    }

    static void play(MIDletAccess access) throws Exception {
        DisplayAccess display = access.getDisplayAccess();
        display.keyPressed(SELECT);
        Thread.sleep(300);
        GameCanvas game = (GameCanvas) display.getCurrent();
        int steps = game.steps;
        Thread.sleep(300);
        assertTrue(game.steps > steps);
        access.pauseApp();
        // This wait lets a step already under way finish before sampling, so the count must then
        // stay unchanged.
        Thread.sleep(100);
        steps = game.steps;
        Thread.sleep(300);
        assertEquals(steps, game.steps);
        access.startApp();
        Thread.sleep(300);
        assertTrue(game.steps > steps);
        // Finds the loop thread by a GameCanvas frame in its stack; the last match wins, and loop
        // stays null if there is none.
        Thread loop = null;
        for (Thread thread : Thread.getAllStackTraces().keySet())
            for (StackTraceElement frame : thread.getStackTrace())
                if (frame.getClassName().equals(GameCanvas.class.getName()))
                    loop = thread;
        access.destroyApp(true);
        loop.join(1000);
        assertFalse(loop.isAlive());
    }

    @Test
    public void gameMidletPlays() throws Exception {
        MIDletAccess access = launch("app.GameMidlet", MenuCanvas.class);
        // Before a game exists the life cycle and other keys change nothing
        access.startApp();
        access.pauseApp();
        access.getDisplayAccess().keyPressed('1');
        Thread.sleep(300);
        assertEquals(MenuCanvas.class, access.getDisplayAccess().getCurrent().getClass());
        play(access);
    }

    @Test
    public void mainMidletPlays() throws Exception {
        play(launch("app.main.MainMidlet", StartCanvas.class));
    }
}
