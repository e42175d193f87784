package app.support.version;

/**
 * The abstract base of LibraryVersion.
 */
public abstract class BaseLibraryVersion {
}
