/*
 * Accepts only directories whose name differs from dirName. Plain files always fail, and the
 * comparison is exact and case-sensitive.
 */
package app.files;

import java.io.File;
import java.io.FileFilter;

/**
 * 只接受名称与给定名称不同的文件夹
 */
public final class NotNamedDirFilter implements FileFilter {
    public final String dirName;

    /**
     * @param dirName 要排除的文件夹名称
     */
    public NotNamedDirFilter(String dirName) {
        this.dirName = dirName;
    }

    @Override
    public boolean accept(File pathname) {
        return pathname.isDirectory() && !pathname.getName().equals(dirName);
    }

}
