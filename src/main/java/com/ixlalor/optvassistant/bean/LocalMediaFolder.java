/*
 * Parcelable model of one media album folder, holding its name, counts, cover and the LocalMedia
 * items inside it so the folder can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the same eleven fields in the same order and with the same types.
 * Any new field has to go into both methods at the same position, or every later read is shifted.
 */
package com.ixlalor.optvassistant.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 相册目录实体类
 */
public class LocalMediaFolder implements Parcelable {
    private String firstMediaPath;
    private String folderName;
    private int imageCount;
    private String coverPath;
    private boolean selected;
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * sortOrder starts at 1 and folderId at -1; folderId keeps -1 until setFolderId is called or a
     * parcel supplies a value.
     */
    private int sortOrder = 1;
    private long folderId = -1;
    private boolean visible;
    private String mimeType;

    public LocalMediaFolder() {
    }

    private LocalMedia cover;

    public LocalMedia getCover() {
        return cover;
    }

    /**
     * When medias is null, for example after setMedias(null), a fresh empty list is returned, so
     * items added to that list are not kept on the folder.
     */
    public List<LocalMedia> getMedias() {
        return medias == null ? new ArrayList<>() : medias;
    }

    /**
     * Both a null and an empty folder name fall back to the literal "unknown".
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(folderName)) {
            return "unknown";
        }
        return folderName;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public void setCover(LocalMedia cover) {
        this.cover = cover;
    }

    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setFirstMediaPath(String firstMediaPath) {
        this.firstMediaPath = firstMediaPath;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    protected LocalMediaFolder(Parcel in) {
        folderId = in.readLong();
        folderName = in.readString();
        coverPath = in.readString();
        firstMediaPath = in.readString();
        imageCount = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        selected = in.readByte() != 0;
        medias = in.createTypedArrayList(LocalMedia.CREATOR);
        sortOrder = in.readInt();
        visible = in.readByte() != 0;
        mimeType = in.readString();
        // cover may be null: the typed-object write records a null marker for it, and the read
        // turns that marker back into null.
        cover = in.readTypedObject(LocalMedia.CREATOR);
    }

    public static final Creator<LocalMediaFolder> CREATOR = new Creator<LocalMediaFolder>() {
        @Override
        public LocalMediaFolder createFromParcel(Parcel in) {
            return new LocalMediaFolder(in);
        }

        @Override
        public LocalMediaFolder[] newArray(int size) {
            return new LocalMediaFolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(folderId);
        dest.writeString(folderName);
        dest.writeString(coverPath);
        dest.writeString(firstMediaPath);
        dest.writeInt(imageCount);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeTypedList(medias);
        dest.writeInt(sortOrder);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeString(mimeType);
        dest.writeTypedObject(cover, flags);
    }
}
