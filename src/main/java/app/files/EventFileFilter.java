/*
 * Accepts file names that start with "event" and rejects any that end with "_", so "event_01"
 * passes and "event_01_" does not.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 匹配以event开头的Event log文件名<br/>
 * 以_结尾的文件(正在写入的event文件)被过滤
 */
public final class EventFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event") && !name.endsWith("_");
    }
}
