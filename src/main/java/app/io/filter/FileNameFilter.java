/*
 * One type usable as both a FileFilter and a FilenameFilter for java.io listings.
 */
package app.io.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface FileNameFilter extends FileFilter, FilenameFilter {
    @Override
    boolean accept(File pathname);

    @Override
    boolean accept(File dir, String name);
}
