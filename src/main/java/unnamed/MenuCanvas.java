/*
 * Shows a start prompt on white and calls startGame when a key maps to the FIRE game action, and
 * that call is forwarded to the GameMidlet. Subclasses override startGame to send it elsewhere,
 * and the flag argument is not used.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.GameMidlet;

public class MenuCanvas extends Canvas {

    private GameMidlet midlet;

    public MenuCanvas(GameMidlet midlet, boolean flag) {
        this.midlet = midlet;
    }

    protected void startGame() {
        midlet.startGame();
    }

    protected void keyPressed(int keyCode) {
        if (getGameAction(keyCode) == FIRE)
            startGame();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        g.drawString("Press select to start", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }
}
