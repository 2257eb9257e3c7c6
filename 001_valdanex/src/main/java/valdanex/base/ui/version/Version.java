/*
 * Holds the version name and numeric code as compile-time constants.
 */
package valdanex.base.ui.version;

public class Version {
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 100;
}
