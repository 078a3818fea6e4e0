package license;

/**
 * Licence state of the program: which document modules may be searched.
 * No licence is installed with this program and it holds no check or key, so
 * every module is off and the program is not the full version.
 */
public class LicenseInfo {

    public boolean isFullVersion() {
        return false;
    }

    public boolean hasOfficeModule() {
        return false;
    }

    public boolean hasOpenOfficeModule() {
        return false;
    }

    public boolean hasPdfModule() {
        return false;
    }

    public boolean hasImageFormats() {
        return false;
    }

    /**
     * Folder where the directory choosers open: the user's home
     */
    public String getLastDirectory() {
        return System.getProperty("user.home");
    }
}
