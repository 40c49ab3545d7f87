/*
 * Menu screen that keeps its own MainMidlet and passes null upward, so startGame must stay
 * overridden.
 */
package unnamed;

import app.main.MainMidlet;

public class StartCanvas extends MenuCanvas {

    private MainMidlet midlet;

    public StartCanvas(MainMidlet midlet, boolean flag) {
        super(null, flag);
        this.midlet = midlet;
    }

    protected void startGame() {
        midlet.startGame();
    }
}
