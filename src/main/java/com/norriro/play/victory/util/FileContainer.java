/*
 * Holds the shared state of a file picker in static fields: every scanned file, every folder, the
 * selection limit, a selected-image counter and the current folder id. Callers fill m_allFiles and
 * m_allDirs. getMyDirId then maps a folder path to its id and counts files per folder as a side
 * effect. The selection methods flip the flags on MyFile objects and read them back.
 * getRemainCount uses m_cSelImages, which none of these methods change, so callers must keep that
 * counter in step. MyFile can travel through a Parcel.
 */
package com.norriro.play.victory.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Vector;

/**
 * @desc 文件容器
 */
public class FileContainer {

    /**
     * This is a public mutable static, so a limit set by one screen stays in effect for later uses
     * until it is changed again.
     */
    public static int MAX_SEL_COUNT = 9;//最大选择数量
    public static int m_cSelImages = 0;
    public static int m_curDirId = -1;//当前选中的文件夹ID

    public static Vector<MyFile> m_allFiles = new Vector<MyFile>();//全部文件
    public static Vector<MyDir> m_allDirs = new Vector<MyDir>();//全部文件夹

    /**
     * 设置可选图片张数
     *
     */
    public static void setMaxSelCount(int count) {
        // A zero or negative count is ignored and the previous limit stays, so setMaxSelCount(0)
        // leaves the default 9.
        if (count <= 0) return;
        MAX_SEL_COUNT = count;
    }

    public static int getRemainCount() {
        // With a limit of 9 and 3 selected this returns 6; it goes negative if the counter exceeds
        // the limit.
        return MAX_SEL_COUNT - m_cSelImages;
    }

    /**
     * Scans the folders in order and returns the id of the first one whose path matches exactly,
     * adding one to its count each time. So a call made once per file yields the file total for
     * each folder; an unknown path returns -1.
     */
    public static int getMyDirId(String fpath) {
        final int cAllDirs = m_allDirs.size();
        for (int i = 0; i < cAllDirs; ++i) {
            MyDir myDir = m_allDirs.elementAt(i);
            if (myDir.getPath().equals(fpath)) {
                int iRet = myDir.getId();
                myDir.setCount(myDir.getCount() + 1);
                return iRet;
            }
        }
        int iUnknowDir = -1;

        return iUnknowDir;
    }

    /**
     * 改变文件选中状态
     *
     */
    public static void changeSelectedFile(int fId, boolean isSelected) {
        if (m_allFiles == null) return;
        // Every file with this id is updated, not only the first, so duplicate ids all change
        // together.
        for (MyFile file : m_allFiles) {
            if (file.getId() == fId) {
                file.setSelected(isSelected);
            }
        }
    }

    /**
     * 改变文件选中状态
     *
     */
    public static void changeSelectedFile(String fPath, boolean isSelected) {
        if (m_allFiles == null) return;
        // A null, empty or whitespace-only path is ignored; any other path must match exactly,
        // without trimming.
        if (fPath == null || fPath.trim().equals("")) return;
        for (MyFile file : m_allFiles) {
            if (file.getPath().equals(fPath)) {
                file.setSelected(isSelected);
            }
        }
    }

    /**
     * 初始化或重置所有文件选中状态
     *
     */
    public static void initFileState() {
        if (m_allFiles == null) return;
        for (MyFile file : m_allFiles) {
            file.setSelected(false);
        }
    }

    /**
     * 取得当前选中文件路径列表
     *
     */
    public static ArrayList<String> getSelectedFilePaths() {
        // Returns null when no files are loaded, but an empty list when files exist and none are
        // selected, so callers must handle both results.
        if (m_allFiles == null || m_allFiles.size() == 0) return null;
        ArrayList<String> paths = new ArrayList<String>();
        for (MyFile file : m_allFiles) {
            if (file.isSelected()) {
                paths.add(file.getPath());
            }
        }
        return paths;
    }

    /**
     * 取得当前选中文件数量
     *
     */
    public static int getSelectedCount() {
        // Recounts the flags on every call, in time linear in the number of files, and ignores
        // m_cSelImages.
        if (m_allFiles == null) return 0;
        int iCount = 0;
        for (MyFile file : m_allFiles) {
            if (file.isSelected()) {
                iCount++;
            }
        }
        return iCount;
    }

    /**
     * @desc 文件夹
     */
    public static class MyDir {
        int id = 0;
        String name = "";
        int count = 0;
        /**
         * getMyDirId adds one to count for each lookup that matches path.
         */
        String mainPath = "";
        String path = "";
        int mainId = 0;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMainId() {
            return mainId;
        }

        public void setMainId(int mainId) {
            this.mainId = mainId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getMainPath() {
            return mainPath;
        }

        public void setMainPath(String mainPath) {
            this.mainPath = mainPath;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * （文件对象）
     */
    public static class MyFile implements Parcelable {
        boolean isSelected = false;
        int id = 0;
        long size = 0;
        String dirName = "";
        String path = "";
        String name = "";
        int dirId = 0;

        public MyFile() {
            isSelected = false;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDirName() {
            return dirName;
        }

        /**
         * Stores the path, then takes the file name and the parent folder name from the last two
         * slash-separated parts. For "/sdcard/DCIM/a.jpg" the name is "a.jpg" and the folder is
         * "DCIM". "a.jpg" has only one part and returns false, but path is already set. A null
         * path throws inside the try and also returns false.
         */
        public boolean setDirName(String path) {
            boolean bRet = true;
            try {
                this.path = path;
                String[] cutArr = path.split("\\/");
                if (cutArr.length < 2) {
                    return false;
                }

                this.name = cutArr[cutArr.length - 1];
                this.dirName = cutArr[cutArr.length - 2];
            } catch (Exception e) {
                bRet = false;
            }
            return bRet;
        }

        public int getDirId() {
            return dirId;
        }

        public void setDirId(int dirId) {
            this.dirId = dirId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: id, size, dirName,
         * name, path, dirId, then the flag. Changing one side without the other corrupts every
         * field that follows.
         */
        public static final Creator<MyFile> CREATOR = new Creator<MyFile>() {
            @Override
            public MyFile createFromParcel(Parcel source) {
                MyFile myFile = new MyFile();
                myFile.id = source.readInt();
                myFile.size = source.readLong();
                myFile.dirName = source.readString();
                myFile.name = source.readString();
                myFile.path = source.readString();
                myFile.dirId = source.readInt();
                // The boolean travels as an int, 1 for selected and 0 otherwise.
                myFile.isSelected = source.readInt() == 1;
                return myFile;
            }

            @Override
            public MyFile[] newArray(int size) {
                return new MyFile[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeLong(size);
            dest.writeString(dirName);
            dest.writeString(name);
            dest.writeString(path);
            dest.writeInt(dirId);
            dest.writeInt(isSelected ? 1 : 0);
        }
    }
}
