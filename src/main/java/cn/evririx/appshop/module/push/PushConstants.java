package cn.evririx.appshop.module.push;

/**
 * Constants of the Umeng push set-up.
 */
public class PushConstants {

    /**
     * Channel reported to Umeng with the app key.
     */
    public static final String CHANNEL = "Umeng";
}
