/*
 * Runs a game loop on whichever thread calls run. While the canvas is not paused, each pass adds
 * one step and repaints, and paint draws the current count centred on white. The pause, resume and
 * stop methods only set the volatile flags, so a call from another thread is seen on the loop's
 * next pass.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class GameCanvas extends Canvas implements Runnable {

    private MIDlet midlet;
    private volatile boolean running = true;
    private volatile boolean paused;
    volatile int steps;

    public GameCanvas(MIDlet midlet) {
        this.midlet = midlet;
    }

    // Game loop: one step and a repaint every 50 ms until stop
    public void run() {
        while (running) {
            if (!paused) {
                steps++;
                repaint();
            }
            // The sleep also runs while paused, so a paused loop still sees a stop within about 50
            // ms; an interrupt only cuts the sleep short.
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        running = false;
    }

    public void cleanup() {
        midlet = null;
    }

    public void release() {
        cleanup();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        g.drawString("Step " + steps, getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }
}
