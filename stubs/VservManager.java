import java.util.Hashtable;

/**
 * Stand-in for the ad library that the app was built with: it shows no ads and uses no network.
 * It only hands over to the app at the start and ends the app at the end, as the callers expect.
 */
public class VservManager {

    /** Set once the start has been handed over; Diwali.startApp and pauseApp read it. */
    public static boolean startMainApp;

    private final Diwali midlet;

    /** The settings that the callers pass are those of the ad service, so they are not used. */
    public VservManager(Diwali midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.constructorMainApp();
        midlet.startMainApp();
    }

    /** Every caller has just called destroyApp(true), so only the exit is left. */
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
