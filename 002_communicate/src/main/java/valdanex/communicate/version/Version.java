/*
 * Records the project version as a display name and numeric code.
 */
package valdanex.communicate.version;

/**
 * 项目版本记录声明
 */
public class Version {
    /**
     * Compile-time constants are inlined into callers, so changing them requires recompiling
     * dependents.
     */
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 100;
}
