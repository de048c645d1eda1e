/*
 * Static helpers that look up files on disk. One returns the first direct child of a folder that a
 * type filter accepts; the other walks a folder tree depth-first for an exact name match.
 */
package app.download2;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    /**
     * Returns dir unchanged for an empty dir, a null type, a missing path or a plain file. Returns
     * a child's path on a match, and null when nothing matches or access is denied.
     */
    public static String findFirstFileOfType(String dir,FileType type){
        if(TextUtils.isEmpty(dir) ||type == null){
            return dir;
        }
        try{
            final File file =   new File(dir);
            if ( !file.exists()){
                return dir;
            }else{
                if ( !file.isDirectory()){
                    return dir;
                }
            }
            final File[] files = file.listFiles(new FileTypeFilter(type));
            if ( files != null ){
                if ( files.length >0 ){
                    return files[0].getPath();
                }
            }
        }catch ( SecurityException localSecurityException ){
            localSecurityException.printStackTrace();
        }

        return null;
    }

    //递归搜索指定名字的文件
    public static String findFileByName(String dir,String fileName){
        if(TextUtils.isEmpty(dir)) return null;
        File file = new File(dir);
        if(!file.exists())
            return null;
        String fullName = file.getName();

        // The starting path itself is tested first, so a root whose own name equals fileName is
        // returned without descending.
        if(TextUtils.equals(fullName,fileName)){
            return file.getPath();
        }

        if(file.isDirectory()){
            File[] files = file.listFiles();
            if(files != null && files .length>0){
                for (File temp : files){
                    // The search is depth-first: a whole subtree is searched before its next
                    // sibling, and the first non-empty result ends the walk.
                    String result = findFileByName(temp.getPath(),fileName);
                    if(!TextUtils.isEmpty(result))
                        return result;
                }
            }
        }
        return null;
    }
}
