// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.entity;

import java.util.ArrayList;

/** An album: its name, cover, item count and (loaded) items. */
public class LocalMediaFolder {

    private long bucketId;
    private String folderName;
    private String firstImagePath;
    private String firstMimeType;
    private int folderTotalNum;
    private boolean isSelectTag;
    private int currentDataPage;
    private boolean isHasMore;
    private ArrayList<LocalMedia> data = new ArrayList<>();

    public LocalMediaFolder() {
    }

    public long getBucketId() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getFirstMimeType() {
        return firstMimeType;
    }

    public void setFirstMimeType(String firstMimeType) {
        this.firstMimeType = firstMimeType;
    }

    public int getFolderTotalNum() {
        return folderTotalNum;
    }

    public void setFolderTotalNum(int folderTotalNum) {
        this.folderTotalNum = folderTotalNum;
    }

    public boolean isSelectTag() {
        return isSelectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.isSelectTag = selectTag;
    }

    public int getCurrentDataPage() {
        return currentDataPage;
    }

    public void setCurrentDataPage(int currentDataPage) {
        this.currentDataPage = currentDataPage;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.isHasMore = hasMore;
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public void setData(ArrayList<LocalMedia> data) {
        this.data = data != null ? data : new ArrayList<LocalMedia>();
    }
}
