/*
 * Packs a file or directory tree into a tar archive and unpacks a tar archive into a destination
 * folder, using TarOutputStream, TarInputStream and TarEntry. tar hands the source to the
 * recursive doTar, which writes one header per directory and per file, followed by each file's
 * bytes; on failure it deletes the partial archive and returns null. unTar calls doUnTar, which
 * checks every entry name with resolveEntry before creating directories or writing file data. If
 * unpacking fails, unTar removes the whole destination folder.
 */
package com.ralvalia.ble.common.tar;

import com.ralvalia.ble.connector.log.BleLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RalvaliaTar {

    private static final String TAG = "ralvalia-tar";

    /**
     * 创建目录
     *
     * @param parentPath 上级路径
     * @param dirName    目录名字
     */
    public static void createDirectory(String parentPath, String dirName) {
        File newFolder = new File(parentPath);
        // A null or blank dirName makes parentPath itself the directory; doUnTar relies on this by
        // passing null.
        if (dirName != null && !dirName.trim().equals("")) {
            newFolder = new File(parentPath + "/" + dirName);
        }
        if (!newFolder.exists()) {
            newFolder.mkdirs();
        }
    }

    /**
     * 删除目录或者文件
     */
    public static void deleteDirectory(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        // listFiles gives null for a path that is neither a file nor a readable directory, such as
        // a missing path, and such a path is left alone.
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        // Children are removed before their directory, because deleting a non-empty directory
        // fails.
        for (File file1 : files) {
            deleteDirectory(file1);
        }
        file.delete();
    }

    /**
     * 打tar包
     *
     * @param file         要打包的文件或目录
     * @param outStream    输出流
     * @param pathOffset   路径偏移
     * @param saveFolderRv 是否保留空文件夹
     */
    private static void doTar(File file, TarOutputStream outStream, String pathOffset, boolean saveFolderRv) throws IOException {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            // The offset grows one level per call, so a directory "b" under offset "a/" gets the
            // name "a/b/"; the trailing slash marks it as a directory entry.
            String name = pathOffset + file.getName() + "/";
            // 目录类型 '5'
            TarEntry tarEntry = new TarEntry(name, (byte) 53);
            tarEntry.setName(name);
            tarEntry.setModTime(file.lastModified());
            tarEntry.setUserName("");
            tarEntry.setMode(16877);
            //空文件夹仅在 saveFolderRv 为 true 时写入
            if (files.length == 0 && saveFolderRv) {
                outStream.putNextEntry(tarEntry);
            } else if (files.length > 0) {
                outStream.putNextEntry(tarEntry);
            }
            // Each child gets the extended offset, so nested names keep their full relative path.
            for (File file1 : files) {
                doTar(file1, outStream, pathOffset + file.getName() + "/", saveFolderRv);
            }
        } else if (file.isFile()) {
            byte[] bufsize = new byte[4096];
            String name = pathOffset + file.getName();
            // 普通文件类型 '0'
            TarEntry tarEntry = new TarEntry(name, (byte) 48);
            // The size goes into the header before putNextEntry, so it must match the number of
            // bytes copied below.
            tarEntry.setSize(file.length());
            tarEntry.setModTime(file.lastModified());
            tarEntry.setUserName("");
            tarEntry.setMode(33188);
            outStream.putNextEntry(tarEntry);

            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
                int n;
                // The file is copied in chunks of up to 4096 bytes; n can be shorter on the last
                // read.
                while ((n = inStream.read(bufsize)) != -1) {
                    outStream.write(bufsize, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {

                try {
                    //关闭流
                    if (inStream != null) {
                        inStream.close();
                    }
                    // The entry is closed even if reading the file fails.
                    outStream.closeEntry();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        }
    }

    /**
     * 解析条目在目的目录下的位置，超出目的目录时抛出异常
     *
     * @param destFolder 目的目录
     * @param entryName  条目名字
     */
    private static File resolveEntry(String destFolder, String entryName) throws IOException {
        // Both paths are made canonical, which resolves ".." and links. For example, destFolder
        // "/d" with entry "../x" becomes "/x", which lies outside "/d/" and is rejected.
        File base = new File(destFolder + "/").getCanonicalFile();
        File target = new File(destFolder + "/" + entryName).getCanonicalFile();
        String basePath = base.getPath();
        // The separator is appended so that a sibling such as "/dx" does not pass a plain "/d"
        // prefix test.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // A name that resolves to the base itself, such as "./", is accepted.
        if (!target.equals(base) && !target.getPath().startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * 解压
     *
     * @param srcFile    解压文件
     * @param destFolder 目的目录
     */
    private static void doUnTar(File srcFile, String destFolder) throws IOException {
        TarInputStream tarInStream = null;
        try {
            tarInStream = new TarInputStream(new FileInputStream(srcFile), 2 * 1024);
            TarEntry entry;
            // The destination is created even if the archive has no entries.
            createDirectory(destFolder, null);
            while ((entry = tarInStream.getNextEntry()) != null) {
                BleLogger.i(TAG, entry.getName() + "   " + entry.isDirectory());
                if (entry.isDirectory()) {
                    // The return value is dropped; the call only throws for an escaping name
                    // before createDirectory uses the raw name.
                    resolveEntry(destFolder, entry.getName());
                    createDirectory(destFolder, entry.getName());
                } else {
                    File file1 = resolveEntry(destFolder, entry.getName());
                    // The parent is created here because an archive may list a file without a
                    // separate entry for its directory.
                    createDirectory(file1.getParent() + "/", null);
                    OutputStream out = null;
                    try {
                        out = new FileOutputStream(file1);
                        int size;
                        byte[] buffer = new byte[2 * 1024];
                        // Reading continues until the tar stream reports -1 for this entry; then
                        // the loop asks getNextEntry for the next one.
                        while ((size = tarInStream.read(buffer)) != -1) {
                            out.write(buffer, 0, size);
                        }
                    } catch (IOException e) {
                        throw e;
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The exception is rethrown so that unTar can remove the destination.
            throw e;
        } finally {
            try {
                if (tarInStream != null) {
                    tarInStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 打tar包，失败时删除目标文件并返回 null
     *
     * @param src          源文件或目录
     * @param descTarFile  目标tar文件
     * @param saveFolderRv 是否把源目录本身作为根目录打包
     */
    public static File tar(String src, String descTarFile, boolean saveFolderRv) {
        File srcFile = new File(src);
        File descFile = new File(descTarFile);
        boolean success = false;
        TarOutputStream tarOutStream = null;
        try {
            tarOutStream = new TarOutputStream(new BufferedOutputStream(new FileOutputStream(descFile)));
            // With true, the source directory's own name prefixes every entry, as in "src/a.txt";
            // otherwise its children sit at the archive root, as in "a.txt". Every call here
            // passes true, so empty subdirectories are always written.
            if (saveFolderRv) {
                doTar(srcFile, tarOutStream, "", true);
            } else {
                if (srcFile.isDirectory()) {
                    File[] files = srcFile.listFiles();
                    for (File file : files) {
                        doTar(file, tarOutStream, "", true);
                    }
                } else {
                    doTar(srcFile, tarOutStream, "", true);
                }
            }
            // success is set only after every entry is written; the stream is closed afterwards in
            // finally.
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (tarOutStream != null) {
                    tarOutStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                // An incomplete archive is deleted, and the caller gets null.
                if (!success && descFile.exists()) {
                    descFile.delete();
                }
            }
        }
        return success ? descFile : null;
    }

    /**
     * 解压tar，失败时删除目的目录
     *
     * @param srcTarFile 解压的文件
     * @param destFolder 目的目录
     */
    public static void unTar(String srcTarFile, String destFolder) {
        File file = new File(srcTarFile);
        try {
            try {
                doUnTar(file, destFolder);
            } catch (IOException e) {
                e.printStackTrace();
                // The IOException is wrapped as unchecked, so the public method declares no
                // checked exception.
                throw new RuntimeException(e);
            }
        } catch (Throwable e) {
            deleteDirectory(new File(destFolder));
            throw e;
        }
    }
}
